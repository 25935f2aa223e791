/*
 * Event object pairing an integer type with a city name, both given at construction.
 */
package com.ixvera.villagegoods.base.event;

public class SelectCityEvent {
    public int type;
    public String city;

    public SelectCityEvent(int type, String city) {
        this.type = type;
        this.city = city;
    }
}
