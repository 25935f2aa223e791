package com.ixvera.villagegoods.search.bean;

/**
 * A past search word, and whether its delete button shows (after a long press).
 */
public class SearchHistoryBean {
    private final String content;
    private boolean showDel;

    public SearchHistoryBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }
}
