/*
 * Binds the receive_bar_list_fragment layout and exposes three views reached by id: a list view, a
 * no-data view and a progress view. It also holds a ReceiveModel, a ReceiveBarListFragment and a
 * Context as plain fields. No view property depends on these values. executeBindings only clears
 * mDirtyFlags, and the setters store their argument without setting a dirty bit or requesting a
 * rebind. Callers build an instance with the inflate or bind factories and work with the public
 * view fields directly.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class ReceiveBarListFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three views reached by id take slots 1 to 3, and the root RelativeLayout takes slot
        // 0.
        sViewsWithIds.put(R.id.mListView, 1);
        sViewsWithIds.put(R.id.mNoDataView, 2);
        sViewsWithIds.put(R.id.mProgressLin, 3);
    }
    // views
    @NonNull
    public final app.khl.gdktxtech.app.view.XListView mListView;
    @NonNull
    public final app.khl.gdktxtech.com.utils.view.FarmNoDataView mNoDataView;
    @NonNull
    public final app.khl.gdktxtech.com.utils.view.ProgressLin mProgressLin;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private app.khl.gdktxtech.com.receive.model.ReceiveModel mModel;
    @Nullable
    private app.khl.gdktxtech.com.receive.fragment.ReceiveBarListFragment mFragment;
    @Nullable
    private android.content.Context mContext;

    public ReceiveBarListFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns a 4-element array with the root at index 0 and the id-mapped views at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mListView = (app.khl.gdktxtech.app.view.XListView) bindings[1];
        this.mNoDataView = (app.khl.gdktxtech.com.utils.view.FarmNoDataView) bindings[2];
        this.mProgressLin = (app.khl.gdktxtech.com.utils.view.ProgressLin) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its initializer still runs before
        // this body. This call replaces the all-ones value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-bind bit. Only executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll or onChangeModel and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same dispatch as the other bindings: false for an unknown BR id, and ClassCastException
        // for a value of the wrong type.
        if (BR.model == variableId) {
            setModel((app.khl.gdktxtech.com.receive.model.ReceiveModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((app.khl.gdktxtech.com.receive.fragment.ReceiveBarListFragment) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.khl.gdktxtech.com.receive.model.ReceiveModel Model) {
        // Stores the model only, with no dirty bit, property notification or rebind request, since
        // no view here reads it.
        this.mModel = Model;
    }
    @Nullable
    public app.khl.gdktxtech.com.receive.model.ReceiveModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable app.khl.gdktxtech.com.receive.fragment.ReceiveBarListFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public app.khl.gdktxtech.com.receive.fragment.ReceiveBarListFragment getFragment() {
        return mFragment;
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
    }
    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is handled; events for any other id return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.khl.gdktxtech.com.receive.model.ReceiveModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(app.khl.gdktxtech.com.receive.model.ReceiveModel Model, int fieldId) {
        // A whole-object change (id 0) sets bit 0x1 and returns true to request a rebind. Other
        // property ids are ignored.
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
        synchronized(this) {
            // Clears all pending bits under the lock. No view depends on the variables, so there
            // is nothing else to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ReceiveBarListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiveBarListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil, which builds this binding for
        // the layout.
        return android.databinding.DataBindingUtil.<ReceiveBarListFragmentBinding>inflate(inflater, R.layout.receive_bar_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReceiveBarListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiveBarListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and binds through bind.
        return bind(inflater.inflate(R.layout.receive_bar_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ReceiveBarListFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiveBarListFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from receive_bar_list_fragment carries this tag. Any other view
        // throws here.
        if (!"layout/receive_bar_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReceiveBarListFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): fragment
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
}
