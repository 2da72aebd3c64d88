/*
 * Gson wrapper returned by getPlacementTypes: the "placementTypes" key maps to a list of
 * PlacementType entries. The field stays null when the response lacks that key.
 */
package kz.dorvotia.ordasatu.models.objectOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Массив типов помещений
 */
public class PlacementTypes {

    @SerializedName("placementTypes")
    @Expose
    private List<PlacementType> placementTypes = null;

    public List<PlacementType> getPlacementTypes() {
        return placementTypes;
    }

    public void setPlacementTypes(List<PlacementType> placementTypes) {
        this.placementTypes = placementTypes;
    }

}
