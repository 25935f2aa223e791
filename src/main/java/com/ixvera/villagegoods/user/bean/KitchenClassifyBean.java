/*
 * A category node that Android's Parcel mechanism can carry between components, children included.
 * writeToParcel and the Parcel constructor must use the same field order. CREATOR is reused for
 * the nested list, so a whole tree is rebuilt recursively.
 */
package com.ixvera.villagegoods.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A kitchen stock category: a first level with its second-level children, or a child. select is
 * the picker's own mark and is not sent by the server.
 */
public class KitchenClassifyBean implements Parcelable {
    private String aid;
    private String name;
    private boolean select;
    private List<KitchenClassifyBean> children;

    public KitchenClassifyBean() {
    }

    protected KitchenClassifyBean(Parcel in) {
        aid = in.readString();
        name = in.readString();
        // select travels as one byte, 1 for true and 0 for false, because writeToParcel writes it
        // with writeByte.
        select = in.readByte() != 0;
        // writeTypedList and createTypedArrayList pair up, so a null children list comes back as
        // null, not as an empty list.
        children = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<KitchenClassifyBean> CREATOR = new Creator<KitchenClassifyBean>() {
        @Override
        public KitchenClassifyBean createFromParcel(Parcel in) {
            return new KitchenClassifyBean(in);
        }

        @Override
        public KitchenClassifyBean[] newArray(int size) {
            return new KitchenClassifyBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aid);
        dest.writeString(name);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<KitchenClassifyBean> getChildren() {
        return children;
    }
}
