// Stand-in for the ad SDK's full-screen ad load callback: empty hooks a caller overrides.
package com.google.android.gms.ads;

/**
 * Not generic: onAdLoaded takes Object, where the SDK passes the typed ad.
 */
public abstract class AdLoadCallback {

    // The load failed.
    public void onAdFailedToLoad(LoadAdError error) {
    }

    // The ad loaded.
    public void onAdLoaded(Object ad) {
    }
}
