/*
 * Plain holder of public mutable fields for one URL request, passed as a beacon through
 * IAkaMpulse.sendBeacon.
 */
package com.akamai.android.impulse;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

public class MapUrlBeaconInfo {
    /**
     * Carries the live connection object along with the values read from it.
     */
    public HttpURLConnection mConnection;

    public int mResponseCode;

    public String mReasonPhrase;

    public long mContentSize;

    public Date mTimeStamp;

    public int mDuration;

    public URL mUrl;

    public int mTtfb;
}
