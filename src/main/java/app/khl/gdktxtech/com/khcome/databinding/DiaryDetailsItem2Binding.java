/*
 * Binds one diary log entry to a list-item layout: a date line, four text fields and up to three
 * thumbnail images, each of which reports taps. Callers hand in data through setItem and setClick
 * (or setVariable with BR ids), and each setter ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits, reads the LogsBean once, works out which thumbnails
 * exist and pushes text, visibility and image URLs to the views. Thumbnail taps go through three
 * numbered callback objects into _internalCallbackOnClick, which forwards them to the current
 * click listener with an index string.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.app.fresco.ImageLoader;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

/**
 * Implements the generated OnClickListener.Listener so that one method, _internalCallbackOnClick,
 * can serve all three thumbnail callbacks by their numeric source id.
 */
public class DiaryDetailsItem2Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have an id but no binding expression to slots 9 to 14 of the
     * bindings array, after the slots 0 to 8 that the layout's binding tags fill.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private app.khl.gdktxtech.com.diary.model.LogsBean mItem;
    /**
     * Stored and returned by the accessors only; setFragment sets no dirty bit, and
     * executeBindings never reads this field.
     */
    private app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment mFragment;
    private app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener mClick;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Callback ids 1, 2 and 3 (set in the constructor) select mIvIcon, mIvIcon2 and mIvIcon3 in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;

    public DiaryDetailsItem2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; the item is the only one and is
        // registered at local id 0 in setItem.
        super(bindingComponent, root, 1);
        // Collects 15 views: slots 0 to 8 come from binding tags in the layout and slots 9 to 14
        // from sViewsWithIds, so each cast below must match its slot's view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mIvIcon = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        // Only views that carry binding expressions (slots 0 to 8) have their tags cleared here;
        // the id-only views at slots 9 to 14 are taken as they are.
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
        setRootTag(root);
        // listeners
        mCallback55 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each callback keeps this binding and its id, so a tap on any of the three icons reaches
        // the same dispatch method.
        mCallback56 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback57 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones start value with just bit 0x8, so the first executeBindings
        // attaches the click listeners and, because 0x8 is inside the 0x9 mask, also fills every
        // view from the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier item or click bits are dropped; 0x8
                // alone already triggers every update step in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setClick, even though no view update in
            // executeBindings tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored.
        if (BR.item == variableId) {
            setItem((app.khl.gdktxtech.com.diary.model.LogsBean) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment) variable);
        }
        else if (BR.click == variableId) {
            setClick((app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(app.khl.gdktxtech.com.diary.model.LogsBean Item) {
        // Registers an observer for the new item at local id 0, which is the id onFieldChange
        // routes to onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; executeBindings tests it through the 0x9 mask
            // together with the invalidate bit 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.diary.model.LogsBean getItem() {
        return mItem;
    }
    public void setFragment(app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment Fragment) {
        this.mFragment = Fragment;
    }
    public app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment getFragment() {
        return mFragment;
    }
    public void setClick(app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener Click) {
        // The listener is read only when a tap happens, in _internalCallbackOnClick, so a new
        // value takes effect on the next tap even though bit 0x2 does not gate any view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 (the item) is observed; any other id returns false and schedules
                // nothing.
                return onChangeItem((app.khl.gdktxtech.com.diary.model.LogsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(app.khl.gdktxtech.com.diary.model.LogsBean Item, int fieldId) {
        // Only a whole-object change marks the item dirty; a notification for one named property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs while bindings
        // execute sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        java.lang.String itemDatetimeNodeStr = null;
        java.lang.String itemAverageWeightStr = null;
        java.lang.String itemProcessLevelStr = null;
        java.lang.String itemQualityLevelStr = null;
        java.util.List<java.lang.String> itemImage = null;
        java.lang.String itemRemark = null;
        int itemProcessLevel = 0;
        int itemQualityLevel = 0;
        int itemImageSize = 0;
        boolean imageSizeGreaterThan0 = false;
        boolean imageSizeGreaterThan1 = false;
        boolean imageSizeGreaterThan2 = false;
        int image0Visibility = 0;
        int image1Visibility = 0;
        int image2Visibility = 0;
        java.lang.String itemImage0 = null;
        java.lang.String itemImage1 = null;
        java.lang.String itemImage2 = null;
        java.lang.String shownImage0 = null;
        java.lang.String shownImage1 = null;
        java.lang.String shownImage2 = null;
        app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener click = mClick;
        app.khl.gdktxtech.com.diary.model.LogsBean item = mItem;
        java.lang.String itemAverageWeight = null;

        // Bit 0x1 (item changed) or 0x8 (full invalidate) makes the pass re-read the item; if both
        // are clear only the listener step can run.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves every string null, the size 0 and all three thumbnails GONE.
                if (item != null) {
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


                // A null image list counts as size 0, so no thumbnail is shown.
                if (itemImage != null) {
                    // read item.image.size()
                    itemImageSize = itemImage.size();
                }

                if (item != null) {
                    // Display strings come from the item's own formatting methods, each fed the
                    // raw value just read.
                    itemDatetimeNodeStr = item.getDatetimeNodeStr(itemCreateTime);
                    itemProcessLevelStr = item.getProcessLevel(itemProcessLevel);
                    itemQualityLevelStr = item.getQualityLevel(itemQualityLevel);
                    itemAverageWeightStr = item.getAverageWeightStr(itemAverageWeight);
                }

                // The three size checks decide both visibility and which list indexes are safe to
                // read below.
                imageSizeGreaterThan1 = itemImageSize > 1;
                imageSizeGreaterThan2 = itemImageSize > 2;
                imageSizeGreaterThan0 = itemImageSize > 0;
                if((dirtyFlags & 0x9L) != 0) {
                    // These bits record which branch each size check took; the later get() steps
                    // test 0x80 (size > 1), 0x800 (size > 2) and 0x2000 (size > 0) before reading
                    // an index. Example with two images: size 2 sets 0x80 and 0x200, 0x400 and
                    // 0x4000, 0x20 and 0x2000, so indexes 0 and 1 are read and index 2 is not.
                    if(imageSizeGreaterThan1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(imageSizeGreaterThan2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(imageSizeGreaterThan0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read item.image.size() > 1 ? visible : gone
                image1Visibility = imageSizeGreaterThan1 ? View.VISIBLE : View.GONE;
                // read item.image.size() > 2 ? visible : gone
                image2Visibility = imageSizeGreaterThan2 ? View.VISIBLE : View.GONE;
                // read item.image.size() > 0 ? visible : gone
                image0Visibility = imageSizeGreaterThan0 ? View.VISIBLE : View.GONE;
        }
        // Index 2 is read only when the size check saw at least three images, so the list is never
        // indexed past its end.
        if ((dirtyFlags & 0x800L) != 0 && itemImage != null) {
            // read item.image.get(2)
            itemImage2 = getFromList(itemImage, 2);
        }
        if ((dirtyFlags & 0x80L) != 0 && itemImage != null) {
            // read item.image.get(1)
            itemImage1 = getFromList(itemImage, 1);
        }
        if ((dirtyFlags & 0x2000L) != 0 && itemImage != null) {
            // read item.image.get(0)
            itemImage0 = getFromList(itemImage, 0);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
                // A hidden thumbnail gets null instead of a URL; with two images, shownImage2
                // stays null while mIvIcon3 is set to GONE.
                shownImage1 = imageSizeGreaterThan1 ? itemImage1 : null;
                shownImage2 = imageSizeGreaterThan2 ? itemImage2 : null;
                shownImage0 = imageSizeGreaterThan0 ? itemImage0 : null;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full invalidate (bit 0x8), which the constructor
            // sets, so later item changes do not reattach them.
            this.mIvIcon.setOnClickListener(mCallback55);
            this.mIvIcon2.setOnClickListener(mCallback56);
            this.mIvIcon3.setOnClickListener(mCallback57);
        }
        // All visible output of the item is written in one block under the same 0x9 mask that
        // guarded the reads, so views never mix values from two different items.
        if ((dirtyFlags & 0x9L) != 0) {
            // read item.image.size() > 0 ? visible : gone
            this.mIvIcon.setVisibility(image0Visibility);
            // read item.image.get(0)
            ImageLoader.loadImage(this.mIvIcon, shownImage0,
                    this.mIvIcon.getResources().getDimension(R.dimen.x120),
                    this.mIvIcon.getResources().getDimension(R.dimen.x120));
            // read item.image.size() > 1 ? visible : gone
            this.mIvIcon2.setVisibility(image1Visibility);
            // read item.image.get(1)
            ImageLoader.loadImage(this.mIvIcon2, shownImage1,
                    this.mIvIcon2.getResources().getDimension(R.dimen.x120),
                    this.mIvIcon2.getResources().getDimension(R.dimen.x120));
            // read item.image.size() > 2 ? visible : gone
            this.mIvIcon3.setVisibility(image2Visibility);
            // read item.image.get(2)
            ImageLoader.loadImage(this.mIvIcon3, shownImage2,
                    this.mIvIcon3.getResources().getDimension(R.dimen.x120),
                    this.mIvIcon3.getResources().getDimension(R.dimen.x120));
            // The process level fills mTvApplyN and the quality level fills mTvWaterN, so the view
            // names do not match the fields they show.
            TextViewBindingAdapter.setText(this.mTvApplyN, itemProcessLevelStr);
            TextViewBindingAdapter.setText(this.mTvRemarkN, itemRemark);
            TextViewBindingAdapter.setText(this.mTvWaterN, itemQualityLevelStr);
            TextViewBindingAdapter.setText(this.mTvWeightN, itemAverageWeightStr);
            TextViewBindingAdapter.setText(this.mboundView1, itemDatetimeNodeStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item and listener are read at tap time, so a tap reports whatever item is bound when the
        // user taps, not when the listener was attached.
        switch(sourceId) {
            case 1: {
                // mIvIcon
                app.khl.gdktxtech.com.diary.model.LogsBean item = mItem;
                // click == null
                boolean mClickJavaLangObjectNull = false;
                app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener click = mClick;



                mClickJavaLangObjectNull = (click) == (null);
                // With no listener set, the tap is dropped without error.
                if (!mClickJavaLangObjectNull) {
                    // The string "0" identifies the first thumbnail; cases 2 and 3 pass "1" and
                    // "2", giving the listener a zero-based image index with the item.
                    click.onClick(callbackArg_0, "0",item);
                }
                break;
            }
            case 2: {
                // mIvIcon2
                app.khl.gdktxtech.com.diary.model.LogsBean item = mItem;
                // click == null
                boolean mClickJavaLangObjectNull = false;
                app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener click = mClick;



                mClickJavaLangObjectNull = (click) == (null);
                if (!mClickJavaLangObjectNull) {
                    click.onClick(callbackArg_0, "1",item);
                }
                break;
            }
            case 3: {
                // mIvIcon3
                app.khl.gdktxtech.com.diary.model.LogsBean item = mItem;
                // click == null
                boolean mClickJavaLangObjectNull = false;
                app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener click = mClick;



                mClickJavaLangObjectNull = (click) == (null);
                if (!mClickJavaLangObjectNull) {
                    click.onClick(callbackArg_0, "2",item);
                }
                break;
            }
        }
    }

    public static DiaryDetailsItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the four-argument overload lets a
        // caller supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DiaryDetailsItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns this binding type,
        // so the cast holds only while this class stays the binding for that layout.
        return (DiaryDetailsItem2Binding) DataBindingUtil.inflate(inflater, R.layout.diary_details_item_2, root, attachToRoot, bindingComponent);
    }

    public static DiaryDetailsItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DiaryDetailsItem2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds, so the caller must add the root view
        // to a container.
        return bind(inflater.inflate(R.layout.diary_details_item_2, null, false), bindingComponent);
    }

    public static DiaryDetailsItem2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DiaryDetailsItem2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag is set by the layout for this binding; a view from any other layout, or one
        // whose tag was already cleared by an earlier bind, fails with a RuntimeException instead
        // of a bad cast later.
        if (!"layout/diary_details_item_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiaryDetailsItem2Binding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
