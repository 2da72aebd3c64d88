/*
 * Holds one content string that Gson fills from the JSON key content, read through getContent.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Страница или акция
 */
public class Stock {

    @SerializedName("content")
    @Expose
    private String content;

    public String getContent() {
        return content;
    }

}
