/*
 * Holds shared keys and values used across the app: storage and intent-extra keys, login types,
 * request codes, timer durations, password length limits, response status codes and a mobile
 * number pattern.
 */
package com.quatalio.trilateralshop.common;

public interface Constant {

    /**
     * store key
     */
    String CURRENT_PAGE = "current_page";
    String CURRENT_CATEGORY = "current_category";
    /**
     * 登录状态
     */
    String PHONE_NO = "phone_no";
    String ACCOUNT_ID = "account_id";
    String OPEN_ID = "open_id";

    /**
     * Login info.
     */
    String LOGIN_FORM = "login_form";
    int LOGIN_TYPE_PWD = 1;
    int LOGIN_TYPE_MSG = 2;


    /**
     * extras
     */
    String PAGE = "page";
    String TYPE = "type_psd";


    /**
     * 微信登录参数
     */
    String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    String WX_REQ_STATE = "quatalio_wechat";

    /**
     * 图片选择参数请求CODE
     */
    int REQUEST_CODE_TAKE_PHOTO = 1;
    /**
     * Must differ from REQUEST_CODE_TAKE_PHOTO so the two photo results can be told apart when
     * they return.
     */
    int REQUEST_CODE_SELECT_PHOTO = 2;

    /**
     * 获取验证码间隔
     */
    int ONE_SECOND_DURATION = 1000;
    /**
     * 60 * 1000 = 60000 milliseconds, which is sixty seconds.
     */
    int SIX_SECOND_DURATION = 60*1000;

    String LONGITUDE = "longitude";
    String LATITUDE = "latitude";

    /**
     * Takes a 13, 15 or 18 prefix, then a restricted third character, then exactly 8 digits. For
     * example, 13812345678 matches, but 15412345678 does not because 4 is excluded after 15.
     */
    String REGEX_MOBILE = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";


    String IS_REMEMBER = "is_remember";//记住密码
    String HAD_SET_PAY_PASSWORD = "had_set_pay_password";//是否设置新密码


    /**
     * intent旧密码key值
     */
    String OLD_PSD = "oldPassword";

    /**
     * 密码最短6位
     */
    int PWD_LENGTH_MINIMUM = 6;

    /**
     * 密码最长12位
     */
    int PWD_LENGTH_LONGEST = 12;

    /**
     * 网络状态
     */
    int RESPONSE_STATUS_SUCCESS = 1;
    int RESPONSE_STATUS_ERROR = 2;

    String NICK_NAME = "nick_name";

}
