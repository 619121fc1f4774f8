// Stand-in for an entry of the maker's "about" list.
package com.stark.more.entity;

public class AboutItem {
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
