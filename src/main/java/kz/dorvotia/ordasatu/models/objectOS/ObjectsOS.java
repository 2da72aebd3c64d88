/*
 * Gson wrapper returned by getObjects: the "objects" key maps to a list of ObjectOS entries. The
 * field stays null when the response lacks that key.
 */
package kz.dorvotia.ordasatu.models.objectOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Массив объектов ОС
 */
public class ObjectsOS {

    @SerializedName("objects")
    @Expose
    private List<ObjectOS> objects = null;

    /**
     * Массив объектов
     */
    public List<ObjectOS> getObjects() {
        return objects;
    }

    /**
     * Массив объектов
     */
    public void setObjects(List<ObjectOS> objects) {
        this.objects = objects;
    }

}
