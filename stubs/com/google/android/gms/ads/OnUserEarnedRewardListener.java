// Stand-in for the ad SDK's earned-reward listener.
package com.google.android.gms.ads;

/**
 * The reward is an Object here and a RewardItem in the SDK.
 */
public interface OnUserEarnedRewardListener {

    // Called with the reward the user earned.
    void onUserEarnedReward(Object reward);
}
