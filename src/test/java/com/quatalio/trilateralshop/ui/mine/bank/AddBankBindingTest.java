package com.quatalio.trilateralshop.ui.mine.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.quatalio.trilateralshop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The add-bank-card screen is data-bound to its AddBankViewModel: values set on the model reach the views after
 * the posted rebind, and text typed into the two-way bound fields reaches the model.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBankBindingTest {

    @Test
    public void modelAndViewsFollowEachOther() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBankActivity.class)
                .putExtra("name", "张三");
        AddBankActivity activity = Robolectric.buildActivity(AddBankActivity.class, intent).setup().get();
        AddBankViewModel viewModel = ViewModelProviders.of(activity).get(AddBankViewModel.class);
        TextView bank = activity.findViewById(R.id.tv_bank_select);
        TextView place = activity.findViewById(R.id.tv_location_tag);
        TextView getCode = activity.findViewById(R.id.tv_get_code);
        EditText cardNo = activity.findViewById(R.id.tv_no_in);
        EditText code = activity.findViewById(R.id.tv_code_in);

        // the first binding: empty model fields show their hints, the button its model text
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_name_in)).getText().toString());
        assertEquals(activity.getString(R.string.hint_setlect_bank), bank.getText().toString());
        assertEquals(activity.getString(R.string.txt_card_place), place.getText().toString());
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // model -> view
        viewModel.bank.set("招商银行");
        viewModel.bankPlace.set("广州");
        viewModel.getVerifyCodeText.set("59 秒");
        viewModel.getVerifyCodeAble.set(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("招商银行", bank.getText().toString());
        assertEquals("广州", place.getText().toString());
        assertEquals("59 秒", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        assertEquals(0.6f, getCode.getAlpha(), 0.001f);

        // view -> model: typing into the two-way bound fields
        cardNo.setText("6222020200112233");
        code.setText("123456");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6222020200112233", viewModel.cardNo.get());
        assertEquals("123456", viewModel.verifyCode.get());
        // the echo of the typed value leaves the field as typed
        assertEquals("6222020200112233", cardNo.getText().toString());

        // and a later model change reaches the field again
        viewModel.cardNo.set("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", cardNo.getText().toString());
    }
}
