/*
 * Pairs a full image url with a thumb string, both filled by Gson from keys of the same names and
 * read-only.
 */
package kz.dorvotia.ordasatu.models.objectOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Изображение
 */
public class Image {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("thumb")
    @Expose
    private String thumb;

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }

}
