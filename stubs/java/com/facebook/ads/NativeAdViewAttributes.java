package com.facebook.ads;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for Facebook Audience Network (not served): the colours and font of a template native ad. */
public class NativeAdViewAttributes {
    int backgroundColor, titleTextColor, descriptionTextColor, buttonColor, buttonTextColor, buttonBorderColor;
    Typeface typeface;

    public NativeAdViewAttributes(Context context) {
    }

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        descriptionTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        buttonColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        buttonTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonBorderColor(int color) {
        buttonBorderColor = color;
        return this;
    }

    public NativeAdViewAttributes setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }
}
