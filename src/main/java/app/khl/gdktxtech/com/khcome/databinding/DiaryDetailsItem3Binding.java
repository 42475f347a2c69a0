/*
 * Binds one diary log entry to the diary_details_item_3 layout: a formatted time, process level,
 * quality level, average weight and remark as text, plus up to three image thumbnails. Setters
 * store the entry and the click listener, set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and pushes values only
 * into the views the bits cover. Each image click goes through _internalCallbackOnClick, which
 * passes the image index as a string together with the current entry. The static inflate and bind
 * methods are the ways instances get created.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import app.khl.gdktxtech.app.fresco.ImageLoader;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

/**
 * Implements the generated click callback so all three image clicks share one dispatch method
 * keyed by an integer source id.
 */
public class DiaryDetailsItem3Binding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 9 to 14 of the bindings
     * array; slots 0 to 8 come from the layout's binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLnTime, 9);
        sViewsWithIds.put(R.id.mTvState, 10);
        sViewsWithIds.put(R.id.mTvWeight, 11);
        sViewsWithIds.put(R.id.mTvWater, 12);
        sViewsWithIds.put(R.id.mTvApply, 13);
        sViewsWithIds.put(R.id.mTvRemark, 14);
    }

    // views
    public final com.facebook.drawee.view.SimpleDraweeView mIvIcon;
    public final com.facebook.drawee.view.SimpleDraweeView mIvIcon2;
    public final com.facebook.drawee.view.SimpleDraweeView mIvIcon3;
    public final android.widget.LinearLayout mLnTime;
    public final android.widget.TextView mTvApply;
    public final android.widget.TextView mTvApplyN;
    public final android.widget.TextView mTvRemark;
    public final android.widget.TextView mTvRemarkN;
    public final android.widget.TextView mTvState;
    public final android.widget.TextView mTvWater;
    public final android.widget.TextView mTvWaterN;
    public final android.widget.TextView mTvWeight;
    public final android.widget.TextView mTvWeightN;
    /**
     * mboundView1 receives the formatted creation time; the root layout itself gets no values.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private app.khl.gdktxtech.com.diary.model.LogsBean mItem;
    /**
     * Read when a click happens rather than during executeBindings, so replacing it affects the
     * next click without refreshing any view.
     */
    private app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener mClick;
    /**
     * Held only for getFragment; no binding expression in this class reads it.
     */
    private app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment mFragment;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener carries a source id: 1 for mIvIcon, 2 for mIvIcon2 and 3 for mIvIcon3, which
     * _internalCallbackOnClick turns into the index strings "0", "1" and "2".
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public DiaryDetailsItem3Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class there is one observable slot, which setItem fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Fifteen slots: 0 to 8 are views tagged for binding in the layout, 9 to 14 are the
        // id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mIvIcon = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        // The binding tag is cleared once the view is captured, so the view's plain tag is left
        // empty.
        this.mIvIcon.setTag(null);
        this.mIvIcon2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.mIvIcon2.setTag(null);
        this.mIvIcon3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.mIvIcon3.setTag(null);
        this.mLnTime = (android.widget.LinearLayout) bindings[9];
        this.mTvApply = (android.widget.TextView) bindings[13];
        this.mTvApplyN = (android.widget.TextView) bindings[4];
        this.mTvApplyN.setTag(null);
        this.mTvRemark = (android.widget.TextView) bindings[14];
        this.mTvRemarkN = (android.widget.TextView) bindings[5];
        this.mTvRemarkN.setTag(null);
        this.mTvState = (android.widget.TextView) bindings[10];
        this.mTvWater = (android.widget.TextView) bindings[12];
        this.mTvWaterN = (android.widget.TextView) bindings[3];
        this.mTvWaterN.setTag(null);
        this.mTvWeight = (android.widget.TextView) bindings[11];
        this.mTvWeightN = (android.widget.TextView) bindings[2];
        this.mTvWeightN.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills all views and attaches the
        // click listeners, which are attached only when bit 0x8 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 alone drives both the 0x9
                // value mask and the 0x8 listener mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout doesn't declare, so callers that set variables by id
        // can tell the value wasn't applied; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((app.khl.gdktxtech.com.diary.model.LogsBean) variable);
            }
            else if (BR.click == variableId) {
                setClick((app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener) variable);
            }
            else if (BR.fragment == variableId) {
                setFragment((app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(app.khl.gdktxtech.com.diary.model.LogsBean Item) {
        // Registers the new item in observable slot 0, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read every item-derived value and reload all three
            // images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.diary.model.LogsBean getItem() {
        return mItem;
    }
    public void setClick(app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is set, but no view needs a refresh, because the callbacks read mClick at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener getClick() {
        return mClick;
    }
    public void setFragment(app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment Fragment) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mFragment = Fragment;
    }
    public app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object: the item registered by setItem.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.khl.gdktxtech.com.diary.model.LogsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(app.khl.gdktxtech.com.diary.model.LogsBean Item, int fieldId) {
        // Only field id 0 marks the item dirty; returning true lets the base class schedule a
        // rebind, and any other field id is ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running meanwhile sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> itemImage = null;
        int itemImageSize = 0;
        // mItem and mClick are read once into locals, so the whole pass works on one consistent
        // item.
        app.khl.gdktxtech.com.diary.model.LogsBean item = mItem;
        java.lang.String itemCreateTime = null;
        java.lang.String itemDatetimeNodeStr = null;
        java.lang.String itemRemark = null;
        int itemProcessLevel = 0;
        java.lang.String itemProcessLevelStr = null;
        int itemQualityLevel = 0;
        java.lang.String itemQualityLevelStr = null;
        java.lang.String itemAverageWeight = null;
        java.lang.String itemAverageWeightStr = null;
        java.lang.String itemImage0 = null;
        java.lang.String itemImage1 = null;
        java.lang.String itemImage2 = null;
        boolean itemImageSizeAbove0 = false;
        boolean itemImageSizeAbove1 = false;
        boolean itemImageSizeAbove2 = false;
        int itemIcon1Visibility = 0;
        int itemIcon2Visibility = 0;
        int itemIcon3Visibility = 0;
        java.lang.String itemIcon1Url = null;
        java.lang.String itemIcon2Url = null;
        java.lang.String itemIcon3Url = null;
        app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener click = mClick;

        // Mask 0x9 covers a new item (0x1) and a full rebind (0x8), and only then are the texts
        // and image visibility recomputed; a null item leaves every string null and the image
        // count at 0.
        if ((dirtyFlags & 0x9L) != 0) {
            if(item != null) {
                // read item.image
                itemImage = item.getImage();
                // read item.createTime
                itemCreateTime = item.getCreateTime();
                // read item.remark
                itemRemark = item.getRemark();
                // read item.processLevel
                itemProcessLevel = item.getProcessLevel();
                // read item.qualityLevel
                itemQualityLevel = item.getQualityLevel();
                // read item.averageWeight
                itemAverageWeight = item.getAverageWeight();
            }
            // A null image list counts as zero images, so all three thumbnails become GONE.
            if(itemImage != null) {
                // read item.image.size()
                itemImageSize = itemImage.size();
            }
            if(item != null) {
                // read item.getDatetimeNodeStr(item.createTime)
                itemDatetimeNodeStr = item.getDatetimeNodeStr(itemCreateTime);
                // read item.getProcessLevel(item.processLevel)
                itemProcessLevelStr = item.getProcessLevel(itemProcessLevel);
                // read item.getQualityLevel(item.qualityLevel)
                itemQualityLevelStr = item.getQualityLevel(itemQualityLevel);
                // read item.getAverageWeightStr(item.averageWeight)
                itemAverageWeightStr = item.getAverageWeightStr(itemAverageWeight);
            }
            // read item.image.size() > 1
            itemImageSizeAbove1 = (itemImageSize) > (1);
            // read item.image.size() > 2
            itemImageSizeAbove2 = (itemImageSize) > (2);
            // read item.image.size() > 0
            itemImageSizeAbove0 = (itemImageSize) > (0);
            // These local bits record which side of each size test was taken, and only 0x80, 0x800
            // and 0x2000 are read below, to gate reading image[1], image[2] and image[0]. With a
            // two-image list, size 2 passes the >1 test (0x80, 0x200), fails >2 (0x400, 0x4000)
            // and passes >0 (0x20, 0x2000), so image[0] and image[1] are read and image[2] is not.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemImageSizeAbove1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemImageSizeAbove2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemImageSizeAbove0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // read item.image.size() > 1 ? VISIBLE : GONE
            itemIcon2Visibility = itemImageSizeAbove1 ? View.VISIBLE : View.GONE;
            // read item.image.size() > 2 ? VISIBLE : GONE
            itemIcon3Visibility = itemImageSizeAbove2 ? View.VISIBLE : View.GONE;
            // read item.image.size() > 0 ? VISIBLE : GONE
            itemIcon1Visibility = itemImageSizeAbove0 ? View.VISIBLE : View.GONE;
        }
        // 0x800 is set only when the size exceeds 2, so index 2 is read only from a list of at
        // least three entries.
        if ((dirtyFlags & 0x800L) != 0) {
            if(itemImage != null) {
                // read item.image[2]
                itemImage2 = getFromList(itemImage, 2);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if(itemImage != null) {
                // read item.image[1]
                itemImage1 = getFromList(itemImage, 1);
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if(itemImage != null) {
                // read item.image[0]
                itemImage0 = getFromList(itemImage, 0);
            }
        }
        // A failed size test gives a null URL, and the same test has already made that icon GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read (item.image.size() > 1) ? item.image[1] : null
            itemIcon2Url = itemImageSizeAbove1 ? itemImage1 : null;
            // read (item.image.size() > 2) ? item.image[2] : null
            itemIcon3Url = itemImageSizeAbove2 ? itemImage2 : null;
            // read (item.image.size() > 0) ? item.image[0] : null
            itemIcon1Url = itemImageSizeAbove0 ? itemImage0 : null;
        }
        // Each image is reloaded with R.dimen.x120 as both width and height whenever the item
        // changes, and hidden icons get a null URL.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mIvIcon.setVisibility(itemIcon1Visibility);
            ImageLoader.loadImage(this.mIvIcon, itemIcon1Url, this.mIvIcon.getResources().getDimension(R.dimen.x120),  this.mIvIcon.getResources().getDimension(R.dimen.x120));
            this.mIvIcon2.setVisibility(itemIcon2Visibility);
            ImageLoader.loadImage(this.mIvIcon2, itemIcon2Url, this.mIvIcon2.getResources().getDimension(R.dimen.x120),  this.mIvIcon2.getResources().getDimension(R.dimen.x120));
            this.mIvIcon3.setVisibility(itemIcon3Visibility);
            ImageLoader.loadImage(this.mIvIcon3, itemIcon3Url, this.mIvIcon3.getResources().getDimension(R.dimen.x120),  this.mIvIcon3.getResources().getDimension(R.dimen.x120));
            // mTvApplyN shows the process level text and mTvWaterN shows the quality level text,
            // whatever the view names suggest.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvApplyN, itemProcessLevelStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvRemarkN, itemRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvWaterN, itemQualityLevelStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvWeightN, itemAverageWeightStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDatetimeNodeStr);
        }
        // Listeners are attached only on a full rebind; a new item alone doesn't reattach them,
        // and they don't need to change because they read mItem and mClick when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mIvIcon.setOnClickListener(mCallback22);
            this.mIvIcon2.setOnClickListener(mCallback23);
            this.mIvIcon3.setOnClickListener(mCallback24);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                app.khl.gdktxtech.com.diary.model.LogsBean item = mItem;
                // click
                app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener click = mClick;
                // click != null
                boolean clickNotNull = (click) != (null);



                // With no click listener set, the click is ignored.
                if (clickNotNull) {
                    click.onClick(callbackArg_0, "0",  item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                app.khl.gdktxtech.com.diary.model.LogsBean item = mItem;
                // click
                app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener click = mClick;
                // click != null
                boolean clickNotNull = (click) != (null);



                if (clickNotNull) {
                    click.onClick(callbackArg_0, "1",  item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                app.khl.gdktxtech.com.diary.model.LogsBean item = mItem;
                // click
                app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener click = mClick;
                // click != null
                boolean clickNotNull = (click) != (null);



                if (clickNotNull) {
                    click.onClick(callbackArg_0, "2",  item);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 item, 0x2 click, 0x8 rebind all; 0x10 to 0x8000 select the image branches
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; root and attachToRoot are passed through to the
     * inflater.
     */
    public static app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DiaryDetailsItem3Binding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_3, root, attachToRoot, bindingComponent);
    }
    public static app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem3Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem3Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks and binds
        // the new root through bind.
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.diary_details_item_3, null, false), bindingComponent);
    }
    public static app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem3Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem3Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag, here layout/diary_details_item_3_0; any
        // other view is rejected with a RuntimeException that names the tag found.
        if (!"layout/diary_details_item_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiaryDetailsItem3Binding(bindingComponent, view);
    }
}
