/*
 * One help-centre question: its id, title and HTML answer. It is Serializable so that an Intent
 * extra can carry it to the detail screen.
 */
package com.ixvera.villagegoods.settings.bean;

import java.io.Serializable;

/**
 * A help-centre question and its answer.
 */
public class QuestionBean implements Serializable {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
