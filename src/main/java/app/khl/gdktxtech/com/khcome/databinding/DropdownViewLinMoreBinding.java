/*
 * Binds the dropdown_view_lin_more layout to typed fields. The constructor maps the root and four
 * views found by id into a bindings array, clears the root's layout tag and schedules a first
 * pass. That pass, executeBindings, only resets the dirty flags. Callers get an instance through
 * inflate, which goes through bind and its tag check, or through DataBindingUtil directly.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.com.khcome.R;

/**
 * Binding for the title-bar menu of DropDownViewMore (account icon, label, arrow). The layout
 * declares no variables; the views are mapped by id only.
 */
public class DropdownViewLinMoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings, and slot 0 is kept for the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLnDropDownView, 1);
        sViewsWithIds.put(R.id.src_icon, 2);
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.mIvDropDownIcon, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mLnDropDownView;
    @NonNull
    public final android.widget.ImageView srcIcon;
    @NonNull
    public final android.widget.TextView mTitle;
    @NonNull
    public final android.widget.ImageView mIvDropDownIcon;
    /**
     * The root view itself; the public fields are views found below it by id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Control all dirty flags
    private long mDirtyFlags = -1L;

    public DropdownViewLinMoreBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this layout observes no fields.
        super(bindingComponent, root, 0);
        // 5 views are mapped: the root at 0 and the 4 views with ids at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each cast must match the view type declared in the layout, or construction fails with a
        // ClassCastException.
        this.mLnDropDownView = (android.widget.LinearLayout) bindings[1];
        this.srcIcon = (android.widget.ImageView) bindings[2];
        this.mTitle = (android.widget.TextView) bindings[3];
        this.mIvDropDownIcon = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root tag is cleared, calling bind again on the same view fails its tag check.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks everything dirty and queues executeBindings for the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag: rebind everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and true again
     * after each invalidateAll.
     */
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
        // Nothing is observed, so no field change can make the binding dirty.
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
    public static DropdownViewLinMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DropdownViewLinMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it if attachToRoot is set, and
        // returns the binding built for it.
        return (DropdownViewLinMoreBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
            app.khl.gdktxtech.com.khcome.R.layout.dropdown_view_lin_more,
            root,
            attachToRoot,
            bindingComponent);
    }
    @NonNull
    public static DropdownViewLinMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DropdownViewLinMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then passes the view
        // through bind and its tag check.
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.dropdown_view_lin_more, null, false), bindingComponent);
    }
    @NonNull
    public static DropdownViewLinMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException for any view not tagged as this layout's root, including a view that
     * is already bound.
     */
    @NonNull
    public static DropdownViewLinMoreBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated with this layout's root tag.
        if (!"layout/dropdown_view_lin_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DropdownViewLinMoreBinding(bindingComponent, view);
    }
}
