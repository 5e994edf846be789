/*
 * Wraps the UserProfile that Gson reads from the "user" key; it has no getter.
 */
package com.cd.statussaver.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDetail implements Serializable {
    @SerializedName("user")
    private UserProfile user;
}
