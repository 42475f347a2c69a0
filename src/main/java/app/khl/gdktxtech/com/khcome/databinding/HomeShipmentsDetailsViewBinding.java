/*
 * Binds an OrderDetails model to three text views of the home_shipments_details_view layout: an
 * express name, a shipping number, and a freight amount that the model's addRmb formats. Setting
 * the model, or a change in one of its observed properties, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings snapshots and clears those bits and rewrites only the text views whose
 * masks they touch. The fragment and context are only stored and returned by their getters.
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

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

public class HomeShipmentsDetailsViewBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // All four views are found by their binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private OrderDetails mModel;
    private HomeOrderDetailsFragment mFragment;
    private Context mContext;
    /**
     * Bit 0x1 marks a new model, 0x8, 0x10 and 0x20 mark one observed property each, and 0x40 a
     * full refresh. The constructor's invalidateAll replaces the initial -1 with 0x40.
     */
    private long mDirtyFlags = -1L;

    public HomeShipmentsDetailsViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: the LinearLayout in slot 0 and the three text views in slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every view mask, so the next pass rewrites all three texts.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setContext((Context) variable);
                break;
            case 51:
                setFragment((HomeOrderDetailsFragment) variable);
                break;
            case 77:
                setModel((OrderDetails) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setModel(OrderDetails Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model refreshes all three texts, and a null
            // model sets each of them to null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public OrderDetails getModel() {
        return mModel;
    }
    public void setFragment(HomeOrderDetailsFragment Fragment) {
        // Only stores the fragment: it sets no dirty bit and requests no rebind.
        this.mFragment = Fragment;
    }
    public HomeOrderDetailsFragment getFragment() {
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((OrderDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(OrderDetails Model, int fieldId) {
        // Each property id marks the bit of the one text it feeds. For example, id 50 sets 0x8,
        // which only 0x49 shares, so the next pass rewrites just mboundView1 with the express
        // name. Id 0 means all properties changed, so it sets 0x1 and refreshes all three.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 3:
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            case 50:
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            case 135:
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a change made during this pass set new bits for another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelAddRmb = null;
        java.lang.String modelExpressName = null;
        java.lang.String modelActualFreight = null;
        OrderDetails Model = mModel;
        java.lang.String modelShippingSn = null;

        // 0x79 joins every bit except 0x2 and 0x4, which are never set here, so the model is read
        // only when some text needs it.
        if ((dirtyFlags & 0x79L) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {

                    if (Model != null) {
                        // read Model.expressName
                        modelExpressName = Model.getExpressName();
                    }
            }
            // Property id 3 (bit 0x20) drives only the freight text. addRmb receives the raw value
            // read just above, and with a null model both stay null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (Model != null) {
                        // read Model.actualFreight
                        modelActualFreight = Model.getActualFreight();
                    }
                    if (Model != null) {
                        // read Model.addRmb(Model.actualFreight)
                        modelAddRmb = Model.addRmb(modelActualFreight);
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (Model != null) {
                        // read Model.shippingSn
                        modelShippingSn = Model.getShippingSn();
                    }
            }
        }
        // Each text is written only when its own mask overlaps the snapshot, so the other texts
        // keep their values.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelExpressName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelShippingSn);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelAddRmb);
        }
    }
    public static HomeShipmentsDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeShipmentsDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses this layout's resource and casts the result to this binding type.
        return (HomeShipmentsDetailsViewBinding)DataBindingUtil.inflate(inflater, R.layout.home_shipments_details_view, root, attachToRoot, bindingComponent);
    }
    public static HomeShipmentsDetailsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeShipmentsDetailsViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the tag check to bind.
        return bind(inflater.inflate(R.layout.home_shipments_details_view, null, false), bindingComponent);
    }
    public static HomeShipmentsDetailsViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeShipmentsDetailsViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so only a view inflated from this layout is
        // accepted.
        if (!"layout/home_shipments_details_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeShipmentsDetailsViewBinding(bindingComponent, view);
    }
}
