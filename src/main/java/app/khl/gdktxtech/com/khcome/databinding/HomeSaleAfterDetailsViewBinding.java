/*
 * Binds one after-sale record, a HomeSaleListEntity, to a layout of five text fields, one hideable
 * section and up to three images. Setters and the model's property notifications OR bits into
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those
 * bits, reads only the model values whose bits are set, and pushes them into the views. The
 * fragment and context variables are only stored here. Instances come from the static inflate and
 * bind factories, which check the root view's layout tag before running the constructor.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.app.fresco.ImageLoader;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeSaleAfterDetailsViewBinding extends ViewDataBinding  {

    /**
     * No included layouts and no extra id-only views, so every view reference below is found
     * through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final SimpleDraweeView mImageView1;
    public final SimpleDraweeView mImageView2;
    public final SimpleDraweeView mImageView3;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    // variables
    private HomeSaleDetailsFragment mFragment;
    private HomeSaleListEntity mModel;
    private Context mContext;
    /**
     * Bits: 0x1 model replaced, 0x8 type, 0x10 refundAmount, 0x20 reason, 0x40 refundReason, 0x80
     * imageList, 0x100 full refresh. It starts at -1 so that a binding is pending from
     * construction on.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves one observed-field slot, slot 0, which setModel uses for the
     * model.
     */
    public HomeSaleAfterDetailsViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the 10 tagged views from the inflated tree into an array indexed 0 to 9; the
        // casts below depend on that index order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mImageView1 = (SimpleDraweeView) bindings[7];
        this.mImageView1.setTag(null);
        this.mImageView2 = (SimpleDraweeView) bindings[8];
        this.mImageView2.setTag(null);
        this.mImageView3 = (SimpleDraweeView) bindings[9];
        this.mImageView3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so every view is filled even before a model is set, using null
        // text and hidden images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x100 alone matches every mask in executeBindings
                // and so refreshes every view.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id; returns false for an id this layout does not declare, so the caller
        // can tell the variable was not taken.
        boolean variableSet = true;
            if (BR.fragment == variableId) {
                setFragment((HomeSaleDetailsFragment) variable);
            }
            else if (BR.model == variableId) {
                setModel((HomeSaleListEntity) variable);
            }
            else if (BR.context == variableId) {
                setContext((Context) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(HomeSaleListEntity Model) {
        // Moves the slot-0 listener onto the new model, so its property changes reach
        // onFieldChange; a null model just drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public HomeSaleListEntity getModel() {
        return mModel;
    }

    public void setFragment(HomeSaleDetailsFragment Fragment) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and nothing
        // in executeBindings reads it.
        this.mFragment = Fragment;
    }
    public HomeSaleDetailsFragment getFragment() {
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
        // Only slot 0 is registered, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HomeSaleListEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HomeSaleListEntity Model, int fieldId) {
        // Each matched property sets just its own bit, so the next pass rewrites only the views
        // fed by that property.
        if (fieldId == BR._all) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.reason) {
            // model.reason
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            // model.type
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.refundReason) {
            // model.refundReason
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.refundAmount) {
            // model.refundAmount
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.imageList) {
            // model.imageList
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelRefundReason = null;
        String typeString = null;
        int modelType = 0;
        boolean modelTypeInt4 = false;
        String modelServiceSn = null;
        String modelRefundAmount = null;
        String modelImageListItem0 = null;
        String modelImageListItem2 = null;
        int modelImageListSize = 0;
        boolean modelImageListSizeInt3 = false;
        int modelImageList3Visible = 0;
        List<String> modelImageList = null;
        boolean modelImageListSizeInt2 = false;
        String modelReason = null;
        int modelTypeInt4UiGoneUiVisible = 0;
        int modelImageList2Visible = 0;
        HomeSaleListEntity model = mModel;
        boolean modelImageListSizeInt1 = false;
        int modelImageList1Visible = 0;
        String modelImageListItem1 = null;
        boolean modelTypeInt3 = false;
        boolean modelTypeUiModelTypeInt4 = false;


        // 0x1f9 is the union of all the bits used below, so a pass with no relevant bit skips
        // every model read.
        if ((dirtyFlags & 0x1f9L) != 0) {
            // 0x109 means full refresh, model replaced or type changed; with a null model
            // modelType stays 0, which later leaves the section visible.
            if ((dirtyFlags & 0x109L) != 0) {
                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                }
                if (model != null) {
                    // read model.getTypeString(model.type)
                    typeString = model.getTypeString(modelType);
                }


                // read model.type == 4
                modelTypeInt4 = (modelType)==(4);
                // The two higher bits only mark which branch was taken: 0x8000 (type is not 4) is
                // what later allows the type == 3 test.
                if((dirtyFlags & 0x109L) != 0) {
                    if(modelTypeInt4) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // serviceSn has no property bit of its own, so it is re-read only on a full refresh or
            // a new model.
            if ((dirtyFlags & 0x101L) != 0) {



                if (model != null) {
                    // read model.serviceSn
                    modelServiceSn = model.getServiceSn();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {


                if (model != null) {
                    // read model.reason
                    modelReason = model.getReason();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (model != null) {
                    // read model.imageList
                    modelImageList = model.getImageList();
                }
                // Uses the base class list helper, which yields null past the end, so a two-item
                // list gives a null third URL instead of throwing.
                if (modelImageList != null) {
                    // read model.imageList[0..2] and model.imageList.size()
                    modelImageListItem0 = getFromList(modelImageList, 0);
                    modelImageListSize = modelImageList.size();
                    modelImageListItem2 = getFromList(modelImageList, 2);
                    modelImageListItem1 = getFromList(modelImageList, 1);
                }

                // read model.imageList.size() >= 1, >= 2, >= 3
                modelImageListSizeInt1 = modelImageListSize >= 1;
                modelImageListSizeInt2 = modelImageListSize >= 2;
                modelImageListSizeInt3 = modelImageListSize >= 3;

                if ((dirtyFlags & 0x181L) != 0) {
                    if(modelImageListSizeInt1) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if(modelImageListSizeInt2) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if(modelImageListSizeInt3) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                if(modelImageListSizeInt1) {
                    modelImageList1Visible = View.VISIBLE;
                } else {
                    modelImageList1Visible = View.GONE;
                }
                if(modelImageListSizeInt2) {
                    modelImageList2Visible = View.VISIBLE;
                } else {
                    modelImageList2Visible = View.GONE;
                }
                if(modelImageListSizeInt3) {
                    modelImageList3Visible = View.VISIBLE;
                } else {
                    modelImageList3Visible = View.GONE;
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {



                if (model != null) {
                    // read model.refundAmount
                    modelRefundAmount = model.getRefundAmount();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {



                if (model != null) {
                    // read model.refundReason
                    modelRefundReason = model.getRefundReason();
                }
            }
        }

        // Skipped when type is 4; modelTypeInt3 then stays false, which is fine because the OR
        // below already holds true.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read model.type == 3
                modelTypeInt3 = (modelType)==(3);
        }
        if((dirtyFlags & 0x109L) != 0) {

                // read model.type == 3 ? true : model.type == 4
                modelTypeUiModelTypeInt4 = ((modelTypeInt3) ? (true) : (modelTypeInt4));
            if((dirtyFlags & 0x109L) != 0) {
                if(modelTypeUiModelTypeInt4) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read model.type == 3 ? true : model.type == 4 ? View.GONE : View.VISIBLE
                modelTypeInt4UiGoneUiVisible = ((modelTypeUiModelTypeInt4) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Each write below is guarded by the same mask that guarded its read, so a view is
            // written only with a value computed in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, modelServiceSn);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, typeString);
            // The type label and the section's visibility share the 0x109 mask, since both come
            // from model.type.
            this.mboundView3.setVisibility(modelTypeInt4UiGoneUiVisible);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, modelRefundAmount);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, modelReason);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, modelRefundReason);
        }
        // Visibility and URL are set together for each slot; a hidden slot still gets its null or
        // missing URL passed to the loader.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mImageView1.setVisibility(modelImageList1Visible);
            // The same dimension resource is passed twice, as the requested width and height for
            // the loader.
            ImageLoader.loadImage(this.mImageView1, modelImageListItem0, this.mImageView1.getResources().getDimension(R.dimen.x170), this.mImageView1.getResources().getDimension(R.dimen.x170));
            this.mImageView2.setVisibility(modelImageList2Visible);
            ImageLoader.loadImage(this.mImageView2, modelImageListItem1, this.mImageView2.getResources().getDimension(R.dimen.x170), this.mImageView2.getResources().getDimension(R.dimen.x170));
            this.mImageView3.setVisibility(modelImageList3Visible);
            ImageLoader.loadImage(this.mImageView3, modelImageListItem2, this.mImageView3.getResources().getDimension(R.dimen.x170), this.mImageView3.getResources().getDimension(R.dimen.x170));
        }
    }
    /**
     * Inflates and binds the layout for a {@link android.view.View} for this
     * ViewDataBinding.
     *
     * @param inflater The LayoutInflater used to inflate the binding
     * layout.
     * @return The binding.
     */
    public static HomeSaleAfterDetailsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a {@link android.view.View} for this
     * ViewDataBinding.
     *
     * @param inflater The LayoutInflater used to inflate the binding
     * layout.
     * @return The binding.
     */
    public static HomeSaleAfterDetailsViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return bind(inflater.inflate(R.layout.home_sale_after_details_view, null, false), bindingComponent);
    }
    /**
     * Inflates and binds the layout for a {@link android.view.View} for this
     * ViewDataBinding.
     *
     * @param inflater The LayoutInflater used to inflate the binding
     * layout.
     * @param root An attachment root.
     * @param attachToRoot true if inflated views should be attached to root.
     * @return The binding.
     */
    public static HomeSaleAfterDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a {@link android.view.View} for this
     * ViewDataBinding.
     *
     * @param inflater The LayoutInflater used to inflate the binding
     * layout.
     * @param root An attachment root.
     * @param attachToRoot true if inflated views should be attached to root.
     * @return The binding.
     */
    public static HomeSaleAfterDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeSaleAfterDetailsViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.home_sale_after_details_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a {@link android.view.View} for this ViewDataBinding.
     *
     * @param view The <code>View</code> with the binding.
     * @return The binding.
     */
    public static HomeSaleAfterDetailsViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleAfterDetailsViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout's root tag, so a view from a
        // different layout fails here rather than with a cast error in the constructor.
        if (!"layout/home_sale_after_details_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSaleAfterDetailsViewBinding(bindingComponent, view);
    }
}
