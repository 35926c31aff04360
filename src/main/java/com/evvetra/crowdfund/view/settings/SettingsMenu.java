package com.evvetra.crowdfund.view.settings;

import jd.c_2;

public class SettingsMenu {

    @c_2("id")
    private int id;
    @c_2("menu")
    private String menu;
    /**
     * Not annotated, so it is only set through the three-argument constructor and defaults to
     * false.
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
