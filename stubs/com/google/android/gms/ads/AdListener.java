// Stand-in for the ad SDK's ad listener base: every callback is an empty hook a caller may override.
package com.google.android.gms.ads;

/**
 * Only onAdFailedToLoad; the SDK's AdListener also has onAdLoaded, onAdOpened and more.
 */
public abstract class AdListener {

    // Called when an ad request ends without an ad.
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
