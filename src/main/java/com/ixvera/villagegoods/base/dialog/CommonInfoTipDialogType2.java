/*
 * Simple builder for an information dialog: set the title and content, then show builds an
 * AlertDialog with a single confirm button.
 */
package com.ixvera.villagegoods.base.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * A titled text with one button that closes it.
 */
public class CommonInfoTipDialogType2 {
    private final Activity mActivity;
    /**
     * Stays null until setTitleText is called; the setters return this, so calls chain.
     */
    private String title;
    private String content;

    public CommonInfoTipDialogType2(Activity activity) {
        this.mActivity = activity;
    }

    public CommonInfoTipDialogType2 setTitleText(String title) {
        this.title = title;
        return this;
    }

    public CommonInfoTipDialogType2 setContentText(String content) {
        this.content = content;
        return this;
    }

    public void show() {
        // A null click listener is enough, because the dialog closes itself when the button is
        // pressed.
        new AlertDialog.Builder(mActivity).setTitle(title).setMessage(content).setPositiveButton("确定", null).show();
    }
}
