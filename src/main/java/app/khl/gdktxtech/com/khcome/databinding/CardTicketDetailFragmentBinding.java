/*
 * Binds the card ticket detail screen. It maps the inflated layout's views into fields, pushes
 * values from a CardTicketDetailModel and a UserModel into those views, and routes three button
 * clicks to a CardTicketDetailFragment. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind, while observed model and user properties set narrower bits
 * through onFieldChange. executeBindings later takes and clears those bits in one locked step and
 * refreshes only the views whose masks match. The fragment is read at click time, so clicks do
 * nothing until a non-null fragment has been set.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.home.fragment.CardTicketDetailFragment;
import app.khl.gdktxtech.merchant.home.model.CardTicketDetailModel;
import app.khl.gdktxtech.merchant.home.model.UserModel;

/**
 * Implements the callback interface so each generated OnClickListener reports back into
 * _internalCallbackOnClick with its own source id.
 */
public class CardTicketDetailFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression; each value is the slot the view takes
        // in the array from mapBindings, after slots 0 to 14 used by bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 15);
        sViewsWithIds.put(R.id.mLnSearch, 16);
        sViewsWithIds.put(R.id.mDropDownViewMore, 17);
        sViewsWithIds.put(R.id.line_view, 18);
        sViewsWithIds.put(R.id.mScrollView1, 19);
        sViewsWithIds.put(R.id.mCustomerInfoTv, 20);
        sViewsWithIds.put(R.id.mCustomerInfoLL, 21);
        sViewsWithIds.put(R.id.mScrollView2, 22);
        sViewsWithIds.put(R.id.mExceptionTip, 23);
    }
    // views
    public final LinearLayout cardBg;
    @NonNull
    private final RelativeLayout mRootView;
    @NonNull
    private final LinearLayout mGoBackView;
    @Nullable
    private final View.OnClickListener mReScanListener;
    @Nullable
    private final View.OnClickListener mGoBackListener;
    @Nullable
    private final View.OnClickListener mWriteOffListener;
    public final View lineView;
    public final LinearLayout mCustomerInfoLL;
    public final TextView mCustomerInfoTv;
    public final TextView mDropDownViewMore;
    public final TextView mExceptionTip;
    public final RelativeLayout mLnSearch;
    @NonNull
    private final TextView mStatusView;
    public final ScrollView mScrollView1;
    public final ScrollView mScrollView2;
    public final RelativeLayout mTitleView;
    @NonNull
    private final TextView mUseTimeView;
    @NonNull
    private final TextView mWriteOffTimeView;
    @NonNull
    private final TextView mMerchantNameView;
    @NonNull
    private final TextView mGiftBagNameView;
    @NonNull
    private final TextView mCardVoucherNameView;
    @NonNull
    private final TextView mCardNumView;
    @NonNull
    private final TextView mCardValueView;
    @NonNull
    private final TextView mInvalidDateView;
    @NonNull
    private final TextView mUserPhoneView;
    /**
     * Public so callers can reach them; reScan1 also takes its label, text and background from the
     * model status during binding.
     */
    public final TextView reScan1;
    public final TextView reScan2;
    // variables
    @Nullable
    private CardTicketDetailModel mModel;
    @Nullable
    private UserModel mUser;
    @Nullable
    private CardTicketDetailFragment mFragment;
    /**
     * Only read when drawables and colors are computed; nothing here checks it for null before
     * passing it to the model.
     */
    private Context mContext;
    /**
     * Bit layout: 0x1 model, 0x2 user, 0x4 fragment, 0x8 context, 0x10 to 0x400 single model
     * properties (status, merchantName, giftBagName, cardVoucherName, cardVoucherId, value,
     * endTime), 0x800 to 0x2000 user properties (mobile, useTime, invalidTime), 0x4000 full
     * refresh. It starts at -1 with every bit set until the constructor's invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;

    public CardTicketDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields: the model at id 0 and the user at id 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Array of 24: slots 0 to 14 are views tagged for binding, slots 15 to 23 come from
        // sViewsWithIds.
        final Object[] views = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.cardBg = (LinearLayout) views[2];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.cardBg.setTag(null);
        this.lineView = (View) views[18];
        this.mCustomerInfoLL = (LinearLayout) views[21];
        this.mCustomerInfoTv = (TextView) views[20];
        this.mDropDownViewMore = (TextView) views[17];
        this.mExceptionTip = (TextView) views[23];
        this.mLnSearch = (RelativeLayout) views[16];
        this.mScrollView1 = (ScrollView) views[19];
        this.mScrollView2 = (ScrollView) views[22];
        this.mTitleView = (RelativeLayout) views[15];
        this.mRootView = (RelativeLayout) views[0];
        this.mRootView.setTag(null);
        this.mGoBackView = (LinearLayout) views[1];
        this.mGoBackView.setTag(null);
        this.mStatusView = (TextView) views[10];
        this.mStatusView.setTag(null);
        this.mUseTimeView = (TextView) views[11];
        this.mUseTimeView.setTag(null);
        this.mWriteOffTimeView = (TextView) views[12];
        this.mWriteOffTimeView.setTag(null);
        this.mMerchantNameView = (TextView) views[3];
        this.mMerchantNameView.setTag(null);
        this.mGiftBagNameView = (TextView) views[4];
        this.mGiftBagNameView.setTag(null);
        this.mCardVoucherNameView = (TextView) views[5];
        this.mCardVoucherNameView.setTag(null);
        this.mCardNumView = (TextView) views[6];
        this.mCardNumView.setTag(null);
        this.mCardValueView = (TextView) views[7];
        this.mCardValueView.setTag(null);
        this.mInvalidDateView = (TextView) views[8];
        this.mInvalidDateView.setTag(null);
        this.mUserPhoneView = (TextView) views[9];
        this.mUserPhoneView.setTag(null);
        this.reScan1 = (TextView) views[13];
        this.reScan1.setTag(null);
        this.reScan2 = (TextView) views[14];
        this.reScan2.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mReScanListener = new OnClickListener(this, 3);
        mGoBackListener = new OnClickListener(this, 1);
        mWriteOffListener = new OnClickListener(this, 2);
        // Forces the first executeBindings to fill every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 is in every mask executeBindings tests, so this
                // one bit refreshes everything and any narrower bits set earlier add nothing.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observed field change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its typed setter; an unknown id returns false and changes nothing,
        // while a wrong object type for a known id fails the cast with ClassCastException.
        switch (variableId) {
            case 77 :
                setModel((CardTicketDetailModel) variable);
                break;
            case 148 :
                setUser((UserModel) variable);
                break;
            case 51 :
                setFragment((CardTicketDetailFragment) variable);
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

    public void setModel(@Nullable CardTicketDetailModel Model) {
        // Moves observation from the old model to the new one under local id 0, so later property
        // changes on this model reach onChangeModel; passing null just stops observing.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model mask, so a new model refreshes all model-driven
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public CardTicketDetailModel getModel() {
        return mModel;
    }

    public void setUser(@Nullable UserModel User) {
        // Same pattern as setModel under local id 1, so property changes on this user reach
        // onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Nullable
    public UserModel getUser() {
        return mUser;
    }

    public void setFragment(@Nullable CardTicketDetailFragment Fragment) {
        // No observer is registered: the fragment is only read when a click arrives, and bit 0x4
        // is in none of executeBindings' masks, so this rebind changes no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public CardTicketDetailFragment getFragment() {
        return mFragment;
    }

    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x4019, so a new context re-evaluates the card background,
            // status color and button background but no text or visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration; returning true marks the
        // change as needing a rebind, false lets it pass without one.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CardTicketDetailModel) object, fieldId);
            case 1 :
                return onChangeUser((UserModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CardTicketDetailModel Model, int fieldId) {
        // BR._all means the whole object changed and is handled like a new model by setting 0x1;
        // every other recognised property sets its own bit, and unknown properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.merchantName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.giftBagName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.cardVoucherName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.cardVoucherId) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.endTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(UserModel User, int fieldId) {
        // Same scheme as onChangeModel: BR._all sets the user bit 0x2, the three user properties
        // set 0x800, 0x1000 and 0x2000, anything else returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.useTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.invalidTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userUseTime = null;
        Drawable modelGetDrawableBgModelStatusContext = null;
        int modelStatus = 0;
        String modelEndTime = null;
        String modelCardVoucherName = null;
        Drawable modelGetBtnTextDrawableColorModelStatusContext = null;
        String modelGiftBagName = null;
        int modelGetStatusColorModelStatusContext = 0;
        int modelStatusInt1ViewVISIBLEViewGONE = 0;
        String modelGetBtnTextStrModelStatus = null;
        String userInvalidTime = null;
        String userGetUseTimeStrUserUseTime = null;
        String modelGetCardVoucherNameEllipsizeModelCardVoucherName = null;
        String modelGetStatusStrModelStatus = null;
        String userGetWriteOffStrUserInvalidTime = null;
        String userMobile = null;
        // The fields are read into locals once so the whole pass uses the same objects even if a
        // setter runs meanwhile.
        final CardTicketDetailModel model = mModel;
        final CardTicketDetailFragment fragment = mFragment;
        String modelCardVoucherId = null;
        String userGetUserPhoneStrUserMobile = null;
        String modelGetCardVulueStrModelValue = null;
        String modelGetCardNumStrModelCardVoucherId = null;
        final UserModel userModel = mUser;
        String modelGetInvalidDateModelEndTime = null;
        String modelGiftBagNameEllipsizeModelGiftBagName = null;
        String modelValue = null;
        final Context context = mContext;
        String modelMerchantName = null;
        int modelStatusInt5ViewVISIBLEViewGONE = 0;

        // field loading
        if ((dirtyFlags & 0x47f9L) != 0) {
            // Status feeds both text (mask 0x4011) and context-based drawables (0x4019), so it is
            // read under the wider mask; with a null model it stays 0.
            if ((dirtyFlags & 0x4019L) != 0) {
                if (model != null) {
                    modelStatus = model.getStatus();
                }
                if ((dirtyFlags & 0x4011L) != 0) {
                    // Example: status 5 makes mWriteOffTimeView VISIBLE and mUseTimeView GONE;
                    // status 1 does the reverse; any other value, including 0 from a null model,
                    // hides both.
                    boolean modelStatusInt5 = modelStatus == 5;
                    boolean modelStatusInt1 = modelStatus == 1;
                    if ((dirtyFlags & 0x4011L) != 0) {
                        if (modelStatusInt5) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x4011L) != 0) {
                        if (modelStatusInt1) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    if (model != null) {
                        // The model turns the numeric status into the button label and the status
                        // label.
                        modelGetBtnTextStrModelStatus = model.getBtnTextStr(modelStatus);
                        modelGetStatusStrModelStatus = model.getStatusStr(modelStatus);
                    }
                    modelStatusInt5ViewVISIBLEViewGONE = modelStatusInt5 ? View.VISIBLE : View.GONE;
                    modelStatusInt1ViewVISIBLEViewGONE = modelStatusInt1 ? View.VISIBLE : View.GONE;
                }
            }
            // Each block reads a raw property and then passes it back to the model to get display
            // text; with a null model both stay null and the matching view is cleared.
            if ((dirtyFlags & 0x4401L) != 0) {
                if (model != null) {
                    modelEndTime = model.getEndTime();
                }
                if (model != null) {
                    modelGetInvalidDateModelEndTime = model.getInvalidDate(modelEndTime);
                }
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                if (model != null) {
                    modelCardVoucherName = model.getCardVoucherName();
                }
                if (model != null) {
                    modelGetCardVoucherNameEllipsizeModelCardVoucherName = model.getCardVoucherNameEllipsize(modelCardVoucherName);
                }
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                if (model != null) {
                    modelGiftBagName = model.getGiftBagName();
                }
                if (model != null) {
                    modelGiftBagNameEllipsizeModelGiftBagName = model.giftBagNameEllipsize(modelGiftBagName);
                }
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                if (model != null) {
                    modelCardVoucherId = model.getCardVoucherId();
                }
                if (model != null) {
                    modelGetCardNumStrModelCardVoucherId = model.getCardNumStr(modelCardVoucherId);
                }
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                if (model != null) {
                    modelValue = model.getValue();
                }
                if (model != null) {
                    modelGetCardVulueStrModelValue = model.getCardVulueStr(modelValue);
                }
            }
            // The merchant name is shown as it is, with no formatting call.
            if ((dirtyFlags & 0x4021L) != 0 && model != null) {
                modelMerchantName = model.getMerchantName();
            }
        }
        // 0x7802 covers the user, its three property bits and 0x4000.
        if ((dirtyFlags & 0x7802L) != 0) {
            // 0x5002 matches a new user, a useTime change or a full refresh; the other two user
            // blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x5002L) != 0) {
                if (userModel != null) {
                    userUseTime = userModel.getUseTime();
                }
                if (userModel != null) {
                    userGetUseTimeStrUserUseTime = userModel.getUseTimeStr(userUseTime);
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if (userModel != null) {
                    userInvalidTime = userModel.getInvalidTime();
                }
                if (userModel != null) {
                    userGetWriteOffStrUserInvalidTime = userModel.getWriteOffStr(userInvalidTime);
                }
            }
            if ((dirtyFlags & 0x4802L) != 0) {
                if (userModel != null) {
                    userMobile = userModel.getMobile();
                }
                if (userModel != null) {
                    userGetUserPhoneStrUserMobile = userModel.getUserPhoneStr(userMobile);
                }
            }
        }
        // Needs both status and context, so it runs when either changes. With a null model the
        // values stay null or 0, which clears both backgrounds and sets text color 0.
        if ((dirtyFlags & 0x4019L) != 0 && model != null) {
            modelGetDrawableBgModelStatusContext = model.getDrawableBg(modelStatus, context);
            modelGetBtnTextDrawableColorModelStatusContext = model.getBtnTextDrawableColor(modelStatus, context);
            modelGetStatusColorModelStatusContext = model.getStatusColor(modelStatus, context);
        }

        // batch finished
        if ((dirtyFlags & 0x4019L) != 0) {
            ViewBindingAdapter.setBackground(this.cardBg, modelGetDrawableBgModelStatusContext);
            this.mStatusView.setTextColor(modelGetStatusColorModelStatusContext);
            ViewBindingAdapter.setBackground(this.reScan1, modelGetBtnTextDrawableColorModelStatusContext);
        }
        // Listeners are attached only on a full refresh; they never need replacing because the
        // fragment is looked up at click time.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mGoBackView.setOnClickListener(mGoBackListener);
            // reScan1 gets the listener with id 2, which calls onWriteOff, and reScan2 gets id 3,
            // which calls reScan.
            this.reScan1.setOnClickListener(mWriteOffListener);
            this.reScan2.setOnClickListener(mReScanListener);
        }
        // Text and visibility depend only on status, not on context, so the context bit is left
        // out of this mask.
        if ((dirtyFlags & 0x4011L) != 0) {
            TextViewBindingAdapter.setText(this.mStatusView, modelGetStatusStrModelStatus);
            this.mUseTimeView.setVisibility(modelStatusInt1ViewVISIBLEViewGONE);
            this.mWriteOffTimeView.setVisibility(modelStatusInt5ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.reScan1, modelGetBtnTextStrModelStatus);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            TextViewBindingAdapter.setText(this.mUseTimeView, userGetUseTimeStrUserUseTime);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.mWriteOffTimeView, userGetWriteOffStrUserInvalidTime);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            TextViewBindingAdapter.setText(this.mMerchantNameView, modelMerchantName);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            TextViewBindingAdapter.setText(this.mGiftBagNameView, modelGiftBagNameEllipsizeModelGiftBagName);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            TextViewBindingAdapter.setText(this.mCardVoucherNameView, modelGetCardVoucherNameEllipsizeModelCardVoucherName);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            TextViewBindingAdapter.setText(this.mCardNumView, modelGetCardNumStrModelCardVoucherId);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.mCardValueView, modelGetCardVulueStrModelValue);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            TextViewBindingAdapter.setText(this.mInvalidDateView, modelGetInvalidDateModelEndTime);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            TextViewBindingAdapter.setText(this.mUserPhoneView, userGetUserPhoneStrUserMobile);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean fragmentJavaLangObjectNull = false;
        // Reading the field once keeps the null check and the call on the same reference; with no
        // fragment set the click is dropped.
        CardTicketDetailFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // Source ids come from the listener constructors: 1 from mGoBackView, 2 from reScan1,
            // 3 from reScan2; any other id does nothing.
            switch(sourceId) {
                case 3: {
                    fragment.reScan();
                    break;
                }
                case 1: {
                    fragment.onClickGoBlack();
                    break;
                }
                case 2: {
                    fragment.onWriteOff();
                    break;
                }
            }
        }
    }
    @NonNull
    public static CardTicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardTicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding; when attachToRoot is
        // false, root only supplies layout parameters.
        return DataBindingUtil.<CardTicketDetailFragmentBinding>inflate(inflater, R.layout.card_ticket_detail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardTicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardTicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container, then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.card_ticket_detail_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CardTicketDetailFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardTicketDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag, so a view inflated from any other layout fails
        // here with the tag shown in the message.
        if (!"layout/card_ticket_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardTicketDetailFragmentBinding(bindingComponent, view);
    }
}
