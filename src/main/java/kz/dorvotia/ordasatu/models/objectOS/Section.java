/*
 * Holds only the section's floor count from floors_count; a missing key reads as 0.
 */
package kz.dorvotia.ordasatu.models.objectOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Секция
 */
public class Section {

    @SerializedName("floors_count")
    @Expose
    private int floorsCount;

    public int getFloorsCount() {
        return floorsCount;
    }

}
