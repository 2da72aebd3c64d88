/*
 * Holds a review tag's name, integer value and caption, and passes them through a runtime Archive
 * for serialization.
 */
package com.yandex.mapkit.reviews;

import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.Serializable;

public class Tag implements Serializable {
    private String name;
    private int value;
    private String caption;

    /**
     * Rejects a null name or caption with IllegalArgumentException; value has no range check.
     */
    public Tag(
        String name,
        int value,
        String caption) {
        if (name == null) {
            throw new IllegalArgumentException(
                "Required field \"name\" cannot be null"
            );
        }
        if (caption == null) {
            throw new IllegalArgumentException(
                "Required field \"caption\" cannot be null"
            );
        }
        this.name = name;
        this.value = value;
        this.caption = caption;
    }

    /**
     * Leaves both strings null and value zero until serialize assigns them.
     */
    public Tag() {
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public String getCaption() {
        return caption;
    }

    @Override
    public void serialize(Archive archive) {
        // Each field takes back what archive.add returns, so the archive can set it as well as
        // read it; the three calls run in a fixed order.
        name = archive.add(name , false);
        value = archive.add(value);
        caption = archive.add(caption , false);
    }
}
