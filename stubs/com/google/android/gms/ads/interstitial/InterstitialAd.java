// Stand-in for the ad SDK's interstitial ad: no ad server here, a load yields an ad that shows nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        // Calls back at once, before load returns, and any non-empty id loads; the SDK reports
        // later.
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id."));
        } else {
            callback.onAdLoaded(new InterstitialAd());
        }
    }

    // Shows the ad; the stand-in has nothing to show.
    public void show(Activity activity) {
    }
}
