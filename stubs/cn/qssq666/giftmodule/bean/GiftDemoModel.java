// Stand-in for giftmodule's GiftDemoModel (cn.qssq666.giftmodule): a gift shown in the live room's gift bar.
package cn.qssq666.giftmodule.bean;

public class GiftDemoModel {
    private int id;
    private String image;
    private String title;
    private int showcount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShowcount() {
        return showcount;
    }

    public void setShowcount(int showcount) {
        this.showcount = showcount;
    }
}
