package com.ixvera.villagegoods.order.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class AddressListOrderBean {
    private String address_id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    public String label_name;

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

}
