// Stand-in for the ad SDK's load error: a message.
package com.google.android.gms.ads;

/**
 * Holds only a message; the SDK's error also has a code and a domain.
 */
public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
