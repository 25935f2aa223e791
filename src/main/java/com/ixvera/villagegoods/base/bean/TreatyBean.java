package com.ixvera.villagegoods.base.bean;

import java.io.Serializable;

/**
 * An agreement or configured text: its title and its content (a link or HTML).
 */
public class TreatyBean implements Serializable {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
