/*
 * Binds the spring_fragment layout, which has a top bar with three text tabs. The tab colors
 * follow the position of a SpringBarModel, and a click on a tab calls SpringFragment.onClickTopBar
 * with index 0, 1 or 2. The setters and observed model changes OR bits into mDirtyFlags under the
 * object lock and then request a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. Instances come from the inflate and bind factories, which
 * check the root view's layout tag.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class SpringFragmentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 6 of the bindings array, so those views are exposed as fields;
     * slots 0 to 3 hold the views this class updates.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mLnBarTop, 4);
        sViewsWithIds.put(R.id.lin_dis, 5);
        sViewsWithIds.put(R.id.mFrameLayout, 6);
    }
    // views
    public final android.view.View linDis;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.FrameLayout mFrameLayout;
    public final android.widget.LinearLayout mLnBarTop;
    // variables
    private app.khl.gdktxtech.com.home.fragment.SpringFragment mFragment;
    private app.khl.gdktxtech.com.spring.model.SpringBarModel mModel;
    /**
     * Bits: 0x1 is model replaced, 0x2 fragment replaced, 0x4 model field 103 changed, 0x8 full
     * invalidation. It starts with all bits set until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;

    public SpringFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // 7 is the total slot count: indices 0 to 3 for the updated views plus 4 to 6 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linDis = (android.view.View) bindings[5];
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
        mCallback101 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the lone 0x8 bit falls inside both masks in
                // executeBindings, so the first pass attaches listeners and sets colors.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the fragment-only 0x2 that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the two handled ones; a value of the wrong type makes
     * the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 77 :
                setModel((app.khl.gdktxtech.com.spring.model.SpringBarModel) variable);
                break;
            case 51 :
                setFragment((app.khl.gdktxtech.com.home.fragment.SpringFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(app.khl.gdktxtech.com.spring.model.SpringBarModel Model) {
        // Moves the observer registration from the old model to the new one, so later property
        // changes on this model reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.spring.model.SpringBarModel getModel() {
        return mModel;
    }
    public void setFragment(app.khl.gdktxtech.com.home.fragment.SpringFragment Fragment) {
        // No registration here: the fragment is read only inside the click handlers, and its bit
        // 0x2 lies outside the 0xd mask, so no view is updated.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public app.khl.gdktxtech.com.home.fragment.SpringFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.khl.gdktxtech.com.spring.model.SpringBarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(app.khl.gdktxtech.com.spring.model.SpringBarModel Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as setModel, and field id 103 sets 0x4; both lie in the
            // 0xd mask, so the tabs are recolored, while any other field id is ignored.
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
        // Snapshots and clears the bits under the lock, so a setter that runs while views update
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPositionInt1TextColor = 0;
        int modelPositionInt2TextColor = 0;
        app.khl.gdktxtech.com.spring.model.SpringBarModel Model = mModel;
        int modelPositionInt0TextColor = 0;
        app.khl.gdktxtech.com.home.fragment.SpringFragment fragment = mFragment;
        int modelPosition = 0;

        // 0xd covers 0x1, 0x4 and 0x8, so replacing the model, a change to its observed field and
        // a full invalidation all recolor the tabs.
        if ((dirtyFlags & 0xdL) != 0) {

                // With no model the position stays 0, and the first tab shows as selected.
                if (Model != null) {
                    // read model.position
                    modelPosition = Model.getPosition();
                }

                // Example: position 1 gives false, true, false, so mboundView2 turns font_green
                // while mboundView1 and mboundView3 turn font_gray; a position outside 0 to 2
                // leaves all three gray.
                boolean modelPositionInt0 = (modelPosition) == (0);
                boolean modelPositionInt1 = (modelPosition) == (1);
                boolean modelPositionInt2 = (modelPosition) == (2);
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

                // the selected tab is shown in green, the others in gray
                modelPositionInt0TextColor = ((modelPositionInt0) ? (getColorFromResource(mboundView1, R.color.font_green)) : (getColorFromResource(mboundView1, R.color.font_gray)));
                modelPositionInt1TextColor = ((modelPositionInt1) ? (getColorFromResource(mboundView2, R.color.font_green)) : (getColorFromResource(mboundView2, R.color.font_gray)));
                modelPositionInt2TextColor = ((modelPositionInt2) ? (getColorFromResource(mboundView3, R.color.font_green)) : (getColorFromResource(mboundView3, R.color.font_gray)));
        }
        // Only the invalidateAll bit attaches the listeners; they stay attached, so later model or
        // fragment changes don't reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback101);
            this.mboundView2.setOnClickListener(mCallback102);
            this.mboundView3.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setTextColor(modelPositionInt0TextColor);
            this.mboundView2.setTextColor(modelPositionInt1TextColor);
            this.mboundView3.setTextColor(modelPositionInt2TextColor);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean fragmentOnClickTopBar0fragment = false;
                // Reads mFragment at click time, so a fragment set after binding is used without a
                // rebind; if none is set, the click does nothing.
                app.khl.gdktxtech.com.home.fragment.SpringFragment fragment = mFragment;
                // fragment != null
                fragmentOnClickTopBar0fragment = (fragment) != (null);
                if (fragmentOnClickTopBar0fragment) {



                    fragment.onClickTopBar(0);
                }
                break;
            }
            case 2: {
                boolean fragmentOnClickTopBar0fragment = false;
                app.khl.gdktxtech.com.home.fragment.SpringFragment fragment = mFragment;
                // fragment != null
                fragmentOnClickTopBar0fragment = (fragment) != (null);
                if (fragmentOnClickTopBar0fragment) {



                    // The second tab passes index 1, matching position 1 in the coloring above.
                    fragment.onClickTopBar(1);
                }
                break;
            }
            case 3: {
                boolean fragmentOnClickTopBar0fragment = false;
                app.khl.gdktxtech.com.home.fragment.SpringFragment fragment = mFragment;
                // fragment != null
                fragmentOnClickTopBar0fragment = (fragment) != (null);
                if (fragmentOnClickTopBar0fragment) {



                    // The third tab passes index 2, matching position 2 in the coloring above.
                    fragment.onClickTopBar(2);
                }
                break;
            }
        }
    }

    public static SpringFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil inflates R.layout.spring_fragment and
        // returns this binding type.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpringFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SpringFragmentBinding)android.databinding.DataBindingUtil.<SpringFragmentBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.spring_fragment, root, attachToRoot, bindingComponent);
    }
    public static SpringFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpringFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.spring_fragment, null, false), bindingComponent);
    }
    public static SpringFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpringFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/spring_fragment_0; any other view, including one with
        // a null tag, throws here instead of being bound as this layout.
        if (!"layout/spring_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpringFragmentBinding(bindingComponent, view);
    }
}
