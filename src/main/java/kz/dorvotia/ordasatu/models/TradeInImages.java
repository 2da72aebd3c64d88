package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Trade in
 */
public class TradeInImages {

    /**
     * The field is named URLs but is read from the "images" key; it stays null when that key is
     * absent.
     */
    @SerializedName("images")
    @Expose
    private List<TradeInImage> URLs = null;

    /**
     * URL на изображения trade in
     */
    public List<TradeInImage> getURLs() {
        return URLs;
    }

    /**
     * URL на изображения trade in
     */
    public void setURLs(List<TradeInImage> URLs) {
        this.URLs = URLs;
    }

}
