// Stand-in for the ad SDK's start-up status.
package com.google.android.gms.ads.initialization;

/**
 * A class holding one boolean; the SDK's is an interface giving adapter statuses.
 */
public class InitializationStatus {

    public final boolean a;

    public InitializationStatus(boolean complete) {
        this.a = complete;
    }
}
