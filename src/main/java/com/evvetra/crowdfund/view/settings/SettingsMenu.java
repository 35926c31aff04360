/*
 * One settings menu entry: an id, a label and a selection flag.
 */
package com.evvetra.crowdfund.view.settings;

import com.google.gson.annotations.SerializedName;

public class SettingsMenu {

    @SerializedName("id")
    private int id;
    @SerializedName("menu")
    private String menu;
    /**
     * With no annotation, Gson would match this field by its own name, "selected". In code it is
     * set only by the three-argument constructor; the two-argument constructor leaves it false.
     */
    private boolean selected;

    public SettingsMenu(int id, String menu) {
        this.id = id;
        this.menu = menu;
    }

    public int getId() {
        return id;
    }

    public String getMenu() {
        return menu;
    }

    public boolean getSelected() {
        return selected;
    }

    public SettingsMenu(int id, String menu , boolean selected) {
        this.id = id;
        this.menu = menu;
        this.selected = selected;
    }
}
