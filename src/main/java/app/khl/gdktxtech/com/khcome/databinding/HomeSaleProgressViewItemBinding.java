/*
 * Binds one SaleProgressModel to the views of the home_sale_progress_view_item layout, turning its
 * texts, visibility values and a position-based drawable into view state. Setters and observable
 * callbacks only record which inputs changed, as bits in mDirtyFlags, and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads just the item
 * values the bits call for, and pushes them to the views. The item has bit 0x1, the model 0x2, the
 * context 0x4, each observed item property its own bit from 0x8 to 0x4000, and a full refresh
 * 0x8000, so one property change touches only the views fed by it. Instances come from the static
 * inflate and bind factories, and bind checks the root view's layout tag before constructing.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

/**
 * Holds final references to the layout's views, set once in the constructor; the public ones are
 * open to callers, while the private mboundView ones are written only by executeBindings.
 */
public class HomeSaleProgressViewItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by resource id rather than by binding tag, and the numbers are
        // their slots in the array mapBindings returns; the constructor reads them from slots 26
        // and 27 and, unlike every other slot, does not clear their tags.
        sViewsWithIds.put(R.id.ll, 26);
        sViewsWithIds.put(R.id.ll3, 27);
    }
    public final android.widget.LinearLayout ll;
    public final android.widget.LinearLayout ll2;
    public final android.widget.LinearLayout ll3;
    public final android.widget.LinearLayout ll4;
    public final android.widget.LinearLayout ll5;
    public final android.widget.LinearLayout ll6;
    public final android.widget.LinearLayout ll7;
    public final android.widget.LinearLayout ll8;
    public final android.widget.LinearLayout ll9;
    public final android.widget.ImageView mIvCircle;
    public final android.widget.TextView mTvContent;
    public final android.widget.TextView mTvContent2;
    public final android.widget.TextView mTvName;
    public final android.widget.TextView mTvNote;
    public final android.widget.TextView mTvTime;
    public final android.widget.TextView mTvTime2;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.view.View mboundView10;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView19;
    private final android.view.View mboundView2;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView23;
    private final android.widget.TextView mboundView25;
    private final android.view.View mboundView8;
    private app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity mModel;
    /**
     * Passed with the item's position to item.getDrawble to build the image for mIvCircle.
     */
    private android.content.Context mContext;
    /**
     * Source of every value executeBindings reads; it is watched through observable slot 0.
     */
    private app.khl.gdktxtech.merchant.sale.model.SaleProgressModel mItem;

    /**
     * The 2 passed to the superclass reserves two observable slots, which onFieldChange treats as
     * 0 for the item and 1 for the model.
     */
    public HomeSaleProgressViewItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Fills a 28-entry array from the root view's hierarchy; each later line casts one slot to
        // the view type the layout places there, so a layout change that moves a view to another
        // slot breaks these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.ll = (android.widget.LinearLayout) bindings[26];
        this.ll2 = (android.widget.LinearLayout) bindings[6];
        this.ll2.setTag(null);
        this.ll3 = (android.widget.LinearLayout) bindings[27];
        this.ll4 = (android.widget.LinearLayout) bindings[24];
        this.ll4.setTag(null);
        this.ll5 = (android.widget.LinearLayout) bindings[14];
        this.ll5.setTag(null);
        this.ll6 = (android.widget.LinearLayout) bindings[16];
        this.ll6.setTag(null);
        this.ll7 = (android.widget.LinearLayout) bindings[18];
        this.ll7.setTag(null);
        this.ll8 = (android.widget.LinearLayout) bindings[20];
        this.ll8.setTag(null);
        this.ll9 = (android.widget.LinearLayout) bindings[22];
        this.ll9.setTag(null);
        this.mIvCircle = (android.widget.ImageView) bindings[9];
        this.mIvCircle.setTag(null);
        this.mTvContent = (android.widget.TextView) bindings[3];
        this.mTvContent.setTag(null);
        this.mTvContent2 = (android.widget.TextView) bindings[11];
        this.mTvContent2.setTag(null);
        this.mTvName = (android.widget.TextView) bindings[5];
        this.mTvName.setTag(null);
        this.mTvNote = (android.widget.TextView) bindings[7];
        this.mTvNote.setTag(null);
        this.mTvTime = (android.widget.TextView) bindings[4];
        this.mTvTime.setTag(null);
        this.mTvTime2 = (android.widget.TextView) bindings[12];
        this.mTvTime2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8000; every mask tested in executeBindings contains that bit, so
     * the next pass recomputes and sets every view and any pending bits are already covered.
     * Called last in the constructor, it also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the 0x8000 left by invalidateAll until the first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id; a variable of the wrong type for its id fails with
     * ClassCastException in the cast, and an id not bound here returns false without touching any
     * state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BR.item == variableId) {
            setItem((app.khl.gdktxtech.merchant.sale.model.SaleProgressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity only; unlike setItem and setContext it neither sets a dirty bit nor asks
     * for a rebind.
     */
    public void setModel(app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity Model) {
        this.mModel = Model;
    }
    public app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity getModel() {
        return mModel;
    }
    /**
     * Sets bit 0x4. Traced through executeBindings, a lone 0x4 passes the 0xfffd and 0x801d tests,
     * so position is read, skips 0x8009, so the position visibilities are left alone, and passes
     * 0x800d, so only the mIvCircle drawable is rebuilt.
     */
    public void setContext(android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    public android.content.Context getContext() {
        return mContext;
    }
    /**
     * updateRegistration comes before the assignment and moves the slot 0 listener to the new
     * object, so property notifications reach onFieldChange only from the item now held. Bit 0x1
     * is in every per-view mask, so a new item refreshes all item-fed views.
     */
    public void setItem(app.khl.gdktxtech.merchant.sale.model.SaleProgressModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public app.khl.gdktxtech.merchant.sale.model.SaleProgressModel getItem() {
        return mItem;
    }

    /**
     * The local slot id from updateRegistration selects the handler; a true result means a dirty
     * bit was set, which the base class turns into a rebind request.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.khl.gdktxtech.merchant.sale.model.SaleProgressModel) object, fieldId);
            case 1 :
                return onChangeModel((app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property id to its own bit, with BR._all mapping to the whole-item bit
     * 0x1. For example, BR.returnWay sets 0x400, which matches the 0x8601 and 0x8401 masks, so
     * executeBindings refreshes ll5's visibility and mboundView15's text and nothing else. An
     * unknown property id returns false and schedules nothing.
     */
    private boolean onChangeItem(app.khl.gdktxtech.merchant.sale.model.SaleProgressModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.agent) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.courierCompany) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.courierNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.listSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.position) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.reason) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.returnWay) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change counts here; it sets 0x2, which the 0xfffd test in
     * executeBindings excludes, so by itself it reads no item values and sets no views.
     */
    private boolean onChangeModel(app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads only the item values whose masks match the snapshot, then
     * it writes the views under the same masks, so a value is never written to a view in a pass
     * where it was not read.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock so a change arriving while views are being
        // set marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when item is null: strings remain null and ints remain 0,
        // and 0 is View.VISIBLE, so each container gated by an item check becomes visible while
        // its texts are given null.
        int itemIsShowMobileItemMobile = 0;
        int itemIsVisiableStrItemCourierNumber = 0;
        int itemIsShowItemReason = 0;
        int itemIsVisiableStrItemCourierCompany = 0;
        int itemPositionInt0ViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable itemGetDrawbleContextItemPosition = null;
        int itemPosition = 0;
        int itemIsVisiableWayItemTypeItemReturnWay = 0;
        int itemListSize = 0;
        java.lang.String itemReason = null;
        boolean itemPositionInt0 = false;
        java.lang.String itemGetFormatDateTimeItemTime = null;
        int itemType = 0;
        int itemIsTheNextLineShowItemPositionItemListSize = 0;
        int itemReturnWay = 0;
        java.lang.String itemCourierCompany = null;
        int itemPositionInt0ViewVISIBLEViewGONE = 0;
        java.lang.String itemAgent = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCourierNumber = null;
        int itemIsShowAddressItemAddress = 0;
        java.lang.String itemAddress = null;
        java.lang.String itemMobile = null;
        java.lang.String itemGetWayStrItemReturnWay = null;
        app.khl.gdktxtech.merchant.sale.model.SaleProgressModel item = mItem;
        java.lang.String itemTime = null;
        android.content.Context context = mContext;

        // 0xfffd is every low bit except 0x2, so a pass triggered only by the model reads nothing
        // from the item.
        if ((dirtyFlags & 0xfffdL) != 0) {

            // 0x8101 is full refresh, reason or whole item; the reason string is read once and
            // used both for the visibility of ll2 and ll4 and as the text of mTvNote and
            // mboundView25.
            if ((dirtyFlags & 0x8101L) != 0) {
                if (item != null) {
                    // read item.reason
                    itemReason = item.getReason();
                    // read item.isShow(item.reason)
                    itemIsShowItemReason = item.isShow(itemReason);
                }
            }
            if ((dirtyFlags & 0x9001L) != 0) {
                if (item != null) {
                    // read item.courierNumber
                    itemCourierNumber = item.getCourierNumber();
                    // read item.isVisiableStr(item.courierNumber)
                    itemIsVisiableStrItemCourierNumber = item.isVisiableStr(itemCourierNumber);
                }
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                if (item != null) {
                    // read item.mobile
                    itemMobile = item.getMobile();
                    // read item.isShowMobile(item.mobile)
                    itemIsShowMobileItemMobile = item.isShowMobile(itemMobile);
                }
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.getFormatDateTime(item.time)
                    itemGetFormatDateTimeItemTime = item.getFormatDateTime(itemTime);
                }
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            // Type and returnWay are read together because isVisiableWay needs both; a change to
            // either, bit 0x200 or 0x400, recomputes ll5's visibility.
            if ((dirtyFlags & 0x8601L) != 0) {
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.returnWay
                    itemReturnWay = item.getReturnWay();
                    // read item.isVisiableWay(item.type, item.returnWay)
                    itemIsVisiableWayItemTypeItemReturnWay = item.isVisiableWay(itemType, itemReturnWay);
                }
                // Nested inside the 0x8601 block, so itemReturnWay has already been read;
                // getWayStr depends on returnWay alone, so a change to type only does not rebuild
                // this text.
                if ((dirtyFlags & 0x8401L) != 0) {
                    if (item != null) {
                        // read item.getWayStr(item.returnWay)
                        itemGetWayStrItemReturnWay = item.getWayStr(itemReturnWay);
                    }
                }
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                if (item != null) {
                    // read item.agent
                    itemAgent = item.getAgent();
                }
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                if (item != null) {
                    // read item.courierCompany
                    itemCourierCompany = item.getCourierCompany();
                    // read item.isVisiableStr(item.courierCompany)
                    itemIsVisiableStrItemCourierCompany = item.isVisiableStr(itemCourierCompany);
                }
            }
            if ((dirtyFlags & 0xa001L) != 0) {
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.isShowAddress(item.address)
                    itemIsShowAddressItemAddress = item.isShowAddress(itemAddress);
                }
            }
            // Read under 0x8019 because its only use, isTheNextLineShow, also needs position.
            if ((dirtyFlags & 0x8019L) != 0) {
                if (item != null) {
                    // read item.listSize
                    itemListSize = item.getListSize();
                }
            }
            // 0x801d adds the context bit 0x4 to the position mask because the drawable below
            // needs position even when only the context changed.
            if ((dirtyFlags & 0x801dL) != 0) {
                if (item != null) {
                    // read item.position
                    itemPosition = item.getPosition();
                }
                // Both visibilities come from one test and are opposites. With position 0,
                // mboundView1 gets VISIBLE and mboundView8 gets GONE; with position 3, mboundView1
                // gets GONE and mboundView8 gets VISIBLE.
                if ((dirtyFlags & 0x8009L) != 0) {
                    // read item.position == 0
                    itemPositionInt0 = (itemPosition) == (0);
                    if (itemPositionInt0) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    // read item.position == 0 ? View.GONE : View.VISIBLE
                    itemPositionInt0ViewGONEViewVISIBLE = ((itemPositionInt0) ? (View.GONE) : (View.VISIBLE));
                    // read item.position == 0 ? View.VISIBLE : View.GONE
                    itemPositionInt0ViewVISIBLEViewGONE = ((itemPositionInt0) ? (View.VISIBLE) : (View.GONE));
                }
                // Nested inside the position block so itemPosition is already set; listSize was
                // read earlier under the same mask 0x8019.
                if ((dirtyFlags & 0x8019L) != 0) {
                    if (item != null) {
                        // read item.isTheNextLineShow(item.position, item.listSize)
                        itemIsTheNextLineShowItemPositionItemListSize = item.isTheNextLineShow(itemPosition, itemListSize);
                    }
                }
            }
        }
        // Sits outside the 0xfffd block, but 0x800d is a subset of 0x801d, so itemPosition is
        // always read before this call in the same pass.
        if ((dirtyFlags & 0x800dL) != 0) {
                if (item != null) {
                    // read item.getDrawble(context,item.position)
                    itemGetDrawbleContextItemPosition = item.getDrawble(context, itemPosition);
                }
        }

        // From here each view is set only when its own mask matches the snapshot, so views fed by
        // unchanged properties keep their current state.
        if ((dirtyFlags & 0x8101L) != 0) {
            this.ll2.setVisibility(itemIsShowItemReason);
            this.ll4.setVisibility(itemIsShowItemReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvNote, itemReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, itemReason);
        }
        if ((dirtyFlags & 0x8601L) != 0) {
            this.ll5.setVisibility(itemIsVisiableWayItemTypeItemReturnWay);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            this.ll6.setVisibility(itemIsVisiableStrItemCourierCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, itemCourierCompany);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            this.ll7.setVisibility(itemIsVisiableStrItemCourierNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemCourierNumber);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.ll8.setVisibility(itemIsShowAddressItemAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, itemAddress);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.ll9.setVisibility(itemIsShowMobileItemMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, itemMobile);
        }
        // With a null item the drawable stays null and is still applied to mIvCircle on a full
        // refresh.
        if ((dirtyFlags & 0x800dL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIvCircle, itemGetDrawbleContextItemPosition);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvContent, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvContent2, itemTitle);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvName, itemAgent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemAgent);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTime, itemGetFormatDateTimeItemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTime2, itemGetFormatDateTimeItemTime);
        }
        // Uses the pair derived from position == 0 above, which makes mboundView1 and mboundView8
        // always opposite in visibility.
        if ((dirtyFlags & 0x8009L) != 0) {
            this.mboundView1.setVisibility(itemPositionInt0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(itemPositionInt0ViewGONEViewVISIBLE);
        }
        // Both views share one visibility from isTheNextLineShow, so they are always shown or
        // hidden together.
        if ((dirtyFlags & 0x8019L) != 0) {
            this.mboundView10.setVisibility(itemIsTheNextLineShowItemPositionItemListSize);
            this.mboundView2.setVisibility(itemIsTheNextLineShowItemPositionItemListSize);
        }
        // Keyed to returnWay alone, matching the nested read above, so a type-only change leaves
        // this text unchanged.
        if ((dirtyFlags & 0x8401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemGetWayStrItemReturnWay);
        }
    }

    /**
     * Uses the default binding component, then inflates through DataBindingUtil, which creates the
     * binding for the layout's root view.
     */
    public static HomeSaleProgressViewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeSaleProgressViewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeSaleProgressViewItemBinding) DataBindingUtil.inflate(inflater, R.layout.home_sale_progress_view_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Builds the view with no parent and never attaches it; the caller must add the returned root
     * view to a container.
     */
    public static HomeSaleProgressViewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the freshly inflated view to bind, so the layout tag check applies to this path as
     * well.
     */
    public static HomeSaleProgressViewItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_sale_progress_view_item, null, false), bindingComponent);
    }

    /**
     * Uses the default binding component, then defers to the tag-checking overload.
     */
    public static HomeSaleProgressViewItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view tagged for this layout; a view from any other layout, or with no
     * tag at all, makes it throw a RuntimeException whose message includes the tag it found.
     */
    public static HomeSaleProgressViewItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/home_sale_progress_view_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSaleProgressViewItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
