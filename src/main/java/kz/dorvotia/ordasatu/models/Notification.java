/*
 * Gson target for one notification body and its creation time.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Уведомление; created_at is Unix seconds
 */
public class Notification {

    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("created_at")
    @Expose
    private long created_at;

    public String getBody() {
        return body;
    }

    public long getCreated_at() {
        return created_at;
    }

}
