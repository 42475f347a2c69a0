/*
 * Binds a three-tab top bar. The model's position value decides which of the three tab text views
 * is drawn in the green color and which in the gray one. Clicking a tab calls the fragment's
 * onClickTopBar with that tab's index, from 0 to 2. setModel registers the model as observed, so a
 * change to its position sets a dirty bit and triggers a rebind. executeBindings then recolors the
 * tabs. The tabs' click listeners are attached only on a full rebind. The fragment is read at
 * click time, and every access to mDirtyFlags holds this object's lock.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class ReceiveFragmentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The id-only views take slots 4 to 6, after the bound views in slots 0 to 3, which makes
        // the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.mLnBarTop, 4);
        sViewsWithIds.put(R.id.lin_dis, 5);
        sViewsWithIds.put(R.id.mFrameLayout, 6);
    }
    // views
    public final android.view.View linDis;
    public final android.widget.FrameLayout mFrameLayout;
    public final android.widget.LinearLayout mLnBarTop;
    // variables
    private app.khl.gdktxtech.com.receive.model.ReceiveModel mModel;
    private app.khl.gdktxtech.com.home.fragment.ReceiveFragment mFragment;
    // bit 0: model, bit 1: fragment, bit 2: model.position, bit 3: full rebind
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Three callbacks have source ids 3, 2 and 1. They are attached to mboundView3, mboundView2
     * and mboundView1, in that order.
     */
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;

    public ReceiveFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observable slot. setModel uses it as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linDis = (android.view.View) bindings[5];
        // linDis, mFrameLayout and mLnBarTop are found only by id, so their tags are left as they
        // are. Only the bound views are cleared.
        this.mFrameLayout = (android.widget.FrameLayout) bindings[6];
        this.mLnBarTop = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback98 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback97 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Requests the first pass with only the full-rebind bit set. That pass attaches the three
        // tab listeners and colors the tabs from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits instead of ORing them, since 0x8 already refreshes every
                // expression.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for any id this layout does not use. A known id with a value of the wrong type
     * fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 77 :
                setModel((app.khl.gdktxtech.com.receive.model.ReceiveModel) variable);
                return true;
            case 51 :
                setFragment((app.khl.gdktxtech.com.home.fragment.ReceiveFragment) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(app.khl.gdktxtech.com.receive.model.ReceiveModel Model) {
        // Registers the new model under local field 0, replacing any earlier model. Its property
        // events then reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.receive.model.ReceiveModel getModel() {
        return mModel;
    }
    public void setFragment(app.khl.gdktxtech.com.home.fragment.ReceiveFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 1 is outside the masks 0xd and 0x8 that executeBindings tests. The fragment is
            // read only in the click handler, so setting it redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.home.fragment.ReceiveFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.khl.gdktxtech.com.receive.model.ReceiveModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-model change, field 0, sets bit 0. A change to field id 103 sets bit 2, the position
     * bit. Both bits fall inside mask 0xd, and any other field id returns false.
     */
    private boolean onChangeModel(app.khl.gdktxtech.com.receive.model.ReceiveModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter that runs mid-pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.position == 1 ? R.color.font_green : R.color.font_gray
        int modelPositionInt1MboundView2AndroidColorFontGreenMboundView2AndroidColorFontGray = 0;
        // model.position == 2 ? R.color.font_green : R.color.font_gray
        int modelPositionInt2MboundView3AndroidColorFontGreenMboundView3AndroidColorFontGray = 0;
        // model.position == 2
        boolean modelPositionInt2 = false;
        // model.position == 0
        boolean modelPositionInt0 = false;
        // model.position == 0 ? R.color.font_green : R.color.font_gray
        int modelPositionInt0MboundView1AndroidColorFontGreenMboundView1AndroidColorFontGray = 0;
        // model.position == 1
        boolean modelPositionInt1 = false;
        // model
        app.khl.gdktxtech.com.receive.model.ReceiveModel model = mModel;
        // fragment
        app.khl.gdktxtech.com.home.fragment.ReceiveFragment mFragment = this.mFragment;
        // model.position
        int modelPosition = 0;

        // Mask 0xd covers the model bit, the position bit and the full-rebind bit.
        if ((dirtyFlags & 0xdL) != 0) {
                // If the model is null, the position stays 0, so the first tab is drawn green.
                if (model != null) {
                    // read model.position
                    modelPosition = model.getPosition();
                }


                    // read model.position == 0
                    modelPositionInt0 = (modelPosition) == (0);
                    // read model.position == 1
                    modelPositionInt1 = (modelPosition) == (1);
                    // read model.position == 2
                    modelPositionInt2 = (modelPosition) == (2);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelPositionInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelPositionInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelPositionInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.position == 0 ? R.color.font_green : R.color.font_gray
                modelPositionInt0MboundView1AndroidColorFontGreenMboundView1AndroidColorFontGray = ((modelPositionInt0) ? (getColorFromResource(mboundView1, R.color.font_green)) : (getColorFromResource(mboundView1, R.color.font_gray)));
                // read model.position == 1 ? R.color.font_green : R.color.font_gray
                modelPositionInt1MboundView2AndroidColorFontGreenMboundView2AndroidColorFontGray = ((modelPositionInt1) ? (getColorFromResource(mboundView2, R.color.font_green)) : (getColorFromResource(mboundView2, R.color.font_gray)));
                // read model.position == 2 ? R.color.font_green : R.color.font_gray
                modelPositionInt2MboundView3AndroidColorFontGreenMboundView3AndroidColorFontGray = ((modelPositionInt2) ? (getColorFromResource(mboundView3, R.color.font_green)) : (getColorFromResource(mboundView3, R.color.font_gray)));
        }

        // Listeners are attached only on a full rebind. Model and position changes leave them in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback97);
            this.mboundView2.setOnClickListener(mCallback98);
            this.mboundView3.setOnClickListener(mCallback99);
        }
        // If the position is 1, mboundView1 is gray, mboundView2 is green and mboundView3 is gray.
        // Any position outside 0 to 2 makes all three tabs gray. Colors come from
        // getColorFromResource, which resolves them through each view's resources.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setTextColor(modelPositionInt0MboundView1AndroidColorFontGreenMboundView1AndroidColorFontGray);
            this.mboundView2.setTextColor(modelPositionInt1MboundView2AndroidColorFontGreenMboundView2AndroidColorFontGray);
            this.mboundView3.setTextColor(modelPositionInt2MboundView3AndroidColorFontGreenMboundView3AndroidColorFontGray);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1, 2 and 3 call onClickTopBar with 0, 1 and 2. The fragment is read at click
        // time, and a click is dropped while no fragment is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                app.khl.gdktxtech.com.home.fragment.ReceiveFragment mFragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (mFragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    mFragment.onClickTopBar(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                app.khl.gdktxtech.com.home.fragment.ReceiveFragment mFragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (mFragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    mFragment.onClickTopBar(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                app.khl.gdktxtech.com.home.fragment.ReceiveFragment mFragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (mFragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    mFragment.onClickTopBar(2);
                }
                break;
            }
        }
    }
    public static ReceiveFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReceiveFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ReceiveFragmentBinding>inflate(inflater, R.layout.receive_fragment, root, attachToRoot, bindingComponent);
    }
    public static ReceiveFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReceiveFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.receive_fragment, null, false), bindingComponent);
    }
    public static ReceiveFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReceiveFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check confirms the view is the root of this layout. Any other view, including
        // one with a null tag, makes this throw a RuntimeException.
        if (!"layout/receive_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReceiveFragmentBinding(bindingComponent, view);
    }
}
