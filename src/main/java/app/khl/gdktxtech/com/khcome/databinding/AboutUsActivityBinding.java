/*
 * Connects the about_us_activity layout to an AboutUsFragment. The constructor maps the layout's
 * views into fields and schedules a first pass; setFragment marks the variable dirty and asks for
 * another; executeBindings then writes the fragment's version into a text view and, on a full
 * pass, attaches two click listeners that forward to the fragment's onClickGoBlack and call.
 * mDirtyFlags, read and written while synchronized on the binding, carries pending work between
 * these steps. The static bind method checks the root view's tag before building an instance.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.home.fragment.AboutUsFragment;

/**
 * Implements the click Listener interface so the two OnClickListener objects built in the
 * constructor route clicks back into _internalCallbackOnClick with source ids 1 and 2.
 */
public class AboutUsActivityBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the 12-entry array mapBindings fills; for example
        // R.id.tel_phone goes to slot 11, which the constructor casts to telPhone. Slots 0 to 3
        // are left for the four tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 4);
        sViewsWithIds.put(R.id.mLnSearch, 5);
        sViewsWithIds.put(R.id.mDropDownViewMore, 6);
        sViewsWithIds.put(R.id.top_info, 7);
        sViewsWithIds.put(R.id.mIvIconImage, 8);
        sViewsWithIds.put(R.id.bottom_info, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.tel_phone, 11);
    }
    // views
    public final android.widget.LinearLayout bottomInfo;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView mDropDownViewMore;
    public final com.facebook.drawee.view.SimpleDraweeView mIvIconImage;
    public final android.widget.RelativeLayout mLnSearch;
    public final android.widget.RelativeLayout mTitleView;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    public final android.widget.TextView telPhone;
    public final android.widget.RelativeLayout topInfo;
    // variables
    private AboutUsFragment mFragment;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * mCallback104 reports source id 1 and mCallback105 source id 2; both are made once and reused
     * across rebinds.
     */
    private final android.view.View.OnClickListener mCallback105;
    // dirty flag bits: 0x1 fragment, 0x2 initial full rebind
    private long mDirtyFlags = -1L;

    public AboutUsActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the count of observed local fields; with none, onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottomInfo = (android.widget.LinearLayout) bindings[9];
        this.imageView = (android.widget.ImageView) bindings[10];
        this.mDropDownViewMore = (android.widget.TextView) bindings[6];
        this.mIvIconImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.mLnSearch = (android.widget.RelativeLayout) bindings[5];
        this.mTitleView = (android.widget.RelativeLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.telPhone = (android.widget.TextView) bindings[11];
        this.topInfo = (android.widget.RelativeLayout) bindings[7];
        setRootTag(root);
        // listeners
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the -1 starting mask with the full-rebind bit and schedules the first
        // executeBindings, so listeners are attached even if setFragment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit; 0x2 alone still passes the 0x3 test in
                // executeBindings, so the version text is re-read too.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.fragment; the cast throws ClassCastException when the object is
        // not an AboutUsFragment, and any other id leaves the binding untouched.
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment :
                setFragment((AboutUsFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(AboutUsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The field is written before the lock and the bit set inside it; requestRebind below
            // schedules executeBindings rather than updating views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public AboutUsFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock; a setFragment that lands while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentGetVersion = null;
        app.khl.gdktxtech.merchant.home.fragment.AboutUsFragment fragment = mFragment;

        // 0x3 matches either bit; with no fragment set, fragmentGetVersion stays null and that
        // null is what setText receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    fragmentGetVersion = fragment.getVersion();
                }
        }
        // Listeners go on only for a full rebind. After a completed pass, setFragment leaves the
        // mask at 0x1: 0x1 & 0x3 updates the text, while 0x1 & 0x2 is 0, so listeners stay as they
        // are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback104);
            this.mboundView3.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fragmentGetVersion);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from mboundView1 and calls onClickGoBlack, source 2 from mboundView3 and
        // calls call; clicks before any fragment is set do nothing, and other ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                app.khl.gdktxtech.merchant.home.fragment.AboutUsFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickGoBlack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                app.khl.gdktxtech.merchant.home.fragment.AboutUsFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.call();
                }
                break;
            }
        }
    }

    public static AboutUsActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AboutUsActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AboutUsActivityBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.about_us_activity, root, attachToRoot, bindingComponent);
    }

    public static AboutUsActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AboutUsActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.about_us_activity, null, false), bindingComponent);
    }

    public static AboutUsActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AboutUsActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker, reporting the tag it found, so a
        // view from another layout never reaches the constructor's casts.
        if (!"layout/about_us_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutUsActivityBinding(bindingComponent, view);
    }
}
