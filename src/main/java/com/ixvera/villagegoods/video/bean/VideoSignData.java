/*
 * Serializable holder for one value, the upload_sign string.
 */
package com.ixvera.villagegoods.video.bean;

import java.io.Serializable;

public class VideoSignData implements Serializable {

    public String upload_sign;
}
