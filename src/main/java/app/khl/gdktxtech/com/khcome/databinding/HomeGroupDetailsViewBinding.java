/*
 * Binding class for the home_group_details_view layout, which shows details of an OrderDetails
 * model in fixed text and layout views. setModel registers the model as an observable, so its
 * property changes reach onFieldChange and onChangeModel. Those methods record each changed
 * property as one bit in mDirtyFlags and schedule a rebind. executeBindings then takes and clears
 * those bits, reads only the model getters behind the set bits, and writes the matching texts and
 * visibilities. Instances come from the static inflate and bind factories, which end in the
 * constructor; the constructor marks everything dirty so the first pass fills every view.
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
import app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

public class HomeGroupDetailsViewBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings only resolves views inside this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the index given to each view that has an android:id; filled by the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One bit per model property. 0x1 is the whole model, 0x8 to 0x2000 are single properties, and
     * 0x4000 is a full refresh. Zero means nothing is pending. The constructor's invalidateAll
     * replaces the starting -1 with 0x4000 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    private final TextView mCancelReasonsView;
    /**
     * The only public view and the only one reached through an id, at slot 13 of the binding
     * array.
     */
    public final TextView textView;
    private final LinearLayout mCancelReasonsLayout;
    private final LinearLayout mConsumptionLayout;
    private HomeOrderDetailsFragment mFragment;
    private final TextView mPaymentTimeView;
    private OrderDetails mModel;
    private final TextView mCouponCodeView;
    private final LinearLayout mRootLayout;
    private final TextView mCancelReasonsLabelView;
    private final LinearLayout mConsumptionSubLayout;
    private final TextView mTimestampView;
    private final TextView mPaymentMethodView;
    private Context mContext;
    private final TextView mTimeLabelView;
    private final TextView mTimeValueView;
    private final TextView mGroupUuidView;

    static {
        // Slot 13 matches the array size of 14 given to mapBindings; the other slots are found
        // through the layout's binding tags.
        sViewsWithIds.put(R.id.textView, 13);
    }

    public HomeGroupDetailsViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot. Slot 0 holds the model through setModel.
        super(bindingComponent, root, 1);
        // Each view goes to a fixed index, 0 for the root through 13, and the casts below depend
        // on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mCancelReasonsView = (TextView) bindings[8];
        // The binding tag is cleared once the view has been taken from the array, so it is not
        // resolved again.
        this.mCancelReasonsView.setTag(null);
        this.textView = (TextView) bindings[13];
        this.mCancelReasonsLayout = (LinearLayout) bindings[7];
        this.mCancelReasonsLayout.setTag(null);
        this.mConsumptionLayout = (LinearLayout) bindings[9];
        this.mConsumptionLayout.setTag(null);
        this.mPaymentTimeView = (TextView) bindings[3];
        this.mPaymentTimeView.setTag(null);
        this.mCouponCodeView = (TextView) bindings[10];
        this.mCouponCodeView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCancelReasonsLabelView = (TextView) bindings[12];
        this.mCancelReasonsLabelView.setTag(null);
        this.mConsumptionSubLayout = (LinearLayout) bindings[11];
        this.mConsumptionSubLayout.setTag(null);
        this.mTimestampView = (TextView) bindings[2];
        this.mTimestampView.setTag(null);
        this.mPaymentMethodView = (TextView) bindings[6];
        this.mPaymentMethodView.setTag(null);
        this.mTimeLabelView = (TextView) bindings[4];
        this.mTimeLabelView.setTag(null);
        this.mTimeValueView = (TextView) bindings[5];
        this.mTimeValueView.setTag(null);
        this.mGroupUuidView = (TextView) bindings[1];
        this.mGroupUuidView.setTag(null);
        setRootTag(root);
        // Called last so that every final view field is assigned before the first pass can read
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x4000 bit is set, and every view mask in executeBindings includes it. All
            // views are therefore rewritten on the next pass.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it came from invalidateAll, setModel or a
            // property change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare. A value of the wrong type makes the
        // cast throw instead.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((OrderDetails) variable);
        } else if (BR.fragment == variableId) {
            setFragment((HomeOrderDetailsFragment) variable);
        } else if (BR.context == variableId) {
            setContext((Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(OrderDetails model) {
        // Registration comes first so that later property changes of this model reach
        // onFieldChange with local id 0. Passing another model changes which object is registered
        // in slot 0.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            // Bit 0x1 belongs to every view mask, so a new model, including null, refreshes all
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public OrderDetails getModel() {
        return mModel;
    }

    public void setFragment(HomeOrderDetailsFragment fragment) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mFragment = fragment;
    }

    public HomeOrderDetailsFragment getFragment() {
        return mFragment;
    }

    public void setContext(Context context) {
        // Like setFragment, this only stores the value and does not schedule a pass.
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0, the model, is observed. Any other slot returns false and causes no
                // rebind.
                return onChangeModel((OrderDetails) object, fieldId);
        }
        return false;
    }

    // Maps a changed property id of the model onto its dirty flag bit
    private boolean onChangeModel(OrderDetails Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.groupBuying) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.timestamp) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.paymentTime) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.type) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.deliveryTime) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.dissipateTime) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.paymentMethod) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.status) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.cancellationReasons) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.buyingType) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.couponCode) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock. A change that arrives during the pass
            // sets new bits and leads to a later pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelPaymentMethodOrEmpty = null;
        String modelGroupBuyingGroupUuid = null;
        int modelType = 0;
        String modelTimeValue = null;
        int modelStatus = 0;
        int cancelReasonsVisibility = 0;
        boolean modelGroupBuyingGroupUuidNull = false;
        int modelBuyingType = 0;
        boolean modelTimestampNull = false;
        String modelPaymentTimeOrEmpty = null;
        String modelGroupBuyingGroupUuidOrEmpty = null;
        String modelCancellationReasons = null;
        String modelTimestamp = null;
        // With a null model every getter is skipped. Ints stay 0, which is View.VISIBLE when used
        // as a visibility, and strings stay null.
        OrderDetails model = mModel;
        String modelPaymentTime = null;
        String modelTimeLabel = null;
        boolean modelCancellationReasonsNull = false;
        String modelCouponCode = null;
        String modelPaymentMethod = null;
        boolean modelPaymentMethodNull = false;
        OrderDetails.GroupBuying modelGroupBuying = null;
        int consumptionVisibility = 0;
        String modelCancellationReasonsOrEmpty = null;
        String modelDissipateTime = null;
        String modelDeliveryTime = null;
        String modelTimestampOrEmpty = null;
        boolean modelPaymentTimeNull = false;

        // 0x7ff9 is the union of all masks below, so nothing is read when none of the tracked bits
        // is set.
        if ((dirtyFlags & 0x7ff9L) != 0) {
            // 0x5dc1 gathers the properties whose outputs need the type: label, time value,
            // consumption and cancel visibility. Example: a status change alone (0x400) still
            // reads the type here, because both visibility results use it.
            if ((dirtyFlags & 0x5dc1L) != 0) {
                if (model != null) {
                    modelType = model.getType();
                }
                if ((dirtyFlags & 0x4041L) != 0 && model != null) {
                    // The label depends only on the type, so mask 0x4041 is type, model and full
                    // refresh.
                    modelTimeLabel = model.getTimeLableStr(modelType);
                }
            }
            // Status feeds both visibility results, so its mask is the union of their masks.
            if ((dirtyFlags & 0x5c41L) != 0 && model != null) {
                modelStatus = model.getStatus();
            }
            if ((dirtyFlags & 0x5441L) != 0) {
                if (model != null) {
                    modelBuyingType = model.getBuyingType();
                }
                if (model != null) {
                    // The returned int is used directly as the visibility of two layouts. It
                    // depends on type, status and buying type, so mask 0x5441.
                    consumptionVisibility = model.isShowConsumptionView(modelType, modelStatus, modelBuyingType);
                }
            }
            if ((dirtyFlags & 0x4c41L) != 0) {
                if (model != null) {
                    modelCancellationReasons = model.getCancellationReasons();
                }
                if (model != null) {
                    // Cancel-section visibility depends on status, type and the reasons text. Its
                    // mask 0x4c41 adds status and type to the reasons bit.
                    cancelReasonsVisibility = model.isShowCancelReasons(modelStatus, modelType, modelCancellationReasons);
                }
                if ((dirtyFlags & 0x4801L) != 0) {
                    // The null check drives the empty-string fallback below, which turns a null
                    // reason into "".
                    modelCancellationReasonsNull = modelCancellationReasons == null;
                    if ((dirtyFlags & 0x4801L) != 0) {
                        if (modelCancellationReasonsNull) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                if (model != null) {
                    modelTimestamp = model.getTimestamp();
                }
                // Computed even when the model is null, so a missing model or timestamp shows an
                // empty text.
                modelTimestampNull = modelTimestamp == null;
                if ((dirtyFlags & 0x4011L) != 0) {
                    if (modelTimestampNull) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                if (model != null) {
                    modelPaymentTime = model.getPaymentTime();
                }
                modelPaymentTimeNull = modelPaymentTime == null;
                if ((dirtyFlags & 0x4021L) != 0) {
                    if (modelPaymentTimeNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            // The coupon code is not passed through a null check, so it reaches its view exactly
            // as the getter returns it.
            if ((dirtyFlags & 0x6001L) != 0 && model != null) {
                modelCouponCode = model.getCouponCode();
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                if (model != null) {
                    modelPaymentMethod = model.getPaymentMethod();
                }
                modelPaymentMethodNull = modelPaymentMethod == null;
                if ((dirtyFlags & 0x4201L) != 0) {
                    if (modelPaymentMethodNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4009L) != 0) {
                if (model != null) {
                    modelGroupBuying = model.getGroupBuying();
                }
                // Group buying may be absent, and then the uuid stays null and is shown as empty.
                if (modelGroupBuying != null) {
                    modelGroupBuyingGroupUuid = modelGroupBuying.getGroupUuid();
                }
                modelGroupBuyingGroupUuidNull = modelGroupBuyingGroupUuid == null;
                if ((dirtyFlags & 0x4009L) != 0) {
                    if (modelGroupBuyingGroupUuidNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x41c1L) != 0) {
                if (model != null) {
                    modelDissipateTime = model.getDissipateTime();
                    modelDeliveryTime = model.getDeliveryTime();
                }
                if (model != null) {
                    // The time value combines type, delivery time and dissipate time, so any of
                    // their bits (mask 0x41c1) recomputes it.
                    modelTimeValue = model.getTimeValue(modelType, modelDeliveryTime, modelDissipateTime);
                }
            }
        }

        // null texts are shown as empty strings
        if ((dirtyFlags & 0x4201L) != 0) {
            modelPaymentMethodOrEmpty = modelPaymentMethodNull ? "" : modelPaymentMethod;
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            modelPaymentTimeOrEmpty = modelPaymentTimeNull ? "" : modelPaymentTime;
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            modelGroupBuyingGroupUuidOrEmpty = modelGroupBuyingGroupUuidNull ? "" : modelGroupBuyingGroupUuid;
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            modelCancellationReasonsOrEmpty = modelCancellationReasonsNull ? "" : modelCancellationReasons;
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            modelTimestampOrEmpty = modelTimestampNull ? "" : modelTimestamp;
        }

        if ((dirtyFlags & 0x4009L) != 0) {
            TextViewBindingAdapter.setText(this.mGroupUuidView, modelGroupBuyingGroupUuidOrEmpty);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.mCouponCodeView, modelCouponCode);
        }
        if ((dirtyFlags & 0x5441L) != 0) {
            // Both consumption layouts always get the same visibility value.
            this.mConsumptionSubLayout.setVisibility(consumptionVisibility);
            this.mConsumptionLayout.setVisibility(consumptionVisibility);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            // The label view gets the raw reasons value, while the reasons view below gets the
            // empty-string fallback.
            TextViewBindingAdapter.setText(this.mCancelReasonsLabelView, modelCancellationReasons);
            TextViewBindingAdapter.setText(this.mCancelReasonsView, modelCancellationReasonsOrEmpty);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            TextViewBindingAdapter.setText(this.mTimestampView, modelTimestampOrEmpty);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            TextViewBindingAdapter.setText(this.mPaymentTimeView, modelPaymentTimeOrEmpty);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            TextViewBindingAdapter.setText(this.mTimeLabelView, modelTimeLabel);
        }
        if ((dirtyFlags & 0x41c1L) != 0) {
            TextViewBindingAdapter.setText(this.mTimeValueView, modelTimeValue);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.mPaymentMethodView, modelPaymentMethodOrEmpty);
        }
        if ((dirtyFlags & 0x4c41L) != 0) {
            // Applied whenever status, type or reasons changed, even if the reasons text itself
            // did not.
            this.mCancelReasonsLayout.setVisibility(cancelReasonsVisibility);
        }
    }

    public static HomeGroupDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the overload below lets a caller supply its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeGroupDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the view and its binding class together, and attachToRoot
        // decides whether the new view is added to root.
        return (HomeGroupDetailsViewBinding) DataBindingUtil.inflate(inflater, R.layout.home_group_details_view, root,
                attachToRoot, bindingComponent);
    }

    public static HomeGroupDetailsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeGroupDetailsViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then goes through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.home_group_details_view, null, false), bindingComponent);
    }

    public static HomeGroupDetailsViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeGroupDetailsViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Binding any other view would put wrong views into
        // the fixed slots, so it is rejected with the tag in the message.
        if (!"layout/home_group_details_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeGroupDetailsViewBinding(bindingComponent, view);
    }
}
