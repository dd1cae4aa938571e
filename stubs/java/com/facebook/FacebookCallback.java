package com.facebook;

/** Stand-in for the Facebook SDK (sign-in is not rebuilt here): the end of a login. */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
