/*
 * Gson target for one news article as sent by the server.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Новость; updatedAt is Unix seconds
 */
public class Article {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("thumbnail_url")
    @Expose
    private String thumbnail_url;
    @SerializedName("updated_at")
    @Expose
    private int updatedAt;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }

}
