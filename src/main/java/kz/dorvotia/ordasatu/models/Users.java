/*
 * Wraps the JSON object whose users array Gson parses into User contracts; the list is null when
 * the key is missing.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Массив договоров
 */
public class Users {

    @SerializedName("users")
    @Expose
    private List<User> users = null;

    public List<User> getUsers() {
        return users;
    }

}
