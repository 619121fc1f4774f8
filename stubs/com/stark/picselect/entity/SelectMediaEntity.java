// Stand-in for the picture selector's picked item: its file path or content Uri string.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
