/*
 * Binds one list row layout to a VisitListBean and a SpringBarListFragment using Android data
 * binding. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, pulls values from the item, and pushes text,
 * image and visibility into the cached views. A click on the row root goes through a generated
 * callback to the fragment's onClickItem with the current item. Static inflate and bind helpers
 * build the binding from the layout resource, and bind rejects any view whose tag does not match
 * this layout.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.app.fresco.ImageLoader;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

/**
 * Implements OnClickListener.Listener so the shared mCallback1 can route root clicks back into
 * _internalCallbackOnClick.
 */
public class SpringBarListFragmentItem1Binding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no binding expression are listed here with their slot in the
     * bindings array, so mapBindings can place them; mTvMealName goes to slot 9.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.mTvMealName, 9);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView mImageView;
    public final android.widget.TextView mTvMealName;
    public final android.widget.TextView mTvMealName2;
    public final android.widget.TextView mTvTitle;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView visitNoView;
    private final android.widget.TextView statusOneView;
    private final android.widget.TextView statusNotOneView;
    private final android.widget.TextView personNumberView;
    private final android.widget.TextView springTimeView;
    // variables
    private app.khl.gdktxtech.com.spring.model.VisitListBean mItem;
    private app.khl.gdktxtech.com.spring.fragment.SpringBarListFragment mFragment;
    private Context mContext;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SpringBarListFragmentItem1Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setItem fills at local field id 0 so item
        // changes reach onFieldChange.
        super(bindingComponent, root, 1);
        // Fills a 10-slot array from the inflated tree. Tagged views take the slot named in their
        // tag, and viewsWithIds supplies the rest.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.mImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        // Clears the binding tag the layout put on the view once it has been located, leaving the
        // tag free for other use.
        this.mImageView.setTag(null);
        this.mTvMealName = (android.widget.TextView) bindings[9];
        this.mTvMealName2 = (android.widget.TextView) bindings[6];
        this.mTvMealName2.setTag(null);
        this.mTvTitle = (android.widget.TextView) bindings[5];
        this.mTvTitle.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.visitNoView = (android.widget.TextView) bindings[1];
        this.visitNoView.setTag(null);
        this.statusOneView = (android.widget.TextView) bindings[2];
        this.statusOneView.setTag(null);
        this.statusNotOneView = (android.widget.TextView) bindings[3];
        this.statusNotOneView.setTag(null);
        this.personNumberView = (android.widget.TextView) bindings[7];
        this.personNumberView.setTag(null);
        this.springTimeView = (android.widget.TextView) bindings[8];
        this.springTimeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Forces the first executeBindings to fill every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone satisfies both the 0x9 and 0x8 tests in
                // executeBindings, so every view is refreshed regardless of earlier bits.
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
     * Returns true only for the three ids handled below; any other id returns false and nothing is
     * stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 67 :
                setItem((app.khl.gdktxtech.com.spring.model.VisitListBean) variable);
                return true;
            case 51 :
                setFragment((app.khl.gdktxtech.com.spring.fragment.SpringBarListFragment) variable);
                return true;
            case 26 :
                setContext((Context) variable);
                return true;
        }
        return false;
    }

    public void setItem(app.khl.gdktxtech.com.spring.model.VisitListBean Item) {
        // Moves the observable slot 0 listener from the old item to the new one, so property
        // changes on the current item trigger onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself, separate from the view refresh that
        // requestRebind schedules.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.spring.model.VisitListBean getItem() {
        return mItem;
    }
    public void setFragment(app.khl.gdktxtech.com.spring.fragment.SpringBarListFragment Fragment) {
        // Sets bit 0x2, but no view reads the fragment during executeBindings; it is only read
        // when a click happens.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.spring.fragment.SpringBarListFragment getFragment() {
        return mFragment;
    }
    public void setContext(Context Context) {
        // Stored only. No dirty bit or rebind follows, and executeBindings never reads it.
        this.mContext = Context;
    }
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.khl.gdktxtech.com.spring.model.VisitListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(app.khl.gdktxtech.com.spring.model.VisitListBean Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the item dirty; notifications for any other field id return
            // false and cause no rebind.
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
        // Takes a snapshot of the flags and clears them under the lock, so a setter called while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.khl.gdktxtech.com.spring.model.VisitListBean Item = mItem;
        app.khl.gdktxtech.com.spring.fragment.SpringBarListFragment Fragment = mFragment;
        java.lang.String ItemStartTime = null;
        java.lang.String ItemDate = null;
        java.lang.String FragmentStatusItemImage = null;
        int ItemStatus = 0;
        int FragmentStatusItemPersonNumber = 0;
        java.lang.String FragmentStatusItemSchemeName = null;
        java.lang.String ItemVisitNo = null;
        java.lang.String ItemGoodsName = null;
        java.lang.String ItemEndTime = null;
        boolean ItemStatusInt1 = false;
        java.lang.String FragmentStatusItemPersonNumberString = null;
        java.lang.String FragmentStatusItemSpringTime = null;
        int statusOneViewVISIBLEstatusNotOneViewGONE = 0;
        int ItemStatusInt1StatusOneViewVISIBLEStatusNotOneViewGONE = 0;

        // 0x9 is the item bit 0x1 or the full-rebind bit 0x8. After a plain setItem the flags are
        // 0x1, so texts, image and visibility refresh but the click listener is not reattached.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every value keeps its default: null strings and status 0.
                // Status 0 is not 1, so statusNotOneView shows and statusOneView hides.
                if (Item != null) {
                    // read item.startTime
                    ItemStartTime = Item.getStartTime();
                    // read item.date
                    ItemDate = Item.getDate();
                    // read item.image
                    FragmentStatusItemImage = Item.getImage();
                    // read item.status
                    ItemStatus = Item.getStatus();
                    // read item.personNumber
                    FragmentStatusItemPersonNumber = Item.getPersonNumber();
                    // read item.schemeName
                    FragmentStatusItemSchemeName = Item.getSchemeName();
                    // read item.visitNo
                    ItemVisitNo = Item.getVisitNo();
                    // read item.goodsName
                    ItemGoodsName = Item.getGoodsName();
                    // read item.endTime
                    ItemEndTime = Item.getEndTime();
                }
                // read item.status == 1
                ItemStatusInt1 = (ItemStatus) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(ItemStatusInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(!ItemStatusInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The person-number text and the time range are built by the item's own helpers
                // from the fields read above; with a null item both stay null and the views get
                // null text.
                if (Item != null) {
                    // read item.getPersonNumberString(item.personNumber)
                    FragmentStatusItemPersonNumberString = Item.getPersonNumberString(FragmentStatusItemPersonNumber);
                    // read item.getSpringTime(item.date,item.startTime,item.endTime)
                    FragmentStatusItemSpringTime = Item.getSpringTime(ItemDate, ItemStartTime, ItemEndTime);
                }

            // Exactly one status view is visible. For status 1, statusOneView is VISIBLE and
            // statusNotOneView is GONE; for 0, 2 or any other value it is the reverse.
            if((dirtyFlags & 0x9L) != 0) {

                    // read (item.status != 1) ? View.VISIBLE : View.GONE
                    ItemStatusInt1StatusOneViewVISIBLEStatusNotOneViewGONE = ((!ItemStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (item.status == 1) ? View.VISIBLE : View.GONE
                    statusOneViewVISIBLEstatusNotOneViewGONE = ((ItemStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Requests the image at the x150 dimension, converted to pixels by getDimension, for
            // both width and height.
            ImageLoader.loadImage(this.mImageView, FragmentStatusItemImage, this.mImageView.getResources().getDimension(R.dimen.x150), this.mImageView.getResources().getDimension(R.dimen.x150));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMealName2, FragmentStatusItemSchemeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, ItemGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.visitNoView, ItemVisitNo);
            this.statusOneView.setVisibility(statusOneViewVISIBLEstatusNotOneViewGONE);
            this.statusNotOneView.setVisibility(ItemStatusInt1StatusOneViewVISIBLEStatusNotOneViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personNumberView, FragmentStatusItemPersonNumberString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.springTimeView, FragmentStatusItemSpringTime);
        }
        // Attached only on a full rebind. The handler reads mItem and mFragment at click time, so
        // later item or fragment changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutRoot.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        app.khl.gdktxtech.com.spring.model.VisitListBean item = mItem;
        // fragment
        app.khl.gdktxtech.com.spring.fragment.SpringBarListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click before a fragment is set is ignored. The item is passed as is and may be null.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onClickItem(item);
        }
    }
    public static SpringBarListFragmentItem1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, then defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpringBarListFragmentItem1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SpringBarListFragmentItem1Binding>inflate(inflater, R.layout.spring_bar_list_fragment_item1, root, attachToRoot, bindingComponent);
    }
    public static SpringBarListFragmentItem1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpringBarListFragmentItem1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, then validates and binds through bind.
        return bind(inflater.inflate(R.layout.spring_bar_list_fragment_item1, null, false), bindingComponent);
    }
    public static SpringBarListFragmentItem1Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpringBarListFragmentItem1Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so passing any other view throws a
        // RuntimeException instead of creating a binding that casts the wrong views.
        if (!"layout/spring_bar_list_fragment_item1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpringBarListFragmentItem1Binding(bindingComponent, view);
    }
}
