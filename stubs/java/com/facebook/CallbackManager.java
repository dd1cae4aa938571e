package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

/** Stand-in for the Facebook SDK (sign-in is not rebuilt here): hands activity results to the registered Facebook callbacks. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
