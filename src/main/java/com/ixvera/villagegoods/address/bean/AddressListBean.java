/*
 * One saved address as the list and detail calls return it. Field names match the server's JSON
 * keys. AddressListAdapter and AddAddressActivity read it, and the chooser returns it to its
 * caller as JSON.
 */
package com.ixvera.villagegoods.address.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class AddressListBean {
    private String address_id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * "1" marks the default address. Any other value is treated as not default.
     */
    private String is_default;
    /**
     * An int here, turned into a string only when the edit form is filled.
     */
    private int sex;
    /**
     * May be null; the edit form turns null into "".
     */
    private String label_name;

    public String getAddress_id() {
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

    public String getLabel_name() {
        return label_name;
    }

}
