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

import news.NewsInterface;

/** The full story of a news item: its source page, opened inside the app. */
public class NewsFullFragment extends Fragment {
    private static final String ARG_LINK = "link";
    private WebView webView;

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
        webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    /** Each time the page is shown, it loads the host's current story (the given link until there is one). */
    @Override
    public void onResume() {
        super.onResume();
        String link = getActivity() instanceof NewsInterface ? ((NewsInterface) getActivity()).getCurrentNews() : null;
        if ((link == null || link.length() == 0) && getArguments() != null) link = getArguments().getString(ARG_LINK);
        if (link != null && link.length() > 0 && !link.equals(webView.getUrl())) {
            webView.loadUrl(link);
        }
    }
}
