/*
 * Wraps the order list fragment layout, keeping its root RelativeLayout and holding a
 * HomeOrderModel and a HomeOrderFragment as variables. setModel and setFragment only store
 * references and neither requests a rebind. The superclass is given one observable field slot:
 * onFieldChange routes slot 0 to onChangeModel, which sets bit 0x1 for field id 0. invalidateAll
 * sets 0x4. executeBindings only takes and clears the flags and writes nothing to views. The
 * static inflate and bind methods build an instance from the layout or from a view tagged with it.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment;
import app.khl.gdktxtech.merchant.order.model.HomeOrderModel;

public class HomeOrderFragmentListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // variables
    @Nullable
    private HomeOrderModel mModel;
    @Nullable
    private HomeOrderFragment mFragment;
    // Control all dirty flags
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    /**
     * Passes 1 to the superclass as the number of observable field slots, which onFieldChange
     * handles as local id 0. Only the root is mapped, in slot 0 of a 1-slot array.
     */
    public HomeOrderFragmentListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4 and requests a rebind. hasPendingBindings therefore stays true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
     * Id 77 selects the model and id 51 the fragment; any other id returns false. A value of the
     * wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 77 :
                setModel((HomeOrderModel) variable);
                break;
            case 51 :
                setFragment((HomeOrderFragment) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only: no flag is set and no rebind is requested, so the call by itself
     * doesn't schedule executeBindings.
     */
    public void setModel(@Nullable HomeOrderModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public HomeOrderModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable HomeOrderFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public HomeOrderFragment getFragment() {
        return mFragment;
    }

    /**
     * Only local slot 0 is handled, and it is passed on as a HomeOrderModel. A true result tells
     * the base class to schedule a rebind, while false leaves things as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HomeOrderModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is BR._all, which the data binding library sends when an object reports that it
     * changed as a whole. Only that id sets 0x1 and returns true; any other property id returns
     * false.
     */
    private boolean onChangeModel(HomeOrderModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing the flags here is what makes hasPendingBindings return false again after a rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeOrderFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeOrderFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeOrderFragmentListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
            app.khl.gdktxtech.com.khcome.R.layout.home_order_fragment_list,
            root,
            attachToRoot,
            bindingComponent);
    }
    @NonNull
    public static HomeOrderFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeOrderFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.home_order_fragment_list, null, false), bindingComponent);
    }
    @NonNull
    public static HomeOrderFragmentListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged with the fragment list layout's marker. Any other tag, null
     * included, throws a RuntimeException that shows it.
     */
    @NonNull
    public static HomeOrderFragmentListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_order_fragment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeOrderFragmentListBinding(bindingComponent, view);
    }
}
