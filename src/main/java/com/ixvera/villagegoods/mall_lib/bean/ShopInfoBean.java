/*
 * Holds a shop's profile fields. Several getters fill an empty usermerchant_* value, kefu_id or
 * attention_num from a sibling field and store the result. Because the fallback is written back
 * into the field, a getter call changes state, and a later setter on the source field no longer
 * reaches the value already filled. The result of getKefu_id also depends on call order, because
 * it reads the usermerchant_aid field directly rather than through its getter.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ShopInfoBean implements Serializable {

    private String aid;
    private String store_name;
    private String store_logo;
    private String store_backdrop;
    private float store_star;
    private String service_phone;
    private String kefu_id;
    private String user_id;
    private int store_collection_num;
    private int attention_num;
    private String usermerchant_store_phone;
    private String usermerchant_aid;
    private String usermerchant_store_name;
    private String usermerchant_store_logo;
    private String usermerchant_store_backdrop;
    private float usermerchant_store_star;
    /**
     * Only a getter exists for this list, so it stays null until whatever builds the object fills
     * it.
     */
    private List<String> business_licence;

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    /**
     * Declared after its accessors; as an int it reads 0 when never set.
     */
    private int is_attention;

    /** The shop's licence pictures (ShopQualificationCertificateActivity). */
    public List<String> getBusiness_licence() {
        return business_licence;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getStore_collection_num() {
        return store_collection_num;
    }

    public void setStore_collection_num(int store_collection_num) {
        this.store_collection_num = store_collection_num;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public String getStore_backdrop() {
        return store_backdrop;
    }

    public void setStore_backdrop(String store_backdrop) {
        this.store_backdrop = store_backdrop;
    }

    public float getStore_star() {
        return store_star;
    }

    public void setStore_star(float store_star) {
        this.store_star = store_star;
    }

    /**
     * Falls back to the usermerchant_aid field, not to getUsermerchant_aid. With kefu_id and
     * usermerchant_aid both null, the result is null. If getUsermerchant_aid ran first, that field
     * already holds aid, and kefu_id takes aid instead.
     */
    public String getKefu_id() {
        if (TextUtils.isEmpty(kefu_id)) {
            kefu_id = usermerchant_aid;
        }
        return kefu_id;
    }

    public void setKefu_id(String kefu_id) {
        this.kefu_id = kefu_id;
    }

    public String getUsermerchant_store_phone() {
        return usermerchant_store_phone;
    }

    public void setUsermerchant_store_phone(String usermerchant_store_phone) {
        this.usermerchant_store_phone = usermerchant_store_phone;
    }

    public String getUsermerchant_aid() {
        // TextUtils.isEmpty treats both null and "" as empty, so an empty string set on purpose is
        // still replaced by aid; if aid is empty too, that empty value is returned.
        if (TextUtils.isEmpty(usermerchant_aid)) {
            usermerchant_aid = aid;
        }
        return usermerchant_aid;
    }

    public void setUsermerchant_aid(String usermerchant_aid) {
        this.usermerchant_aid = usermerchant_aid;
    }

    public String getUsermerchant_store_name() {
        // Once filled from store_name, the value stays even after a later setStore_name. For
        // example, if store_name "A" is read here and then changed to "B", this still returns "A".
        if (TextUtils.isEmpty(usermerchant_store_name)) {
            usermerchant_store_name = store_name;
        }
        return usermerchant_store_name;
    }

    public void setUsermerchant_store_name(String usermerchant_store_name) {
        this.usermerchant_store_name = usermerchant_store_name;
    }

    /**
     * Copies store_logo when empty and keeps the copy, so afterwards only
     * setUsermerchant_store_logo can change it.
     */
    public String getUsermerchant_store_logo() {
        if (TextUtils.isEmpty(usermerchant_store_logo)) {
            usermerchant_store_logo = store_logo;
        }
        return usermerchant_store_logo;
    }

    public void setUsermerchant_store_logo(String usermerchant_store_logo) {
        this.usermerchant_store_logo = usermerchant_store_logo;
    }

    /**
     * Follows the same copy-and-keep rule, with store_backdrop as the source.
     */
    public String getUsermerchant_store_backdrop() {
        if (TextUtils.isEmpty(usermerchant_store_backdrop)) {
            usermerchant_store_backdrop = store_backdrop;
        }
        return usermerchant_store_backdrop;
    }

    public void setUsermerchant_store_backdrop(String usermerchant_store_backdrop) {
        this.usermerchant_store_backdrop = usermerchant_store_backdrop;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    /**
     * Here 0 marks an empty value, so a real rating of 0 is replaced. For example, 0f with
     * store_star 4.5 returns 4.5 and keeps it.
     */
    public float getUsermerchant_store_star() {
        if (usermerchant_store_star == 0) {
            usermerchant_store_star = store_star;
        }
        return usermerchant_store_star;
    }

    public void setUsermerchant_store_star(float usermerchant_store_star) {
        this.usermerchant_store_star = usermerchant_store_star;
    }

    /**
     * Also uses 0 as the trigger, so a true count of 0 shows store_collection_num instead, and the
     * copy is stored for later reads.
     */
    public int getAttention_num() {
        if (attention_num == 0) {
            attention_num = store_collection_num;
        }
        return attention_num;
    }

    public void setAttention_num(int attention_num) {
        this.attention_num = attention_num;
    }
}
