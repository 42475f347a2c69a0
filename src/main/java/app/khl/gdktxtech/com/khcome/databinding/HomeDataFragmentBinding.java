/*
 * Binds the home_data_fragment layout, whose LinearLayout root holds an XListView reached by id.
 * It stores a HomeDataModel and a HomeDataFragment, but executeBindings only clears the dirty
 * flags and writes no view. The static inflate and bind methods create it from that layout after
 * checking the root tag.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.khl.gdktxtech.app.view.XListView;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class HomeDataFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mListView is found by id into slot 1, and the root takes slot 0, which is why
        // mapBindings is given 2 slots.
        sViewsWithIds.put(R.id.mListView, 1);
    }
    // views
    @NonNull
    public final XListView mListView;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private app.khl.gdktxtech.merchant.data.model.HomeDataModel mModel;
    private app.khl.gdktxtech.merchant.data.fragment.HomeDataFragment mFragment;


    /**
     * 0x1 is the model bit set by onChangeModel and 0x4 the invalidate-all bit; it starts at -1
     * until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;
    public HomeDataFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observable field slot, which onFieldChange maps to the model as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mListView = (XListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding as pending and schedules a pass, though that pass changes no
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings has cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((app.khl.gdktxtech.merchant.data.model.HomeDataModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((app.khl.gdktxtech.merchant.data.fragment.HomeDataFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.khl.gdktxtech.merchant.data.model.HomeDataModel Model) {
        // Only stores the model: there is no updateRegistration and no rebind here, so this call
        // does not subscribe to the model's change notifications.
        this.mModel = Model;
    }
    @Nullable
    public app.khl.gdktxtech.merchant.data.model.HomeDataModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable app.khl.gdktxtech.merchant.data.fragment.HomeDataFragment Fragment) {
        // Only stores the reference; nothing in executeBindings reads it.
        this.mFragment = Fragment;
    }
    @Nullable
    public app.khl.gdktxtech.merchant.data.fragment.HomeDataFragment getFragment() {
        return mFragment;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.khl.gdktxtech.merchant.data.model.HomeDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(app.khl.gdktxtech.merchant.data.model.HomeDataModel Model, int fieldId) {
        // Only BR._all is handled; any single property change returns false and sets nothing.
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
        // Clears the pending flags under the lock without writing any view, so the pass only makes
        // hasPendingBindings return false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HomeDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeDataFragmentBinding)DataBindingUtil.<HomeDataFragmentBinding>inflate(inflater, R.layout.home_data_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_data_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HomeDataFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDataFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws before any binding is built.
        if (!"layout/home_data_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeDataFragmentBinding(bindingComponent, view);
    }
}
