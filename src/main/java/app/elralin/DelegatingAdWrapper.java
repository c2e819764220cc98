package app.elralin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.elralin.a_2;
import d3.bt;
import d3.dp;
import d3.g50;
import d3.i50;
import d3.j50;
import d3.vs;

/**
 * Forwards every call to one of two delegates, choosing between them again on each call through
 * target(). Both delegate fields must hold g50 instances by the time any method runs, or the cast
 * in target() throws ClassCastException.
 */
public final class DelegatingAdWrapper implements a_2, g50 {

    public Object fallback;
    public Object primary;
    public String name;
    public String version;

    @Override
    public void T(IObjectWrapper view) {
        target().T(view);
    }

    // Chooses the delegate depending on the remote flag
    public g50 target() {
        // The flag is read on every call, not cached, so a change to it takes effect on the next
        // forwarded call without building a new wrapper.
        vs<Boolean> flag = bt.e3;
        return (g50) (dp.d.c.a(flag) ? this.primary : fallback);
    }

    public DelegatingAdWrapper(Object object, Object object2) {
        this.primary = object;
        this.fallback = object2;
    }

    public DelegatingAdWrapper() {}

    /**
     * Both arguments are checked before construction, and null or empty fail the same way because
     * TextUtils.isEmpty treats them alike. Name and version are kept apart from the delegates,
     * which the caller still sets before any forwarded call.
     */
    public static DelegatingAdWrapper create(String name, String version) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Name is null or empty");
        } else if (TextUtils.isEmpty(version)) {
            throw new IllegalArgumentException("Version is null or empty");
        } else {
            DelegatingAdWrapper wrapper = new DelegatingAdWrapper();
            wrapper.name = name;
            wrapper.version = version;
            return wrapper;
        }
    }

    @Override
    public void P(IObjectWrapper view) {
        target().P(view);
    }

    @Override
    public IObjectWrapper X(String baseUrl, WebView view, String mimeType, String encoding, String data, String historyUrl, j50 webViewClient, i50 webChromeClient, String extra) {
        // The caller's mimeType and encoding are dropped here; the delegate always receives "" and
        // "javascript". The other load variants below do the same.
        return target().X(baseUrl, view, "", "javascript", data, historyUrl, webViewClient, webChromeClient, extra);
    }

    @Override
    public IObjectWrapper a0(String baseUrl, WebView view, String mimeType, String encoding, String data, j50 webViewClient, i50 webChromeClient, String extra) {
        return target().a0(baseUrl, view, "", "javascript", data, webViewClient, webChromeClient, extra);
    }

    @Override
    public boolean Y(Context context) {
        return target().Y(context);
    }

    @Override
    public void W(IObjectWrapper view, View vw) {
        target().W(view, vw);
    }

    @Override
    public IObjectWrapper V(String baseUrl, WebView view, String mimeType, String encoding, String data, String historyUrl) {
        return target().V(baseUrl, view, "", "javascript", data, historyUrl);
    }

    @Override
    public IObjectWrapper Z(String baseUrl, WebView view, String mimeType, String encoding, String data) {
        return target().Z(baseUrl, view, "", "javascript", data);
    }

    @Override
    public String b0(Context context) {
        return target().b0(context);
    }

    @Override
    public void U(IObjectWrapper view, View vw) {
        target().U(view, vw);
    }
}
