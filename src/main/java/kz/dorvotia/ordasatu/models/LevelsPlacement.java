package kz.dorvotia.ordasatu.models;

import kz.dorvotia.ordasatu.models.objectOS.Placement;

/**
 * Plain holder without Gson annotations: a placement placed on a chess floor, with its 1-based
 * index on that floor.
 */
public class LevelsPlacement {
    int level;
    Placement placement;
    int index;

    public void setLevel(int level) {
        this.level = level;
    }

    public Placement getPlacement() {
        return placement;
    }

    public void setPlacement(Placement placement) {
        this.placement = placement;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
