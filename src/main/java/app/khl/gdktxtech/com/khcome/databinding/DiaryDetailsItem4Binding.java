/*
 * Binds one diary log entry to the diary_details_item_4 layout and shows only its formatted
 * creation time and average weight as text. setItem observes the entry, sets dirty bit 0x1 and
 * requests a rebind. executeBindings copies and clears the bits under the object lock, then writes
 * both strings when the item bit or the full-rebind bit 0x8 is set. The click listener and the
 * fragment are only stored, and the static inflate and bind methods create instances.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

/**
 * Has no click callbacks; no view in this layout gets a listener.
 */
public class DiaryDetailsItem4Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views go to slots 3 to 5; slots 0 to 2 are the views that receive bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLnTime, 3);
        sViewsWithIds.put(R.id.mTvState, 4);
        sViewsWithIds.put(R.id.mTvWeight, 5);
    }

    // views
    public final android.widget.LinearLayout mLnTime;
    public final android.widget.TextView mTvState;
    public final android.widget.TextView mTvWeight;
    public final android.widget.TextView mTvWeightN;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private app.khl.gdktxtech.com.diary.model.LogsBean mItem;
    /**
     * Stored only; no view here uses it, and setting it neither marks anything dirty nor requests
     * a rebind.
     */
    private app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener mClick;
    private app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment mFragment;

    public DiaryDetailsItem4Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six slots: the root, time text and weight text from binding tags, plus the three id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mLnTime = (android.widget.LinearLayout) bindings[3];
        this.mTvState = (android.widget.TextView) bindings[4];
        this.mTvWeight = (android.widget.TextView) bindings[5];
        this.mTvWeightN = (android.widget.TextView) bindings[2];
        this.mTvWeightN.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass fills both texts even before an item is set, writing null
        // into each.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts item, click and fragment even though only the item affects the views, so setting
        // any of them by id succeeds; any other id returns false.
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((app.khl.gdktxtech.com.diary.model.LogsBean) variable);
            }
            else if (BR.click == variableId) {
                setClick((app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener) variable);
            }
            else if (BR.fragment == variableId) {
                setFragment((app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(app.khl.gdktxtech.com.diary.model.LogsBean Item) {
        // Observing slot 0 makes property changes on the entry come back through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.diary.model.LogsBean getItem() {
        return mItem;
    }
    public void setClick(app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener Click) {
        this.mClick = Click;
    }
    public app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener getClick() {
        return mClick;
    }
    public void setFragment(app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment Fragment) {
        this.mFragment = Fragment;
    }
    public app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.khl.gdktxtech.com.diary.model.LogsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(app.khl.gdktxtech.com.diary.model.LogsBean Item, int fieldId) {
        // Only field id 0 marks the item dirty and has the base class rebind; other field ids
        // return false.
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
        // Copying and clearing under the lock keeps bits that a concurrent setItem sets for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.khl.gdktxtech.com.diary.model.LogsBean item = mItem;
        java.lang.String itemAverageWeightStr = null;
        // This one local first holds the raw createTime and is then overwritten with the formatted
        // string; itemAverageWeightStr is reused the same way for averageWeight.
        java.lang.String itemDatetimeNodeStrCreateTimeCreateTimeDatetimeNodeStr = null;

        // With a null item both locals stay null and both views are given null text.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read item.createTime
                    if(item != null) {
                        itemDatetimeNodeStrCreateTimeCreateTimeDatetimeNodeStr = item.getCreateTime();
                    }
                    // read item.averageWeight
                    if(item != null) {
                        itemAverageWeightStr = item.getAverageWeight();
                    }


                    // read item.getDatetimeNodeStr(item.createTime)
                    if(item != null) {
                        // Must run after the raw read above, because the formatter takes the value
                        // just stored in the same variable.
                        itemDatetimeNodeStrCreateTimeCreateTimeDatetimeNodeStr = item.getDatetimeNodeStr(itemDatetimeNodeStrCreateTimeCreateTimeDatetimeNodeStr);
                    }
                    // read item.getAverageWeightStr(item.averageWeight)
                    if(item != null) {
                        itemAverageWeightStr = item.getAverageWeightStr(itemAverageWeightStr);
                    }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Written only for a new item or a full rebind; changing the click listener or
            // fragment never reaches here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvWeightN, itemAverageWeightStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDatetimeNodeStrCreateTimeCreateTimeDatetimeNodeStr);
        }
    }
    public static DiaryDetailsItem4Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiaryDetailsItem4Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, attachToRoot decides whether the inflated view is added to it.
        return android.databinding.DataBindingUtil.<DiaryDetailsItem4Binding>inflate(inflater, R.layout.diary_details_item_4, root, attachToRoot, bindingComponent);
    }
    public static DiaryDetailsItem4Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiaryDetailsItem4Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and bound through bind.
        return bind(inflater.inflate(R.layout.diary_details_item_4, null, false), bindingComponent);
    }
    public static DiaryDetailsItem4Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiaryDetailsItem4Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't this layout's root tag and reports the tag found in the
        // RuntimeException.
        if (!"layout/diary_details_item_4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiaryDetailsItem4Binding(bindingComponent, view);
    }
    // dirty flag: 0x1 item, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
