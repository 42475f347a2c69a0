/*
 * Binds a diary detail row layout whose only mapped view is its root. It holds a LogsBean model
 * and a DiaryDetailsFragment, and no view reads either one. setModel and setFragment only store
 * references, so neither sets a dirty bit nor requests a rebind. The dirty-flag cycle still runs:
 * invalidateAll sets 0x4, hasPendingBindings reports it, and executeBindings clears the flags
 * without writing to any view. The static inflate and bind methods create instances, and bind
 * rejects views whose tag does not match this layout.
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

public class DiaryDetailsItemEndBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is looked up by id; only the root is mapped.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    private app.khl.gdktxtech.com.diary.model.LogsBean mModel;
    private app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment mFragment;

    // bit 0 (0x1): model changed, bit 2 (0x4): full rebind requested
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRootLayout;

    public DiaryDetailsItemEndBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, but setModel does not call updateRegistration, so the
        // model is not subscribed to change callbacks.
        super(bindingComponent, root, 1);
        // Uses a single slot: index 0 is the root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier 0x1 bit is replaced by the
                // full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example the 0x4 left by the constructor until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 77 routes to setModel and id 51 to setFragment; other ids return false. A value
            // of the wrong type for a known id throws ClassCastException.
            switch(variableId) {
                case 77 :
                    setModel((LogsBean) variable);
                    break;
                case 51 :
                    setFragment((DiaryDetailsFragment) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    public void setModel(LogsBean Model) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }
    public LogsBean getModel() {
        return mModel;
    }
    public void setFragment(DiaryDetailsFragment fragment) {
        this.mFragment = fragment;
    }
    public DiaryDetailsFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LogsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(LogsBean Model, int fieldId) {
        // Property id 0 sets bit 0x1 and returns true; any other id returns false.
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
        // Clearing under the lock is the whole pass. The flags end at zero, so hasPendingBindings
        // then returns false, and no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
        public static DiaryDetailsItemEndBinding inflate(LayoutInflater inflater, ViewGroup root,         boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static DiaryDetailsItemEndBinding inflate(LayoutInflater inflater, ViewGroup root,         boolean attachToRoot, DataBindingComponent bindingComponent) {
            return (DiaryDetailsItemEndBinding)DataBindingUtil.<DiaryDetailsItemEndBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_end, root, attachToRoot, bindingComponent);
        }
        public static DiaryDetailsItemEndBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static DiaryDetailsItemEndBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates with a null parent and without attaching, then routes through bind, so the
            // tag check applies.
            return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_end, null, false), bindingComponent);
        }
        public static DiaryDetailsItemEndBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static DiaryDetailsItemEndBinding bind(View view, DataBindingComponent bindingComponent) {
            // Throws RuntimeException with the tag found when the root tag is not exactly this
            // layout's tag, including when it is null.
            if (!"layout/diary_details_item_end_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new DiaryDetailsItemEndBinding(bindingComponent, view);
        }
}
