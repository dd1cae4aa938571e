/* Stand-in for OkGo's Callback (see com.lzy.okgo.OkGo): the hooks of one request, on the main thread. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    /** Runs on OkHttp's thread: turns the raw response into the body type. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
