/*
 * Gson target for one staff member's contact card.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Сотрудник
 */
public class Emploee {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("exphone")
    @Expose
    private String exphone;
    @SerializedName("photo_url")
    @Expose
    private String photo_url;

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getExphone() {
        return exphone;
    }

    public String getPhoto_url() {
        return photo_url;
    }

}
