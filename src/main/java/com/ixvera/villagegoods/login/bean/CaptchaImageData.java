package com.ixvera.villagegoods.login.bean;

import java.io.Serializable;

/**
 * A picture captcha (/api/m3092/6596587a6de9c): the image's path on the server, and the key its
 * answer is checked under.
 */
public class CaptchaImageData implements Serializable {
    public String key;
    public String img;
}
