/*
 * Keeps the merchant forgot-password screen in sync with a ForgetPasswordModel and a
 * ForgetPasswordMerchantFragment. Setters and model property notifications set bits in mDirtyFlags
 * and request a rebind. executeBindings then reads the model and fragment and touches only the
 * views whose bits are set. Clicks on four views share one dispatcher, _internalCallbackOnClick,
 * which forwards them by source id to the fragment. The static inflate and bind factories build an
 * instance, and the constructor runs invalidateAll so the first pass sets every view and listener.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.login.fragment.ForgetPasswordMerchantFragment;
import app.khl.gdktxtech.com.login.model.ForgetPasswordModel;
import app.khl.gdktxtech.com.utils.view.WithDeleteEditText;

/**
 * Implements the callback Listener so each click wrapper created in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class ForgetPasswordMerchantActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 8 to 12 of the bindings array. These views have ids but no
     * bound expressions, so they are found by id rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 0 to 7 go to views that carry binding tags, so ids from here start at 8.
        sViewsWithIds.put(R.id.mReTitle, 8);
        sViewsWithIds.put(R.id.mTvTitle, 9);
        sViewsWithIds.put(R.id.mEdCode, 10);
        sViewsWithIds.put(R.id.mEdPassword, 11);
        sViewsWithIds.put(R.id.mEdPassword2, 12);
    }

    // views
    public final WithDeleteEditText mEdAccount;
    public final WithDeleteEditText mEdCode;
    public final WithDeleteEditText mEdMobile;
    public final WithDeleteEditText mEdPassword;
    public final WithDeleteEditText mEdPassword2;
    public final RelativeLayout mReTitle;
    public final TextView mTvCodeString;
    public final TextView mTvTitle;
    /**
     * The mboundView fields are the tagged views with bound expressions or listeners; they are
     * private because no layout id exposes them.
     */
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final View mboundView3;
    private final TextView mboundView6;
    private final TextView mboundView7;
    // variables
    private ForgetPasswordModel mModel;
    /**
     * May be null; every fragment read below is null-checked, so clicks and account text do
     * nothing until setFragment supplies one.
     */
    private ForgetPasswordMerchantFragment mFragment;
    /**
     * Built with source ids 4, 3, 2 and 1, in the order the fields are listed; that id is the
     * switch key in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ForgetPasswordMerchantActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot; setModel registers the model in it as local field id
        // 0, which onFieldChange matches.
        super(bindingComponent, root, 1);
        // Fills a 13-element array, indexed by binding tag or by the sViewsWithIds entries, with
        // the views found under root.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mEdAccount = (WithDeleteEditText) bindings[2];
        // Clearing the binding tag stops the tagged view from being mapped again; views looked up
        // by id keep their tags.
        this.mEdAccount.setTag(null);
        this.mEdCode = (WithDeleteEditText) bindings[10];
        this.mEdMobile = (WithDeleteEditText) bindings[4];
        this.mEdMobile.setTag(null);
        this.mEdPassword = (WithDeleteEditText) bindings[11];
        this.mEdPassword2 = (WithDeleteEditText) bindings[12];
        this.mReTitle = (RelativeLayout) bindings[8];
        this.mTvCodeString = (TextView) bindings[5];
        this.mTvCodeString.setTag(null);
        this.mTvTitle = (TextView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Marks root as owned by this binding so DataBindingUtil lookups on root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks are assigned, because the full pass it triggers attaches
        // them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so one pass reevaluates everything, including the listeners gated only by 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. Returns false for any other id so the caller knows it was
     * not taken; a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ForgetPasswordModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((ForgetPasswordMerchantFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ForgetPasswordModel Model) {
        // Moves the property observer to the new model, so its notifications reach onFieldChange
        // with local id 0. Passing null just unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model recomputes everything that depends on it,
            // including the fragment-derived account fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public ForgetPasswordModel getModel() {
        return mModel;
    }
    public void setFragment(ForgetPasswordMerchantFragment Fragment) {
        // The fragment is not observed; its changes reach the views only through this setter. Bit
        // 0x2 only triggers the 0x23 branch.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public ForgetPasswordMerchantFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the model, is registered. Returning true tells the base class to
        // schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ForgetPasswordModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ForgetPasswordModel Model, int fieldId) {
        // BR._all means every model property changed, so it sets the same bit as replacing the
        // model. Each named property below gets its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nextState) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.secondsString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sendCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives mid-pass sets fresh bits and
            // a later pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelNextStateEquals1Visibility = 0;
        Drawable modelSendCodeEquals1Background = null;
        int modelNextState = 0;
        int modelSendCode = 0;
        int modelIntentType = 0;
        boolean modelSendCodeEquals1Enabled = false;
        String fragmentUserPhone = null;
        ForgetPasswordModel Model = mModel;
        ForgetPasswordMerchantFragment Fragment = mFragment;
        String modelSecondsString = null;
        boolean modelEnabled = false;
        int modelNextStateEquals0Visibility = 0;
        String fragmentUserName = null;
        int modelIntentTypeEquals1Visibility = 0;

        // 0x3f covers all six input bits. Each mask below joins 0x1 (model) and 0x20 (full
        // refresh) with the bit of the property it reads.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: nextState 0 makes mboundView6 VISIBLE and mboundView7 GONE; nextState 1
            // reverses that; any other value hides both. A null model reads as 0.
            if ((dirtyFlags & 0x31L) != 0) {
                if (Model != null) {
                    // read model.nextState
                    modelNextState = Model.getNextState();
                }
                boolean modelNextStateEquals1 = modelNextState == 1;
                boolean modelNextStateEquals0 = modelNextState == 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (modelNextStateEquals1) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (modelNextStateEquals0) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read model.nextState == 1 ? VISIBLE : GONE
                modelNextStateEquals1Visibility = modelNextStateEquals1 ? View.VISIBLE : View.GONE;
                // read model.nextState == 0 ? VISIBLE : GONE
                modelNextStateEquals0Visibility = modelNextStateEquals0 ? View.VISIBLE : View.GONE;
            }
            // With sendCode 1 the code view gets the orange background and is enabled; any other
            // value, or a null model, gives gray and disabled.
            if ((dirtyFlags & 0x25L) != 0) {
                if (Model != null) {
                    // read model.sendCode
                    modelSendCode = Model.getSendCode();
                }
                boolean modelSendCodeEquals1 = modelSendCode == 1;
                if ((dirtyFlags & 0x25L) != 0) {
                    if (modelSendCodeEquals1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                if (modelSendCodeEquals1) {
                    modelSendCodeEquals1Background = getDrawableFromResource(mTvCodeString, R.drawable.shape_radius_fill_orange1);
                }
                else {
                    modelSendCodeEquals1Background = getDrawableFromResource(mTvCodeString, R.drawable.shape_radius_fill_gray2);
                }
                modelSendCodeEquals1Enabled = modelSendCodeEquals1;
            }
            // intentType feeds both the visibility of mboundView3 and the fragment-based account
            // values, so it is read whenever the model or fragment bit is set.
            if ((dirtyFlags & 0x23L) != 0) {
                if (Model != null) {
                    // read model.intentType
                    modelIntentType = Model.getIntentType();
                }
                // Example: a setFragment call alone sets only 0x2, so intentType is read but this
                // visibility branch is skipped.
                if ((dirtyFlags & 0x21L) != 0) {
                    boolean modelIntentTypeEquals1 = modelIntentType == 1;
                    if ((dirtyFlags & 0x21L) != 0) {
                        if (modelIntentTypeEquals1) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    // read model.intentType == 1 ? VISIBLE : GONE
                    modelIntentTypeEquals1Visibility = modelIntentTypeEquals1 ? View.VISIBLE : View.GONE;
                }
            }
            // secondsString stays null when the model is null, which clears the code view's text
            // below.
            if ((dirtyFlags & 0x29L) != 0 && Model != null) {
                // read model.secondsString
                modelSecondsString = Model.getSecondsString();
            }
        }
        // Requires modelIntentType to be computed first, since the same intent type selects the
        // account name and phone.
        if ((dirtyFlags & 0x23L) != 0) {
            if (Fragment != null) {
                fragmentUserPhone = Fragment.getUserPhone(modelIntentType);
                fragmentUserName = Fragment.getUserName(modelIntentType);
            }
            if (Model != null) {
                // Stays false with a null model, so both account fields are disabled until a model
                // is set.
                modelEnabled = Model.isEnabled(modelIntentType, Fragment);
            }
        }

        // Applies the values computed under the same 0x23 mask; other masks leave these fields
        // unchanged.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mEdAccount, fragmentUserName);
            this.mEdAccount.setEnabled(modelEnabled);
            TextViewBindingAdapter.setText(this.mEdMobile, fragmentUserPhone);
            this.mEdMobile.setEnabled(modelEnabled);
        }
        // Background and enabled state are written together, so the orange look only appears when
        // the view is clickable.
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindingAdapter.setBackground(this.mTvCodeString, modelSendCodeEquals1Background);
            this.mTvCodeString.setEnabled(modelSendCodeEquals1Enabled);
        }
        // Listeners never change, so they are attached only on a full refresh and not on every
        // property change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mTvCodeString.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback9);
        }
        // The code view gets its text from secondsString and its look from sendCode. The two
        // update on separate bits.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mTvCodeString, modelSecondsString);
        }
        // mboundView3 is shown only when intentType is 1.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView3.setVisibility(modelIntentTypeEquals1Visibility);
        }
        // mboundView6 and mboundView7 show in turn, and the next-step click attached to the
        // visible one matches the current nextState.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView6.setVisibility(modelNextStateEquals0Visibility);
            this.mboundView7.setVisibility(modelNextStateEquals1Visibility);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor. 1 is mboundView1 (go back), 2 is the code view
        // (send code), 3 is mboundView6 and 4 is mboundView7.
        switch(sourceId) {
            case 1: {
                // Reads the current fragment at click time, not at bind time, so a later
                // setFragment takes effect without rebinding listeners.
                ForgetPasswordMerchantFragment fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.onClickGoBlack();
                }
                break;
            }
            case 2: {
                ForgetPasswordMerchantFragment fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.onClickSendCode();
                }
                break;
            }
            case 3: {
                ForgetPasswordMerchantFragment fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    // Step 0 comes from mboundView6, which is visible only while nextState is 0.
                    fragment.onClickNext(0);
                }
                break;
            }
            case 4: {
                ForgetPasswordMerchantFragment fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    // Step 1 comes from mboundView7, which is visible only while nextState is 1.
                    fragment.onClickNext(1);
                }
                break;
            }
        }
    }

    /**
     * Inflates into the given parent through DataBindingUtil, using the default binding component.
     */
    public static ForgetPasswordMerchantActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ForgetPasswordMerchantActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ForgetPasswordMerchantActivityBinding>inflate(inflater, R.layout.forget_password_merchant_activity, root, attachToRoot, bindingComponent);
    }
    public static ForgetPasswordMerchantActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ForgetPasswordMerchantActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing; the caller must add the returned root view
        // to a hierarchy.
        return bind(inflater.inflate(R.layout.forget_password_merchant_activity, null, false), bindingComponent);
    }
    public static ForgetPasswordMerchantActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ForgetPasswordMerchantActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Binding any other view throws,
        // rather than casting mismatched views in mapBindings.
        if (!"layout/forget_password_merchant_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForgetPasswordMerchantActivityBinding(bindingComponent, view);
    }
}
