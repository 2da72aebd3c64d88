package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Платёж графика; amount and remainder are text such as "1 234 567.5", date is Unix seconds
 */
public class Shedule {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("remainder")
    @Expose
    private String remainder;
    @SerializedName("date")
    @Expose
    private long date;

    public String getAmount() {
        return amount;
    }

    public String getRemainder() {
        return remainder;
    }

    public long getDate() {
        return date;
    }

}
