/*
 * A plain holder with no logic: the getters return the stored lists themselves, so a caller that
 * edits a returned list changes the bean.
 */
package com.ixvera.base.pickercity.bean;

import java.util.List;

/** A province of the city.json asset: its name and cities, each city with its areas. */
public class ProvinceBean {
    private String name;
    /**
     * Null until set; there is no empty-list default, so code that iterates it must check for null
     * first.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    /**
     * Static, so a city can be built without a province object.
     */
    public static class CityBean {
        private String name;
        /**
         * Area names as plain strings; null until set.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
