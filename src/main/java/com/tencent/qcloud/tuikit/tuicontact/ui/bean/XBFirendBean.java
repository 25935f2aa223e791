package com.tencent.qcloud.tuikit.tuicontact.ui.bean;

/**
 * An entry of the backend's friend-source list; the profile page requests the list but reads no field.
 */
public class XBFirendBean {
}
