/*
 * Holds one cookbook list entry as six strings: aid, thumbs, title, look_num, collect_num and
 * video. It can travel between Android components by Java serialization or as a Parcel.
 * writeToParcel and both read paths (the Parcel constructor reached through CREATOR, and
 * readFromParcel on an existing object) handle the six strings in one fixed order.
 */
package com.ixvera.villagegoods.cookbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvera.villagegoods.base.bean.SelectBean;

import java.io.Serializable;

public class CookbookListBean extends SelectBean implements Serializable, Parcelable {

    /**
     * The platform rebuilds instances through this creator, which calls the protected Parcel
     * constructor, so that constructor must keep writeToParcel's order.
     */
    public static final Parcelable.Creator<CookbookListBean> CREATOR = new Parcelable.Creator<CookbookListBean>() {
        @Override
        public CookbookListBean createFromParcel(Parcel source) {
            return new CookbookListBean(source);
        }

        @Override
        public CookbookListBean[] newArray(int size) {
            return new CookbookListBean[size];
        }
    };
    private String aid;
    private String thumbs;
    private String title;
    /**
     * Counts are kept as strings, so any arithmetic needs parsing by the caller first.
     */
    private String look_num;
    private String collect_num;
    private String video;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLook_num() {
        return look_num;
    }

    public void setLook_num(String look_num) {
        this.look_num = look_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only this class's six fields go into the Parcel; nothing from the SelectBean superclass
        // is written. A null field is written as null and reads back as null.
        dest.writeString(this.aid);
        dest.writeString(this.thumbs);
        dest.writeString(this.title);
        dest.writeString(this.look_num);
        dest.writeString(this.collect_num);
        dest.writeString(this.video);
    }

    /**
     * Strings in a Parcel carry no names, so reading in any order other than the write order would
     * put values into the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.aid = source.readString();
        this.thumbs = source.readString();
        this.title = source.readString();
        this.look_num = source.readString();
        this.collect_num = source.readString();
        this.video = source.readString();
    }

    public CookbookListBean() {
    }

    protected CookbookListBean(Parcel in) {
        this.aid = in.readString();
        this.thumbs = in.readString();
        this.title = in.readString();
        this.look_num = in.readString();
        this.collect_num = in.readString();
        this.video = in.readString();
    }
}
