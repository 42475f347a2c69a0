/*
 * Binds a layout of 22 views to an OrderDetails model, a HomeOrderDetailsFragment and a Context.
 * It fills texts from model values such as orderSn, status, delivery mode, names, mobiles,
 * addresses and userMessage, and shows or hides sections by model type and delivery mode. Setters
 * and change callbacks only OR bits into the shared mDirtyFlags word under a lock and request a
 * rebind; executeBindings later takes and clears that word and recomputes only the values whose
 * masks overlap it. The model is observed in slot 0 and its informations object in slot 1, so
 * property changes on either mark bits without a setter call. Two click listeners route back
 * through _internalCallbackOnClick to the fragment's callMobile and call methods.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

/**
 * Implementing the callback Listener lets both click listeners land in _internalCallbackOnClick,
 * told apart by source ids 1 and 2.
 */
public class HomeOrderDetailsViewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Both tables are null, so mapBindings gets no included layouts and no separate id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mServiceListView;
    /**
     * Each numeric suffix is the view's index in the array mapBindings returns; index 0 is the
     * root LinearLayout.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final LinearLayout mboundView11;
    private final LinearLayout mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final LinearLayout mboundView15;
    private final ImageView mboundView16;
    private final LinearLayout mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView2;
    private final LinearLayout mboundView20;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    /**
     * Index 21 in the bindings array; it shows model.userMessage.
     */
    public final TextView textView4;
    // variables
    private OrderDetails mModel;
    /**
     * Read only when a click arrives; no mask tested in executeBindings contains its bit 0x4, so
     * setting it never rewrites a view.
     */
    private HomeOrderDetailsFragment mFragment;
    private Context mContext;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Both callbacks are created once in the constructor and attached to views only when a pass
     * carries bit 0x2000.
     */
    private final android.view.View.OnClickListener mCallback31;

    public HomeOrderDetailsViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots, used as 0 for the model and 1 for
        // model.informations, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Returns views at indices 0 to 21; each cast below assumes the view type the layout has
        // at that index, so a layout change must keep these casts in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.mServiceListView = (LinearLayout) bindings[19];
        this.mServiceListView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView4 = (TextView) bindings[21];
        this.textView4.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must come after every view and callback field is assigned, since the first pass uses
        // them all; it also replaces the all-ones starting value of mDirtyFlags with 0x2000.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000, which every mask in executeBindings includes, so the next pass
     * recomputes every value and reattaches both listeners; plain assignment can drop pending bits
     * because that bit covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True from any setter or change callback until executeBindings takes and clears the flags.
     */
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
     * Maps a variable id to its setter: 77 to setModel, 51 to setFragment, 26 to setContext. Any
     * other id stores nothing and returns false. An object of the wrong type for a known id fails
     * at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 77 :
                setModel((OrderDetails) variable);
                break;
            case 51 :
                setFragment((HomeOrderDetailsFragment) variable);
                break;
            case 26 :
                setContext((Context) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers the new model in slot 0 before storing it, so its later property changes reach
     * onChangeModel; bit 0x1 is in every value mask, so the next pass recomputes all model-based
     * views.
     */
    public void setModel(OrderDetails Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public OrderDetails getModel() {
        return mModel;
    }
    public void setFragment(HomeOrderDetailsFragment Fragment) {
        // No observable registration is made for the fragment; only click handling reads it.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public HomeOrderDetailsFragment getFragment() {
        return mFragment;
    }
    /**
     * Context only feeds getTextColor. Bit 0x8 falls in 0x2069 and 0x2769, so setting it rereads
     * type and status and recolors mboundView2, while the 0x2061 status text and other texts stay
     * as they are.
     */
    public void setContext(Context context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    public Context getContext() {
        return mContext;
    }

    /**
     * Dispatches by observable slot; a false return means the change is ignored and no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((OrderDetails) object, fieldId);
            case 1 :
                return onChangeModelInformations((OrderDetails.InformationBeans) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets the model bit, which every value mask
     * includes; the other ids set one property bit each. For example, userMobile (150) sets 0x400,
     * which selects the 0x2521 mobile-text step and the 0x2721 addressBean read.
     */
    private boolean onChangeModel(OrderDetails Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // addressBean
            case 5: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // deliveryMode
            case 34: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // informations
            case 65: {
                // Bit 0x2 occurs only in the 0x3083 and 0x3003 masks, so just the two
                // delivery-address texts and the slot-1 registration are refreshed.
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // orderSn
            case 93: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // status
            case 139: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // type
            case 146: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // userMessage
            case 149: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // userMobile
            case 150: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // userName
            case 151: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Changes raised by the informations object itself. Id 0 marks the same bit as replacing it in
     * the model. Address (4) marks 0x1000, which reaches getDeliveryAddressStr and
     * getDeliveryAddress through the 0x3083 and 0x3003 masks.
     */
    private boolean onChangeModelInformations(OrderDetails.InformationBeans ModelInformations, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // address
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each value is read from the model only if its mask overlaps the taken flags, and each group
     * of views is written under the same mask, so unrelated views are left alone. With a null
     * model all locals keep their defaults: texts become null, the type-2 views and the mode-3
     * views are hidden, and the other toggled sections are shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works on one read of each field, so it uses a single model and context
        // throughout.
        OrderDetails model = mModel;
        android.content.Context context = mContext;
        java.lang.String modelOrderSn = null;
        int modelType = 0;
        int modelStatus = 0;
        int modelDeliveryMode = 0;
        java.lang.String modelUserMessage = null;
        java.lang.String modelUserName = null;
        java.lang.String modelUserMobile = null;
        java.lang.String modelAddressBeanName = null;
        java.lang.String modelAddressBeanMobile = null;
        OrderDetails.InformationBeans modelInformations = null;
        OrderDetails.InformationBeans.AddressBean modelInformationsAddress = null;
        OrderDetails.InformationBeans.AddressBean modelAddressBean = null;
        java.lang.String modelDeliveryNameStr = null;
        java.lang.String modelTypePhone = null;
        java.lang.String modelStatusStringCalc = null;
        java.lang.String modelDeliveryModeString = null;
        java.lang.String modelAddressName = null;
        java.lang.String modelDeliveryAddressStr = null;
        java.lang.String modelDeliveryAddress = null;
        java.lang.String modelMobileNoStr = null;
        java.lang.String modelDeliveryNameValue = null;
        int modelTextColor = 0;
        int modelIsShow = 0;
        // model.type == 2 ? GONE : VISIBLE
        int modelType2Gone = 0;
        // model.type == 2 ? VISIBLE : GONE
        int modelType2Visible = 0;
        // model.deliveryMode == 3 ? VISIBLE : GONE
        int modelDeliveryMode3Visible = 0;

        // 0x3ffb covers bits 0 to 13 except fragment (0x4), so a fragment-only change skips every
        // model read.
        if ((dirtyFlags & 0x3ffbL) != 0) {

                if ((dirtyFlags & 0x2011L) != 0) {
                        if (model != null) {
                            // read model.orderSn
                            modelOrderSn = model.getOrderSn();
                        }
                }
                // Type is read whenever model, context, type, status, addressBean, userName or
                // userMobile changes, because the status text, color, mobile and name values all
                // take it as an argument.
                if ((dirtyFlags & 0x2769L) != 0) {
                        if (model != null) {
                            // read model.type
                            modelType = model.getType();
                        }
                        if ((dirtyFlags & 0x2021L) != 0) {
                                if (model != null) {
                                    // read model.getDeliveryNameStr(model.type)
                                    modelDeliveryNameStr = model.getDeliveryNameStr(modelType);
                                    // read model.getTypePhone(model.type)
                                    modelTypePhone = model.getTypePhone(modelType);
                                }
                                // Example: type 2 gives modelType2Gone 8 and modelType2Visible 0,
                                // so mServiceListView and mboundView20 show while mboundView12 and
                                // mboundView3 hide; any other type, including 0 from a null model,
                                // does the reverse.
                                boolean modelType2 = modelType == 2;
                                if ((dirtyFlags & 0x2021L) != 0) {
                                        if (modelType2) {
                                                dirtyFlags |= 0x20000L;
                                                dirtyFlags |= 0x80000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x10000L;
                                                dirtyFlags |= 0x40000L;
                                        }
                                }
                            modelType2Gone = modelType2 ? 8 : 0;
                            modelType2Visible = modelType2 ? 0 : 8;
                        }
                }
                if ((dirtyFlags & 0x2069L) != 0) {
                        if (model != null) {
                            // read model.status
                            modelStatus = model.getStatus();
                        }
                        // Status text needs type and status but not context, so 0x2061 leaves out
                        // bit 0x8.
                        if ((dirtyFlags & 0x2061L) != 0) {
                                if (model != null) {
                                    // read model.getStatusStringCalc(model.type, model.status)
                                    modelStatusStringCalc = model.getStatusStringCalc(modelType, modelStatus);
                                }
                        }
                }
                if ((dirtyFlags & 0x2801L) != 0) {
                        if (model != null) {
                            // read model.userMessage
                            modelUserMessage = model.getUserMessage();
                        }
                }
                // Delivery mode and informations are read together when model, informations,
                // deliveryMode or informations.address changes, since the address string needs
                // both.
                if ((dirtyFlags & 0x3083L) != 0) {
                        if (model != null) {
                            // read model.deliveryMode
                            modelDeliveryMode = model.getDeliveryMode();
                            // read model.informations
                            modelInformations = model.getInformations();
                        }
                        // Registering slot 1 again on each such pass means that when the model
                        // hands back a different informations object, changes from the new object
                        // reach onChangeModelInformations.
                        updateRegistration(1, modelInformations);
                        if ((dirtyFlags & 0x2081L) != 0) {
                                // Delivery mode 3 gives modelDeliveryMode3Visible 0, showing
                                // mboundView15 and mboundView17; any other mode, or 0 from a null
                                // model, gives 8 and hides them.
                                boolean modelDeliveryMode3 = modelDeliveryMode == 3;
                                if ((dirtyFlags & 0x2081L) != 0) {
                                        if (modelDeliveryMode3) {
                                                dirtyFlags |= 0x8000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x4000L;
                                        }
                                }
                                if (model != null) {
                                    // read model.getDeliveryModeString(model.deliveryMode)
                                    modelDeliveryModeString = model.getDeliveryModeString(modelDeliveryMode);
                                    // read model.getAddressName(model.deliveryMode)
                                    modelAddressName = model.getAddressName(modelDeliveryMode);
                                    // read model.isShow(model.deliveryMode)
                                    modelIsShow = model.isShow(modelDeliveryMode);
                                }
                            modelDeliveryMode3Visible = modelDeliveryMode3 ? 0 : 8;
                        }
                        // With null informations the address stays null, and both address methods
                        // below receive null.
                        if (modelInformations != null) {
                            // read model.informations.address
                            modelInformationsAddress = modelInformations.getAddress();
                        }
                        if (model != null) {
                            // read model.getDeliveryAddressStr(model.informations.address, model.deliveryMode)
                            modelDeliveryAddressStr = model.getDeliveryAddressStr(modelInformationsAddress, modelDeliveryMode);
                        }
                        // 0x3003 leaves out deliveryMode, so a change to deliveryMode alone
                        // rebuilds the address string but not getDeliveryAddress, which does not
                        // take the mode.
                        if ((dirtyFlags & 0x3003L) != 0) {
                                if (model != null) {
                                    // read model.getDeliveryAddress(model.informations.address)
                                    modelDeliveryAddress = model.getDeliveryAddress(modelInformationsAddress);
                                }
                        }
                }
                if ((dirtyFlags & 0x2321L) != 0) {
                        if (model != null) {
                            // read model.userName
                            modelUserName = model.getUserName();
                        }
                }
                if ((dirtyFlags & 0x2521L) != 0) {
                        if (model != null) {
                            // read model.userMobile
                            modelUserMobile = model.getUserMobile();
                        }
                }
                // addressBean is read when either its mobile or its name value is needed, and the
                // inner masks split the work. For example, a userName change (0x200) matches
                // 0x2321 but not 0x2521, so only the name value is rebuilt.
                if ((dirtyFlags & 0x2721L) != 0) {
                        if (model != null) {
                            // read model.addressBean
                            modelAddressBean = model.getAddressBean();
                        }
                        if ((dirtyFlags & 0x2521L) != 0) {
                                if (modelAddressBean != null) {
                                    // read model.addressBean.mobile
                                    modelAddressBeanMobile = modelAddressBean.getMobile();
                                }
                                if (model != null) {
                                    // read model.getMobileNoStr(model.type, model.addressBean.mobile, model.userMobile)
                                    modelMobileNoStr = model.getMobileNoStr(modelType, modelAddressBeanMobile, modelUserMobile);
                                }
                        }
                        if ((dirtyFlags & 0x2321L) != 0) {
                                if (modelAddressBean != null) {
                                    // read model.addressBean.name
                                    modelAddressBeanName = modelAddressBean.getName();
                                }
                                if (model != null) {
                                    // read model.getDeliveryNameValue(model.type, model.addressBean.name, model.userName)
                                    modelDeliveryNameValue = model.getDeliveryNameValue(modelType, modelAddressBeanName, modelUserName);
                                }
                        }
                }
        }
        // Color is computed outside the outer block, but 0x2069 lies inside 0x3ffb and matches the
        // masks of the type and status reads above, so those locals are current whenever this
        // runs.
        if ((dirtyFlags & 0x2069L) != 0) {
                if (model != null) {
                    // read model.getTextColor(context, model.type, model.status)
                    modelTextColor = model.getTextColor(context, modelType, modelStatus);
                }
        }
        // The visibility ints come from the locals above: 0 shows a view and 8 hides it.
        if ((dirtyFlags & 0x2021L) != 0) {
                this.mServiceListView.setVisibility(modelType2Visible);
                this.mboundView12.setVisibility(modelType2Gone);
                this.mboundView20.setVisibility(modelType2Visible);
                this.mboundView3.setVisibility(modelType2Gone);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelDeliveryNameStr);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelTypePhone);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOrderSn);
        }
        if ((dirtyFlags & 0x2521L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelMobileNoStr);
        }
        // Bit 0x2000 is set only by invalidateAll, so listeners are attached on full rebinds and
        // not on property changes.
        if ((dirtyFlags & 0x2000L) != 0) {
                this.mboundView11.setOnClickListener(mCallback30);
                this.mboundView16.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelAddressName);
                this.mboundView15.setVisibility(modelDeliveryMode3Visible);
                this.mboundView17.setVisibility(modelDeliveryMode3Visible);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDeliveryModeString);
                // isShow returns the visibility int itself, so mboundView5 and mboundView8 take
                // whatever value the model gives for the current delivery mode.
                this.mboundView5.setVisibility(modelIsShow);
                this.mboundView8.setVisibility(modelIsShow);
        }
        if ((dirtyFlags & 0x3083L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelDeliveryAddressStr);
        }
        if ((dirtyFlags & 0x3003L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelDeliveryAddress);
        }
        // Text and color of mboundView2 use different masks, so a context-only change recolors it
        // without rewriting its text.
        if ((dirtyFlags & 0x2061L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelStatusStringCalc);
        }
        if ((dirtyFlags & 0x2069L) != 0) {
                this.mboundView2.setTextColor(modelTextColor);
        }
        if ((dirtyFlags & 0x2321L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelDeliveryNameValue);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, modelUserMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to mCallback30 (1) and mCallback31 (2) in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                HomeOrderDetailsFragment fragment = mFragment;
                // model
                OrderDetails model = mModel;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Runs only when a fragment is set; the model is passed as read, and it may be
                    // null.
                    fragment.callMobile(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                HomeOrderDetailsFragment fragment = mFragment;
                // model
                OrderDetails model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // model.informations.address.mobile
                java.lang.String modelInformationsAddressMobile = null;
                // model.informations
                OrderDetails.InformationBeans modelInformations = null;
                // model.informations.address
                OrderDetails.InformationBeans.AddressBean modelInformationsAddress = null;
                // model.informations != null
                boolean modelInformationsJavaLangObjectNull = false;

                // Branch 2 calls fragment.call only when fragment, model, model.informations and
                // its address are all non-null; a null anywhere in that chain makes the click do
                // nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        modelInformations = model.getInformations();

                        modelInformationsJavaLangObjectNull = (modelInformations) != (null);
                        if (modelInformationsJavaLangObjectNull) {


                            modelInformationsAddress = modelInformations.getAddress();

                            if (modelInformationsAddress != null) {
                                // read model.informations.address.mobile
                                modelInformationsAddressMobile = modelInformationsAddress.getMobile();

                                // read fragment.call(model.informations.address.mobile)
                                fragment.call(modelInformationsAddressMobile);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; DataBindingUtil inflates the layout and returns the
     * binding it creates for it.
     */
    public static HomeOrderDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeOrderDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (HomeOrderDetailsViewBinding) DataBindingUtil.inflate(inflater, R.layout.home_order_details_view, root,
                attachToRoot, bindingComponent);
    }

    public static HomeOrderDetailsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, then hands the root to bind, which checks its tag.
     */
    public static HomeOrderDetailsViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_order_details_view, null, false), bindingComponent);
    }

    public static HomeOrderDetailsViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the layout's tag string; any other view, including one with no tag, gets
     * a RuntimeException naming the tag it found.
     */
    public static HomeOrderDetailsViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/home_order_details_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeOrderDetailsViewBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.informations
        flag 2 (0x4L): fragment
        flag 3 (0x8L): context
        flag 4 (0x10L): model.orderSn
        flag 5 (0x20L): model.type
        flag 6 (0x40L): model.status
        flag 7 (0x80L): model.deliveryMode
        flag 8 (0x100L): model.addressBean
        flag 9 (0x200L): model.userName
        flag 10 (0x400L): model.userMobile
        flag 11 (0x800L): model.userMessage
        flag 12 (0x1000L): model.informations.address
        flag 13 (0x2000L): null
        flag 14 (0x4000L): model.deliveryMode == 3 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.deliveryMode == 3 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): model.type == 2 ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): model.type == 2 ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): model.type == 2 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): model.type == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
