/*
 * Binds the merchant home layout to a home model and its hosting fragment. It highlights one of
 * three bottom navigation tabs and sets the title text from the model's position, and it routes
 * clicks back to the fragment. Setters and model change callbacks record work as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the affected views. Click listeners are installed once and look up the current
 * fragment at click time, so a fragment change needs no view refresh.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class HomeMerchantFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots in the
     * bindings array. The slots are 12 to 18, after the expression-bearing views at 0 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The slot numbers here must match the casts in the constructor; a mismatch would put the
        // wrong view into a public field.
        sViewsWithIds.put(R.id.mTitleView, 12);
        sViewsWithIds.put(R.id.mLnSearch, 13);
        sViewsWithIds.put(R.id.mHomeScanCode, 14);
        sViewsWithIds.put(R.id.mDropDownViewMore, 15);
        sViewsWithIds.put(R.id.lin_dis, 16);
        sViewsWithIds.put(R.id.mFrameLayout, 17);
        sViewsWithIds.put(R.id.mLnNavBar, 18);
    }

    public final android.widget.ImageView img1;
    public final android.widget.ImageView img2;
    public final android.widget.ImageView img3;
    public final android.view.View linDis;
    public final app.khl.gdktxtech.app.view.DropDownViewMore mDropDownViewMore;
    public final android.widget.FrameLayout mFrameLayout;
    public final android.widget.ImageView mHomeScanCode;
    public final android.widget.LinearLayout mLnNavBar;
    public final android.widget.RelativeLayout mLnSearch;
    /**
     * The mboundView fields hold views that carry expressions or click handlers but have no id.
     * Their numeric suffix is their slot in the bindings array.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.TextView mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    public final android.widget.RelativeLayout mTitleView;
    /**
     * Read only when a click arrives, never during executeBindings, so setting it changes no view.
     */
    private app.khl.gdktxtech.merchant.home.fragment.HomeMainMerchantFragment mFragment;
    /**
     * Observed through registration slot 0, so its property changes arrive in onFieldChange.
     */
    private app.khl.gdktxtech.merchant.home.model.HomeMerchantModel mModel;
    // listeners
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback88;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public HomeMerchantFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable registration slot, which setModel fills with the model.
        super(bindingComponent, root, 1);
        // Walks the root view tree once and fills 19 slots. These are the tagged binding views
        // plus the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.img1 = (android.widget.ImageView) bindings[4];
        // Clearing the data binding tag after lookup leaves each view's tag free for app use.
        this.img1.setTag(null);
        this.img2 = (android.widget.ImageView) bindings[7];
        this.img2.setTag(null);
        this.img3 = (android.widget.ImageView) bindings[10];
        this.img3.setTag(null);
        this.linDis = (android.view.View) bindings[16];
        this.mDropDownViewMore = (app.khl.gdktxtech.app.view.DropDownViewMore) bindings[15];
        this.mFrameLayout = (android.widget.FrameLayout) bindings[17];
        this.mHomeScanCode = (android.widget.ImageView) bindings[14];
        this.mLnNavBar = (android.widget.LinearLayout) bindings[18];
        this.mLnSearch = (android.widget.RelativeLayout) bindings[13];
        this.mTitleView = (android.widget.RelativeLayout) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root so that bind or DataBindingUtil can find this binding again from the view.
        setRootTag(root);
        // listeners
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback87 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback90 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback88 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Forces the first full bind. It sets 0x8, which both refreshes the tab visuals and
        // installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x8, which by itself
                // already covers every view update in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit at all counts as pending, including 0x2 from setFragment. The 0x2 bit alone
            // makes executeBindings update nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two variable ids this layout declares. Any other id is ignored and
     * reported as false so the caller can tell it was not applied.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 77 :
                setModel((app.khl.gdktxtech.merchant.home.model.HomeMerchantModel) variable);
                break;
            case 51 :
                setFragment((app.khl.gdktxtech.merchant.home.fragment.HomeMainMerchantFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(app.khl.gdktxtech.merchant.home.model.HomeMerchantModel Model) {
        // Moves the change listener from the old model to the new one, or drops it when Model is
        // null. Later property changes on the model then reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 falls inside the 0xd mask, so the next executeBindings rereads position and
            // title from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public app.khl.gdktxtech.merchant.home.model.HomeMerchantModel getModel() {
        return mModel;
    }
    public void setFragment(app.khl.gdktxtech.merchant.home.fragment.HomeMainMerchantFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 is outside the 0xd and 0x8 masks. The click callbacks read mFragment directly,
            // so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public app.khl.gdktxtech.merchant.home.fragment.HomeMainMerchantFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is registered. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.khl.gdktxtech.merchant.home.model.HomeMerchantModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(app.khl.gdktxtech.merchant.home.model.HomeMerchantModel Model, int fieldId) {
        // Returning true marks the binding dirty for the caller. Returning false for unhandled
        // field ids means changes to other model properties trigger no rebind.
        switch (fieldId) {
            // Field id 0 signals that the whole object changed, so it is treated like setting a
            // new model.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 103 sets its own bit 0x4, which is also inside the 0xd mask. So a change to it
            // refreshes the same tab and title views as replacing the model.
            case 103: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setModel runs on another
        // thread.
        app.khl.gdktxtech.merchant.home.model.HomeMerchantModel model = mModel;
        java.lang.String modelTitleText = null;
        int modelPosition = 0;
        boolean modelPositionIs0 = false;
        boolean modelPositionIs1 = false;
        boolean modelPositionIs2 = false;
        Drawable img1Drawable = null;
        Drawable img2Drawable = null;
        Drawable img3Drawable = null;
        int mboundView5Color = 0;
        int mboundView8Color = 0;
        int mboundView11Color = 0;

        // 0xd combines 0x1, 0x4 and 0x8. Any of a new model, a field 103 change or a full
        // invalidate recomputes every tab and the title together.
        if ((dirtyFlags & 0xdL) != 0) {

                // With a null model, position stays 0, so the first tab shows as selected, and the
                // title text stays null.
                if (model != null) {
                    // read model.position
                    modelPosition = model.getPosition();
                }

                // read model.position==0
                modelPositionIs0 = (modelPosition) == (0);
                // read model.position==1
                modelPositionIs1 = (modelPosition) == (1);
                // read model.position==2
                modelPositionIs2 = (modelPosition) == (2);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelPositionIs0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelPositionIs1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelPositionIs2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // The title is derived from the position. For position 1 the text is whatever
                // getTitleText(1) returns, and it is skipped entirely when model is null.
                if (model != null) {
                    // read model.getTitleText(model.position)
                    modelTitleText = model.getTitleText(modelPosition);
                }

                // read model.position==0 ? @drawable/icon_data_t : @drawable/icon_data_f
                img1Drawable = modelPositionIs0 ? getDrawableFromResource(img1, R.drawable.icon_data_t) : getDrawableFromResource(img1, R.drawable.icon_data_f);
                // read model.position==0 ? @color/font_orange : @color/font_gray
                mboundView5Color = modelPositionIs0 ? getColorFromResource(mboundView5, R.color.font_orange) : getColorFromResource(mboundView5, R.color.font_gray);
                // read model.position==1 ? @drawable/icon_order_t : @drawable/icon_order_f
                img2Drawable = modelPositionIs1 ? getDrawableFromResource(img2, R.drawable.icon_order_t) : getDrawableFromResource(img2, R.drawable.icon_order_f);
                // read model.position==1 ? @color/font_orange : @color/font_gray
                mboundView8Color = modelPositionIs1 ? getColorFromResource(mboundView8, R.color.font_orange) : getColorFromResource(mboundView8, R.color.font_gray);
                // read model.position==2 ? @color/font_orange : @color/font_gray
                mboundView11Color = modelPositionIs2 ? getColorFromResource(mboundView11, R.color.font_orange) : getColorFromResource(mboundView11, R.color.font_gray);
                // read model.position==2 ? @drawable/icon_sale_t : @drawable/icon_sale_f
                img3Drawable = modelPositionIs2 ? getDrawableFromResource(img3, R.drawable.icon_sale_t) : getDrawableFromResource(img3, R.drawable.icon_sale_f);
        }

        // The same mask as the computation above, so views are only written when their values were
        // just computed. This avoids writing the null and zero defaults.
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.img1, img1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.img2, img2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.img3, img3Drawable);
            this.mboundView11.setTextColor(mboundView11Color);
            TextViewBindingAdapter.setText(this.mboundView2, modelTitleText);
            this.mboundView5.setTextColor(mboundView5Color);
            this.mboundView8.setTextColor(mboundView8Color);
        }

        // Listeners are set only on a full rebind, meaning the constructor or invalidateAll. They
        // never need resetting because they hold this binding rather than the fragment.
        if ((dirtyFlags & 0x8L) != 0) {

            // Wiring order: mboundView1 goes to source 1 and the scan action. mboundView3,
            // mboundView6 and mboundView9 go to sources 2, 3 and 4, which select nav tabs 0, 1 and
            // 2.
            this.mboundView1.setOnClickListener(mCallback87);
            this.mboundView3.setOnClickListener(mCallback88);
            this.mboundView6.setOnClickListener(mCallback89);
            this.mboundView9.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mFragment into a local before the null check, so a concurrent
        // setFragment(null) cannot clear it between the check and the call. A click with no
        // fragment set is silently dropped.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // fragment
                app.khl.gdktxtech.merchant.home.fragment.HomeMainMerchantFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    {
                        // Source 3 maps to tab index 1. This is the same index the position==1
                        // styling uses, so the fragment is expected to feed that index back into
                        // the model's position.
                        fragment.onClickNavBar(1);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                app.khl.gdktxtech.merchant.home.fragment.HomeMainMerchantFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    {
                        // Source 1 is the only click that does not switch tabs; it starts the
                        // fragment's scan action.
                        fragment.onHomeScanCode();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                app.khl.gdktxtech.merchant.home.fragment.HomeMainMerchantFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    {
                        // Source 4 selects tab index 2, which matches the position==2 styling of
                        // img3 and mboundView11.
                        fragment.onClickNavBar(2);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                app.khl.gdktxtech.merchant.home.fragment.HomeMainMerchantFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    {
                        // Source 2 selects tab index 0, the tab shown as selected when position is
                        // 0 or the model is null.
                        fragment.onClickNavBar(0);
                    }
                }
                break;
            }
        }
    }
    public static HomeMerchantFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. The overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeMerchantFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, honouring attachToRoot, and builds the
        // binding through the generated mapper.
        return (HomeMerchantFragmentBinding)android.databinding.DataBindingUtil.<HomeMerchantFragmentBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.home_merchant_fragment, root, attachToRoot, bindingComponent);
    }
    public static HomeMerchantFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeMerchantFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from the root element are not applied. It
        // then goes through bind, which checks the tag.
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.home_merchant_fragment, null, false), bindingComponent);
    }
    public static HomeMerchantFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag check guarantees that the view came from this exact layout before the constructor
     * casts its 19 slots. Any other view fails with a RuntimeException that names the tag found.
     */
    public static HomeMerchantFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_merchant_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeMerchantFragmentBinding(bindingComponent, view);
    }
}
