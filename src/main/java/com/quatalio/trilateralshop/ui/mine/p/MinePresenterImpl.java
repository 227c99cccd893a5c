/*
 * Loads the profile screen's data through RestClient GET requests and passes the parsed results to
 * MineView. Each response is parsed with fastjson and branches on code 1. Failures from all four
 * queries, including user info, config and status, are routed through queryGoodsError.
 * queryMineMsg also writes user flags into preferences and registers the user id as the JPush
 * alias, and a timeout triggers a delayed retry through mHandler. uploadHead posts the file first,
 * and on success updateHeadImg sends the returned value, then announces the new avatar on
 * EventBus.
 */
package com.quatalio.trilateralshop.ui.mine.p;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.bean.BusinessTypeBean;
import com.quatalio.trilateralshop.bean.UserInfoBean;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.entity.MineRecommendEntity;
import com.quatalio.trilateralshop.entity.PageInfoEntity;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.mine.v.MineView;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.ToastUtils;

import java.io.File;
import java.util.WeakHashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MinePresenterImpl implements MinePresenter {
    private MineView mineView;
    private static final String TAG = "MinePresenterImpl";

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Re-registers the alias carried in msg.obj; the only sender shown is the timeout retry in
     * mAliasCallback.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(Latte.getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Result of JPush alias registration: code 0 is logged as success, and 6002 schedules a retry.
     * Every other code is ignored.
     */
    private final TagAliasCallback mAliasCallback = (code, alias, tags) -> {
        switch (code) {
            case 0:
                Log.i(TAG, "Set tag and alias success");
                break;

            case 6002:
                Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                // Waits 1000 * 60 = 60000 ms before resending the same alias, and repeats this for
                // as long as the same result keeps coming back.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                break;
        }
    };

    public MinePresenterImpl(MineView mineView) {
        this.mineView = mineView;
    }

    @Override
    public void queryMineMsg() {
        RestClient.builder()
                .url("https://api.shop.example/Auth/UserInfo")
                .success(response -> {
                    UserInfoBean userInfoBean = JSONObject.parseObject(response, UserInfoBean.class);
                    if (userInfoBean.getCode() == 1) {
                        SharedPrefs.getInstance().setIsHasPayPassword(userInfoBean.getData().getPaypassword());
                        SharedPrefs.getInstance().setPhoneNumber(userInfoBean.getData().getPhone());
                        // A non-null verified field, whatever its value, is recorded as "yes".
                        if (userInfoBean.getData().getVerified() != null) {
                            LattePreference.addCustomAppProfile("verified", "yes");
                        } else {
                            LattePreference.addCustomAppProfile("verified", "no");
                        }

                        // Prefixing "" turns each value into a string, so a null becomes "null"
                        // and counts as VIP. Only when both super_vip and vip read "0" is isVip
                        // false; vip 1, for example, gives true.
                        if ("0".equals("" + userInfoBean.getData().getSuper_vip()) && "0".equals("" + userInfoBean.getData().getVip())) {
                            LattePreference.setAppFlag("isVip", false);
                        } else {
                            LattePreference.setAppFlag("isVip", true);
                        }

                        LattePreference.addCustomAppProfile("push", userInfoBean.getData().getPush());

//                            将我的id存储定向推送需要
                        if (SharedPrefs.getInstance().getAlias() == null
                                || !SharedPrefs.getInstance().getAlias().equals(userInfoBean.getData().getId())) {
                            // Saves the id as the alias before registration has finished, so a
                            // failed registration with a non-timeout code is not retried on the
                            // next call.
                            SharedPrefs.getInstance().setAlias(userInfoBean.getData().getId() + "");
                            setAlias(userInfoBean.getData().getId() + "");
                        }

//                          推送开关
                        if (userInfoBean.getData().getPush().equals("1")) {
                            LattePreference.setAppFlag("isPush", true);
                        } else {
                            LattePreference.setAppFlag("isPush", false);
                        }

                        mineView.queryUserMsgSuccess(userInfoBean.getData());

                    } else if (userInfoBean.getCode() == -2) {
                        // Clears every stored preference with a synchronous commit before the
                        // restart, so the restarted activity reads empty preferences.
                        SharedPrefs.getInstance().mShardPreferences.edit().clear().commit();
                        MainActivity.startClearActivity(Latte.getApplicationContext(), 0);

                        Toast.makeText(Latte.getApplicationContext(), "登录已失效,正在初始化app", Toast.LENGTH_SHORT).show();
                    }
                }).error((code, msg) -> {
                    // User-info failures are reported through the goods error callback.
                    mineView.queryGoodsError(msg + code);
        }).failure(() -> {
                    mineView.queryGoodsError("请求用户信息异常");
                })
                .build().get();

    }

    @Override
    public void queryGoods() {
        // Always asks for the first page of six items of type 3, with all values sent as strings.
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("info", "");
        weakHashMap.put("type", "3");
        weakHashMap.put("page", "1");
        weakHashMap.put("size", "6");
        RestClient.builder()
                .url("https://api.shop.example/Shopping/Goods")
                .params(weakHashMap)
                .success(response -> {
                    MineRecommendEntity entity = JSONObject.parseObject(response, MineRecommendEntity.class);
                    if (entity.getCode() == 1) {
                        mineView.queryGoodsSuccess(entity.getData().getData());
                    } else {
                        mineView.queryGoodsError(entity.getErr());
                    }
                })
                .error((code, msg) -> {
                    mineView.queryGoodsError(msg + code);
                })
                .failure(() -> {
                    mineView.queryGoodsError("请求推荐列表异常");
                })
                .build().get();

    }

    @Override
    public void queryConfig() {
        RestClient.builder()
                .url("https://api.shop.example/page/MyPageInfo")
                .success(response -> {
                    PageInfoEntity pageInfoEntity = JSONObject.parseObject(response, PageInfoEntity.class);
                    if (pageInfoEntity.getCode() == 1) {
                        mineView.queryConfigSuccess(pageInfoEntity.getData());
                    } else {
                        // Falls back to a fixed message when the server sends an empty error text.
                        if (TextUtils.isEmpty(pageInfoEntity.getErr())) {
                            mineView.queryGoodsError("页面信息异常");
                        } else {
                            mineView.queryGoodsError(pageInfoEntity.getErr());
                        }
                    }
                })
                .error((code, msg) -> {
                    mineView.queryGoodsError(msg + code);
                })
                .failure(() -> {
                    mineView.queryGoodsError("MyPageInfo 接口数据错误");
                })
                .build().get();

    }

    @Override
    public void queryStatus() {
        RestClient.builder()
                .url("Page/mineStoreApplication")
                .success(response -> {
                    BusinessTypeBean typeBean = JSONObject.parseObject(response, BusinessTypeBean.class);
                    // Code 1 forwards the data to the view; otherwise the server's error text is
                    // reported, even when it is empty.
                    if (typeBean.getCode() == 1) {
                        mineView.queryStatusSuccess(typeBean.getData());
                    } else {
                        mineView.queryGoodsError(typeBean.getErr());
                    }
                })
                .error((code, msg) -> {
                    mineView.queryGoodsError(msg + code);
                })
                .failure(() -> {
                    mineView.queryGoodsError("查询入驻信息失败");
                })
                .build().get();

    }

    @Override
    public void uploadHead(String filePath) {
        File file = new File(filePath);
        // First step of a two-request chain: the file is uploaded, and the value returned in data
        // is then set as the avatar by updateHeadImg.
        OkHttpUtils.postFile().url("https://api.shop.example/Auth/upload")
                .file(file)
                .build().execute(new GsonCallBack<DataStringBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors here are shown as toasts instead of going to the view.
                ToastUtils.showErrorToast(Latte.getApplicationContext(), "上传图片:" + e.getMessage(), 0);
            }

            @Override
            public void onResponse(DataStringBean stringbean, int id) {
                Log.e("TAG", "response:" + stringbean.getData());
                if (stringbean.getCode() == 1) {
                    // The data string returned by the upload becomes the avatar parameter of the
                    // second request.
                    updateHeadImg(stringbean.getData());
                } else {
                    if (TextUtils.isEmpty(stringbean.getErr())) {
                        ToastUtils.showErrorToast(Latte.getApplicationContext(), "上传异常", 0);
                    } else {
                        ToastUtils.showErrorToast(Latte.getApplicationContext(), stringbean.getErr(), 0);

                    }
                }
            }
        });
    }


    /**
     * Second step of the avatar change: posts the uploaded value as the avatar, then notifies the
     * app of the change.
     */
    private void updateHeadImg(String avatar) {
        RestClient.builder()
                .url("https://api.shop.example/Auth/SetAvatar")
                .params("Avatar", avatar)
                .success(response -> {
                    DataStringBean dataStringBean = JSONObject.parseObject(response, DataStringBean.class);
                    if (dataStringBean.getCode() == 1) {

                        Toast.makeText(Latte.getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                        // Publishes the new avatar value so that any EventBus subscriber can
                        // refresh its image without querying again.
                        EventBus.getDefault().post(new EventMessage<>(EventMessage.Type.AVATAR_UPDATE, avatar));
                    } else {
                        if (TextUtils.isEmpty(dataStringBean.getErr())) {
                            ToastUtils.showErrorToast(Latte.getApplicationContext(), "头像修改异常", 0);
                        } else {
                            ToastUtils.showErrorToast(Latte.getApplicationContext(), dataStringBean.getErr(), 0);

                        }
                    }
                }).error((code, msg) -> {
                    ToastUtils.showErrorToast(Latte.getApplicationContext(), "头像修改异常:" + msg + code, 0);
        }).failure(() -> {
                    ToastUtils.showErrorToast(Latte.getApplicationContext(), "头像修改异常", 0);
                })
                .build()
                .post();
    }


    /**
     * Registers the alias with no tags, and the result goes to mAliasCallback.
     */
    private void setAlias(String alias) {
        JPushInterface.setAliasAndTags(Latte.getApplicationContext(), alias, null, mAliasCallback);
    }
}
