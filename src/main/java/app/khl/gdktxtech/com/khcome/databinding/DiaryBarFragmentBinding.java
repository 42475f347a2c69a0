/*
 * Binds the diary bar layout to a DiaryModel, a DiaryBarFragment and a Context. It colours four
 * tab labels by the model's position and shows a sort drawable taken from the model. Setting a
 * variable, or a change to a model property, ORs bits into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * those bits cover. Four click callbacks lead through _internalCallbackOnClick to the fragment's
 * onClickSelectState with indexes 0 to 3. Instances come from inflate or bind, which check the
 * root view's layout tag first.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.app.view.PagerSlidingTabStrip2;
import app.khl.gdktxtech.com.diary.fragment.DiaryBarFragment;
import app.khl.gdktxtech.com.diary.model.DiaryModel;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

/**
 * Dirty bits: 0x1 means the model was replaced or all its properties changed, 0x2 the fragment,
 * 0x4 the context, 0x8 and 0x10 model property ids 103 and 138, and 0x20 a full invalidation. Mask
 * 0x29 (model, 103, full) gates the label colours, and mask 0x35 (model, context, 138, full) gates
 * the sort drawable.
 */
public class DiaryBarFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no bound expression are found by id through this table and land in slots 7
     * to 9 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mLnState, 7);
        sViewsWithIds.put(R.id.mPst, 8);
        sViewsWithIds.put(R.id.mViewPager, 9);
    }
    // views
    public final LinearLayout mLnState;
    public final PagerSlidingTabStrip2 mPst;
    public final ViewPager mViewPager;
    /**
     * The root and the six views that are bound to expressions; they are reachable only through
     * this binding.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    // variables
    private Context mContext;
    /**
     * Only the click callbacks read this, so no view depends on it.
     */
    private DiaryBarFragment mFragment;
    private DiaryModel mModel;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public DiaryBarFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable field slots tracked; only the model uses one, at local
        // id 0.
        super(bindingComponent, root, 1);
        // Collects the 10 views into one array, indexed by slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mLnState = (LinearLayout) bindings[7];
        this.mPst = (PagerSlidingTabStrip2) bindings[8];
        this.mViewPager = (ViewPager) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with the full-invalidation bit alone, so the first pass sets listeners, colours and
        // drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every mask checked in executeBindings includes
                // it and so every bound view is rewritten.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        switch(variableId) {
            case 77 :
                setModel((DiaryModel) variable);
                break;
            case 51 :
                setFragment((DiaryBarFragment) variable);
                break;
            case 26 :
                setContext((Context) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setModel(DiaryModel Model) {
        // Moves the property listener from the old model to the new one at local field 0, so later
        // property changes arrive through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public DiaryModel getModel() {
        return mModel;
    }
    public void setFragment(DiaryBarFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so this rebind writes no view; the next
            // click picks up the new fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public DiaryBarFragment getFragment() {
        return mFragment;
    }
    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // The context only feeds getSortState, and 0x4 falls within 0x35, so this refreshes
            // just the sort image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DiaryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DiaryModel Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for every property, so it sets the same bit as replacing the model
            // and refreshes all views that depend on the model.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property 103 dirties only the label colours, since bit 0x8 is in mask 0x29 alone.
            case 103: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Property 138 dirties only the sort image, since bit 0x10 is in mask 0x35 alone.
            case 138: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Unknown property ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives while views are
        // being written sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelSort = 0;
        Drawable modelSortStateContextModelSort = null;
        boolean modelPosition0 = false;
        boolean modelPosition3 = false;
        boolean modelPosition1 = false;
        boolean modelPosition2 = false;
        // Reads each variable once into a local so the whole pass works from a single snapshot.
        Context context = mContext;
        DiaryBarFragment fragment = mFragment;
        DiaryModel model = mModel;
        int modelPosition0MboundView1Color = 0;
        int modelPosition1MboundView2Color = 0;
        int modelPosition2MboundView4Color = 0;
        int modelPosition3MboundView6Color = 0;
        int modelPosition = 0;

        // Mask 0x3d covers every input bit except the fragment's 0x2, so a change to the fragment
        // alone skips all model reads.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x35L) != 0) {
                if (model != null) {
                    // read model.sort
                    modelSort = model.getSort();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // A null model leaves position at 0, so the first label, mboundView1, turns green
                // and the other three gray.
                if (model != null) {
                    // read model.position
                    modelPosition = model.getPosition();
                }

                // read model.position == 0
                modelPosition0 = (modelPosition) == (0);
                // read model.position == 3
                modelPosition3 = (modelPosition) == (3);
                // read model.position == 1
                modelPosition1 = (modelPosition) == (1);
                // read model.position == 2
                modelPosition2 = (modelPosition) == (2);
            if((dirtyFlags & 0x29L) != 0) {
                if(modelPosition0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(modelPosition3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(modelPosition1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(modelPosition2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // For position 2, only modelPosition2 is true: mboundView4 gets font_green, while
                // mboundView1, mboundView2 and mboundView6 get font_gray. A position outside 0 to
                // 3 leaves all four labels gray.
                if((dirtyFlags & 0x29L) != 0) {

                    // the selected tab is shown in green, the others in gray
                    if(modelPosition0) {
                        // read @color/font_green
                        modelPosition0MboundView1Color = getColorFromResource(mboundView1, R.color.font_green);
                    }
                    else {
                        // read @color/font_gray
                        modelPosition0MboundView1Color = getColorFromResource(mboundView1, R.color.font_gray);
                    }
                    if(modelPosition3) {
                        // read @color/font_green
                        modelPosition3MboundView6Color = getColorFromResource(mboundView6, R.color.font_green);
                    }
                    else {
                        // read @color/font_gray
                        modelPosition3MboundView6Color = getColorFromResource(mboundView6, R.color.font_gray);
                    }
                    if(modelPosition1) {
                        // read @color/font_green
                        modelPosition1MboundView2Color = getColorFromResource(mboundView2, R.color.font_green);
                    }
                    else {
                        // read @color/font_gray
                        modelPosition1MboundView2Color = getColorFromResource(mboundView2, R.color.font_gray);
                    }
                    if(modelPosition2) {
                        // read @color/font_green
                        modelPosition2MboundView4Color = getColorFromResource(mboundView4, R.color.font_green);
                    }
                    else {
                        // read @color/font_gray
                        modelPosition2MboundView4Color = getColorFromResource(mboundView4, R.color.font_gray);
                    }
                }
            }
        }

        // The sort drawable depends on both the context and the sort value, which is why mask 0x35
        // includes the context bit 0x4.
        if ((dirtyFlags & 0x35L) != 0) {

                // With a null model the drawable stays null, and the image view is then given no
                // image.
                if (model != null) {
                    // read model.getSortState(context,modelSort)
                    modelSortStateContextModelSort = model.getSortState(context, modelSort);
                }
        }
        // Listeners are attached only on a full invalidation and stay on the views after that;
        // mboundView4 and mboundView5 get none of their own.
        if ((dirtyFlags & 0x20L) != 0) {

                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView2.setOnClickListener(mCallback2);
                this.mboundView3.setOnClickListener(mCallback3);
                this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                this.mboundView1.setTextColor(modelPosition0MboundView1Color);
                this.mboundView2.setTextColor(modelPosition1MboundView2Color);
                this.mboundView4.setTextColor(modelPosition2MboundView4Color);
                this.mboundView6.setTextColor(modelPosition3MboundView6Color);
        }
        if ((dirtyFlags & 0x35L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.mboundView5, modelSortStateContextModelSort);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Source ids map to onClickSelectState(id - 1): mboundView1 gives 0, mboundView2 gives 1,
        // mboundView3 gives 2 and mboundView6 gives 3.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
		// fragment
		DiaryBarFragment fragment = mFragment;
		// fragment != null
		fragmentJavaLangObjectNull = (fragment) != (null);
		// A click that comes while no fragment is set does nothing.
		if (fragmentJavaLangObjectNull) {
			// fragment.onClickSelectState(0)
			fragment.onClickSelectState(0);
		}
        break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
		// fragment
		DiaryBarFragment fragment = mFragment;
		// fragment != null
		fragmentJavaLangObjectNull = (fragment) != (null);
		if (fragmentJavaLangObjectNull) {
			// fragment.onClickSelectState(1)
			fragment.onClickSelectState(1);
		}
        break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
		// fragment
		DiaryBarFragment fragment = mFragment;
		// fragment != null
		fragmentJavaLangObjectNull = (fragment) != (null);
		if (fragmentJavaLangObjectNull) {
			// fragment.onClickSelectState(2)
			fragment.onClickSelectState(2);
		}
        break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
		// fragment
		DiaryBarFragment fragment = mFragment;
		// fragment != null
		fragmentJavaLangObjectNull = (fragment) != (null);
		if (fragmentJavaLangObjectNull) {
			// fragment.onClickSelectState(3)
			fragment.onClickSelectState(3);
		}
        break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default component registered with DataBindingUtil.
     */
    public static DiaryBarFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    public static DiaryBarFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DiaryBarFragmentBinding>inflate(inflater, R.layout.diary_bar_fragment, root, attachToRoot, bindingComponent);
    }
    public static DiaryBarFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryBarFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a parent, and then
        // binds it.
        return bind(inflater.inflate(R.layout.diary_bar_fragment, null, false), bindingComponent);
    }
    public static DiaryBarFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryBarFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, including one with a null tag, fails here before
        // any view is cast.
        if (!"layout/diary_bar_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiaryBarFragmentBinding(bindingComponent, view);
    }
}
