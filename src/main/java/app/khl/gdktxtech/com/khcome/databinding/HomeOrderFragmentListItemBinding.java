/*
 * Binds one order row to a list item layout: the ten views are found once in the constructor, and
 * the order entity's fields are then pushed into them. The set-methods and the entity's
 * property-change events only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * reads and clears those bits, reads only the entity getters behind set bits, and writes only the
 * matching views. A click on the item layout is routed back to the fragment with the current item,
 * so the item and fragment must be set before clicks mean anything.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragmentList;
import app.khl.gdktxtech.merchant.order.model.OrdersEntity;

public class HomeOrderFragmentListItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null here means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null here means every view is found by its binding tag alone, not by a view-id table.
     */
    private static final SparseIntArray viewsWithIds = null;

    // views
    public final TextView mTvStatus;

    private final RelativeLayout rootLayout;
    private final LinearLayout itemLayout;
    private final TextView orderSnView;
    private final TextView totalCashView;
    private final TextView deliveryNameView;
    private final TextView consigneeView;
    private final LinearLayout deliveryModeLayout;
    private final TextView deliveryModeView;
    private final TextView timestampView;


    /**
     * Created once in the constructor with callback id 1, and attached to itemLayout only when the
     * full-refresh bit 0x400 is set.
     */
    private final android.view.View.OnClickListener clickCallback;
    // variables
    private app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener mClick;
    private app.khl.gdktxtech.merchant.order.model.OrdersEntity mItem;
    private app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragmentList mFragment;

    /**
     * Bit map: 0x1 item replaced, 0x4 fragment, 0x8 orderSn, 0x10 type, 0x20 status, 0x40
     * totalCash, 0x80 consignee, 0x100 deliveryMode, 0x200 timestamp, 0x400 full refresh;
     * invalidateAll in the constructor overwrites the initial -1.
     */
    private long mDirtyFlags = -1L;

    public HomeOrderFragmentListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which setItem uses as slot 0 for the entity.
        super(bindingComponent, root, 1);
        // Ten tagged views are mapped, and their array index is fixed by the layout, e.g. index 3
        // is the status text and index 0 the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.mTvStatus = (TextView) bindings[3];
        // Clearing each tag drops the binding marker once the view is captured, leaving the tag
        // free for other use.
        this.mTvStatus.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.orderSnView = (TextView) bindings[2];
        this.orderSnView.setTag(null);
        this.totalCashView = (TextView) bindings[4];
        this.totalCashView.setTag(null);
        this.deliveryNameView = (TextView) bindings[5];
        this.deliveryNameView.setTag(null);
        this.consigneeView = (TextView) bindings[6];
        this.consigneeView.setTag(null);
        this.deliveryModeLayout = (LinearLayout) bindings[7];
        this.deliveryModeLayout.setTag(null);
        this.deliveryModeView = (TextView) bindings[8];
        this.deliveryModeView.setTag(null);
        this.timestampView = (TextView) bindings[9];
        this.timestampView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Sets bit 0x400, which every view mask below includes, so the first executeBindings fills
        // all views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 alone already makes every mask in executeBindings
            // match, so other bits add nothing.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x4 from a fragment change, counts as pending even though no
            // view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 23:
                setClick((app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener) variable);
                return true;
            case 51:
                setFragment((app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragmentList) variable);
                return true;
            case 67:
                setItem((app.khl.gdktxtech.merchant.order.model.OrdersEntity) variable);
                return true;
        }
        return false;
    }

    public void setItem(app.khl.gdktxtech.merchant.order.model.OrdersEntity Item) {
        // Registers this binding on the entity in slot 0, so its later property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is part of every item mask, so replacing the item refreshes all item-driven
            // views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public
    app.khl.gdktxtech.merchant.order.model.OrdersEntity getItem() {
        return mItem;
    }

    public void setClick(OnBindViewClickListener Click) {
        // Stores the listener without setting a dirty bit or asking for a rebind, because no view
        // reads it.
        this.mClick = Click;
    }

    public
    OnBindViewClickListener getClick() {
        return mClick;
    }

    public void setFragment(app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragmentList Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // No view mask in executeBindings includes 0x4, so a fragment change redraws nothing;
            // the new fragment is read at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public
    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragmentList getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItem((app.khl.gdktxtech.merchant.order.model.OrdersEntity) object, fieldId);
        }
        return false;
    }

    /**
     * Turns one entity property id into its own dirty bit, and true tells the base class a rebind
     * is needed; an unknown property returns false and leaves the views as they are.
     */
    private boolean onChangeItem(app.khl.gdktxtech.merchant.order.model.OrdersEntity Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.consignee) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.deliveryMode) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.orderSn) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        } else if (fieldId == BR.status) {
            // Sets 0x20, which only the status mask 0x431 tests, so the status text is recomputed
            // but the delivery name (mask 0x411) is not.
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.timestamp) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.totalCash) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.type) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final app.khl.gdktxtech.merchant.order.model.OrdersEntity Item = mItem;
        java.lang.String itemDeliveryModeString = null;
        java.lang.String itemTimestamp = null;
        java.lang.String itemTotalCash = null;
        int itemStatus = 0;
        java.lang.String itemStatusStringCalc = null;
        int itemDeliveryMode = 0;
        int itemDeliveryModeViewVISIBLEViewGONE = 0;
        boolean itemDeliveryModeInt0 = false;
        int itemType = 0;
        java.lang.String itemOrderSn = null;
        java.lang.String itemDeliveryNameStr = null;
        java.lang.String itemConsignee = null;

        // 0x7f9 is the OR of every item-related bit, so a pass with only the fragment bit skips
        // all entity reads.
        if ((dirtyFlags & 0x7f9L) != 0) {
            // Status and type are read together because the status text needs both, e.g. a status
            // change (0x20) re-reads type too, then calls getStatusStringCalc(type, status).
            if ((dirtyFlags & 0x431L) != 0) {
                // read item == null ? 0 : item.getStatus()
                itemStatus = ((Item != null) ? Item.getStatus() : 0);
                // read item == null ? 0 : item.getType()
                itemType = ((Item != null) ? Item.getType() : 0);
                if ((dirtyFlags & 0x411L) != 0) {
                    // read item == null ? null : item.getDeliveryNameStr(item.type)
                    itemDeliveryNameStr = ((Item != null) ? Item.getDeliveryNameStr(itemType) : null);
                }
                // read item == null ? null : item.getStatusStringCalc(item.type, item.status)
                itemStatusStringCalc = ((Item != null) ? Item.getStatusStringCalc(itemType, itemStatus) : null);
            }

            // A null item yields mode 0, which hides deliveryModeLayout and passes 0 to nothing,
            // since the string stays null.
            if ((dirtyFlags & 0x501L) != 0) {
                // read item == null ? 0 : item.getDeliveryMode()
                itemDeliveryMode = ((Item != null) ? Item.getDeliveryMode() : 0);
                // read item == null ? null : item.getDeliveryModeString(item.deliveryMode)
                itemDeliveryModeString = ((Item != null) ? Item.getDeliveryModeString(itemDeliveryMode) : null);
                // read item.deliveryMode == 0
                itemDeliveryModeInt0 = (itemDeliveryMode) == (0);
                // Records which branch the mode comparison took in the local copy of the bits; the
                // view writes below do not test these two bits.
                if ((dirtyFlags & 0x501L) != 0) {
                    if (itemDeliveryModeInt0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read item.deliveryMode == 0 ? View.GONE : View.VISIBLE
                itemDeliveryModeViewVISIBLEViewGONE = ((itemDeliveryModeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x601L) != 0) {
                // read item == null ? null : item.getTimestamp()
                itemTimestamp = ((Item != null) ? Item.getTimestamp() : null);
            }
            if ((dirtyFlags & 0x409L) != 0) {
                // read item == null ? null : item.getOrderSn()
                itemOrderSn = ((Item != null) ? Item.getOrderSn() : null);
            }
            if ((dirtyFlags & 0x481L) != 0) {
                // read item == null ? null : item.getConsignee()
                itemConsignee = ((Item != null) ? Item.getConsignee() : null);
            }
            if ((dirtyFlags & 0x441L) != 0) {
                // read item == null ? null : item.getTotalCash()
                itemTotalCash = ((Item != null) ? Item.getTotalCash() : null);
            }
        }

        // Each view write reuses the same mask as the read that filled its local, so a view is
        // never set from a default value that was not read this pass.
        if ((dirtyFlags & 0x431L) != 0) {
            TextViewBindingAdapter.setText(this.mTvStatus, itemStatusStringCalc);
        }
        // Only a full refresh attaches the listener, because clickCallback never changes after
        // construction.
        if ((dirtyFlags & 0x400L) != 0) {
            this.itemLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.orderSnView, itemOrderSn);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.totalCashView, itemTotalCash);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryNameView, itemDeliveryNameStr);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.consigneeView, itemConsignee);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // Visibility and text share one mask, so the row is never shown with a mode text from
            // an older item.
            this.deliveryModeLayout.setVisibility(itemDeliveryModeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.deliveryModeView, itemDeliveryModeString);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.timestampView, itemTimestamp);
        }
    }

    /**
     * With no DataBindingComponent given, the default component is used, and the same holds for
     * the other short forms below.
     */
    public static HomeOrderFragmentListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeOrderFragmentListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeOrderFragmentListItemBinding) DataBindingUtil.inflate(inflater, R.layout.home_order_fragment_list_item, root, attachToRoot, bindingComponent);
    }

    public static HomeOrderFragmentListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then binds the view, which needs the layout's root tag checked
     * by bind.
     */
    public static HomeOrderFragmentListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_order_fragment_list_item, null, false), bindingComponent);
    }

    public static HomeOrderFragmentListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeOrderFragmentListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a view inflated from this layout; any other view, or one whose tag was
        // already cleared by a constructor, fails here instead of being cast to the wrong views.
        if (!"layout/home_order_fragment_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeOrderFragmentListItemBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        app.khl.gdktxtech.merchant.order.model.OrdersEntity Item = mItem;
        // fragment
        app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragmentList Fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (Fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // The item passed on may be null if no item was set; only the fragment is guarded.
            Fragment.onClickItem(Item);
        }
    }
}
