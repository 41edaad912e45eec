package com.obvalor.GetterSetter;

/**
 * One sort option row: its index, label, icon resource and whether it is the chosen one.
 */
public class SortByData {

    private int index;
    private String name;
    private int icon;
    private boolean selected;

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
