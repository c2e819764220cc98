/*
 * Plays a game bundled as HTML assets inside a WebView with JavaScript, automatic window opening
 * and DOM storage enabled. The page loads only on a fresh start. When the activity is recreated,
 * onSaveInstanceState and onRestoreInstanceState carry the WebView's history and page state across
 * instead.
 */
package com.drametro.tebakkatainggrisindonesia;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class GameHTMLActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_html);

        // Menyeting webview
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true); // Mengaktifkan javascript pada webview
        // Mengaktifkan Local Stoage
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        // Membersihkan cache history
        webView.clearCache(true);
        webView.clearHistory();

        // Memuat URL web page game
        if (savedInstanceState == null) {
            // Skipped on recreation, so a reload does not overwrite the state restored later.
            webView.loadUrl("file:///android_asset/HTML/index.html");
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restore state Webview
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Save state Webview
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }
}
