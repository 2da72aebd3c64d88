/*
 * Wraps the JSON object whose blocks array Gson parses into Block items; the list is null when the
 * key is missing.
 */
package kz.dorvotia.ordasatu.models.objectOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Массив блоков
 */
public class Blocks {

    @SerializedName("blocks")
    @Expose
    private List<Block> blocks = null;

    public List<Block> getBlocks() {
        return blocks;
    }

}
