/*
 * Holds the search-result layout's toolbar, web view and refresh button, found by id once. The
 * constructor is private, so inflate is the only way to create a binding.
 */
package com.app.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of dazibao_layout_search_result: the search results' toolbar, web view and refresh button.
public final class DazibaoLayoutSearchResultBinding implements ViewBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final WebView webview;
    public final View btnRefresh;

    private DazibaoLayoutSearchResultBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.webview = rootView.findViewById(R.id.webview);
        this.btnRefresh = rootView.findViewById(R.id.btn_refresh);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DazibaoLayoutSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater attaches nothing itself, and parent only gives layout params. The view is
        // added below when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dazibao_layout_search_result, parent, false);
        if (attachToParent) parent.addView(root);
        return new DazibaoLayoutSearchResultBinding(root);
    }
}
