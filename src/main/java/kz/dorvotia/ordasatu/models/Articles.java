/*
 * Gson wrapper for the articles array in a response.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Массив новостей
 */
public class Articles {

    @SerializedName("articles")
    @Expose
    private List<Article> articles = null;

    public List<Article> getArticles() {
        return articles;
    }

}
