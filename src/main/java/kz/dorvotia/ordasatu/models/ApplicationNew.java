/*
 * Gson target for one application record: each private field is filled from the JSON key named in
 * its SerializedName, and with no setters the getters only return what deserialization put there.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kz.dorvotia.ordasatu.models.objectOS.Image;

/**
 * Заявление по договору; contract_date is shown as sent, so it is text
 */
public class ApplicationNew {

    @SerializedName("contract_number")
    @Expose
    private String contract_number;
    @SerializedName("contract_date")
    @Expose
    private String contract_date;
    /**
     * When the key is absent Gson leaves the field as it is, so this reads 0.
     */
    @SerializedName("application_type")
    @Expose
    private int application_type;
    /**
     * An absent key leaves false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("guid")
    @Expose
    private String guid;
    /**
     * Stays null when the JSON has no images key, so getImages then returns null rather than an
     * empty list.
     */
    @SerializedName("images")
    @Expose
    private List<Image> images = null;

    public String getContract_number() {
        return contract_number;
    }

    public String getContract_date() {
        return contract_date;
    }

    public int getApplication_type() {
        return application_type;
    }

    public boolean isStatus() {
        return status;
    }

    public String getGuid() {
        return guid;
    }

    public List<Image> getImages() {
        return images;
    }

}
