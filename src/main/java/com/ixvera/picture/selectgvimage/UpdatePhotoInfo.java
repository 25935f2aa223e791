package com.ixvera.picture.selectgvimage;

/** The picked photo of the live-room cover: the same as the base library's UpdatePhotoInfo. */
public class UpdatePhotoInfo extends com.ixvera.base.widget.selectorimage.UpdatePhotoInfo {
}
