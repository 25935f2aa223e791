package com.ixvera.villagegoods.settings.bean;

import com.ixvera.villagegoods.base.http.MyBaseResponse;

/**
 * The about-us answer: the app's logo and its introduction text under data.
 */
public class AboutUsBean extends MyBaseResponse<AboutUsBean.AboutUs> {

    public static class AboutUs {
        private String logo;
        private String content;

        public String getLogo() {
            return logo;
        }

        public String getContent() {
            return content;
        }
    }
}
