/*
 * Shows a web page in a WebView inside a pull-to-refresh layout, taking the address from the "URL"
 * intent extra and the header text from "Title". onCreate posts the first load so the refresh
 * spinner can be shown once the layout is attached. A pull calls loadPage again with the same
 * address. The chrome client keeps the spinner running until progress reaches 100, and the
 * WebViewClient keeps every link inside this view.
 */
package com.cd.statussaver.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cd.statussaver.databinding.ActivityWebviewBinding;
import com.cd.statussaver.util.LanguagePrefs;
import com.viddown.download.allvideodownloader.R;

import java.util.Locale;

public class WebviewAcitivity extends AppCompatActivity {
    ActivityWebviewBinding binding;
    String url;
    String title = "";
    LanguagePrefs localeHelper;

    /**
     * Reinstalls both clients and the settings on every call, then loads url. Calling it again
     * reloads from that address, not from the page currently shown.
     */
    public void loadPage(String url) {
        binding.webView.setWebViewClient(new UrlLoadingClient());
        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // The spinner follows page progress: any value below 100 shows it, and 100 hides
                // it.
                if (newProgress == 100) {
                    binding.swipeRefresh.setRefreshing(false);
                } else {
                    binding.swipeRefresh.setRefreshing(true);
                }

            }
        });
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.loadUrl(url);
    }

    private class UrlLoadingClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading in the same view and returning true keeps navigation inside this WebView
            // instead of handing links to another app.
            view.loadUrl(url);
            return true;
        }
    }
    public void setLocale(String lang) {

        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("Title");
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.textTitle.setText(title);
        localeHelper = new LanguagePrefs(this);
        setLocale(localeHelper.getLanguage());
        // Posting waits until the layout is attached, so setRefreshing(true) takes effect before
        // the load starts.
        binding.swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefresh.setRefreshing(true);
                loadPage(url);

            }
        });
        // A pull reloads the address from the intent, not whatever page the user has navigated to
        // since.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadPage(url);


            }
        });
    }
}
