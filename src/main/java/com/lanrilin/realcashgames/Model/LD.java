package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Login data: the user that a login made or found, with its bearer token.
 */
public class LD {

    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }
}
