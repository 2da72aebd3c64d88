/*
 * Holds a list of departments as untyped Gson JsonObject values rather than Department models.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Массив отделов
 */
public class Employees {

    @SerializedName("")
    @Expose
    private List<JsonObject> departments = null;

    /**
     * Returns null until a list is set or deserialized, so callers must check before iterating.
     */
    public List<JsonObject> getDepartments() {
        return departments;
    }

    public void setDepartments(List<JsonObject> departments) {
        this.departments = departments;
    }

}
