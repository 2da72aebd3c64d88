/*
 * Gson model of one client contract. Each field is filled from the JSON key named in its
 * @SerializedName. The nested object and placement parse into ObjectOS and Placement, and the
 * schedule array parses into a list of Shedule payments. Only contract_number has a setter; every
 * other value changes only by deserializing.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;
import kz.dorvotia.ordasatu.models.objectOS.Placement;

/**
 * Договор клиента с графиком платежей; contract_date is Unix seconds
 */
public class User {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("contract_number")
    @Expose
    private String contract_number;
    @SerializedName("contract_date")
    @Expose
    private long contract_date;
    @SerializedName("guid")
    @Expose
    private String guid;
    @SerializedName("object")
    @Expose
    private ObjectOS object;
    @SerializedName("placement")
    @Expose
    private Placement placement;
    /**
     * The Java name shedule differs from the JSON key schedule, and the annotation does the
     * mapping. The field stays null, not empty, when the response has no schedule key.
     */
    @SerializedName("schedule")
    @Expose
    private List<Shedule> shedule = null;

    public int getId() {
        return id;
    }

    public String getContract_number() {
        return contract_number;
    }

    public void setContract_number(String contract_number) {
        this.contract_number = contract_number;
    }

    public long getContract_date() {
        return contract_date;
    }

    public String getGuid() {
        return guid;
    }

    public ObjectOS getObject() {
        return object;
    }

    public Placement getPlacement() {
        return placement;
    }

    public List<Shedule> getShedule() {
        return shedule;
    }

}
