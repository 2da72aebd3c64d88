/*
 * Plain mutable holder for one level: its number, the placements on it, a list of busy index
 * values and a separate int factLevel. No logic links these fields.
 */
package kz.dorvotia.ordasatu.models;

import java.util.ArrayList;
import java.util.List;

public class Level {
    int level;
    /**
     * Both lists start empty rather than null. The fields are package-private, so code in this
     * package can bypass the setters.
     */
    List<LevelsPlacement> levelsPlacements = new ArrayList<>();
    List<Integer> busyIndexes = new ArrayList<>();
    int factLevel;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<LevelsPlacement> getLevelsPlacements() {
        return levelsPlacements;
    }

    public void setLevelsPlacements(List<LevelsPlacement> levelsPlacements) {
        this.levelsPlacements = levelsPlacements;
    }

    public List<Integer> getBusyIndexes() {
        return busyIndexes;
    }

    public void setBusyIndexes(List<Integer> busyIndexes) {
        this.busyIndexes = busyIndexes;
    }

    public int getFactLevel() {
        return factLevel;
    }

    public void setFactLevel(int factLevel) {
        this.factLevel = factLevel;
    }
}
