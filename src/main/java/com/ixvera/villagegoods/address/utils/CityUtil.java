/*
 * Loads a province list from the city.json asset into one shared instance, so later callers read
 * it through getCityList without parsing again. getCityData must have succeeded before getCityList
 * returns anything but null.
 */
package com.ixvera.villagegoods.address.utils;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.ixvera.base.pickercity.bean.ProvinceBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class CityUtil {

    private List<ProvinceBean> mData;
    private static CityUtil instance;

    public static CityUtil getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (CityUtil.class) {
                if (instance == null) {
                    instance = new CityUtil();
                }
            }
        }
        return instance;
    }

    public void getCityData(Activity activity) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        // If opening, reading or parsing throws, the exception is swallowed and mData keeps its
        // earlier value, which is null if nothing was ever loaded.
        try {
            bf = new BufferedReader(new InputStreamReader(
                    activity.getAssets().open("city.json")));
            String temp;
            // Lines are joined without separators, which leaves the JSON text intact for parsing.
            while ((temp = bf.readLine()) != null) {
                stringBuilder.append(temp);
            }
            mData = JSON.parseArray(stringBuilder.toString(), ProvinceBean.class);
        } catch (Exception e) {

        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public List<ProvinceBean> getCityList() {
        return mData;
    }
}
