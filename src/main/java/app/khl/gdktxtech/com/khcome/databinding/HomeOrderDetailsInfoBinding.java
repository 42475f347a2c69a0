/*
 * Binds an OrderDetails model and a HomeOrderDetailsFragment to the views of the
 * home_order_details_info layout. Setters and model change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. The model type drives the visibility of two
 * containers, and three text views show the user name, mobile and message. A click on the
 * container in slot 4 passes the mobile number to the fragment's call method.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class HomeOrderDetailsInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. Only img_call is listed, mapped to bindings
     * slot 6, so imgCall is looked up but not updated here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_call, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.ImageView imgCall;
    // variables
    private app.khl.gdktxtech.merchant.order.model.OrderDetails mModel;
    private app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment mFragment;
    private android.content.Context mContext;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeOrderDetailsInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable field slot, which updateRegistration(0, ...) uses for the
        // model.
        super(bindingComponent, root, 1);
        // Collects the 7 views of the layout into an array. Slots 0 to 5 are the bound views,
        // whose tags are cleared below, and slot 6 is img_call.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgCall = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or model change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the matching setter. Any other id returns false, so the
     * caller knows this layout has no such variable. A value of the wrong type fails with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 77 :
                setModel((app.khl.gdktxtech.merchant.order.model.OrderDetails) variable);
                return true;
            case 51 :
                setFragment((app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment) variable);
                return true;
            case 26 :
                setContext((android.content.Context) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(app.khl.gdktxtech.merchant.order.model.OrderDetails Model) {
        // Registers slot 0 on the new model so its property changes arrive through onFieldChange.
        // Bit 0x1 then forces every model-derived view to refresh.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public app.khl.gdktxtech.merchant.order.model.OrderDetails getModel() {
        return mModel;
    }
    /**
     * The fragment gets bit 0x2, but no view reads it during executeBindings. It is read only when
     * the click happens.
     */
    public void setFragment(app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment getFragment() {
        return mFragment;
    }
    /**
     * Only stores the value. executeBindings never reads it, so no dirty bit or rebind is
     * requested.
     */
    public void setContext(android.content.Context Context) {
        this.mContext = Context;
    }
    public android.content.Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.khl.gdktxtech.merchant.order.model.OrderDetails) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to one dirty bit: 0 (the whole object) to 0x1, 146 to 0x8 (type),
     * 151 to 0x10 (name), 150 to 0x20 (mobile) and 149 to 0x40 (message). Returning true tells the
     * framework to schedule a rebind, while unknown ids return false and change nothing.
     */
    private boolean onChangeModel(app.khl.gdktxtech.merchant.order.model.OrderDetails Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 146: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 150: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 149: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 151: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. Changes made while the views update
            // then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        int typeViewGONEViewVISIBLE = 0;
        int type = 0;
        java.lang.String userMessage = null;
        app.khl.gdktxtech.merchant.order.model.OrderDetails model = mModel;
        java.lang.String userMobile = null;
        app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment fragment = mFragment;

        // Each mask is the property's own bit plus 0x1 (new model) and 0x80 (full refresh). For
        // example, a change to id 151 sets 0x10, which passes 0x91 but not 0x89, 0xa1 or 0xc1, so
        // only the name text is rewritten.
        if ((dirtyFlags & 0x89L) != 0) {


                // With a null model every value keeps its default: type 0 gives VISIBLE and the
                // texts are set to null.
                if (model != null) {
                    // read model.type
                    type = model.getType();
                }


                // read type == 2 ? View.GONE : View.VISIBLE
                typeViewGONEViewVISIBLE = ((type == 2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc1L) != 0) {


                if (model != null) {
                    // read model.userMessage
                    userMessage = model.getUserMessage();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {


                if (model != null) {
                    // read model.userName
                    userName = model.getUserName();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {


                if (model != null) {
                    // read model.userMobile
                    userMobile = model.getUserMobile();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x89L) != 0) {

            // Type 2 hides both containers with GONE, which also removes their space from the
            // layout. Any other type, including 0 from a null model, shows them.
            this.mboundView0.setVisibility(typeViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(typeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userMobile);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener never changes, so it is attached only on a full refresh (0x80), such as
            // the first bind after construction.
            this.mboundView4.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userMessage);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

            // localize variables for thread safety
            // model
            app.khl.gdktxtech.merchant.order.model.OrderDetails model = mModel;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment fragment = mFragment;
            // model.userMobile
            java.lang.String modelUserMobile = null;


            // Model and fragment are read from the fields at click time, not at bind time, so the
            // latest values set are used. If either is null, the click does nothing.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelUserMobile = model.getUserMobile();

                    // Passes the mobile number as it is at click time, which may be null even when
                    // the model is not.
                    fragment.call(modelUserMobile);
                }
        }
    }
    public static HomeOrderDetailsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeOrderDetailsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeOrderDetailsInfoBinding>inflate(inflater, R.layout.home_order_details_info, root, attachToRoot, bindingComponent);
    }
    public static HomeOrderDetailsInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeOrderDetailsInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view gets no layout params from a parent.
        return bind(inflater.inflate(R.layout.home_order_details_info, null, false), bindingComponent);
    }
    public static HomeOrderDetailsInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeOrderDetailsInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A view from any other layout is rejected
        // here, before the constructor casts its children.
        if (!"layout/home_order_details_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeOrderDetailsInfoBinding(bindingComponent, view);
    }
}
