/*
 * Declares the operations of a monitoring client that sends beacons, custom metrics and timers,
 * and keeps a view group that can be set, read and reset.
 */
package com.akamai.android.impulse;

import android.content.Context;

import java.net.URL;
import java.util.Date;

public interface IAkaMpulse {

    /**
     * Returns an IAkaMpulse, so a caller can keep or chain the initialized instance.
     */
    public abstract IAkaMpulse initializeWithAPIKey(String apikey, URL beaconUrl, Context context);

    public abstract void sendBeacon(MapUrlBeaconInfo beaconInfo);

    public abstract void sendCustomMetric(String name, Integer value, Date timestamp);

    public abstract void setViewGroup(String viewGroup);

    public abstract String getViewGroup();

    public abstract void resetViewGroup();

    public abstract void shutdown();

    public abstract void sendCustomTimer(String name, long time);
}
