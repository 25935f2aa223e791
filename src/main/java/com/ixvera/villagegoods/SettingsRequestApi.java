/*
 * Collects the relative endpoint paths used by the settings screens: account closure, phone
 * rebinding, passwords, feedback and reports, update checks, blacklists, uploads and agreement
 * articles. Each value is a path starting with "/api/", the same form SplashActivity passes to
 * BaseRequestApi.getUrl to build a request address. Some names share a single path, for example
 * URL_MODIFY_PWD and URL_MODIFY_PWD_PAY, and URL_CONTACT_US and
 * URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS. Editing one of those strings moves only that name and leaves
 * the other on the old endpoint.
 */
package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * Holds only compile-time constants and no state; extending BaseRequestApi lets its static
 * members, such as getUrl, be reached through this class name as well.
 */
public class SettingsRequestApi extends BaseRequestApi {
    /**
     * 关于我们
     */
    public static final String URL_ABOUT_US = "/api/m3092/60d9aaf19f356";

    /**
     * 联系我们
     */
    public static final String URL_CONTACT_US = "/api/m3092/60e02e247b18e";
    /**
     * 账户注销
     */
    public static final String URL_ACCOUNT_SUBMIT = "/api/m3092/60fa2181a3e84";


    /**
     * 换绑手机号至新手机号
     */
    public static final String URL_MODIFY_PHONE = "/api/m3092/5f6c915d69d1f";
    /***
     * 用户注册文章列表
     */
    public static final String URL_AGREEMENT_REGISTER = "/api/m3092/5d63befcb25d9";
    /**
     * 文章资料
     */
    public static final String URL_AGREEMENT = "/api/m3092/61035c65a39a3";
    /**
     * 忘记密码换绑手机
     */
    public static final String URL_FORGET_PWD = "/api/m3092/5caeeba9866aa";
    /**
     * 获取验证码
     */
    public static final String URL_CODE = "/api/m3092/5b5bdc44796e8";


    /**
     * 众筹分类
     */
    public static final String URL_SORT_GOODS = "/api/m3092/5db113922d297";
    /**
     * App修改密码
     */
    public static final String URL_MODIFY_PWD = "/api/m3092/5f69dfd20a8c5";
    /**
     * 设置/修改支付密码
     */
    public static final String URL_SET_MODIFY_PWD_PAY = "/api/m3092/5f69e0271835d";
    /**
     *检查旧密码
     */
    public static final String URL_MODIFY_PWD_PAY = "/api/m3092/5f69dfd20a8c5";


    /**
     * 更新系统配置项
     */
    public static final String   URL_SETTING_CONFIG= "/api/m3092/644a44ac7e26d";


    /**
     * 修改密码
     */
    public static final String URL_CHANGE_PASSWORD = "/api/m3092/5da9ab4c4c7af";
    /**
     *APP提交意见和投诉
     */
    public static final String URL_REPOTR_TO = "/api/m3092/6177ca8142d1c";

    /***
     * 获取举报选项
     */
    public static final String URL_REPORT_TYPE = "/api/m3092/5f69f1f763654";
    /***
     * APP提交意见和投诉
     */
    public static final String URL_FEEDBACK_TO = "/api/m3092/5cc3f28296cf0";
    /**
     * App查看反馈记录
     */
    public static final String URL_FEEDBACK_RECORD = "/api/m3092/5cb97ad30ea88";
    /**
     * 获取意见分类
     */
    public static final String URL_FEEDBACK_TYPE = "/api/m3092/5d63ba953ee01";
    /**
     * app获取版本号
     */
    public static final String URL_CHECK_UPDATE = "/api/m3092/5f3de8d284639";
    /**
     * 账户注销条目展示
     */
    public static final String URL_CLEAR_ACCOUNT_SUBMIT = "/api/m3092/60fa21d76a8f1";
    /**
     * 认证检查
     */
    public static final String URL_CHECK = "/api/m3092/5f6db4db8abcf";
    /**
     * 黑名单
     */
    public static final String URL_BLACK_USER_LIST = "/api/m3092/644104445599e";
    /**
     * 取消拉黑
     */
    public static final String URL_BLACK_USER_REMOVE = "/api/m3092/643e3c209d344";

    /**
     * 获取oss获取操作密钥
     */
    public static final String URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS = "/api/m3092/60e02e247b18e";

    /**
     * 文件上传
     */
    public static final String URL_FILE_UPLOAD = "/api/m3092/5d5fa8984f0c2";

    /**
     * 小助手列表
     */
    public static final String URL_HELPER_LIST = "/api/m3092/6440ffbf436b3";
}
