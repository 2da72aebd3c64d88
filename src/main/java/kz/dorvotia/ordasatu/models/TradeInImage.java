/*
 * Holds one url string that Gson fills from the JSON key url and exposes only through getUrl.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Изображение trade in
 */
public class TradeInImage {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

}
