package com.ixvera.villagegoods.order.bean;

/** A choice of the refund popup (reason or refund type): its id and text. */
public class PostSaleTypeBean {
    private final String id;
    private final String type;
    private boolean select;

    public PostSaleTypeBean(String id, String type) {
        this(id, type, false);
    }

    public PostSaleTypeBean(String id, String type, boolean select) {
        this.id = id;
        this.type = type;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
