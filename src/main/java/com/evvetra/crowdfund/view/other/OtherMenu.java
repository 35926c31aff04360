/*
 * Holds one menu entry: an id, two image resource ints, a title and a new-item flag. The
 * constructor sets all five, and the getters read them back.
 */
package com.evvetra.crowdfund.view.other;

import com.google.gson.annotations.SerializedName;

public class OtherMenu {
    @SerializedName("id")
    private int id;
    @SerializedName("newMenu")
    private boolean newMenu;
    @SerializedName("resource_image")
    private int resource_image;
    @SerializedName("resource_image2")
    private int resource_image2;
    @SerializedName("title")
    private String title;

    /**
     * The arguments come in a different order from the fields, and id and both image values are
     * all ints, so swapping any of them still compiles; check each position when calling.
     */
    public OtherMenu(int id, int resourceImage, String title, boolean newMenu, int resourceImage2) {
        this.id = id;
        this.resource_image = resourceImage;
        this.title = title;
        this.newMenu = newMenu;
        this.resource_image2 = resourceImage2;
    }

    public int getId() {
        return this.id;
    }

    public int getResourceImage() {
        return this.resource_image;
    }

    public int getResourceImage2() {
        return this.resource_image2;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isNewMenu() {
        return this.newMenu;
    }
}
