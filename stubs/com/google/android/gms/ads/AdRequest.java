// Stand-in for the ad SDK's ad request: nothing is sent anywhere, so it carries no data.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Ignores the builder, which also lacks the SDK's build().
     */
    public AdRequest(Builder builder) {
    }

    // The request builder.
    public static class Builder {
    }
}
