// Stand-in for the LiteAV demo beauty module's BeautyInfo: the panel's settings (background and default levels).
package com.tencent.liteav.demo.beauty.model;

public class BeautyInfo {
    private int beautyBgId;
    private float beautyLevel = 4;
    private float whitenessLevel = 1;

    public int getBeautyBgId() {
        return beautyBgId;
    }

    public void setBeautyBgId(int beautyBgId) {
        this.beautyBgId = beautyBgId;
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }

    public float getWhitenessLevel() {
        return whitenessLevel;
    }
}
