/*
 * Holds the views of a progress layout: a root LinearLayout and a public mListView container found
 * by id. Model, fragment and context can be set through setVariable or their setters, but the
 * setters only store the value, without setting dirty bits or requesting a rebind. executeBindings
 * only clears the flags, because no view is bound to an expression. The static inflate and bind
 * methods build instances after checking the layout tag.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;

public class HomeSaleProgressViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the mListView id to index 1, so mapBindings places that view in bindings[1] even though
     * it has no binding tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.mListView, 1);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Public so callers can reach the container directly, as no binding expression writes to it.
     */
    public final android.widget.LinearLayout mListView;
    // variables
    private HomeSaleListEntity mModel;
    private HomeSaleDetailsFragment mFragment;
    private Context mContext;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x8, which the next pass
     * clears without writing any view.
     */
    private long mDirtyFlags = -1L;

    public HomeSaleProgressViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

        // One observable slot, local field 0, which onFieldChange treats as the HomeSaleListEntity
        // model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);
        this.mListView = (android.widget.LinearLayout) bindings[1];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root needs its tag cleared here, because mListView was found by id rather than
        // by tag.
        this.mRootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Unknown ids return false with nothing stored, and a value of the wrong type fails its cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((HomeSaleDetailsFragment) variable);
        }
        else if (BR.context == variableId) {
            setContext((Context) variable);
        }
        else if (BR.model == variableId) {
            setModel((HomeSaleListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(HomeSaleListEntity Model) {
        // Plain assignment: no dirty bit, no notifyPropertyChanged and no rebind, so the value is
        // only visible through getModel.
        this.mModel = Model;
    }
    public HomeSaleListEntity getModel() {
        return mModel;
    }
    public void setFragment(HomeSaleDetailsFragment Fragment) {
        this.mFragment = Fragment;
    }
    public HomeSaleDetailsFragment getFragment() {
        return mFragment;
    }
    public void setContext(Context Context) {
        this.mContext = Context;
    }
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HomeSaleListEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets a bit (0x1). Any other property id returns false, so no rebind is
     * requested for it.
     */
    private boolean onChangeModel(HomeSaleListEntity Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags is all a pass does here, which makes hasPendingBindings
        // false again afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // this layout binds no expressions
    }
    public static HomeSaleProgressViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleProgressViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeSaleProgressViewBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.home_sale_progress_view, root, attachToRoot, bindingComponent);
    }
    public static HomeSaleProgressViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then goes through bind, so the tag check applies here as well.
     */
    public static HomeSaleProgressViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.home_sale_progress_view, null, false), bindingComponent);
    }
    public static HomeSaleProgressViewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleProgressViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag makes bind throw a RuntimeException that names
        // the tag it found.
        if (!"layout/home_sale_progress_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSaleProgressViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): fragment
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
}
