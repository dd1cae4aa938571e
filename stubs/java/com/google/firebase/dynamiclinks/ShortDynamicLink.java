package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** Stand-in for Firebase Dynamic Links (no Google server here): a short link and the long link it stands for. */
public interface ShortDynamicLink {
    /** How the short link's key is made: unguessable (long) or short. */
    final class Suffix {
        public static final int UNGUESSABLE = 1;
        public static final int SHORT = 2;

        private Suffix() {
        }
    }

    Uri getShortLink();

    Uri getPreviewLink();
}
