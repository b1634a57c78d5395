/*
 * Sends metrics as HTTP GET beacons, each on its own new thread. initializeWithAPIKey must run
 * first to set the key and base URL. Each send appends the key, the current view group and
 * alternating name/value arguments as query parameters, and drops any failure.
 */
package com.akamai.android.impulse;

import android.content.Context;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;

public class AkaMpulse implements IAkaMpulse {
    private String mApiKey;
    private URL mBeaconUrl;
    private String mViewGroup;

    public IAkaMpulse initializeWithAPIKey(String apikey, URL beaconUrl, Context context) {
        mApiKey = apikey;
        mBeaconUrl = beaconUrl;
        return this;
    }

    public void sendBeacon(MapUrlBeaconInfo beaconInfo) {
        send("url", beaconInfo.mUrl, "code", beaconInfo.mResponseCode, "reason", beaconInfo.mReasonPhrase,
                "size", beaconInfo.mContentSize, "time", beaconInfo.mTimeStamp,
                "duration", beaconInfo.mDuration, "ttfb", beaconInfo.mTtfb);
    }

    public void sendCustomMetric(String name, Integer value, Date timestamp) {
        send("metric", name, "value", value, "time", timestamp);
    }

    public void setViewGroup(String viewGroup) { mViewGroup = viewGroup; }
    public String getViewGroup() { return mViewGroup; }
    public void resetViewGroup() { mViewGroup = null; }
    public void shutdown() { mBeaconUrl = null; }

    public void sendCustomTimer(String name, long time) {
        send("timer", name, "value", time);
    }

    /**
     * Arguments alternate name then value. An odd count makes pairs[i + 1] throw inside the
     * thread, and the catch drops that beacon.
     */
    private void send(Object... pairs) {
        // Read before the thread starts, so a later setViewGroup or resetViewGroup does not change
        // this beacon.
        String viewGroup = mViewGroup;
        new Thread(() -> {
            try {
                String url = mBeaconUrl + "?apikey=" + encode(mApiKey) + "&viewgroup=" + encode(viewGroup);
                for (int i = 0; i < pairs.length; i += 2) {
                    url += "&" + pairs[i] + "=" + encode(pairs[i + 1]);
                }
                // Opening the stream sends the request. The response body is closed unread.
                new URL(url).openStream().close();
            } catch (Exception ignored) {
            }
        }).start();
    }

    private static String encode(Object value) throws Exception {
        // A Date is sent as epoch milliseconds, so new Date(1000) becomes "1000". A null value
        // becomes the text "null".
        return URLEncoder.encode(String.valueOf(value instanceof Date ? ((Date) value).getTime() : value), "UTF-8");
    }
}
