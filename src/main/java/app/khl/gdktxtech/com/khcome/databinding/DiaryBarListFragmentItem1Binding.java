/*
 * Binds one list row to a CultivationBean and a DiaryBarListFragment. Setters record which inputs
 * changed in a bit mask and ask for a rebind. executeBindings later reads the item's fields and
 * pushes text, an image and visibility into the row's views. Status 1 shows one label and status 0
 * shows another. A tap on the row's root layout calls the fragment's onClickItem with the current
 * item. Instances come from the static inflate and bind factories, and bind checks the root view's
 * layout tag first.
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

import app.khl.gdktxtech.app.fresco.ImageLoader;
import app.khl.gdktxtech.com.diary.fragment.DiaryBarListFragment;
import app.khl.gdktxtech.com.diary.model.CultivationBean;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class DiaryBarListFragmentItem1Binding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array that mapBindings fills. Views with ids take slots 9 to
        // 11, and slots 0 to 8 come from the layout's tagged views, so the constructor reads all
        // twelve from one array.
        sViewsWithIds.put(R.id.view_dis, 9);
        sViewsWithIds.put(R.id.mTvMealName, 10);
        sViewsWithIds.put(R.id.mTvEnjoyName, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.view.View viewDis;
    public final com.facebook.drawee.view.SimpleDraweeView mImageView;
    public final android.widget.TextView mTvEnjoyName;
    public final android.widget.TextView mTvEnjoyName2;
    public final android.widget.TextView mTvMealName;
    public final android.widget.TextView mTvMealName2;
    public final android.widget.TextView mTvTitle;
    public final android.widget.TextView mTvType;
    // variables
    private Context mContext;
    /**
     * Only this variable is observed, through registration slot 0, so changes inside the bean can
     * trigger a rebind.
     */
    private CultivationBean mItem;
    private DiaryBarListFragment mFragment;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback83;

    /**
     * The 1 passed to super reserves one observable slot, which setItem uses.
     */
    public DiaryBarListFragmentItem1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        // Each view read from a tagged slot gets its tag cleared after capture; slots 9 to 11,
        // looked up by id, are not touched.
        this.mImageView.setTag(null);
        this.mTvEnjoyName = (android.widget.TextView) bindings[11];
        this.mTvEnjoyName2 = (android.widget.TextView) bindings[8];
        this.mTvEnjoyName2.setTag(null);
        this.mTvMealName = (android.widget.TextView) bindings[10];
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
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewDis = (android.view.View) bindings[9];
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "everything" bit, which replaces any pending bits. executeBindings
                // tests it to refresh every item-driven view and to attach the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means there are changes executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Known ids go to the typed setters, and an id outside these three returns false. A
        // wrongly typed value throws ClassCastException in the cast.
        switch (variableId) {
            case 26 :
                setContext((Context) variable);
                break;
            case 67 :
                setItem((CultivationBean) variable);
                break;
            case 51 :
                setFragment((DiaryBarListFragment) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(CultivationBean item) {
        // Moves the listener from the old item to the new one, so later property changes on the
        // bean call onFieldChange.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            // 0x1 marks the item dirty, which selects the text, image and visibility updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public CultivationBean getItem() {
        return mItem;
    }
    public void setFragment(DiaryBarListFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // 0x2 marks the fragment dirty. The click handler reads mFragment when it runs, so the
            // new value applies to the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public DiaryBarListFragment getFragment() {
        return mFragment;
    }
    public void setContext(Context context) {
        // Sets no dirty bit and requests no rebind; no binding reads this field.
        this.mContext = context;
    }
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CultivationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CultivationBean Item, int fieldId) {
        switch (fieldId) {
            // Only a change reported with field id 0 marks the item dirty. Any other field id
            // returns false, so no rebind follows.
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
        // Copies and clears the mask under the lock. A setter running during the bind then sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfItemAdoptionNum = null;
        boolean itemStatusInt1 = false;
        boolean itemStatusInt0 = false;
        app.khl.gdktxtech.com.diary.model.CultivationBean item = mItem;
        int itemAdoptionNum = 0;
        java.lang.String itemImage = null;
        int itemStatus = 0;
        int itemGoodsType = 0;
        app.khl.gdktxtech.com.diary.fragment.DiaryBarListFragment mFragment = this.mFragment;
        java.lang.String itemGetGoodsTypeStringItemGoodsType = null;
        int itemStatusInt1ViewVISIBLEViewGONE = 0;
        java.lang.String itemSchemeName = null;
        java.lang.String itemGoodsName = null;
        java.lang.String itemSchemeBatchNo = null;
        int itemStatusInt0ViewVISIBLEViewGONE = 0;

        // 0xb is item, fragment or everything (0x1 | 0x2 | 0x8). 0x9 narrows this to item or
        // everything.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves the defaults: adoption number 0 becomes the text "0", the
                // strings stay null, and status 0 makes the second label visible.
                if (item != null) {
                    // read item.adoptionNum
                    itemAdoptionNum = item.getAdoptionNum();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.goodsType
                    itemGoodsType = item.getGoodsType();
                    // read item.schemeName
                    itemSchemeName = item.getSchemeName();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                    // read item.schemeBatchNo
                    itemSchemeBatchNo = item.getSchemeBatchNo();
                }


                // read String.valueOf(item.adoptionNum)
                stringValueOfItemAdoptionNum = java.lang.String.valueOf(itemAdoptionNum);


                // read item.status == 1
                itemStatusInt1 = (itemStatus) == (1);
                // read item.status == 0
                itemStatusInt0 = (itemStatus) == (0);
            // Bits 0x80/0x40 and 0x20/0x10 record which branch each status test took. They only
            // change the local copy, and nothing later in this pass reads them.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemStatusInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemStatusInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Runs only when both the item and the fragment changed, but not everything. Then
                // the type text comes from the bean's own getGoodsTypeString, given its goods
                // type.
                if (item != null) {
                    // read item.getGoodsTypeString(item.goodsType)
                    itemGetGoodsTypeStringItemGoodsType = item.getGoodsTypeString(itemGoodsType);
                }


                // read item.status == 1 ? View.VISIBLE : View.GONE
                itemStatusInt1ViewVISIBLEViewGONE = ((itemStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.status == 0 ? View.VISIBLE : View.GONE
                itemStatusInt0ViewVISIBLEViewGONE = ((itemStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Loads the image URL into the image view at the x150 dimension for both width and
            // height, read from the view's resources.
            ImageLoader.loadImage(this.mImageView, itemImage, this.mImageView.getResources().getDimension(R.dimen.x150), this.mImageView.getResources().getDimension(R.dimen.x150));
            TextViewBindingAdapter.setText(this.mTvEnjoyName2, stringValueOfItemAdoptionNum);
            TextViewBindingAdapter.setText(this.mTvMealName2, itemSchemeName);
            TextViewBindingAdapter.setText(this.mTvTitle, itemGoodsName);
            TextViewBindingAdapter.setText(this.mTvType, itemGetGoodsTypeStringItemGoodsType);
            // The batch number goes into the first plain label. The next two labels only switch
            // visibility and get no text here.
            TextViewBindingAdapter.setText(this.mboundView1, itemSchemeBatchNo);
            this.mboundView2.setVisibility(itemStatusInt1ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemStatusInt0ViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full refresh, which the constructor's invalidateAll
        // triggers. Item or fragment changes reuse the same listener instance.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback83);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        app.khl.gdktxtech.com.diary.model.CultivationBean item = mItem;
        // fragment
        app.khl.gdktxtech.com.diary.fragment.DiaryBarListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // The item and fragment are copied into locals first. A tap with no fragment set does
        // nothing, but a null item is still passed on when a fragment exists.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onClickItem(item);
        }
    }
    public static DiaryBarListFragmentItem1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the row layout and returns its binding. attachToRoot decides
     * whether the row is added to root.
     */
    public static DiaryBarListFragmentItem1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DiaryBarListFragmentItem1Binding)DataBindingUtil.inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.diary_bar_list_fragment_item1, root, attachToRoot, bindingComponent);
    }
    public static DiaryBarListFragmentItem1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryBarListFragmentItem1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so it gets the same tag check.
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.diary_bar_list_fragment_item1, null, false), bindingComponent);
    }
    public static DiaryBarListFragmentItem1Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryBarListFragmentItem1Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other view, including one with no tag, gets a
        // RuntimeException that shows the tag found.
        if (!"layout/diary_bar_list_fragment_item1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiaryBarListFragmentItem1Binding(bindingComponent, view);
    }
}
