/*
 * Stand-in for OkGo's base Request (see com.lzy.okgo.OkGo). It sends itself through the global
 * OkHttp client with the common headers, then converts and delivers on the main thread: onStart,
 * then onSuccess or onError, then onFinish. A failed call is tried again up to the retry count.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;
    protected int retryCount = -1;

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** This request's own retry count, in place of the global one. */
    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** The OkHttp request for this one, with the URL, params and method filled in. */
    protected abstract okhttp3.Request.Builder generateRequest();

    protected okhttp3.Request buildRequest() {
        okhttp3.Request.Builder builder = generateRequest();
        HttpHeaders all = new HttpHeaders();
        all.put(OkGo.getInstance().getCommonHeaders());
        all.put(headers);
        for (Map.Entry<String, String> e : all.headersMap.entrySet()) builder.header(e.getKey(), e.getValue());
        if (HttpHeaders.getUserAgent() != null && !all.headersMap.containsKey("User-Agent")) {
            builder.header("User-Agent", HttpHeaders.getUserAgent());
        }
        return builder.tag(tag).build();
    }

    public void execute(Callback<T> callback) {
        OkGo okGo = OkGo.getInstance();
        okGo.getDelivery().post(() -> callback.onStart(this));
        Call call = okGo.getOkHttpClient().newCall(buildRequest());
        call.enqueue(new Retrying(callback, retryCount >= 0 ? retryCount : okGo.getRetryCount()));
    }

    private final class Retrying implements okhttp3.Callback {
        private final Callback<T> callback;
        private int retriesLeft;

        Retrying(Callback<T> callback, int retries) {
            this.callback = callback;
            this.retriesLeft = retries;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (!call.isCanceled() && retriesLeft-- > 0) {
                call.clone().enqueue(this);
                return;
            }
            deliver(Response.error(call, null, e));
        }

        @Override
        public void onResponse(Call call, okhttp3.Response raw) {
            // Any code outside 200–299 fails here without conversion, unlike OkGo, which reports
            // only 404 and 5xx as errors and passes other codes to convertResponse.
            if (!raw.isSuccessful()) {
                deliver(Response.error(call, raw, new IOException("HTTP " + raw.code() + " " + raw.message())));
                raw.close();
                return;
            }
            try {
                T body = callback.convertResponse(raw);
                deliver(Response.success(body, call, raw));
            } catch (Throwable t) {
                deliver(Response.error(call, raw, t));
            } finally {
                raw.close();
            }
        }

        private void deliver(Response<T> response) {
            OkGo.getInstance().getDelivery().post(() -> {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            });
        }
    }
}
