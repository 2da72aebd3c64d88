/*
 * Gson model of one flat or other premises; it is used by Placements, ChessBlock and User. It
 * nests its ObjectOS, Block and Section and holds a list of Image. Money, area, room and floor
 * figures are primitives, so a missing key reads as 0 rather than null. favorite is the only field
 * with a setter, so it alone can change after parsing.
 */
package kz.dorvotia.ordasatu.models.objectOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Помещение; cost and price are whole tenge, updatedAt is Unix seconds
 */
public class Placement {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * number is separate from id. The apartments test opens id 113 and expects the title Квартира
     * 14.
     */
    @SerializedName("number")
    @Expose
    private int number;
    @SerializedName("object")
    @Expose
    private ObjectOS object;
    @SerializedName("block")
    @Expose
    private Block block;
    @SerializedName("section")
    @Expose
    private Section section;
    @SerializedName("images")
    @Expose
    private List<Image> images = null;
    @SerializedName("favorite")
    @Expose
    private boolean favorite;
    /**
     * cost and price are int, so a JSON value above 2 147 483 647 or one with a fractional part
     * fails to parse instead of being truncated.
     */
    @SerializedName("cost")
    @Expose
    private int cost;
    @SerializedName("price")
    @Expose
    private int price;
    /**
     * Keeps a fractional area; the order form in the apartments test shows 38.5 from it.
     */
    @SerializedName("full_space")
    @Expose
    private double fullSpace;
    @SerializedName("rooms_number")
    @Expose
    private int roomsNumber;
    @SerializedName("start_floor")
    @Expose
    private int startFloor;
    @SerializedName("end_floor")
    @Expose
    private int endFloor;
    @SerializedName("levels_count")
    @Expose
    private int levelsCount;
    /**
     * Type and status are bare ids here. PlacementType pairs a type id with its name, and the
     * order form's type spinner is expected to select type 1 for flat 101.
     */
    @SerializedName("placement_type_id")
    @Expose
    private int placementTypeId;
    @SerializedName("placement_status_id")
    @Expose
    private int placementStatusId;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Held as int, so the seconds count must stay within 2 147 483 647 to parse.
     */
    @SerializedName("updated_at")
    @Expose
    private int updatedAt;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public ObjectOS getObject() {
        return object;
    }

    public Block getBlock() {
        return block;
    }

    public Section getSection() {
        return section;
    }

    public List<Image> getImages() {
        return images;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getCost() {
        return cost;
    }

    public int getPrice() {
        return price;
    }

    public double getFullSpace() {
        return fullSpace;
    }

    public int getRoomsNumber() {
        return roomsNumber;
    }

    public int getStartFloor() {
        return startFloor;
    }

    public int getEndFloor() {
        return endFloor;
    }

    public int getLevelsCount() {
        return levelsCount;
    }

    public int getPlacementTypeId() {
        return placementTypeId;
    }

    public int getPlacementStatusId() {
        return placementStatusId;
    }

    public String getDescription() {
        return description;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }

}
