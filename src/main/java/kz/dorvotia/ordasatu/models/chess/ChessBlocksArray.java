/*
 * Gson wrapper for the getChess response: the "blocks" key maps to a list of ChessBlock, which is
 * null until set or deserialized.
 */
package kz.dorvotia.ordasatu.models.chess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Массив блоков шахматки
 */
public class ChessBlocksArray {

    @SerializedName("blocks")
    @Expose
    private List<ChessBlock> blocks = null;

    public List<ChessBlock> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<ChessBlock> blocks) {
        this.blocks = blocks;
    }

}
