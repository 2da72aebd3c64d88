/*
 * Gson model of a residential complex; it appears nested inside User and Placement and in object
 * lists. Every field maps from the JSON key in its annotation. id and name also have setters, so
 * they can be changed after parsing, while every other value is fixed once deserialized.
 */
package kz.dorvotia.ordasatu.models.objectOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Объект (ЖК); lat and lng go to MapActivity as double extras
 */
public class ObjectOS {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("guid")
    @Expose
    private String guid;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Stays null, not empty, when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("images")
    @Expose
    private List<Image> images = null;
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;
    /**
     * The key is_done maps to isDone and is read through isIsDone; a missing key leaves it false.
     */
    @SerializedName("is_done")
    @Expose
    private boolean isDone;
    @SerializedName("sort")
    @Expose
    private int sort;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuid() {
        return guid;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public List<Image> getImages() {
        return images;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isIsDone() {
        return isDone;
    }

    public int getSort() {
        return sort;
    }

}
