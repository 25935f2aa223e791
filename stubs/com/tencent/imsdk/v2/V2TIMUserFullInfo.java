// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo: a user's profile kept by the in-memory IM.
package com.tencent.imsdk.v2;

/**
 * Keeps only the ID, nickname, face URL and gender; the real profile also has a signature,
 * birthday and custom fields.
 */
public class V2TIMUserFullInfo {
    String userID;
    private String nickName;
    private String faceUrl;
    private int gender;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.nickName = nickName;
        info.faceUrl = faceUrl;
        info.gender = gender;
        return info;
    }
}
