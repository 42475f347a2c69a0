/*
 * Binds one sale list row to a ServicesEntityList item, filling the order number, status text and
 * colour, type text, refund amount, user name and timestamp views, and passing clicks on the row
 * to the fragment's onClickItem. The setters and onChangeItem set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits, reads only
 * the item properties whose bits are set, and writes only the matching views. The flag mapping at
 * the end names each bit. Every view mask includes 0x1 (item) and 0x200, the value invalidateAll
 * sets, so a new item or a full invalidation rewrites every item view. The static inflate and bind
 * methods build instances, and bind rejects a view whose tag is not this layout's tag.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import app.khl.gdktxtech.com.khcome.BR;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.merchant.sale.fragment.HomeSaleFragmentList;
import app.khl.gdktxtech.merchant.sale.model.ServicesEntityList;

public class HomeSaleFragmentListItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no views looked up by id, so mapBindings finds all nine views
     * through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * Each view field is filled once in the constructor from bindings[0..8], with the root as
     * index 0.
     */
    private final android.widget.LinearLayout mItemLayout;
    private final android.widget.TextView mOrderSnText;
    private final android.widget.TextView mStatusText;
    private final android.widget.TextView mTypeText;
    private final android.widget.LinearLayout mTypeLayout;
    private final android.widget.TextView mRefundAmountText;
    private final android.widget.TextView mUserNameText;
    private final android.widget.TextView mTimestampText;
    // variables
    private ServicesEntityList mItem;
    private HomeSaleFragmentList mFragment;
    private Context mContext;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x200; it is
     * read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListener mCallback5;

    public HomeSaleFragmentListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

        // One observable slot: local field id 0, which setItem registers for the item and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears each view's binding tag once it has been mapped, so only the root keeps the tag
        // that setRootTag sets.
        this.mRootLayout.setTag(null);
        this.mItemLayout = (android.widget.LinearLayout) bindings[1];
        this.mItemLayout.setTag(null);
        this.mOrderSnText = (android.widget.TextView) bindings[2];
        this.mOrderSnText.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[3];
        this.mStatusText.setTag(null);
        this.mTypeText = (android.widget.TextView) bindings[4];
        this.mTypeText.setTag(null);
        this.mTypeLayout = (android.widget.LinearLayout) bindings[5];
        this.mTypeLayout.setTag(null);
        this.mRefundAmountText = (android.widget.TextView) bindings[6];
        this.mRefundAmountText.setTag(null);
        this.mUserNameText = (android.widget.TextView) bindings[7];
        this.mUserNameText.setTag(null);
        this.mTimestampText = (android.widget.TextView) bindings[8];
        this.mTimestampText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough, because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter, a property change or invalidateAll has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter. An unknown id changes nothing and returns
     * false, and a value of the wrong type fails its cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((HomeSaleFragmentList) variable);
        }
        else if (BR.item == variableId) {
            setItem((ServicesEntityList) variable);
        }
        else if (BR.context == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ServicesEntityList Item) {
        // Moves the property-change listener in slot 0 to the new item, so later property changes
        // of this item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so replacing the item refreshes all seven text and
            // layout targets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public ServicesEntityList getItem() {
        return mItem;
    }
    public void setFragment(HomeSaleFragmentList Fragment) {
        // Bit 0x2 is in none of the executeBindings masks, so a new fragment rewrites no view and
        // is only read when the row is clicked.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public HomeSaleFragmentList getFragment() {
        return mFragment;
    }
    public void setContext(Context Context) {
        // Bit 0x4 only appears in mask 0x215, so a new context re-reads the status and recomputes
        // just the status colour.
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
        // Only slot 0, the item, is observed, so any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ServicesEntityList) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own bit, so one change rewrites only its view. BR._all
     * sets 0x1 and refreshes everything, and an unknown property id returns false with no rebind.
     */
    private boolean onChangeItem(ServicesEntityList Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderSn) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.refundAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.timestamp) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during binding
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicesEntityList item = mItem;
        boolean itemTypeEquals4 = false;
        int typeLayoutVisibility = 0;
        java.lang.String itemTypeString = null;
        int itemStatus = 0;
        java.lang.String itemTimestamp = null;
        int itemTextStatusColor = 0;
        boolean itemTypeEquals3 = false;
        int itemType = 0;
        java.lang.String itemOrderSn = null;
        java.lang.String itemUserName = null;
        java.lang.String itemStatusString = null;
        java.lang.String itemRefundAmount = null;
        android.content.Context context = mContext;

        // 0x3fd covers the item, the context, the five property bits and 0x200, but not the
        // fragment bit 0x2.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // The status is needed both by the status string (0x211) and by the colour (0x215,
            // which adds the context bit), so it is read under the wider mask.
            if ((dirtyFlags & 0x215L) != 0) {
                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                }
                // Excludes the context bit, so a context change alone leaves itemStatusString null
                // and does not recompute the text. The colour block below still runs, though, and
                // the status text write further down is skipped.
                if ((dirtyFlags & 0x211L) != 0 && item != null) {
                    // read item.getStatusString(item.status)
                    itemStatusString = item.getStatusString(itemStatus);
                }
            }
            if ((dirtyFlags & 0x301L) != 0 && item != null) {
                // read item.timestamp
                itemTimestamp = item.getTimestamp();
            }
            // With a null item, itemType stays 0 and itemTypeString stays null, so the type layout
            // ends up VISIBLE with no text.
            if ((dirtyFlags & 0x221L) != 0) {
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                }
                // read item.type == 4
                itemTypeEquals4 = itemType == 4;
                // Records in the local flags whether type is 4. Bit 0x1000 (not 4) is what later
                // allows the type == 3 test to run.
                if ((dirtyFlags & 0x221L) != 0) {
                    if (itemTypeEquals4) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if (item != null) {
                    // read item.getTypeString(item.type)
                    itemTypeString = item.getTypeString(itemType);
                }
            }
            if ((dirtyFlags & 0x209L) != 0 && item != null) {
                // read item.orderSn
                itemOrderSn = item.getOrderSn();
            }
            if ((dirtyFlags & 0x281L) != 0 && item != null) {
                // read item.userName
                itemUserName = item.getUserName();
            }
            if ((dirtyFlags & 0x241L) != 0 && item != null) {
                // read item.refundAmount
                itemRefundAmount = item.getRefundAmount();
            }
        }
        // If item is null, itemTextStatusColor stays 0 and that value is still passed to
        // setTextColor below.
        if ((dirtyFlags & 0x215L) != 0 && item != null) {
            // read item.getTextStatusColor(context, item.status)
            itemTextStatusColor = item.getTextStatusColor(context, itemStatus);
        }
        // Only evaluated when type is not 4. Example: type 3 gives false then true, so the type
        // layout is GONE; type 5 gives false twice, so it is VISIBLE.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read item.type == 3, only needed when item.type != 4
            itemTypeEquals3 = itemType == 3;
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // Short-circuits on type 4, where itemTypeEquals3 keeps its default false.
            boolean itemTypeEquals4OrEquals3 = itemTypeEquals4 ? true : itemTypeEquals3;
            // Sets 0x800 or 0x400 on the local copy only, after which no shown branch tests those
            // bits.
            if ((dirtyFlags & 0x221L) != 0) {
                if (itemTypeEquals4OrEquals3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read (item.type == 4 || item.type == 3) ? View.GONE : View.VISIBLE
            typeLayoutVisibility = itemTypeEquals4OrEquals3 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only the 0x200 bit set by invalidateAll attaches the listener, so normal item updates do
        // not reattach it.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mItemLayout.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOrderSnText, itemOrderSn);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, itemStatusString);
        }
        if ((dirtyFlags & 0x215L) != 0) {
            // Runs whenever the status, the item or the context changes, using the colour computed
            // from the current context.
            this.mStatusText.setTextColor(itemTextStatusColor);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTypeText, itemTypeString);
            // Hides the type row for types 3 and 4 and shows it otherwise, updated together with
            // the type text under the same mask.
            this.mTypeLayout.setVisibility(typeLayoutVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRefundAmountText, itemRefundAmount);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mUserNameText, itemUserName);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTimestampText, itemTimestamp);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // item
        ServicesEntityList item = mItem;
        // fragment
        HomeSaleFragmentList fragment = mFragment;



        // Reads local copies of mItem and mFragment. A null fragment makes the click do nothing,
        // while a null item is still passed to onClickItem as it is.
        FragmentJavaLangObjectNull = (fragment) != (null);
        if (FragmentJavaLangObjectNull) {


            fragment.onClickItem(item);
        }
    }
    public static HomeSaleFragmentListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleFragmentListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeSaleFragmentListItemBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.home_sale_fragment_list_item, root, attachToRoot, bindingComponent);
    }
    public static HomeSaleFragmentListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleFragmentListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.home_sale_fragment_list_item, null, false), bindingComponent);
    }
    public static HomeSaleFragmentListItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleFragmentListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag, so binding a view from a different layout
        // fails with a RuntimeException that names the tag it found.
        if (!"layout/home_sale_fragment_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSaleFragmentListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): fragment
        flag 2 (0x4L): context
        flag 3 (0x8L): item.orderSn
        flag 4 (0x10L): item.status
        flag 5 (0x20L): item.type
        flag 6 (0x40L): item.refundAmount
        flag 7 (0x80L): item.userName
        flag 8 (0x100L): item.timestamp
        flag 9 (0x200L): null
        flag 10 (0x400L): item.type == 4 || item.type == 3 is false
        flag 11 (0x800L): item.type == 4 || item.type == 3 is true
        flag 12 (0x1000L): item.type == 4 is false
        flag 13 (0x2000L): item.type == 4 is true
    flag mapping end*/
}
