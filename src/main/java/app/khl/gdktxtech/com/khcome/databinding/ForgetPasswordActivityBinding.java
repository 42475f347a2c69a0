/*
 * Binds the forget-password screen's views to a model and a fragment. It caches the layout's views
 * and watches the model for changes to the instance itself and to its nextState, secondsString and
 * sendCode properties. Setters and model change callbacks only set bits in mDirtyFlags and request
 * a rebind; executeBindings later reads and clears those bits and refreshes just the views whose
 * inputs changed. Four click listeners route through _internalCallbackOnClick to the fragment, so
 * clicks do nothing until a fragment is set. Instances come from the inflate and bind factories,
 * which require the root view to carry the layout's tag.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

/**
 * Implements the generated click listener's callback interface so that each of the four listeners
 * can call back into this binding with its own numeric id.
 */
public class ForgetPasswordActivityBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings; slots 5 to 10
        // are found by id, while slots 0 to 4 are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.khl.gdktxtech.com.khcome.R.id.mReTitle, 5);
        sViewsWithIds.put(app.khl.gdktxtech.com.khcome.R.id.mTvTitle, 6);
        sViewsWithIds.put(app.khl.gdktxtech.com.khcome.R.id.mEdMobile, 7);
        sViewsWithIds.put(app.khl.gdktxtech.com.khcome.R.id.mEdCode, 8);
        sViewsWithIds.put(app.khl.gdktxtech.com.khcome.R.id.mEdPassword, 9);
        sViewsWithIds.put(app.khl.gdktxtech.com.khcome.R.id.mEdPassword2, 10);
    }
    // views
    @NonNull
    public final app.khl.gdktxtech.com.utils.view.WithDeleteEditText mEdCode;
    @NonNull
    public final app.khl.gdktxtech.com.utils.view.WithDeleteEditText mEdMobile;
    @NonNull
    public final app.khl.gdktxtech.com.utils.view.WithDeleteEditText mEdPassword;
    @NonNull
    public final app.khl.gdktxtech.com.utils.view.WithDeleteEditText mEdPassword2;
    @NonNull
    public final android.widget.RelativeLayout mReTitle;
    @NonNull
    public final android.widget.TextView mTvCodeString;
    @NonNull
    public final android.widget.TextView mTvTitle;
    /**
     * Views without ids, reachable only through this binding; they receive click listeners,
     * visibility or nothing beyond setup.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private app.khl.gdktxtech.com.login.model.ForgetPasswordModel mModel;
    private app.khl.gdktxtech.com.login.fragment.ForgetPasswordFragment mFragment;
    // listeners
    private final android.databinding.generated.callback.OnClickListener mCallback2;
    private final android.databinding.generated.callback.OnClickListener mCallback3;
    private final android.databinding.generated.callback.OnClickListener mCallback1;
    private final android.databinding.generated.callback.OnClickListener mCallback4;

    public ForgetPasswordActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, which setModel fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // 11 is the total number of slots: five tagged views plus the six id views registered
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mEdCode = (app.khl.gdktxtech.com.utils.view.WithDeleteEditText) bindings[8];
        this.mEdMobile = (app.khl.gdktxtech.com.utils.view.WithDeleteEditText) bindings[7];
        this.mEdPassword = (app.khl.gdktxtech.com.utils.view.WithDeleteEditText) bindings[9];
        this.mEdPassword2 = (app.khl.gdktxtech.com.utils.view.WithDeleteEditText) bindings[10];
        this.mReTitle = (android.widget.RelativeLayout) bindings[5];
        this.mTvCodeString = (android.widget.TextView) bindings[2];
        // Clears the binding tag that mapBindings used to locate this view, so it no longer
        // carries layout bookkeeping.
        this.mTvCodeString.setTag(null);
        this.mTvTitle = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first pending rebind fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so assigning it alone is enough to refresh all views and
                // reattach the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id it does not handle, so the caller can tell the variable is not
        // part of this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 77 :
                setModel((app.khl.gdktxtech.com.login.model.ForgetPasswordModel) variable);
                break;
            case 51 :
                setFragment((app.khl.gdktxtech.com.login.fragment.ForgetPasswordFragment) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setModel(@Nullable app.khl.gdktxtech.com.login.model.ForgetPasswordModel Model) {
        // Moves observation in slot 0 from any earlier model to this one, so only the current
        // model's property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 means the model instance changed; it appears in every model-derived mask, so
            // all model-driven views are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public app.khl.gdktxtech.com.login.model.ForgetPasswordModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable app.khl.gdktxtech.com.login.fragment.ForgetPasswordFragment Fragment) {
        // The fragment gets no observation and its bit 0x2 appears in none of the masks in
        // executeBindings; the click callbacks simply read mFragment when a click happens.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public app.khl.gdktxtech.com.login.fragment.ForgetPasswordFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is ever registered, so any other slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.khl.gdktxtech.com.login.model.ForgetPasswordModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(app.khl.gdktxtech.com.login.model.ForgetPasswordModel Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the whole model changed, so it sets the same bit as
            // installing a new model.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // nextState
            case 81: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // secondsString
            case 128: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // sendCode
            case 129: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Property ids not listed above return false, so unrelated model changes do not schedule a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means any change raised while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSecondsString = null;
        int modelSendCode = 0;
        boolean flagsModelNextStateMonNextState1 = false;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        android.graphics.drawable.Drawable modelSendCodeTvCodeStringAndroidDrawableShapeRadiusFillGray2TvCodeStringAndroidDrawableShapeRadiusFillGreen2 = null;
        app.khl.gdktxtech.com.login.model.ForgetPasswordModel model = mModel;
        int flagsModelNextStateMonNextState0 = 0;
        boolean modelSendCode0 = false;

        // 0x3d is 0x1, 0x4, 0x8, 0x10 and 0x20 together: any dirty input except the fragment.
        if ((dirtyFlags & 0x3dL) != 0) {


                // 0x31 combines the model bit, the nextState bit and the full-refresh bit.
                if ((dirtyFlags & 0x31L) != 0) {
                        // With a null model nextState stays 0, which shows mboundView3 and hides
                        // mboundView4.
                        if (model != null) {
                            // read model.nextState
                            flagsModelNextStateMonNextState0 = model.getNextState();
                        }


                        // read model.nextState == 0
                        flagsModelNextStateMonNextState1 = (flagsModelNextStateMonNextState0) == (0);
                    // The bits from 0x40 to 0x800 are set only on the local copy, which is dropped
                    // when this method returns, so they never reach mDirtyFlags or any later mask
                    // test.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(flagsModelNextStateMonNextState1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read model.nextState == 0 ? View.VISIBLE : View.GONE
                        mboundView3Visibility = ((flagsModelNextStateMonNextState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.nextState == 1
                        flagsModelNextStateMonNextState1 = (flagsModelNextStateMonNextState0) == (1);
                    // The same boolean is reused for the second test; for example nextState 1
                    // hides mboundView3 and shows mboundView4, while nextState 2 hides both.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(flagsModelNextStateMonNextState1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read model.nextState == 1 ? View.VISIBLE : View.GONE
                        mboundView4Visibility = ((flagsModelNextStateMonNextState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x29 combines the model bit, the secondsString bit and the full-refresh bit.
                if ((dirtyFlags & 0x29L) != 0) {


                        if (model != null) {
                            // read model.secondsString
                            modelSecondsString = model.getSecondsString();
                        }
                }


                // 0x25 combines the model bit, the sendCode bit and the full-refresh bit; a null
                // model leaves sendCode at 0 and so selects the green drawable.
                if ((dirtyFlags & 0x25L) != 0) {


                        if (model != null) {
                            // read model.sendCode
                            modelSendCode = model.getSendCode();
                        }


                        // read model.sendCode == 0
                        modelSendCode0 = (modelSendCode) == (0);
                    if((dirtyFlags & 0x25L) != 0) {
                        if(modelSendCode0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read model.sendCode == 0 ? @drawable/shape_radius_fill_green2 : @drawable/shape_radius_fill_gray2
                    modelSendCodeTvCodeStringAndroidDrawableShapeRadiusFillGray2TvCodeStringAndroidDrawableShapeRadiusFillGreen2 = ((modelSendCode0) ? (getDrawableFromResource(mTvCodeString, R.drawable.shape_radius_fill_green2)) : (getDrawableFromResource(mTvCodeString, R.drawable.shape_radius_fill_gray2)));
                }
        }

        // Applies the background chosen above; for example sendCode 0 gives
        // shape_radius_fill_green2 and sendCode 3 gives shape_radius_fill_gray2.
        if ((dirtyFlags & 0x25L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mTvCodeString, modelSendCodeTvCodeStringAndroidDrawableShapeRadiusFillGray2TvCodeStringAndroidDrawableShapeRadiusFillGreen2);
        }
        // The listeners depend on no variable, so they are attached only on a full-refresh pass
        // rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {

                this.mTvCodeString.setOnClickListener(mCallback2);
                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView3.setOnClickListener(mCallback3);
                this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // Shows secondsString as the code button's text; a null model leaves the value
                // null.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCodeString, modelSecondsString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Both visibilities are computed together from nextState, so they are always
                // applied as a pair.
                this.mboundView3.setVisibility(mboundView3Visibility);
                this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for mboundView1, 2 for
        // mTvCodeString, 3 for mboundView3 and 4 for mboundView4.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                app.khl.gdktxtech.com.login.fragment.ForgetPasswordFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickSendCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                app.khl.gdktxtech.com.login.fragment.ForgetPasswordFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // mboundView3 is the view shown when nextState is 0, and it passes 0 to the
                    // fragment.
                    fragment.onClickNext(0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                app.khl.gdktxtech.com.login.fragment.ForgetPasswordFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // mboundView1 is the image whose click is handled by onClickGoBlack.
                    fragment.onClickGoBlack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                app.khl.gdktxtech.com.login.fragment.ForgetPasswordFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // mboundView4 is the view shown when nextState is 1, and it passes 1 to the
                    // fragment.
                    fragment.onClickNext(1);
                }
                break;
            }
        }
    }
    @NonNull
    public static ForgetPasswordActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and creates this
        // binding for the resulting view.
        return android.databinding.DataBindingUtil.<ForgetPasswordActivityBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.forget_password_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForgetPasswordActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachment off, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.forget_password_activity, null, false), bindingComponent);
    }
    @NonNull
    public static ForgetPasswordActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetPasswordActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag; any other tag, including null, throws
        // instead of binding views from a different layout.
        if (!"layout/forget_password_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, attaches nothing yet and schedules the first full bind.
        return new ForgetPasswordActivityBinding(bindingComponent, view);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
