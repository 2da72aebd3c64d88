/*
 * Gson model of one office. Every field is read from the JSON key in its annotation, and only
 * getters are offered, so values change only by deserializing. Text fields stay null when their
 * key is missing. lat and lng are primitives, so a missing coordinate reads as 0.0 rather than
 * null.
 */
package kz.dorvotia.ordasatu.models.about;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Офис; lat and lng go to MapActivity as double extras
 */
public class Contact {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * logo_url is the text of an image address, not image data; the Java name keeps the snake_case
     * key.
     */
    @SerializedName("logo_url")
    @Expose
    private String logo_url;
    /**
     * Working hours arrive as free text, one string for weekdays and one for weekends, and are not
     * parsed here.
     */
    @SerializedName("working_hours_weekdays")
    @Expose
    private String working_hours_weekdays;
    @SerializedName("working_hours_weekends")
    @Expose
    private String working_hours_weekends;
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getWorking_hours_weekdays() {
        return working_hours_weekdays;
    }

    public String getWorking_hours_weekends() {
        return working_hours_weekends;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

}
