/*
 * Binds the spring details screen to a SpringDetailsModel and a SpringDetailsFragment. The model's
 * status, visit info and order info fill text views and switch views between VISIBLE and GONE, and
 * a tap on the button calls the fragment's onClickSpring. Setters and observable change callbacks
 * mark bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the view groups whose masks they hit. The model, its visit info and its order
 * info are each observed through a numbered registration slot, so replacing any of them moves the
 * listener to the new object.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.receive.model.OrderInfoBean;
import app.khl.gdktxtech.com.spring.fragment.SpringDetailsFragment;
import app.khl.gdktxtech.com.spring.model.SpringDetailsModel;
import app.khl.gdktxtech.com.spring.model.VisitListBean;
import app.khl.gdktxtech.com.utils.view.FarmTitleView;
import app.khl.gdktxtech.com.utils.view.GoodsLinDetailsView;

public class SpringDetailsFragmentBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to binding slots 10 and 11, which mapBindings fills by id; slots 0 to 9
     * are the views it finds through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 10);
        sViewsWithIds.put(R.id.mGoodsLinDetailsView, 11);
    }
    public final GoodsLinDetailsView mGoodsLinDetailsView;
    public final FarmTitleView mTitleView;
    public final TextView mTvButton;
    private final RelativeLayout mRootLayout;
    private final TextView mTvStatusTwo;
    private final TextView mTvStatusOne;
    private final TextView mTvVisitNo;
    private final TextView mTvPersonNumber;
    private final TextView mTvSpringTime;
    private final TextView mTvOrderNo;
    private final TextView mTvOrderQuantity;
    private final TextView mTvCreateTime;
    private final View.OnClickListener mCallback;
    private SpringDetailsModel mModel;
    private SpringDetailsFragment mFragment;
    private Context mContext;
    /**
     * Bit meanings used below: 0x1 visit info, 0x2 model, 0x4 order info, 0x8 fragment, 0x20 to
     * 0x200 single observed fields, 0x400 full invalidation. The constructor replaces the initial
     * value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SpringDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, matching slots 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Collects 12 views: 10 tagged views plus the two id-mapped views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mGoodsLinDetailsView = (GoodsLinDetailsView) bindings[11];
        this.mTitleView = (FarmTitleView) bindings[10];
        this.mTvButton = (TextView) bindings[9];
        // Clears the binding tag now that the view is held in a field, so the tag no longer marks
        // it in the layout.
        this.mTvButton.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvStatusTwo = (TextView) bindings[1];
        this.mTvStatusTwo.setTag(null);
        this.mTvStatusOne = (TextView) bindings[2];
        this.mTvStatusOne.setTag(null);
        this.mTvVisitNo = (TextView) bindings[3];
        this.mTvVisitNo.setTag(null);
        this.mTvPersonNumber = (TextView) bindings[4];
        this.mTvPersonNumber.setTag(null);
        this.mTvSpringTime = (TextView) bindings[5];
        this.mTvSpringTime.setTag(null);
        this.mTvOrderNo = (TextView) bindings[6];
        this.mTvOrderNo.setTag(null);
        this.mTvOrderQuantity = (TextView) bindings[7];
        this.mTvOrderQuantity.setTag(null);
        this.mTvCreateTime = (TextView) bindings[8];
        this.mTvCreateTime.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Schedules the first binding pass. Without it, no text, visibility or click listener
        // would be set until a variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is 0x400, which is part of every mask in executeBindings. The next pass
            // therefore rewrites every view and attaches the click listener, so overwriting any
            // pending bits loses nothing.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change during a pass, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Applies a variable by its numeric id. An id not listed returns false, so the caller can
        // tell the variable does not belong to this layout.
        switch (variableId) {
            case 77 :
                setModel((SpringDetailsModel) variable);
                break;
            case 51 :
                setFragment((SpringDetailsFragment) variable);
                break;
            case 26 :
                setContext((Context) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(SpringDetailsModel Model) {
        // Slot 1 moves the change listener from the previous model to this one; passing null only
        // removes the old listener.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in the status, visit info and order info masks, so a new model refreshes
            // every data-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public SpringDetailsModel getModel() {
        return mModel;
    }

    public void setFragment(SpringDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public SpringDetailsFragment getFragment() {
        return mFragment;
    }

    public void setContext(Context Context) {
        // Stores the value only: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mContext = Context;
    }
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by registration slot: 0 is the visit info, 1 is the model and 2 is the
        // order info. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisitInfo((VisitListBean) object, fieldId);
            case 1 :
                return onChangeModel((SpringDetailsModel) object, fieldId);
            case 2 :
                return onChangeModelOrderInfo((OrderInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisitInfo(VisitListBean ModelVisitInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object signalled a change, so the full visit info group
            // is refreshed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModel(SpringDetailsModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Sets 0x4, the same bit as a new order info, so executeBindings re-reads the order
            // info from the model and re-registers slot 2.
            case 89: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Sets 0x1, which makes executeBindings re-read the visit info from the model and
            // re-register slot 0.
            case 153: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 0x20 appears only in the 0x422 mask, so this refreshes the status-driven
            // visibilities and nothing else.
            case 139: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelOrderInfo(OrderInfoBean ModelOrderInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Each of these field ids sets a bit found in only one order-info mask. For example,
            // 0x40 is in 0x446, so only the order number text is rewritten.
            case 90: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // 0x80 and 0x100 both fall in 0x586. A change to either one recomputes the quantity
            // string, which needs both goodsType and orderQuantity.
            case 92: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 55: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // 0x200 falls only in 0x606, which refreshes the formatted creation time.
            case 31: {
                synchronized(this) {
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
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults hold when the model or a nested bean is null: text is set to null, and
        // status 0 hides both status views and the button.
        java.lang.String ModelOrderInfoOrderNo = null;
        int modelStatus = 0;
        int modelOrderInfoGoodsType = 0;
        int statusOneVisibility = 0;
        java.lang.String modelOrderInfoCreateTime = null;
        double modelOrderInfoOrderQuantity = 0.0;
        java.lang.String ModelVisitInfoEndTime = null;
        java.lang.String ModelVisitInfoPersonNumberString = null;
        app.khl.gdktxtech.com.spring.model.VisitListBean ModelVisitInfo = null;
        java.lang.String ModelVisitInfoSpringTime = null;
        java.lang.String ModelVisitInfoVisitNo = null;
        app.khl.gdktxtech.com.spring.model.SpringDetailsModel Model = mModel;
        int statusTwoVisibility = 0;
        app.khl.gdktxtech.com.receive.model.OrderInfoBean ModelOrderInfo = null;
        java.lang.String ModelDataFormatCreateTime = null;
        int ModelVisitInfoPersonNumberInt = 0;
        java.lang.String ModelVisitInfoStartTime = null;
        java.lang.String ModelVisitInfoDate = null;
        java.lang.String modelOrderInfoOrderQuantityString = null;

        // 0x7e7 is the union of the status, visit info and order info masks. When none of those
        // bits is set, nothing needs to be read from the model.
        if (((dirtyFlags & 0x7e7L) != 0)) {

            if (((dirtyFlags & 0x422L) != 0)) {
                if (Model != null) {
                    // read model.status
                    modelStatus = Model.getStatus();
                }
                // Example: status 2 gives isOneStatus false and isTwoStatus true. The second
                // status view is then VISIBLE, while the first status view and the button are
                // GONE.
                final boolean isOneStatus = modelStatus == 1;
                final boolean isTwoStatus = modelStatus == 2;
                if (((dirtyFlags & 0x422L) != 0)) {
                    if (isOneStatus) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if (((dirtyFlags & 0x422L) != 0)) {
                    if (isTwoStatus) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                statusOneVisibility = isOneStatus ? View.VISIBLE : View.GONE;
                statusTwoVisibility = isTwoStatus ? View.VISIBLE : View.GONE;
            }

            if (((dirtyFlags & 0x403L) != 0)) {

                if (Model != null) {
                    // read model.visitInfo
                    ModelVisitInfo = Model.getVisitInfo();
                }
                // Runs even when the visit info is null, so a visit info that was removed stops
                // notifying this binding.
                updateRegistration(0, ModelVisitInfo);

                if (ModelVisitInfo != null) {
                    // read model.visitInfo.endTime
                    ModelVisitInfoEndTime = ModelVisitInfo.getEndTime();
                    // read model.visitInfo.visitNo
                    ModelVisitInfoVisitNo = ModelVisitInfo.getVisitNo();
                    // read model.visitInfo.personNumber
                    ModelVisitInfoPersonNumberInt = ModelVisitInfo.getPersonNumber();
                    // read model.visitInfo.startTime
                    ModelVisitInfoStartTime = ModelVisitInfo.getStartTime();
                    // read model.visitInfo.date
                    ModelVisitInfoDate = ModelVisitInfo.getDate();
                }
                // Both strings come from the visit info's own helpers, fed with the fields read
                // just above. With a null visit info they stay null.
                if (ModelVisitInfo != null) {
                    // read model.visitInfo.getPersonNumberString(model.visitInfo.personNumber)
                    ModelVisitInfoPersonNumberString = ModelVisitInfo.getPersonNumberString(ModelVisitInfoPersonNumberInt);
                    // read model.visitInfo.getSpringTime(model.visitInfo.date, model.visitInfo.startTime, model.visitInfo.endTime)
                    ModelVisitInfoSpringTime = ModelVisitInfo.getSpringTime(ModelVisitInfoDate, ModelVisitInfoStartTime, ModelVisitInfoEndTime);
                }
            }

            if (((dirtyFlags & 0x7c6L) != 0)) {

                if (Model != null) {
                    // read model.orderInfo
                    ModelOrderInfo = Model.getOrderInfo();
                }
                // Like slot 0, this re-points the order-info listener to whatever object the model
                // now returns, including null.
                updateRegistration(2, ModelOrderInfo);

                if (((dirtyFlags & 0x446L) != 0) && ModelOrderInfo != null) {
                    // read model.orderInfo.orderNo
                    ModelOrderInfoOrderNo = ModelOrderInfo.getOrderNo();
                }
                // The quantity string needs both goodsType and orderQuantity, so both are read
                // together whenever either bit or a parent bit is set.
                if (((dirtyFlags & 0x586L) != 0)) {
                    if (ModelOrderInfo != null) {
                        // read model.orderInfo.goodsType
                        modelOrderInfoGoodsType = ModelOrderInfo.getGoodsType();
                        // read model.orderInfo.orderQuantity
                        modelOrderInfoOrderQuantity = ModelOrderInfo.getOrderQuantity();
                    }
                    if (ModelOrderInfo != null) {
                        // read model.orderInfo.getOrderQuantityString(model.orderInfo.orderQuantity, model.orderInfo.goodsType)
                        modelOrderInfoOrderQuantityString = ModelOrderInfo.getOrderQuantityString(modelOrderInfoOrderQuantity, modelOrderInfoGoodsType);
                    }
                }
                if (((dirtyFlags & 0x606L) != 0)) {
                    if (ModelOrderInfo != null) {
                        // read model.orderInfo.createTime
                        modelOrderInfoCreateTime = ModelOrderInfo.getCreateTime();
                    }
                    // dataFormat is still called when the order info is null, receiving a null
                    // creation time, as long as the model exists.
                    if (Model != null) {
                        // read model.dataFormat(model.orderInfo.createTime)
                        ModelDataFormatCreateTime = Model.dataFormat(modelOrderInfoCreateTime);
                    }
                }
            }
        }

        // The listener is attached only on a full invalidation; mCallback never changes, so one
        // attachment is enough.
        if (((dirtyFlags & 0x400L)) != 0) {
            this.mTvButton.setOnClickListener(mCallback);
        }
        if (((dirtyFlags & 0x422L) != 0)) {
            // The button shares the first status view's visibility, so it shows only when the
            // status is 1.
            this.mTvButton.setVisibility(statusOneVisibility);
            this.mTvStatusTwo.setVisibility(statusTwoVisibility);
            this.mTvStatusOne.setVisibility(statusOneVisibility);
        }
        // The visit number, person count and spring time are all rewritten together whenever the
        // 0x403 group is hit.
        if (((dirtyFlags & 0x403L) != 0)) {
            TextViewBindingAdapter.setText(this.mTvVisitNo, ModelVisitInfoVisitNo);
            TextViewBindingAdapter.setText(this.mTvPersonNumber, ModelVisitInfoPersonNumberString);
            TextViewBindingAdapter.setText(this.mTvSpringTime, ModelVisitInfoSpringTime);
        }
        if (((dirtyFlags & 0x446L) != 0)) {
            TextViewBindingAdapter.setText(this.mTvOrderNo, ModelOrderInfoOrderNo);
        }
        if (((dirtyFlags & 0x586L) != 0)) {
            TextViewBindingAdapter.setText(this.mTvOrderQuantity, modelOrderInfoOrderQuantityString);
        }
        if ((dirtyFlags & 0x606L) != 0) {
            TextViewBindingAdapter.setText(this.mTvCreateTime, ModelDataFormatCreateTime);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        app.khl.gdktxtech.com.spring.fragment.SpringDetailsFragment Fragment = mFragment;
        // fragment != null
        final boolean FragmentJavaLangObjectNull = Fragment != null;



        // The fragment is read at click time, so setting a fragment takes effect without a rebind.
        // With no fragment the tap does nothing. sourceId is not checked; the only callback
        // created here has id 1.
        if (FragmentJavaLangObjectNull) {
            Fragment.onClickSpring();
        }
    }
    /**
     * Inflates the layout with the default binding component; attachToRoot decides whether the
     * view is added to root.
     */
    public static SpringDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SpringDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource must be bound to this class, or the cast fails.
        return (SpringDetailsFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.spring_details_fragment, root, attachToRoot, bindingComponent);
    }
    public static SpringDetailsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SpringDetailsFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag-checked bind method below.
        return bind(inflater.inflate(R.layout.spring_details_fragment, null, false), bindingComponent);
    }
    public static SpringDetailsFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SpringDetailsFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of this layout, throwing a
        // RuntimeException that quotes the tag it found.
        if (!"layout/spring_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpringDetailsFragmentBinding(bindingComponent, view);
    }
}
