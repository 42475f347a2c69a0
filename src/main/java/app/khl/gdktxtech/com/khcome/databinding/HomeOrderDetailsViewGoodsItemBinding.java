/*
 * Binds one order goods entry to a row that shows an image, a name, an attribute description, a
 * count, a price and a bar code. setItem stores an OrderDetails.OrderGoods, sets a dirty bit and
 * requests a rebind. executeBindings later reads the item's getters and writes the results into
 * the image and text views. The long mDirtyFlags is shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings, and each of them reads or changes it under the object's
 * lock. The static inflate and bind methods create an instance, either by inflating the row layout
 * or by wrapping a view whose tag names that layout.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.app.fresco.ImageLoader;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

public class HomeOrderDetailsViewGoodsItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 7, 8 and 9 in the bindings array to views that have ids but no bound expression,
     * so that mapBindings puts rel, mTvMealName and ll there for the constructor to read.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rel, 7);
        sViewsWithIds.put(R.id.mTvMealName, 8);
        sViewsWithIds.put(R.id.ll, 9);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mImageView;
    @NonNull
    public final android.widget.TextView mTvMealName;
    @NonNull
    public final android.widget.TextView mTvMealName2;
    @NonNull
    public final android.widget.TextView mTvNumber;
    @NonNull
    public final android.widget.TextView mTvPrice;
    @NonNull
    public final android.widget.TextView mTvTitle;
    @NonNull
    public final android.widget.RelativeLayout rel;
    // variables
    @Nullable
    private OrderDetails.OrderGoods mItem;
    @Nullable
    private android.content.Context mContext;
    // Control all dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is the row's root view and slot 6 is the bar code text. Both are kept private and are
     * only reached through this binding.
     */
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTvBarCode;

    /**
     * Passes 0 observable fields to the superclass and asks mapBindings for 10 slots: 0 to 6 hold
     * the bound views and 7 to 9 come from sViewsWithIds. Clearing each bound view's tag removes
     * the layout marker once the view is mapped. invalidateAll runs last so that the first pass
     * writes every view.
     */
    public HomeOrderDetailsViewGoodsItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ll = (android.widget.LinearLayout) bindings[9];
        this.mImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mImageView.setTag(null);
        this.mTvMealName = (android.widget.TextView) bindings[8];
        this.mTvMealName2 = (android.widget.TextView) bindings[3];
        this.mTvMealName2.setTag(null);
        this.mTvNumber = (android.widget.TextView) bindings[5];
        this.mTvNumber.setTag(null);
        this.mTvPrice = (android.widget.TextView) bindings[4];
        this.mTvPrice.setTag(null);
        this.mTvTitle = (android.widget.TextView) bindings[2];
        this.mTvTitle.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvBarCode = (android.widget.TextView) bindings[6];
        this.mTvBarCode.setTag(null);
        this.rel = (android.widget.RelativeLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 rather than OR-ing it in. executeBindings tests the mask
     * 0x5, so this forces a full bind even when no item is set; in that case the texts come out
     * empty or null and the price becomes "¥0.00".
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setItem or invalidateAll call until the next executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only ids 67 (item) and 26 (context) and returns false for any other id, so the
     * caller can tell the variable isn't handled here. A value of the wrong type fails in the cast
     * with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 67 :
                setItem((OrderDetails.OrderGoods) variable);
                break;
            case 26 :
                setContext((android.content.Context) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 under the lock, notifies BR.item observers and schedules a
     * rebind. The views change only when executeBindings runs afterwards, not in this call.
     */
    public void setItem(@Nullable OrderDetails.OrderGoods Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public OrderDetails.OrderGoods getItem() {
        return mItem;
    }

    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
    }
    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    /**
     * The superclass was given 0 observable fields, so no field change can reach here. Returning
     * false means such a call never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags in one locked step. A setter that runs during this pass then
     * sets bits for the next pass, and those bits aren't lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetails.OrderGoods item = mItem;
        boolean itemCashNull = false;
        String itemImagePath = null;
        String itemBarCode = null;
        boolean itemNumberTextNull = false;
        String itemNumberTextOrEmpty = null;
        String itemNumberText = null;
        String itemAttrDesc = null;
        boolean itemAttrDescNull = false;
        String itemNumber = null;
        String itemAttrDescOrEmpty = null;
        String itemCash = null;
        String itemPriceText = null;
        String itemName = null;
        android.content.res.Resources itemImageViewResources = null;
        float itemImageViewDimenX150 = 0;

        // The mask 0x5 covers an item change (0x1) and a full invalidate (0x4). With a null item
        // every value read stays null, and the null checks below choose the defaults.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.imagePath
                itemImagePath = item.getImagePath();
                // read item.barCode
                itemBarCode = item.getBarCode();
                // read item.attrDesc
                itemAttrDesc = item.getAttrDesc();
                // read item.number
                itemNumber = item.getNumber();
                // read item.cash
                itemCash = item.getCash();
                // read item.name
                itemName = item.getName();
            }

            itemAttrDescNull = itemAttrDesc == null;
            // Prefixes the count, so a number of "3" gives "x 3".
            itemNumberText = ("x " + itemNumber);
            itemCashNull = itemCash == null;
            // Bits 0x8 to 0x100 only record, in the local copy, which null branch was taken. They
            // are never written back to mDirtyFlags, and the code below uses the boolean locals
            // instead.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemAttrDescNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemCashNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            itemNumberTextNull = itemNumberText == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemNumberTextNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // Worked cases: a cash of "12.50" gives "¥12.50", a null cash gives "¥0.00", and a null
        // attrDesc gives "", which clears mTvMealName2.
        if ((dirtyFlags & 0x5L) != 0) {
            itemNumberTextOrEmpty = itemNumberTextNull ? "" : itemNumberText;
            // a missing price is shown as 0.00
            String itemCashOrDefault = itemCashNull ? "0.00" : itemCash;
            itemAttrDescOrEmpty = itemAttrDescNull ? "" : itemAttrDesc;
            itemPriceText = "\u00a5" + itemCashOrDefault;
        }

        // The image gets the x150 dimension as both its width and its height, read from the image
        // view's own resources. The name and bar code are passed unchanged, so a null value
        // reaches setText as null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read @dimen/x150
            itemImageViewResources = this.mImageView.getResources();
            itemImageViewDimenX150 = itemImageViewResources.getDimension(R.dimen.x150);
            ImageLoader.loadImage(this.mImageView, itemImagePath, itemImageViewDimenX150, itemImageViewResources.getDimension(R.dimen.x150));
            TextViewBindingAdapter.setText(this.mTvMealName2, itemAttrDescOrEmpty);
            TextViewBindingAdapter.setText(this.mTvNumber, itemNumberTextOrEmpty);
            TextViewBindingAdapter.setText(this.mTvPrice, itemPriceText);
            TextViewBindingAdapter.setText(this.mTvTitle, itemName);
            TextViewBindingAdapter.setText(this.mTvBarCode, itemBarCode);
        }
    }

    /**
     * The overloads that take root and attachToRoot go through DataBindingUtil with the layout id.
     * The ones without a parent inflate the layout unattached and then hand the view to bind.
     */
    @NonNull
    public static HomeOrderDetailsViewGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeOrderDetailsViewGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeOrderDetailsViewGoodsItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
            app.khl.gdktxtech.com.khcome.R.layout.home_order_details_view_goods_item,
            root,
            attachToRoot,
            bindingComponent);
    }
    @NonNull
    public static HomeOrderDetailsViewGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeOrderDetailsViewGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.home_order_details_view_goods_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeOrderDetailsViewGoodsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view whose tag equals the layout marker string is accepted. Any other tag, including
     * null, throws a RuntimeException that shows the tag found.
     */
    @NonNull
    public static HomeOrderDetailsViewGoodsItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_order_details_view_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeOrderDetailsViewGoodsItemBinding(bindingComponent, view);
    }
}
