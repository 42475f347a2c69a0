/*
 * Binds a diary detail row layout whose only mapped view is a RelativeLayout root. It holds a
 * LogsBean model and a DiaryDetailsFragment that no view reads. Both setters only store
 * references, so changing them sets no dirty bit and schedules no rebind. invalidateAll sets 0x4,
 * hasPendingBindings reports it until executeBindings clears the flags, and that pass writes
 * nothing. The static inflate and bind methods build instances, and bind refuses views whose tag
 * does not match this layout.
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

public class DiaryDetailsItemNoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because only the root is mapped and no child view is looked up by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    private app.khl.gdktxtech.com.diary.model.LogsBean mModel;
    private app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment mFragment;

    // bit 0 (0x1): model changed, bit 2 (0x4): full rebind requested
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mRootLayout;

    public DiaryDetailsItemNoneBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot; setModel does not call updateRegistration, so the model
        // sends no change callbacks into it.
        super(bindingComponent, root, 1);
        // Uses one slot, index 0, which holds the root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing, so an earlier 0x1 bit is replaced by the
                // full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, such as the 0x4 from construction before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 77 goes to setModel and id 51 to setFragment; any other id returns false. A wrong
            // value type for a known id throws ClassCastException.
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
        // Handles local field 0 only; every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LogsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(LogsBean Model, int fieldId) {
        // Property id 0 sets bit 0x1 and returns true; other ids return false.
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
        // The pass only zeroes the flags under the lock, after which hasPendingBindings returns
        // false; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
        public static DiaryDetailsItemNoneBinding inflate(LayoutInflater inflater, ViewGroup root,         boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static DiaryDetailsItemNoneBinding inflate(LayoutInflater inflater, ViewGroup root,         boolean attachToRoot, DataBindingComponent bindingComponent) {
            return (DiaryDetailsItemNoneBinding)DataBindingUtil.<DiaryDetailsItemNoneBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_none, root, attachToRoot, bindingComponent);
        }
        public static DiaryDetailsItemNoneBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static DiaryDetailsItemNoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates detached, with a null parent and no attach, then calls bind, so the tag
            // check still runs.
            return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_none, null, false), bindingComponent);
        }
        public static DiaryDetailsItemNoneBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static DiaryDetailsItemNoneBinding bind(View view, DataBindingComponent bindingComponent) {
            // Throws RuntimeException naming the tag found unless the root tag equals this
            // layout's tag exactly; a null tag also throws.
            if (!"layout/diary_details_item_none_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new DiaryDetailsItemNoneBinding(bindingComponent, view);
        }
}
