/*
 * Binds an OrderDetails model to the home_service_details_view layout. Eight text views show
 * strings that the model formats from its amounts and type. The label textView5 takes its text,
 * background, enabled state and visibility from the model's status and type. Setters and model
 * property changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and recomputes only the values whose masks overlap them. A click
 * on textView5 goes through mCallback73 to _internalCallbackOnClick, which calls stockUp on
 * whatever fragment is set at that moment, and instances are made by the static inflate and bind
 * methods, which check the root view's layout tag.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

public class HomeServiceDetailsViewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of the two views that have an id but no bound expression to slots 10 and
        // 11, after the tagged views in slots 0 to 9, so mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLayoutGoodsList, 10);
        sViewsWithIds.put(R.id.textView6, 11);
    }
    // views
    public final android.widget.LinearLayout mLayoutGoodsList;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    // variables
    private OrderDetails mModel;
    private HomeOrderDetailsFragment mFragment;
    private Context mContext;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000. Bit
     * 0x1 marks a new model, 0x2 a new fragment, 0x8 through 0x800 one observed model property
     * each (see onChangeModel), and 0x1000 a full refresh. Every read and write of this field is
     * made under the instance lock.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback73;

    public HomeServiceDetailsViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares a single observable slot, slot 0, which setModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Fills a 12-entry array indexed by slot: views 0 to 9 are found by their binding tags,
        // and views 10 and 11 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mLayoutGoodsList = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag-found view has its tag cleared once it is captured, while the id-found views in
        // slots 10 and 11 keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 2 is textView5, the label whose background, text, enabled state, visibility and
        // click listener are all set in executeBindings.
        this.textView5 = (android.widget.TextView) bindings[2];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback73 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass runs with 0x1000 set, so it writes every view and attaches mCallback73,
        // which is assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x1000 is in every mask that executeBindings
                // tests, so the next pass recomputes every view and re-attaches the click listener
                // whatever other bits were set.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit waits, including 0x2 from setFragment, even though no view
            // mask reads that bit.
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
            // Each recognized id is routed to its setter. For any other id nothing changes, and
            // false tells the caller that this layout has no such variable.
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
        // Moves the property-change registration to this model, so that its later property changes
        // arrive through onFieldChange with local id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model refreshes everything. With a null
            // model the texts become null, the status reads as 0 so textView5 is blue and enabled,
            // and its visibility value is 0 (View.VISIBLE).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public OrderDetails getModel() {
        return mModel;
    }
    public void setFragment(HomeOrderDetailsFragment Fragment) {
        this.mFragment = Fragment;
        // Bit 0x2 is in no view mask, so this rebind writes nothing. The click handler reads
        // mFragment at click time, so the newest fragment is used anyway.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public HomeOrderDetailsFragment getFragment() {
        return mFragment;
    }
    public void setContext(Context Context) {
        // Stores the context without a dirty bit or a rebind, and executeBindings does not read
        // it.
        this.mContext = Context;
    }
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((OrderDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(OrderDetails Model, int fieldId) {
        // Each property id sets one bit, and true asks for a rebind. Id 0 means all properties
        // changed, so it sets the same bit as a new model. For example, id 146 sets 0x8, which
        // overlaps only the masks 0x1009 and 0x1019, so the next pass redoes mboundView1's text
        // and textView5's visibility and nothing else. Unlisted ids return false.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 27:
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            case 38:
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            case 69:
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            case 95:
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            case 106:
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            case 136:
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            case 139:
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            case 145:
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            case 146:
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being wiped unseen.
            mDirtyFlags = 0;
        }
        // Each computed value starts as null, 0 or false and stays that way when the model is
        // null. Values whose mask bits are clear are never written to views.
        java.lang.String modelDistributionExpensesCash = null;
        int modelType = 0;
        java.lang.String modelMinusAddRmbModelCouponCash = null;
        java.lang.String modelCouponCash = null;
        java.lang.String modelShoppingCardCash = null;
        int modelStatus = 0;
        int modelIsShowLabelModelStatusModelType = 0;
        java.lang.String modelGetStrInfoModelType = null;
        java.lang.String modelMinusAddRmbModelShoppingCardCash = null;
        java.lang.String modelStockUpModelStatus = null;
        java.lang.String modelMinusAddRmbModelPreferentialAmount = null;
        boolean modelStatusInt9BooleanFalseBooleanTrue = false;
        java.lang.String modelGetTrueCashStrModelTotalCash = null;
        java.lang.String modelAddRmbModelOrderTotalCash = null;
        OrderDetails Model = mModel;
        HomeOrderDetailsFragment Fragment = mFragment;
        java.lang.String modelOrderTotalCash = null;
        java.lang.String modelMinusAddRmbModelMemberDiscountCash = null;
        Drawable modelStatusInt9TextView5AndroidDrawableShapeRadiusFillGray6TextView5AndroidDrawableShapeRadiusFillBlue = null;
        java.lang.String modelPreferentialAmount = null;
        java.lang.String modelPlusAddRmbModelDistributionExpensesCash = null;
        java.lang.String modelMemberDiscountCash = null;
        java.lang.String modelTotalCash = null;

        // 0x1ff9 joins every model-related bit, so a pass that holds only 0x2 skips all model
        // reads.
        if ((dirtyFlags & 0x1ff9L) != 0) {
            // Each block below is guarded by 0x1000, 0x1 and the single property bit of the value
            // it shows, here 0x400 for the distribution-expenses text.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (Model != null) {
                        // read Model.getDistributionExpensesCash()
                        modelDistributionExpensesCash = Model.getDistributionExpensesCash();
                    }
                    if (Model != null) {
                        // read Model.plusAddRmb(Model.getDistributionExpensesCash())
                        modelPlusAddRmbModelDistributionExpensesCash = Model.plusAddRmb(modelDistributionExpensesCash);
                    }
            }
            // Type and status are read when 0x8, 0x10, 0x1 or 0x1000 is set, and inner masks
            // narrow the work. For example, property id 139 sets 0x10: type and status are read,
            // getStrInfo is skipped because 0x10 is not in 0x1009, and both isShowLabel and the
            // status-9 branch run.
            if ((dirtyFlags & 0x1019L) != 0) {

                    if (Model != null) {
                        // read Model.getType() and Model.getStatus()
                        modelType = Model.getType();
                        modelStatus = Model.getStatus();
                    }
                    if ((dirtyFlags & 0x1009L) != 0 && Model != null) {
                        // read Model.getStrInfo(Model.getType())
                        modelGetStrInfoModelType = Model.getStrInfo(modelType);
                    }
                    // The int from isShowLabel is passed straight to setVisibility on textView5.
                    if (Model != null) {
                        // read Model.isShowLabel(Model.getStatus(), Model.getType())
                        modelIsShowLabelModelStatusModelType = Model.isShowLabel(modelStatus, modelType);
                    }
                if ((dirtyFlags & 0x1011L) != 0) {

                        if (Model != null) {
                            // read Model.stockUp(Model.getStatus())
                            modelStockUpModelStatus = Model.stockUp(modelStatus);
                        }


                        // read Model.status == 9
                        boolean Model_status9 = (modelStatus) == (9);
                    if((dirtyFlags & 0x1011L) != 0) {
                        if(Model_status9) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read Model.status == 9 ? false : true
                        modelStatusInt9BooleanFalseBooleanTrue = ((Model_status9) ? (false) : (true));
                        // read Model.status == 9 ? @drawable/shape_radius_fill_gray6 : @drawable/shape_radius_fill_blue
                        modelStatusInt9TextView5AndroidDrawableShapeRadiusFillGray6TextView5AndroidDrawableShapeRadiusFillBlue = ((Model_status9) ? (getDrawableFromResource(textView5, R.drawable.shape_radius_fill_gray6)) : (getDrawableFromResource(textView5, R.drawable.shape_radius_fill_blue)));
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (Model != null) {
                        // read Model.getCouponCash()
                        modelCouponCash = Model.getCouponCash();
                    }
                    if (Model != null) {
                        // read Model.minusAddRmb(Model.getCouponCash())
                        modelMinusAddRmbModelCouponCash = Model.minusAddRmb(modelCouponCash);
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (Model != null) {
                        // read Model.getShoppingCardCash()
                        modelShoppingCardCash = Model.getShoppingCardCash();
                    }
                    if (Model != null) {
                        // read Model.minusAddRmb(Model.getShoppingCardCash())
                        modelMinusAddRmbModelShoppingCardCash = Model.minusAddRmb(modelShoppingCardCash);
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (Model != null) {
                        // read Model.getOrderTotalCash()
                        modelOrderTotalCash = Model.getOrderTotalCash();
                    }
                    if (Model != null) {
                        // read Model.addRmb(Model.getOrderTotalCash())
                        modelAddRmbModelOrderTotalCash = Model.addRmb(modelOrderTotalCash);
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (Model != null) {
                        // read Model.getPreferentialAmount()
                        modelPreferentialAmount = Model.getPreferentialAmount();
                    }
                    if (Model != null) {
                        // read Model.minusAddRmb(Model.getPreferentialAmount())
                        modelMinusAddRmbModelPreferentialAmount = Model.minusAddRmb(modelPreferentialAmount);
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (Model != null) {
                        // read Model.getMemberDiscountCash()
                        modelMemberDiscountCash = Model.getMemberDiscountCash();
                    }
                    if (Model != null) {
                        // read Model.minusAddRmb(Model.getMemberDiscountCash())
                        modelMinusAddRmbModelMemberDiscountCash = Model.minusAddRmb(modelMemberDiscountCash);
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (Model != null) {
                        // read Model.getTotalCash()
                        modelTotalCash = Model.getTotalCash();
                    }
                    if (Model != null) {
                        // read Model.getTrueCashStr(Model.getTotalCash())
                        modelGetTrueCashStrModelTotalCash = Model.getTrueCashStr(modelTotalCash);
                    }
            }
        }
        // Each view is written only when its mask overlaps the snapshot, so views whose inputs did
        // not change keep their current text.
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelGetStrInfoModelType);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelAddRmbModelOrderTotalCash);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelMinusAddRmbModelMemberDiscountCash);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelMinusAddRmbModelPreferentialAmount);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, modelMinusAddRmbModelCouponCash);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modelMinusAddRmbModelShoppingCardCash);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, modelPlusAddRmbModelDistributionExpensesCash);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, modelGetTrueCashStrModelTotalCash);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            ViewBindingAdapter.setBackground(this.textView5, modelStatusInt9TextView5AndroidDrawableShapeRadiusFillGray6TextView5AndroidDrawableShapeRadiusFillBlue);
            TextViewBindingAdapter.setText(this.textView5, modelStockUpModelStatus);
            this.textView5.setEnabled(modelStatusInt9BooleanFalseBooleanTrue);
        }
        // The listener is attached only on a full refresh. Because it reads mFragment at click
        // time, later fragment changes need no re-attach.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.textView5.setOnClickListener(mCallback73);
        }
        // Refreshed when 0x8 or 0x10 (property ids 146 and 139), 0x1 or 0x1000 is set, since
        // isShowLabel takes both type and status.
        if ((dirtyFlags & 0x1019L) != 0) {
            this.textView5.setVisibility(modelIsShowLabelModelStatusModelType);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // Fragment != null
            boolean FragmentJavaLangObjectNull = false;
        // Fragment
        HomeOrderDetailsFragment Fragment = mFragment;

        // mFragment is read once into a local, so the check and the call use the same reference.
        // With no fragment set the click does nothing, and sourceId is not checked because
        // mCallback73 is the only callback.
        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {


            Fragment.stockUp();
        }
    }
    public static HomeServiceDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and attachToRoot decides whether the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeServiceDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeServiceDetailsViewBinding)DataBindingUtil.inflate(inflater, R.layout.home_service_details_view, root, attachToRoot, bindingComponent);
    }
    public static HomeServiceDetailsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeServiceDetailsViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the tag check to bind.
        return bind(inflater.inflate(R.layout.home_service_details_view, null, false), bindingComponent);
    }
    public static HomeServiceDetailsViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeServiceDetailsViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so only a view inflated from this layout is
        // accepted.
        if (!"layout/home_service_details_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeServiceDetailsViewBinding(bindingComponent, view);
    }
}
