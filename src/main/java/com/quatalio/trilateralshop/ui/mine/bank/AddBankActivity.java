/*
 * Screen for binding a payout account: it fetches bank names and ids through AddBankPresenter,
 * offers them in a picker, and submits the typed fields with the chosen id. Tapping the bank label
 * asks the presenter for the list, and getBankListSuccess fills the two parallel lists and opens
 * the picker. The picker's selection sets bankId and shows or hides the location rows. Confirm
 * sends the entries to commitAddBank; on success a BankEvent is posted so the card list reloads,
 * and the screen closes. Messages from the bound AddBankViewModel appear as toasts.
 */
package com.quatalio.trilateralshop.ui.mine.bank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.BankAuthenticationBean;
import com.quatalio.trilateralshop.databinding.ActivityAddBankBinding;
import com.quatalio.trilateralshop.entity.BankEvent;
import com.quatalio.trilateralshop.ui.mine.bank.p.AddBankPresenter;
import com.quatalio.trilateralshop.ui.mine.bank.p.AddBankPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.bank.v.AddBankView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddBankActivity extends AppCompatActivity implements View.OnClickListener, AddBankView {

    private ActivityAddBankBinding binding;
    private AddBankViewModel viewModel;

    /**
     * Opens the screen without a "name" extra, so no holder name is prefilled;
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AddBankActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Passes the verified holder name as the "name" extra, which initData copies into the name
     * field.
     */
    public static void start(Context context, BankAuthenticationBean.DataBean data) {
        Intent starter = new Intent(context, AddBankActivity.class);
        starter.putExtra("name", data.getName());
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    private OptionsPickerView optionsPickerView;
    private AddBankPresenter presenter;

    /**
     * Parallel lists: the bank name at an index pairs with the id at the same index, so both are
     * filled together and must stay the same length.
     */
    private List<String> bankList;
    private List<String> bankIdList;

    /**
     * Placeholder id that is passed to commitAddBank if the user confirms before picking a bank; a
     * pick replaces it with that entry's id.
     */
    private String bankId="-99";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(AddBankViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank);
        binding.setViewModel(viewModel);

        binding.setLifecycleOwner(this);
        // Each value the view model sets on message is shown as a short toast.
        viewModel.message.observe(this, s -> Toast.makeText(this, s, Toast.LENGTH_SHORT).show());
        // The status-bar adjustment uses API 21 window calls; on older devices the default window
        // is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            init();
        }
        initData();
        initEvent();
        initPicker();
        initListener();
    }

    /**
     * True while the picked entry equals the one label compared in onOptionsSelect; it decides
     * whether the location rows are shown.
     */
    private boolean isAliPay =false;

    private void initListener() {
        // The list is fetched again on every tap, and the picker opens only when the presenter
        // reports success.
        binding.tvBankSelect.setOnClickListener(v -> presenter.restClientForBankList());

        binding.tvConfirm.setOnClickListener(v -> {
            String name = binding.tvNameIn.getText().toString();
            String bankCard = binding.tvNoIn.getText().toString();
            String bankPlace = binding.tvLocationSelect.getText().toString();
            String bankBranch = binding.tvBankLocationSelect.getText().toString();
            String validateCode = binding.tvCodeIn.getText().toString();
            // The location fields are read and passed even while they are hidden, so their current
            // text is sent.
            presenter.commitAddBank(name,bankId,bankCard,bankPlace,bankBranch,validateCode);
        });
    }



    private void initPicker() {
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The names fill the middle of three picker columns (see getBankListSuccess), so
                // the chosen row arrives as options2; picking the third name, for example, gives
                // options2 = 2 and bankId = bankIdList.get(2).
                binding.tvBankSelect.setText(bankList.get(options2));
                bankId = bankIdList.get(options2);

                if ("支付宝".equals(bankList.get(options2))){
                    isAliPay = true;
                }else {
                    isAliPay = false;
                }
                setViewIsGone(isAliPay);
            }
        }).build();
    }

    /**
     * Hides or restores the opening-place and branch rows together with their dividers; GONE lets
     * the layout close the gap.
     */
    private void setViewIsGone(boolean b) {
        if(b){
            binding.tvLocationTag.setVisibility(View.GONE);
            binding.tvLocationSelect.setVisibility(View.GONE);

            binding.tvBankLocationTag.setVisibility(View.GONE);
            binding.tvBankLocationSelect.setVisibility(View.GONE);

            binding.viewNoDivider.setVisibility(View.GONE);
            binding.viewLocationDivider.setVisibility(View.GONE);
        }else {
            binding.tvLocationTag.setVisibility(View.VISIBLE);
            binding.tvLocationSelect.setVisibility(View.VISIBLE);

            binding.tvBankLocationTag.setVisibility(View.VISIBLE);
            binding.tvBankLocationSelect.setVisibility(View.VISIBLE);

            binding.viewNoDivider.setVisibility(View.VISIBLE);
            binding.viewLocationDivider.setVisibility(View.VISIBLE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void init() {
        Window window = getWindow();

        // The window draws behind a transparent status bar, so content starts at the top edge and
        // the back button has to be pushed down below the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        int flag = window.getDecorView().getSystemUiVisibility();
        flag |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flag);

        window.setStatusBarColor(Color.TRANSPARENT);

        //设置back的ImageView的margin
        Resources resources = getResources();

        // Looks up the platform's status bar height resource by name; its pixel size becomes the
        // back button's top margin so the button clears the bar.
        @SuppressLint("DiscouragedApi") int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

        int statusBarHeight = resources.getDimensionPixelSize(resourceId);

        ConstraintLayout.LayoutParams iLp = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();

        iLp.topMargin = statusBarHeight;
        binding.ivBack.setLayoutParams(iLp);
    }

    private void initData() {

        bankList = new ArrayList<>();
        bankIdList = new ArrayList<>();
        // The presenter must exist before initListener installs click handlers that call it;
        // onCreate runs initData first.
        presenter = new AddBankPresenterImpl(this);

        String name = getIntent().getStringExtra("name");
        binding.tvNameIn.setText(name);

    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {

            AddBankActivity.this.finish();

        }
    }

    @Override
    public void getBankListSuccess(List<String> bankList, List<String> bankIdList) {
        // The field lists are cleared and refilled in place, so onOptionsSelect reads the same
        // objects that were given to the picker.
        this.bankList.clear();
        this.bankIdList.clear();

        this.bankList.addAll(bankList);
        this.bankIdList.addAll(bankIdList);

        // The first and third columns are empty, which leaves the bank names as the only
        // selectable column.
        optionsPickerView.setNPicker(new ArrayList<>(), this.bankList, new ArrayList<>());
        optionsPickerView.show();
    }

    @Override
    public void getBankListError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bandBankSuccess() {

        // Posted before finishing so that a subscribed BankActivity reloads its list.
        EventBus.getDefault().post(new BankEvent());
        Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
        finish();

    }

    @Override
    public void bandBankError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
