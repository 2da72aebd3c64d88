/*
 * Gson wrapper for the notifications array in a response.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Массив уведомлений
 */
public class Notifications {

    @SerializedName("notifications")
    @Expose
    private List<Notification> notifications = null;

    public List<Notification> getNotifications() {
        return notifications;
    }

}
