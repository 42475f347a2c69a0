/*
 * Binds one search-result row for a visit. It copies fields of a VisitListBean into an image and
 * text views, shows at most one of two status badges, and forwards a tap on the whole row to the
 * owning SearchSpringFragment. Setters record changed inputs as bits in mDirtyFlags and request a
 * rebind, and executeBindings clears those bits under the lock and updates only the views tied to
 * them. Property changes on the observed item set the same bit as setItem. The static inflate and
 * bind factories create instances, and bind accepts only a root carrying this layout's tag.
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
import app.khl.gdktxtech.com.search.fragment.SearchSpringFragment;
import app.khl.gdktxtech.com.spring.model.VisitListBean;

import com.facebook.drawee.view.SimpleDraweeView;

public class SearchSpringFragmentItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The one id-only view takes slot 9, after the bound ones, so mapBindings is sized to 10.
        sViewsWithIds.put(R.id.mTvMealName, 9);
    }
    // views
    public final SimpleDraweeView mImageView;
    public final TextView mTvMealName;
    public final TextView mTvMealName2;
    public final TextView mTvTitle;
    /**
     * The mboundView fields have no ids; the digit is their slot in the bindings array.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView7;
    private final TextView mboundView8;
    // variables
    private VisitListBean mItem;
    /**
     * Only the click handler reads this, at tap time.
     */
    private SearchSpringFragment mFragment;
    /**
     * Setting it marks nothing dirty, so it never causes a rebind.
     */
    private Context mContext;
    // dirty state, all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback114;

    public SearchSpringFragmentItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, matching registration slot 0 in setItem.
        super(bindingComponent, root, 1);
        // The casts below rely on each slot index matching where mapBindings placed that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mImageView = (SimpleDraweeView) bindings[4];
        // Clearing the tag after mapping leaves it free for other use.
        this.mImageView.setTag(null);
        this.mTvMealName = (TextView) bindings[9];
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback114 = new OnClickListener(this, 1);
        // Makes the first pass bind all views and attach the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both the 0x9 data test and the 0x8 listener test, so assigning it
                // alone rebinds everything.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit awaits executeBindings.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes 67 to setItem, 51 to setFragment, 26 to setContext, and returns false for any
        // other id. A wrong type fails at the cast with ClassCastException; null is accepted.
        switch (variableId) {
            case 67 :
                setItem((app.khl.gdktxtech.com.spring.model.VisitListBean) variable);
                return true;
            case 51 :
                setFragment((app.khl.gdktxtech.com.search.fragment.SearchSpringFragment) variable);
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

    public void setItem(VisitListBean Item) {
        // Shifts the change listener from the old item to this one in slot 0, which later arrives
        // in onFieldChange as localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the item bit, checked through mask 0x9.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public VisitListBean getItem() {
        return mItem;
    }
    public void setFragment(SearchSpringFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No view update tests 0x2; the click handler picks up the new fragment when tapped.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public SearchSpringFragment getFragment() {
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
        // Slot 0 is the only registration; true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.khl.gdktxtech.com.spring.model.VisitListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(VisitListBean Item, int fieldId) {
        // Only property id 0 marks the item dirty; other ids return false and cause no rebind.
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
        // Taking and zeroing the bits under the lock means a setter during this pass sets new bits
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        boolean itemStatusInt4 = false;
        java.lang.String itemStartTime = null;
        java.lang.String stringValueOfItemPersonNumber = null;
        int itemStatus = 0;
        java.lang.String itemSchemeName = null;
        app.khl.gdktxtech.com.spring.model.VisitListBean item = mItem;
        java.lang.String itemVisitNo = null;
        app.khl.gdktxtech.com.search.fragment.SearchSpringFragment fragment = mFragment;
        java.lang.String itemImage = null;
        java.lang.String itemGoodsName = null;
        java.lang.String itemEndTime = null;
        int itemPersonNumber = 0;
        java.lang.String itemSpringTime = null;
        boolean itemStatusInt1 = false;
        int itemStatusInt1ViewVISIBLEViewGONE = 0;
        int itemStatusInt4ViewVISIBLEViewGONE = 0;

        // 0x9 is the item bit 0x1 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the defaults: null strings, status 0, personNumber 0. Both
                // badges are then GONE and the count view shows "0" from String.valueOf(0).
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.personNumber
                    itemPersonNumber = item.getPersonNumber();
                    // read item.schemeName
                    itemSchemeName = item.getSchemeName();
                    // read item.visitNo
                    itemVisitNo = item.getVisitNo();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                }


                // read item.status == 1
                itemStatusInt1 = (itemStatus) == (1);
                // read item.status == 4
                itemStatusInt4 = (itemStatus) == (4);
                // read String.valueOf(item.personNumber)
                stringValueOfItemPersonNumber = String.valueOf(itemPersonNumber);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemStatusInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemStatusInt4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The combined time label is built from date, start and end only when an item
                // exists; otherwise it stays null and the view is cleared.
                if(item != null) {
                    // read item.getSpringTime(item.date,item.startTime,item.endTime)
                    itemSpringTime = item.getSpringTime(itemDate, itemStartTime, itemEndTime);
                }

                // read item.status == 1 ? View.VISIBLE : View.GONE
                itemStatusInt1ViewVISIBLEViewGONE = ((itemStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.status == 4 ? View.VISIBLE : View.GONE
                itemStatusInt4ViewVISIBLEViewGONE = ((itemStatusInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Status chooses the badge: 1 shows mboundView2 and hides mboundView3, 4 does the reverse,
        // any other value hides both.
        if ((dirtyFlags & 0x9L) != 0) {

            // Requests the image at the x170 dimension for both width and height, in pixels from
            // resources.
            ImageLoader.loadImage(this.mImageView, itemImage, mImageView.getResources().getDimension(R.dimen.x170), mImageView.getResources().getDimension(R.dimen.x170));
            TextViewBindingAdapter.setText(this.mTvMealName2, itemSchemeName);
            TextViewBindingAdapter.setText(this.mTvTitle, itemGoodsName);
            TextViewBindingAdapter.setText(this.mboundView1, itemVisitNo);
            this.mboundView2.setVisibility(itemStatusInt1ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemStatusInt4ViewVISIBLEViewGONE);
            // The person count is shown as text, e.g. 3 becomes "3".
            TextViewBindingAdapter.setText(this.mboundView7, stringValueOfItemPersonNumber);
            TextViewBindingAdapter.setText(this.mboundView8, itemSpringTime);
        }
        // Attached only on a full rebind. The listener never changes and reads the current fields
        // at tap time, so swapping the item needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback114);
        }
    }

    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId goes unchecked as there is one listener. Reading the fields here means the
        // latest item and fragment are used even if no rebind has run yet.
        app.khl.gdktxtech.com.spring.model.VisitListBean item = mItem;
        app.khl.gdktxtech.com.search.fragment.SearchSpringFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // A tap with no fragment is ignored; a null item is forwarded unchanged.
        if (fragmentJavaLangObjectNull) {




            fragment.onClickItem(item);
        }
    }
    
    
    public static SearchSpringFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }    
    public static SearchSpringFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates against root so it gets the parent's layout params; attachToRoot decides
        // whether it is added.
        return (SearchSpringFragmentItemBinding)DataBindingUtil.inflate(inflater, R.layout.search_spring_fragment_item, root, attachToRoot, bindingComponent);
    }   
    public static SearchSpringFragmentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }    
    public static SearchSpringFragmentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.search_spring_fragment_item, null, false), bindingComponent);
    }    
    public static SearchSpringFragmentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }    
    public static SearchSpringFragmentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view not inflated from this layout, since the constructor's slot indexes would
        // not match it.
        if (!"layout/search_spring_fragment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchSpringFragmentItemBinding(bindingComponent, view);
    }
}
