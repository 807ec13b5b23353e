package com.cyrano.Zxxxljkjy.bean.person.other;

/**
 * One row of the personal centre menu: icon, name and row type (1 plain, 2 the day/night switch).
 */
public class PersonItemInfo {

    private int type;
    private int iconRes;
    private String name;

    public PersonItemInfo(int iconRes, String name) {
        this(1, iconRes, name);
    }

    public PersonItemInfo(int type, int iconRes, String name) {
        this.type = type;
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}
