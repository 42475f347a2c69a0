/*
 * Binds one diary detail row to a LogsBean and fills two texts: the created time, and an amount
 * string that the bean builds from its own enjoy amount and goods type. setItem registers the item
 * for change callbacks, sets dirty bit 0x1 and requests a rebind. Observable changes come back
 * through onFieldChange to onChangeItem, which sets the same bit. executeBindings later reads and
 * clears the bits, then writes both texts. mDirtyFlags is shared by setters, callbacks and the
 * binding pass, and each method here reads or changes it while holding the instance lock.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment;
import app.khl.gdktxtech.com.diary.model.LogsBean;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class DiaryDetailsItem5Binding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0, 1 and 2 are not listed here; the
     * constructor clears the tags of those views after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLnTime, 3);
        sViewsWithIds.put(R.id.mTvState, 4);
        sViewsWithIds.put(R.id.mTvWeight, 5);
        sViewsWithIds.put(R.id.mTvWater, 6);
        sViewsWithIds.put(R.id.mTvWater_n, 7);
    }
    // views
    public final android.widget.LinearLayout mLnTime;
    public final android.widget.TextView mTvState;
    public final android.widget.TextView mTvWater;
    public final android.widget.TextView mTvWaterN;
    public final android.widget.TextView mTvWeight;
    public final android.widget.TextView mTvWeightN;
    // variables
    private app.khl.gdktxtech.com.diary.model.LogsBean mItem;
    private app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment mFragment;

    // bit 0 (0x1): item changed, bit 2 (0x4): full rebind requested
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mRootLayout;
    private final android.widget.TextView mTvCreateTime;

    public DiaryDetailsItem5Binding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, which matches local field 0 that setItem passes to
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Eight slots cover indexes 0 to 7: the root, the two bound text views, and the five views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mLnTime = (android.widget.LinearLayout) bindings[3];
        this.mTvState = (android.widget.TextView) bindings[4];
        this.mTvWater = (android.widget.TextView) bindings[6];
        this.mTvWaterN = (android.widget.TextView) bindings[7];
        this.mTvWeight = (android.widget.TextView) bindings[5];
        this.mTvWeightN = (android.widget.TextView) bindings[2];
        this.mTvWeightN.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvCreateTime = (android.widget.TextView) bindings[1];
        this.mTvCreateTime.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so the first executeBindings writes both texts even if no item
        // is ever set; in that case both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; no work is lost,
                // because 0x4 & 0x5 is nonzero and selects the same writes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 67 routes to setItem and id 51 to setFragment; any other id returns false and changes
        // nothing. A value of the wrong type for a known id throws ClassCastException in the cast.
        switch(variableId) {
            case 67 :
                setItem((LogsBean) variable);
                break;
            case 51 :
                setFragment((DiaryDetailsFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(LogsBean item) {
        // Registers the item in observable slot 0, so its change callbacks arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public LogsBean getItem() {
        return mItem;
    }
    public void setFragment(DiaryDetailsFragment fragment) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mFragment = fragment;
    }
    public DiaryDetailsFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0 :
                result = onChangeItem((LogsBean) object, fieldId);
                break;
        }
        return result;
    }
    private boolean onChangeItem(LogsBean Item, int fieldId) {
        // Only property id 0 marks the item dirty; a change reported under any other id returns
        // false and leaves the texts as they are.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a bit that a setter sets after this
        // point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.khl.gdktxtech.com.diary.model.LogsBean Item = mItem;
        java.lang.String enjoyAmountMItem = null;
        int goodsTypeMItem = 0;
        java.lang.String createTimeMItem = null;
        int enjoyAmountMItem0 = 0;

        // Mask 0x5 joins the item-changed and full-rebind bits. Example: flags 0x4 after
        // construction give 0x4 & 0x5 = 4, so the values are read.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item both strings stay null, and null is then written to both views.
            if (Item != null) {
                enjoyAmountMItem0 = Item.getEnjoyAmount();
                goodsTypeMItem = Item.getGoodsType();
                createTimeMItem = Item.getCreateTime();
            }


            if (Item != null) {
                enjoyAmountMItem = Item.getEnjoyAmountString(enjoyAmountMItem0, goodsTypeMItem);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvWeightN, enjoyAmountMItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCreateTime, createTimeMItem);
        }
    }
        public static DiaryDetailsItem5Binding inflate(LayoutInflater inflater, ViewGroup root,         boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static DiaryDetailsItem5Binding inflate(LayoutInflater inflater, ViewGroup root,         boolean attachToRoot, DataBindingComponent bindingComponent) {
            return (DiaryDetailsItem5Binding)DataBindingUtil.<DiaryDetailsItem5Binding>inflate(inflater, R.layout.diary_details_item_5, root, attachToRoot, bindingComponent);
        }
        public static DiaryDetailsItem5Binding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static DiaryDetailsItem5Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates with no parent and without attaching, then goes through bind, so the layout
            // tag check still applies.
            return bind(inflater.inflate(R.layout.diary_details_item_5, null, false), bindingComponent);
        }
        public static DiaryDetailsItem5Binding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static DiaryDetailsItem5Binding bind(View view, DataBindingComponent bindingComponent) {
            // The root tag must equal this layout's tag exactly. Any other tag, including null,
            // throws RuntimeException naming the tag found.
            if (!"layout/diary_details_item_5_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new DiaryDetailsItem5Binding(bindingComponent, view);
        }
}
