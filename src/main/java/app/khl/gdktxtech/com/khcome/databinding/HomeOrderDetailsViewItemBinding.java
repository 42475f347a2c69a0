/*
 * Binds one order information entry to a row with a label text and a value text. setItem stores an
 * OrderDetails.InformationBeans.InformationBean, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings reads the value and the name, asks the item to turn the
 * name into a label, and writes both texts. The flags are shared between these methods under the
 * object's lock, and the static inflate and bind methods create instances from the row layout or
 * from a view tagged with it.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.merchant.order.model.OrderDetails;

public class HomeOrderDetailsViewItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // variables
    @Nullable
    private OrderDetails.InformationBeans.InformationBean mItem;
    // Control all dirty flags
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTvLabel;
    @NonNull
    private final android.widget.TextView mTvValue;

    /**
     * Maps 3 slots: the root and the two texts. sViewsWithIds is null, so no extra id-only views
     * are collected. Clearing the tags drops the layout markers, and invalidateAll makes the first
     * pass fill both texts.
     */
    public HomeOrderDetailsViewItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvLabel = (android.widget.TextView) bindings[1];
        this.mTvLabel.setTag(null);
        this.mTvValue = (android.widget.TextView) bindings[2];
        this.mTvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which falls inside the 0x3 mask that executeBindings tests, so both texts are
     * rewritten even before any item is set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only id 67 and returns false for every other id. A value that isn't an
     * InformationBean fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 67 :
                setItem((OrderDetails.InformationBeans.InformationBean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind after assigning the item. The texts update on the next
     * executeBindings, not here.
     */
    public void setItem(@Nullable OrderDetails.InformationBeans.InformationBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public OrderDetails.InformationBeans.InformationBean getItem() {
        return mItem;
    }

    /**
     * Declares no observable fields, so it returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the flags and resets them under the lock, so changes made during this pass are
     * kept for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemValue = null;
        app.khl.gdktxtech.merchant.order.model.OrderDetails.InformationBeans.InformationBean item = mItem;
        java.lang.String itemLabel = null;
        boolean itemValueNull = false;
        java.lang.String itemValueOrEmpty = null;

        // 0x3 is an item change (0x1) or a full invalidate (0x2). A null item leaves value, name
        // and label null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.value
                itemValue = item.getValue();
                // read item.name
                itemName = item.getName();
            }

            itemValueNull = itemValue == null;
            // Bits 0x4 and 0x8 only mark the null branch in the local copy; itemValueNull is what
            // decides the text below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemValueNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The label comes from the item's own getLabelStr applied to its name, so how a name
            // maps to a label is decided there. A null item gives a null label.
            if (item != null) {
                // read item.getLabelStr(item.name)
                itemLabel = item.getLabelStr(itemName);
            }
        }

        // A null value becomes "", so the value text is cleared rather than left showing an old
        // entry; a value of "Paid" is shown as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (item.value) == (null) ? "" : (item.value)
                itemValueOrEmpty = itemValueNull ? "" : itemValue;
        }
        // The label is passed as computed and may be null, while the value is never null at this
        // point.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvLabel, itemLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvValue, itemValueOrEmpty);
        }
    }

    @NonNull
    public static HomeOrderDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeOrderDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeOrderDetailsViewItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
            app.khl.gdktxtech.com.khcome.R.layout.home_order_details_view_item,
            root,
            attachToRoot,
            bindingComponent);
    }
    @NonNull
    public static HomeOrderDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeOrderDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.home_order_details_view_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeOrderDetailsViewItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Refuses any view whose tag isn't the item layout's marker and throws a RuntimeException that
     * names the tag found.
     */
    @NonNull
    public static HomeOrderDetailsViewItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_order_details_view_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeOrderDetailsViewItemBinding(bindingComponent, view);
    }
}
