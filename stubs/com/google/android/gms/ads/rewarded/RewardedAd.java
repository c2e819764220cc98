// Stand-in for the ad SDK's rewarded ad: no ad server here, showing it grants the reward at once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    // Shows the ad, then grants the reward: an amount of 1.
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Fires within show; the SDK calls it later, once the reward is earned.
        listener.onUserEarnedReward(Integer.valueOf(1));
    }
}
