/*
 * Read-only image reference that carries only a thumb string.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class ImageItem1Bean {
    private String thumb;

    public String getThumb() {
        return thumb;
    }
}
