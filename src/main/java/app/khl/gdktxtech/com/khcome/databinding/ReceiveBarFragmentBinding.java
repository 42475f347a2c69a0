/*
 * Binds the receive_bar_fragment layout to a ReceiveModel, a ReceiveBarFragment and a Context.
 * Four text views turn green or gray depending on which of positions 0 to 3 the model holds, an
 * image view shows the model's sort state, and four views pass clicks to the fragment as a
 * selection index. Setters and model change events set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a copy of those bits, clears them, and updates only the views whose
 * inputs changed. Instances come from the static inflate and bind factories, which require the
 * root view to carry this layout's tag.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

/**
 * Implements the click callback interface so that each of the four listener objects built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ReceiveBarFragmentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 7 to 9 hold the views reached by
     * id, and slots 0 to 6 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mLnState, 7);
        sViewsWithIds.put(R.id.mPst, 8);
        sViewsWithIds.put(R.id.mViewPager, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mLnState;
    @NonNull
    public final app.khl.gdktxtech.app.view.PagerSlidingTabStrip mPst;
    @NonNull
    public final android.support.v4.view.ViewPager mViewPager;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private app.khl.gdktxtech.com.receive.model.ReceiveModel mModel;
    @Nullable
    private app.khl.gdktxtech.com.receive.fragment.ReceiveBarFragment mFragment;
    @Nullable
    private android.content.Context mContext;
    // listeners
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback111;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ReceiveBarFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns a 10-element array: the bound views at indices 0 to 6 and the id-mapped views at
        // 7 to 9, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mLnState = (android.widget.LinearLayout) bindings[7];
        this.mPst = (app.khl.gdktxtech.app.view.PagerSlidingTabStrip) bindings[8];
        this.mViewPager = (android.support.v4.view.ViewPager) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears each bound view's tag after mapBindings has used it to find the view, so the tag
        // is free again.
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
        // Stores this binding on the root view so the root can be linked back to it later.
        setRootTag(root);
        // listeners
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback110 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback111 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Java runs the field initializer before this body, so this call replaces the all-ones
        // start value of mDirtyFlags with 0x20. That single bit is in every mask executeBindings
        // checks (0x3d, 0x35, 0x29 and 0x20), so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20 alone already forces every view update, so
                // older bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter whose rebind has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for an id this layout does not declare. A
        // value of the wrong type fails at the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((app.khl.gdktxtech.com.receive.model.ReceiveModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((app.khl.gdktxtech.com.receive.fragment.ReceiveBarFragment) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.khl.gdktxtech.com.receive.model.ReceiveModel Model) {
        // Stops observing the previous model and observes this one under local field id 0, so its
        // property changes reach onFieldChange. Passing null only stops observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask executeBindings checks, so a new model redoes colors, sort
            // image and the full-bind check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public app.khl.gdktxtech.com.receive.model.ReceiveModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable app.khl.gdktxtech.com.receive.fragment.ReceiveBarFragment Fragment) {
        // Bit 0x2 appears in none of executeBindings' masks, so this rebind changes no view.
        // Clicks read mFragment at the moment they happen.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public app.khl.gdktxtech.com.receive.fragment.ReceiveBarFragment getFragment() {
        return mFragment;
    }
    public void setContext(@Nullable android.content.Context Context) {
        // Bit 0x4 is only in mask 0x35, so a new context recomputes only the sort image, since
        // getSortState takes the context.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the model slot registered in setModel. Events from any other slot
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.khl.gdktxtech.com.receive.model.ReceiveModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(app.khl.gdktxtech.com.receive.model.ReceiveModel Model, int fieldId) {
        // Property id 0 (all properties) marks the whole model with 0x1. Id 103 sets the position
        // bit 0x8 and id 138 sets the sort bit 0x10, so each narrower event redoes only the views
        // tied to that property. Returning true requests a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 103: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 138: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy is taken and the field cleared under the lock. A change arriving during binding
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable modelSortTypeDesc = null;
        int modelSort = 0;
        int modelPosition = 0;
        boolean positionEquals0 = false;
        boolean positionEquals1 = false;
        boolean positionEquals2 = false;
        boolean positionEquals3 = false;
        int modelColorColorGreenMboundView1ColorColorGrayMboundView1 = 0;
        int modelColorColorGreenMboundView6ColorColorGrayMboundView6 = 0;
        int modelColorColorGreenMboundView2ColorColorGrayMboundView2 = 0;
        int modelColorColorGreenMboundView4ColorColorGrayMboundView4 = 0;
        app.khl.gdktxtech.com.receive.model.ReceiveModel model = mModel;
        android.content.Context context = mContext;

        // 0x3d joins model, context, position, sort and full-bind. It covers every case that needs
        // model reads; a fragment-only change (0x2) skips them.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Sort is read for model, context, sort or full-bind changes. When the model is null,
            // modelSort stays 0.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (model != null) {
                        // read model.sort
                        modelSort = model.getSort();
                    }
            }
            // Position changes redo all four colors at once. For example, position 2 makes only
            // positionEquals2 true, so mboundView4 gets font_green and mboundView1, 2 and 6 get
            // font_gray. A null model leaves modelPosition at 0, which makes mboundView1 green.
            if ((dirtyFlags & 0x29L) != 0) {
                        if (model != null) {
                            // read model.position
                            modelPosition = model.getPosition();
                        }


                        // read model.position == 0
                        positionEquals0 = (((modelPosition) == (0)));
                        // read model.position == 3
                        positionEquals3 = (((modelPosition) == (3)));
                        // read model.position == 1
                        positionEquals1 = (((modelPosition) == (1)));
                        // read model.position == 2
                        positionEquals2 = (((modelPosition) == (2)));
                // Records in the local copy which branch each position test took. The copy is
                // discarded when the method returns.
                if((dirtyFlags & 0x29L) != 0) {
                    if(positionEquals0){
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(positionEquals3){
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(positionEquals1){
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(positionEquals2){
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // read model.position == 0 ? @color/font_green : @color/font_gray
                        modelColorColorGreenMboundView1ColorColorGrayMboundView1 = positionEquals0 ? getColorFromResource(mboundView1, R.color.font_green) : getColorFromResource(mboundView1, R.color.font_gray);
                        // read model.position == 3 ? @color/font_green : @color/font_gray
                        modelColorColorGreenMboundView6ColorColorGrayMboundView6 = positionEquals3 ? getColorFromResource(mboundView6, R.color.font_green) : getColorFromResource(mboundView6, R.color.font_gray);
                        // read model.position == 1 ? @color/font_green : @color/font_gray
                        modelColorColorGreenMboundView2ColorColorGrayMboundView2 = positionEquals1 ? getColorFromResource(mboundView2, R.color.font_green) : getColorFromResource(mboundView2, R.color.font_gray);
                        // read model.position == 2 ? @color/font_green : @color/font_gray
                        modelColorColorGreenMboundView4ColorColorGrayMboundView4 = positionEquals2 ? getColorFromResource(mboundView4, R.color.font_green) : getColorFromResource(mboundView4, R.color.font_gray);
            }
        }
        // Evaluated outside the block above, but only for a non-null model. Otherwise
        // modelSortTypeDesc stays null and the image view below is cleared. The context passed in
        // may be null if setContext was never called.
        if ((dirtyFlags & 0x35L) != 0 && model != null) {
            // read model.getSortState(context, model.sort)
            modelSortTypeDesc = model.getSortState(context, modelSort);
        }

        // Listeners are attached only on a full bind. The listener objects never change, so
        // reattaching them on narrower changes would do nothing.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback109);
            this.mboundView2.setOnClickListener(mCallback110);
            this.mboundView3.setOnClickListener(mCallback111);
            this.mboundView6.setOnClickListener(mCallback112);
        }
        // Uses the same mask as the color computation, so the colors set here are the ones just
        // derived and never stale zeros.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView1.setTextColor(modelColorColorGreenMboundView1ColorColorGrayMboundView1);
            this.mboundView2.setTextColor(modelColorColorGreenMboundView2ColorColorGrayMboundView2);
            this.mboundView4.setTextColor(modelColorColorGreenMboundView4ColorColorGrayMboundView4);
            this.mboundView6.setTextColor(modelColorColorGreenMboundView6ColorColorGrayMboundView6);
        }
        // Runs for model, context, sort or full-bind changes, matching the mask under which
        // modelSortTypeDesc was computed.
        if ((dirtyFlags & 0x35L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, modelSortTypeDesc);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        app.khl.gdktxtech.com.receive.fragment.ReceiveBarFragment fragment = mFragment;



        // Source ids map to selection indices one lower: id 1 (mboundView1) sends 0, id 2
        // (mboundView2) sends 1, id 3 (mboundView3) sends 2, and id 4 (mboundView6) sends 3. With
        // no fragment set, the click is dropped.
        switch(sourceId) {
            case 4: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickSelectState(3);
                }
                break;
            }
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
        }
    }
    /**
     * Uses the default binding component. The root and attachToRoot flags are passed through to
     * the four-argument form.
     */
    @NonNull
    public static ReceiveBarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiveBarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds this binding for
        // it.
        return android.databinding.DataBindingUtil.<ReceiveBarFragmentBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.receive_bar_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReceiveBarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiveBarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates and binds through bind.
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.receive_bar_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ReceiveBarFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiveBarFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from receive_bar_fragment carries this tag. Any other view, or one
        // whose tag was already cleared, fails here instead of at a later cast.
        if (!"layout/receive_bar_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReceiveBarFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): fragment
        flag 2 (0x4L): context
        flag 3 (0x8L): model.position
        flag 4 (0x10L): model.sort
        flag 5 (0x20L): null
        flag 6 (0x40L): model.position == 1 ? @color/font_green : @color/font_gray
        flag 7 (0x80L): model.position == 1 ? @color/font_green : @color/font_gray
        flag 8 (0x100L): model.position == 0 ? @color/font_green : @color/font_gray
        flag 9 (0x200L): model.position == 0 ? @color/font_green : @color/font_gray
        flag 10 (0x400L): model.position == 3 ? @color/font_green : @color/font_gray
        flag 11 (0x800L): model.position == 3 ? @color/font_green : @color/font_gray
        flag 12 (0x1000L): model.position == 2 ? @color/font_green : @color/font_gray
        flag 13 (0x2000L): model.position == 2 ? @color/font_green : @color/font_gray
    flag mapping end*/
}
