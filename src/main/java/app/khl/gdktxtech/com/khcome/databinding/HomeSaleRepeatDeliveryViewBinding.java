/*
 * Keeps a layout's root row and two text views in step with a HomeSaleListEntity and its Merchant.
 * Setting the model, or a change reported by either observed object, ORs a bit into mDirtyFlags.
 * executeBindings later takes and clears those bits and redoes only the outputs that depend on
 * them. The root is shown only when the model's type is 3 and it has a merchant, and the two texts
 * show the merchant's courier company and courier number, with null turned into an empty string.
 * The static inflate and bind methods give an instance from the layout or from an existing view.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;

public class HomeSaleRepeatDeliveryViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Shows model.merchant.merchantCourierCompany, refreshed under mask 0x53.
     */
    private final TextView mboundView1;
    /**
     * Shows model.merchant.merchantCourierNumber, refreshed under mask 0x63.
     */
    private final TextView mboundView2;
    // variables
    private Context mContext;
    private HomeSaleListEntity mModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeSaleRepeatDeliveryViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots: slot 0 for the model and slot 1 for its merchant,
        // matching the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the layout's three tagged views: the root at index 0 and the two text views at
        // 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views are filled even before any model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-dirty bit. Each mask tested in executeBindings (0x4b, 0x53,
                // 0x63, 0x73, 0x7b) includes it, so every output is recomputed. The flags are
                // assigned rather than ORed because a full pass covers any pending bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two ids it knows, routing them to setModel or setContext; any
     * other id gets false. A value of the wrong type fails with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
        
            case 77 :
                setModel((HomeSaleListEntity) variable);
                return true;
        
            case 26 :
                setContext((Context) variable);
                return true;
        
        }
        return false;
    }

    public void setModel(HomeSaleListEntity Model) {
        // Points observer slot 0 at the new model so its property changes come back through
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced; it is part of every output mask, so all three
            // views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public HomeSaleListEntity getModel() {
        return mModel;
    }
    public void setContext(Context Context) {
        // Only stores the value: unlike setModel it sets no dirty bit and asks for no rebind, and
        // executeBindings never reads it.
        this.mContext = Context;
    }
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 was registered for the model and 1 for
        // model.merchant. Returning true tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HomeSaleListEntity) object, fieldId);
            case 1 :
                return onChangeModelMerchant((HomeSaleListEntity.Merchant) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HomeSaleListEntity Model, int fieldId) {
        // Field 0 marks the whole model changed and sets 0x1. Field 70 sets 0x2, the same bit a
        // merchant swap uses. Field 146 sets 0x8, which only the visibility mask 0x4b contains.
        // Other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 146: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelMerchant(HomeSaleListEntity.Merchant ModelMerchant, int fieldId) {
        // Field 0 sets 0x2 so every view that reads the merchant is redone. Field 71 sets 0x10,
        // found only in the company mask 0x53, and field 72 sets 0x20, found only in the number
        // mask 0x63.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 72: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // The flags are copied and reset under the lock, so a change that arrives while views
            // are being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTypeInt0 = 0;
        int visibilityMboundView0 = 0;
        String modelMerchantMerchantCourierNumber = null;
        boolean modelMerchantNotNull = false;
        HomeSaleListEntity model = mModel;
        boolean modelMerchantMerchantCourierCompanyNull = false;
        HomeSaleListEntity.Merchant modelMerchant = null;
        String modelMerchantMerchantCourierNumberText = null;
        String modelMerchantMerchantCourierCompanyText = null;
        boolean modelType3 = false;
        boolean modelMerchantMerchantCourierNumberNull = false;
        String modelMerchantMerchantCourierCompany = null;

        // 0x7b is the union of all input bits, so with none set no model values are read. Example:
        // a change to merchant field 71 leaves 0x10, which passes 0x7b and 0x53 but fails 0x4b and
        // 0x63, so only the company text is recomputed.
        if ((dirtyFlags & 0x7bL) != 0) {


            if ((dirtyFlags & 0x4bL) != 0) {

                    if (model != null) {
                        // read model.type
                        modelTypeInt0 = model.getType();
                    }


                    // read model.type == 3
                    modelType3 = (modelTypeInt0) == (3);
                // Bits 0x400 and 0x200 record which branch model.type took; only 0x400 is tested
                // later, to read the merchant for the type-3 case.
                if((dirtyFlags & 0x4bL) != 0) {
                    if(modelType3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x73L) != 0) {

                    if (model != null) {
                        // read model.merchant
                        modelMerchant = model.getMerchant();
                    }
                    // Re-registers slot 1 on the current merchant, so a replaced model.merchant
                    // moves the observer to the new object.
                    updateRegistration(1, modelMerchant);

                if ((dirtyFlags & 0x63L) != 0) {

                        if (modelMerchant != null) {
                            // read model.merchant.merchantCourierNumber
                            modelMerchantMerchantCourierNumber = modelMerchant.getMerchantCourierNumber();
                        }


                        // read model.merchant.merchantCourierNumber == null
                        modelMerchantMerchantCourierNumberNull = (modelMerchantMerchantCourierNumber) == (null);
                    if((dirtyFlags & 0x63L) != 0) {
                        if(modelMerchantMerchantCourierNumberNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                if ((dirtyFlags & 0x53L) != 0) {

                        if (modelMerchant != null) {
                            // read model.merchant.merchantCourierCompany
                            modelMerchantMerchantCourierCompany = modelMerchant.getMerchantCourierCompany();
                        }


                        // read model.merchant.merchantCourierCompany == null
                        modelMerchantMerchantCourierCompanyNull = (modelMerchantMerchantCourierCompany) == (null);
                    if((dirtyFlags & 0x53L) != 0) {
                        if(modelMerchantMerchantCourierCompanyNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
            }
        }


        // Merchant presence is checked only when type is 3; for any other type
        // modelMerchantNotNull stays false. The merchant is read again here because the earlier
        // read happens only under 0x73, which a type change alone (0x8) does not satisfy.
        if ((dirtyFlags & 0x400L) != 0) {

                if (model != null) {
                    // read model.merchant
                    modelMerchant = model.getMerchant();
                }
                // Registering again keeps slot 1 on the merchant even on that narrower path.
                updateRegistration(1, modelMerchant);


                // read model.merchant != null
                modelMerchantNotNull = (modelMerchant) != (null);
        }
        // Example: a null courier number gives "", so the text view is cleared instead of showing
        // null.
        if ((dirtyFlags & 0x63L) != 0) {

                // read model.merchant.merchantCourierNumber == null ? '' : model.merchant.merchantCourierNumber
                modelMerchantMerchantCourierNumberText = ((modelMerchantMerchantCourierNumberNull) ? ("") : (modelMerchantMerchantCourierNumber));
        }
        if ((dirtyFlags & 0x53L) != 0) {

                // read model.merchant.merchantCourierCompany == null ? '' : model.merchant.merchantCourierCompany
                modelMerchantMerchantCourierCompanyText = ((modelMerchantMerchantCourierCompanyNull) ? ("") : (modelMerchantMerchantCourierCompany));
        }
        // Worked cases: type 3 with a merchant gives VISIBLE. Type 3 with a null merchant gives
        // GONE, and so does any other type such as 2. A null model leaves the type at 0, which
        // also gives GONE.
        if ((dirtyFlags & 0x4bL) != 0) {

                // read (model.type == 3) ? (model.merchant != null) : false
                boolean modelType3ModelMerchantNotNull = ((modelType3) ? (modelMerchantNotNull) : (false));
            if((dirtyFlags & 0x4bL) != 0) {
                if(modelType3ModelMerchantNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read ((model.type == 3) ? (model.merchant != null) : false) ? (View.VISIBLE) : (View.GONE)
            visibilityMboundView0 = ((modelType3ModelMerchantNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // GONE removes the row's space from the parent layout as well as hiding it.
            this.mboundView0.setVisibility(visibilityMboundView0);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // Guarded by its own mask, so a change to only the courier number (0x20) leaves this
            // text untouched.
            TextViewBindingAdapter.setText(this.mboundView1, modelMerchantMerchantCourierCompanyText);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelMerchantMerchantCourierNumberText);
        }
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated row is
     * added to root.
     */
    public static HomeSaleRepeatDeliveryViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleRepeatDeliveryViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeSaleRepeatDeliveryViewBinding)DataBindingUtil.inflate(inflater, R.layout.home_sale_repeat_delivery_view, root, attachToRoot, bindingComponent);
    }
    public static HomeSaleRepeatDeliveryViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleRepeatDeliveryViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and wraps the view through bind.
        return bind(inflater.inflate(R.layout.home_sale_repeat_delivery_view, null, false), bindingComponent);
    }
    public static HomeSaleRepeatDeliveryViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleRepeatDeliveryViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // the view must carry this layout's tag
        if (!"layout/home_sale_repeat_delivery_view_0".equals(view.getTag())) {
            // A view inflated from another layout or lacking the tag is rejected, and the message
            // shows the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSaleRepeatDeliveryViewBinding(bindingComponent, view);
    }
}
