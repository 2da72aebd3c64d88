/*
 * Gson wrapper whose "stocks" key holds a list of Article objects. The list stays null until set
 * or deserialized.
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Массив акций
 */
public class Stocks {

    @SerializedName("stocks")
    @Expose
    private List<Article> stocks = null;

    public List<Article> getStocks() {
        return stocks;
    }

    public void setStocks(List<Article> stocks) {
        this.stocks = stocks;
    }

}
