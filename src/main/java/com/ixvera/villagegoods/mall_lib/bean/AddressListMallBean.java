/*
 * Holds one shipping address as private fields with getters and setters. isSelected and label_name
 * are public and can be read directly; isSelected also has a setter. is_default is kept as a
 * String, and sex is an int that getSexStr turns into a salutation.
 */
package com.ixvera.villagegoods.mall_lib.bean;


/** A shipping address as the checkout reads it (setters: fastjson fills it from the picker's JSON). */
public class AddressListMallBean {
    private int address_id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    private String is_default;
    /**
     * An int, so it reads 0 when never set, and 0 maps to an empty salutation.
     */
    private int sex;
    /**
     * Public with a setter but no getter; readers use the field itself.
     */
    public boolean isSelected;
    public String label_name;

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }


    /** The salutation for sex: 1 先生, 2 女士. */
    public String getSexStr() {
        // Any value other than 1 or 2, such as 0, gives an empty string.
        return sex == 1 ? "先生" : sex == 2 ? "女士" : "";
    }
}
