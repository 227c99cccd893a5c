/*
 * Collects a merchant-entry application made of seven text fields, up to six certificate photos
 * and a signed agreement, and hands it to a BusinessPresenter for submission. Each photo slot
 * opens PictureSelector with its own request code (101, 104 to 108). onActivityResult previews the
 * picked image and starts its upload, and the presenter answers through uploadImgSuccess with the
 * same code, which stores the returned URL in the matching *_img field. The agreement popup loads
 * a URL from the intent, saves the drawn signature to a file and uploads it; updateHeadImg then
 * stores that URL in xy_img and checks the box. The text fields are saved to SharedPrefs as a
 * draft on back, restored in initView, and cleared after uploadAllSuccess.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.quatalio.framework.zxing.view.GlideEngine;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.AddressCheckedEvent;
import com.quatalio.trilateralshop.bean.SpBusinessBean;
import com.quatalio.trilateralshop.databinding.ActivityBusinessInputBinding;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.ui.mine.business_entry.p.BusinessPresenter;
import com.quatalio.trilateralshop.ui.mine.business_entry.p.BusinessPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.BusinessInputView;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.view.SignatureView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements BusinessInputView so the presenter can report signature, image and final-submit
 * results back to this screen.
 */
public class BusinessInputActivity extends BaseActivity implements BusinessInputView {
    private ActivityBusinessInputBinding binding;
    private MyDialogFragment myDialogFragment;
    /**
     * Current PictureSelector selection for each photo slot. It is passed back as selectionMedia
     * so the picker opens with the previous pick marked, and it is replaced by the new result in
     * onActivityResult.
     */
    private List<LocalMedia> yyList;
    private List<LocalMedia> wsList;
    private List<LocalMedia> ylList;
    private List<LocalMedia> xfList;
    private List<LocalMedia> tzList;
    private List<LocalMedia> swList;
    private BusinessPresenter presenter;
    private EasyPopup easyPopup;
    private SignatureView signatureView;
    private WebView webView;
    /**
     * URL of the uploaded signature image. It is null before any signature and set to an empty
     * string when the user unchecks the agreement.
     */
    private String xy_img;
    /**
     * Agreement checkbox state toggled by rzXy. Only updateHeadImg sets it true, and only the rzXy
     * handler sets it back to false.
     */
    private boolean isCheckedRz;
    /**
     * Uploaded URL for each certificate slot, filled by uploadImgSuccess. A slot stays null until
     * its upload succeeds and is passed to commit as it stands.
     */
    private String yingye_img;
    private String weisheng_img;
    private String yiliao_img;
    private String xiaofang_img;
    private String tezhong_img;
    private String shuiwu_img;
    /**
     * Fixed file on external storage that SignatureView.save writes and uploadSignature reads, so
     * each new signature overwrites the previous one. The path is computed once, when the class
     * loads.
     */
    public static String signaturePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "signature1.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initListener, because both reach every view
        // through it.
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_business_input);
        // initView creates the presenter, the address dialog and the selection lists that the
        // click handlers read.
        initView();
        initListener();
    }

    private void initListener() {
        // Opens the address picker. The chosen address comes back as an AddressCheckedEvent to
        // dismissDia, not as a return value.
        binding.inputAddress.setOnClickListener(view ->{
            myDialogFragment.show(getSupportFragmentManager(),null);
        });
        binding.ivBack.setOnClickListener(view ->{
            // Saves the seven text fields as a draft before closing so initView can refill them on
            // the next visit. onKeyDown writes the same draft for the hardware back key.
            SharedPrefs.getInstance().setBusinessMsg(new SpBusinessBean(binding.businessUserName.getText().toString(),binding.businessCard.getText().toString(),binding.businessName.getText().toString(),binding.businessContacts.getText().toString(),binding.businessPhone.getText().toString(),binding.businessAddressAll.getText().toString(),binding.businessLicense.getText().toString()));
            finish();
        });
        binding.commit.setOnClickListener(view ->{
            // Sends whatever image URLs have arrived so far (null for slots not yet uploaded), the
            // form text, the "type" list of required certificates and the "id" extra (-1 when
            // absent). The outcome comes back through uploadAllSuccess or uploadAllError.
            presenter.commit(xy_img,yingye_img,weisheng_img,yiliao_img,xiaofang_img,tezhong_img,shuiwu_img,binding.businessUserName.getText().toString(),binding.businessCard.getText().toString(),binding.businessName.getText().toString(),binding.businessContacts.getText().toString(),binding.businessPhone.getText().toString(),binding.businessAddressAll.getText().toString(),binding.businessLicense.getText().toString(),getIntent().getStringArrayListExtra("type"),getIntent().getIntExtra("id",-1));
        });
        // throttleFirst drops repeat taps within 500 ms so the popup is not built twice. A tap
        // while checked clears xy_img and the check mark; a tap while unchecked rebuilds the popup
        // and loads the agreement URL from the "xieyi_rz" extra. The box becomes checked only
        // after the signature upload succeeds.
        RxView.clicks(binding.rzXy).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            if (isCheckedRz){
                xy_img = "";
                binding.checkRz.setImageResource(R.mipmap.xy_check);
                isCheckedRz = false;
            }else {
                initPopup();
                easyPopup.showAtLocation(binding.rootView, Gravity.CENTER,0,0);
                webView.loadUrl(getIntent().getStringExtra("xieyi_rz"));
            }
        });
        // Every imgCheck handler opens the gallery with the same settings: one image, camera
        // allowed, compression at quality 50. Only the selection list and request code differ, and
        // the code ties the slot through onActivityResult and uploadImgSuccess to its URL field.
        // This slot uses yyList and 101, ending in yingye_img.
        binding.imgCheck1.setOnClickListener(view ->{
            PictureSelector.create(BusinessInputActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .selectionMedia(yyList)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)// 是否压缩 true or false
                    .compressQuality(50)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .isGif(true)// 是否显示gif图片 true or false
                    .forResult(101);
        });
        // Same picker for the slot using wsList and code 104, ending in weisheng_img.
        binding.imgCheck4.setOnClickListener(view ->{
            PictureSelector.create(BusinessInputActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .selectionMedia(wsList)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)// 是否压缩 true or false
                    .compressQuality(50)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .isGif(true)// 是否显示gif图片 true or false
                    .forResult(104);
        });
        // Same picker for the slot using ylList and code 105, ending in yiliao_img.
        binding.imgCheck5.setOnClickListener(view ->{
            PictureSelector.create(BusinessInputActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .selectionMedia(ylList)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)// 是否压缩 true or false
                    .compressQuality(50)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .isGif(true)// 是否显示gif图片 true or false
                    .forResult(105);
        });
        // Same picker for the slot using xfList and code 106, ending in xiaofang_img.
        binding.imgCheck6.setOnClickListener(view ->{
            PictureSelector.create(BusinessInputActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .selectionMedia(xfList)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)// 是否压缩 true or false
                    .compressQuality(50)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .isGif(true)// 是否显示gif图片 true or false
                    .forResult(106);
        });
        // Same picker for the slot using tzList and code 107, ending in tezhong_img.
        binding.imgCheck7.setOnClickListener(view ->{
            PictureSelector.create(BusinessInputActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .selectionMedia(tzList)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)// 是否压缩 true or false
                    .compressQuality(50)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .isGif(true)// 是否显示gif图片 true or false
                    .forResult(107);
        });
        // Same picker for the slot using swList and code 108, ending in shuiwu_img.
        binding.imgCheck8.setOnClickListener(view ->{
            PictureSelector.create(BusinessInputActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .selectionMedia(swList)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)// 是否压缩 true or false
                    .compressQuality(50)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .isGif(true)// 是否显示gif图片 true or false
                    .forResult(108);
        });
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        presenter = new BusinessPresenterImpl(this);
        myDialogFragment = new MyDialogFragment();
        yyList = new ArrayList<>();
        wsList = new ArrayList<>();
        ylList = new ArrayList<>();
        xfList = new ArrayList<>();
        tzList = new ArrayList<>();
        swList = new ArrayList<>();
        // Clears the four stored address_ entries each time this screen is created.
        LattePreference.addCustomAppProfile("address_1",null);
        LattePreference.addCustomAppProfile("address_2",null);
        LattePreference.addCustomAppProfile("address_3",null);
        LattePreference.addCustomAppProfile("address_4",null);
        // Registration lets dismissDia receive AddressCheckedEvent. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Each name in the "type" extra shows its matching bottom section. For example,
        // ["weisheng_img","shuiwu_img"] shows bottom1 and bottom5; unknown names are skipped. When
        // a list is present, sections it does not name keep their layout visibility. With a null
        // or empty list, all six sections are hidden.
        if (getIntent().getStringArrayListExtra("type")!=null&&getIntent().getStringArrayListExtra("type").size()>0){
            ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("type");
            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                switch (stringArrayListExtra.get(i)){
                    case "yingye_img":
                        binding.bottom0.setVisibility(View.VISIBLE);
                        break;
                    case "weisheng_img":
                        binding.bottom1.setVisibility(View.VISIBLE);
                        break;
                    case "yiliao_img":
                        binding.bottom2.setVisibility(View.VISIBLE);
                        break;
                    case "xiaofang_img":
                        binding.bottom3.setVisibility(View.VISIBLE);
                        break;
                    case "tezhong_img":
                        binding.bottom4.setVisibility(View.VISIBLE);
                        break;
                    case "shuiwu_img":
                        binding.bottom5.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }else {
            binding.bottom0.setVisibility(View.GONE);
            binding.bottom1.setVisibility(View.GONE);
            binding.bottom2.setVisibility(View.GONE);
            binding.bottom3.setVisibility(View.GONE);
            binding.bottom4.setVisibility(View.GONE);
            binding.bottom5.setVisibility(View.GONE);
        }
        // Refills the form from the draft saved on back. The draft is null after a successful
        // submission, so the form then opens empty.
        if (SharedPrefs.getInstance().getBusinessMsg()!=null){
            binding.businessUserName.setText(SharedPrefs.getInstance().getBusinessMsg().getName());
            binding.businessCard.setText(SharedPrefs.getInstance().getBusinessMsg().getIdCard());
            binding.businessName.setText(SharedPrefs.getInstance().getBusinessMsg().getBusinessTitle());
            binding.businessContacts.setText(SharedPrefs.getInstance().getBusinessMsg().getBusinessName());
            binding.businessPhone.setText(SharedPrefs.getInstance().getBusinessMsg().getBusinessPhone());
            binding.businessAddressAll.setText(SharedPrefs.getInstance().getBusinessMsg().getBusinessAddress());
            binding.businessLicense.setText(SharedPrefs.getInstance().getBusinessMsg().getBusinessNum());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Saves the draft on the back key, then still returns the superclass result so the key is
        // handled as usual.
        if(keyCode == KeyEvent.KEYCODE_BACK )
        {
            SharedPrefs.getInstance().setBusinessMsg(new SpBusinessBean(binding.businessUserName.getText().toString(),binding.businessCard.getText().toString(),binding.businessName.getText().toString(),binding.businessContacts.getText().toString(),binding.businessPhone.getText().toString(),binding.businessAddressAll.getText().toString(),binding.businessLicense.getText().toString()));
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Builds a fresh popup each time the agreement is opened unchecked. The previous WebView is
     * destroyed first, so only the current one needs destroying in onDestroy.
     */
    private void initPopup() {
        if (webView != null) {
            webView.destroy();
        }
        // The popup is 310 dp wide and as tall as its content, dims the screen behind it to 0.4,
        // and can be dismissed by touching outside it.
        easyPopup = EasyPopup.create()
                .setContentView(BusinessInputActivity.this, R.layout.popup_xy)
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.pop_anim_style)
                .setWidth(UIUtils.dp2Px(310))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
        signatureView = easyPopup.findViewById(R.id.signature);
        webView = easyPopup.findViewById(R.id.popup_web);
        // JavaScript, window opening and DOM storage are enabled for the agreement page. Zoom is
        // supported, but no on-screen controls are shown.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Loads every link inside this same WebView; returning true marks the navigation as
        // handled here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Closing clears the pad and hides the popup without changing the checkbox or xy_img.
        easyPopup.findViewById(R.id.popup_close).setOnClickListener(view->{
            signatureView.clear();
            easyPopup.dismiss();
        });
        easyPopup.findViewById(R.id.signature_clean).setOnClickListener(view->{
           signatureView.clear();
        });
        // Accepts only a drawn signature (getSigstatus). The loading dialog shown here stays up
        // until updateHeadImg or updateError closes it. A false save or an IOException closes it
        // immediately and shows the failure toast.
        RxView.clicks(easyPopup.findViewById(R.id.signature_commit)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            if (signatureView.getSigstatus()){
                showLoadingDialog();
                try {
                    if (signatureView.save(signaturePath1)){
                        presenter.uploadSignature(signaturePath1);
                    }else {
                        closeLoadingDialog();
                        Toast.makeText(BusinessInputActivity.this, "上传签名失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    closeLoadingDialog();
                    Toast.makeText(BusinessInputActivity.this, "上传签名失败", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(BusinessInputActivity.this, "请签名后再提交", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Receives the address chosen in MyDialogFragment and shows it in addressRequest.
     */
    @Subscribe
    public void  dismissDia(AddressCheckedEvent event){
       binding.addressRequest.setText(event.getAddress());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus does not keep this finished
        // activity.
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void updateHeadImg(String pic) {
        closeLoadingDialog();
        xy_img = pic;
        binding.checkRz.setImageResource(R.mipmap.xy_checked);
        isCheckedRz = true;
        easyPopup.dismiss();
    }

    @Override
    public void updateError(String msg) {
        closeLoadingDialog();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void uploadImgSuccess(String imgUrl,int requestCode) {
        switch (requestCode){
            case 101:
                yingye_img = imgUrl;
                break;
            case 102:
                break;
            case 103:
                break;
            case 104:
                weisheng_img = imgUrl;
                break;
            case 105:
                yiliao_img = imgUrl;
                break;
            case 106:
                xiaofang_img = imgUrl;
                break;
            case 107:
                tezhong_img = imgUrl;
                break;
            case 108:
                shuiwu_img = imgUrl;
                break;
        }
    }

    @Override
    public void uploadAllError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void uploadAllSuccess() {
        SharedPrefs.getInstance().setBusinessMsg(null);
        startActivityForResult(new Intent(BusinessInputActivity.this,SubmitSuccessActivity.class),10001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive with RESULT_OK. The picker is set to exactly one image, so index 0
        // is the chosen picture: its compressed file is previewed and the list is uploaded under
        // the same code.
        if (resultCode == RESULT_OK){
            switch (requestCode) {
                case 101:
                    yyList.clear();
                    // The field is pointed at the new result list, so the next picker launch for
                    // this slot marks the new selection.
                    yyList = PictureSelector.obtainMultipleResult(data);
                    UIUtils.glideLoad(binding.yingyezhizhao, yyList.get(0).getCompressPath(), false, false);
                    presenter.imgUpload(yyList,101);
                    break;
                case 104:
                    wsList.clear();
                    wsList = PictureSelector.obtainMultipleResult(data);
                    UIUtils.glideLoad(binding.weishengxuke, wsList.get(0).getCompressPath(), false, false);
                    presenter.imgUpload(wsList,104);
                    break;
                case 105:
                    ylList.clear();
                    ylList = PictureSelector.obtainMultipleResult(data);
                    UIUtils.glideLoad(binding.yiliao, ylList.get(0).getCompressPath(), false, false);
                    presenter.imgUpload(ylList,105);
                    break;
                case 106:
                    xfList.clear();
                    xfList = PictureSelector.obtainMultipleResult(data);
                    UIUtils.glideLoad(binding.xiaofang, xfList.get(0).getCompressPath(), false, false);
                    presenter.imgUpload(xfList,106);
                    break;
                case 107:
                    tzList.clear();
                    tzList = PictureSelector.obtainMultipleResult(data);
                    UIUtils.glideLoad(binding.tezhong, tzList.get(0).getCompressPath(), false, false);
                    presenter.imgUpload(tzList,107);
                    break;
                case 108:
                    swList.clear();
                    swList = PictureSelector.obtainMultipleResult(data);
                    UIUtils.glideLoad(binding.shuiwu, swList.get(0).getCompressPath(), false, false);
                    presenter.imgUpload(swList,108);
                    break;
            }
        }else {
            // Result code 10001 from SubmitSuccessActivity is passed to this activity's caller and
            // closes this screen, so the whole entry flow unwinds together.
            if (resultCode==10001){
                setResult(10001);
                finish();
            }
        }
    }
}
