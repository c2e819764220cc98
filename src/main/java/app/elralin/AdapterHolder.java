/*
 * Holds an adapter, a config and a third value, which is extras or an adapter class name depending
 * on the constructor used. getConfig casts config to pn1, so it works only on holders built by the
 * pn1 constructor.
 */
package app.elralin;

import com.google.ads.mediation.customevent.CustomEventAdapter;

import app.elralin.b_2;
import d3.fn1;
import d3.in1;
import d3.pn1;

public final class AdapterHolder implements b_2 {

    public final Object adapter;
    public final Object config;
    public final Object adapterClassName;

    public AdapterHolder(CustomEventAdapter customEventAdapter, CustomEventAdapter customEventAdapter2, b2.d_2 extras) {
        this.adapter = customEventAdapter;
        this.config = customEventAdapter2;
        this.adapterClassName = extras;
    }

    public AdapterHolder(pn1 adapterConfig, fn1 rtbAdapter, String adapterClassName) {
        this.config = adapterConfig;
        this.adapter = rtbAdapter;
        // A null class name falls back to the AdMob adapter class.
        if (adapterClassName == null) {
            adapterClassName = "com.google.ads.mediation.admob.AdMobAdapter";
        }
        this.adapterClassName = adapterClassName;
    }

    public in1 getConfig() {
        return ((pn1) this.config).b.b;
    }
}
