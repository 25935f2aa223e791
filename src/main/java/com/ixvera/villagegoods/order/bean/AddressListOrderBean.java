/*
 * Holds one shipping address: its id, the receiver's name and mobile, and the province, city,
 * district and street parts kept as separate strings.
 */
package com.ixvera.villagegoods.order.bean;


/** A shipping address as an order reads it (setters: fastjson fills it from the picker's JSON). */
public class AddressListOrderBean {
    private String address_id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * label_name has no accessor and is public, so callers read and write it directly; fastjson
     * also fills public fields that have no setter.
     */
    public String label_name;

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

}
