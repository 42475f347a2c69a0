/*
 * Holds the views of the diary bar list layout, which are a list view, a no-data view and a
 * progress view under a root RelativeLayout, together with a DiaryModel, a DiaryBarListFragment
 * and a Context. No view in this layout is bound to an expression. The setters only store their
 * values, and executeBindings only clears the dirty bits. Callers work with the views through the
 * public fields and fill them in themselves. Instances come from inflate or bind, which check the
 * root view's layout tag.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.app.view.XListView;
import app.khl.gdktxtech.com.diary.fragment.DiaryBarListFragment;
import app.khl.gdktxtech.com.diary.model.DiaryModel;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.utils.view.FarmNoDataView;
import app.khl.gdktxtech.com.utils.view.ProgressLin;

public class DiaryBarListFragmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three child views are found by id into slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.mListView, 1);
        sViewsWithIds.put(R.id.mNoDataView, 2);
        sViewsWithIds.put(R.id.mProgressLin, 3);
    }
    // views
    public final XListView mListView;
    public final FarmNoDataView mNoDataView;
    public final ProgressLin mProgressLin;
    private final RelativeLayout mboundView0;
    // variables
    private Context mContext;
    private DiaryBarListFragment mFragment;
    private DiaryModel mModel;

    public DiaryBarListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable field slot, local id 0, which onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mListView = (XListView) bindings[1];
        this.mNoDataView = (FarmNoDataView) bindings[2];
        this.mProgressLin = (ProgressLin) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0x8, so hasPendingBindings stays true until
        // the first executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 77 :
                setModel((DiaryModel) variable);
                break;
            case 51 :
                setFragment((DiaryBarListFragment) variable);
                break;
            case 26 :
                setContext((Context) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: it sets no dirty bit, registers no listener and requests no rebind,
     * so its one effect is what getModel returns.
     */
    public void setModel(DiaryModel Model) {
        this.mModel = Model;
    }
    public DiaryModel getModel() {
        return mModel;
    }
    /**
     * Stores the fragment for getFragment; nothing in this binding reads it.
     */
    public void setFragment(DiaryBarListFragment Fragment) {
        this.mFragment = Fragment;
    }
    public DiaryBarListFragment getFragment() {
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
                return onChangeModel((DiaryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DiaryModel Model, int fieldId) {
        switch (fieldId) {
            // Field id 0, meaning every property, sets bit 0x1 and returns true to ask for a
            // rebind, although executeBindings writes no view.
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
        // Clearing the bits under the lock is the whole pass, and it leaves hasPendingBindings
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static DiaryBarListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryBarListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DiaryBarListFragmentBinding>inflate(inflater, R.layout.diary_bar_list_fragment, root, attachToRoot, bindingComponent);
    }
    public static DiaryBarListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryBarListFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the result.
        return bind(inflater.inflate(R.layout.diary_bar_list_fragment, null, false), bindingComponent);
    }
    public static DiaryBarListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryBarListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view whose tag is not this layout's, including one with a null tag.
        if (!"layout/diary_bar_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiaryBarListFragmentBinding(bindingComponent, view);
    }
}
