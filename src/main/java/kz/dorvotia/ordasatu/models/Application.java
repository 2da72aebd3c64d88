/*
 * Gson target for one file entry; each field is filled from the JSON key named in its
 * SerializedName.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Заявление (файл)
 */
public class Application {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("updated_at")
    @Expose
    private int updated_at;
    @SerializedName("file")
    @Expose
    private String file;

    public String getTitle() {
        return title;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public String getFile() {
        return file;
    }

}
