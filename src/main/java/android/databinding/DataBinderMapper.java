/*
 * Resolves layout resource ids to data-binding objects and maps integer ids to property names,
 * using fixed switch tables and one constant string array. getLayoutId turns a view tag of the
 * form "layout/<name>_0" into an R.layout id, and returns 0 when nothing matches. The ids it
 * returns are the same constants that the single-view getDataBinder switches on, so a tag can be
 * resolved to an id and then to a binding by calling that layout's generated bind method.
 * convertBrIdToString indexes the nested lookup array directly. No mutable state is shared between
 * calls, so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import app.khl.gdktxtech.com.khcome.databinding.AboutUsActivityBinding;
import app.khl.gdktxtech.com.khcome.databinding.CardTicketDetailFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.CommonAdapterNoContentBinding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryBarFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryBarListFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryBarListFragmentItem1Binding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem1Binding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem2Binding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem3Binding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem4Binding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem5Binding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItemEndBinding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItemNoneBinding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryUploadFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.DropdownViewLinMoreBinding;
import app.khl.gdktxtech.com.khcome.databinding.DropdownViewLinMoreItemBinding;
import app.khl.gdktxtech.com.khcome.databinding.DropdownViewText2Binding;
import app.khl.gdktxtech.com.khcome.databinding.DropdownViewTextBinding;
import app.khl.gdktxtech.com.khcome.databinding.ForgetPasswordActivityBinding;
import app.khl.gdktxtech.com.khcome.databinding.ForgetPasswordMerchantActivityBinding;
import app.khl.gdktxtech.com.khcome.databinding.GoodsLinDetailsViewBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeDataFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeDataFragmentItemBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeGoodsDetailsViewBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeGroupDetailsViewBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeMerchantFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderDetailsFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderDetailsInfoBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderDetailsViewBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderDetailsViewGoodsItemBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderDetailsViewItemBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderFragmentListBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderFragmentListItemBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleAfterDetailsViewBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleDetailsFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleDetailsViewBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleDoInformationBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleFragmentListItemBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleProgressViewBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleProgressViewItemBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleRepeatDeliveryViewBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeServiceDetailsViewBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeShipmentsDetailsViewBinding;
import app.khl.gdktxtech.com.khcome.databinding.LoginIndexActivityBinding;
import app.khl.gdktxtech.com.khcome.databinding.ManualInputFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.ReceiveBarFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.ReceiveBarListFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.ReceiveBarListFragmentItem1Binding;
import app.khl.gdktxtech.com.khcome.databinding.ReceiveDetailsFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.ReceiveFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.SearchDiaryFragmentItemBinding;
import app.khl.gdktxtech.com.khcome.databinding.SearchFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.SearchReceiveFragmentItemBinding;
import app.khl.gdktxtech.com.khcome.databinding.SearchSpringFragmentItemBinding;
import app.khl.gdktxtech.com.khcome.databinding.SpringBarFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.SpringBarListFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.SpringBarListFragmentItem1Binding;
import app.khl.gdktxtech.com.khcome.databinding.SpringDetailsFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.SpringFragmentBinding;

/**
 * The annotation covers the whole class, so the compiler will not warn about any unchecked generic
 * conversion added to any member here.
 */
@SuppressWarnings("unchecked")
class DataBinderMapper {
    /**
     * As a static final int set from a literal, this is a compile-time constant. Any class that
     * reads it gets the value 16 inlined when that class is compiled, so changing it here only
     * reaches readers that are recompiled.
     */
    final static int TARGET_MIN_SDK = 16;

  /**
   * The class declares no instance fields, so this constructor has nothing to set up. Every
   * instance behaves the same and can be shared, because each method is a pure lookup over
   * constants.
   */
  public DataBinderMapper() {
  }

  /**
   * The layoutId selects which generated binding class's static bind receives the same view and
   * component; the method never checks that the view was actually inflated from that layout. A
   * mismatched pair therefore reaches the wrong bind call. For example, if
   * getLayoutId("layout/home_fragment_0") returns R.layout.home_fragment, passing that id here
   * calls HomeFragmentBinding.bind(view, bindingComponent). An id with no case, including the 0
   * that getLayoutId uses for no match, falls out of the switch and returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java case labels must be constant expressions, so this switch relies on every R.layout field
    // used here being a static final compile-time constant. Two labels with equal values would
    // fail to compile, which guarantees that each listed layout id is distinct and that the order
    // of the cases has no effect on the result.
    switch(layoutId) {
                // Each case returns at once, so no case falls through into the next. Adding a
                // data-bound layout needs an import, a case here, and a matching tag case in
                // getLayoutId. Without the getLayoutId entry, its tag resolves to 0, which never
                // reaches this case.
                case app.khl.gdktxtech.com.khcome.R.layout.about_us_activity:
          return AboutUsActivityBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.card_ticket_detail_fragment:
          return CardTicketDetailFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.common_adapter_no_content:
          return CommonAdapterNoContentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.diary_bar_fragment:
          return DiaryBarFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.diary_bar_list_fragment:
          return DiaryBarListFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.diary_bar_list_fragment_item1:
          return DiaryBarListFragmentItem1Binding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.diary_details_fragment:
          return DiaryDetailsFragmentBinding.bind(view, bindingComponent);
                // The five numbered diary detail item layouts each have their own binding class.
                // Passing the id of one while the view came from another calls the wrong class's
                // bind, because nothing here compares the view with the id.
                case app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_1:
          return DiaryDetailsItem1Binding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_2:
          return DiaryDetailsItem2Binding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_3:
          return DiaryDetailsItem3Binding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_4:
          return DiaryDetailsItem4Binding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_5:
          return DiaryDetailsItem5Binding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_end:
          return DiaryDetailsItemEndBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_none:
          return DiaryDetailsItemNoneBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.diary_fragment:
          return DiaryFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.diary_upload_fragment:
          return DiaryUploadFragmentBinding.bind(view, bindingComponent);
                // The two lin_more layouts and the two text layouts each map to a separate binding
                // class. Their ids are different constants, so a view bound through one never
                // resolves to its sibling's binding here.
                case app.khl.gdktxtech.com.khcome.R.layout.dropdown_view_lin_more:
          return DropdownViewLinMoreBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.dropdown_view_lin_more_item:
          return DropdownViewLinMoreItemBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.dropdown_view_text:
          return DropdownViewTextBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.dropdown_view_text2:
          return DropdownViewText2Binding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.forget_password_activity:
          return ForgetPasswordActivityBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.forget_password_merchant_activity:
          return ForgetPasswordMerchantActivityBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.goods_lin_details_view:
          return GoodsLinDetailsViewBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_data_fragment:
          return HomeDataFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_data_fragment_item:
          return HomeDataFragmentItemBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_fragment:
          return HomeFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_goods_details_view:
          return HomeGoodsDetailsViewBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_group_details_view:
          return HomeGroupDetailsViewBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_merchant_fragment:
          return HomeMerchantFragmentBinding.bind(view, bindingComponent);
                // The order-details layouts (fragment, info, view, view item and view goods item)
                // are five separate ids with five separate binding classes. Changing one layout's
                // bindings affects only the class returned by its own case.
                case app.khl.gdktxtech.com.khcome.R.layout.home_order_details_fragment:
          return HomeOrderDetailsFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_order_details_info:
          return HomeOrderDetailsInfoBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_order_details_view:
          return HomeOrderDetailsViewBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_order_details_view_goods_item:
          return HomeOrderDetailsViewGoodsItemBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_order_details_view_item:
          return HomeOrderDetailsViewItemBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_order_fragment:
          return HomeOrderFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_order_fragment_list:
          return HomeOrderFragmentListBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_order_fragment_list_item:
          return HomeOrderFragmentListItemBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_sale_after_details_view:
          return HomeSaleAfterDetailsViewBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_sale_details_fragment:
          return HomeSaleDetailsFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_sale_details_view:
          return HomeSaleDetailsViewBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_sale_do_information:
          return HomeSaleDoInformationBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_sale_fragment:
          return HomeSaleFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_sale_fragment_list_item:
          return HomeSaleFragmentListItemBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_sale_progress_view:
          return HomeSaleProgressViewBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_sale_progress_view_item:
          return HomeSaleProgressViewItemBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_sale_repeat_delivery_view:
          return HomeSaleRepeatDeliveryViewBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_service_details_view:
          return HomeServiceDetailsViewBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.home_shipments_details_view:
          return HomeShipmentsDetailsViewBinding.bind(view, bindingComponent);
                // This is the only layout here that ends in "_index_activity". Like every other
                // case, it passes the caller's bindingComponent through unchanged, so a null
                // component reaches bind as null.
                case app.khl.gdktxtech.com.khcome.R.layout.login_index_activity:
          return LoginIndexActivityBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.manual_input_fragment:
          return ManualInputFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.receive_bar_fragment:
          return ReceiveBarFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.receive_bar_list_fragment:
          return ReceiveBarListFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.receive_bar_list_fragment_item1:
          return ReceiveBarListFragmentItem1Binding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.receive_details_fragment:
          return ReceiveDetailsFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.receive_fragment:
          return ReceiveFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.search_diary_fragment_item:
          return SearchDiaryFragmentItemBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.search_fragment:
          return SearchFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.search_receive_fragment_item:
          return SearchReceiveFragmentItemBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.search_spring_fragment_item:
          return SearchSpringFragmentItemBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.spring_bar_fragment:
          return SpringBarFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.spring_bar_list_fragment:
          return SpringBarListFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.spring_bar_list_fragment_item1:
          return SpringBarListFragmentItem1Binding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.spring_details_fragment:
          return SpringDetailsFragmentBinding.bind(view, bindingComponent);
                case app.khl.gdktxtech.com.khcome.R.layout.spring_fragment:
          return SpringFragmentBinding.bind(view, bindingComponent);
    }
    // This is reached only when layoutId matched no case, for example 0 or the id of a layout
    // without data binding. Callers must check for null before using the result.
    return null;
  }

  /**
   * This overload for several root views ignores all three arguments and returns null for every
   * input, even for ids that the single-view overload handles. It is package-private, so only
   * classes in this package can call it.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No switch runs here, so the result does not depend on layoutId; a caller binding an array of
    // views always receives null from this mapper.
    return null;
  }

  /**
   * The match is exact and case-sensitive against strings of the form "layout/" plus the layout
   * name plus "_0". A tag that differs in any character, such as one ending "_1", returns 0. Every
   * case returns an R.layout constant that also appears in getDataBinder's switch, so a non-zero
   * result can be passed straight to it. The value 0 means "not found" for null tags, unknown tags
   * and hash collisions alike.
   */
  int getLayoutId(String tag) {
    // Without this guard, the tag.hashCode() call below would throw a NullPointerException. With
    // it, a view that has no tag simply resolves to 0.
    if (tag == null) {
      return 0;
    }
    // The hash is taken once and used as the switch key, so each lookup costs one hash plus at
    // most one equals call, instead of comparing the tag against every literal in turn.
    final int code = tag.hashCode();
    // Each case label is String.hashCode of the literal compared inside that case, so the switch
    // narrows the search to one candidate and equals then confirms it. A new case must use the
    // exact hashCode of its new literal. A wrong constant makes that tag fall through to 0, and a
    // constant equal to an existing label does not compile.
    switch(code) {
            // The equals check is needed because different strings can share a hash. A tag whose
            // hash collides with this label but whose text differs fails the check, reaches the
            // break, and ends at return 0 instead of returning this layout's id.
            case -696621142: {
                if(tag.equals("layout/about_us_activity_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.about_us_activity;
                }
                // The break sends a tag that failed the equals check out of the switch to the
                // final return 0. Every case uses this pattern, so a tag that does not match never
                // returns another case's id.
                break;
            }
            case 618337894: {
                if(tag.equals("layout/card_ticket_detail_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.card_ticket_detail_fragment;
                }
                break;
            }
            case 1709876299: {
                if(tag.equals("layout/common_adapter_no_content_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.common_adapter_no_content;
                }
                break;
            }
            case 1187216238: {
                if(tag.equals("layout/diary_bar_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_bar_fragment;
                }
                break;
            }
            case -290829579: {
                if(tag.equals("layout/diary_bar_list_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_bar_list_fragment;
                }
                break;
            }
            case -2020053324: {
                if(tag.equals("layout/diary_bar_list_fragment_item1_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_bar_list_fragment_item1;
                }
                break;
            }
            case 729471327: {
                if(tag.equals("layout/diary_details_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_details_fragment;
                }
                break;
            }
            // The hashes of the numbered item tags differ in steps of 961. Each tag differs only
            // in the digit third from the end, which String.hashCode weights by 31 squared. So
            // -31511724 + 961 = -31510763 for item 2, and + 961 again gives -31509802 for item 3.
            // These labels are near each other but still distinct.
            case -31511724: {
                if(tag.equals("layout/diary_details_item_1_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_1;
                }
                break;
            }
            case -31510763: {
                if(tag.equals("layout/diary_details_item_2_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_2;
                }
                break;
            }
            case -31509802: {
                if(tag.equals("layout/diary_details_item_3_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_3;
                }
                break;
            }
            case -31508841: {
                if(tag.equals("layout/diary_details_item_4_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_4;
                }
                break;
            }
            case -31507880: {
                if(tag.equals("layout/diary_details_item_5_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_5;
                }
                break;
            }
            case -169472770: {
                if(tag.equals("layout/diary_details_item_end_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_end;
                }
                break;
            }
            case -699797513: {
                if(tag.equals("layout/diary_details_item_none_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_none;
                }
                break;
            }
            case -253893566: {
                if(tag.equals("layout/diary_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_fragment;
                }
                break;
            }
            case -1559912034: {
                if(tag.equals("layout/diary_upload_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.diary_upload_fragment;
                }
                break;
            }
            case -354795483: {
                if(tag.equals("layout/dropdown_view_lin_more_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.dropdown_view_lin_more;
                }
                break;
            }
            case -1433960657: {
                if(tag.equals("layout/dropdown_view_lin_more_item_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.dropdown_view_lin_more_item;
                }
                break;
            }
            case -690106609: {
                if(tag.equals("layout/dropdown_view_text_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.dropdown_view_text;
                }
                break;
            }
            // "layout/dropdown_view_text_0" and "layout/dropdown_view_text2_0" are distinct
            // strings with distinct hashes. Because matching uses exact equals rather than a
            // prefix test, neither tag can resolve to the other's layout.
            case 81489861: {
                if(tag.equals("layout/dropdown_view_text2_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.dropdown_view_text2;
                }
                break;
            }
            case -282880041: {
                if(tag.equals("layout/forget_password_activity_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.forget_password_activity;
                }
                break;
            }
            // This literal and the one for forget_password_activity share a prefix but differ in
            // length and content, so they hash to different labels. Each resolves only to its own
            // layout id.
            case 467891936: {
                if(tag.equals("layout/forget_password_merchant_activity_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.forget_password_merchant_activity;
                }
                break;
            }
            case -538229777: {
                if(tag.equals("layout/goods_lin_details_view_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.goods_lin_details_view;
                }
                break;
            }
            case -49826789: {
                if(tag.equals("layout/home_data_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_data_fragment;
                }
                break;
            }
            case -846064391: {
                if(tag.equals("layout/home_data_fragment_item_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_data_fragment_item;
                }
                break;
            }
            case 78294140: {
                if(tag.equals("layout/home_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_fragment;
                }
                break;
            }
            case 685408887: {
                if(tag.equals("layout/home_goods_details_view_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_goods_details_view;
                }
                break;
            }
            case 1215024174: {
                if(tag.equals("layout/home_group_details_view_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_group_details_view;
                }
                break;
            }
            case 1767391421: {
                if(tag.equals("layout/home_merchant_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_merchant_fragment;
                }
                break;
            }
            case -1793413142: {
                if(tag.equals("layout/home_order_details_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_order_details_fragment;
                }
                break;
            }
            case -1244434616: {
                if(tag.equals("layout/home_order_details_info_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_order_details_info;
                }
                break;
            }
            case -876895361: {
                if(tag.equals("layout/home_order_details_view_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_order_details_view;
                }
                break;
            }
            case 554642526: {
                if(tag.equals("layout/home_order_details_view_goods_item_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_order_details_view_goods_item;
                }
                break;
            }
            case -1214241771: {
                if(tag.equals("layout/home_order_details_view_item_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_order_details_view_item;
                }
                break;
            }
            case 779515341: {
                if(tag.equals("layout/home_order_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_order_fragment;
                }
                break;
            }
            case -595816110: {
                if(tag.equals("layout/home_order_fragment_list_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_order_fragment_list;
                }
                break;
            }
            case -210116062: {
                if(tag.equals("layout/home_order_fragment_list_item_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_order_fragment_list_item;
                }
                break;
            }
            case -261265517: {
                if(tag.equals("layout/home_sale_after_details_view_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_sale_after_details_view;
                }
                break;
            }
            case -1794152325: {
                if(tag.equals("layout/home_sale_details_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_sale_details_fragment;
                }
                break;
            }
            case 1706904720: {
                if(tag.equals("layout/home_sale_details_view_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_sale_details_view;
                }
                break;
            }
            case -18943802: {
                if(tag.equals("layout/home_sale_do_information_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_sale_do_information;
                }
                break;
            }
            case -342798498: {
                if(tag.equals("layout/home_sale_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_sale_fragment;
                }
                break;
            }
            case -920470925: {
                if(tag.equals("layout/home_sale_fragment_list_item_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_sale_fragment_list_item;
                }
                break;
            }
            case -2023543765: {
                if(tag.equals("layout/home_sale_progress_view_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_sale_progress_view;
                }
                break;
            }
            case 1693394665: {
                if(tag.equals("layout/home_sale_progress_view_item_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_sale_progress_view_item;
                }
                break;
            }
            case 1501886202: {
                if(tag.equals("layout/home_sale_repeat_delivery_view_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_sale_repeat_delivery_view;
                }
                break;
            }
            case 269059704: {
                if(tag.equals("layout/home_service_details_view_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_service_details_view;
                }
                break;
            }
            case 1150895060: {
                if(tag.equals("layout/home_shipments_details_view_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.home_shipments_details_view;
                }
                break;
            }
            case -1065642200: {
                if(tag.equals("layout/login_index_activity_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.login_index_activity;
                }
                break;
            }
            case -1308308214: {
                if(tag.equals("layout/manual_input_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.manual_input_fragment;
                }
                break;
            }
            case -853480690: {
                if(tag.equals("layout/receive_bar_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.receive_bar_fragment;
                }
                break;
            }
            case 1432461141: {
                if(tag.equals("layout/receive_bar_list_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.receive_bar_list_fragment;
                }
                break;
            }
            // Three "bar_list_fragment_item1" tags exist, one each for the receive, diary and
            // spring screens. Each has its own hash label and literal, so renaming one layout
            // needs only its own case updated, both here and in getDataBinder.
            case 718732052: {
                if(tag.equals("layout/receive_bar_list_fragment_item1_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.receive_bar_list_fragment_item1;
                }
                break;
            }
            case 1616345343: {
                if(tag.equals("layout/receive_details_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.receive_details_fragment;
                }
                break;
            }
            case -911989790: {
                if(tag.equals("layout/receive_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.receive_fragment;
                }
                break;
            }
            case 1663122373: {
                if(tag.equals("layout/search_diary_fragment_item_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.search_diary_fragment_item;
                }
                break;
            }
            case -673597101: {
                if(tag.equals("layout/search_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.search_fragment;
                }
                break;
            }
            case 1932945253: {
                if(tag.equals("layout/search_receive_fragment_item_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.search_receive_fragment_item;
                }
                break;
            }
            case 1200242931: {
                if(tag.equals("layout/search_spring_fragment_item_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.search_spring_fragment_item;
                }
                break;
            }
            case 1000000762: {
                if(tag.equals("layout/spring_bar_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.spring_bar_fragment;
                }
                break;
            }
            case -1885073175: {
                if(tag.equals("layout/spring_bar_list_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.spring_bar_list_fragment;
                }
                break;
            }
            case 1624960424: {
                if(tag.equals("layout/spring_bar_list_fragment_item1_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.spring_bar_list_fragment_item1;
                }
                break;
            }
            case 1509328107: {
                if(tag.equals("layout/spring_details_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.spring_details_fragment;
                }
                break;
            }
            case -942416946: {
                if(tag.equals("layout/spring_fragment_0")) {
                        return app.khl.gdktxtech.com.khcome.R.layout.spring_fragment;
                }
                break;
            }
    }
    // This is reached when the hash matched no label, or when it matched but equals failed.
    // Callers must treat 0 the same as a null tag: no layout found.
    return 0;
  }

  /**
   * The id is used directly as an array index. Entry order in sKeys therefore defines the whole
   * mapping, and inserting or removing a name shifts the result for every later id.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked because indexing with a negative value or with sKeys.length would
    // throw ArrayIndexOutOfBoundsException. For example, -1 and sKeys.length both return null,
    // while sKeys.length - 1 returns the last entry, "visitInfo".
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Working through the first entries: id 0 returns "_all", id 1 returns "acceptNum" and id 2
    // returns "accountType". A null result therefore means the id was out of range, never that it
    // matched an entry.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The array lives in a nested holder class. Under Java's class-initialisation rules, this
   * class's static initialiser runs the first time sKeys is read. The array is therefore built on
   * the first call to convertBrIdToString, not when DataBinderMapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The entries are in ascending character-code order, so "_all" comes first ('_' sorts before
     * lowercase letters), "id" precedes "idX", and "useTime" precedes "user". The field is static
     * but not final, so the reference to the array can be reassigned. Any code in the enclosing
     * class that changes it or its elements changes what convertBrIdToString returns.
     */
    static String[] sKeys = new String[] {
      "_all",
      "acceptNum",
      "accountType",
      "actualFreight",
      "address",
      "addressBean",
      "adoptionPeriod",
      "agent",
      "attrDesc",
      "bean",
      "bigImageList",
      "buyName",
      "buyTime",
      "buyerAddress",
      "buyerMobile",
      "buyerName",
      "buyingType",
      "cancelReason",
      "cancelTime",
      "cancellationReasons",
      "cardVoucherId",
      "cardVoucherName",
      "cash",
      "click",
      "confirmationTime",
      "consignee",
      "context",
      "couponCash",
      "couponCode",
      "courierCompany",
      "courierNumber",
      "createTime",
      "cultivateTime",
      "deliveryAddress",
      "deliveryMode",
      "deliveryTime",
      "desc",
      "dissipateTime",
      "distributionExpensesCash",
      "distributionType",
      "endTime",
      "enjoyAmount",
      "enjoyId",
      "enjoyInfo",
      "enjoyNo",
      "enjoyUnit",
      "expectMatureTime",
      "expectedDeliveryTime",
      "expressCash",
      "expressCode",
      "expressName",
      "fragment",
      "giftBagName",
      "goodsId",
      "goodsName",
      "goodsType",
      "groupBuying",
      "id",
      "idX",
      "image",
      "imageList",
      "imagePath",
      "imageView",
      "imageViewUrl",
      "informationBean",
      "informations",
      "invalidTime",
      "item",
      "listSize",
      "memberDiscountCash",
      "merchant",
      "merchantCourierCompany",
      "merchantCourierNumber",
      "merchantName",
      "merchantUuid",
      "message",
      "mobile",
      "model",
      "name",
      "name1",
      "name2",
      "nextState",
      "number",
      "number1",
      "number2",
      "orderDC",
      "orderDF",
      "orderGoodses",
      "orderId",
      "orderInfo",
      "orderNo",
      "orderNumber",
      "orderQuantity",
      "orderSn",
      "orderTime",
      "orderTotalCash",
      "orderType",
      "orderUnitPrice",
      "orderUuid",
      "payTime",
      "payType",
      "paymentMethod",
      "paymentTime",
      "position",
      "position1",
      "position2",
      "preferentialAmount",
      "presaleTime",
      "productAmount",
      "productName",
      "productUnit",
      "productUnitWeight",
      "reason",
      "receiveTime",
      "receivingStatus",
      "refund",
      "refundAmount",
      "refundReason",
      "refundTime",
      "refuseReason",
      "remark",
      "reservationTime",
      "returnWay",
      "roomBook",
      "saleDC",
      "saleDF",
      "schemeBatchNo",
      "schemeName",
      "secondsString",
      "sendCode",
      "service",
      "serviceCT",
      "serviceDX",
      "serviceGoodses",
      "serviceSn",
      "shippingSn",
      "shoppingCardCash",
      "showMoney",
      "sort",
      "status",
      "statusUpdateTime",
      "t",
      "time",
      "timestamp",
      "title",
      "totalCash",
      "type",
      "useTime",
      "user",
      "userMessage",
      "userMobile",
      "userName",
      "value",
      "visitInfo"
    };
  }
}
