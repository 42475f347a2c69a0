/*
 * Binds a ServiceGoodsesBean to the home_goods_details_view layout, filling an image view and
 * three text views from the bean's image path, attribute description, cash and name. Setting the
 * service, or a property change reported by the observed bean, ORs bits into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose mask matches. The model, fragment and context setters only store their values. Instances
 * come from the static inflate and bind factories, which check the root tag and end in the
 * constructor, whose invalidateAll forces the first full pass.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.app.fresco.ImageLoader;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;

public class HomeGoodsDetailsViewBinding extends ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; slot 5 is filled by mapBindings so
     * mTvMealName is exposed, though executeBindings never writes to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.mTvMealName, 5);
    }

    /**
     * Bit set of pending work: 0x1 service object, 0x2 model, 0x10 imagePath, 0x20 name, 0x40
     * attrDesc, 0x80 cash, 0x100 full invalidation; the constructor's invalidateAll replaces the
     * initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public final com.facebook.drawee.view.SimpleDraweeView mImageView;

    public final android.widget.TextView mTvMealName;

    public final android.widget.TextView mTvMealName2;

    public final android.widget.TextView mTvPrice;

    public final android.widget.TextView mTvTitle;

    private final android.widget.LinearLayout mboundView0;

    private HomeSaleListEntity.ServiceGoodsesBean mService;

    private HomeSaleListEntity mModel;

    private HomeSaleDetailsFragment mFragment;

    private android.content.Context mContext;

    /**
     * Maps a property id reported by the observed service bean to its dirty bit; id 0 means the
     * whole bean changed, so it sets 0x1, which every service mask includes. Returning true asks
     * the base class for a rebind, and unknown ids return false.
     */
    private boolean onChangeService(HomeSaleListEntity.ServiceGoodsesBean Service, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // attrDesc
            case 8: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // cash
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // imagePath
            case 61: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // name
            case 78: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModel(HomeSaleListEntity Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change by the local slot given to updateRegistration: slot 0 is the service bean,
     * slot 1 the model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeService((HomeSaleListEntity.ServiceGoodsesBean) object, fieldId);
            case 1 :
                return onChangeModel((HomeSaleListEntity) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceName = null;
        java.lang.String servicePrice = null;
        java.lang.String serviceAttrDesc = null;
        java.lang.String serviceCash = null;
        HomeSaleListEntity.ServiceGoodsesBean service = mService;
        java.lang.String serviceImagePath = null;

        // Each mask is one property bit plus 0x1 and 0x100, e.g. 0x121 = 0x100|0x20|0x1 for name,
        // so a name change, a new service object or invalidateAll each refresh the title; 0x1f1 is
        // the union of the four.
        if ((dirtyFlags & 0x1f1L) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {
                if (service != null) {
                    // read service.name
                    serviceName = service.getName();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (service != null) {
                    // read service.imagePath
                    serviceImagePath = service.getImagePath();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (service != null) {
                    // read service.cash
                    serviceCash = service.getCash();
                }
                servicePrice = "\u00a5" + java.lang.String.valueOf(serviceCash);
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (service != null) {
                    // read service.attrDesc
                    serviceAttrDesc = service.getAttrDesc();
                }
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // Passes the x150 dimension, in pixels as getDimension returns it, as both size
            // arguments; a null service gives a null path.
            ImageLoader.loadImage(this.mImageView, serviceImagePath,this.mImageView.getResources().getDimension(R.dimen.x150),this.mImageView.getResources().getDimension(R.dimen.x150));
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMealName2, serviceAttrDesc);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvPrice, servicePrice);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, serviceName);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x100 alone satisfies every mask in
                // executeBindings; requestRebind then schedules the pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id; an id this layout does not declare leaves the binding unchanged and
        // returns false so the caller can tell.
        boolean variableSet = true;
        switch (variableId) {
            case 130 :
                setService((HomeSaleListEntity.ServiceGoodsesBean) variable);
                break;
            case 77 :
                setModel((HomeSaleListEntity) variable);
                break;
            case 51 :
                setFragment((HomeSaleDetailsFragment) variable);
                break;
            case 26 :
                setContext((android.content.Context) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setService(HomeSaleListEntity.ServiceGoodsesBean Service) {
        // Registers the bean in local slot 0 so its property notifications reach onFieldChange;
        // bit 0x1 then refreshes all four service-driven views.
        updateRegistration(0, Service);
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }
    public HomeSaleListEntity.ServiceGoodsesBean getService() {
        return mService;
    }

    public void setModel(HomeSaleListEntity Model) {
        // Only stores the value: unlike setService it neither registers for changes nor marks
        // anything dirty; the fragment and context setters behave the same way.
        this.mModel = Model;
    }
    public HomeSaleListEntity getModel() {
        return mModel;
    }

    public void setFragment(HomeSaleDetailsFragment Fragment) {
        this.mFragment = Fragment;
    }
    public HomeSaleDetailsFragment getFragment() {
        return mFragment;
    }

    public void setContext(android.content.Context Context) {
        this.mContext = Context;
    }
    public android.content.Context getContext() {
        return mContext;
    }
    public static HomeGoodsDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeGoodsDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class for this layout id.
        return (HomeGoodsDetailsViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_goods_details_view, root, attachToRoot, bindingComponent);
    }
    public static HomeGoodsDetailsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeGoodsDetailsViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.home_goods_details_view, null, false), bindingComponent);
    }
    public static HomeGoodsDetailsViewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeGoodsDetailsViewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws with its
        // actual tag in the message.
        if (!"layout/home_goods_details_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeGoodsDetailsViewBinding(bindingComponent, view);
    }

    public HomeGoodsDetailsViewBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable local slots used by updateRegistration: service and model.
        super(bindingComponent, root, 2);
        // mapBindings fills 6 slots: 0 is the root, 1 to 4 the bound views, 5 mTvMealName found
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        // Bound views have their tags cleared once mapped; mTvMealName, found by id, is left as
        // is.
        this.mImageView.setTag(null);
        this.mTvMealName = (android.widget.TextView) bindings[5];
        this.mTvMealName2 = (android.widget.TextView) bindings[3];
        this.mTvMealName2.setTag(null);
        this.mTvPrice = (android.widget.TextView) bindings[4];
        this.mTvPrice.setTag(null);
        this.mTvTitle = (android.widget.TextView) bindings[2];
        this.mTvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x100 and requests a rebind, so the first executeBindings fills every bound
        // view, with null values if no service has been set yet.
        invalidateAll();
    }

}
