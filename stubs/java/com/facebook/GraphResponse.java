package com.facebook;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK (sign-in is not rebuilt here): the answer to a Graph request. */
public class GraphResponse {
    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
