/*
 * Binds one search-result row for a received item. It copies fields of an EnjoyListBean into the
 * row's image and text views, shows at most one of two status badges, and sends a tap on the whole
 * row to the owning SearchReceiveFragment. Setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock and refreshes only the views tied to them. The item is also observed, so a
 * property change on it sets the same bit as setItem. Instances come from the static inflate and
 * bind factories, which require the root view to carry this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.app.fresco.ImageLoader;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.receive.model.EnjoyListBean;
import app.khl.gdktxtech.com.search.fragment.SearchReceiveFragment;

import com.facebook.drawee.view.SimpleDraweeView;

public class SearchReceiveFragmentItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound expression take the slots after the bound ones, so
        // mapBindings must be sized to 12 to reach index 11.
        sViewsWithIds.put(R.id.mTvMealName, 10);
        sViewsWithIds.put(R.id.mTvEnjoyName, 11);
    }
    // views
    public final SimpleDraweeView mImageView;
    public final TextView mTvEnjoyName;
    public final TextView mTvEnjoyName2;
    public final TextView mTvMealName;
    public final TextView mTvMealName2;
    public final TextView mTvTitle;
    /**
     * The mboundView fields have no ids and are reachable only through this object; the digit is
     * their slot in the bindings array.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // variables
    private EnjoyListBean mItem;
    /**
     * Read only by the click handler, at tap time, so no view depends on it during binding.
     */
    private SearchReceiveFragment mFragment;
    /**
     * Stored without setting any dirty bit, so changing it never causes a rebind.
     */
    private Context mContext;
    // dirty state, all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback113;

    public SearchReceiveFragmentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument 1 is the number of observed slots, matching the single registration
        // slot 0 used by setItem.
        super(bindingComponent, root, 1);
        // Each cast below depends on the slot index matching where mapBindings placed that view in
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mImageView = (SimpleDraweeView) bindings[4];
        // Clearing the tag after mapping leaves the view's tag free for other use.
        this.mImageView.setTag(null);
        this.mTvEnjoyName = (TextView) bindings[11];
        this.mTvEnjoyName2 = (TextView) bindings[7];
        this.mTvEnjoyName2.setTag(null);
        this.mTvMealName = (TextView) bindings[10];
        this.mTvMealName2 = (TextView) bindings[6];
        this.mTvMealName2.setTag(null);
        this.mTvTitle = (TextView) bindings[5];
        this.mTvTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 1);
        // Ensures the first pass binds every view and attaches the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything: it satisfies both the 0x9 data test and the 0x8
                // listener test in executeBindings, so a plain assignment covers the narrower
                // bits.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by id: 67 to setItem, 51 to setFragment, 26 to setContext. Any other id
        // returns false, so the caller learns this layout doesn't declare it. A wrong type throws
        // ClassCastException at the cast; null passes through.
        switch (variableId) {
            case 67 :
                setItem((app.khl.gdktxtech.com.receive.model.EnjoyListBean) variable);
                return true;
            case 51 :
                setFragment((app.khl.gdktxtech.com.search.fragment.SearchReceiveFragment) variable);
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

    public void setItem(EnjoyListBean Item) {
        // Moves the change listener from the previous item to this one in slot 0, so later
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty; executeBindings tests it inside mask 0x9.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public EnjoyListBean getItem() {
        return mItem;
    }
    public void setFragment(SearchReceiveFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is not tested by any view update; a new fragment takes effect because the
            // click handler reads mFragment when tapped.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public SearchReceiveFragment getFragment() {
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
        // Only slot 0 is registered; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.khl.gdktxtech.com.receive.model.EnjoyListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(EnjoyListBean Item, int fieldId) {
        // Property id 0 sets the item bit; any other id is ignored and returns false, so no rebind
        // follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEnjoyNo = null;
        double itemEnjoyAmount = 0;
        java.lang.String itemImage = null;
        int itemStatus = 0;
        java.lang.String itemSchemeName = null;
        boolean itemStatusInt2 = false;
        app.khl.gdktxtech.com.receive.model.EnjoyListBean item = mItem;
        java.lang.String reservationTimeFormatItemReservationTime = null;
        java.lang.String itemGetMadeUpNameItemGoodsTypeItemEnjoyAmount = null;
        app.khl.gdktxtech.com.search.fragment.SearchReceiveFragment fragment = mFragment;
        java.lang.String itemGoodsName = null;
        int itemGoodsType = 0;
        java.lang.String itemReservationTime = null;
        int itemStatusInt2ViewVISIBLEViewGONE = 0;
        boolean itemStatusInt3 = false;
        int itemStatusInt3ViewVISIBLEViewGONE = 0;

        // Mask 0x9 combines the item bit 0x1 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every local keeps its default (strings null, amount 0, status
                // 0), so both badges end up GONE and the text views are cleared.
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
                // The composed name and formatted time are computed only when an item exists; the
                // name feeds two views below.
                if(item != null) {
                    // read item.getMadeUpName(item.goodsType, item.enjoyAmount)
                    itemGetMadeUpNameItemGoodsTypeItemEnjoyAmount = item.getMadeUpName(itemGoodsType, itemEnjoyAmount);
                    // read item.reservationTimeFormat(item.reservationTime)
                    reservationTimeFormatItemReservationTime = item.reservationTimeFormat(itemReservationTime);
                }

                // read item.status == 2 ? View.VISIBLE : View.GONE
                itemStatusInt2ViewVISIBLEViewGONE = ((itemStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.status == 3 ? View.VISIBLE : View.GONE
                itemStatusInt3ViewVISIBLEViewGONE = ((itemStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Status picks the badge: 2 shows mboundView2 and hides mboundView3, 3 does the reverse,
        // any other value hides both.
        if ((dirtyFlags & 0x9L) != 0) {

            // Asks for the image at the x170 dimension for both width and height, in pixels read
            // from resources.
            ImageLoader.loadImage(this.mImageView, itemImage, mImageView.getResources().getDimension(R.dimen.x170), mImageView.getResources().getDimension(R.dimen.x170));
            TextViewBindingAdapter.setText(this.mTvEnjoyName2, itemGetMadeUpNameItemGoodsTypeItemEnjoyAmount);
            TextViewBindingAdapter.setText(this.mTvMealName2, itemSchemeName);
            TextViewBindingAdapter.setText(this.mTvTitle, itemGoodsName);
            TextViewBindingAdapter.setText(this.mboundView1, itemEnjoyNo);
            this.mboundView2.setVisibility(itemStatusInt2ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemStatusInt3ViewVISIBLEViewGONE);
            // Shows the same composed name as mTvEnjoyName2.
            TextViewBindingAdapter.setText(this.mboundView8, itemGetMadeUpNameItemGoodsTypeItemEnjoyAmount);
            TextViewBindingAdapter.setText(this.mboundView9, reservationTimeFormatItemReservationTime);
        }
        // Attached only on a full rebind. The listener object never changes and reads the current
        // item and fragment at tap time, so setting a new item doesn't need to reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback113);
        }
    }

    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this row has one listener. Fields are read at tap time,
        // so the latest setItem or setFragment wins even before a rebind runs.
        app.khl.gdktxtech.com.receive.model.EnjoyListBean item = mItem;
        app.khl.gdktxtech.com.search.fragment.SearchReceiveFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // Without a fragment the tap is dropped; a null item is passed on as is.
        if (fragmentJavaLangObjectNull) {




            fragment.onClickItem(item);
        }
    }
    
    
    public static SearchReceiveFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }    
    public static SearchReceiveFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates against root so layout params come from the parent; attachToRoot decides
        // whether the row is added to it.
        return (SearchReceiveFragmentItemBinding)DataBindingUtil.inflate(inflater, R.layout.search_receive_fragment_item, root, attachToRoot, bindingComponent);
    }   
    public static SearchReceiveFragmentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }    
    public static SearchReceiveFragmentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.search_receive_fragment_item, null, false), bindingComponent);
    }    
    public static SearchReceiveFragmentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }    
    public static SearchReceiveFragmentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, for which the slot indexes used by the
        // constructor would be wrong.
        if (!"layout/search_receive_fragment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchReceiveFragmentItemBinding(bindingComponent, view);
    }
}
