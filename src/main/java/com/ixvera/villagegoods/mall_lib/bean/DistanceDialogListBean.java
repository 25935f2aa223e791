/*
 * Holds one distance option with a fixed label and value and a mutable selection flag.
 */
package com.ixvera.villagegoods.mall_lib.bean;

/** A distance choice of DistanceDialog: its label and metres (-1: any). */
public class DistanceDialogListBean {
    private final String distanceStr;
    private final int distance;
    /**
     * The only field that is not final; setSelect changes it after construction.
     */
    private boolean select;

    public DistanceDialogListBean(String distanceStr, int distance, boolean select) {
        this.distanceStr = distanceStr;
        this.distance = distance;
        this.select = select;
    }

    /**
     * Delegates with false, so an option made this way starts unselected.
     */
    public DistanceDialogListBean(String distanceStr, int distance) {
        this(distanceStr, distance, false);
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public int getDistance() {
        return distance;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
