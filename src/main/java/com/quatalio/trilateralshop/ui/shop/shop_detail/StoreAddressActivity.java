/*
 * Adds or edits an address. A non-empty "id" extra means edit mode, where initView prefills the
 * form from the serialized "data" bean; without it a new address is added. Text inputs, sex taps
 * and map picker results all feed one UpdataAddressBean plus the location field, and commit hands
 * that bean to presenter.addressChange. The presenter's callbacks close the loading dialog, show a
 * toast and finish with result 1003 after an add, 1004 after an edit or 1005 after a delete.
 * initView runs before initListener because it creates the bean, presenter and popup that the
 * listeners use.
 */
package com.quatalio.trilateralshop.ui.shop.shop_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.AddressOutPayBean;
import com.quatalio.trilateralshop.bean.UpdataAddressBean;
import com.quatalio.trilateralshop.databinding.ActivityStoreAddressBinding;
import com.quatalio.trilateralshop.ui.shop.p.StoreAddressPresenter;
import com.quatalio.trilateralshop.ui.shop.p.StoreAddressPresenterImpl;
import com.quatalio.trilateralshop.ui.shop.v.StoreAddressView;
import com.quatalio.trilateralshop.utils.CoordinateTransform;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zyyoona7.popup.EasyPopup;

public class StoreAddressActivity extends BaseActivity implements StoreAddressView {

    /**
     * Request bean holding the id, region text, detail line, contact name and phone, sex and
     * location. Commit copies the three text inputs into it right before sending.
     */
    private UpdataAddressBean updataAddressBean;
    /**
     * BD09 coordinates, either converted from the stored address in initView or taken from the map
     * picker result.
     */
    private LatLng location;
    private ActivityStoreAddressBinding binding;
    private StoreAddressPresenter presenter;
    private EasyPopup easyPopup;
    /**
     * Set only in edit mode. deleteSuccess reads isChecked from it, and the delete button is
     * visible only in that mode.
     */
    private AddressOutPayBean.DataBean dataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_address);

        initView();
        initListener();

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // onActivityResult ignores this request code and branches on the result code returned by
        // the map screen.
        binding.checkMap.setOnClickListener(v -> startActivityForResult(new Intent(this, StoreAddressMapActivity.class), 1002));
        // The loading dialog shown here is closed by both changeSuccess and changeError.
        binding.commit.setOnClickListener(v -> {
            showLoadingDialog();
            // The inputs are read at commit time, so clears and edits made after prefill are
            // included. The region and location are not inputs: they come from prefill or the map
            // picker.
            updataAddressBean.setAddress_2(binding.inputAddress.getText().toString());
            updataAddressBean.setPhone(binding.inputPhone.getText().toString());
            updataAddressBean.setName(binding.inputName.getText().toString());
            updataAddressBean.setLocation(location);
            presenter.addressChange(updataAddressBean);
        });

        binding.sex1.setOnClickListener(v -> {
            binding.checkBoy.setImageResource(R.mipmap.selected);
            binding.checkGirl.setImageResource(R.mipmap.uncheck);
            // Sex code 1 goes with checkBoy and 0 with checkGirl; initView stores -1 when the
            // saved value is neither.
            updataAddressBean.setSex(1);
        });
        binding.sex0.setOnClickListener(v -> {
            binding.checkBoy.setImageResource(R.mipmap.uncheck);
            binding.checkGirl.setImageResource(R.mipmap.selected);
            updataAddressBean.setSex(0);
        });

        binding.addressClean.setOnClickListener(v -> {
            binding.inputAddress.setText("");
        });

        binding.xmClean.setOnClickListener(v -> {
            binding.inputName.setText("");
        });
        binding.phoneClean.setOnClickListener(v -> {
            binding.inputPhone.setText("");
        });

        // Delete first opens a centered confirm popup; only its delete button calls deleteAddress,
        // with the id extra.
        binding.deleteAddress.setOnClickListener(v -> easyPopup.showAtLocation(binding.rootView, Gravity.CENTER, 0, 0));
        easyPopup.findViewById(R.id.cancel).setOnClickListener(v -> easyPopup.dismiss());
        easyPopup.findViewById(R.id.delete).setOnClickListener(v -> presenter.deleteAddress(getIntent().getStringExtra("id")));
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        presenter = new StoreAddressPresenterImpl(this);
        updataAddressBean = new UpdataAddressBean();
        updataAddressBean.setId(getIntent().getStringExtra("id"));
        // An empty or missing id means adding: delete stays hidden, the fields start blank, and
        // location stays null until the map picker returns one.
        if (TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            //添加
            binding.deleteAddress.setVisibility(View.GONE);
        }else {
            binding.deleteAddress.setVisibility(View.VISIBLE);
            // In edit mode the caller must pass an AddressOutPayBean.DataBean as a serializable
            // extra under "data"; the lines below read from it directly.
            dataBean = (AddressOutPayBean.DataBean) this.getIntent().getSerializableExtra("data");
            // Stored in WGS84; the screen works in BD09, as the map picker answers.
            double[] bd = CoordinateTransform.transformWGS84ToBD09(dataBean.getLon(), dataBean.getLat());
            // The array holds longitude at index 0 and latitude at index 1, the order passed in,
            // while LatLng takes latitude first, hence the swap.
            location = new LatLng(bd[1], bd[0]);
            updataAddressBean.setAddress(dataBean.getAddress());
            updataAddressBean.setAddress_1(dataBean.getAddress_1());
            binding.inputAddress.setText(dataBean.getAddress_2());
            // The header joins the region and address_1 with no separator.
            binding.addressTop.setText(dataBean.getAddress() + dataBean.getAddress_1());
            if (dataBean.getSex() == 0) {
                binding.checkGirl.setImageResource(R.mipmap.selected);
                updataAddressBean.setSex(0);
            } else if (dataBean.getSex() == 1) {
                binding.checkBoy.setImageResource(R.mipmap.selected);
                updataAddressBean.setSex(1);
            } else {
                updataAddressBean.setSex(-1);
            }

            binding.inputPhone.setText(dataBean.getPhone());
            binding.inputName.setText(dataBean.getName());
        }

        // The popup is built once and reused. Its 250 by 130 dp size is converted to pixels, and
        // the background is dimmed to 0.4 while it shows.
        easyPopup = EasyPopup.create()
                //设置contentView
                .setContentView(this, R.layout.popup_address_delete)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(false)
                //设置宽高
                .setWidth(UIUtils.dp2Px(250))
                .setHeight(UIUtils.dp2Px(130))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                //创建PopupWindow
                .apply();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branching is on resultCode. 1001 carries a SuggestionInfo and 1002 a PoiInfo, both under
        // "data"; any other code changes nothing. For a suggestion with city "A", district "B" and
        // key "C", the header reads "ABC", address becomes "AB" and address_1 becomes "C".
        if (resultCode == 1001) {
            SuggestionResult.SuggestionInfo parcelableExtra = data.getParcelableExtra("data");
            binding.addressTop.setText(parcelableExtra.getCity() + parcelableExtra.getDistrict() + parcelableExtra.getKey());
            updataAddressBean.setAddress(parcelableExtra.getCity() + parcelableExtra.getDistrict());
            updataAddressBean.setAddress_1(parcelableExtra.getKey());
            location = parcelableExtra.getPt();
        }else if (resultCode == 1002){
            // For a POI the address text becomes address and the POI name becomes address_1, and
            // the header shows them joined.
            PoiInfo parcelableExtra = data.getParcelableExtra("data");
            binding.addressTop.setText(parcelableExtra.getAddress() + parcelableExtra.getName());
            updataAddressBean.setAddress(parcelableExtra.getAddress());
            updataAddressBean.setAddress_1(parcelableExtra.getName());
            location = parcelableExtra.getLocation();
        }

    }

    @Override
    public void changeSuccess(String data) {
        closeLoadingDialog();
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
        // The same id test as in initView decides between the add and edit result codes.
        if (TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            //添加
            setResult(1003);
        }else {
            //编辑
            Intent intent = new Intent();
            // The edit result returns the id as an int parsed from the string extra, so "17" comes
            // back as 17.
            intent.putExtra("id", Integer.parseInt(getIntent().getStringExtra("id")));
            setResult(1004, intent);
        }
        finish();

    }

    @Override
    public void changeError(String data) {
        closeLoadingDialog();
        // On error the screen stays open with the inputs intact, so the user can commit again.
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteSuccess() {
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        easyPopup.dismiss();
        Intent intent = new Intent();
        // The caller learns whether the deleted address was the checked one, and gets its id as
        // the original string, unlike the int returned with 1004.
        intent.putExtra("isDeleteChecked", dataBean.isChecked());
        intent.putExtra("addressId", getIntent().getStringExtra("id"));
        setResult(1005, intent);
        finish();
    }

}
