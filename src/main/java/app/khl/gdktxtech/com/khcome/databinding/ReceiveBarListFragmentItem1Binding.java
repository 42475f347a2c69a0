/*
 * Binds one list row to an item bean: it shows the bean's number, names, type text, image and
 * reservation time, and shows or hides two status views depending on the status value. A setter
 * stores a variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * those bits and refreshes only the views that depend on them. The only click target is the root
 * layout. A click is passed to the bound fragment together with the item bound at that moment.
 * Every read and write of mDirtyFlags holds the lock on this object.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class ReceiveBarListFragmentItem1Binding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id, and not through a binding expression, take slots 11 and 12.
     * These follow the bound views in slots 0 to 10, which gives the 13 slots passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTvMealName, 11);
        sViewsWithIds.put(R.id.mTvEnjoyName, 12);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView mImageView;
    public final android.widget.TextView mTvEnjoyName;
    public final android.widget.TextView mTvEnjoyName2;
    public final android.widget.TextView mTvMealName;
    public final android.widget.TextView mTvMealName2;
    public final android.widget.TextView mTvTitle;
    public final android.widget.TextView mTvType;
    // variables
    private android.content.Context mContext;
    private app.khl.gdktxtech.com.receive.fragment.ReceiveBarListFragment mFragment;
    private app.khl.gdktxtech.com.receive.model.EnjoyListBean mItem;
    // bit 0: item, bit 1: fragment, bit 3: full rebind
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView9;
    /**
     * The single click callback has source id 1. It is attached to the root layout during a full
     * rebind, and it routes clicks back through _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback33;

    public ReceiveBarListFragmentItem1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observable slot. setItem uses it as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        // Views that carry binding expressions have their lookup tag cleared once they are mapped.
        // The id-only views mTvEnjoyName and mTvMealName keep theirs.
        this.mImageView.setTag(null);
        this.mTvEnjoyName = (android.widget.TextView) bindings[12];
        this.mTvEnjoyName2 = (android.widget.TextView) bindings[8];
        this.mTvEnjoyName2.setTag(null);
        this.mTvMealName = (android.widget.TextView) bindings[11];
        this.mTvMealName2 = (android.widget.TextView) bindings[7];
        this.mTvMealName2.setTag(null);
        this.mTvTitle = (android.widget.TextView) bindings[6];
        this.mTvTitle.setTag(null);
        this.mTvType = (android.widget.TextView) bindings[5];
        this.mTvType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass with only the full-rebind bit set. That pass
        // fills every item view and attaches the row's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits instead of ORing them. 0x8 already makes every expression
                // refresh, so any single bits still pending add nothing.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for any id this layout does not use, so a caller can tell the variable was
     * ignored. A known id with a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 67 :
                setItem((app.khl.gdktxtech.com.receive.model.EnjoyListBean) variable);
                return true;
            case 51 :
                setFragment((app.khl.gdktxtech.com.receive.fragment.ReceiveBarListFragment) variable);
                return true;
            case 26 :
                setContext((android.content.Context) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(app.khl.gdktxtech.com.receive.model.EnjoyListBean Item) {
        // Registers the new item as observed under local field 0, replacing any earlier item. Its
        // property changes then reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is inside the 0x9 mask in executeBindings. Setting a new item therefore
            // refreshes every text, image and visibility in the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.receive.model.EnjoyListBean getItem() {
        return mItem;
    }
    public void setFragment(app.khl.gdktxtech.com.receive.fragment.ReceiveBarListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 1 is outside both masks that executeBindings tests, 0x9 and 0x8. The fragment is
            // read only when a click arrives, so a new fragment takes effect without redrawing
            // anything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.receive.fragment.ReceiveBarListFragment getFragment() {
        return mFragment;
    }
    /**
     * Only stores the context. It sets no dirty bit and requests no rebind.
     */
    public void setContext(android.content.Context Context) {
        this.mContext = Context;
    }
    public android.content.Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.khl.gdktxtech.com.receive.model.EnjoyListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(app.khl.gdktxtech.com.receive.model.EnjoyListBean Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole item dirty. A notification for any other field id returns
            // false and causes no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Reads and clears the flags in one locked step. A setter that runs while binding is
            // in progress sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        app.khl.gdktxtech.com.receive.model.EnjoyListBean item = mItem;
        double itemEnjoyAmount = 0.0;
        int itemGoodsType = 0;
        java.lang.String itemImage = null;
        int itemStatus = 0;
        java.lang.String itemGoodsName = null;
        boolean itemStatusInt2 = false;
        int itemStatusInt2ViewVISIBLEViewGONE = 0;
        java.lang.String itemSchemeName = null;
        int itemStatusInt3ViewVISIBLEViewGONE = 0;
        java.lang.String itemEnjoyNo = null;
        java.lang.String itemReservationTimeFormatItemReservationTime = null;
        java.lang.String itemGetMadeUpNameItemGoodsTypeItemEnjoyAmount = null;
        java.lang.String itemGetGoodsTypeStringItemGoodsType = null;
        java.lang.String itemReservationTime = null;
        boolean itemStatusInt3 = false;
        // fragment
        app.khl.gdktxtech.com.receive.fragment.ReceiveBarListFragment mFragment = this.mFragment;

        // Mask 0x9 means the item bit or the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {


                // If the item is null, every value keeps its default: strings stay null, the
                // amount is 0.0 and the status is 0. Both status views then end up GONE.
                if (item != null) {
                    // read item.enjoyAmount
                    itemEnjoyAmount = item.getEnjoyAmount();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.goodsType
                    itemGoodsType = item.getGoodsType();
                    // read item.schemeName
                    itemSchemeName = item.getSchemeName();
                    // read item.enjoyNo
                    itemEnjoyNo = item.getEnjoyNo();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                    // read item.reservationTime
                    itemReservationTime = item.getReservationTime();
                }


                    // read item.status == 2
                    itemStatusInt2 = (itemStatus) == (2);
                    // read item.status == 3
                    itemStatusInt3 = (itemStatus) == (3);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemStatusInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemStatusInt3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // The three helpers are called on the item with its own goods type, amount and
                // reservation time. With a null item their strings stay null.
                if (item != null) {
                    // read item.getMadeUpName(item.goodsType, item.enjoyAmount)
                    itemGetMadeUpNameItemGoodsTypeItemEnjoyAmount = item.getMadeUpName(itemGoodsType, itemEnjoyAmount);
                    // read item.getGoodsTypeString(item.goodsType)
                    itemGetGoodsTypeStringItemGoodsType = item.getGoodsTypeString(itemGoodsType);
                    // read item.reservationTimeFormat(item.reservationTime)
                    itemReservationTimeFormatItemReservationTime = item.reservationTimeFormat(itemReservationTime);
                }


                // read item.status == 2 ? View.VISIBLE : View.GONE
                itemStatusInt2ViewVISIBLEViewGONE = ((itemStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.status == 3 ? View.VISIBLE : View.GONE
                itemStatusInt3ViewVISIBLEViewGONE = ((itemStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Loads the item image into mImageView, using the R.dimen.x150 dimension for both
            // width and height.
            app.khl.gdktxtech.app.fresco.ImageLoader.loadImage(this.mImageView, itemImage, this.mImageView.getResources().getDimension(R.dimen.x150), this.mImageView.getResources().getDimension(R.dimen.x150));
            // The same made-up name string is also set on mboundView9 below, so the two views
            // always show the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvEnjoyName2, itemGetMadeUpNameItemGoodsTypeItemEnjoyAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMealName2, itemSchemeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, itemGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvType, itemGetGoodsTypeStringItemGoodsType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemEnjoyNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemReservationTimeFormatItemReservationTime);
            // If status is 2, mboundView2 is VISIBLE and mboundView3 is GONE. If status is 3, it
            // is the reverse. Any other status, such as 0 or 4, hides both.
            this.mboundView2.setVisibility(itemStatusInt2ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemStatusInt3ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemGetMadeUpNameItemGoodsTypeItemEnjoyAmount);
        }
        // The listener is attached only on a full rebind. Item changes do not touch it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback33);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        app.khl.gdktxtech.com.receive.model.EnjoyListBean item = mItem;
        // fragment
        app.khl.gdktxtech.com.receive.fragment.ReceiveBarListFragment mFragment = this.mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment and item are read at click time. onClickItem receives whatever item is
        // bound now, which may be null, and a click with no fragment bound is dropped. sourceId is
        // not checked because this row has only one callback.
        fragmentJavaLangObjectNull = (mFragment) != (null);
        if (fragmentJavaLangObjectNull) {

            mFragment.onClickItem(item);
        }
    }
    public static ReceiveBarListFragmentItem1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReceiveBarListFragmentItem1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ReceiveBarListFragmentItem1Binding>inflate(inflater, R.layout.receive_bar_list_fragment_item1, root, attachToRoot, bindingComponent);
    }
    public static ReceiveBarListFragmentItem1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReceiveBarListFragmentItem1Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.receive_bar_list_fragment_item1, null, false), bindingComponent);
    }
    public static ReceiveBarListFragmentItem1Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReceiveBarListFragmentItem1Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check confirms the view is the root of this layout. Any other view, including
        // one with a null tag, makes this throw a RuntimeException.
        if (!"layout/receive_bar_list_fragment_item1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReceiveBarListFragmentItem1Binding(bindingComponent, view);
    }
}
