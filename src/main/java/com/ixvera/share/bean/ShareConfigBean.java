package com.ixvera.share.bean;

import java.io.Serializable;

/** What a share sends: the page's title, its description, its thumbnail url and its link. */
public class ShareConfigBean implements Serializable {
    public String title;
    public String content;
    public String thumbs;
    public String url;
}
