/*
 * Binds one sale detail record and its hosting fragment to the views of the
 * home_sale_details_fragment layout. Setters and observed property changes set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under a lock and updates
 * only the views those bits affect: the bottom bar's visibility, from the record's status, and
 * textView2's text, from getOutOrSure. Three click listeners made in the constructor all lead into
 * _internalCallbackOnClick, which reads the current fragment and record at click time and forwards
 * to fragment methods. Instances come from the static inflate and bind factories, which check the
 * layout's root tag.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;
import app.khl.gdktxtech.merchant.sale.view.SaleAfterDetailsView;
import app.khl.gdktxtech.merchant.sale.view.SaleDoInformationView;
import app.khl.gdktxtech.merchant.sale.view.SaleGoodsDetailsView;
import app.khl.gdktxtech.merchant.sale.view.SaleOrderDetailsView;
import app.khl.gdktxtech.merchant.sale.view.SaleProgressView;
import app.khl.gdktxtech.merchant.sale.view.SaleRepeatDeliveryView;

public class HomeSaleDetailsFragmentBinding extends ViewDataBinding implements OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the array that
     * mapBindings returns. Slots 0 to 4 are the tagged bound views and slots 5 to 14 come from
     * this table, for 15 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 5);
        sViewsWithIds.put(R.id.mLnSearch, 6);
        sViewsWithIds.put(R.id.mDropDownViewMore, 7);
        sViewsWithIds.put(R.id.mSaleOrderDetailsView, 8);
        sViewsWithIds.put(R.id.mSaleAfterDetailsView, 9);
        sViewsWithIds.put(R.id.mSaleGoodsDetailsView, 10);
        sViewsWithIds.put(R.id.mSaleProgressView, 11);
        sViewsWithIds.put(R.id.mSaleDoInformationView, 12);
        sViewsWithIds.put(R.id.mSaleRepeatDeliveryView, 13);
        sViewsWithIds.put(R.id.mShadow, 14);
    }
    // views
    @NonNull
    public final LinearLayout mBarBottom;
    @NonNull
    public final TextView mDropDownViewMore;
    @NonNull
    public final RelativeLayout mLnSearch;
    @NonNull
    public final SaleAfterDetailsView mSaleAfterDetailsView;
    @NonNull
    public final SaleDoInformationView mSaleDoInformationView;
    @NonNull
    public final SaleGoodsDetailsView mSaleGoodsDetailsView;
    @NonNull
    public final SaleOrderDetailsView mSaleOrderDetailsView;
    @NonNull
    public final SaleProgressView mSaleProgressView;
    @NonNull
    public final SaleRepeatDeliveryView mSaleRepeatDeliveryView;
    @NonNull
    public final View mShadow;
    @NonNull
    public final RelativeLayout mTitleView;
    // variables
    private HomeSaleListEntity mModel;
    private HomeSaleDetailsFragment mFragment;
    // listeners
    private final View.OnClickListener mCallback86;
    /**
     * The three listener fields carry source ids 3, 1 and 2 (mCallback86, mCallback84,
     * mCallback85), which _internalCallbackOnClick switches on. They are attached to views only
     * when bit 0x20 is dirty.
     */
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback85;
    /**
     * Bit set of pending work: 0x1 means the model was replaced or all its properties changed, 0x2
     * a user-related change, 0x4 the fragment, 0x8 and 0x10 specific model properties, and 0x20
     * full invalidation. Bits 0x40 to 0x800 are set only on the local copy inside executeBindings,
     * to pick which status comparisons run. Starting at -1 marks everything pending until
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView3;
    public final TextView textView2;

    public HomeSaleDetailsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 watches the model and slot 1 watches
        // model.user, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mBarBottom = (LinearLayout) bindings[2];
        // Clearing the tag removes the layout's binding marker from each bound view once
        // mapBindings has used it.
        this.mBarBottom.setTag(null);
        this.mDropDownViewMore = (TextView) bindings[7];
        this.mLnSearch = (RelativeLayout) bindings[6];
        this.mSaleAfterDetailsView = (SaleAfterDetailsView) bindings[9];
        this.mSaleDoInformationView = (SaleDoInformationView) bindings[12];
        this.mSaleGoodsDetailsView = (SaleGoodsDetailsView) bindings[10];
        this.mSaleOrderDetailsView = (SaleOrderDetailsView) bindings[8];
        this.mSaleProgressView = (SaleProgressView) bindings[11];
        this.mSaleRepeatDeliveryView = (SaleRepeatDeliveryView) bindings[13];
        this.mShadow = (View) bindings[14];
        this.mTitleView = (RelativeLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView2 = (TextView) bindings[4];
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new OnClickListener(this, 3);
        mCallback84 = new OnClickListener(this, 1);
        mCallback85 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 将所有更改投入生效
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x20 is part of every mask tested in executeBindings,
            // so it already forces every view to be recomputed and the listeners to be attached.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((HomeSaleListEntity) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((HomeSaleDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置model
     * @param model model
     */
    public void setModel(@Nullable HomeSaleListEntity model) {
        // Moves observation in slot 0 to the new model so its property changes reach
        // onChangeModel. With a null model, the next bind treats status as 0, which leaves the bar
        // visible, and passes null text.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public HomeSaleListEntity getModel() {
        return mModel;
    }
    /**
     * 设置fragment
     * @param fragment fragment
     */
    public void setFragment(@Nullable HomeSaleDetailsFragment fragment) {
        // The fragment is not observed and no view reads it during binding. Bit 0x4 is in no mask,
        // so this rebind changes no view; clicks still use the new fragment because the callbacks
        // read mFragment when they fire.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public HomeSaleDetailsFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters and a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HomeSaleListEntity) object, fieldId);
            case 1 :
                return onChangeModelUser((HomeSaleListEntity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HomeSaleListEntity Model, int fieldId) {
        // Field id 0 means every property changed and is handled like replacing the model. Id 139
        // sets 0x8, which is in both the status mask 0x29 and the text mask 0x3b. Ids 146 and 148
        // set 0x10 and 0x2, which are only in 0x3b, so they refresh the text but not the bar
        // visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 139: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 146: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 148: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelUser(HomeSaleListEntity.User ModelUser, int fieldId) {
        switch (fieldId) {
            // Any change reported by the user object sets 0x2, which reruns getOutOrSure for
            // textView2 without touching the bar.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelStatus5 = false;
        int modelType = 0;
        int modelStatus = 0;
        java.lang.String modelOutOrSure = null;
        boolean modelStatus3 = false;
        boolean modelStatus3Or4 = false;
        HomeSaleListEntity model = mModel;
        HomeSaleDetailsFragment fragment = mFragment;
        int modelStatus3Or4Or5Visibility = 0;
        boolean modelStatus4 = false;
        HomeSaleListEntity.User modelUser = null;
        // Mask 0x3b covers every bit except the fragment's 0x4. With a null model, type and status
        // stay 0 and user stays null.
        if ((dirtyFlags & 0x3bL) != 0) {
                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.user
                    modelUser = model.getUser();
                }
                // Re-registers slot 1 on the current user object on each such pass, so a replaced
                // user moves observation and a null user stops it.
                updateRegistration(1, modelUser);
            // Mask 0x29 is full invalidation, model replacement and property 139; only these
            // recompute the bar visibility.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read model.status == 3
                    modelStatus3 = modelStatus == 3;
                if ((dirtyFlags & 0x29L) != 0) {
                    // Bits 0x40 and 0x400 act as a short-circuit: status == 4 is evaluated only
                    // when status is not 3, and status == 5 only when it is neither 3 nor 4.
                    if (modelStatus3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
                if (model != null) {
                    // read model.getOutOrSure(modelType, modelStatus, modelUser)
                    modelOutOrSure = model.getOutOrSure(modelType, modelStatus, modelUser);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read model.status == 4
                modelStatus4 = modelStatus == 4;
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // read model.status == 3 || model.status == 4
                modelStatus3Or4 = modelStatus3 ? true : modelStatus4;
            if ((dirtyFlags & 0x29L) != 0) {
                if (modelStatus3Or4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read model.status == 5
                modelStatus5 = modelStatus == 5;
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // read model.status == 3 || model.status == 4 || model.status == 5
                boolean modelStatus3Or4Or5 = modelStatus3Or4 ? true : modelStatus5;
            if ((dirtyFlags & 0x29L) != 0) {
                if (modelStatus3Or4Or5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read model.status == 3 || model.status == 4 || model.status == 5 ? View.GONE : View.VISIBLE
                modelStatus3Or4Or5Visibility = modelStatus3Or4Or5 ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                this.mBarBottom.setVisibility(modelStatus3Or4Or5Visibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Listeners are attached only on full invalidation, meaning the first bind and any
                // later invalidateAll, and not on ordinary model changes.
                this.mboundView1.setOnClickListener(mCallback84);
                this.mboundView3.setOnClickListener(mCallback85);
                this.textView2.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
                // Runs whenever the model, its user or any watched property changed; with a null
                // model the text set here is null.
                TextViewBindingAdapter.setText(this.textView2, modelOutOrSure);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener: 1 for mboundView1, 2 for
        // mboundView3 and 3 for textView2. While no fragment is set, every click does nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                HomeSaleDetailsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickGoBlack();
                }
                break;
            }
            case 2: {
                // fragment
                HomeSaleDetailsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showConfirmTheConsumptionDialog();
                }
                break;
            }
            // Type and status are read from the model at click time, not from the last bound
            // values. submit is skipped when either the fragment or the model is null.
            case 3: {
                // model
                HomeSaleListEntity model = mModel;
                // fragment
                HomeSaleDetailsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // model != null
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        // model.type
                        int modelType = model.getType();
                        // model.status
                        int modelStatus = model.getStatus();
                        fragment.submit(modelType, modelStatus);
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static HomeSaleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSaleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeSaleDetailsFragmentBinding)DataBindingUtil.<HomeSaleDetailsFragmentBinding>inflate(inflater, R.layout.home_sale_details_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeSaleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSaleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_sale_details_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HomeSaleDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSaleDetailsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this root tag is accepted. Any other view gets a RuntimeException
        // instead of a binding built from wrong casts.
        if (!"layout/home_sale_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSaleDetailsFragmentBinding(bindingComponent, view);
    }

}
