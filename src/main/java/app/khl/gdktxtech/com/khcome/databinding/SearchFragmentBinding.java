/*
 * Binds the search screen's title bar to a SearchFragment, wiring two click targets to fragment
 * methods. The only state the views take is the pair of listeners, attached in executeBindings
 * when the full-invalidate bit 0x8 is set, which invalidateAll does from the constructor. Each
 * click checks mFragment when it happens, so setting the fragment later still takes effect without
 * a view update. The model and context are stored for their getters but drive no view.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.search.fragment.SearchFragment;
import app.khl.gdktxtech.com.search.model.SearchModel;

public class SearchFragmentBinding extends ViewDataBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id, slots 3 to 7, have no expressions bound to them and so keep their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 3);
        sViewsWithIds.put(R.id.mLnSearch, 4);
        sViewsWithIds.put(R.id.mEditText, 5);
        sViewsWithIds.put(R.id.mIvIconSearch, 6);
        sViewsWithIds.put(R.id.mFrameLayout, 7);
    }
    // views
    public final TextView mDropDownViewMore;
    public final EditText mEditText;
    public final FrameLayout mFrameLayout;
    public final ImageView mIvIconSearch;
    public final LinearLayout mLnSearch;
    public final RelativeLayout mTitleView;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    // variables
    private SearchModel mModel;
    private SearchFragment mFragment;
    private Context mContext;
    // listeners
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback54;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Locates the eight views, clears the tags of the three tagged ones, creates callback 1 for
     * mboundView1 and callback 2 for mDropDownViewMore, and ends with invalidateAll so the first
     * pass attaches both.
     */
    public SearchFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mDropDownViewMore = (TextView) bindings[2];
        this.mDropDownViewMore.setTag(null);
        this.mEditText = (EditText) bindings[5];
        this.mFrameLayout = (FrameLayout) bindings[7];
        this.mIvIconSearch = (ImageView) bindings[6];
        this.mLnSearch = (LinearLayout) bindings[4];
        this.mTitleView = (RelativeLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone replaces the initial all-ones value; it is the only bit
            // executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown BR id returns false without touching any field; a value of the wrong type for
        // a matching id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((SearchModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((SearchFragment) variable);
        }
        else if (BR.context == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(SearchModel Model) {
        // Stores the model only: no registration, dirty bit or rebind.
        this.mModel = Model;
    }
    public SearchModel getModel() {
        return mModel;
    }
    public void setFragment(SearchFragment Fragment) {
        // Sets bit 0x2 and requests a rebind, though executeBindings acts only on 0x8; the
        // fragment matters only when a click reads it.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public SearchFragment getFragment() {
        return mFragment;
    }
    public void setContext(Context Context) {
        // Stored for the getter; nothing in this binding reads it.
        this.mContext = Context;
    }
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is routed to onChangeModel; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SearchModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SearchModel Model, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; any other id returns false and leaves the
        // flags alone.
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
        // Snapshot and clear under the lock so bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.khl.gdktxtech.com.search.fragment.SearchFragment fragment = mFragment;

        // The listeners are final objects, so they are set only on a full invalidation rather than
        // on every pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mDropDownViewMore.setOnClickListener(mCallback54);
            this.mboundView1.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        app.khl.gdktxtech.com.search.fragment.SearchFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // The source id tells the two views apart: 2 comes from mDropDownViewMore and calls
        // onClickSearch, 1 comes from mboundView1 and calls onClickGoBlack; with no fragment set
        // either click does nothing.
        switch(sourceId) {
            case 2: {
                // fragment
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickSearch();
                }
                break;
            }
            case 1: {
                // fragment
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickGoBlack();
                }
                break;
            }
        }
    }
    /**
     * Without a binding component the default one from DataBindingUtil is used.
     */
    public static SearchFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the cast relies on
        // search_fragment mapping to this class.
        return (SearchFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.search_fragment, root, attachToRoot, bindingComponent);
    }
    public static SearchFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind checks the root tag before building the
        // binding.
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.search_fragment, null, false), bindingComponent);
    }
    public static SearchFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, including a missing tag, throws RuntimeException.
        if (!"layout/search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFragmentBinding(bindingComponent, view);
    }
}
