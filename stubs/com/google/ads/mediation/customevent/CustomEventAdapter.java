// Stand-in for the ad SDK's custom event adapter; nothing is called on it.
package com.google.ads.mediation.customevent;

/**
 * Empty, unlike the SDK's class, which implements its mediation adapter interfaces.
 */
public class CustomEventAdapter {
}
