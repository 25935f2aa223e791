package com.ixvera.villagegoods.mall_lib.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class AddressListMallBean {
    private int address_id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    private String is_default;
    private int sex;
    public boolean isSelected;
    public String label_name;

    public int getAddress_id() {
        return address_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_default() {
        return is_default;
    }

    public int getSex() {
        return sex;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }


    /** The salutation for sex: 1 先生, 2 女士. */
    public String getSexStr() {
        return sex == 1 ? "先生" : sex == 2 ? "女士" : "";
    }
}
