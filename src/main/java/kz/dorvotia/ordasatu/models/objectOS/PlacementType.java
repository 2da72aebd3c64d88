/*
 * Pairs a premises type id with its display name. Gson fills both fields, and the setters let code
 * build or rename entries, such as the items of the order form's type spinner.
 */
package kz.dorvotia.ordasatu.models.objectOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Тип помещения
 */
public class PlacementType {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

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

}
