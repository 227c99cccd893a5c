/*
 * Turns Android layout resource ids and layout tag strings into the binding objects for 100
 * data-bound layouts. A static SparseIntArray maps each R.layout id to a dense internal id from 1
 * to 100. getDataBinder then checks the root view's tag against the exact "layout/<name>_0" string
 * for that id and builds the matching BindingImpl, handing ids above 50 to
 * internalGetViewDataBinding1. getLayoutId runs the reverse path from tag string to R.layout id,
 * convertBrIdToString names binding variable ids, and collectDependencies returns two library
 * mappers. The constants, both switches and both layout tables must stay in step when a layout is
 * added or removed.
 */
package com.quatalio.trilateralshop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.databinding.ActivityAboutUsBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityAccountManagerBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityAccountSecurityBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityAddAccountBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityAddBankBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityAddressManageBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityApplyRefundBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityAttentionBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityBalanceBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityBankBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityBeautyServiceBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityBigZoneBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityBindPhoneBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityBusinessEntryMainBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityBusinessInputBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityCartBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityConfirmOrderBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityConsumptionOrderDetailBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityCustomerHelpBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityCustomerHelpDetailBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityEntryFirstBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityExchangeBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityExchangeProgressBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityFacilityDetailBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityFoodBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityForgetPasswordBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityGoodDetailBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityGoodNewDetailBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityGoodSearchBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityIndustrySecondBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityLaunchBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityLifeServiceBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityLoginBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityLogisticsMsgBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityMainBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityMessageNotifyBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityMobileRechargeBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityMobileRechargeRecordsBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityModifyPayNewPsdBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityModifyPayPsdChangeBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityModifyPhoneNoBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityModifySignInPasswordBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityNewAddressBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityNewsBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityNickNameBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityPayBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityPayRecordsBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityPersonalInfoBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityPictureBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityPriceGuaranteeBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityRealInfoBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityRealNameBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityRechargeSuccessBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityRegisterBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityRememberPasswordBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityReservationDetailBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivitySaleRefundBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivitySearchBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivitySearchResultBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityServicePayBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivitySettingBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityShopDetailBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivitySignBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityStoreAddressBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityStoreAddressMapBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityStoreAddressSearchBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityStoreOrderDetailBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityStoreProductOrderBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivitySubmitSuccessBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityTicketBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityUserFeedBackBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityVerifyLoginBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityWebBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityWithdrawalBindingImpl;
import com.quatalio.trilateralshop.databinding.ActivityWithdrawalRecordBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentAttentionBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentConsumerOrderBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentDiscoverBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentIndexBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentInterestBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentQuatalioBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentMineBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentNewsBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentOfficialBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentOrderBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentOrderContainerBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentOrderMainBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentRecommendBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentShopProductBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentTicketBindingImpl;
import com.quatalio.trilateralshop.databinding.FragmentTicketContainerBindingImpl;
import com.quatalio.trilateralshop.databinding.ItemAddressManageBindingImpl;
import com.quatalio.trilateralshop.databinding.ItemCommissionBindingImpl;
import com.quatalio.trilateralshop.databinding.ItemConsumptionOrderBindingImpl;
import com.quatalio.trilateralshop.databinding.ItemCustomerServiceBindingImpl;
import com.quatalio.trilateralshop.databinding.ItemInterestBindingImpl;
import com.quatalio.trilateralshop.databinding.ItemPhotoPickBindingImpl;
import com.quatalio.trilateralshop.databinding.ItemPhotoPickTemplateBindingImpl;
import com.quatalio.trilateralshop.databinding.ItemSignInBindingImpl;
import com.quatalio.trilateralshop.databinding.ItemTicketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static: it is filled by static initializers and only read afterwards. Instances
 * therefore carry nothing of their own, and any instance answers the same way. Each public method
 * overrides a DataBinderMapper method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get answers 0 for an absent key, so 0
   * can only ever mean an unregistered layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 3;

  private static final int LAYOUT_ACTIVITYADDACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYADDBANK = 5;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 6;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 7;

  private static final int LAYOUT_ACTIVITYATTENTION = 8;

  private static final int LAYOUT_ACTIVITYBALANCE = 9;

  private static final int LAYOUT_ACTIVITYBANK = 10;

  private static final int LAYOUT_ACTIVITYBEAUTYSERVICE = 11;

  private static final int LAYOUT_ACTIVITYBIGZONE = 12;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 13;

  private static final int LAYOUT_ACTIVITYBUSINESSENTRYMAIN = 14;

  private static final int LAYOUT_ACTIVITYBUSINESSINPUT = 15;

  private static final int LAYOUT_ACTIVITYCART = 16;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 17;

  private static final int LAYOUT_ACTIVITYCONSUMPTIONORDERDETAIL = 18;

  private static final int LAYOUT_ACTIVITYCUSTOMERHELP = 19;

  private static final int LAYOUT_ACTIVITYCUSTOMERHELPDETAIL = 20;

  private static final int LAYOUT_ACTIVITYENTRYFIRST = 21;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 22;

  private static final int LAYOUT_ACTIVITYEXCHANGEPROGRESS = 23;

  private static final int LAYOUT_ACTIVITYFACILITYDETAIL = 24;

  private static final int LAYOUT_ACTIVITYFOOD = 25;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYGOODDETAIL = 27;

  private static final int LAYOUT_ACTIVITYGOODNEWDETAIL = 28;

  private static final int LAYOUT_ACTIVITYGOODSEARCH = 29;

  private static final int LAYOUT_ACTIVITYINDUSTRYSECOND = 30;

  private static final int LAYOUT_ACTIVITYLAUNCH = 31;

  private static final int LAYOUT_ACTIVITYLIFESERVICE = 32;

  private static final int LAYOUT_ACTIVITYLOGIN = 33;

  private static final int LAYOUT_ACTIVITYLOGISTICSMSG = 34;

  private static final int LAYOUT_ACTIVITYMAIN = 35;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFY = 36;

  private static final int LAYOUT_ACTIVITYMOBILERECHARGE = 37;

  private static final int LAYOUT_ACTIVITYMOBILERECHARGERECORDS = 38;

  private static final int LAYOUT_ACTIVITYMODIFYPAYNEWPSD = 39;

  private static final int LAYOUT_ACTIVITYMODIFYPAYPSDCHANGE = 40;

  private static final int LAYOUT_ACTIVITYMODIFYPHONENO = 41;

  private static final int LAYOUT_ACTIVITYMODIFYSIGNINPASSWORD = 42;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 43;

  private static final int LAYOUT_ACTIVITYNEWS = 44;

  private static final int LAYOUT_ACTIVITYNICKNAME = 45;

  private static final int LAYOUT_ACTIVITYPAY = 46;

  private static final int LAYOUT_ACTIVITYPAYRECORDS = 47;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 48;

  private static final int LAYOUT_ACTIVITYPICTURE = 49;

  /**
   * Value 50 is the last case of the first switch. Any id that switch does not match is passed on
   * to the helper, so a case is reached as long as it exists in one of the two switches.
   */
  private static final int LAYOUT_ACTIVITYPRICEGUARANTEE = 50;

  /**
   * Value 51 is the first id resolved in the helper: the first switch finds no case for it and
   * hands on the same tag.
   */
  private static final int LAYOUT_ACTIVITYREALINFO = 51;

  private static final int LAYOUT_ACTIVITYREALNAME = 52;

  private static final int LAYOUT_ACTIVITYRECHARGESUCCESS = 53;

  private static final int LAYOUT_ACTIVITYREGISTER = 54;

  private static final int LAYOUT_ACTIVITYREMEMBERPASSWORD = 55;

  private static final int LAYOUT_ACTIVITYRESERVATIONDETAIL = 56;

  private static final int LAYOUT_ACTIVITYSALEREFUND = 57;

  private static final int LAYOUT_ACTIVITYSEARCH = 58;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 59;

  private static final int LAYOUT_ACTIVITYSERVICEPAY = 60;

  private static final int LAYOUT_ACTIVITYSETTING = 61;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 62;

  private static final int LAYOUT_ACTIVITYSIGN = 63;

  private static final int LAYOUT_ACTIVITYSTOREADDRESS = 64;

  private static final int LAYOUT_ACTIVITYSTOREADDRESSMAP = 65;

  private static final int LAYOUT_ACTIVITYSTOREADDRESSSEARCH = 66;

  private static final int LAYOUT_ACTIVITYSTOREORDERDETAIL = 67;

  private static final int LAYOUT_ACTIVITYSTOREPRODUCTORDER = 68;

  private static final int LAYOUT_ACTIVITYSUBMITSUCCESS = 69;

  private static final int LAYOUT_ACTIVITYTICKET = 70;

  private static final int LAYOUT_ACTIVITYUSERFEEDBACK = 71;

  private static final int LAYOUT_ACTIVITYVERIFYLOGIN = 72;

  private static final int LAYOUT_ACTIVITYWEB = 73;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 74;

  /**
   * Values 1 to 75 are activity layouts, 76 onward are fragments and then list items; the lookup
   * itself does not depend on that grouping.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 75;

  private static final int LAYOUT_FRAGMENTATTENTION = 76;

  private static final int LAYOUT_FRAGMENTCONSUMERORDER = 77;

  private static final int LAYOUT_FRAGMENTDISCOVER = 78;

  private static final int LAYOUT_FRAGMENTINDEX = 79;

  private static final int LAYOUT_FRAGMENTINTEREST = 80;

  /**
   * This constant is paired with the fragment_quatalio layout in exactly two places, the lookup
   * table and the helper switch, so renaming it touches only those places and this declaration.
   */
  private static final int LAYOUT_FRAGMENTJIJIA = 81;

  private static final int LAYOUT_FRAGMENTMINE = 82;

  private static final int LAYOUT_FRAGMENTNEWS = 83;

  private static final int LAYOUT_FRAGMENTOFFICIAL = 84;

  private static final int LAYOUT_FRAGMENTORDER = 85;

  private static final int LAYOUT_FRAGMENTORDERCONTAINER = 86;

  private static final int LAYOUT_FRAGMENTORDERMAIN = 87;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 88;

  private static final int LAYOUT_FRAGMENTSHOPPRODUCT = 89;

  private static final int LAYOUT_FRAGMENTTICKET = 90;

  private static final int LAYOUT_FRAGMENTTICKETCONTAINER = 91;

  /**
   * Values 92 to 100 belong to the nine list item layouts; like every id here they are private and
   * used only as table values and switch keys.
   */
  private static final int LAYOUT_ITEMADDRESSMANAGE = 92;

  private static final int LAYOUT_ITEMCOMMISSION = 93;

  private static final int LAYOUT_ITEMCONSUMPTIONORDER = 94;

  private static final int LAYOUT_ITEMCUSTOMERSERVICE = 95;

  private static final int LAYOUT_ITEMINTEREST = 96;

  private static final int LAYOUT_ITEMPHOTOPICK = 97;

  private static final int LAYOUT_ITEMPHOTOPICKTEMPLATE = 98;

  private static final int LAYOUT_ITEMSIGNIN = 99;

  /**
   * The largest id, 100, equals the number of registered layouts, and the lookup table below is
   * sized to the same count.
   */
  private static final int LAYOUT_ITEMTICKET = 100;

  /**
   * Maps R.layout resource ids to the internal ids above. Capacity 100 lets the 100 puts in the
   * static block fit without the array growing, and a lookup of any other id returns the default
   * 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each resource
    // id is put once; putting an existing key again would replace its internal id rather than add
    // an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_address_manage, LAYOUT_ACTIVITYADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_apply_refund, LAYOUT_ACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_attention, LAYOUT_ACTIVITYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_bank, LAYOUT_ACTIVITYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_beauty_service, LAYOUT_ACTIVITYBEAUTYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_big_zone, LAYOUT_ACTIVITYBIGZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_business_entry_main, LAYOUT_ACTIVITYBUSINESSENTRYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_business_input, LAYOUT_ACTIVITYBUSINESSINPUT);
    // Example: the activity_cart resource is stored with value 16, so getDataBinder reaches the
    // case for 16 and accepts only the tag "layout/activity_cart_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_consumption_order_detail, LAYOUT_ACTIVITYCONSUMPTIONORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_customer_help, LAYOUT_ACTIVITYCUSTOMERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_customer_help_detail, LAYOUT_ACTIVITYCUSTOMERHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_entry_first, LAYOUT_ACTIVITYENTRYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_exchange_progress, LAYOUT_ACTIVITYEXCHANGEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_facility_detail, LAYOUT_ACTIVITYFACILITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_food, LAYOUT_ACTIVITYFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_good_detail, LAYOUT_ACTIVITYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_good_new_detail, LAYOUT_ACTIVITYGOODNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_good_search, LAYOUT_ACTIVITYGOODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_industry_second, LAYOUT_ACTIVITYINDUSTRYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_life_service, LAYOUT_ACTIVITYLIFESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_logistics_msg, LAYOUT_ACTIVITYLOGISTICSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_message_notify, LAYOUT_ACTIVITYMESSAGENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_mobile_recharge, LAYOUT_ACTIVITYMOBILERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_mobile_recharge_records, LAYOUT_ACTIVITYMOBILERECHARGERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_modify_pay_new_psd, LAYOUT_ACTIVITYMODIFYPAYNEWPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_modify_pay_psd_change, LAYOUT_ACTIVITYMODIFYPAYPSDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_modify_phone_no, LAYOUT_ACTIVITYMODIFYPHONENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_modify_sign_in_password, LAYOUT_ACTIVITYMODIFYSIGNINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_nick_name, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_pay_records, LAYOUT_ACTIVITYPAYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    // Value 50 here and 51 on the next entry mark where resolution moves from the first switch to
    // the helper; the table itself treats all 100 entries alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_price_guarantee, LAYOUT_ACTIVITYPRICEGUARANTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_real_info, LAYOUT_ACTIVITYREALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_recharge_success, LAYOUT_ACTIVITYRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_remember_password, LAYOUT_ACTIVITYREMEMBERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_reservation_detail, LAYOUT_ACTIVITYRESERVATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_sale_refund, LAYOUT_ACTIVITYSALEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_service_pay, LAYOUT_ACTIVITYSERVICEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_store_address, LAYOUT_ACTIVITYSTOREADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_store_address_map, LAYOUT_ACTIVITYSTOREADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_store_address_search, LAYOUT_ACTIVITYSTOREADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_store_order_detail, LAYOUT_ACTIVITYSTOREORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_store_product_order, LAYOUT_ACTIVITYSTOREPRODUCTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_submit_success, LAYOUT_ACTIVITYSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_ticket, LAYOUT_ACTIVITYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_user_feed_back, LAYOUT_ACTIVITYUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_verify_login, LAYOUT_ACTIVITYVERIFYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.activity_withdrawal_record, LAYOUT_ACTIVITYWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_attention, LAYOUT_FRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_consumer_order, LAYOUT_FRAGMENTCONSUMERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_interest, LAYOUT_FRAGMENTINTEREST);
    // The fragment_quatalio resource receives 81 through LAYOUT_FRAGMENTJIJIA, and the helper case
    // keyed by that same constant turns 81 into FragmentQuatalioBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_quatalio, LAYOUT_FRAGMENTJIJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_official, LAYOUT_FRAGMENTOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_order_container, LAYOUT_FRAGMENTORDERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_order_main, LAYOUT_FRAGMENTORDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_shop_product, LAYOUT_FRAGMENTSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.fragment_ticket_container, LAYOUT_FRAGMENTTICKETCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.item_address_manage, LAYOUT_ITEMADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.item_commission, LAYOUT_ITEMCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.item_consumption_order, LAYOUT_ITEMCONSUMPTIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.item_customer_service, LAYOUT_ITEMCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.item_interest, LAYOUT_ITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.item_photo_pick, LAYOUT_ITEMPHOTOPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.item_photo_pick_template, LAYOUT_ITEMPHOTOPICKTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.item_sign_in, LAYOUT_ITEMSIGNIN);
    // Last of the 100 entries. A layout present in R.layout but never put here looks up as 0, so
    // getDataBinder returns null for it without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatalio.trilateralshop.R.layout.item_ticket, LAYOUT_ITEMTICKET);
  }

  /**
   * Builds the binding for a single-root layout. The layoutId is converted to an internal id. For
   * a registered layout the root view must carry a non-null tag, and the case for that id compares
   * the tag with its exact variant string before constructing the BindingImpl from the caller's
   * component and view. Example: R.layout.activity_real_info looks up as 51, the first switch has
   * no case for 51, and the helper's case expects "layout/activity_real_info_0". A view with that
   * tag yields ActivityRealInfoBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id outside the 100 registered resources comes back as 0, including zero and negative
    // values.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go on to the tag checks; every other layout falls to the final
    // return null, so an unknown layout never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed unchanged to the helper, so both switches test the same
      // object.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is an error. It is reported before either
      // switch runs, and with a RuntimeException rather than the IllegalArgumentException used for
      // a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch: an id above 50 matches no case here and continues past the switch.
      switch(localizedLayoutId) {
        // Every case has the same shape. The layout's single accepted tag ends in "_0", and any
        // other value, including a tag from a different layout, throws instead of returning null.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is invoked on the string literal, so a tag that is not a String is simply
          // unequal and reaches the throw; no ClassCastException is raised.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message is built by string concatenation, so it contains the tag's toString output
          // whatever type the tag has.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDACCOUNT: {
          if ("layout/activity_add_account_0".equals(tag)) {
            return new ActivityAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBANK: {
          if ("layout/activity_add_bank_0".equals(tag)) {
            return new ActivityAddBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMANAGE: {
          if ("layout/activity_address_manage_0".equals(tag)) {
            return new ActivityAddressManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
        }
        // activity_apply_refund is id 7 here, while activity_sale_refund is id 57 and resolved in
        // the helper; their tags share only the word refund.
        case  LAYOUT_ACTIVITYAPPLYREFUND: {
          if ("layout/activity_apply_refund_0".equals(tag)) {
            return new ActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENTION: {
          if ("layout/activity_attention_0".equals(tag)) {
            return new ActivityAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        // activity_bank and activity_add_bank are separate layouts with ids 10 and 5. Because the
        // tag is compared whole, neither can satisfy the other's case.
        case  LAYOUT_ACTIVITYBANK: {
          if ("layout/activity_bank_0".equals(tag)) {
            return new ActivityBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEAUTYSERVICE: {
          if ("layout/activity_beauty_service_0".equals(tag)) {
            return new ActivityBeautyServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beauty_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGZONE: {
          if ("layout/activity_big_zone_0".equals(tag)) {
            return new ActivityBigZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_zone is invalid. Received: " + tag);
        }
        // activity_bind_phone, id 13, and activity_modify_phone_no, id 41, each build their own
        // binding class from their own tag.
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        // Ids 14 and 15 are two business layouts next to each other; a view tagged for one throws
        // when passed with the other's layoutId.
        case  LAYOUT_ACTIVITYBUSINESSENTRYMAIN: {
          if ("layout/activity_business_entry_main_0".equals(tag)) {
            return new ActivityBusinessEntryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_entry_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSINPUT: {
          if ("layout/activity_business_input_0".equals(tag)) {
            return new ActivityBusinessInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMPTIONORDERDETAIL: {
          if ("layout/activity_consumption_order_detail_0".equals(tag)) {
            return new ActivityConsumptionOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumption_order_detail is invalid. Received: " + tag);
        }
        // Comparison is exact, so the longer tag "layout/activity_customer_help_detail_0" fails
        // here even though it begins with this layout's name; it is accepted only by case 20.
        case  LAYOUT_ACTIVITYCUSTOMERHELP: {
          if ("layout/activity_customer_help_0".equals(tag)) {
            return new ActivityCustomerHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERHELPDETAIL: {
          if ("layout/activity_customer_help_detail_0".equals(tag)) {
            return new ActivityCustomerHelpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_help_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTRYFIRST: {
          if ("layout/activity_entry_first_0".equals(tag)) {
            return new ActivityEntryFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entry_first is invalid. Received: " + tag);
        }
        // activity_exchange is id 22 and activity_exchange_progress is id 23. The "_0" suffix
        // follows the full name, so each tag matches only its own case.
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEPROGRESS: {
          if ("layout/activity_exchange_progress_0".equals(tag)) {
            return new ActivityExchangeProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACILITYDETAIL: {
          if ("layout/activity_facility_detail_0".equals(tag)) {
            return new ActivityFacilityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facility_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOD: {
          if ("layout/activity_food_0".equals(tag)) {
            return new ActivityFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        // Ids 27 and 28 are two distinct detail layouts with distinct binding classes; a view
        // inflated from one cannot be bound through the other's layoutId.
        case  LAYOUT_ACTIVITYGOODDETAIL: {
          if ("layout/activity_good_detail_0".equals(tag)) {
            return new ActivityGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODNEWDETAIL: {
          if ("layout/activity_good_new_detail_0".equals(tag)) {
            return new ActivityGoodNewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_new_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSEARCH: {
          if ("layout/activity_good_search_0".equals(tag)) {
            return new ActivityGoodSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDUSTRYSECOND: {
          if ("layout/activity_industry_second_0".equals(tag)) {
            return new ActivityIndustrySecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFESERVICE: {
          if ("layout/activity_life_service_0".equals(tag)) {
            return new ActivityLifeServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_service is invalid. Received: " + tag);
        }
        // The login layout is id 33, while activity_verify_login is id 72 and handled in the
        // helper; the two share only part of their name.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICSMSG: {
          if ("layout/activity_logistics_msg_0".equals(tag)) {
            return new ActivityLogisticsMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_msg is invalid. Received: " + tag);
        }
        // activity_main, id 35, is unrelated to fragment_order_main, id 87, despite the common
        // word; only the full tag string decides the match.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTIFY: {
          if ("layout/activity_message_notify_0".equals(tag)) {
            return new ActivityMessageNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notify is invalid. Received: " + tag);
        }
        // Id 37 accepts only "layout/activity_mobile_recharge_0"; the records layout, id 38, has
        // its own case directly below.
        case  LAYOUT_ACTIVITYMOBILERECHARGE: {
          if ("layout/activity_mobile_recharge_0".equals(tag)) {
            return new ActivityMobileRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILERECHARGERECORDS: {
          if ("layout/activity_mobile_recharge_records_0".equals(tag)) {
            return new ActivityMobileRechargeRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_recharge_records is invalid. Received: " + tag);
        }
        // Ids 39 and 40 are two layouts whose names share the modify_pay prefix; each case builds
        // its own BindingImpl type.
        case  LAYOUT_ACTIVITYMODIFYPAYNEWPSD: {
          if ("layout/activity_modify_pay_new_psd_0".equals(tag)) {
            return new ActivityModifyPayNewPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pay_new_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPAYPSDCHANGE: {
          if ("layout/activity_modify_pay_psd_change_0".equals(tag)) {
            return new ActivityModifyPayPsdChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pay_psd_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONENO: {
          if ("layout/activity_modify_phone_no_0".equals(tag)) {
            return new ActivityModifyPhoneNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYSIGNINPASSWORD: {
          if ("layout/activity_modify_sign_in_password_0".equals(tag)) {
            return new ActivityModifySignInPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_sign_in_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDRESS: {
          if ("layout/activity_new_address_0".equals(tag)) {
            return new ActivityNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
        }
        // activity_news is id 44 and fragment_news is id 83. The "layout/" prefix is followed by
        // the full layout name, so the two tags never collide.
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nick_name_0".equals(tag)) {
            return new ActivityNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick_name is invalid. Received: " + tag);
        }
        // activity_pay, id 46, and activity_pay_records, id 47, are matched by whole tags, so the
        // shorter name never captures the longer one.
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRECORDS: {
          if ("layout/activity_pay_records_0".equals(tag)) {
            return new ActivityPayRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_records is invalid. Received: " + tag);
        }
        // activity_personal_info is id 48, one of the last three ids that this switch rather than
        // the helper resolves.
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURE: {
          if ("layout/activity_picture_0".equals(tag)) {
            return new ActivityPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
        }
        // Last case of this switch. Every case returns or throws, so control reaches the helper
        // call only when no case here matches the id.
        case  LAYOUT_ACTIVITYPRICEGUARANTEE: {
          if ("layout/activity_price_guarantee_0".equals(tag)) {
            return new ActivityPriceGuaranteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_guarantee is invalid. Received: " + tag);
        }
      }
      // Layouts 51 to 100 are resolved by the second lookup method.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only for a layoutId the table maps to 0, so this mapper declines layouts it never
    // registered instead of failing.
    return null;
  }

  /**
   * Resolves internal ids 51 to 100 with the same check-then-construct pattern. It is reached only
   * from getDataBinder, after the null-tag check, so the tag it receives is never null. It returns
   * null only for an id that no case here covers.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Like the first switch, this one has no default, and every case ends in a return or a throw.
    switch(localizedLayoutId) {
      // Ids 1 to 50 never arrive here, because their cases in getDataBinder always return or throw
      // before the helper call.
      case  LAYOUT_ACTIVITYREALINFO: {
        if ("layout/activity_real_info_0".equals(tag)) {
          return new ActivityRealInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAME: {
        if ("layout/activity_real_name_0".equals(tag)) {
          return new ActivityRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGESUCCESS: {
        if ("layout/activity_recharge_success_0".equals(tag)) {
          return new ActivityRechargeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_success is invalid. Received: " + tag);
      }
      // activity_register, id 54, sits among the account layouts yet needs nothing beyond the
      // usual exact tag to be bound.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMEMBERPASSWORD: {
        if ("layout/activity_remember_password_0".equals(tag)) {
          return new ActivityRememberPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remember_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONDETAIL: {
        if ("layout/activity_reservation_detail_0".equals(tag)) {
          return new ActivityReservationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALEREFUND: {
        if ("layout/activity_sale_refund_0".equals(tag)) {
          return new ActivitySaleRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_refund is invalid. Received: " + tag);
      }
      // activity_search, id 58, and activity_search_result, id 59, are told apart only by the full
      // tag string compared here.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      // activity_service_pay is id 60 and builds ActivityServicePayBindingImpl; the plain
      // activity_pay layout, id 46, is resolved in the first switch.
      case  LAYOUT_ACTIVITYSERVICEPAY: {
        if ("layout/activity_service_pay_0".equals(tag)) {
          return new ActivityServicePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAIL: {
        if ("layout/activity_shop_detail_0".equals(tag)) {
          return new ActivityShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
      }
      // activity_sign, id 63, is a separate layout from item_sign_in, id 99; each expects its own
      // "_0" tag.
      case  LAYOUT_ACTIVITYSIGN: {
        if ("layout/activity_sign_0".equals(tag)) {
          return new ActivitySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
      }
      // Three store address layouts, ids 64 to 66, share a name prefix; each case matches only the
      // tag made of its complete name plus "_0".
      case  LAYOUT_ACTIVITYSTOREADDRESS: {
        if ("layout/activity_store_address_0".equals(tag)) {
          return new ActivityStoreAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREADDRESSMAP: {
        if ("layout/activity_store_address_map_0".equals(tag)) {
          return new ActivityStoreAddressMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_address_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREADDRESSSEARCH: {
        if ("layout/activity_store_address_search_0".equals(tag)) {
          return new ActivityStoreAddressSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_address_search is invalid. Received: " + tag);
      }
      // Ids 67 and 68 are two store order layouts; a view tagged for the product order layout
      // throws if passed with id 67's layoutId.
      case  LAYOUT_ACTIVITYSTOREORDERDETAIL: {
        if ("layout/activity_store_order_detail_0".equals(tag)) {
          return new ActivityStoreOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREPRODUCTORDER: {
        if ("layout/activity_store_product_order_0".equals(tag)) {
          return new ActivityStoreProductOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_product_order is invalid. Received: " + tag);
      }
      // activity_submit_success, id 69, and activity_recharge_success, id 53, end in the same word
      // but are distinct tags and distinct binding classes.
      case  LAYOUT_ACTIVITYSUBMITSUCCESS: {
        if ("layout/activity_submit_success_0".equals(tag)) {
          return new ActivitySubmitSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_success is invalid. Received: " + tag);
      }
      // Three layouts carry the ticket name: activity_ticket here with id 70, fragment_ticket with
      // 90 and item_ticket with 100. Each has its own tag and binding class.
      case  LAYOUT_ACTIVITYTICKET: {
        if ("layout/activity_ticket_0".equals(tag)) {
          return new ActivityTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERFEEDBACK: {
        if ("layout/activity_user_feed_back_0".equals(tag)) {
          return new ActivityUserFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_feed_back is invalid. Received: " + tag);
      }
      // activity_verify_login, id 72, builds ActivityVerifyLoginBindingImpl and is independent of
      // the login case in the first switch.
      case  LAYOUT_ACTIVITYVERIFYLOGIN: {
        if ("layout/activity_verify_login_0".equals(tag)) {
          return new ActivityVerifyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // activity_withdrawal, id 74, and activity_withdrawal_record, id 75, differ only in suffix;
      // the whole-string comparison keeps them apart.
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new ActivityWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALRECORD: {
        if ("layout/activity_withdrawal_record_0".equals(tag)) {
          return new ActivityWithdrawalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
      }
      // First fragment case, id 76. activity_attention, id 8, is handled in the first switch and
      // expects a different tag.
      case  LAYOUT_FRAGMENTATTENTION: {
        if ("layout/fragment_attention_0".equals(tag)) {
          return new FragmentAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMERORDER: {
        if ("layout/fragment_consumer_order_0".equals(tag)) {
          return new FragmentConsumerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consumer_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDEX: {
        if ("layout/fragment_index_0".equals(tag)) {
          return new FragmentIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
      }
      // fragment_interest is id 80 and item_interest is id 96; both are in this switch but under
      // separate cases and binding classes.
      case  LAYOUT_FRAGMENTINTEREST: {
        if ("layout/fragment_interest_0".equals(tag)) {
          return new FragmentInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interest is invalid. Received: " + tag);
      }
      // Keyed by LAYOUT_FRAGMENTJIJIA, value 81, which the table assigns to the fragment_quatalio
      // resource; the tag checked is the fragment_quatalio variant string.
      case  LAYOUT_FRAGMENTJIJIA: {
        if ("layout/fragment_quatalio_0".equals(tag)) {
          return new FragmentQuatalioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quatalio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // The fragment news layout, id 83, is separate from activity_news, id 44, in the first
      // switch.
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFICIAL: {
        if ("layout/fragment_official_0".equals(tag)) {
          return new FragmentOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_official is invalid. Received: " + tag);
      }
      // fragment_order, id 85, is followed by fragment_order_container and fragment_order_main at
      // 86 and 87; each tag must match in full.
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCONTAINER: {
        if ("layout/fragment_order_container_0".equals(tag)) {
          return new FragmentOrderContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERMAIN: {
        if ("layout/fragment_order_main_0".equals(tag)) {
          return new FragmentOrderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPRODUCT: {
        if ("layout/fragment_shop_product_0".equals(tag)) {
          return new FragmentShopProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_product is invalid. Received: " + tag);
      }
      // fragment_ticket, id 90, accepts only its own tag; fragment_ticket_container, id 91, is
      // matched by the next case.
      case  LAYOUT_FRAGMENTTICKET: {
        if ("layout/fragment_ticket_0".equals(tag)) {
          return new FragmentTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETCONTAINER: {
        if ("layout/fragment_ticket_container_0".equals(tag)) {
          return new FragmentTicketContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_container is invalid. Received: " + tag);
      }
      // First list item case, id 92; the nine item layouts occupy ids 92 to 100.
      case  LAYOUT_ITEMADDRESSMANAGE: {
        if ("layout/item_address_manage_0".equals(tag)) {
          return new ItemAddressManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_manage is invalid. Received: " + tag);
      }
      // item_commission, id 93, binds a layout whose variable name "commissionItem" is listed in
      // the id-to-name table below.
      case  LAYOUT_ITEMCOMMISSION: {
        if ("layout/item_commission_0".equals(tag)) {
          return new ItemCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commission is invalid. Received: " + tag);
      }
      // item_consumption_order, id 94, is a different layout from
      // activity_consumption_order_detail, id 18, and is reached only through the helper.
      case  LAYOUT_ITEMCONSUMPTIONORDER: {
        if ("layout/item_consumption_order_0".equals(tag)) {
          return new ItemConsumptionOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumption_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERSERVICE: {
        if ("layout/item_customer_service_0".equals(tag)) {
          return new ItemCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEREST: {
        if ("layout/item_interest_0".equals(tag)) {
          return new ItemInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
      }
      // item_photo_pick, id 97, and item_photo_pick_template, id 98, are two layouts; a view
      // tagged with the template string fails this case and throws.
      case  LAYOUT_ITEMPHOTOPICK: {
        if ("layout/item_photo_pick_0".equals(tag)) {
          return new ItemPhotoPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOPICKTEMPLATE: {
        if ("layout/item_photo_pick_template_0".equals(tag)) {
          return new ItemPhotoPickTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_pick_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNIN: {
        if ("layout/item_sign_in_0".equals(tag)) {
          return new ItemSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in is invalid. Received: " + tag);
      }
      // Id 100 is the largest internal id and the last case any lookup can produce.
      case  LAYOUT_ITEMTICKET: {
        if ("layout/item_ticket_0".equals(tag)) {
          return new ItemTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
      }
    }
    // Reached only when a positive id has no case in either switch. Every value the table holds
    // has a case, so a layout added to the table without a case would return null here.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null, and a registered layout still needs a
   * tag on its first view or a RuntimeException is thrown. No layout here has a multi-root case,
   * so otherwise the method returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same forward table as the single-view method: unregistered layouts give 0 and skip
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for registered and unregistered layouts alike, once the tag check has passed or been
    // skipped.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout id, for example
   * "layout/activity_web_0" to R.layout.activity_web. A null or unknown string gives 0, the same
   * no-layout value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map is touched, so a null tag returns without initializing the holder
    // class.
    if (tag == null) {
      return 0;
    }
    // This first read of InnerLayoutIdLookup.sKeys initializes the holder, so its 100-entry map is
    // built on the first non-null call rather than when the mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null Integer; assigning a missing key's null straight to an
    // int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id: 2 gives "viewModel" and 4 gives "commissionItem".
   * Ids without an entry, such as 5 or -1, give null, because SparseArray.get falls back to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup; later calls only read the array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call creates a new two-element list holding new instances of the androidx baseAdapters
   * mapper and the com.chad.library mapper, in that order. Nothing is cached, so callers get fresh
   * objects every time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazy holder: the JVM runs its static block on first access to sKeys, and class initialization
   * runs only once even when first calls arrive concurrently.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values their names; the initial capacity is only a sizing
     * hint for the five entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is stored like any other key, so convertBrIdToString(0) returns "_all" rather than
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemAddress");
      // Names are stored verbatim and returned unchanged, so 1 gives "itemAddress" and 3 gives
      // "interestItem".
      sKeys.put(2, "viewModel");
      sKeys.put(3, "interestItem");
      sKeys.put(4, "commissionItem");
    }
  }

  /**
   * Lazy holder for the tag-to-resource table that only getLayoutId reads; it is initialized on
   * that method's first non-null call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings the cases in getDataBinder compare, and values
     * are the R.layout ids that key the forward table. HashMap grows past its initial capacity as
     * needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Round trip: getLayoutId("layout/activity_about_us_0") yields R.layout.activity_about_us,
      // the forward table maps that to 1, and case 1 accepts exactly that tag and builds
      // ActivityAboutUsBindingImpl.
      sKeys.put("layout/activity_about_us_0", com.quatalio.trilateralshop.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_manager_0", com.quatalio.trilateralshop.R.layout.activity_account_manager);
      sKeys.put("layout/activity_account_security_0", com.quatalio.trilateralshop.R.layout.activity_account_security);
      sKeys.put("layout/activity_add_account_0", com.quatalio.trilateralshop.R.layout.activity_add_account);
      sKeys.put("layout/activity_add_bank_0", com.quatalio.trilateralshop.R.layout.activity_add_bank);
      sKeys.put("layout/activity_address_manage_0", com.quatalio.trilateralshop.R.layout.activity_address_manage);
      sKeys.put("layout/activity_apply_refund_0", com.quatalio.trilateralshop.R.layout.activity_apply_refund);
      sKeys.put("layout/activity_attention_0", com.quatalio.trilateralshop.R.layout.activity_attention);
      sKeys.put("layout/activity_balance_0", com.quatalio.trilateralshop.R.layout.activity_balance);
      sKeys.put("layout/activity_bank_0", com.quatalio.trilateralshop.R.layout.activity_bank);
      sKeys.put("layout/activity_beauty_service_0", com.quatalio.trilateralshop.R.layout.activity_beauty_service);
      sKeys.put("layout/activity_big_zone_0", com.quatalio.trilateralshop.R.layout.activity_big_zone);
      sKeys.put("layout/activity_bind_phone_0", com.quatalio.trilateralshop.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_business_entry_main_0", com.quatalio.trilateralshop.R.layout.activity_business_entry_main);
      sKeys.put("layout/activity_business_input_0", com.quatalio.trilateralshop.R.layout.activity_business_input);
      sKeys.put("layout/activity_cart_0", com.quatalio.trilateralshop.R.layout.activity_cart);
      sKeys.put("layout/activity_confirm_order_0", com.quatalio.trilateralshop.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_consumption_order_detail_0", com.quatalio.trilateralshop.R.layout.activity_consumption_order_detail);
      sKeys.put("layout/activity_customer_help_0", com.quatalio.trilateralshop.R.layout.activity_customer_help);
      sKeys.put("layout/activity_customer_help_detail_0", com.quatalio.trilateralshop.R.layout.activity_customer_help_detail);
      sKeys.put("layout/activity_entry_first_0", com.quatalio.trilateralshop.R.layout.activity_entry_first);
      sKeys.put("layout/activity_exchange_0", com.quatalio.trilateralshop.R.layout.activity_exchange);
      sKeys.put("layout/activity_exchange_progress_0", com.quatalio.trilateralshop.R.layout.activity_exchange_progress);
      sKeys.put("layout/activity_facility_detail_0", com.quatalio.trilateralshop.R.layout.activity_facility_detail);
      sKeys.put("layout/activity_food_0", com.quatalio.trilateralshop.R.layout.activity_food);
      sKeys.put("layout/activity_forget_password_0", com.quatalio.trilateralshop.R.layout.activity_forget_password);
      sKeys.put("layout/activity_good_detail_0", com.quatalio.trilateralshop.R.layout.activity_good_detail);
      sKeys.put("layout/activity_good_new_detail_0", com.quatalio.trilateralshop.R.layout.activity_good_new_detail);
      sKeys.put("layout/activity_good_search_0", com.quatalio.trilateralshop.R.layout.activity_good_search);
      sKeys.put("layout/activity_industry_second_0", com.quatalio.trilateralshop.R.layout.activity_industry_second);
      sKeys.put("layout/activity_launch_0", com.quatalio.trilateralshop.R.layout.activity_launch);
      sKeys.put("layout/activity_life_service_0", com.quatalio.trilateralshop.R.layout.activity_life_service);
      sKeys.put("layout/activity_login_0", com.quatalio.trilateralshop.R.layout.activity_login);
      sKeys.put("layout/activity_logistics_msg_0", com.quatalio.trilateralshop.R.layout.activity_logistics_msg);
      sKeys.put("layout/activity_main_0", com.quatalio.trilateralshop.R.layout.activity_main);
      sKeys.put("layout/activity_message_notify_0", com.quatalio.trilateralshop.R.layout.activity_message_notify);
      sKeys.put("layout/activity_mobile_recharge_0", com.quatalio.trilateralshop.R.layout.activity_mobile_recharge);
      sKeys.put("layout/activity_mobile_recharge_records_0", com.quatalio.trilateralshop.R.layout.activity_mobile_recharge_records);
      sKeys.put("layout/activity_modify_pay_new_psd_0", com.quatalio.trilateralshop.R.layout.activity_modify_pay_new_psd);
      sKeys.put("layout/activity_modify_pay_psd_change_0", com.quatalio.trilateralshop.R.layout.activity_modify_pay_psd_change);
      sKeys.put("layout/activity_modify_phone_no_0", com.quatalio.trilateralshop.R.layout.activity_modify_phone_no);
      sKeys.put("layout/activity_modify_sign_in_password_0", com.quatalio.trilateralshop.R.layout.activity_modify_sign_in_password);
      sKeys.put("layout/activity_new_address_0", com.quatalio.trilateralshop.R.layout.activity_new_address);
      sKeys.put("layout/activity_news_0", com.quatalio.trilateralshop.R.layout.activity_news);
      sKeys.put("layout/activity_nick_name_0", com.quatalio.trilateralshop.R.layout.activity_nick_name);
      sKeys.put("layout/activity_pay_0", com.quatalio.trilateralshop.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_records_0", com.quatalio.trilateralshop.R.layout.activity_pay_records);
      sKeys.put("layout/activity_personal_info_0", com.quatalio.trilateralshop.R.layout.activity_personal_info);
      sKeys.put("layout/activity_picture_0", com.quatalio.trilateralshop.R.layout.activity_picture);
      sKeys.put("layout/activity_price_guarantee_0", com.quatalio.trilateralshop.R.layout.activity_price_guarantee);
      // From here on the tags belong to layouts with internal ids 51 and above; the table is flat
      // and does not record which switch resolves them.
      sKeys.put("layout/activity_real_info_0", com.quatalio.trilateralshop.R.layout.activity_real_info);
      sKeys.put("layout/activity_real_name_0", com.quatalio.trilateralshop.R.layout.activity_real_name);
      sKeys.put("layout/activity_recharge_success_0", com.quatalio.trilateralshop.R.layout.activity_recharge_success);
      sKeys.put("layout/activity_register_0", com.quatalio.trilateralshop.R.layout.activity_register);
      sKeys.put("layout/activity_remember_password_0", com.quatalio.trilateralshop.R.layout.activity_remember_password);
      sKeys.put("layout/activity_reservation_detail_0", com.quatalio.trilateralshop.R.layout.activity_reservation_detail);
      sKeys.put("layout/activity_sale_refund_0", com.quatalio.trilateralshop.R.layout.activity_sale_refund);
      sKeys.put("layout/activity_search_0", com.quatalio.trilateralshop.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.quatalio.trilateralshop.R.layout.activity_search_result);
      sKeys.put("layout/activity_service_pay_0", com.quatalio.trilateralshop.R.layout.activity_service_pay);
      sKeys.put("layout/activity_setting_0", com.quatalio.trilateralshop.R.layout.activity_setting);
      sKeys.put("layout/activity_shop_detail_0", com.quatalio.trilateralshop.R.layout.activity_shop_detail);
      sKeys.put("layout/activity_sign_0", com.quatalio.trilateralshop.R.layout.activity_sign);
      sKeys.put("layout/activity_store_address_0", com.quatalio.trilateralshop.R.layout.activity_store_address);
      sKeys.put("layout/activity_store_address_map_0", com.quatalio.trilateralshop.R.layout.activity_store_address_map);
      sKeys.put("layout/activity_store_address_search_0", com.quatalio.trilateralshop.R.layout.activity_store_address_search);
      sKeys.put("layout/activity_store_order_detail_0", com.quatalio.trilateralshop.R.layout.activity_store_order_detail);
      sKeys.put("layout/activity_store_product_order_0", com.quatalio.trilateralshop.R.layout.activity_store_product_order);
      sKeys.put("layout/activity_submit_success_0", com.quatalio.trilateralshop.R.layout.activity_submit_success);
      sKeys.put("layout/activity_ticket_0", com.quatalio.trilateralshop.R.layout.activity_ticket);
      sKeys.put("layout/activity_user_feed_back_0", com.quatalio.trilateralshop.R.layout.activity_user_feed_back);
      sKeys.put("layout/activity_verify_login_0", com.quatalio.trilateralshop.R.layout.activity_verify_login);
      sKeys.put("layout/activity_web_0", com.quatalio.trilateralshop.R.layout.activity_web);
      sKeys.put("layout/activity_withdrawal_0", com.quatalio.trilateralshop.R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawal_record_0", com.quatalio.trilateralshop.R.layout.activity_withdrawal_record);
      sKeys.put("layout/fragment_attention_0", com.quatalio.trilateralshop.R.layout.fragment_attention);
      sKeys.put("layout/fragment_consumer_order_0", com.quatalio.trilateralshop.R.layout.fragment_consumer_order);
      sKeys.put("layout/fragment_discover_0", com.quatalio.trilateralshop.R.layout.fragment_discover);
      sKeys.put("layout/fragment_index_0", com.quatalio.trilateralshop.R.layout.fragment_index);
      sKeys.put("layout/fragment_interest_0", com.quatalio.trilateralshop.R.layout.fragment_interest);
      // This tag string must equal the one the LAYOUT_FRAGMENTJIJIA case checks, otherwise
      // getLayoutId and getDataBinder would disagree about fragment_quatalio.
      sKeys.put("layout/fragment_quatalio_0", com.quatalio.trilateralshop.R.layout.fragment_quatalio);
      sKeys.put("layout/fragment_mine_0", com.quatalio.trilateralshop.R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", com.quatalio.trilateralshop.R.layout.fragment_news);
      sKeys.put("layout/fragment_official_0", com.quatalio.trilateralshop.R.layout.fragment_official);
      sKeys.put("layout/fragment_order_0", com.quatalio.trilateralshop.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_container_0", com.quatalio.trilateralshop.R.layout.fragment_order_container);
      sKeys.put("layout/fragment_order_main_0", com.quatalio.trilateralshop.R.layout.fragment_order_main);
      sKeys.put("layout/fragment_recommend_0", com.quatalio.trilateralshop.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_shop_product_0", com.quatalio.trilateralshop.R.layout.fragment_shop_product);
      sKeys.put("layout/fragment_ticket_0", com.quatalio.trilateralshop.R.layout.fragment_ticket);
      sKeys.put("layout/fragment_ticket_container_0", com.quatalio.trilateralshop.R.layout.fragment_ticket_container);
      sKeys.put("layout/item_address_manage_0", com.quatalio.trilateralshop.R.layout.item_address_manage);
      sKeys.put("layout/item_commission_0", com.quatalio.trilateralshop.R.layout.item_commission);
      sKeys.put("layout/item_consumption_order_0", com.quatalio.trilateralshop.R.layout.item_consumption_order);
      sKeys.put("layout/item_customer_service_0", com.quatalio.trilateralshop.R.layout.item_customer_service);
      sKeys.put("layout/item_interest_0", com.quatalio.trilateralshop.R.layout.item_interest);
      sKeys.put("layout/item_photo_pick_0", com.quatalio.trilateralshop.R.layout.item_photo_pick);
      sKeys.put("layout/item_photo_pick_template_0", com.quatalio.trilateralshop.R.layout.item_photo_pick_template);
      sKeys.put("layout/item_sign_in_0", com.quatalio.trilateralshop.R.layout.item_sign_in);
      // Last of the 100 tags. HashMap.put replaces the value of an existing key, so every tag
      // string must stay unique for each layout to be reachable through getLayoutId.
      sKeys.put("layout/item_ticket_0", com.quatalio.trilateralshop.R.layout.item_ticket);
    }
  }
}
