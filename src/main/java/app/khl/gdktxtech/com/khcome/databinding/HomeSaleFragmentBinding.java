/*
 * Binds the home sale fragment layout: six radio buttons act as tabs, each with its own indicator
 * view beneath it. The model's position highlights one tab, and taps on a tab go back to the
 * fragment. When the model is set, or it reports a change to its position, a dirty bit is set and
 * a rebind is requested. executeBindings then colours the button whose index equals the position
 * orange and the rest black, and shows only the matching indicator. Each button's click listener
 * carries a source id from 1 to 6, which _internalCallbackOnClick turns into a state index from 0
 * to 5 for the fragment.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.sale.fragment.HomeSaleFragment;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleModel;

/**
 * Holds the bound views, the two variables (fragment and model) and a bit set of pending work, and
 * implements the click listener interface that the six generated callbacks call into. Dirty bits:
 * 0x1 means the model reference changed, 0x2 the fragment changed, 0x4 the model's position
 * changed, and 0x8 means a full rebind.
 */
public class HomeSaleFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * Null because the layout includes no other bound layouts, so mapBindings has nothing extra to
     * wire.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Views that are found by resource id rather than by a binding tag; each id is given a fixed
     * slot in the array that mapBindings fills, here slots 13 to 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.mLine_dis, 13);
        sViewsWithIds.put(R.id.horizontalScrollView, 14);
        sViewsWithIds.put(R.id.mRadioGroup, 15);
        sViewsWithIds.put(R.id.mViewPager, 16);
    }
    // views
    public final HorizontalScrollView horizontalScrollView;
    /**
     * Together with the scroll view, radio group and pager, this view is exposed for the
     * fragment's own code; executeBindings never writes to any of these four.
     */
    public final View mLineDis;
    /**
     * The six tabs sit at odd slots 1, 3, ... 11, in order, so button k+1 stands for position k.
     */
    public final RadioButton mRadioButton1;
    public final RadioButton mRadioButton2;
    public final RadioButton mRadioButton3;
    public final RadioButton mRadioButton4;
    public final RadioButton mRadioButton5;
    public final RadioButton mRadioButton6;
    public final RadioGroup mRadioGroup;
    public final ViewPager mViewPager;
    private final RelativeLayout mboundView0;
    /**
     * Indicator views sit at even slots; the view in slot 2k+2 is shown only when position equals
     * k, so slot 10 belongs to position 4 and slot 12 to position 5.
     */
    private final View mboundView10;
    private final View mboundView12;
    private final View mboundView2;
    private final View mboundView4;
    private final View mboundView6;
    private final View mboundView8;
    // variables
    private HomeSaleFragment mFragment;
    /**
     * Registered as observable local field 0 by setModel, so its change notifications arrive in
     * onFieldChange under that id.
     */
    private HomeSaleModel mModel;
    // listeners
    private final View.OnClickListener mCallback94;
    /**
     * Each listener wraps this binding with a source id; the constructor gives id n to the nth
     * button, and a click with id n calls onClickSelectState(n - 1).
     */
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback91;
    private final View.OnClickListener mCallback96;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeSaleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable local fields this binding tracks, which is
        // one: the model.
        super(bindingComponent, root, 1);
        // Walks the inflated tree into a 17-slot array; tagged views fill slots 0 to 12, and the
        // id map fills 13 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.horizontalScrollView = (HorizontalScrollView) bindings[14];
        this.mLineDis = (View) bindings[13];
        this.mRadioButton1 = (RadioButton) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view, so the tag is free
        // once the view is stored in a field.
        this.mRadioButton1.setTag(null);
        this.mRadioButton2 = (RadioButton) bindings[3];
        this.mRadioButton2.setTag(null);
        this.mRadioButton3 = (RadioButton) bindings[5];
        this.mRadioButton3.setTag(null);
        this.mRadioButton4 = (RadioButton) bindings[7];
        this.mRadioButton4.setTag(null);
        this.mRadioButton5 = (RadioButton) bindings[9];
        this.mRadioButton5.setTag(null);
        this.mRadioButton6 = (RadioButton) bindings[11];
        this.mRadioButton6.setTag(null);
        this.mRadioGroup = (RadioGroup) bindings[15];
        this.mViewPager = (ViewPager) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        // Marks the root view as owned by this binding so the library can find the binding from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 4);
        mCallback95 = new OnClickListener(this, 5);
        mCallback92 = new OnClickListener(this, 2);
        mCallback93 = new OnClickListener(this, 3);
        mCallback91 = new OnClickListener(this, 1);
        mCallback96 = new OnClickListener(this, 6);
        // Runs after every field and callback exists, because it schedules the first
        // executeBindings, which reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing, since 0x8 already makes executeBindings
                // redo both the listener setup and the model-derived colours and visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a fragment-only change, counts as pending even though that
            // bit alone makes executeBindings write nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps a generated variable id to its typed setter; an unknown id sets nothing and returns
        // false so the caller can tell it was not taken.
        boolean variableSet = true;
            switch(variableId) {
                case 51 :
                    setFragment((HomeSaleFragment) variable);
                    break;
                case 77 :
                    setModel((HomeSaleModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setModel(HomeSaleModel Model) {
        // Moves the change listener from the old model to this one under local field id 0, so
        // changes in the new model flow to onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The flag is set under the lock shared with executeBindings, so a pass running on
            // another thread either sees this change or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public HomeSaleModel getModel() {
        return mModel;
    }
    public void setFragment(HomeSaleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask used by executeBindings; the fragment needs no view
            // update because the click handler reads mFragment at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public HomeSaleFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered, so any other id is ignored and reported as
        // not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HomeSaleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HomeSaleModel Model, int fieldId) {
        // A whole-object change marks the model as changed (0x1), and a change to position marks
        // 0x4; returning true tells the library a rebind is needed, and any other property is
        // ignored.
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
            // Takes the pending bits and clears them in one locked step, so a change that arrives
            // during this pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelPosition5 = false;
        int modelPosition3ViewVISIBLEViewGONE = 0;
        int modelPosition2ViewColorFontOrangeViewColorFontBlack = 0;
        int modelPosition = 0;
        boolean modelPosition2 = false;
        int modelPosition0ViewVISIBLEViewGONE = 0;
        boolean modelPosition1 = false;
        int modelPosition5ViewColorFontOrangeViewColorFontBlack = 0;
        boolean modelPosition4 = false;
        boolean modelPosition3 = false;
        int modelPosition4ViewColorFontOrangeViewColorFontBlack = 0;
        int modelPosition5ViewVISIBLEViewGONE = 0;
        int modelPosition3ViewColorFontOrangeViewColorFontBlack = 0;
        int modelPosition4ViewVISIBLEViewGONE = 0;
        HomeSaleModel model = mModel;
        int modelPosition2ViewVISIBLEViewGONE = 0;
        boolean modelPosition0 = false;
        int modelPosition1ViewColorFontOrangeViewColorFontBlack = 0;
        int modelPosition1ViewVISIBLEViewGONE = 0;
        HomeSaleFragment fragment = mFragment;
        int modelPosition0ViewColorFontOrangeViewColorFontBlack = 0;

        // 0xd is 0x1, 0x4 and 0x8 together: a new model, a position change or a full rebind all
        // make the colours and visibility recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

                // With no model the position stays 0, so the first tab is highlighted and its
                // indicator shown.
                if (model != null) {
                    // read model.position
                    modelPosition = model.getPosition();
                }


                // read (model.position) == (5)
                modelPosition5 = (modelPosition) == (5);
                // read (model.position) == (3)
                modelPosition3 = (modelPosition) == (3);
                // read (model.position) == (1)
                modelPosition1 = (modelPosition) == (1);
                // read (model.position) == (4)
                modelPosition4 = (modelPosition) == (4);
                // read (model.position) == (2)
                modelPosition2 = (modelPosition) == (2);
                // read (model.position) == (0)
                modelPosition0 = (modelPosition) == (0);
            // These bits go only into the local copy of the flags; they record which branch each
            // comparison took and do not outlast this pass.
            if((dirtyFlags & 0xdL) != 0) {
                if(modelPosition5) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelPosition3) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelPosition1) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelPosition4) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelPosition2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelPosition0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (model.position) == (5) ? @color/font_orange : @color/font_black
                modelPosition5ViewColorFontOrangeViewColorFontBlack = (modelPosition5) ? (getColorFromResource(mRadioButton6, R.color.font_orange)) : (getColorFromResource(mRadioButton6, R.color.font_black));
                // read (model.position) == (3) ? View.VISIBLE : View.GONE
                modelPosition3ViewVISIBLEViewGONE = (modelPosition3) ? (View.VISIBLE) : (View.GONE);
                // read (model.position) == (2) ? @color/font_orange : @color/font_black
                modelPosition2ViewColorFontOrangeViewColorFontBlack = (modelPosition2) ? (getColorFromResource(mRadioButton3, R.color.font_orange)) : (getColorFromResource(mRadioButton3, R.color.font_black));
                // read (model.position) == (5) ? View.VISIBLE : View.GONE
                modelPosition5ViewVISIBLEViewGONE = (modelPosition5) ? (View.VISIBLE) : (View.GONE);
                // read (model.position) == (3) ? @color/font_orange : @color/font_black
                modelPosition3ViewColorFontOrangeViewColorFontBlack = (modelPosition3) ? (getColorFromResource(mRadioButton4, R.color.font_orange)) : (getColorFromResource(mRadioButton4, R.color.font_black));
                // read (model.position) == (4) ? View.VISIBLE : View.GONE
                modelPosition4ViewVISIBLEViewGONE = (modelPosition4) ? (View.VISIBLE) : (View.GONE);
                // read (model.position) == (2) ? View.VISIBLE : View.GONE
                modelPosition2ViewVISIBLEViewGONE = (modelPosition2) ? (View.VISIBLE) : (View.GONE);
                // read (model.position) == (1) ? View.VISIBLE : View.GONE
                modelPosition1ViewVISIBLEViewGONE = (modelPosition1) ? (View.VISIBLE) : (View.GONE);
                // read (model.position) == (0) ? View.VISIBLE : View.GONE
                modelPosition0ViewVISIBLEViewGONE = (modelPosition0) ? (View.VISIBLE) : (View.GONE);
                // read (model.position) == (1) ? @color/font_orange : @color/font_black
                modelPosition1ViewColorFontOrangeViewColorFontBlack = (modelPosition1) ? (getColorFromResource(mRadioButton2, R.color.font_orange)) : (getColorFromResource(mRadioButton2, R.color.font_black));
                // read (model.position) == (0) ? @color/font_orange : @color/font_black
                modelPosition0ViewColorFontOrangeViewColorFontBlack = (modelPosition0) ? (getColorFromResource(mRadioButton1, R.color.font_orange)) : (getColorFromResource(mRadioButton1, R.color.font_black));
                // read (model.position) == (4) ? @color/font_orange : @color/font_black
                modelPosition4ViewColorFontOrangeViewColorFontBlack = (modelPosition4) ? (getColorFromResource(mRadioButton5, R.color.font_orange)) : (getColorFromResource(mRadioButton5, R.color.font_black));
        }
        // Listeners are attached only on a full rebind, which the constructor forces; they never
        // change afterwards, because the fragment is looked up when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mRadioButton1.setOnClickListener(mCallback91);
            this.mRadioButton2.setOnClickListener(mCallback92);
            this.mRadioButton3.setOnClickListener(mCallback93);
            this.mRadioButton4.setOnClickListener(mCallback94);
            this.mRadioButton5.setOnClickListener(mCallback95);
            this.mRadioButton6.setOnClickListener(mCallback96);
        }
        // Example: position 2 turns mRadioButton3 orange and shows mboundView6, while the other
        // five buttons are black and their indicators GONE. A position outside 0 to 5, such as 7,
        // leaves all six black and hides every indicator.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mRadioButton1.setTextColor(modelPosition0ViewColorFontOrangeViewColorFontBlack);
            this.mRadioButton2.setTextColor(modelPosition1ViewColorFontOrangeViewColorFontBlack);
            this.mRadioButton3.setTextColor(modelPosition2ViewColorFontOrangeViewColorFontBlack);
            this.mRadioButton4.setTextColor(modelPosition3ViewColorFontOrangeViewColorFontBlack);
            this.mRadioButton5.setTextColor(modelPosition4ViewColorFontOrangeViewColorFontBlack);
            this.mRadioButton6.setTextColor(modelPosition5ViewColorFontOrangeViewColorFontBlack);
            this.mboundView10.setVisibility(modelPosition4ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(modelPosition5ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(modelPosition0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelPosition1ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(modelPosition2ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelPosition3ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the number the constructor gave each listener; ids 1 to 6 pass state 0
        // to 5, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                HomeSaleFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // If no fragment has been set yet, the tap is dropped instead of calling a method
                // on null.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // The first tab passes 0, matching the position value that highlights it in
                    // executeBindings.
                    fragment.onClickSelectState(0);
                }
                break;
            }
            case 2: {
                // fragment
                HomeSaleFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickSelectState(1);
                }
                break;
            }
            case 3: {
                // fragment
                HomeSaleFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickSelectState(2);
                }
                break;
            }
            case 4: {
                // fragment
                HomeSaleFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickSelectState(3);
                }
                break;
            }
            case 5: {
                // fragment
                HomeSaleFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickSelectState(4);
                }
                break;
            }
            case 6: {
                // fragment
                HomeSaleFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickSelectState(5);
                }
                break;
            }
        }
    }
    /**
     * Uses the library's default binding component; attachToRoot decides whether the inflated
     * layout is added to root or only uses it for layout parameters.
     */
    public static HomeSaleFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which finds the layout's binding class and
        // builds it, so the cast to this type holds for this layout.
        return (HomeSaleFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_sale_fragment, root, attachToRoot, bindingComponent);
    }
    public static HomeSaleFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.home_sale_fragment, null, false), bindingComponent);
    }
    public static HomeSaleFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSaleFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; a view from any other layout
        // fails here with its actual tag in the message, instead of being mapped into the wrong
        // slots.
        if (!"layout/home_sale_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSaleFragmentBinding(bindingComponent, view);
    }
}
