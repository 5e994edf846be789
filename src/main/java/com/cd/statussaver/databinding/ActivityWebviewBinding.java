package com.cd.statussaver.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for the web page screen (activity_webview): a top bar with back and title over a web view
 * that can be pulled to refresh.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {

    /**
     * The fields are final and must all be supplied by the subclass constructor.
     */
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final WebView webView;

    /**
     * The RLTop and RLTopLayout arguments are accepted but not stored.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout RLTop, RelativeLayout RLTopLayout, TextView textTitle
            , ImageView imageBack, SwipeRefreshLayout swipeRefresh, WebView webView) {
        // The count comes from the subclass. This base class observes nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.imageBack = imageBack;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }
}
