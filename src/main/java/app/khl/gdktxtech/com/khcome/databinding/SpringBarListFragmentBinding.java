/*
 * Holds typed references to the list, empty-state and progress views of the
 * spring_bar_list_fragment layout, plus model, fragment and context variables. The setters store
 * their values and no binding pass writes to any view. The static inflate and bind methods create
 * instances after a layout tag check.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.receive.model.ReceiveModel;
import app.khl.gdktxtech.com.spring.fragment.SpringBarListFragment;

public class SpringBarListFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three id-only views take slots 1 to 3 after the root in slot 0, so mapBindings fills
        // 4 slots.
        sViewsWithIds.put(R.id.mListView, 1);
        sViewsWithIds.put(R.id.mNoDataView, 2);
        sViewsWithIds.put(R.id.mProgressLin, 3);
    }

    // views
    public final app.khl.gdktxtech.app.view.XListView mListView;
    public final app.khl.gdktxtech.com.utils.view.FarmNoDataView mNoDataView;
    public final app.khl.gdktxtech.com.utils.view.ProgressLin mProgressLin;
    // variables
    private ReceiveModel mModel;
    private SpringBarListFragment mFragment;
    private Context mContext;
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public SpringBarListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, matching the single case onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mListView = (app.khl.gdktxtech.app.view.XListView) bindings[1];
        this.mNoDataView = (app.khl.gdktxtech.com.utils.view.FarmNoDataView) bindings[2];
        this.mProgressLin = (app.khl.gdktxtech.com.utils.view.ProgressLin) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag frees it for app use after binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-invalidation bit; 0x1 is the model bit set by onChangeModel.
            mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 77, 51 and 26 route to the three setters; any other id returns false.
            case 77:
                setModel((ReceiveModel) variable);
                break;
            case 51:
                setFragment((app.khl.gdktxtech.com.spring.fragment.SpringBarListFragment) variable);
                break;
            case 26:
                setContext((android.content.Context) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(@Nullable ReceiveModel Model) {
        // Only stores the value: no observable registration, no dirty bit and no rebind request;
        // the same holds for setFragment and setContext.
        this.mModel = Model;
    }

    @Nullable
    public ReceiveModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable SpringBarListFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Nullable
    public SpringBarListFragment getFragment() {
        return mFragment;
    }

    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
    }

    @Nullable
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any slot other than 0 reports no change.
                return onChangeModel((ReceiveModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ReceiveModel Model, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, field id 0, is handled; other field ids return false and
            // set no bit.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // The bits are cleared without updating any view, so hasPendingBindings reports false
            // once a pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SpringBarListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpringBarListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SpringBarListFragmentBinding>inflate(inflater, R.layout.spring_bar_list_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpringBarListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpringBarListFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through the tag-checked bind.
        return bind(inflater.inflate(R.layout.spring_bar_list_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static SpringBarListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpringBarListFragmentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this check and raises a RuntimeException that
        // shows the tag found.
        if (!"layout/spring_bar_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpringBarListFragmentBinding(bindingComponent, view);
    }
}
