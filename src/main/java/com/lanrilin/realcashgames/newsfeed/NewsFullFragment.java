package com.lanrilin.realcashgames.newsfeed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** The full story of a news item: its source page, opened inside the app. */
public class NewsFullFragment extends Fragment {
    private static final String ARG_LINK = "link";

    public static NewsFullFragment newInstance(String link) {
        Bundle args = new Bundle();
        args.putString(ARG_LINK, link);
        NewsFullFragment fragment = new NewsFullFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        String link = getArguments() == null ? null : getArguments().getString(ARG_LINK);
        if (link != null && link.length() > 0) {
            webView.loadUrl(link);
        }
        return webView;
    }
}
