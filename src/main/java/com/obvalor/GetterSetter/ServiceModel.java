package com.obvalor.GetterSetter;

/**
 * One dine-in service a guest can ask for at the table: its service id, label and icon.
 */
public class ServiceModel {

    private int id;
    private String name;
    private int icon;

    public ServiceModel(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
