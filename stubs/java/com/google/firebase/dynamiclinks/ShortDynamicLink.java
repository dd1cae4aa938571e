package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** Stand-in for Firebase Dynamic Links (no Google server here): a short link and the long link it stands for. */
public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();
}
