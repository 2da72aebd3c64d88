/*
 * Gson model of a building block: a long id, a name and a list of Image url and thumb pairs, all
 * read-only after deserializing. images is null when its key is absent.
 */
package kz.dorvotia.ordasatu.models.objectOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Блок (корпус)
 */
public class Block {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("images")
    @Expose
    private List<Image> images = null;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Image> getImages() {
        return images;
    }

}
