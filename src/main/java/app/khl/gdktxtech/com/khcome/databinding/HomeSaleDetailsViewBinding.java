/*
 * Binds a model object, a fragment and a context to a layout of eight views: an order number, a
 * status text with its own color, a name, a mobile number, an address, a timestamp and a clickable
 * image. Each setter stores its value and sets a bit in a 64-bit dirty mask, and property changes
 * on the model arrive through onFieldChange as further bits. requestRebind then leads the data
 * binding library to call executeBindings, which takes and clears the mask and redoes only the
 * reads and view updates whose bits are set. Bit 0x80 marks a full refresh. A tap on the image
 * hands the model's address mobile to the fragment's call method.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;

/**
 * Implements OnClickListener.Listener so the click wrapper built in the constructor can route taps
 * back into _internalCallbackOnClick.
 */
public class HomeSaleDetailsViewBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {
    /**
     * Both are null, so mapBindings gets no included layouts and no views to find by id alone; it
     * collects only the views tagged for binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * The only view that reacts to input; executeBindings attaches mClickListener to it.
     */
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // listeners
    private app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity mModel;
    /**
     * Only the click callback reads this; executeBindings never does, so changing it alters no
     * displayed value.
     */
    private app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment mFragment;
    /**
     * Used only for the status text color; its bit 0x4 re-reads the status and recomputes the
     * color but leaves the status text alone.
     */
    private android.content.Context mContext;
    private final android.view.View.OnClickListener mClickListener;

    public HomeSaleDetailsViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, index 0, which setModel uses to watch the model.
        super(bindingComponent, root, 1);
        // 8 is the number of bound views, and each one comes back at the array index matching its
        // mboundView field.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later find it
        // from the view.
        setRootTag(root);
        // listeners
        mClickListener = new OnClickListener(this, 1);
        // Starts with a full refresh so every view is filled and the listener attached on the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is in every mask that executeBindings tests, so
                // this one bit triggers every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the mask starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than model, fragment and context; for a known id, an object
        // of the wrong type fails at the cast.
        boolean variableSet = true;
            if (BR.model == variableId) {
                setModel((app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity) variable);
            }
            else if (BR.fragment == variableId) {
                setFragment((app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment) variable);
            }
            else if (BR.context == variableId) {
                setContext((Context) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity Model) {
        // Moves the change listener in slot 0 to the new model, so its property notifications
        // reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so a new model re-reads all of its fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity getModel() {
        return mModel;
    }
    public void setFragment(app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment getFragment() {
        return mFragment;
    }
    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity Model, int fieldId) {
        // Returning true makes the base class schedule a rebind; an unknown field id returns false
        // and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderSn) {
            // model.orderSn
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            // model.status
            synchronized(this) {
                    // For example, a status change sets 0x10, which matches both 0x95 and 0x91 in
                    // executeBindings, so the status text and its color are both redone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            // model.address
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.timestamp) {
            // model.timestamp
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that lands while the
            // views update sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when there is no model, so every bound text is set to null and the
        // color to 0.
        java.lang.String modelOrderSn = null;
        int modelStatus = 0;
        java.lang.String modelGetStatusStringModelStatus = null;
        java.lang.String addressMobile = null;
        java.lang.String modelTimestamp = null;
        java.lang.String addressAddress = null;
        app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity model = mModel;
        app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment fragment = mFragment;
        HomeSaleListEntity.AddressBean address = null;
        java.lang.String addressName = null;
        int modelTextStatusColor = 0;
        android.content.Context context = mContext;

        // 0xfd covers every bit except the fragment's 0x2, so a fragment change alone reads
        // nothing.
        if ((dirtyFlags & 0xfdL) != 0) {
                if ((dirtyFlags & 0x89L) != 0) {
                        if (model != null) {
                            // read model.orderSn
                            modelOrderSn = model.getOrderSn();
                        }
                }
                // 0x95 adds the context bit 0x4 to the status bits because the color depends on
                // both. A context change alone (0x4) passes this test and re-reads the status, but
                // 0x4 & 0x91 is 0, so only the color is recomputed.
                if ((dirtyFlags & 0x95L) != 0) {
                        if (model != null) {
                            // read model.status
                            modelStatus = model.getStatus();
                        }
                        if ((dirtyFlags & 0x91L) != 0) {
                                if (model != null) {
                                    // read model.getStatusString(model.status)
                                    modelGetStatusStringModelStatus = model.getStatusString(modelStatus);
                                }
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (model != null) {
                            // read model.timestamp
                            modelTimestamp = model.getTimestamp();
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (model != null) {
                            // read model.address
                            address = model.getAddress();
                        }
                        // With no address, the name, mobile and address texts all stay null.
                        if (address != null) {
                            // read model.address.mobile
                            addressMobile = address.getMobile();
                            // read model.address.address
                            addressAddress = address.getAddress();
                            // read model.address.name
                            addressName = address.getName();
                        }
                }
        }
        // This uses the status read above under the same mask; with no model the color stays 0.
        if ((dirtyFlags & 0x95L) != 0) {
                if (model != null) {
                    // read model.getTextStatusColor(context, model.status)
                    modelTextStatusColor = model.getTextStatusColor(context, modelStatus);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x89L) != 0) {
            // Mask 0x89 matches a new model, an orderSn change or a full refresh.
            TextViewBindingAdapter.setText(this.mboundView1, modelOrderSn);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelGetStatusStringModelStatus);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            this.mboundView2.setTextColor(modelTextStatusColor);
        }
        // The model's address bit 0x20 updates the three address fields together, since all three
        // come from the same address object.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, addressName);
            TextViewBindingAdapter.setText(this.mboundView4, addressMobile);
            TextViewBindingAdapter.setText(this.mboundView7, addressAddress);
        }
        // Only a full refresh sets 0x80, so the listener is attached again only when invalidateAll
        // runs, not when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView5.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Mask 0xc1 matches a new model, a timestamp change or a full refresh.
            TextViewBindingAdapter.setText(this.mboundView6, modelTimestamp);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity model = mModel;
        // model.address
        HomeSaleListEntity.AddressBean modelAddress = null;
        // model.address.mobile
        java.lang.String modelAddressMobile = null;
        // fragment
        app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.address != null
        boolean modelAddressJavaLangObjectNull = false;



        // The source id is not checked because this binding creates only one click source, id 1.
        // Fragment, model and address must each be non-null or the tap does nothing; the mobile
        // itself may still be null when it is passed on.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAddress = model.getAddress();

                modelAddressJavaLangObjectNull = (modelAddress) != (null);
                if (modelAddressJavaLangObjectNull) {


                    modelAddressMobile = modelAddress.getMobile();

                    fragment.call(modelAddressMobile);
                }
            }
        }
    }

    /**
     * Uses the default binding component; the overloads differ only in whether a parent and a
     * component are supplied.
     */
    public static HomeSaleDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeSaleDetailsViewBinding>inflate(inflater, R.layout.home_sale_details_view, root, attachToRoot, bindingComponent);
    }
    public static HomeSaleDetailsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleDetailsViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the inflated view is not attached anywhere; bind then checks its tag.
        return bind(inflater.inflate(R.layout.home_sale_details_view, null, false), bindingComponent);
    }
    public static HomeSaleDetailsViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleDetailsViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag; any other view, including one with no
        // tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/home_sale_details_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSaleDetailsViewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): fragment
        flag 2 (0x4L): context
        flag 3 (0x8L): model.orderSn
        flag 4 (0x10L): model.status
        flag 5 (0x20L): model.address
        flag 6 (0x40L): model.timestamp
        flag 7 (0x80L): null
    flag mapping end*/
}
