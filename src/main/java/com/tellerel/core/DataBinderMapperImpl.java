/*
 * Lets the data binding runtime turn an inflated layout into its binding object by looking up the
 * layout id in a static table filled once when the class loads. getDataBinder checks the root
 * view's tag against the layout name, derives the binding class name from that name and creates
 * the binding by reflection. getLayoutId uses the same table in reverse, starting from a tag.
 * convertBrIdToString maps variable ids back to names through a second table.
 */
package com.tellerel.core;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app's data binding mapper (what the databinding compiler generates): layout id to the
 * binding implementation of every data-binding layout. The implementation of layout x_y is
 * databinding.XYBindingImpl, made with the constructor (DataBindingComponent, View) it has by name,
 * so that this mapper does not wait for every one of them to compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id. SparseArray keeps its keys sorted, so the scan in getLayoutId runs in id
   * order, not in the insertion order below.
   */
  private static final SparseArray<String> LAYOUTS = new SparseArray<>();

  static {
    // one line per data-binding layout, in name order
    LAYOUTS.put(R.layout.activity_live, "activity_live");
    LAYOUTS.put(R.layout.activity_notice_settings, "activity_notice_settings");
    LAYOUTS.put(R.layout.activity_settingsv3, "activity_settingsv3");
    LAYOUTS.put(R.layout.activity_share, "activity_share");
    LAYOUTS.put(R.layout.activity_vipcentre, "activity_vipcentre");
    LAYOUTS.put(R.layout.dialog_desc, "dialog_desc");
    LAYOUTS.put(R.layout.dialog_exchange, "dialog_exchange");
    LAYOUTS.put(R.layout.dialog_exit_qun, "dialog_exit_qun");
    LAYOUTS.put(R.layout.dialog_getpoint, "dialog_getpoint");
    LAYOUTS.put(R.layout.dialog_toverify, "dialog_toverify");
    LAYOUTS.put(R.layout.dialog_vip, "dialog_vip");
    LAYOUTS.put(R.layout.frag_me_v3_1, "frag_me_v3_1");
    LAYOUTS.put(R.layout.frag_me_v3_2, "frag_me_v3_2");
    LAYOUTS.put(R.layout.frag_me_v3_top_detail, "frag_me_v3_top_detail");
    LAYOUTS.put(R.layout.frag_quanzi, "frag_quanzi");
    LAYOUTS.put(R.layout.frag_quanzi_dynamic, "frag_quanzi_dynamic");
    LAYOUTS.put(R.layout.frag_sort_right_item_jingxuan, "frag_sort_right_item_jingxuan");
    LAYOUTS.put(R.layout.fragment_livechat, "fragment_livechat");
    LAYOUTS.put(R.layout.home_item_jingxuan, "home_item_jingxuan");
    LAYOUTS.put(R.layout.include_tui, "include_tui");
    LAYOUTS.put(R.layout.item_coupon, "item_coupon");
    LAYOUTS.put(R.layout.item_coupon_item, "item_coupon_item");
    LAYOUTS.put(R.layout.item_deallist_top_item, "item_deallist_top_item");
    LAYOUTS.put(R.layout.item_dynamic, "item_dynamic");
    LAYOUTS.put(R.layout.item_dynamic_discuss, "item_dynamic_discuss");
    LAYOUTS.put(R.layout.item_dynamic_discuss2, "item_dynamic_discuss2");
    LAYOUTS.put(R.layout.item_dynamic_discuss3, "item_dynamic_discuss3");
    LAYOUTS.put(R.layout.item_dynamic_game, "item_dynamic_game");
    LAYOUTS.put(R.layout.item_dynamic_top, "item_dynamic_top");
    LAYOUTS.put(R.layout.item_fragment_live, "item_fragment_live");
    LAYOUTS.put(R.layout.item_game_border, "item_game_border");
    LAYOUTS.put(R.layout.item_game_detail_news, "item_game_detail_news");
    LAYOUTS.put(R.layout.item_game_discuss, "item_game_discuss");
    LAYOUTS.put(R.layout.item_game_soild, "item_game_soild");
    LAYOUTS.put(R.layout.item_game_yuyue, "item_game_yuyue");
    LAYOUTS.put(R.layout.item_gift, "item_gift");
    LAYOUTS.put(R.layout.item_gift_detail, "item_gift_detail");
    LAYOUTS.put(R.layout.item_groupchat, "item_groupchat");
    LAYOUTS.put(R.layout.item_home_find, "item_home_find");
    LAYOUTS.put(R.layout.item_home_recom_gongneng, "item_home_recom_gongneng");
    LAYOUTS.put(R.layout.item_home_recom_tui3, "item_home_recom_tui3");
    LAYOUTS.put(R.layout.item_images, "item_images");
    LAYOUTS.put(R.layout.item_live_paihang, "item_live_paihang");
    LAYOUTS.put(R.layout.item_quanzi_top, "item_quanzi_top");
    LAYOUTS.put(R.layout.item_send_gift_item, "item_send_gift_item");
    LAYOUTS.put(R.layout.item_settings_switch, "item_settings_switch");
    LAYOUTS.put(R.layout.item_settings_v3, "item_settings_v3");
    LAYOUTS.put(R.layout.item_share_code, "item_share_code");
    LAYOUTS.put(R.layout.item_vip, "item_vip");
    LAYOUTS.put(R.layout.item_vipcentre_content, "item_vipcentre_content");
    LAYOUTS.put(R.layout.item_vipcentre_content_1, "item_vipcentre_content_1");
    LAYOUTS.put(R.layout.item_vipcentre_content_coupon, "item_vipcentre_content_coupon");
    LAYOUTS.put(R.layout.item_vipcentre_content_header, "item_vipcentre_content_header");
    LAYOUTS.put(R.layout.item_voiceroom_manager, "item_voiceroom_manager");
    LAYOUTS.put(R.layout.item_weal_top, "item_weal_top");
    LAYOUTS.put(R.layout.tablayout_vip_text, "tablayout_vip_text");
    LAYOUTS.put(R.layout.trtcvoiceroom_dialog_top_user_item, "trtcvoiceroom_dialog_top_user_item");
  }

  /**
   * Each index equals the BR constant: BR.data is 2 and BR_NAMES[2] is "data", so the two lists
   * must change together.
   */
  private static final String[] BR_NAMES = {
      "_all", "config", "data", "desc", "info", "proxy", "rank", "text", "title"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = LAYOUTS.get(layoutId);
    // An unknown layout id yields null rather than an error, so a layout without an entry above
    // gets no binding.
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag must be exactly "layout/<name>_0"; for dialog_vip that is "layout/dialog_vip_0". Any
    // other value is rejected.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    StringBuilder impl = new StringBuilder("com.tellerel.core.databinding.");
    // Each underscore-separated part gets its first letter upper-cased. For example, frag_me_v3_1
    // splits into frag, me, v3 and 1 and becomes FragMeV31, so the class sought is
    // com.tellerel.core.databinding.FragMeV31BindingImpl. Every name in the table has non-empty
    // parts, which charAt(0) requires.
    for (String part : name.split("_")) {
      impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    try {
      // The class must have a public (DataBindingComponent, View) constructor, because
      // getConstructor finds only public ones.
      return (ViewDataBinding) Class.forName(impl.append("BindingImpl").toString())
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      // A missing class, a missing constructor or an exception thrown inside the constructor
      // (wrapped as InvocationTargetException) all end up here as an IllegalStateException that
      // carries the cause.
      throw new IllegalStateException("No binding for " + name, e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no data-binding layout has a <merge> root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A linear scan over the 57 entries rebuilds each expected tag and returns the first matching
    // layout id, or 0 when none matches.
    for (int i = 0; i < LAYOUTS.size(); i++) {
      if (tag.equals("layout/" + LAYOUTS.valueAt(i) + "_0")) {
        return LAYOUTS.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 through 8 map to names; a negative or larger id gives null instead of throwing.
    return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
  }
}
