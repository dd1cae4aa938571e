package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK (sign-in is not rebuilt here): a "me" request, answered on the main thread with the requested fields of the stand-in
 * sign-in's local profile.
 */
public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Unlike the Facebook SDK, which sends this request to the Graph API over the network and
     * returns a GraphRequestAsyncTask, this stub returns nothing, never reports an error, and
     * makes each field up from the token's user id.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = accessToken.getUserId();
            JSONObject me = new JSONObject();
            try {
                String fields = parameters.getString("fields", "id,name");
                for (String field : fields.split(",")) {
                    switch (field.trim()) {
                        case "id": me.put("id", id); break;
                        case "first_name": me.put("first_name", "Facebook"); break;
                        case "last_name": me.put("last_name", "User " + id); break;
                        case "name": me.put("name", "Facebook User " + id); break;
                        case "email": me.put("email", "fb" + id + "@example.com"); break;
                        default: break;
                    }
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (callback != null) callback.onCompleted(me, new GraphResponse(me));
        });
    }
}
