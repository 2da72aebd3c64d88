/*
 * Holds a placements array that Gson parses into Placement objects, the same type the other
 * placement lists use; the list is null when the key is missing.
 */
package kz.dorvotia.ordasatu.models.chess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kz.dorvotia.ordasatu.models.objectOS.Placement;

/**
 * Блок шахматки
 */
public class ChessBlock {

    @SerializedName("placements")
    @Expose
    private List<Placement> placements = null;

    public List<Placement> getPlacements() {
        return placements;
    }

}
