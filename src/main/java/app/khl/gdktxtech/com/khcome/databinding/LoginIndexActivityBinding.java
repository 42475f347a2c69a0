/*
 * Connects the views of the login_index_activity layout to a LoginModel and a LoginFragment.
 * Construction maps the layout's views into fields, makes three click listeners and marks
 * everything stale; setModel, setFragment and model change notifications set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes those bits and only redoes the view updates
 * whose inputs changed. The account type read from the model picks the exchange text and colour
 * and the login button's text and background. Clicks go through _internalCallbackOnClick to the
 * current fragment, so a fragment must be set before clicks have any effect.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class LoginIndexActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout contains no included layouts that need their own binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 4 to 8 of the bindings array; slots 0 to 3 belong to the tagged views
     * that the bindings write to.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.mIvIconImage, 4);
        viewsWithIds.put(R.id.Lin_dis1, 5);
        viewsWithIds.put(R.id.mEdPhoneNum, 6);
        viewsWithIds.put(R.id.Lin_dis2, 7);
        viewsWithIds.put(R.id.mEdPassword, 8);
    }
    // views
    public final android.widget.LinearLayout LinDis1;
    public final android.widget.LinearLayout LinDis2;
    public final app.khl.gdktxtech.com.utils.view.WithDeleteEditText mEdPassword;
    public final app.khl.gdktxtech.com.utils.view.WithDeleteEditText mEdPhoneNum;
    public final android.widget.TextView mExchange;
    public final com.facebook.drawee.view.SimpleDraweeView mIvIconImage;
    public final android.widget.TextView mTvForgetPassword;
    public final android.widget.TextView mTvLoginButton;
    private final android.widget.RelativeLayout rootLayout;
    private app.khl.gdktxtech.com.login.model.LoginModel mModel;
    private app.khl.gdktxtech.com.login.fragment.LoginFragment mFragment;
    /**
     * Bit set of pending work, as listed in the flag mapping at the end of the class. It starts at
     * -1 so that every bit is set, and the constructor then narrows it to 0x8 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener submitListener;
    private final android.view.View.OnClickListener changeAccountTypeListener;
    private final android.view.View.OnClickListener forgetPasswordListener;

    public LoginIndexActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used as local field id 0 for the model in setModel
        // and onFieldChange.
        super(bindingComponent, root, 1);
        // Fills 9 slots: the root at 0, the three tagged views at 1 to 3 and the id-mapped views
        // at 4 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        this.LinDis1 = (android.widget.LinearLayout) bindings[5];
        this.LinDis2 = (android.widget.LinearLayout) bindings[7];
        this.mEdPassword = (app.khl.gdktxtech.com.utils.view.WithDeleteEditText) bindings[8];
        this.mEdPhoneNum = (app.khl.gdktxtech.com.utils.view.WithDeleteEditText) bindings[6];
        this.mExchange = (android.widget.TextView) bindings[3];
        // Clears the binding tag once the view has been mapped.
        this.mExchange.setTag(null);
        this.mIvIconImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mTvForgetPassword = (android.widget.TextView) bindings[1];
        this.mTvForgetPassword.setTag(null);
        this.mTvLoginButton = (android.widget.TextView) bindings[2];
        this.mTvLoginButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.submitListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.changeAccountTypeListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.forgetPasswordListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings attaches the listeners and
        // applies the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x8 alone stands for "redo everything": it passes
                // both the 0x8 and 0xd checks in executeBindings.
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

    /**
     * Returns false for any id that is not routed to setModel or setFragment, so the caller can
     * tell that this layout does not use that variable.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 77 :
                setModel((app.khl.gdktxtech.com.login.model.LoginModel) variable);
                break;
            case 51 :
                setFragment((app.khl.gdktxtech.com.login.fragment.LoginFragment) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setModel(app.khl.gdktxtech.com.login.model.LoginModel Model) {
        // Moves the change listener from the old model to the new one under local field id 0, so
        // that later notifications from this model arrive at onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.login.model.LoginModel getModel() {
        return mModel;
    }

    public void setFragment(app.khl.gdktxtech.com.login.fragment.LoginFragment Fragment) {
        // Not registered for change tracking, because the click handlers read mFragment only when
        // a click happens.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.login.fragment.LoginFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.khl.gdktxtech.com.login.model.LoginModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (the whole-object notification) marks the whole model as dirty, and field 2 marks
     * only accountType. Both return true so that a rebind is scheduled; any other field is
     * ignored.
     */
    private boolean onChangeModel(app.khl.gdktxtech.com.login.model.LoginModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Takes the flags and clears them in one locked step, so a change that arrives while
            // binding is running sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginString = null;
        int accountType = 0;
        int accountTypeGet2MipmapVector23AccountTypeGet1 = 0;
        boolean accountTypeGet2 = false;
        app.khl.gdktxtech.com.login.model.LoginModel model = mModel;
        java.lang.String accountTypeString = null;
        android.graphics.drawable.Drawable modelAccountTypeGet2DrawableShapeRadiusFillGreenDrawableShapeRadiusFillOrange = null;
        app.khl.gdktxtech.com.login.fragment.LoginFragment fragment = mFragment;
        boolean accountTypeGet1 = false;

        // 0xd covers a new model (0x1), a changed accountType (0x4) and a full refresh (0x8). A
        // fragment change alone (0x2) skips this recomputation.
        if ((dirtyFlags & 0xdL) != 0) {


                // With no model, accountType stays 0 and both strings stay null, so both views
                // fall back to their orange variants and have no text.
                if (model != null) {
                    // read model.accountType
                    accountType = model.getAccountType();
                }
                if (model != null) {
                    // read model.isAccountTypeLoginString(accountType)
                    loginString = model.isAccountTypeLoginString(accountType);
                    // read model.isAccountTypeString(accountType)
                    accountTypeString = model.isAccountTypeString(accountType);
                }


                // read model.accountType == 2
                accountTypeGet2 = (accountType) == (2);
                // read model.accountType == 1
                accountTypeGet1 = (accountType) == (1);
            if((dirtyFlags & 0xdL) != 0) {
                if(accountTypeGet2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(accountTypeGet1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.accountType == 2 ? @drawable/shape_radius_fill_green : @drawable/shape_radius_fill_orange
                modelAccountTypeGet2DrawableShapeRadiusFillGreenDrawableShapeRadiusFillOrange = accountTypeGet2 ? getDrawableFromResource(mTvLoginButton, R.drawable.shape_radius_fill_green) : getDrawableFromResource(mTvLoginButton, R.drawable.shape_radius_fill_orange);
                // read model.accountType == 1 ? @color/font_green : @color/font_orange
                accountTypeGet2MipmapVector23AccountTypeGet1 = accountTypeGet1 ? getColorFromResource(mExchange, R.color.font_green) : getColorFromResource(mExchange, R.color.font_orange);
        }
        // Listeners are attached only on a full refresh. They never need to change, because they
        // look up the fragment when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mExchange.setOnClickListener(changeAccountTypeListener);
            this.mTvForgetPassword.setOnClickListener(forgetPasswordListener);
            this.mTvLoginButton.setOnClickListener(submitListener);
        }
        // Uses the same mask as the computation above, so the views are only written when fresh
        // values have been computed.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mExchange, accountTypeString);
            this.mExchange.setTextColor(accountTypeGet2MipmapVector23AccountTypeGet1);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mTvLoginButton, modelAccountTypeGet2DrawableShapeRadiusFillGreenDrawableShapeRadiusFillOrange);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvLoginButton, loginString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment.forgetPassword()

                    final app.khl.gdktxtech.com.login.fragment.LoginFragment fragment = mFragment;
                    final boolean fragmentNotNull1 = fragment != null;


                if (fragmentNotNull1) {

                    fragment.forgetPassword();
                }
                break;
            }
            case 2: {
                // fragment.submit()

                    final app.khl.gdktxtech.com.login.fragment.LoginFragment fragment = mFragment;
                    final boolean fragmentNotNull1 = fragment != null;


                if (fragmentNotNull1) {

                    fragment.submit();
                }
                break;
            }
            case 3: {
                // fragment.changeAccountType()

                    final app.khl.gdktxtech.com.login.fragment.LoginFragment fragment = mFragment;
                    final boolean fragmentNotNull1 = fragment != null;


                if (fragmentNotNull1) {

                    fragment.changeAccountType();
                }
                break;
            }
        }
    }
    public static LoginIndexActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LoginIndexActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through the binding utility, which builds this binding from the inflated root.
        return (LoginIndexActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.login_index_activity, root, attachToRoot, bindingComponent);
    }
    public static LoginIndexActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LoginIndexActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds directly; bind validates the root tag.
        return bind(inflater.inflate(R.layout.login_index_activity, null, false), bindingComponent);
    }
    public static LoginIndexActivityBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginIndexActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout. A view from any other layout, or one with
        // no tag, makes this throw a RuntimeException.
        if (!"layout/login_index_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginIndexActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): fragment
        flag 2 (0x4L): model.accountType
        flag 3 (0x8L): null
        flag 4 (0x10L): model.accountType == 1 ? @color/font_green : @color/font_orange (false)
        flag 5 (0x20L): model.accountType == 1 ? @color/font_green : @color/font_orange (true)
        flag 6 (0x40L): model.accountType == 2 ? @drawable/shape_radius_fill_green : @drawable/shape_radius_fill_orange (false)
        flag 7 (0x80L): model.accountType == 2 ? @drawable/shape_radius_fill_green : @drawable/shape_radius_fill_orange (true)
    flag mapping end*/
}
