/*
 * Connects the views of the manual_input_fragment layout to a ManualInputFragment. Construction
 * maps twelve view slots into fields, makes a back listener and an OK listener and requests a full
 * refresh. The first executeBindings call attaches those listeners. Clicks are routed by source id
 * to onClickGoBlack or onOK on whatever fragment is set at that moment. No observable values are
 * bound, so later rebinds have nothing else to update.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class ManualInputFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 3 to 11 of the bindings array; slots 0 to 2 are the root, the back
     * layout and the OK view, found by their binding tags.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.mTitleView, 3);
        viewsWithIds.put(R.id.mLnSearch, 4);
        viewsWithIds.put(R.id.mDropDownViewMore, 5);
        viewsWithIds.put(R.id.line_view, 6);
        viewsWithIds.put(R.id.card_num_lin, 7);
        viewsWithIds.put(R.id.card_num, 8);
        viewsWithIds.put(R.id.consumption_code_lin, 9);
        viewsWithIds.put(R.id.code, 10);
        viewsWithIds.put(R.id.mErrorTv, 11);
    }
    // views
    public final app.khl.gdktxtech.com.utils.view.WithDeleteEditText cardNum;
    public final android.widget.LinearLayout cardNumLin;
    public final app.khl.gdktxtech.com.utils.view.WithDeleteEditText code;
    public final android.widget.LinearLayout consumptionCodeLin;
    public final View lineView;
    public final android.widget.TextView mDropDownViewMore;
    public final android.widget.TextView mErrorTv;
    public final android.widget.RelativeLayout mLnSearch;
    public final android.widget.TextView mOk;
    public final android.widget.RelativeLayout mTitleView;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout backLayout;
    private app.khl.gdktxtech.merchant.home.fragment.ManualInputFragment mFragment;
    private android.content.Context mContext;
    /**
     * Starts with every bit set; the constructor narrows it to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener okListener;
    private final android.view.View.OnClickListener goBackListener;

    public ManualInputFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means this layout tracks no observable objects, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Fills 12 slots: the root at 0, the back layout at 1, the OK view at 2 and the id-mapped
        // views at 3 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds);
        this.cardNum = (app.khl.gdktxtech.com.utils.view.WithDeleteEditText) bindings[8];
        this.cardNumLin = (android.widget.LinearLayout) bindings[7];
        this.code = (app.khl.gdktxtech.com.utils.view.WithDeleteEditText) bindings[10];
        this.consumptionCodeLin = (android.widget.LinearLayout) bindings[9];
        this.lineView = (View) bindings[6];
        this.mDropDownViewMore = (android.widget.TextView) bindings[5];
        this.mErrorTv = (android.widget.TextView) bindings[11];
        this.mLnSearch = (android.widget.RelativeLayout) bindings[4];
        this.mOk = (android.widget.TextView) bindings[2];
        this.mOk.setTag(null);
        this.mTitleView = (android.widget.RelativeLayout) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.goBackListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.okListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is the only bit that executeBindings checks.
                mDirtyFlags = 0x4L;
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
     * Routes two variable ids to setFragment and setContext and returns false for all others.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 51 :
                setFragment((app.khl.gdktxtech.merchant.home.fragment.ManualInputFragment) variable);
                break;
            case 26 :
                setContext((android.content.Context) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(app.khl.gdktxtech.merchant.home.fragment.ManualInputFragment Fragment) {
        // Sets bit 0x1 and requests a rebind. The listeners read mFragment when they fire, so a
        // new fragment takes effect on the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public app.khl.gdktxtech.merchant.home.fragment.ManualInputFragment getFragment() {
        return mFragment;
    }

    /**
     * Only stores the value: it sets no dirty flag and requests no rebind, because no view here
     * depends on it.
     */
    public void setContext(android.content.Context Context) {
        this.mContext = Context;
    }
    public android.content.Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits under the same lock that the setters use, so a change
        // made during binding is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.khl.gdktxtech.merchant.home.fragment.ManualInputFragment fragment = mFragment;

        // Only a full refresh attaches the listeners; a fragment change alone leaves the views as
        // they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mOk.setOnClickListener(okListener);
            this.backLayout.setOnClickListener(goBackListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id does nothing, and so does a click while no fragment is set.
        switch(sourceId) {
            case 1: {
                // fragment.onClickGoBlack()

                final app.khl.gdktxtech.merchant.home.fragment.ManualInputFragment fragment = mFragment;
                final boolean fragmentNotNull1 = fragment != null;


                if (fragmentNotNull1) {

                    fragment.onClickGoBlack();
                }
                break;
            }
            case 2: {
                // fragment.onOK()

                final app.khl.gdktxtech.merchant.home.fragment.ManualInputFragment fragment = mFragment;
                final boolean fragmentNotNull1 = fragment != null;


                if (fragmentNotNull1) {

                    fragment.onOK();
                }
                break;
            }
        }
    }
    public static ManualInputFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ManualInputFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ManualInputFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.manual_input_fragment, root, attachToRoot, bindingComponent);
    }
    public static ManualInputFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ManualInputFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds directly; bind checks that the root has the expected
        // tag.
        return bind(inflater.inflate(R.layout.manual_input_fragment, null, false), bindingComponent);
    }
    public static ManualInputFragmentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ManualInputFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag by throwing a RuntimeException before a
        // binding is created.
        if (!"layout/manual_input_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ManualInputFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
