// Stand-in for giftmodule's UserDemoInfo (cn.qssq666.giftmodule): the user who sent a gift.
package cn.qssq666.giftmodule.bean;

public class UserDemoInfo {
    private String userId;
    private String name;
    private String portraitUri;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
