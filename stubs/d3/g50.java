// Stand-in for the ad SDK's web view ad session interface, as DelegatingAdWrapper implements it.
package d3;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public interface g50 {

    void T(b3.a_2 session);

    void P(b3.a_2 session);

    b3.a_2 X(String baseUrl, WebView view, String mimeType, String encoding, String data, String historyUrl, j50 webViewClient, i50 webChromeClient, String extra);

    b3.a_2 a0(String baseUrl, WebView view, String mimeType, String encoding, String data, j50 webViewClient, i50 webChromeClient, String extra);

    boolean Y(Context context);

    void W(b3.a_2 session, View view);

    b3.a_2 V(String baseUrl, WebView view, String mimeType, String encoding, String data, String historyUrl);

    b3.a_2 Z(String baseUrl, WebView view, String mimeType, String encoding, String data);

    String b0(Context context);

    void U(b3.a_2 session, View view);
}
