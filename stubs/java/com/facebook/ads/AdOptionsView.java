package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for Facebook Audience Network (not served): the ad's choices icon, a plain "i". */
public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
        TextView icon = new TextView(context);
        icon.setText("i");
        addView(icon);
    }
}
