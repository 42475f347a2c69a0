/*
 * Wraps the inflated placeholder layout of an empty list in a binding object. Each static inflate
 * and bind overload ends in the constructor, either through DataBindingUtil or through the tag
 * check in bind. The constructor maps the root, clears its tag and sets the single dirty flag, and
 * executeBindings later clears that flag again. With no variables or observable fields,
 * setVariable and onFieldChange always return false, so a rebind never changes a view.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the placeholder row of an empty list. The layout declares no variables and binds no
 * value, so only the root is mapped.
 */
public class CommonAdapterNoContentBinding extends ViewDataBinding {

    /**
     * Both tables are null because no included layout or id-only view exists, so mapBindings fills
     * only slot 0 of the 1-slot array, with the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Control all dirty flags
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonAdapterNoContentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the layout tag on the root is no longer read, and setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag: rebind everything.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules executeBindings rather than running it
        // here.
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
     * The layout has no variables, so every id returns false and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags, so hasPendingBindings is false after this pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommonAdapterNoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonAdapterNoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the inflated root's tag, which is why this
        // cast holds; with attachToRoot true the view is also added to root.
        return (CommonAdapterNoContentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
            app.khl.gdktxtech.com.khcome.R.layout.common_adapter_no_content,
            root,
            attachToRoot,
            bindingComponent);
    }
    @NonNull
    public static CommonAdapterNoContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonAdapterNoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and without attaching, then passed through the tag check in
        // bind.
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.common_adapter_no_content, null, false), bindingComponent);
    }
    @NonNull
    public static CommonAdapterNoContentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonAdapterNoContentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this exact tag fails here with a RuntimeException that names the tag it
        // found; this includes an untagged view, whose getTag returns null.
        if (!"layout/common_adapter_no_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonAdapterNoContentBinding(bindingComponent, view);
    }
}
