/*
 * Immutable Parcelable holding a picked place: province, city, area, detailed address and
 * coordinates, all as strings. writeToParcel and the Parcel constructor write and read the six
 * fields in one order, which must stay matched; the getters only read.
 */
package com.ixvera.villagegoods.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place picked on the map, handed back to the merchant forms as the "poiItem" extra.
 */
public class SelectLocationModel implements Parcelable {
    private final String province;
    private final String city;
    private final String area;
    private final String detailedAddress;
    /**
     * Coordinates are kept as strings, with no parsing or range check here.
     */
    private final String lat;
    private final String lng;

    public SelectLocationModel(String province, String city, String area, String detailedAddress, String lat, String lng) {
        this.province = province;
        this.city = city;
        this.area = area;
        this.detailedAddress = detailedAddress;
        this.lat = lat;
        this.lng = lng;
    }

    protected SelectLocationModel(Parcel in) {
        // Java evaluates arguments left to right, so the six reads fill the parameters in the
        // order writeToParcel wrote them. Reordering either side silently swaps fields.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<SelectLocationModel> CREATOR = new Creator<SelectLocationModel>() {
        @Override
        public SelectLocationModel createFromParcel(Parcel in) {
            return new SelectLocationModel(in);
        }

        @Override
        public SelectLocationModel[] newArray(int size) {
            return new SelectLocationModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor's parameter order used when reading.
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(detailedAddress);
        dest.writeString(lat);
        dest.writeString(lng);
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
