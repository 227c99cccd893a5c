package com.quatalio.trilateralshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.base.Config;
import com.quatalio.trilateralshop.bean.PayEvent;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat pay callback: WeChat starts this activity with the result of a PayReq sent by the pay
 * screens. It passes on only what WeChat reports and closes at once:
 * every pay reply posts PayEvent (the store pay screen then asks the server for the order's
 * state); only a reply with ERR_OK also posts EventMessage UPDATE_USER, the signal the mall order
 * screens and Mine take as a finished payment. Cancel and failure show a toast.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getSimpleName();
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Config.PAY_TYPE.APPID, false);
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            LogUtil.e(TAG, "WX pay error: " + e.getMessage());
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d(TAG, "pay errCode: " + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventMessage<>(EventMessage.Type.UPDATE_USER, ""));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(getApplicationContext(), "支付已取消", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
            }
            EventBus.getDefault().post(new PayEvent());
        }
        finish();
    }
}
