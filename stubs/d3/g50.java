// Stand-in for the ad SDK's web view ad session interface, as DelegatingAdWrapper implements it.
package d3;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface g50 {

    void T(IObjectWrapper session);

    void P(IObjectWrapper session);

    IObjectWrapper X(String baseUrl, WebView view, String mimeType, String encoding, String data, String historyUrl, j50 webViewClient, i50 webChromeClient, String extra);

    IObjectWrapper a0(String baseUrl, WebView view, String mimeType, String encoding, String data, j50 webViewClient, i50 webChromeClient, String extra);

    boolean Y(Context context);

    void W(IObjectWrapper session, View view);

    IObjectWrapper V(String baseUrl, WebView view, String mimeType, String encoding, String data, String historyUrl);

    IObjectWrapper Z(String baseUrl, WebView view, String mimeType, String encoding, String data);

    String b0(Context context);

    void U(IObjectWrapper session, View view);
}
