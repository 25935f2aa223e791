/*
 * Request body for saving an address. AddAddressActivity fills it from its form and gives it to
 * the presenter's add or edit call. Every value is a String, so sex and the default flag travel as
 * text.
 */
package com.ixvera.villagegoods.address.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class AddAddressBean {
    /**
     * Null for a new address; set to the address being edited otherwise.
     */
    private String address_id;
    private String name;
    private String mobile;
    /**
     * "1" when the default box is checked, "0" when it is not.
     */
    private String is_default;
    private String address;
    private String district;
    private String city;
    private String province;
    /**
     * "1" for 先生, "2" for 女士.
     */
    private String sex;
    /**
     * Camel case here, unlike label_name in AddressListBean. An empty string means no tag.
     */
    private String labelName;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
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

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

}
