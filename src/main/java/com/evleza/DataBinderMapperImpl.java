/*
 * Maps Android layout resource ids and root-view tags to the matching data-binding classes for the
 * 47 layouts listed here. A caller passes getDataBinder a root view and a layout id. The id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 47. A switch on
 * that number then checks the view's tag string, and only a matching tag produces a binding
 * object. getLayoutId runs the other way, turning a tag string back into a resource id through
 * InnerLayoutIdLookup, while convertBrIdToString and collectDependencies answer the remaining
 * mapper queries from fixed data.
 */
package com.evleza;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evleza.databinding.ActivityBindCardBindingImpl;
import com.evleza.databinding.ActivityBuyPowerBindingImpl;
import com.evleza.databinding.ActivityCoinDetailBindingImpl;
import com.evleza.databinding.ActivityCustomerServiceBindingImpl;
import com.evleza.databinding.ActivityFilWithdrawBindingImpl;
import com.evleza.databinding.ActivityForgetPwdBindingImpl;
import com.evleza.databinding.ActivityGuideBindingImpl;
import com.evleza.databinding.ActivityHelpBindingImpl;
import com.evleza.databinding.ActivityHelpDetailBindingImpl;
import com.evleza.databinding.ActivityIdUploadBindingImpl;
import com.evleza.databinding.ActivityJoinManageBindingImpl;
import com.evleza.databinding.ActivityLoginBindingImpl;
import com.evleza.databinding.ActivityMainBindingImpl;
import com.evleza.databinding.ActivityMemberInfoBindingImpl;
import com.evleza.databinding.ActivityMyManageDetailBindingImpl;
import com.evleza.databinding.ActivityMyManangeBindingImpl;
import com.evleza.databinding.ActivityNoticeListBindingImpl;
import com.evleza.databinding.ActivityOrderDetailBindingImpl;
import com.evleza.databinding.ActivityPersonInfoBindingImpl;
import com.evleza.databinding.ActivityPowerDetailBindingImpl;
import com.evleza.databinding.ActivityPowerListBindingImpl;
import com.evleza.databinding.ActivityQuestionBindingImpl;
import com.evleza.databinding.ActivityRechargeCoinBindingImpl;
import com.evleza.databinding.ActivityRechargeDetailBindingImpl;
import com.evleza.databinding.ActivityRegisterBindingImpl;
import com.evleza.databinding.ActivityRuleBindingImpl;
import com.evleza.databinding.ActivityScanBindingImpl;
import com.evleza.databinding.ActivityScoreBindingImpl;
import com.evleza.databinding.ActivityWithdrawDetailBindingImpl;
import com.evleza.databinding.DialogBusinessTypeBindingImpl;
import com.evleza.databinding.DialogInvitePosterBindingImpl;
import com.evleza.databinding.DialogLogoutBindingImpl;
import com.evleza.databinding.DialogProgressbarBindingImpl;
import com.evleza.databinding.DialogSetNameBindingImpl;
import com.evleza.databinding.DialogSignBindingImpl;
import com.evleza.databinding.DialogTakePhotoBindingImpl;
import com.evleza.databinding.DialogUpdateBindingImpl;
import com.evleza.databinding.DialogVerifyBindingImpl;
import com.evleza.databinding.DiglogPayPswBindingImpl;
import com.evleza.databinding.FragmentHomeBindingImpl;
import com.evleza.databinding.FragmentMemberPublicListBindingImpl;
import com.evleza.databinding.FragmentPersonBindingImpl;
import com.evleza.databinding.FragmentProductBindingImpl;
import com.evleza.databinding.FragmentProductPowerBindingImpl;
import com.evleza.databinding.FrgmentTeamBindingImpl;
import com.evleza.databinding.PublicHeaderBindingImpl;
import com.evleza.databinding.PublicHeaderTransparentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table used here is static and read-only once its static block has run, so an instance
 * holds no state of its own and any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as not one of these layouts. They need only be distinct and positive,
   * and each must appear once in the table below and once as a switch case.
   */
  private static final int LAYOUT_ACTIVITYBINDCARD = 1;
  private static final int LAYOUT_ACTIVITYBUYPOWER = 2;
  private static final int LAYOUT_ACTIVITYCOINDETAIL = 3;
  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 4;
  private static final int LAYOUT_ACTIVITYFILWITHDRAW = 5;
  private static final int LAYOUT_ACTIVITYFORGETPWD = 6;
  private static final int LAYOUT_ACTIVITYGUIDE = 7;
  private static final int LAYOUT_ACTIVITYHELP = 8;
  private static final int LAYOUT_ACTIVITYHELPDETAIL = 9;
  private static final int LAYOUT_ACTIVITYIDUPLOAD = 10;
  private static final int LAYOUT_ACTIVITYJOINMANAGE = 11;
  private static final int LAYOUT_ACTIVITYLOGIN = 12;
  private static final int LAYOUT_ACTIVITYMAIN = 13;
  private static final int LAYOUT_ACTIVITYMEMBERINFO = 14;
  private static final int LAYOUT_ACTIVITYMYMANAGEDETAIL = 15;
  private static final int LAYOUT_ACTIVITYMYMANANGE = 16;
  private static final int LAYOUT_ACTIVITYNOTICELIST = 17;
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 18;
  private static final int LAYOUT_ACTIVITYPERSONINFO = 19;
  private static final int LAYOUT_ACTIVITYPOWERDETAIL = 20;
  private static final int LAYOUT_ACTIVITYPOWERLIST = 21;
  private static final int LAYOUT_ACTIVITYQUESTION = 22;
  private static final int LAYOUT_ACTIVITYRECHARGECOIN = 23;
  private static final int LAYOUT_ACTIVITYRECHARGEDETAIL = 24;
  private static final int LAYOUT_ACTIVITYREGISTER = 25;
  private static final int LAYOUT_ACTIVITYRULE = 26;
  private static final int LAYOUT_ACTIVITYSCAN = 27;
  private static final int LAYOUT_ACTIVITYSCORE = 28;
  private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 29;
  private static final int LAYOUT_DIALOGBUSINESSTYPE = 30;
  private static final int LAYOUT_DIALOGINVITEPOSTER = 31;
  private static final int LAYOUT_DIALOGLOGOUT = 32;
  private static final int LAYOUT_DIALOGPROGRESSBAR = 33;
  private static final int LAYOUT_DIALOGSETNAME = 34;
  private static final int LAYOUT_DIALOGSIGN = 35;
  private static final int LAYOUT_DIALOGTAKEPHOTO = 36;
  private static final int LAYOUT_DIALOGUPDATE = 37;
  private static final int LAYOUT_DIALOGVERIFY = 38;
  private static final int LAYOUT_DIGLOGPAYPSW = 39;
  private static final int LAYOUT_FRAGMENTHOME = 40;
  private static final int LAYOUT_FRAGMENTMEMBERPUBLICLIST = 41;
  private static final int LAYOUT_FRAGMENTPERSON = 42;
  private static final int LAYOUT_FRAGMENTPRODUCT = 43;
  private static final int LAYOUT_FRAGMENTPRODUCTPOWER = 44;
  private static final int LAYOUT_FRGMENTTEAM = 45;
  private static final int LAYOUT_PUBLICHEADER = 46;
  private static final int LAYOUT_PUBLICHEADERTRANSPARENT = 47;
  /**
   * Translates an R.layout resource id into one of the local numbers above. The initial capacity
   * of 47 matches the entry count, so the array need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);
  static {
    // Each put pairs a resource id with its local number. A new layout needs its constant, its
    // entry here, its switch case and its tag in InnerLayoutIdLookup added together, or lookups in
    // one direction will fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_card, LAYOUT_ACTIVITYBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_power, LAYOUT_ACTIVITYBUYPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_detail, LAYOUT_ACTIVITYCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fil_withdraw, LAYOUT_ACTIVITYFILWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_upload, LAYOUT_ACTIVITYIDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_manage, LAYOUT_ACTIVITYJOINMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info, LAYOUT_ACTIVITYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_manage_detail, LAYOUT_ACTIVITYMYMANAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_manange, LAYOUT_ACTIVITYMYMANANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_detail, LAYOUT_ACTIVITYPOWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_list, LAYOUT_ACTIVITYPOWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_coin, LAYOUT_ACTIVITYRECHARGECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_detail, LAYOUT_ACTIVITYRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule, LAYOUT_ACTIVITYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_business_type, LAYOUT_DIALOGBUSINESSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_poster, LAYOUT_DIALOGINVITEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progressbar, LAYOUT_DIALOGPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_name, LAYOUT_DIALOGSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_take_photo, LAYOUT_DIALOGTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify, LAYOUT_DIALOGVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diglog_pay_psw, LAYOUT_DIGLOGPAYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_public_list, LAYOUT_FRAGMENTMEMBERPUBLICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_power, LAYOUT_FRAGMENTPRODUCTPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgment_team, LAYOUT_FRGMENTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_header, LAYOUT_PUBLICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_header_transparent, LAYOUT_PUBLICHEADERTRANSPARENT);
  }
  /**
   * Builds the binding for a single root view. An unknown layout id gives null. A known id
   * requires the view to carry a tag equal to that layout's exact string: on a match, a binding is
   * created from the component and view, and otherwise an exception is thrown. For example,
   * R.layout.activity_login gives 12, and a view tagged "layout/activity_login_0" yields an
   * ActivityLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id not entered in the static block above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For 0, the method falls through to return null without reading the view's tag, so views from
    // layouts this class does not list are never inspected.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as a string in whichever case is taken. A tag that is
      // not a String never equals the literal, so it ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch with a RuntimeException, which is separate
      // from the IllegalArgumentException thrown when a tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case labels are the dense local numbers 1 to 47, not resource ids. Every one of them has a
      // case, so a known id never slips past the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDCARD: {
          // Calling equals on the literal rather than on tag makes the comparison independent of
          // the tag object's own equals and treats any tag type the same way.
          if ("layout/activity_bind_card_0".equals(tag)) {
            // A new binding object is built on every successful call, and nothing is cached here,
            // so a second call for the same view builds another.
            return new ActivityBindCardBindingImpl(component, view);
          }
          // Reached when the id says activity_bind_card but the tag is any other string, for
          // example a view tagged "layout/activity_login_0" passed with
          // R.layout.activity_bind_card. The message includes the received tag to show the
          // mismatch.
          throw new IllegalArgumentException("The tag for activity_bind_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYPOWER: {
          if ("layout/activity_buy_power_0".equals(tag)) {
            return new ActivityBuyPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_power is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINDETAIL: {
          if ("layout/activity_coin_detail_0".equals(tag)) {
            return new ActivityCoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILWITHDRAW: {
          if ("layout/activity_fil_withdraw_0".equals(tag)) {
            return new ActivityFilWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fil_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDETAIL: {
          if ("layout/activity_help_detail_0".equals(tag)) {
            return new ActivityHelpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDUPLOAD: {
          if ("layout/activity_id_upload_0".equals(tag)) {
            return new ActivityIdUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINMANAGE: {
          if ("layout/activity_join_manage_0".equals(tag)) {
            return new ActivityJoinManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINFO: {
          if ("layout/activity_member_info_0".equals(tag)) {
            return new ActivityMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMANAGEDETAIL: {
          if ("layout/activity_my_manage_detail_0".equals(tag)) {
            return new ActivityMyManageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_manage_detail is invalid. Received: " + tag);
        }
        // activity_my_manange is a separate layout from activity_my_manage_detail above, with its
        // own local number 16, tag and binding class. Names are matched exactly as written.
        case  LAYOUT_ACTIVITYMYMANANGE: {
          if ("layout/activity_my_manange_0".equals(tag)) {
            return new ActivityMyManangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_manange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERDETAIL: {
          if ("layout/activity_power_detail_0".equals(tag)) {
            return new ActivityPowerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERLIST: {
          if ("layout/activity_power_list_0".equals(tag)) {
            return new ActivityPowerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGECOIN: {
          if ("layout/activity_recharge_coin_0".equals(tag)) {
            return new ActivityRechargeCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEDETAIL: {
          if ("layout/activity_recharge_detail_0".equals(tag)) {
            return new ActivityRechargeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULE: {
          if ("layout/activity_rule_0".equals(tag)) {
            return new ActivityRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORE: {
          if ("layout/activity_score_0".equals(tag)) {
            return new ActivityScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDETAIL: {
          if ("layout/activity_withdraw_detail_0".equals(tag)) {
            return new ActivityWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
        }
        // Dialog layouts from here on go through the same tag check as the activity layouts; the
        // kind of root view does not change how its binding is chosen.
        case  LAYOUT_DIALOGBUSINESSTYPE: {
          if ("layout/dialog_business_type_0".equals(tag)) {
            return new DialogBusinessTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_business_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEPOSTER: {
          if ("layout/dialog_invite_poster_0".equals(tag)) {
            return new DialogInvitePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSBAR: {
          if ("layout/dialog_progressbar_0".equals(tag)) {
            return new DialogProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETNAME: {
          if ("layout/dialog_set_name_0".equals(tag)) {
            return new DialogSetNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGN: {
          if ("layout/dialog_sign_0".equals(tag)) {
            return new DialogSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAKEPHOTO: {
          if ("layout/dialog_take_photo_0".equals(tag)) {
            return new DialogTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFY: {
          if ("layout/dialog_verify_0".equals(tag)) {
            return new DialogVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify is invalid. Received: " + tag);
        }
        // The tag and class name follow the resource name diglog_pay_psw exactly, and a tag
        // spelled any other way fails this equals check.
        case  LAYOUT_DIGLOGPAYPSW: {
          if ("layout/diglog_pay_psw_0".equals(tag)) {
            return new DiglogPayPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diglog_pay_psw is invalid. Received: " + tag);
        }
        // Fragment layouts use the same scheme, so only the tag decides whether the binding is
        // built.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERPUBLICLIST: {
          if ("layout/fragment_member_public_list_0".equals(tag)) {
            return new FragmentMemberPublicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_public_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSON: {
          if ("layout/fragment_person_0".equals(tag)) {
            return new FragmentPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTPOWER: {
          if ("layout/fragment_product_power_0".equals(tag)) {
            return new FragmentProductPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_power is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMENTTEAM: {
          if ("layout/frgment_team_0".equals(tag)) {
            return new FrgmentTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frgment_team is invalid. Received: " + tag);
        }
        // public_header and public_header_transparent are two layouts with their own tags. The
        // second layout's tag does not match here even though it begins with the same text,
        // because equals compares the whole string.
        case  LAYOUT_PUBLICHEADER: {
          if ("layout/public_header_0".equals(tag)) {
            return new PublicHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_header is invalid. Received: " + tag);
        }
        // This is the last case, local number 47. A further layout would take number 48 and need a
        // case of its own.
        case  LAYOUT_PUBLICHEADERTRANSPARENT: {
          if ("layout/public_header_transparent_0".equals(tag)) {
            return new PublicHeaderTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_header_transparent is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every
    // known id either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Variant for bindings whose root is an array of views. It returns null for a null or empty
   * array, and for a known layout it checks only that the first view has a tag. No switch follows,
   * so for every layout listed in this class the result is null once that check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here first keeps views[0] below a valid index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; an unknown id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, for known and unknown layouts alike.
    return null;
  }

  /**
   * Turns a root view's tag back into its R.layout id, the reverse of the tag check in
   * getDataBinder, and gives 0 for null or unknown tags. For example, "layout/fragment_home_0"
   * returns R.layout.fragment_home, while "layout/fragment_home" without the _0 suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here for a null tag means InnerLayoutIdLookup is not touched, and so not yet
    // loaded, by a call that could never match.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static block, so the string table is built
    // only when a non-null tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so a missing key yields null. That null is turned into 0 here,
    // because unboxing it directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding-variable id. Only id 0 is known, naming "_all", and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here is what first builds its one-entry table.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists further mappers to consult alongside this one. Here there is exactly one, the base
   * adapters mapper from the data binding library, created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table, kept in its own class so that its static block
   * runs only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
      // Entry 0 is the only one, so convertBrIdToString returns "_all" for 0 and null for
      // everything else.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. Its keys are the same strings the
   * switch in getDataBinder compares against, so a tag changed in one place must be changed in the
   * other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 47 the HashMap rounds up to 64 buckets. At the default load factor of 0.75 it
     * resizes only past 48 entries, so all 47 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);
    static {
      // Each key is the layout's resource name with a layout/ prefix and a _0 suffix, the same
      // string its switch case accepts. The value is the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to a local number.
      sKeys.put("layout/activity_bind_card_0", R.layout.activity_bind_card);
      sKeys.put("layout/activity_buy_power_0", R.layout.activity_buy_power);
      sKeys.put("layout/activity_coin_detail_0", R.layout.activity_coin_detail);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_fil_withdraw_0", R.layout.activity_fil_withdraw);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_detail_0", R.layout.activity_help_detail);
      sKeys.put("layout/activity_id_upload_0", R.layout.activity_id_upload);
      sKeys.put("layout/activity_join_manage_0", R.layout.activity_join_manage);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_info_0", R.layout.activity_member_info);
      sKeys.put("layout/activity_my_manage_detail_0", R.layout.activity_my_manage_detail);
      sKeys.put("layout/activity_my_manange_0", R.layout.activity_my_manange);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_power_detail_0", R.layout.activity_power_detail);
      sKeys.put("layout/activity_power_list_0", R.layout.activity_power_list);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_recharge_coin_0", R.layout.activity_recharge_coin);
      sKeys.put("layout/activity_recharge_detail_0", R.layout.activity_recharge_detail);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_rule_0", R.layout.activity_rule);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_score_0", R.layout.activity_score);
      sKeys.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
      sKeys.put("layout/dialog_business_type_0", R.layout.dialog_business_type);
      sKeys.put("layout/dialog_invite_poster_0", R.layout.dialog_invite_poster);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_progressbar_0", R.layout.dialog_progressbar);
      sKeys.put("layout/dialog_set_name_0", R.layout.dialog_set_name);
      sKeys.put("layout/dialog_sign_0", R.layout.dialog_sign);
      sKeys.put("layout/dialog_take_photo_0", R.layout.dialog_take_photo);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_verify_0", R.layout.dialog_verify);
      sKeys.put("layout/diglog_pay_psw_0", R.layout.diglog_pay_psw);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_member_public_list_0", R.layout.fragment_member_public_list);
      sKeys.put("layout/fragment_person_0", R.layout.fragment_person);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_power_0", R.layout.fragment_product_power);
      sKeys.put("layout/frgment_team_0", R.layout.frgment_team);
      sKeys.put("layout/public_header_0", R.layout.public_header);
      // This is the last of 47 entries, one per local number. A tag absent from this map makes
      // getLayoutId return 0.
      sKeys.put("layout/public_header_transparent_0", R.layout.public_header_transparent);
    }
  }
}
