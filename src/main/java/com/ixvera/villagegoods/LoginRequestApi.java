package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * @Description 登录/注册
 */
public class LoginRequestApi extends BaseRequestApi {
    /**
     * 提交认证信息
     */
    public static final String URL_SUBMIT_CERTIFICATION_INFORMATION = "/api/m3092/61777312e98b8";
    /**
     * 获取认证状态
     */
    public static final String URL_APPROVAL_STATUS = "/api/m3092/617793a6db628";
    /**
     * 登录
     */
    public static final String URL_LOGIN = "/api/m3092/5c78dbfd977cf";
    /**
     * 验证码登录
     */
    public static final String URL_LOGIN_CODE = "/api/m3092/5c78dca45ebc1";
    /**
     * 验证码
     */
    public static final String URL_CODE = "/api/m3092/5b5bdc44796e8";
    /**
     * 注册
     */
    public static final String URL_REGISTER = "/api/m3092/5cad9f63e4f94";
    /**
     * 忘记密码
     */
    public static final String URL_FORGET_PWD = "/api/m3092/5caeeba9866aa";
    /**
     * 其他登录
     */
    public static final String URL_SOCIAL_LOGIN = "/api/m3092/5d7757d28d076";
    /**
     * 微信登录
     */
    public static final String URL_WX_LOGIN = "/api/m3092/5d7660a421e69";
    /**
     * 获取图形验证码
     */
    public static final String URL_GET_IMAGE = "/api/m3092/6596587a6de9c";
    /**
     * 校验图形验证码
     */
    public static final String URL_CHECK_IMAGE = "/api/m3092/65965b98a01b0";
}
