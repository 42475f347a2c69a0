/*
 * Binds the spring_bar_fragment layout to a SpringBarModel, a SpringBarFragment and a Context. It
 * tints four text views green or gray from the model's position, and shows the model's sort-state
 * drawable in an image view. It also routes clicks on four views to the fragment's
 * onClickSelectState. Setters and model change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and updates only the views whose mask they hit.
 * Instances come from the static inflate and bind methods, and bind checks the root view's layout
 * tag first.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.spring.fragment.SpringBarFragment;
import app.khl.gdktxtech.com.spring.model.SpringBarModel;

public class SpringBarFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no expressions get the slots after the seven expression views (0 to
        // 6), so mapBindings fills 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLnState, 7);
        sViewsWithIds.put(R.id.mPst, 8);
        sViewsWithIds.put(R.id.mViewPager, 9);
    }

    // views
    public final app.khl.gdktxtech.app.view.PagerSlidingTabStrip mPst;
    public final ViewPager mViewPager;
    public final LinearLayout mLnState;
    // variables
    private SpringBarModel mModel;
    private SpringBarFragment mFragment;
    private Context mContext;
    /**
     * Dirty bits: 0x1 model object, 0x2 fragment, 0x4 context, 0x8 model field 103, 0x10 model
     * field 138, 0x20 full invalidation; the starting -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback66;

    public SpringBarFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot; slot 0 is used for the model in setModel and
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mLnState = (LinearLayout) bindings[7];
        this.mPst = (app.khl.gdktxtech.app.view.PagerSlidingTabStrip) bindings[8];
        this.mViewPager = (ViewPager) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag each expression view carried lets the app use getTag freely after
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback64 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback66 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Sets 0x20, so the first executeBindings pass attaches listeners and computes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped; 0x20 alone is in every
            // mask executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
     * Returns false for an unknown id, so a caller can tell this layout declares no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 77:
                setModel((SpringBarModel) variable);
                break;
            case 51:
                setFragment((app.khl.gdktxtech.com.spring.fragment.SpringBarFragment) variable);
                break;
            case 26:
                setContext((android.content.Context) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(@Nullable SpringBarModel Model) {
        // Registers the model in observable slot 0 before storing it, so later property changes
        // arrive in onFieldChange; registering a new model replaces the previous one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public SpringBarModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable SpringBarFragment Fragment) {
        // Bit 0x2 is in none of the masks executeBindings tests, so a new fragment changes no
        // view; click handlers read mFragment when they fire instead.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public SpringBarFragment getFragment() {
        return mFragment;
    }

    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
        synchronized (this) {
            // Context bit 0x4 is in the 0x35 mask, so a new context recomputes the sort drawable,
            // which is built with it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Nullable
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered, so any other slot reports no change.
                return onChangeModel((SpringBarModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(SpringBarModel Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for the whole object changing, so bit 0x1 is set, which both the
            // color mask and the drawable mask include.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bit 0x8 falls only in the 0x29 mask, so a change to this field refreshes the four
            // text colors and leaves the drawable alone.
            case 103:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Bit 0x10 falls only in the 0x35 mask, so this field refreshes the sort drawable
            // only.
            case 138: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPositionInt1MboundView2AndroidColorFontGreenMboundView2AndroidColorFontGray = 0;
        int modelSort = 0;
        boolean modelPositionInt0;
        int modelPositionInt0MboundView1AndroidColorFontGreenMboundView1AndroidColorFontGray = 0;
        android.graphics.drawable.Drawable modelGetSortStateContextModelSort = null;
        boolean modelPositionInt3;
        int modelPositionInt3MboundView6AndroidColorFontGreenMboundView6AndroidColorFontGray = 0;
        android.content.Context context = mContext;
        int modelPositionInt2MboundView4AndroidColorFontGreenMboundView4AndroidColorFontGray = 0;
        int modelPosition = 0;
        SpringBarModel model = mModel;
        boolean modelPositionInt1;
        boolean modelPositionInt2;
        SpringBarFragment mFragment = this.mFragment;

        // 0x3d is the union of the color mask 0x29 and the drawable mask 0x35, so model values are
        // read only when either group needs work.
        if ((dirtyFlags & 0x3dL) != 0) {



                if ((dirtyFlags & 0x35L) != 0) {

                        if (model != null) {
                                // read model.sort
                                modelSort = model.getSort();
                        }


                }
                if ((dirtyFlags & 0x29L) != 0) {

                        // A null model leaves modelPosition at 0, so the position-0 view
                        // mboundView1 turns green and the other three turn gray.
                        if (model != null) {
                                // read model.position
                                modelPosition = model.getPosition();
                        }


                        // read model.position == 0
                        modelPositionInt0 = (modelPosition) == (0);
                        // read model.position == 3
                        modelPositionInt3 = (modelPosition) == (3);
                        // read model.position == 1
                        modelPositionInt1 = (modelPosition) == (1);
                        // read model.position == 2
                        modelPositionInt2 = (modelPosition) == (2);
                if((dirtyFlags & 0x29L) != 0) {
                        if(modelPositionInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                if((dirtyFlags & 0x29L) != 0) {
                        if(modelPositionInt3) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if((dirtyFlags & 0x29L) != 0) {
                        if(modelPositionInt1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                if((dirtyFlags & 0x29L) != 0) {
                        if(modelPositionInt2) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }


                        // Exactly one of the four tests can be true; for position 2 only
                        // mboundView4 gets font_green and mboundView1, mboundView2 and mboundView6
                        // get font_gray. Any position outside 0 to 3 leaves all four gray.
                        modelPositionInt0MboundView1AndroidColorFontGreenMboundView1AndroidColorFontGray = ((modelPositionInt0) ? (getColorFromResource(mboundView1, R.color.font_green)) : (getColorFromResource(mboundView1, R.color.font_gray)));
                        modelPositionInt3MboundView6AndroidColorFontGreenMboundView6AndroidColorFontGray = ((modelPositionInt3) ? (getColorFromResource(mboundView6, R.color.font_green)) : (getColorFromResource(mboundView6, R.color.font_gray)));
                        modelPositionInt1MboundView2AndroidColorFontGreenMboundView2AndroidColorFontGray = ((modelPositionInt1) ? (getColorFromResource(mboundView2, R.color.font_green)) : (getColorFromResource(mboundView2, R.color.font_gray)));
                        modelPositionInt2MboundView4AndroidColorFontGreenMboundView4AndroidColorFontGray = ((modelPositionInt2) ? (getColorFromResource(mboundView4, R.color.font_green)) : (getColorFromResource(mboundView4, R.color.font_gray)));
                }
        }

        if ((dirtyFlags & 0x35L) != 0) {

                    // With a null model the drawable stays null, and that null is what is passed
                    // to the image view.
                    if (model != null) {
                        // read model.getSortState(Context, model.sort)
                        modelGetSortStateContextModelSort = model.getSortState(context, modelSort);
                    }
        }
        // Listeners are final fields, so attaching them only on the full-invalidation bit is
        // enough; later model or context changes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback64);
            this.mboundView2.setOnClickListener(mCallback65);
            this.mboundView3.setOnClickListener(mCallback66);
            this.mboundView6.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView1.setTextColor(modelPositionInt0MboundView1AndroidColorFontGreenMboundView1AndroidColorFontGray);
            this.mboundView2.setTextColor(modelPositionInt1MboundView2AndroidColorFontGreenMboundView2AndroidColorFontGray);
            this.mboundView4.setTextColor(modelPositionInt2MboundView4AndroidColorFontGreenMboundView4AndroidColorFontGray);
            this.mboundView6.setTextColor(modelPositionInt3MboundView6AndroidColorFontGreenMboundView6AndroidColorFontGray);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Both sort and context feed getSortState, so the drawable is reapplied when either of
            // them, the model or a full invalidation is dirty.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, modelGetSortStateContextModelSort);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        SpringBarFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        switch (sourceId) {
            // Source ids map to states one less: id 1 (mboundView1) gives 0, 2 (mboundView2) gives
            // 1, 3 (mboundView3) gives 2, 4 (mboundView6) gives 3.
            case 1: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickSelectState(0);
                }
                break;
            }
            case 2: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickSelectState(1);
                }
                break;
            }
            case 3: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickSelectState(2);
                }
                break;
            }
            case 4: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickSelectState(3);
                }
                break;
            }
        }
    }

    @NonNull
    public static SpringBarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpringBarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SpringBarFragmentBinding>inflate(inflater, R.layout.spring_bar_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpringBarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpringBarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the
        // tag-checked bind.
        return bind(inflater.inflate(R.layout.spring_bar_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static SpringBarFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpringBarFragmentBinding bind(@NonNull android.view.View view, @NonNull DataBindingComponent bindingComponent) {
        // A root whose tag does not match this layout's tag is rejected with a RuntimeException
        // that shows the tag found.
        if (!"layout/spring_bar_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpringBarFragmentBinding(bindingComponent, view);
    }
}
