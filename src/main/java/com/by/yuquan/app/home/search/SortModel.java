/*
 * A mutable model of one sort option. Its check flag is changed in place by the popup that shows
 * it.
 */
package com.by.yuquan.app.home.search;

/**
 * One row of a sort popup: its label and whether it is the chosen one.
 */
public class SortModel {
    private String name;
    private boolean check;

    public SortModel(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
