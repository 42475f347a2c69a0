/*
 * Binds an order line's OrderInfoBean to a goods detail row, setting its image, title, scheme
 * name, made-up description and total price, and showing or hiding the money-related views.
 * Setting the model registers a listener on it, so onFieldChange and onChangeModel turn each
 * changed property into one bit of mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object lock. It reads from the model only the values whose bits
 * are set and pushes each one to its view. The static inflate and bind methods build an instance
 * from the goods_lin_details_view layout, and the constructor ends with invalidateAll so the first
 * pass fills every view.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.app.fresco.ImageLoader;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsLinDetailsViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two id-only views to slots in the bindings array: mTvMealName goes to 8 and symbol
     * to 9, after the eight tagged views at 0 to 7, which is why the constructor asks mapBindings
     * for 10 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTvMealName, 8);
        sViewsWithIds.put(R.id.symbol, 9);

    }
    // views
    @NonNull
    public final SimpleDraweeView mImageView;
    @NonNull
    public final TextView mTvEnjoyName;
    @NonNull
    public final TextView mTvEnjoyName2;
    /**
     * Reached only by id; no expression in executeBindings writes to it.
     */
    @NonNull
    public final TextView mTvMealName;
    @NonNull
    public final TextView mTvMealName2;
    @NonNull
    public final TextView mTvMoney;
    @NonNull
    public final TextView mTvTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * Reached only by id, like mTvMealName; nothing in executeBindings touches it.
     */
    public final TextView symbol;
    // variables
    private app.khl.gdktxtech.com.receive.model.OrderInfoBean mModel;
    /**
     * Stored only; executeBindings reads nothing from it.
     */
    private android.content.Context mContext;


    /**
     * Bit set of pending changes: 0x1 whole model, 0x4 image, 0x8 goodsName, 0x10 schemeName, 0x20
     * showMoney, 0x40 goodsType, 0x80 productAmount, 0x100 productUnitWeight, 0x200 orderQuantity,
     * 0x400 orderUnitPrice, 0x800 invalidate all. It starts at -1, so every bit reads as dirty
     * until the constructor's invalidateAll sets it to 0x800. Every read and write is done under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public GoodsLinDetailsViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; the model uses field id 0, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Views that carry binding expressions have their layout tag cleared once read;
        // mTvMealName and symbol are found by id and are not touched.
        this.mImageView = (SimpleDraweeView) bindings[1];
        this.mImageView.setTag(null);
        this.mTvEnjoyName = (TextView) bindings[4];
        this.mTvEnjoyName.setTag(null);
        this.mTvEnjoyName2 = (TextView) bindings[5];
        this.mTvEnjoyName2.setTag(null);
        this.mTvMealName = (TextView) bindings[8];
        this.mTvMealName2 = (TextView) bindings[3];
        this.mTvMealName2.setTag(null);
        this.mTvMoney = (TextView) bindings[7];
        this.mTvMoney.setTag(null);
        this.mTvTitle = (TextView) bindings[2];
        this.mTvTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.symbol = (TextView) bindings[9];
        setRootTag(root);
        // Schedules the first executeBindings so the views are filled even if no model is ever
        // set; in that case the texts are null and the money views are visible.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes 0x800,
                // so this one bit makes every block run.
                mDirtyFlags = 0x800L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((app.khl.gdktxtech.com.receive.model.OrderInfoBean) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.khl.gdktxtech.com.receive.model.OrderInfoBean Model) {
        // Moves the change listener from the old model to the new one, so later property
        // notifications arrive through onFieldChange with local field id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so replacing the model re-reads all of its
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public app.khl.gdktxtech.com.receive.model.OrderInfoBean getModel() {
        return mModel;
    }
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so a new
        // context by itself refreshes nothing.
        this.mContext = Context;
    }
    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.khl.gdktxtech.com.receive.model.OrderInfoBean) object, fieldId);
        }
        return false;
    }
    // maps the changed property id of the model to its dirty flag
    private boolean onChangeModel(app.khl.gdktxtech.com.receive.model.OrderInfoBean Model, int fieldId) {
        // BR._all means any property may have changed, so it falls back to the whole-model bit
        // 0x1. Each other known property sets its own bit, and true tells the base class a rebind
        // is needed; an unknown property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.goodsName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.goodsType) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.orderQuantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.orderUnitPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.productAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.productUnitWeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.schemeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTotalPriceGetTotalPriceModelOrderQuantityModelOrderUnitPrice = null;
        int modelOrderUnitPrice = 0;
        int modelShowMoneyViewGONEViewVISIBLE = 0;
        double modelOrderQuantity = 0.0;
        java.lang.String modelMadeUpNameGetMadeUpNameModelGoodsTypeModelProductAmountModelProductUnitWeight = null;
        java.lang.String modelImage = null;
        // The locals start at their defaults and stay so when model is null, which gives null
        // texts, a null image and showMoney false.
        app.khl.gdktxtech.com.receive.model.OrderInfoBean model = mModel;
        java.lang.String modelProductUnitWeight = null;
        java.lang.String modelSchemeNameStringValueOfModelShowMoney = null;
        int modelGoodsType = 0;
        boolean modelShowMoney = false;
        java.lang.String modelGoodsName = null;
        double modelProductAmount = 0.0;

        // 0xffd covers every bit from 0x1 to 0x800 except 0x2, which no method here sets; with
        // none of them set, no model value is read.
        if ((dirtyFlags & 0xffdL) != 0) {


                // Each block reads only when one of its inputs changed; for example, 0x805 is
                // image (0x4), whole model (0x1) or invalidate all (0x800).
                if ((dirtyFlags & 0x805L) != 0) {
                        if (model != null) {
                            // read model.image
                            modelImage = model.getImage();
                        }
                }
                // 0x9c1 combines goodsType 0x40, productAmount 0x80, productUnitWeight 0x100,
                // model 0x1 and 0x800, so all three values are re-read and passed to getMadeUpName
                // if any one of them changes.
                if ((dirtyFlags & 0x9c1L) != 0) {
                        if (model != null) {
                            // read model.goodsType
                            modelGoodsType = model.getGoodsType();
                            // read model.productAmount
                            modelProductAmount = model.getProductAmount();
                            // read model.productUnitWeight
                            modelProductUnitWeight = model.getProductUnitWeight();
                        }
                        if (model != null) {
                            // read model.getMadeUpName(model.goodsType,model.productAmount, model.productUnitWeight)
                            modelMadeUpNameGetMadeUpNameModelGoodsTypeModelProductAmountModelProductUnitWeight = model.getMadeUpName(modelGoodsType,modelProductAmount, modelProductUnitWeight);
                        }
                }
                if ((dirtyFlags & 0x811L) != 0) {
                        if (model != null) {
                            // read model.schemeName
                            modelSchemeNameStringValueOfModelShowMoney = model.getSchemeName();
                        }
                }
                // 0xe01 combines orderQuantity 0x200, orderUnitPrice 0x400, model and invalidate
                // all, so both values are read together before getTotalPrice is called.
                if ((dirtyFlags & 0xe01L) != 0) {
                        if (model != null) {
                            // read model.orderQuantity
                            modelOrderQuantity = model.getOrderQuantity();
                            // read model.orderUnitPrice
                            modelOrderUnitPrice = model.getOrderUnitPrice();
                        }
                        if (model != null) {
                            // read model.getTotalPrice(model.orderQuantity,model.orderUnitPrice)
                            modelTotalPriceGetTotalPriceModelOrderQuantityModelOrderUnitPrice = model.getTotalPrice(modelOrderQuantity,modelOrderUnitPrice);
                        }
                }
                if ((dirtyFlags & 0x809L) != 0) {
                        if (model != null) {
                            // read model.goodsName
                            modelGoodsName = model.getGoodsName();
                        }
                }
                // 0x821 is showMoney 0x20 plus model and invalidate all.
                if ((dirtyFlags & 0x821L) != 0) {
                        if (model != null) {
                            // read model.showMoney
                            modelShowMoney = model.isShowMoney();
                        }
                    if((dirtyFlags & 0x821L) != 0) {
                        if(modelShowMoney) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read model.showMoney ? View.GONE : View.VISIBLE
                        modelShowMoneyViewGONEViewVISIBLE = ((modelShowMoney) ? (View.GONE) : (View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // Requests the image at the x170 dimension for both width and height, and runs with a
            // null URL when the model or its image is null.
            ImageLoader.loadImage(this.mImageView, modelImage, this.mImageView.getResources().getDimension(R.dimen.x170), this.mImageView.getResources().getDimension(R.dimen.x170));
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.mTvEnjoyName.setVisibility(modelShowMoneyViewGONEViewVISIBLE);
            this.mTvEnjoyName2.setVisibility(modelShowMoneyViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(modelShowMoneyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9c1L) != 0) {

            // mTvEnjoyName2 gets its text here and its showMoney visibility above, while
            // mTvEnjoyName only gets visibility.
            TextViewBindingAdapter.setText(this.mTvEnjoyName2, modelMadeUpNameGetMadeUpNameModelGoodsTypeModelProductAmountModelProductUnitWeight);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.mTvMealName2, modelSchemeNameStringValueOfModelShowMoney);
        }
        if ((dirtyFlags & 0xe01L) != 0) {

            // The price text is whatever getTotalPrice returned for the quantity and unit price
            // read above, or null without a model.
            TextViewBindingAdapter.setText(this.mTvMoney, modelTotalPriceGetTotalPriceModelOrderQuantityModelOrderUnitPrice);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            TextViewBindingAdapter.setText(this.mTvTitle, modelGoodsName);
        }
    }
    @NonNull
    public static GoodsLinDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsLinDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsLinDetailsViewBinding)DataBindingUtil.<GoodsLinDetailsViewBinding>inflate(inflater, R.layout.goods_lin_details_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsLinDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsLinDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and binds the resulting view directly.
        return bind(inflater.inflate(R.layout.goods_lin_details_view, null, false), bindingComponent);
    }
    @NonNull
    public static GoodsLinDetailsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsLinDetailsViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag this class was built for; a view from another layout,
        // or one with no tag, throws.
        if (!"layout/goods_lin_details_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsLinDetailsViewBinding(bindingComponent, view);
    }
}
