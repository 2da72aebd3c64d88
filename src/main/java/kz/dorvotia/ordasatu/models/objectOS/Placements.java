/*
 * Wraps the JSON object whose placements array Gson parses into Placement items; the list stays
 * null when the key is missing.
 */
package kz.dorvotia.ordasatu.models.objectOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Массив помещений
 */
public class Placements {

    @SerializedName("placements")
    @Expose
    private List<Placement> placements = null;

    public List<Placement> getPlacements() {
        return placements;
    }

}
