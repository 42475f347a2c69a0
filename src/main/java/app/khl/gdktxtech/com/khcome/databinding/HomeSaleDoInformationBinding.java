/*
 * Binds a HomeSaleListEntity to the home_sale_do_information layout, filling one result text, one
 * refund text, the consignee, mobile and delivery-address texts, and showing or hiding rows by
 * status and type. Model setter calls and observed property changes each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock, and reads
 * and writes only what the set bits cover. The fragment and context variables are only stored.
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
import app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;

public class HomeSaleDoInformationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout boundView0;
    private final LinearLayout boundView2;
    private final TextView boundView3;
    private final LinearLayout boundView4;
    private final TextView boundView5;
    private final LinearLayout boundView6;
    private final TextView boundView7;
    private final LinearLayout boundView8;
    private final TextView boundView9;
    public final TextView textView3;
    private HomeSaleListEntity mModel;
    private HomeSaleDetailsFragment mFragment;
    private Context mContext;
    /**
     * Bit map: 0x1 is the model reference, 0x8 to 0x200 are single model properties (status, type,
     * refundAmount, cash, consignee, mobile, deliveryAddress), and 0x400 is a full refresh. The
     * all-ones start value is replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeSaleDoInformationBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, which is the slot 0 that setModel
        // registers and onFieldChange checks.
        super(bindingComponent, root, 1);
        // Collects the ten tagged views of the layout into an array indexed by their tag number.
        // textView3 comes from index 1, the others from the index in their name.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.boundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once views are mapped, so only the root keeps a binding tag through
        // setRootTag.
        this.boundView0.setTag(null);
        this.boundView2 = (LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (LinearLayout) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (LinearLayout) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.textView3 = (TextView) bindings[1];
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings, so the next pass recomputes and
            // writes every view.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is judged only by the dirty bits, since this binding has no included
            // child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // model
            case 77:
                setModel((HomeSaleListEntity) variable);
                break;
            // fragment
            case 51:
                setFragment((HomeSaleDetailsFragment) variable);
                break;
            // context
            case 26:
                setContext((Context) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(HomeSaleListEntity Model) {
        // Moves the property listener from any previous model to the new one in slot 0. Later
        // changes on the model then reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 is in every mask, so replacing the model refreshes all bound views, as
            // invalidateAll does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public HomeSaleListEntity getModel() {
        return mModel;
    }

    public void setFragment(HomeSaleDetailsFragment Fragment) {
        // Neither setFragment nor setContext sets a dirty bit or requests a rebind, and
        // executeBindings never reads these fields.
        this.mFragment = Fragment;
    }

    public HomeSaleDetailsFragment getFragment() {
        return mFragment;
    }

    public void setContext(Context Context) {
        this.mContext = Context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is registered. Any other slot returns false, which tells the
        // framework not to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((HomeSaleListEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets only its own bit, so executeBindings can skip views that do not
     * depend on it. Unlisted ids return false and schedule nothing.
     */
    private boolean onChangeModel(HomeSaleListEntity Model, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // status
            case 139: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // type
            case 146: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // refundAmount
            case 116: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // cash
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // consignee
            case 25: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // mobile
            case 76: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // deliveryAddress
            case 33: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelType = 0;
        int modelStatus = 0;
        java.lang.String modelGetRefundAmountStrStatusRefundAmountCash = null;
        java.lang.String modelRefundAmount = null;
        java.lang.String modelCash = null;
        java.lang.String modelMobile = null;
        java.lang.Object modelConsignee = null;
        java.lang.String modelGetResultStrStatusType = null;
        java.lang.Object modelDeliveryAddress = null;
        boolean modelTypeEquals1 = false;
        boolean modelStatusEquals1 = false;
        int modelStatusVisibility = 0;
        int modelTypeOneOrTwoVisibility = 0;
        int modelTypeOneOrFourVisibility = 0;

        // Copying and clearing the flags under the same lock the setters use keeps a change that
        // arrives during this pass from being lost. It sets a fresh bit that the next rebind
        // handles.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSaleListEntity model = mModel;
        // Example: a status change sets 0x8. It matches 0x419, so status and type are reread and
        // the result text is rebuilt. It matches 0x409, so root visibility is updated, and 0x469,
        // so the refund text is rebuilt. It misses 0x411, so the type-driven row visibility is
        // left alone.
        if ((dirtyFlags & 0x7f9L) != 0) {
            // Type is read for status changes too (0x8 is in 0x419), because getResultStr needs
            // both status and type.
            if ((dirtyFlags & 0x419L) != 0) {
                // read model.type
                modelType = ((model != null) ? model.getType() : 0);
                if ((dirtyFlags & 0x411L) != 0) {
                    // read model.type == 1
                    modelTypeEquals1 = (modelType) == (1);
                }
            }
            // Status is read when cash or refundAmount change (0x20, 0x40 in 0x479), because
            // getRefundAmountStr takes status along with both amounts.
            if ((dirtyFlags & 0x479L) != 0) {
                // read model.status
                modelStatus = ((model != null) ? model.getStatus() : 0);
                if ((dirtyFlags & 0x419L) != 0) {
                    // read model.getResultStr(model.status, model.type)
                    modelGetResultStrStatusType = ((model != null) ? model.getResultStr(modelStatus, modelType) : null);
                }
                if ((dirtyFlags & 0x409L) != 0) {
                    // read model.status == 1
                    modelStatusEquals1 = (modelStatus) == (1);
                }
            }
            if ((dirtyFlags & 0x469L) != 0) {
                // With a null model, cash, refundAmount and the refund string stay null, so the
                // refund text is set to null.
                if (model != null) {
                    // read model.cash
                    modelCash = model.getCash();
                    // read model.refundAmount
                    modelRefundAmount = model.getRefundAmount();
                    // read model.getRefundAmountStr(model.status, model.refundAmount, model.cash)
                    modelGetRefundAmountStrStatusRefundAmountCash = model.getRefundAmountStr(modelStatus, modelRefundAmount, modelCash);
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                // read model.deliveryAddress
                modelDeliveryAddress = ((model != null) ? model.getDeliveryAddress() : null);
            }
            if ((dirtyFlags & 0x501L) != 0) {
                // read model.mobile
                modelMobile = ((model != null) ? model.getMobile() : null);
            }
            if ((dirtyFlags & 0x481L) != 0) {
                // read model.consignee
                modelConsignee = ((model != null) ? model.getConsignee() : null);
            }
        }
        // The root is GONE (8) for status 1 or 5 and VISIBLE (0) otherwise. With a null model,
        // status is 0, so the root shows.
        if ((dirtyFlags & 0x409L) != 0) {
            // read model.status == 1 || model.status == 5 ? GONE : VISIBLE
            modelStatusVisibility = ((modelStatusEquals1 ? true : (modelStatus) == (5)) ? (8) : (0));
        }
        // Example: type 2 gives 0 for the first row and 0 for the others, so all are shown. Type 4
        // gives 8 for both, so all four rows are hidden. Type 1 hides all four.
        if ((dirtyFlags & 0x411L) != 0) {
            // read model.type == 1 || model.type == 2 ? VISIBLE : GONE
            modelTypeOneOrTwoVisibility = ((modelTypeEquals1 ? true : (modelType) == (2)) ? (0) : (8));
            // read model.type == 1 || model.type == 4 ? GONE : VISIBLE
            modelTypeOneOrFourVisibility = ((modelTypeEquals1 ? true : (modelType) == (4)) ? (8) : (0));
        }

        if ((dirtyFlags & 0x409L) != 0) {
            this.boundView0.setVisibility(modelStatusVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.boundView2.setVisibility(modelTypeOneOrTwoVisibility);
            this.boundView4.setVisibility(modelTypeOneOrFourVisibility);
            // Rows 4, 6 and 8 share one visibility value, so the consignee, mobile and address
            // rows always show or hide together.
            this.boundView6.setVisibility(modelTypeOneOrFourVisibility);
            this.boundView8.setVisibility(modelTypeOneOrFourVisibility);
        }
        if ((dirtyFlags & 0x469L) != 0) {
            TextViewBindingAdapter.setText(this.boundView3, modelGetRefundAmountStrStatusRefundAmountCash);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Consignee and delivery address come back as Object and are cast to CharSequence. A
            // value of any other type would throw ClassCastException here.
            TextViewBindingAdapter.setText(this.boundView5, (CharSequence) modelConsignee);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.boundView7, modelMobile);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.boundView9, (CharSequence) modelDeliveryAddress);
        }
        if ((dirtyFlags & 0x419L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, modelGetResultStrStatusType);
        }
    }
    public static HomeSaleDoInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleDoInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding from the layout id.
        // attachToRoot decides whether the view is added to root.
        return DataBindingUtil.<HomeSaleDoInformationBinding>inflate(inflater, R.layout.home_sale_do_information, root, attachToRoot, bindingComponent);
    }
    public static HomeSaleDoInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleDoInformationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds the resulting view directly.
        return bind(inflater.inflate(R.layout.home_sale_do_information, null, false), bindingComponent);
    }
    public static HomeSaleDoInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleDoInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind only accepts a root view carrying this layout's binding tag. Any other view,
        // including one with a null tag, throws RuntimeException instead of creating a binding.
        if (!"layout/home_sale_do_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSaleDoInformationBinding(bindingComponent, view);
    }
}
