package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * @describe 用户相关
 */
public class UserRequestApi extends BaseRequestApi {
    /**
     * 用户详情
     */
    public static final String URL_USER_INFO = "/api/m3092/5c78c4772da97";
    /**
     * 用户修改资料
     */
    public static final String URL_EDIT_USER_INFO = "/api/m3092/5cb54af125f1c";

    /**
     * 上传文件
     */
    public static final String URL_UP_FILE = "/api/m3092/5d5fa8984f0c2";


    /**
     * 二维码名片
     */
    public static final String URL_QR_CODE_BUSINESS_CARD = "/api/m3092/61179e603b97c";


    /***
     *关注
     */
    public static final String URL_FOLLOW_ATTENTION = "/api/m3092/643f97f468e52";
    /**
     * 取关
     */
    public static final String URL_FOLLOW_CANCEL = "/api/m3092/5d7e38b5e7e31";

    /**
     *动态列表
     */
    public static final String URL_MINE_VIDEO_LIST = "/api/m3092/643f42a65fbd8";

    /**
     * 删除动态
     */
    public static final String URL_VIDEO_DELETE = "/api/m3092/6440e037a7642";

    /**
     * 体检报告列表
     */
    public static final String URL_LIST_OF_MEDICAL_EXAMINATION_REPORTS = "/api/m3092/643f957a490fe";

    /**
     * 删除体检报告
     */
    public static final String URL_DEL_PHYSICAL_EXAMINATION_REPORT = "/api/m3092/643fa4becf5ff";

    /**
     * 上传体检报告
     */
    public static final String URL_UPLOAD_PHYSICAL_EXAMINATION_REPORT = "/api/m3092/643f8c570230b";



    /**
     * 系统消息
     */
    public static final String URL_GET_SYSTEM_MSG_NOREAD = "/api/m3092/618a29f69036d";


    /**
     * 编辑厨房存货
     */

    public static final String URL_EDIT_KITCHEN_INVENTORY = "/api/m3092/6433d105eadc3";

    /**
     * 厨房配料分类
     */
    public static final String URL_CATEGORIZATION_OF_INGREDIENTS = "/api/m3092/6433c367ba379";

    /**
     *上传厨房配料
     */
    public static final String URL_UPLOAD_KITCHEN_INVENTORY = "/api/m3092/6433cd106c436";

    /**
     * 厨房配料列表
     */
    public static final String URL_KITCHEN_INVENTORY_LIST = "/api/m3092/6433d2168b23e";

    /**
     * 厨房配料详情
     */
    public static final String URL_KITCHENLIST_DETAILS = "/api/m3092/6433d3ca8d318";
}
