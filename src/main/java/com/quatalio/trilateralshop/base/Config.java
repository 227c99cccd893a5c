/*
 * Collects the app's fixed values into static nested classes that callers reach as
 * Config.Group.NAME without creating any object. URL holds server endpoints. Some endpoints are
 * full addresses built by prefixing SERVER_HOST, and others are bare paths. The other groups hold
 * int request codes, protocol keys, payment result strings, order and address type codes, and the
 * string tags used for buttons and pushes. Every field is a static final primitive or String with
 * a constant initializer, so nothing is computed at run time and there is no shared mutable state
 * or call order to respect.
 */
package com.quatalio.trilateralshop.base;

public class Config {
    /**
     * Because each field here is a compile-time constant, including the ones joined with
     * SERVER_HOST, javac copies the text into every class that reads it. Changing a value
     * therefore only takes effect in callers that are recompiled.
     */
    public static class URL {
        /**
         * Ends in a slash, and no path below starts with one, so SERVER_HOST + path puts exactly
         * one slash between host and path.
         */
        public static final String SERVER_HOST="https://api.shop.example/";
        /**
         * Constants without the SERVER_HOST prefix, like this one, hold only a relative path and
         * become a full address only once joined to a base. Callers therefore have to know which
         * form each constant uses before they use it as a request target.
         */
        public final static String PRODUCT_INFO = "Page/store/productInfo";
        public final static String STORE_PRODUCT_INFO = "Page/store/product";
        public final static String SHARE_STORE = "Page/shareStore";
        public final static String SUBSCRIBE_STORE = "Page/subscribeStore";
        public final static String ORDER_INFO = "Page/orderInfo";
        public final static String CLOSE_STORE_APPLICATION = "Page/closeStoreApplication";
        public final static String STORE_APPLICATION = "Page/storeApplication";
        public final static String STORE_APPLICATION_TYPE = "Page/mineStoreApplication";
        /**
         * Concatenation happens at compile time, so this holds SERVER_HOST's text followed
         * directly by the path, as one literal.
         */
        public final static String STORE_RECOMMEND = SERVER_HOST+"Page/store/recommend";
        public final static String STORE_INFO = "Page/store/info";
        public final static String HELP_LIST = "App/HelpData";
        public final static String FEED_BACK = "Auth/Feedback";
            /**
             * A bare path, like HELP_LIST and FEED_BACK around it.
             */
            public final static String PROTOCOL = "App/Protocol";
        public final static String AUTHENTICATION = SERVER_HOST+"Auth/RealNameInfo";
        public final static String MINE_PAGE_INFO = SERVER_HOST+"page/MyPageInfo";
         public final static String BINDING_WX_OR_ALI = "Auth/bindLogin";
        public final static String CHANGE_NICK_NAME = SERVER_HOST+"Auth/SetUsername";
        public final static String VERIFIED = SERVER_HOST+"Auth/SetVerified";
        public final static String VERIFICATION_PSD = "Auth/PayPassword";
        public final static String UPDATE_AVATAR = SERVER_HOST+"Auth/SetAvatar";
        public final static String USER_MESSAGE = SERVER_HOST+"Auth/UserMsg";
        public final static String SYSTEM_MESSAGE = SERVER_HOST+"App/Notice";
        public final static String DISCOVER_RECOMMEND_HALL = SERVER_HOST+"Page/reHall";
        public final static String DISCOVER_OFFICIAL = SERVER_HOST+"Page/authorityArticle";
        public final static String DISCOVER_INTEREST = SERVER_HOST+"Page/article";
        public final static String ATTENTION_LIST = SERVER_HOST+"Page/mineSub";
        public final static String MINE = SERVER_HOST+"Auth/UserInfo";
        public final static String CHANGE_LOGIN_PASSWORD_BY_OLD = SERVER_HOST+"Auth/SetPassword";
        public final static String CHANGE_LOGIN_PASSWORD_BY_MSG = SERVER_HOST+"Auth/SetPasswordVerificationCode";
        public final static String CHANGE_PAY_PASSWORD_BY_OLD = SERVER_HOST+"Auth/SetPayPassword";
        public final static String CHANGE_PAY_PASSWORD_BY_MSG = SERVER_HOST+"Auth/SetPayPasswordVerificationCode";
        public final static String GET_VERIFY_CODE_FOR_CHANGE_LOGIN_PWD = SERVER_HOST+"Auth/GetPasswordChangeSms";
        public final static String MINE_COMMISSION = SERVER_HOST+"Auth/MoneyList";
        public final static String FORGET_PASSWORD = SERVER_HOST+"App/forgetPassword";
        public final static String GET_VERIFY_CODE_FORGET_PWD = SERVER_HOST+"App/forgetPasswordCode";
        /**
         * A bare path, although most constants from here down to GET_INDEX_3 carry the SERVER_HOST
         * prefix.
         */
        public final static String APP_VERSION = "App/AppVersion";
        public final static String MSG_LOGIN = SERVER_HOST+"App/VerificationCodeLogin";
        public static final String ALI_LOGIN_PARAMS=SERVER_HOST+"App/AliLoginStr";
        public static final String GET_CATE_HOT_KEYWORDS=SERVER_HOST+"Page/getCateHotKeywords";
        public static final String GET_DATA_BY_CATE_ID=SERVER_HOST+"Page/getDataByCateID";
        public final static String ALI_LOGIN = SERVER_HOST+"App/AliPayAppLogin";
        public final static String BIND_ALI = SERVER_HOST+"App/AliPayBindUser";
        public final static String WX_LOGIN = SERVER_HOST+"App/WxAppLogin";
        public final static String BIND_WX = SERVER_HOST+"App/WxAppBindUser";
        public final static String HAD_REGISTER = SERVER_HOST+"App/PhoneIsUser";
        public final static String BIND_CODE = SERVER_HOST+"App/AppBindCode";
        public final static String GET_VERIFY_CODE = SERVER_HOST+"App/GetRegisterValidateCode";
        public final static String GET_VERIFY_CODE_LOGIN_MSG = SERVER_HOST+"App/GetLoginVerificationCode";
        public final static String PWD_LOGIN = SERVER_HOST+"App/Phone_Login";
        public final static String GET_VERIFY_CODE_OTHER = SERVER_HOST+"Auth/messageCode";
        public final static String USER_REGISTER = SERVER_HOST+"App/UserRegister";
        public final static String PAGE_INDEX1 = SERVER_HOST+"Page/index1";
        /**
         * SHOPPING_GOODS, GET_GOOD_LIST and MINE_RECOMMEND all resolve to the same address.
         * Editing one of them leaves the other two unchanged.
         */
        public final static String SHOPPING_GOODS = SERVER_HOST+"Shopping/Goods";
        public final static String CHANGE_PHONE_NO = SERVER_HOST+"Auth/SetUserPhone";
        public final static String ADD_BANK = SERVER_HOST+"Auth/bindBank";
        /**
         * Bare path, while its neighbours ADD_BANK and BANK_LIST are absolute.
         */
        public final static String DELETE_BANK = "Auth/rmBank";
        public final static String BUSINESS_MSG = "Page/ruZhuXinXi";
        public final static String BANK_LIST = SERVER_HOST+"Auth/BankList";
        public final static String GET_BANK_LIST = SERVER_HOST+"App/GetBankList";
        public static final String GET_INDEX_3 = SERVER_HOST+"Page/index3";
        public final static String GET_GOOD_LIST =SERVER_HOST+"Shopping/Goods";
        public final static String MINE_RECOMMEND =SERVER_HOST+"Shopping/Goods";
        public final static String GET_STORE_LIST =SERVER_HOST+"Page/store/list";
        public final static String GOODS_KEYWORD_QUERY ="Shopping/Keyword";
        public final static String GOOD_HOT ="Shopping/GoodsHotSearch";
        public final static String GET_GROUP =SERVER_HOST+"Shopping/GetGroup";
        public final static String GET_GOOD_DETAIL =SERVER_HOST+"Shopping/particulars";
        public final static String SHOPPING_AUTH ="ShoppingAuth/LogisticsStatus";
        public final static String UPLOAD_FILE =SERVER_HOST+"Auth/upload";
        public final static String GET_CITY =SERVER_HOST+"App/getCity";
        public static final String ADD_SHOP_CART =SERVER_HOST+"ShoppingAuth/AddToShoppingCart";
        public static final String GET_SHOPPING_CART =SERVER_HOST+"ShoppingAuth/GetShoppingCart";
        public static final String SET_SHOPPING_CART =SERVER_HOST+"ShoppingAuth/setShoppingCart";
        public static final String ADD_CART_ORDER =SERVER_HOST+"ShoppingAuth/CartAddorder";
        public static final String RM_SHOPPING_CART =SERVER_HOST+"ShoppingAuth/rmShoppingCart";
        public static final String ADD_ORDER =SERVER_HOST+"ShoppingAuth/Order";
        public static final String AFTER_SALE =SERVER_HOST+"ShoppingAuth/afterSale";
        public static final String ORDER_PAY =SERVER_HOST+"ShoppingAuth/OrderPay";
        public static final String EXCHANGE_ORDERS =SERVER_HOST+"ShoppingAuth/Orders";
        public static final String CONFIRM_RECEIVE =SERVER_HOST+"ShoppingAuth/confirmReceipt";
        public static final String RM_ORDER =SERVER_HOST+"ShoppingAuth/rmOrder";
        public static final String REMIND_DELIVERY =SERVER_HOST+"ShoppingAuth/WithdrawalDelivery";
        public static final String CANCEL_EXCHANGE ="ShoppingAuth/cancelledAfterSale";
        public static final String AFTER_SALE_INFO = "ShoppingAuth/afterSaleInfo";
        public static final String COURIER_INFORMATION ="ShoppingAuth/CourierInformation";
        public static final String AFTER_RECEIPT = "ShoppingAuth/AfterReceipt";
        public static final String EXCHANGE_REASON ="ShoppingAuth/afterSalesWhy";
        public static final String LOGISTICS_LIST ="Shopping/LogisticsList";
        public static final String PAY_ORDER_DETAIL ="ShoppingAuth/AorderGoods";
        /**
         * COLLECT_GOODS and RMCOLLECT_GOODS differ only by the rm prefix in the path.
         * RMCOLLECT_GOODS and CANCEL_COLLECTION hold the identical address.
         */
        public static final String COLLECT_GOODS = SERVER_HOST+"ShoppingAuth/CollectGoods";
        public static final String RMCOLLECT_GOODS = SERVER_HOST+"ShoppingAuth/rmCollectGoods";
        public static final String COLLECTION_LIST = SERVER_HOST+"ShoppingAuth/CollectGoodsList";
        public static final String CANCEL_COLLECTION = SERVER_HOST+"ShoppingAuth/rmCollectGoods";
        /**
         * ADDRESS_LIST and GET_SHOP_ADDRESS are the same address under two names.
         */
        public static final String ADDRESS_LIST = SERVER_HOST+"Auth/ShoppingAddress";
        public static final String GET_SHOP_ADDRESS = SERVER_HOST+"Auth/ShoppingAddress";
        public static final String NEW_ADDRESS = SERVER_HOST+"Auth/AddShoppingAddress";
        public static final String DELETE_ADDRESS = SERVER_HOST+"Auth/DelShoppingAddress";
        public static final String UPDATE_ADDRESS = SERVER_HOST+"Auth/updateShopAddress";
        public static final String GET_WEATHER =SERVER_HOST+"App/weather";
        public static final String SET_DEF_SHOPPING_ADDRESS ="Auth/SetDefShoppingAddress";
        public static final String SECONDARY_CATE =SERVER_HOST+"Page/secondaryCate";

        /**
         * In this block only WITHDRAWAL_RECORD and the four region lookups CITY, COUNTY, TOWN and
         * PROVINCE carry SERVER_HOST. All the rest are bare paths.
         */
        public static final String PUSH_STATUS ="Auth/pushStatus";
        public static final String WITHDRAWAL_CONFIG ="Auth/withdrawConfig";
        public static final String WITHDRAWAL_COMMIT ="Auth/withdraw";
        public static final String WITHDRAWAL_RECORD =SERVER_HOST+"Auth/withdrawInfo";
        /**
         * These store paths begin with store/ and have no Page/ segment, unlike the Page/store/
         * endpoints above.
         */
        public static final String PAYED_ORDERS="store/orderListV2";
        public static final String STORE_ORDER_DETAIL="store/orderInfoV2";
        public static final String CREATE_ORDER_STORE="store/createOrderV2";
        public static final String ALL_ADDRESS="store/getTakeOutAddressApp";
        public static final String OUT_PAY_PRICE="store/getTakeoutMoney";
        public static final String PAY_STORE_CONFIG="store/payForOrder";
        public static final String RECEIVING_GOODS="store/waiMaiConfirmOfReceipt";
        /**
         * Same text as CREATE_ORDER_STORE, so either name targets one path.
         */
        public static final String CREATE_ORDER="store/createOrderV2";
        public static final String CITY=SERVER_HOST+"App/City";
        public static final String COUNTY=SERVER_HOST+"App/County";
        public static final String TOWN=SERVER_HOST+"App/Town";
        public static final String PROVINCE=SERVER_HOST+"App/Province";
        public static final String DELETE_OUT_ADDRESS="store/delTakeoutAddress";
        public static final String OUT_PAY_ADDRESS="store/addTakeoutAddress";
        public static final String TAKE_OUT_RULE="store/takeoutRule";
    }


    public static class Common {
        /**
         * Declared long with no unit fixed here. Any code reading it decides how the number is
         * interpreted.
         */
        public static final long DEFAULT_CLICK_INTERVAL = 500;
    }

    //地址标识
    public static class ADDRESS_CODE {
        /**
         * Codes run 1001 to 1005 in step with their suffix. For example, CHOOSE_REQUEST_3 is 1000
         * + 3 = 1003.
         */
        public static final int CHOOSE_REQUEST_1 = 1001;
        public static final int CHOOSE_REQUEST_2 = 1002;
        public static final int CHOOSE_REQUEST_3 = 1003;
        public static final int CHOOSE_REQUEST_4 = 1004;
        public static final int CHOOSE_REQUEST_5 = 1005;
    }

    public static class WITHDRAWAL_CODE {
        /**
         * Shares 1001 with ADDRESS_CODE.CHOOSE_REQUEST_1, LOGISTICS_TYPE.CODE_1 and
         * LOGIN_RESULT_TYPE.SHOP_DETAIL. A single handler that receives several of them cannot
         * tell them apart by value alone.
         */
        public static final int CHOOSE_CODE_1 = 1001;
    }

    //协议标识
    public static class PROTOCOL {
        /**
         * PROTOCOL_1, PROTOCOL_4 and PROTOCOL_7 hold the same key. Equal String constants are
         * interned, so even == between them is true.
         */
        public static final String PROTOCOL_1 = "registration_protocol";
        public static final String PROTOCOL_2 = "merchants_protocol2";
        public static final String PROTOCOL_3 = "withdrawal_rules";
        public static final String PROTOCOL_4 = "registration_protocol";
        public static final String PROTOCOL_5 = "About";
        public static final String PROTOCOL_6 = "checkInNotes";
        public static final String PROTOCOL_7 = "registration_protocol";
        /**
         * Keys mix lower case, capitalised and upper case words and are sent exactly as written.
         * Matching them with equals is case-sensitive.
         */
        public static final String PROTOCOL_8 = "PRIVACY_POLICY";

    }

    public static class PAY_TYPE{
        /**
         * String codes, unlike the int codes in STORE_PAYED_TYPE. They must be compared with
         * equals rather than against ints.
         */
        public static final String PAY_TYPE1 = "1";
        public static final String PAY_TYPE2 = "2";
        public static final String APPID = "YOUR_WECHAT_APP_ID";

    }

    public static class STORE_PAYED_TYPE {
        /**
         * Each value equals its suffix, running 1 through 6.
         */
        public static final int PAY_TYPE1 = 1;
        public static final int PAY_TYPE2 = 2;
        public static final int PAY_TYPE3 = 3;
        public static final int PAY_TYPE4 = 4;
        public static final int PAY_TYPE5 = 5;
        public static final int PAY_TYPE6 = 6;
    }


    public static class PAY_ALI_RESULT{
        /**
         * Status codes kept as four-digit strings rather than ints, so a comparison against them
         * is a String equals on the exact text.
         */
        public static final String PAY_ALI_CODE_1 = "9000";
        public static final String PAY_ALI_CODE_2 = "8000";
        public static final String PAY_ALI_CODE_3 = "4000";
        public static final String PAY_ALI_CODE_4 = "5000";
        public static final String PAY_ALI_CODE_5 = "6001";
        public static final String PAY_ALI_CODE_6 = "6002";
        public static final String PAY_ALI_CODE_7 = "6004";
    }

    public static class SHARE_TYPE {
        /**
         * The only member of its group.
         */
        public static final int SHARE = 2;
    }

    public static class ADDRESS_TYPE {
        /**
         * Each String value is its suffix digit, from "1" to "4".
         */
        public static final String TYPE_1 = "1";
        public static final String TYPE_2 = "2";
        public static final String TYPE_3 = "3";
        public static final String TYPE_4 = "4";
    }

    public static class STORE_ORDER_TYPE{
        /**
         * Each value equals its suffix, from 1 to 5.
         */
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
    }

    public static class STORE_PAY_TYPE{
        /**
         * Offset by two from the suffix: TYPE_1 is 1 - 2 = -1, TYPE_2 is 0 and TYPE_3 is 1.
         */
        public static final int TYPE_1 = -1;
        public static final int TYPE_2 = 0;
        public static final int TYPE_3 = 1;
    }

    public static class ORDER_OUT_PAY_TYPE{
        /**
         * Zero-based, one below each suffix: TYPE_1 is 0 and TYPE_5 is 4.
         */
        public static final int TYPE_1 = 0;
        public static final int TYPE_2 = 1;
        public static final int TYPE_3 = 2;
        public static final int TYPE_4 = 3;
        public static final int TYPE_5 = 4;
    }

    public static class ORDER_HX_TYPE{
        /**
         * Also zero-based, so TYPE_3 is 3 - 1 = 2.
         */
        public static final int TYPE_1 = 0;
        public static final int TYPE_2 = 1;
        public static final int TYPE_3 = 2;
    }

    public static class APPLICATION_REQUIRED {
        /**
         * Values are lowercase field keys ending in _img, numbered from TYPE_0 rather than TYPE_1.
         */
        public static final String TYPE_0 = "yingye_img";
        public static final String TYPE_1 = "weisheng_img";
        public static final String TYPE_2 = "yiliao_img";
        public static final String TYPE_3 = "xiaofang_img";
        public static final String TYPE_4 = "tezhong_img";
        public static final String TYPE_5 = "shuiwu_img";
    }

    public static class ORDER_BUTTON_TYPE {
        /**
         * Most values repeat the constant's own name, so a string received at run time matches the
         * name directly.
         */
        public static final String CANCELLATION_ORDER = "CANCELLATION_ORDER";
        public static final String CANCELED = "CANCELED";
        public static final String CONFIRM_RECEIPT = "CONFIRM_RECEIPT";
        public static final String REMIND_THE_DELIVERY = "REMIND_THE_DELIVERY";
        public static final String SHIPMENT_REMINDED = "SHIPMENT_REMINDED";
        public static final String SHIPPED = "SHIPPED";
        public static final String PAY_SUCC = "PAY_SUCC";
        public static final String PAY = "PAY";
        public static final String AFTER_SALE = "AFTER_SALE";
        public static final String AFTER_SALE_STATUS = "AFTER_SALE_STATUS";
        public static final String OVER = "OVER";
        /**
         * The three EXCHANGE_ constants drop that prefix in their values, so the text to match is
         * INPUT_EXPRESS, RECEIPT or UNDO.
         */
        public static final String EXCHANGE_INPUT_EXPRESS = "INPUT_EXPRESS";
        public static final String EXCHANGE_RECEIPT = "RECEIPT";
        public static final String EXCHANGE_UNDO = "UNDO";
    }

    public static class JPUSH_TYPE {
        /**
         * Values mix casing and length, from h5 to NotifyShopOrderUserToPay, and a comparison must
         * match each exactly.
         */
        public static final String SHOP_ORDER_TO_PAY = "NotifyShopOrderUserToPay";
        public static final String VIP_DIVIDEND = "OpenVipDividendProcessing";
        public static final String H5 = "h5";
        public static final String GOODS = "Goods";
        public static final String STORE = "store";
        public static final String STORE_GOODS = "storeGoods";
        public static final String SIGNED_IN_H5 = "restsH5";
        public static final String WITHDRAW = "withdraw";
    }

    public static class LOGISTICS_TYPE{
        /**
         * Same 1001 as WITHDRAWAL_CODE.CHOOSE_CODE_1 and ADDRESS_CODE.CHOOSE_REQUEST_1.
         */
        public static final int CODE_1 = 1001;
    }

    public static class IMG_CHECK {
        /**
         * Runs 101 to 108, which lies outside the 1001-based ranges used by the other code groups.
         * For example, CHOOSE_REQUEST_8 is 100 + 8 = 108.
         */
        public static final int CHOOSE_REQUEST_1 = 101;
        public static final int CHOOSE_REQUEST_2 = 102;
        public static final int CHOOSE_REQUEST_3 = 103;
        public static final int CHOOSE_REQUEST_4 = 104;
        public static final int CHOOSE_REQUEST_5 = 105;
        public static final int CHOOSE_REQUEST_6 = 106;
        public static final int CHOOSE_REQUEST_7 = 107;
        public static final int CHOOSE_REQUEST_8 = 108;
    }

    public static class LOGIN_RESULT_TYPE{
        /**
         * The one String in this group. The three int codes that follow are separate members.
         */
        public static final String LOGIN_TYPE = "login_type";
        /**
         * SHOP_DETAIL, GOOD_DETAIL and WEB_LOGIN run 1001 to 1003. These are the same numbers as
         * ADDRESS_CODE.CHOOSE_REQUEST_1 to CHOOSE_REQUEST_3.
         */
        public static final int SHOP_DETAIL = 1001;
        public static final int GOOD_DETAIL = 1002;
        public static final int WEB_LOGIN = 1003;
    }

}
