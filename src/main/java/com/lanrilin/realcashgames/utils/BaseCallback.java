package com.lanrilin.realcashgames.utils;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import okhttp3.ResponseBody;

/**
 * Turns the response body into the type that the caller names in its subclass, such as
 * {@code new LoadingCallback<ResObject<User>>(this) {...}}: a String stays the raw body, anything
 * else is read with Gson. The success, error and finish hooks are OkGo's: onStart, onSuccess,
 * onError, onFinish.
 */
public abstract class BaseCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        Type type = bodyType();
        if (type == String.class) {
            @SuppressWarnings("unchecked") T raw = (T) text;
            return raw;
        }
        return new Gson().fromJson(text, type);
    }

    /** The type argument that the nearest parameterized superclass gives for T. */
    private Type bodyType() {
        Class<?> c = getClass();
        while (c != null && c != BaseCallback.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (!(arg instanceof TypeVariable)) return arg;
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }
}
