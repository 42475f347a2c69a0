/*
 * Binds the home order details layout to a HomeOrderModel and a HomeOrderDetailsFragment. The
 * model and fragment arrive through setModel and setFragment or the generic setVariable, and each
 * setter raises bits in mDirtyFlags. Changes to the model's fields reach onChangeModel and raise
 * more bits. executeBindings later takes and clears those bits, sets the bottom-bar visibilities
 * from the model's status checks, and on a full invalidation attaches nine click listeners. Each
 * click goes to _internalCallbackOnClick, which calls the matching fragment method if a fragment
 * is set.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment;
import app.khl.gdktxtech.merchant.order.model.HomeOrderModel;
import app.khl.gdktxtech.merchant.order.view.GroupDetailsView;
import app.khl.gdktxtech.merchant.order.view.OrderDetailsInfoView;
import app.khl.gdktxtech.merchant.order.view.OrderDetailsView;
import app.khl.gdktxtech.merchant.order.view.ServiceDetailsView;
import app.khl.gdktxtech.merchant.order.view.ShipmentsDetailsView;
import app.khl.gdktxtech.merchant.sale.view.SaleDoInformationView;

/**
 * Also acts as the click listener target: each OnClickListener built in the constructor carries a
 * numeric source id that comes back to _internalCallbackOnClick.
 */
public class HomeOrderDetailsFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Stays null, so mapBindings has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 15 to 25, so views that are found by id land at fixed
     * indexes in the array built by the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nine click callbacks, each created once with source id 1 to 9 and reused on every rebind, so
     * the same listener objects stay attached to the views.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    /**
     * Bit set of pending work: 1 means the model was replaced or changed as a whole, 2 the
     * fragment, 4 and 8 single model fields, and 16 a full invalidation. It starts at -1, with all
     * bits set, until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1;
    private HomeOrderDetailsFragment mFragment;
    private HomeOrderModel mModel;
    /**
     * Views that hold binding expressions, found by their tag at the matching array index
     * (mboundView1 is index 1).
     */
    private final LinearLayout mboundView1;
    private final RelativeLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final LinearLayout mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    /**
     * Public handles on the layout's views for the fragment to use; only mBottomView is also
     * driven by a binding expression.
     */
    public final LinearLayout mBottomView;
    public final TextView mDropDownViewMore;
    public final GroupDetailsView mGroupDetailsView;
    public final RelativeLayout mLnSearch;
    public final OrderDetailsInfoView mOrderDetailsInfoView;
    public final OrderDetailsView mOrderDetailsView;
    public final RelativeLayout mRelBottomBar;
    public final SaleDoInformationView mSaleDoInformationView;
    public final ServiceDetailsView mServiceDetailsView;
    public final View mShadow;
    public final ShipmentsDetailsView mShipmentDetailsView;
    public final RelativeLayout mTitleView;

    static {
        sIncludes = null;
        // The table is filled once, before any instance exists, and every binding shares it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mTitleView, 15);
        sViewsWithIds.put(R.id.mLnSearch, 16);
        sViewsWithIds.put(R.id.mDropDownViewMore, 17);
        sViewsWithIds.put(R.id.mOrderDetailsView, 18);
        sViewsWithIds.put(R.id.mOrderDetailsInfoView, 19);
        sViewsWithIds.put(R.id.mGroupDetailsView, 20);
        sViewsWithIds.put(R.id.mServiceDetailsView, 21);
        sViewsWithIds.put(R.id.mSaleDoInformationView, 22);
        sViewsWithIds.put(R.id.mShipmentDetailsView, 23);
        sViewsWithIds.put(R.id.mShadow, 24);
        sViewsWithIds.put(R.id.mRelBottomBar, 25);
    }

    /**
     * Builds the views once from an already inflated root. Use bind or inflate rather than calling
     * this directly, because bind first checks the root's layout tag.
     */
    public HomeOrderDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setModel uses as local field id 0 for the
        // model.
        super(bindingComponent, root, 1);
        // Walks the view tree into a 26-slot array: slots 0 to 14 come from tagged views and slots
        // 15 to 25 from sViewsWithIds. Each cast below depends on the layout putting the right
        // view type at that index.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.mBottomView = (LinearLayout) bindings[2];
        // The tag is cleared once the view is held in a field.
        this.mBottomView.setTag(null);
        this.mDropDownViewMore = (TextView) bindings[17];
        this.mGroupDetailsView = (GroupDetailsView) bindings[20];
        this.mLnSearch = (RelativeLayout) bindings[16];
        this.mOrderDetailsInfoView = (OrderDetailsInfoView) bindings[19];
        this.mOrderDetailsView = (OrderDetailsView) bindings[18];
        this.mRelBottomBar = (RelativeLayout) bindings[25];
        this.mSaleDoInformationView = (SaleDoInformationView) bindings[22];
        this.mServiceDetailsView = (ServiceDetailsView) bindings[21];
        this.mShadow = (View) bindings[24];
        this.mShipmentDetailsView = (ShipmentsDetailsView) bindings[23];
        this.mTitleView = (RelativeLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Source ids 1 to 9 are the case labels in _internalCallbackOnClick; a callback and its id
        // must stay paired with the view that executeBindings gives it.
        this.mCallback15 = new OnClickListener(this, 6);
        this.mCallback16 = new OnClickListener(this, 7);
        this.mCallback13 = new OnClickListener(this, 4);
        this.mCallback14 = new OnClickListener(this, 5);
        this.mCallback11 = new OnClickListener(this, 2);
        this.mCallback12 = new OnClickListener(this, 3);
        this.mCallback17 = new OnClickListener(this, 8);
        this.mCallback10 = new OnClickListener(this, 1);
        this.mCallback18 = new OnClickListener(this, 9);
        // Runs last, after every field and callback exists, because the rebind it schedules reads
        // them all.
        invalidateAll();
    }

    /**
     * Replaces the dirty flags with 16 instead of OR-ing bits in. Bit 16 is in the visibility mask
     * 29 and also attaches the listeners, so the next pass redoes all of the binding.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings; the read is under the same
     * lock the setters use.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a variable id to its typed setter: 51 goes to setFragment and 77 to setModel. Any
     * other id returns false so the caller knows this layout lacks that variable. A value of the
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 51:
                setFragment((HomeOrderDetailsFragment) variable);
                return true;
            case 77:
                setModel((HomeOrderModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Replacing the model also moves the observation to it, so field changes from the old model no
     * longer mark this binding dirty.
     */
    public void setModel(HomeOrderModel Model) {
        // Registers the new model in slot 0; its property changes later arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding, then schedules a rebind; bit 1 is in mask 29, so
        // visibilities are recomputed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public HomeOrderModel getModel() {
        return this.mModel;
    }

    /**
     * Only bit 2 is raised, and executeBindings never tests bit 2 by itself, so a new fragment
     * changes no visible state. The click handlers read mFragment when a click happens, so they
     * see the new value anyway.
     */
    public void setFragment(HomeOrderDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public HomeOrderDetailsFragment getFragment() {
        return this.mFragment;
    }

    /**
     * Only slot 0, the model, is observed; a report from any other slot is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((HomeOrderModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a model property id into a dirty bit: 0, a change to the whole object, sets 1; 139
     * sets 8; 146 sets 4. Any other property returns false, so no rebind is scheduled.
     */
    private boolean onChangeModel(HomeOrderModel Model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 139:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 146:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs one binding pass from whatever dirty bits have gathered since the last pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        int modelIsShowBottomBar2ModelTypeModelStatus;
        int modelIsShowBottomBar1ModelTypeModelStatus;
        int modelIsShowBottomBar3ModelTypeModelStatus;
        int modelIsShowBottomBar4ModelTypeModelStatus;
        int modelIsShowBottomBarAllModelTypeModelStatus;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets its bit again and is handled by the next pass, not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int modelIsShowBottomBar2ModelTypeModelStatus2 = 0;
        int modelType2 = 0;
        int modelStatus2 = 0;
        int modelIsShowBottomBar3ModelTypeModelStatus2 = 0;
        int modelIsShowBottomBar1ModelTypeModelStatus2 = 0;
        HomeOrderModel model = this.mModel;
        HomeOrderDetailsFragment mFragment2 = this.mFragment;
        int modelIsShowBottomBarAllModelTypeModelStatus2 = 0;
        int modelIsShowBottomBar4ModelTypeModelStatus2 = 0;
        // Mask 29 is 16+8+4+1: a full invalidation, either model field bit, or a model
        // replacement. Only a fragment change (bit 2) skips this block.
        if ((29 & dirtyFlags) != 0) {
            // Type and status are read first and passed back to each isShowBottomBar check, so all
            // five visibilities come from one snapshot of the two values.
            if (model != null) {
                modelType2 = model.getType();
                modelStatus2 = model.getStatus();
            }
            // With a null model every value stays 0, which is View.VISIBLE, so all bottom-bar
            // sections show.
            if (model != null) {
                modelIsShowBottomBar2ModelTypeModelStatus2 = model.isShowBottomBar2(modelType2, modelStatus2);
                modelIsShowBottomBar3ModelTypeModelStatus2 = model.isShowBottomBar3(modelType2, modelStatus2);
                modelIsShowBottomBar1ModelTypeModelStatus2 = model.isShowBottomBar1(modelType2, modelStatus2);
                modelIsShowBottomBarAllModelTypeModelStatus2 = model.isShowBottomBarAll(modelType2, modelStatus2);
                modelIsShowBottomBar4ModelTypeModelStatus2 = model.isShowBottomBar4(modelType2, modelStatus2);
            }
            modelIsShowBottomBar2ModelTypeModelStatus = modelIsShowBottomBar2ModelTypeModelStatus2;
            modelIsShowBottomBar1ModelTypeModelStatus = modelIsShowBottomBar1ModelTypeModelStatus2;
            modelIsShowBottomBar3ModelTypeModelStatus = modelIsShowBottomBar3ModelTypeModelStatus2;
            modelIsShowBottomBar4ModelTypeModelStatus = modelIsShowBottomBar4ModelTypeModelStatus2;
            modelIsShowBottomBarAllModelTypeModelStatus = modelIsShowBottomBarAllModelTypeModelStatus2;
        } else {
            // These defaults are never applied, because the block below runs under the same mask
            // 29.
            modelIsShowBottomBar2ModelTypeModelStatus = 0;
            modelIsShowBottomBar1ModelTypeModelStatus = 0;
            modelIsShowBottomBar3ModelTypeModelStatus = 0;
            modelIsShowBottomBar4ModelTypeModelStatus = 0;
            modelIsShowBottomBarAllModelTypeModelStatus = 0;
        }
        // Each check returns an int used directly as a View visibility. mBottomView follows the
        // "All" check and the containers 3, 6, 9 and 12 follow bars 1 to 4.
        if ((dirtyFlags & 29) != 0) {
            this.mBottomView.setVisibility(modelIsShowBottomBarAllModelTypeModelStatus);
            this.mboundView12.setVisibility(modelIsShowBottomBar4ModelTypeModelStatus);
            this.mboundView3.setVisibility(modelIsShowBottomBar1ModelTypeModelStatus);
            this.mboundView6.setVisibility(modelIsShowBottomBar2ModelTypeModelStatus);
            this.mboundView9.setVisibility(modelIsShowBottomBar3ModelTypeModelStatus);
        }
        // Listeners are attached only on a full invalidation (bit 16), which in practice means the
        // first pass after construction, since the callback objects never change.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback10);
            this.mboundView10.setOnClickListener(this.mCallback15);
            this.mboundView11.setOnClickListener(this.mCallback16);
            this.mboundView13.setOnClickListener(this.mCallback17);
            this.mboundView14.setOnClickListener(this.mCallback18);
            this.mboundView4.setOnClickListener(this.mCallback11);
            this.mboundView5.setOnClickListener(this.mCallback12);
            this.mboundView7.setOnClickListener(this.mCallback13);
            this.mboundView8.setOnClickListener(this.mCallback14);
        }
    }

    /**
     * Maps a callback source id to a fragment method: 1 goes to onClickGoBlack; 2, 4 and 6 to
     * cancelOrderDialog; 3 to confirmConsumeDialog; 5 to modificationOrderDialog; 7 to
     * confirmOrderDialog; 8 to RefusingCancelDig; 9 to agreeOrderDialog. A click while mFragment
     * is null does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean fragmentJavaLangObjectNull;
        boolean fragmentJavaLangObjectNull2;
        boolean fragmentJavaLangObjectNull3;
        boolean fragmentJavaLangObjectNull4;
        boolean fragmentJavaLangObjectNull5;
        boolean fragmentJavaLangObjectNull6;
        boolean fragmentJavaLangObjectNull7;
        boolean fragmentJavaLangObjectNull8;
        switch (sourceId) {
            case 1:
                // mboundView1 carries source id 1.
                HomeOrderDetailsFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragmentJavaLangObjectNull = true;
                } else {
                    fragmentJavaLangObjectNull = false;
                }
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickGoBlack();
                    return;
                }
                return;
            case 2:
                // Ids 2 and 3 come from mboundView4 and mboundView5, inside the container that bar
                // 1 shows or hides.
                HomeOrderDetailsFragment fragment2 = this.mFragment;
                if (fragment2 != null) {
                    fragmentJavaLangObjectNull2 = true;
                } else {
                    fragmentJavaLangObjectNull2 = false;
                }
                if (fragmentJavaLangObjectNull2) {
                    fragment2.cancelOrderDialog();
                    return;
                }
                return;
            case 3:
                HomeOrderDetailsFragment fragment3 = this.mFragment;
                if (fragment3 != null) {
                    fragmentJavaLangObjectNull3 = true;
                } else {
                    fragmentJavaLangObjectNull3 = false;
                }
                if (fragmentJavaLangObjectNull3) {
                    fragment3.confirmConsumeDialog();
                    return;
                }
                return;
            case 4:
                // Ids 4 and 5 come from mboundView7 and mboundView8, inside the container
                // controlled by bar 2.
                HomeOrderDetailsFragment fragment4 = this.mFragment;
                if (fragment4 != null) {
                    fragmentJavaLangObjectNull4 = true;
                } else {
                    fragmentJavaLangObjectNull4 = false;
                }
                if (fragmentJavaLangObjectNull4) {
                    fragment4.cancelOrderDialog();
                    return;
                }
                return;
            case 5:
                HomeOrderDetailsFragment fragment5 = this.mFragment;
                if (fragment5 != null) {
                    fragmentJavaLangObjectNull5 = true;
                } else {
                    fragmentJavaLangObjectNull5 = false;
                }
                if (fragmentJavaLangObjectNull5) {
                    fragment5.modificationOrderDialog();
                    return;
                }
                return;
            case 6:
                // Ids 6 and 7 come from mboundView10 and mboundView11, inside the container
                // controlled by bar 3.
                HomeOrderDetailsFragment fragment6 = this.mFragment;
                if (fragment6 != null) {
                    fragmentJavaLangObjectNull6 = true;
                } else {
                    fragmentJavaLangObjectNull6 = false;
                }
                if (fragmentJavaLangObjectNull6) {
                    fragment6.cancelOrderDialog();
                    return;
                }
                return;
            case 7:
                HomeOrderDetailsFragment fragment7 = this.mFragment;
                if (fragment7 != null) {
                    fragmentJavaLangObjectNull7 = true;
                } else {
                    fragmentJavaLangObjectNull7 = false;
                }
                if (fragmentJavaLangObjectNull7) {
                    fragment7.confirmOrderDialog();
                    return;
                }
                return;
            case 8:
                // Ids 8 and 9 come from mboundView13 and mboundView14, inside the container
                // controlled by bar 4.
                HomeOrderDetailsFragment fragment8 = this.mFragment;
                if (fragment8 != null) {
                    fragmentJavaLangObjectNull8 = true;
                } else {
                    fragmentJavaLangObjectNull8 = false;
                }
                if (fragmentJavaLangObjectNull8) {
                    fragment8.RefusingCancelDig();
                    return;
                }
                return;
            case 9:
                HomeOrderDetailsFragment fragment9 = this.mFragment;
                boolean fragmentJavaLangObjectNull9;
                if (fragment9 != null) {
                    fragmentJavaLangObjectNull9 = true;
                } else {
                    fragmentJavaLangObjectNull9 = false;
                }
                if (fragmentJavaLangObjectNull9) {
                    fragment9.agreeOrderDialog();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Inflates the layout into an optional parent using the default binding component.
     */
    public static HomeOrderDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the layout and returns this binding type for it; the cast
     * relies on that.
     */
    public static HomeOrderDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeOrderDetailsFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.home_order_details_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere.
     */
    public static HomeOrderDetailsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeOrderDetailsFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false leaves the root detached and goes through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.home_order_details_fragment, null, false), bindingComponent);
    }

    public static HomeOrderDetailsFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view only if its tag matches this layout. This stops a view from another
     * layout being cast slot by slot.
     */
    public static HomeOrderDetailsFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/home_order_details_fragment_0".equals(view.getTag())) {
            return new HomeOrderDetailsFragmentBinding(bindingComponent, view);
        }
        // Any other tag, null included, fails here instead of with a later ClassCastException in
        // the constructor.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
