/*
 * Binds one diary log entry (a LogsBean) to the views of the diary_details_item_1 layout, and
 * turns taps on its three image views into callbacks. Setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads each item field once, and pushes texts, image URLs and visibilities to the
 * views. The item is also registered as observable field 0, so its own change notices mark it
 * dirty through onFieldChange. Taps reach _internalCallbackOnClick, which reads the click listener
 * and item current at that moment and passes the index of the tapped image as a string.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.app.fresco.ImageLoader;
import app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment;
import app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener;
import app.khl.gdktxtech.com.diary.model.LogsBean;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Acts as the target of the three generated click callbacks, so each one routes back into
 * _internalCallbackOnClick with its own source id.
 */
public class DiaryDetailsItem1Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding tag to fixed slots 12 to 14 of the bindings array,
     * so mapBindings can still find mLnTime, mTvWeight and mTvRemark.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mLnTime, 12);
        sViewsWithIds.put(R.id.mTvWeight, 13);
        sViewsWithIds.put(R.id.mTvRemark, 14);
    }

    // views
    public final LinearLayout mLnTime;
    public final SimpleDraweeView mIvIcon;
    public final SimpleDraweeView mIvIcon2;
    public final SimpleDraweeView mIvIcon3;
    public final TextView mTvApply;
    public final TextView mTvWater;
    public final TextView mTvState;
    public final TextView mTvWeightN;
    public final TextView mTvWaterN;
    public final TextView mTvApplyN;
    public final TextView mTvRemarkN;
    public final TextView mTvRemark;
    public final TextView mTvWeight;
    // variables
    private LogsBean mItem;
    private OnBindViewClickListener mClick;
    private DiaryDetailsFragment mFragment;
    // listeners
    private final OnClickListener mIconClickListener1;
    private final OnClickListener mIconClickListener2;
    private final OnClickListener mIconClickListener3;

    /**
     * Bit 0x1 is the item, 0x2 the click listener and 0x8 a full invalidate; higher bits are only
     * set on a local copy inside executeBindings. The initial -1 is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    private final RelativeLayout mboundView0;
    private final TextView mboundView01;

    public DiaryDetailsItem1Binding(DataBindingComponent bindingComponent, View root) {
        // The count 1 is the number of observable fields watched; slot 0 is the item, registered
        // in setItem.
        super(bindingComponent, root, 1);
        // Collects the 15 views: slots 0 to 11 come from binding tags in the layout, and 12 to 14
        // come from sViewsWithIds. Views found by tag have that tag cleared below; the three
        // id-only views are left as they are.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mIvIcon = (SimpleDraweeView) bindings[9];
        this.mIvIcon.setTag(null);
        this.mIvIcon2 = (SimpleDraweeView) bindings[10];
        this.mIvIcon2.setTag(null);
        this.mIvIcon3 = (SimpleDraweeView) bindings[11];
        this.mIvIcon3.setTag(null);
        this.mLnTime = (LinearLayout) bindings[12];
        this.mTvApply = (TextView) bindings[6];
        this.mTvApply.setTag(null);
        this.mTvApplyN = (TextView) bindings[7];
        this.mTvApplyN.setTag(null);
        this.mTvRemark = (TextView) bindings[14];
        this.mTvRemarkN = (TextView) bindings[8];
        this.mTvRemarkN.setTag(null);
        this.mTvState = (TextView) bindings[2];
        this.mTvState.setTag(null);
        this.mTvWater = (TextView) bindings[4];
        this.mTvWater.setTag(null);
        this.mTvWaterN = (TextView) bindings[5];
        this.mTvWaterN.setTag(null);
        this.mTvWeight = (TextView) bindings[13];
        this.mTvWeightN = (TextView) bindings[3];
        this.mTvWeightN.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (TextView) bindings[1];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mIconClickListener1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mIconClickListener2 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mIconClickListener3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes both the 0x9 content mask and the 0x8
                // listener check, so no other bit is needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x2 from setClick, which executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((LogsBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((OnBindViewClickListener) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((DiaryDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((LogsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the item dirty. A notice with any other field id returns false and
     * changes nothing, so it does not rebind this row.
     */
    private boolean onChangeItem(LogsBean Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setItem(LogsBean Item) {
        // Moves observation from the previous item to this one under local field 0, so later
        // change notices from it reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public LogsBean getItem() {
        return mItem;
    }
    /**
     * Sets bit 0x2, but no binding step tests it; the listener still takes effect because
     * _internalCallbackOnClick reads mClick at tap time.
     */
    public void setClick(OnBindViewClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public OnBindViewClickListener getClick() {
        return mClick;
    }
    public DiaryDetailsFragment getFragment() {
        return mFragment;
    }

    /**
     * Only stores the fragment: it sets no dirty bit, sends no property notice and requests no
     * rebind, and executeBindings does not read it.
     */
    public void setFragment(DiaryDetailsFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter called while this pass runs leaves
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogsBean Item = mItem;
        List<String> itemImage = null;
        int itemImageSize = 0;
        int itemVaccinesTimes = 0;
        int itemFeedTimes = 0;
        int itemGoodsType = 0;
        int itemPosition = 0;
        String itemCreateTime = null;
        String itemRemark = null;
        String itemAverageWeight = null;
        String itemVaccinesTimesStr = null;
        String itemFeedTimesStr = null;
        String itemLabelStr1ItemGoodsType = null;
        String itemLabelStr2ItemGoodsType = null;
        String itemDatetimeNodeStrItemCreateTime = null;
        String itemAverageWeightStrItemAverageWeight = null;
        String titleStrItemGoodsTypeItemPosition = null;
        boolean itemImageSizeGreaterThan0 = false;
        boolean itemImageSizeGreaterThan1 = false;
        boolean itemImageSizeGreaterThan2 = false;
        int icon1Visibility = 0;
        int icon2Visibility = 0;
        int icon3Visibility = 0;
        String itemImage0 = null;
        String itemImage1 = null;
        String itemImage2 = null;
        String icon1Url = null;
        String icon2Url = null;
        String icon3Url = null;
        // 0x9 means the item changed or everything was invalidated. With a null item every getter
        // is skipped: counts stay 0, texts stay null and the image size is 0, which hides all
        // three icons.
        if ((dirtyFlags & 0x9L) != 0) {
            if (Item != null) {
                itemImage = Item.getImage();
                itemVaccinesTimes = Item.getVaccinesTimes();
                itemGoodsType = Item.getGoodsType();
                itemCreateTime = Item.getCreateTime();
                itemRemark = Item.getRemark();
                itemFeedTimes = Item.getFeedTimes();
                itemAverageWeight = Item.getAverageWeight();
                itemPosition = Item.getPosition();
            }
            if (itemImage != null) {
                itemImageSize = itemImage.size();
            }
            // Appends the unit_ci string to the count. A count of 3 gives "3" followed by that
            // unit, and a null item gives "0" with the unit.
            itemVaccinesTimesStr = String.valueOf(itemVaccinesTimes)+mTvApplyN.getResources().getString(R.string.unit_ci);
            itemFeedTimesStr = String.valueOf(itemFeedTimes)+mTvWaterN.getResources().getString(R.string.unit_ci);
            if (Item != null) {
                itemLabelStr2ItemGoodsType = Item.getLabelStr2(itemGoodsType);
                itemLabelStr1ItemGoodsType = Item.getLabelStr1(itemGoodsType);
                itemDatetimeNodeStrItemCreateTime = Item.getDatetimeNodeStr(itemCreateTime);
                itemAverageWeightStrItemAverageWeight = Item.getAverageWeightStr(itemAverageWeight);
                titleStrItemGoodsTypeItemPosition = Item.getTitleStr(itemGoodsType, itemPosition);
            }
            itemImageSizeGreaterThan1 = itemImageSize > 1;
            itemImageSizeGreaterThan2 = itemImageSize > 2;
            itemImageSizeGreaterThan0 = itemImageSize > 0;
            // mark which image urls have to be read from the list
            if (itemImageSizeGreaterThan1) {
                    // Of these bits, only 0x80, 0x800 and 0x2000 are tested below; they gate
                    // reading list entries 1, 2 and 0.
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            if (itemImageSizeGreaterThan2) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
            if (itemImageSizeGreaterThan0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
            }
            icon2Visibility = ((itemImageSizeGreaterThan1) ? (View.VISIBLE) : (View.GONE));
            icon3Visibility = ((itemImageSizeGreaterThan2) ? (View.VISIBLE) : (View.GONE));
            icon1Visibility = ((itemImageSizeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
        }
        // Index 2 is read only when the list has more than two entries. With two images, 0x2000
        // and 0x80 are set but 0x800 is not, so entries 0 and 1 are read, itemImage2 stays null
        // and mIvIcon3 is hidden.
        if ((dirtyFlags & 0x800L) != 0) {
            if (itemImage != null) {
                itemImage2 = getFromList(itemImage, 2);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (itemImage != null) {
                itemImage1 = getFromList(itemImage, 1);
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (itemImage != null) {
                itemImage0 = getFromList(itemImage, 0);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The size checks are repeated so that a hidden icon is given a null URL rather than a
            // stale one.
            icon2Url = ((itemImageSizeGreaterThan1) ? (itemImage1) : (null));
            icon3Url = ((itemImageSizeGreaterThan2) ? (itemImage2) : (null));
            icon1Url = ((itemImageSizeGreaterThan0) ? (itemImage0) : (null));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mIvIcon.setVisibility(icon1Visibility);
            // loadImage is called for hidden icons too, with a null URL, and it receives the x120
            // dimension as both width and height.
            ImageLoader.loadImage(this.mIvIcon, icon1Url, this.mIvIcon.getResources().getDimension(R.dimen.x120), this.mIvIcon.getResources().getDimension(R.dimen.x120));
            this.mIvIcon2.setVisibility(icon2Visibility);
            ImageLoader.loadImage(this.mIvIcon2, icon2Url, this.mIvIcon2.getResources().getDimension(R.dimen.x120), this.mIvIcon2.getResources().getDimension(R.dimen.x120));
            this.mIvIcon3.setVisibility(icon3Visibility);
            ImageLoader.loadImage(this.mIvIcon3, icon3Url, this.mIvIcon3.getResources().getDimension(R.dimen.x120), this.mIvIcon3.getResources().getDimension(R.dimen.x120));
            TextViewBindingAdapter.setText(this.mTvApply, itemLabelStr2ItemGoodsType);
            TextViewBindingAdapter.setText(this.mTvApplyN, itemVaccinesTimesStr);
            TextViewBindingAdapter.setText(this.mTvRemarkN, itemRemark);
            TextViewBindingAdapter.setText(this.mTvState, titleStrItemGoodsTypeItemPosition);
            TextViewBindingAdapter.setText(this.mTvWater, itemLabelStr1ItemGoodsType);
            TextViewBindingAdapter.setText(this.mTvWaterN, itemFeedTimesStr);
            TextViewBindingAdapter.setText(this.mTvWeightN, itemAverageWeightStrItemAverageWeight);
            TextViewBindingAdapter.setText(this.mboundView01, itemDatetimeNodeStrItemCreateTime);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once;
        // item changes do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mIvIcon.setOnClickListener(mIconClickListener3);
            this.mIvIcon2.setOnClickListener(mIconClickListener1);
            this.mIvIcon3.setOnClickListener(mIconClickListener2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        LogsBean item = mItem;
        // click
        OnBindViewClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // A null click listener drops the tap silently. The item passed along is the one bound at
        // tap time and may be null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Source id 1 (mIvIcon) passes "0", id 2 (mIvIcon2) passes "1" and id 3 (mIvIcon3)
            // passes "2", matching the index in the image list.
            switch(sourceId) {
                case 1: {
                    click.onClick(callbackArg_0, "0", item);
                    break;
                }
                case 2: {
                    click.onClick(callbackArg_0, "1", item);
                    break;
                }
                case 3: {
                    click.onClick(callbackArg_0, "2", item);
                    break;
                }
            }
        }
    }

    /**
     * Uses the default binding component.
     */
    public static DiaryDetailsItem1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DiaryDetailsItem1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent; attachToRoot decides whether the new view is added to
        // it.
        return (DiaryDetailsItem1Binding)DataBindingUtil.<DiaryDetailsItem1Binding>inflate(inflater, R.layout.diary_details_item_1, root, attachToRoot, bindingComponent);
    }

    public static DiaryDetailsItem1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DiaryDetailsItem1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so bind checks the root's tag.
        return bind(inflater.inflate(R.layout.diary_details_item_1, null, false), bindingComponent);
    }

    public static DiaryDetailsItem1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DiaryDetailsItem1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view whose tag is not the one this layout's root
        // carries, such as a view from another layout, before any binding is built.
        if (!"layout/diary_details_item_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiaryDetailsItem1Binding(bindingComponent, view);
    }
}
