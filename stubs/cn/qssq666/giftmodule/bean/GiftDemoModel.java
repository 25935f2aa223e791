// Stand-in for giftmodule's GiftDemoModel (cn.qssq666.giftmodule): a gift shown in the live room's gift bar.
package cn.qssq666.giftmodule.bean;

public class GiftDemoModel {
    private int id;
    private String image;
    private String title;
    private int showcount;

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowcount(int showcount) {
        this.showcount = showcount;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getShowcount() {
        return showcount;
    }
}
