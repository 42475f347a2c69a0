/*
 * Binds the diary screen's layout to a DiaryModel and a DiaryFragment, as a three-tab top bar. It
 * looks up the layout's views once in the constructor and watches the model for changes. Setters
 * and model change events mark bits in mDirtyFlags and request a rebind. executeBindings then
 * colours the tab whose index equals model.position green and the other two gray. A tab click
 * reaches _internalCallbackOnClick, which passes the tab's zero-based index to the fragment's
 * onClickTopBar.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.diary.model.DiaryModel;
import app.khl.gdktxtech.com.home.fragment.DiaryFragment;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener created below call back into
 * _internalCallbackOnClick with the small id it was given.
 */
public class DiaryFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of views that have no bound expressions, mapped to their slots in the bindings
     * array; slots 0 to 3 are left for the tagged root and the three tab TextViews.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View linDis;
    public final FrameLayout mFrameLayout;
    public final LinearLayout mLnBarTop;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private DiaryModel mModel;
    private DiaryFragment mFragment;
    private final TextView.OnClickListener mCallback1;
    private final TextView.OnClickListener mCallback3;
    private final TextView.OnClickListener mCallback2;
    /**
     * Bit 0x1 means the model object changed, 0x2 the fragment, 0x4 model.position and 0x8 a full
     * rebind; the -1 start value is replaced by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.mLnBarTop, 4);
        sViewsWithIds.put(R.id.lin_dis, 5);
        sViewsWithIds.put(R.id.mFrameLayout, 6);
    }

    public DiaryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, and the model uses local field id 0.
        super(bindingComponent, root, 1);
        // Seven slots: 0 to 3 are found by their binding tags, and 4 to 6 are found by the ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        linDis = (View) bindings[5];
        mFrameLayout = (FrameLayout) bindings[6];
        mLnBarTop = (LinearLayout) bindings[4];
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag that was used to locate this view, so the view's tag is free
        // again after binding.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first bind, which attaches the click listeners and sets the tab colours.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x8 is left set, and 0x8 is the only
                // bit that makes executeBindings attach the click listeners.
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
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.model == variableId) {
            setModel((DiaryModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((DiaryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(DiaryModel Model) {
        // Registering the model in slot 0 sends its property changes to onFieldChange with
        // localFieldId 0.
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
    public void setFragment(DiaryFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask used by executeBindings, so changing the fragment
            // redraws nothing; the fragment is read only when a tab is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public DiaryFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DiaryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DiaryModel ModelMPosition, int fieldId) {
        // BR._all means the whole model changed, and position means only the selected tab moved.
        // Any other field returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.position) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int AboutJavaandroidgraphicsColorPosition0mModelMPosition = 0;
        int AboutJavaandroidgraphicsColorPosition1mModelMPosition = 0;
        int AboutJavaandroidgraphicsColorPosition2mModelMPosition = 0;
        boolean Position0mModelMPosition = false;
        boolean Position1mModelMPosition = false;
        boolean Position2mModelMPosition = false;
        int mModelPosition = 0;
        app.khl.gdktxtech.com.diary.model.DiaryModel mModel = this.mModel;
        app.khl.gdktxtech.com.home.fragment.DiaryFragment mFragment = this.mFragment;

        // 0xd is the sum of 0x1, 0x4 and 0x8, so the colours are recomputed when the model, its
        // position or everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {


                // With a null model, position stays 0, so the first tab is drawn green.
                if (mModel != null) {
                    // read model.position
                    mModelPosition = mModel.getPosition();
                }


                // read model.position == 0
                Position0mModelMPosition = (mModelPosition) == (0);
                // read model.position == 1
                Position1mModelMPosition = (mModelPosition) == (1);
                // read model.position == 2
                Position2mModelMPosition = (mModelPosition) == (2);
            if((dirtyFlags & 0xdL) != 0) {
                if(Position0mModelMPosition) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(Position1mModelMPosition) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(Position2mModelMPosition) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // For example, position 1 makes the second view green and the first and third
                // gray, and position 5 leaves all three gray.
                if((dirtyFlags & 0xdL) != 0) {
                    // read model.position == 0 ? @color/font_green : @color/font_gray
                    AboutJavaandroidgraphicsColorPosition0mModelMPosition = ((Position0mModelMPosition) ? (getColorFromResource(mboundView1, R.color.font_green)) : (getColorFromResource(mboundView1, R.color.font_gray)));
                    // read model.position == 1 ? @color/font_green : @color/font_gray
                    AboutJavaandroidgraphicsColorPosition1mModelMPosition = ((Position1mModelMPosition) ? (getColorFromResource(mboundView2, R.color.font_green)) : (getColorFromResource(mboundView2, R.color.font_gray)));
                    // read model.position == 2 ? @color/font_green : @color/font_gray
                    AboutJavaandroidgraphicsColorPosition2mModelMPosition = ((Position2mModelMPosition) ? (getColorFromResource(mboundView3, R.color.font_green)) : (getColorFromResource(mboundView3, R.color.font_gray)));
                }
            }
        // This runs only on a full rebind, so the listeners are attached once rather than on every
        // model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setTextColor(AboutJavaandroidgraphicsColorPosition0mModelMPosition);
            this.mboundView2.setTextColor(AboutJavaandroidgraphicsColorPosition1mModelMPosition);
            this.mboundView3.setTextColor(AboutJavaandroidgraphicsColorPosition2mModelMPosition);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                app.khl.gdktxtech.com.home.fragment.DiaryFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // The first view's callback has id 1 and sends index 0; id 3 sends 2, and id 2
                    // sends 1, so view N always passes N minus 1.
                    fragment.onClickTopBar(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                app.khl.gdktxtech.com.home.fragment.DiaryFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickTopBar(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                app.khl.gdktxtech.com.home.fragment.DiaryFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickTopBar(1);
                }
                break;
            }
        }
    }
    public static DiaryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DiaryFragmentBinding)DataBindingUtil.<DiaryFragmentBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.diary_fragment, root, attachToRoot, bindingComponent);
    }
    public static DiaryFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then validates the view and wraps it through bind.
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.diary_fragment, null, false), bindingComponent);
    }
    public static DiaryFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag is the one written for this layout is accepted; any other view
        // throws.
        if (!"layout/diary_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiaryFragmentBinding(bindingComponent, view);
    }
}
