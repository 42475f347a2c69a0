/*
 * Binds one search result row to a CultivationBean and forwards row clicks to a
 * SearchDiaryFragment. Setting the item registers it for change notifications and, like
 * invalidateAll, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, then pushes the item's image, texts and status-driven
 * visibility into the views. The click listener is attached only on a full invalidation, and each
 * click reads the current fragment and item at that moment, so a fragment change needs no view
 * update. The static bind methods check the root tag before calling the constructor.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.app.fresco.ImageLoader;
import app.khl.gdktxtech.com.diary.model.CultivationBean;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.search.fragment.SearchDiaryFragment;

import com.facebook.drawee.view.SimpleDraweeView;

public class SearchDiaryFragmentItemBinding extends ViewDataBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for the two views found by id rather than by a
     * binding tag; slots 8 and 9 hold mTvMealName and mTvEnjoyName, which keep their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvMealName, 8);
        sViewsWithIds.put(R.id.mTvEnjoyName, 9);
    }
    // views
    public final SimpleDraweeView mImageView;
    public final TextView mTvEnjoyName;
    public final TextView mTvEnjoyName2;
    public final TextView mTvMealName;
    public final TextView mTvMealName2;
    public final TextView mTvTitle;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private CultivationBean mItem;
    private SearchDiaryFragment mFragment;
    private Context mContext;
    // listeners
    private final View.OnClickListener mCallback76;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects the ten views of the layout, clears the tags on the tagged ones once they are
     * located, builds the single click callback with source id 1 and ends with invalidateAll so
     * the first executeBindings applies everything.
     */
    public SearchDiaryFragmentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable-field slot, which setItem uses as local field
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mImageView = (SimpleDraweeView) bindings[4];
        this.mImageView.setTag(null);
        this.mTvEnjoyName = (TextView) bindings[9];
        this.mTvEnjoyName2 = (TextView) bindings[7];
        this.mTvEnjoyName2.setTag(null);
        this.mTvMealName = (TextView) bindings[8];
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
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 1);
        // Replaces the initial all-ones dirty value with the full-invalidate bit 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 means rebuild everything: executeBindings tests it inside the 0x9 mask for the
        // item views and on its own for the click listener.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id; an id other than item, fragment or context returns false and leaves
     * every field unchanged, while a value of the wrong type for a matching id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CultivationBean) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((SearchDiaryFragment) variable);
        }
        else if (BR.context == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(CultivationBean Item) {
        // Ties the item to local field 0, so changes the bean reports later arrive in
        // onFieldChange; with a null item mItem stays null and executeBindings shows empty texts.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty; executeBindings reads it through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public CultivationBean getItem() {
        return mItem;
    }
    public void setFragment(SearchDiaryFragment Fragment) {
        // Sets bit 0x2, but executeBindings updates no view from it; the new fragment is picked up
        // at the next click because the callback reads mFragment then.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public SearchDiaryFragment getFragment() {
        return mFragment;
    }
    /**
     * Only stores the value: no dirty bit, no rebind, and no binding reads it.
     */
    public void setContext(Context Context) {
        this.mContext = Context;
    }
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item registered in setItem, is handled; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CultivationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CultivationBean Item, int fieldId) {
        // A change with field id 0 marks the item dirty and returns true; any other field id
        // returns false and leaves the flags as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads every item property fresh on each pass instead of tracking which one changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running during this pass sets new bits for
        // the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemAdoptionNum = 0;
        java.lang.String itemImage = null;
        java.lang.String itemMadeUpNameAdoptOrPickUp = null;
        java.lang.String itemGoodsName = null;
        boolean itemStatus1 = false;
        java.lang.String mItemSchemeName = null;
        int itemStatusInt0VISIBLEInt8GONE = 0;
        java.lang.String mItemSchemeBatchNo = null;
        int mItemGoodsType = 0;
        int mItemStatus = 0;
        app.khl.gdktxtech.com.diary.model.CultivationBean item = mItem;
        int itemStatusInt1VISIBLEInt8GONE = 0;
        boolean itemStatus0 = false;
        app.khl.gdktxtech.com.search.fragment.SearchDiaryFragment fragment = mFragment;

        // Mask 0x9 is item dirty or full invalidate; when only the fragment bit is set, the item
        // is not read and no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {



                    // With a null item every local keeps its default: strings stay null and the
                    // status stays 0, so the status-0 view is shown.
                    if (item != null) {
                        // read item.AdoptionNum
                        itemAdoptionNum = item.getAdoptionNum();
                        // read item.Image
                        itemImage = item.getImage();
                        // read item.Status
                        mItemStatus = item.getStatus();
                        // read item.GoodsType
                        mItemGoodsType = item.getGoodsType();
                        // read item.SchemeName
                        mItemSchemeName = item.getSchemeName();
                        // read item.GoodsName
                        itemGoodsName = item.getGoodsName();
                        // read item.SchemeBatchNo
                        mItemSchemeBatchNo = item.getSchemeBatchNo();
                    }


                    // read item.Status == 1
                    itemStatus1 = (mItemStatus) == (1);
                    // read item.Status == 0
                    itemStatus0 = (mItemStatus) == (0);
                    // The made-up name comes from the bean itself, given the adoption number and
                    // goods type read above; a null item leaves it null.
                    if (item != null) {
                        // read item.getMadeUpName(item.AdoptionNum, item.GoodsType)
                        itemMadeUpNameAdoptOrPickUp = item.getMadeUpName(itemAdoptionNum, mItemGoodsType);
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemStatus1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemStatus0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read item.Status == 1 ? View.VISIBLE : View.GONE
                    itemStatusInt1VISIBLEInt8GONE = ((itemStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.Status == 0 ? View.VISIBLE : View.GONE
                    itemStatusInt0VISIBLEInt8GONE = ((itemStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Both size arguments use the x170 dimension converted to pixels by getDimension, so
            // width and height are equal.
            ImageLoader.loadImage(this.mImageView, itemImage, this.mImageView.getResources().getDimension(R.dimen.x170), this.mImageView.getResources().getDimension(R.dimen.x170));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvEnjoyName2, itemMadeUpNameAdoptOrPickUp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMealName2, mItemSchemeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, itemGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemSchemeBatchNo);
            // Worked cases: status 0 shows mboundView2 and hides mboundView3, status 1 does the
            // reverse, and any other value such as 2 hides both.
            this.mboundView2.setVisibility(itemStatusInt0VISIBLEInt8GONE);
            this.mboundView3.setVisibility(itemStatusInt1VISIBLEInt8GONE);
        }
        // The listener object is final, so it is attached only on a full invalidation, including
        // the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback76);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        app.khl.gdktxtech.com.diary.model.CultivationBean item = mItem;
        // fragment
        app.khl.gdktxtech.com.search.fragment.SearchDiaryFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The source id is ignored because the row has one callback; with no fragment set the
        // click does nothing, and a null item is passed to onClickItem as it is.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onClickItem(item);
        }
    }
    /**
     * Without a binding component the default one from DataBindingUtil is used.
     */
    public static SearchDiaryFragmentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds the binding; the cast relies on
     * search_diary_fragment_item mapping to this class.
     */
    public static SearchDiaryFragmentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SearchDiaryFragmentItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.search_diary_fragment_item, root, attachToRoot, bindingComponent);
    }
    public static SearchDiaryFragmentItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchDiaryFragmentItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.search_diary_fragment_item, null, false), bindingComponent);
    }
    public static SearchDiaryFragmentItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchDiaryFragmentItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies the layout; a view from another layout, or with no tag, throws
        // RuntimeException instead of yielding a mismatched binding.
        if (!"layout/search_diary_fragment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchDiaryFragmentItemBinding(bindingComponent, view);
    }
}
