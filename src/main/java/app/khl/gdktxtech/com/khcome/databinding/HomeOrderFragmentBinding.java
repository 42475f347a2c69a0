/*
 * Binds the home order layout to a HomeOrderModel and a HomeOrderFragment. It finds the layout's
 * views once, then repaints them from the model whenever the model or a bound variable changes.
 * Setters and model change callbacks set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads model.type, position1 and position2,
 * and updates only the view groups whose bits were set. Clicks on the two tabs and the sixteen row
 * buttons pass through numbered listeners into _internalCallbackOnClick, which forwards a fixed
 * number to the fragment.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.order.model.HomeOrderModel;

public class HomeOrderFragmentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here and resolves only the
     * views of this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array. The
     * constructor reads these views back by the same slot numbers, so a slot changed here must be
     * changed there as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 37 because slots 0 to 36 are taken by views that have binding
        // expressions; together they fill the 47 slots the constructor asks mapBindings for.
        sViewsWithIds.put(R.id.mLine_dis, 37);
        sViewsWithIds.put(R.id.mLinBanner, 38);
        sViewsWithIds.put(R.id.mLine_dis2, 39);
        sViewsWithIds.put(R.id.horizontalScrollView, 40);
        sViewsWithIds.put(R.id.mRadioGroup1, 41);
        sViewsWithIds.put(R.id.mViewPager, 42);
        sViewsWithIds.put(R.id.horizontalScrollView2, 43);
        sViewsWithIds.put(R.id.mRadioGroup2, 44);
        sViewsWithIds.put(R.id.mViewPager2, 45);
        sViewsWithIds.put(R.id.mProgressLin, 46);
    }
    // views
    public final android.widget.HorizontalScrollView horizontalScrollView;
    /**
     * The public view fields are exposed for the owner of the binding to use directly. The private
     * fields further down are set only in the constructor and are changed only by executeBindings.
     */
    public final android.widget.HorizontalScrollView horizontalScrollView2;
    public final android.widget.LinearLayout mLinBanner;
    public final android.view.View mLineDis;
    public final android.view.View mLineDis2;
    public final app.khl.gdktxtech.com.utils.view.ProgressLin mProgressLin;
    /**
     * Buttons mRadioButton1 to mRadioButton9 form the row driven by position1. A button gets
     * orange text when position1 equals its number minus one; every other button gets black text.
     */
    public final android.widget.RadioButton mRadioButton1;
    public final android.widget.RadioButton mRadioButton2;
    public final android.widget.RadioButton mRadioButton3;
    public final android.widget.RadioButton mRadioButton4;
    public final android.widget.RadioButton mRadioButton5;
    public final android.widget.RadioButton mRadioButton6;
    public final android.widget.RadioButton mRadioButton7;
    public final android.widget.RadioButton mRadioButton8;
    public final android.widget.RadioButton mRadioButton9;
    /**
     * mRadioButtons1 to mRadioButtons7 form the second row, driven by position2 with the same
     * rule: mRadioButtonsN is highlighted when position2 is N minus 1.
     */
    public final android.widget.RadioButton mRadioButtons1;
    public final android.widget.RadioButton mRadioButtons2;
    public final android.widget.RadioButton mRadioButtons3;
    public final android.widget.RadioButton mRadioButtons4;
    public final android.widget.RadioButton mRadioButtons5;
    public final android.widget.RadioButton mRadioButtons6;
    public final android.widget.RadioButton mRadioButtons7;
    public final android.widget.RadioGroup mRadioGroup1;
    public final android.widget.RadioGroup mRadioGroup2;
    public final android.support.v4.view.ViewPager mViewPager;
    public final android.support.v4.view.ViewPager mViewPager2;
    /**
     * Root of the inflated layout, held in slot 0 of the bindings array.
     */
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * The two tab labels. Their background shape and text color follow model.type, and clicking
     * them asks the fragment to switch type.
     */
    private final android.widget.TextView mTabLeftText;
    private final android.widget.TextView mTabRightText;
    /**
     * Containers shown only while model.type matches their tab: 1 for the left container, 2 for
     * the right. Any other type hides both.
     */
    private final android.widget.RelativeLayout mTabLeftContainer;
    private final android.widget.RelativeLayout mTabRightContainer;
    /**
     * Each indicator is paired with the button of the same number and is VISIBLE only while that
     * button is the selected one, so each row shows at most one indicator.
     */
    private final android.view.View mRadioButton1Indicator;
    private final android.view.View mRadioButton2Indicator;
    private final android.view.View mRadioButton3Indicator;
    private final android.view.View mRadioButton4Indicator;
    private final android.view.View mRadioButton5Indicator;
    private final android.view.View mRadioButton6Indicator;
    private final android.view.View mRadioButton7Indicator;
    private final android.view.View mRadioButton8Indicator;
    private final android.view.View mRadioButton9Indicator;
    private final android.view.View mRadioButtons1Indicator;
    private final android.view.View mRadioButtons2Indicator;
    private final android.view.View mRadioButtons3Indicator;
    private final android.view.View mRadioButtons4Indicator;
    private final android.view.View mRadioButtons5Indicator;
    private final android.view.View mRadioButtons6Indicator;
    private final android.view.View mRadioButtons7Indicator;
    // variables
    private app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment mFragment;
    /**
     * The current model, registered in observable slot 0 by setModel so that its property changes
     * reach onChangeModel.
     */
    private app.khl.gdktxtech.merchant.order.model.HomeOrderModel mModel;
    /**
     * Change bits since the last executeBindings: 0x1 model, 0x2 fragment, 0x4 model.type, 0x8
     * model.position1, 0x10 model.position2 and 0x20 full refresh. It starts with every bit set
     * until the constructor's invalidateAll resets it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word. invalidateAll zeroes it, and hasPendingBindings counts any bit left in it
     * as pending work.
     */
    private long mDirtyFlags_extra = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback52;

    /**
     * Resolves all 47 views in one pass over the inflated tree and clears the binding tags on the
     * views it tracks. It then builds the click listeners and schedules the first full binding.
     * The 1 passed to super reserves one observable slot, which setModel uses for the model.
     */
    public HomeOrderFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 36 come from the layout's binding tags and slots 37 to 46 from sViewsWithIds.
        // Each cast below must match the view type at that slot, or the constructor throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
        // Views found through sViewsWithIds keep their tags. Only views that carry binding
        // expressions have their tags cleared below.
        this.horizontalScrollView = (android.widget.HorizontalScrollView) bindings[40];
        this.horizontalScrollView2 = (android.widget.HorizontalScrollView) bindings[43];
        this.mLinBanner = (android.widget.LinearLayout) bindings[38];
        this.mLineDis = (android.view.View) bindings[37];
        this.mLineDis2 = (android.view.View) bindings[39];
        this.mProgressLin = (app.khl.gdktxtech.com.utils.view.ProgressLin) bindings[46];
        this.mRadioButton1 = (android.widget.RadioButton) bindings[4];
        // Clears the binding tag the layout put on this view, now that the view is held in a
        // field. Every view with a binding expression gets the same step.
        this.mRadioButton1.setTag(null);
        this.mRadioButton2 = (android.widget.RadioButton) bindings[6];
        this.mRadioButton2.setTag(null);
        this.mRadioButton3 = (android.widget.RadioButton) bindings[9];
        this.mRadioButton3.setTag(null);
        this.mRadioButton4 = (android.widget.RadioButton) bindings[10];
        this.mRadioButton4.setTag(null);
        this.mRadioButton5 = (android.widget.RadioButton) bindings[12];
        this.mRadioButton5.setTag(null);
        this.mRadioButton6 = (android.widget.RadioButton) bindings[14];
        this.mRadioButton6.setTag(null);
        this.mRadioButton7 = (android.widget.RadioButton) bindings[16];
        this.mRadioButton7.setTag(null);
        this.mRadioButton8 = (android.widget.RadioButton) bindings[18];
        this.mRadioButton8.setTag(null);
        this.mRadioButton9 = (android.widget.RadioButton) bindings[20];
        this.mRadioButton9.setTag(null);
        this.mRadioButtons1 = (android.widget.RadioButton) bindings[23];
        this.mRadioButtons1.setTag(null);
        this.mRadioButtons2 = (android.widget.RadioButton) bindings[25];
        this.mRadioButtons2.setTag(null);
        this.mRadioButtons3 = (android.widget.RadioButton) bindings[27];
        this.mRadioButtons3.setTag(null);
        this.mRadioButtons4 = (android.widget.RadioButton) bindings[29];
        this.mRadioButtons4.setTag(null);
        this.mRadioButtons5 = (android.widget.RadioButton) bindings[31];
        this.mRadioButtons5.setTag(null);
        this.mRadioButtons6 = (android.widget.RadioButton) bindings[33];
        this.mRadioButtons6.setTag(null);
        this.mRadioButtons7 = (android.widget.RadioButton) bindings[35];
        this.mRadioButtons7.setTag(null);
        this.mRadioGroup1 = (android.widget.RadioGroup) bindings[41];
        this.mRadioGroup2 = (android.widget.RadioGroup) bindings[44];
        this.mViewPager = (android.support.v4.view.ViewPager) bindings[42];
        this.mViewPager2 = (android.support.v4.view.ViewPager) bindings[45];
        // Slot 0 is always the layout root, and its tag is cleared like the others before
        // setRootTag marks the root for this binding.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTabLeftText = (android.widget.TextView) bindings[1];
        this.mTabLeftText.setTag(null);
        this.mRadioButton4Indicator = (android.view.View) bindings[11];
        this.mRadioButton4Indicator.setTag(null);
        this.mRadioButton5Indicator = (android.view.View) bindings[13];
        this.mRadioButton5Indicator.setTag(null);
        this.mRadioButton6Indicator = (android.view.View) bindings[15];
        this.mRadioButton6Indicator.setTag(null);
        this.mRadioButton7Indicator = (android.view.View) bindings[17];
        this.mRadioButton7Indicator.setTag(null);
        this.mRadioButton8Indicator = (android.view.View) bindings[19];
        this.mRadioButton8Indicator.setTag(null);
        this.mTabRightText = (android.widget.TextView) bindings[2];
        this.mTabRightText.setTag(null);
        this.mRadioButton9Indicator = (android.view.View) bindings[21];
        this.mRadioButton9Indicator.setTag(null);
        this.mTabRightContainer = (android.widget.RelativeLayout) bindings[22];
        this.mTabRightContainer.setTag(null);
        this.mRadioButtons1Indicator = (android.view.View) bindings[24];
        this.mRadioButtons1Indicator.setTag(null);
        this.mRadioButtons2Indicator = (android.view.View) bindings[26];
        this.mRadioButtons2Indicator.setTag(null);
        this.mRadioButtons3Indicator = (android.view.View) bindings[28];
        this.mRadioButtons3Indicator.setTag(null);
        this.mTabLeftContainer = (android.widget.RelativeLayout) bindings[3];
        this.mTabLeftContainer.setTag(null);
        this.mRadioButtons4Indicator = (android.view.View) bindings[30];
        this.mRadioButtons4Indicator.setTag(null);
        this.mRadioButtons5Indicator = (android.view.View) bindings[32];
        this.mRadioButtons5Indicator.setTag(null);
        this.mRadioButtons6Indicator = (android.view.View) bindings[34];
        this.mRadioButtons6Indicator.setTag(null);
        this.mRadioButtons7Indicator = (android.view.View) bindings[36];
        this.mRadioButtons7Indicator.setTag(null);
        this.mRadioButton1Indicator = (android.view.View) bindings[5];
        this.mRadioButton1Indicator.setTag(null);
        this.mRadioButton2Indicator = (android.view.View) bindings[7];
        this.mRadioButton2Indicator.setTag(null);
        this.mRadioButton3Indicator = (android.view.View) bindings[8];
        this.mRadioButton3Indicator.setTag(null);
        // Records this binding on the root view so that later lookups through DataBindingUtil can
        // find the binding from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 15);
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback48 = new android.databinding.generated.callback.OnClickListener(this, 14);
        mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 18);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 16);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 17);

        // Sets the full refresh bit and requests a rebind, so the first executeBindings applies
        // every view group and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them. 0x20 alone is enough, because every compute
     * mask and apply mask in executeBindings includes it. Writing both words inside the lock stops
     * a setter running at the same moment from interleaving with the reset.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
                mDirtyFlags_extra = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set in either flag word. Both words are read under the
     * same lock that the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_extra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id: fragment and model go to their typed setters, and any other
     * id is ignored and reported as false. A value of the wrong type for a known id fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.fragment == variableId) {
                setFragment((app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment) variable);
            }
            else if (BR.model == variableId) {
                setModel((app.khl.gdktxtech.merchant.order.model.HomeOrderModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the fragment that the click handlers call and marks bit 0x2. No mask in
     * executeBindings includes 0x2, so this rebind repaints no view. The handlers read mFragment
     * when a click happens, so a new fragment takes effect on the next click.
     */
    public void setFragment(@Nullable app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The flag update is locked so that it cannot interleave with executeBindings copying
            // and clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object itself that its fragment property changed.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment getFragment() {
        return mFragment;
    }
    /**
     * Registers Model in observable slot 0 before storing it, so its property changes arrive in
     * onFieldChange with localFieldId 0 and the previous model stops reporting. Passing null
     * leaves slot 0 empty. Bit 0x1 is in all three compute masks, so the next pass rereads type,
     * position1 and position2.
     */
    public void setModel(@Nullable app.khl.gdktxtech.merchant.order.model.HomeOrderModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that its model property changed, then asks for a
        // rebind so the new model is painted.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public app.khl.gdktxtech.merchant.order.model.HomeOrderModel getModel() {
        return mModel;
    }

    /**
     * Only slot 0 is in use, so any other localFieldId falls through and returns false, which
     * tells the base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.khl.gdktxtech.merchant.order.model.HomeOrderModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to a dirty bit: type to 0x4, position1 to 0x8, position2 to 0x10,
     * and BR._all to 0x1, which covers all three groups. Returning true makes the base class
     * schedule a rebind. Unknown property ids return false and change nothing. For example, a
     * change to position2 sets 0x10, so the next pass recomputes and repaints only the second row.
     */
    private boolean onChangeModel(HomeOrderModel Model, int fieldId) {
        // BR._all stands for every property of the model, so it is mapped to the model bit rather
        // than to one field's bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // position1
        else if (fieldId == BR.position1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // position2
        else if (fieldId == BR.position2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // type
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It takes and clears the flags, computes new values for each dirty
     * group, then pushes those values into the views. Each compute block and its apply block test
     * the same mask, so a value is written only after it has been computed. The locals keep their
     * 0 or null defaults when their block is skipped, but they are never applied in that case.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_extra = 0;
        // Copying and zeroing both words under one lock means that a setter running during this
        // pass sets fresh bits. Those bits are handled by the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_extra = mDirtyFlags_extra;
            mDirtyFlags_extra = 0;
        }
        int modelType = 0;
        android.graphics.drawable.Drawable modelTypeInt1TabLeftBackground = null;
        android.graphics.drawable.Drawable modelTypeInt2TabRightBackground = null;
        int modelTypeInt1TabLeftTextColor = 0;
        int modelTypeInt2TabRightTextColor = 0;
        int modelTypeInt1Visibility = 0;
        int modelTypeInt2Visibility = 0;
        int modelPosition1 = 0;
        int modelPosition1Int0TextColor = 0;
        int modelPosition1Int1TextColor = 0;
        int modelPosition1Int2TextColor = 0;
        int modelPosition1Int3TextColor = 0;
        int modelPosition1Int4TextColor = 0;
        int modelPosition1Int5TextColor = 0;
        int modelPosition1Int6TextColor = 0;
        int modelPosition1Int7TextColor = 0;
        int modelPosition1Int8TextColor = 0;
        int modelPosition1Int0Visibility = 0;
        int modelPosition1Int1Visibility = 0;
        int modelPosition1Int2Visibility = 0;
        int modelPosition1Int3Visibility = 0;
        int modelPosition1Int4Visibility = 0;
        int modelPosition1Int5Visibility = 0;
        int modelPosition1Int6Visibility = 0;
        int modelPosition1Int7Visibility = 0;
        int modelPosition1Int8Visibility = 0;
        int modelPosition2 = 0;
        int modelPosition2Int0TextColor = 0;
        int modelPosition2Int1TextColor = 0;
        int modelPosition2Int2TextColor = 0;
        int modelPosition2Int3TextColor = 0;
        int modelPosition2Int4TextColor = 0;
        int modelPosition2Int5TextColor = 0;
        int modelPosition2Int6TextColor = 0;
        int modelPosition2Int0Visibility = 0;
        int modelPosition2Int1Visibility = 0;
        int modelPosition2Int2Visibility = 0;
        int modelPosition2Int3Visibility = 0;
        int modelPosition2Int4Visibility = 0;
        int modelPosition2Int5Visibility = 0;
        int modelPosition2Int6Visibility = 0;
        // The model is read once into a local, so every read in this pass uses the same model
        // object.
        app.khl.gdktxtech.merchant.order.model.HomeOrderModel model = mModel;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20, which is every bit tested by some compute block below.
        // When only 0x2 is set, after a new fragment, the whole block is skipped.
        if ((dirtyFlags & 0x3dL) != 0) {

                // Type group: the mask 0x25 matches the model bit 0x1, the type bit 0x4 or the
                // full refresh bit 0x20.
                if ((dirtyFlags & 0x25L) != 0) {
                        // read model.type
                        if (model != null) {
                            modelType = model.getType();
                        }
                        // With a null model, modelType stays 0 and matches neither 1 nor 2. Both
                        // tabs then get the empty shape with orange text, and both containers are
                        // GONE. Any type value other than 1 or 2 behaves the same way.
                        boolean modelTypeInt2 = ((modelType) == (2));
                        // Example: type 1 gives the left tab the filled left shape with white text
                        // and shows the left container. The right tab gets the empty right shape
                        // with orange text, and its container is GONE. Type 2 mirrors this.
                        boolean modelTypeInt1 = ((modelType) == (1));
                    if((dirtyFlags & 0x25L) != 0) {
                        if(modelTypeInt2) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(modelTypeInt1) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                            dirtyFlags_extra |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                            dirtyFlags_extra |= 0x10L;
                        }
                    }

                    // read model.type == 2 ? @drawable/shape_radius_order_fill_right : @drawable/shape_radius_order_empty_right
                    modelTypeInt2TabRightBackground = ((modelTypeInt2) ? getDrawableFromResource(mTabRightText, R.drawable.shape_radius_order_fill_right) : getDrawableFromResource(mTabRightText, R.drawable.shape_radius_order_empty_right));
                    // read model.type == 2 ? @color/white : @color/font_orange
                    modelTypeInt2TabRightTextColor = ((modelTypeInt2) ? getColorFromResource(mTabRightText, R.color.white) : getColorFromResource(mTabRightText, R.color.font_orange));
                    // read model.type == 2 ? View.VISIBLE : View.GONE
                    modelTypeInt2Visibility = ((modelTypeInt2) ? View.VISIBLE : View.GONE);
                    // read model.type == 1 ? View.VISIBLE : View.GONE
                    modelTypeInt1Visibility = ((modelTypeInt1) ? View.VISIBLE : View.GONE);
                    // read model.type == 1 ? @drawable/shape_radius_order_fill_left : @drawable/shape_radius_order_empty_left
                    modelTypeInt1TabLeftBackground = ((modelTypeInt1) ? getDrawableFromResource(mTabLeftText, R.drawable.shape_radius_order_fill_left) : getDrawableFromResource(mTabLeftText, R.drawable.shape_radius_order_empty_left));
                    // read model.type == 1 ? @color/white : @color/font_orange
                    modelTypeInt1TabLeftTextColor = ((modelTypeInt1) ? getColorFromResource(mTabLeftText, R.color.white) : getColorFromResource(mTabLeftText, R.color.font_orange));
            }
            // Row one group: the mask 0x29 matches the model bit 0x1, the position1 bit 0x8 or the
            // full refresh bit 0x20. Each of the nine comparisons gives one button orange text and
            // a visible indicator. Exactly one button is highlighted when position1 is 0 to 8, and
            // none otherwise.
            if ((dirtyFlags & 0x29L) != 0) {

                        // read model.position1
                        if (model != null) {
                            modelPosition1 = model.getPosition1();
                        }
                        // Example: position1 of 3 makes only modelPosition1Int3 true, so
                        // mRadioButton4 turns orange and mRadioButton4Indicator shows, while the
                        // other eight buttons go black with their indicators GONE. A null model
                        // leaves position1 at 0, which highlights mRadioButton1. Colors are looked
                        // up through each button's own view.
                        boolean modelPosition1Int6 = ((modelPosition1) == (6));
                        boolean modelPosition1Int1 = ((modelPosition1) == (1));
                        boolean modelPosition1Int7 = ((modelPosition1) == (7));
                        boolean modelPosition1Int5 = ((modelPosition1) == (5));
                        boolean modelPosition1Int0 = ((modelPosition1) == (0));
                        boolean modelPosition1Int4 = ((modelPosition1) == (4));
                        boolean modelPosition1Int2 = ((modelPosition1) == (2));
                        boolean modelPosition1Int8 = ((modelPosition1) == (8));
                        boolean modelPosition1Int3 = ((modelPosition1) == (3));
                    if((dirtyFlags & 0x29L) != 0) {
                        if(modelPosition1Int6) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(modelPosition1Int1) {
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(modelPosition1Int7) {
                                dirtyFlags |= 0x800000000000000L;
                            dirtyFlags_extra |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L;
                            dirtyFlags_extra |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(modelPosition1Int5) {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(modelPosition1Int0) {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(modelPosition1Int4) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x8000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(modelPosition1Int2) {
                                dirtyFlags |= 0x2000000000000L;
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(modelPosition1Int8) {
                                dirtyFlags |= 0x80L;
                            dirtyFlags_extra |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                            dirtyFlags_extra |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(modelPosition1Int3) {
                            dirtyFlags_extra |= 0x8L;
                            dirtyFlags_extra |= 0x200L;
                        }
                        else {
                            dirtyFlags_extra |= 0x4L;
                            dirtyFlags_extra |= 0x100L;
                        }
                    }

                    // read model.position1 == 6 ? @color/font_orange : @color/font_black
                    modelPosition1Int6TextColor = ((modelPosition1Int6) ? getColorFromResource(mRadioButton7, R.color.font_orange) : getColorFromResource(mRadioButton7, R.color.font_black));
                    // read model.position1 == 6 ? View.VISIBLE : View.GONE
                    modelPosition1Int6Visibility = ((modelPosition1Int6) ? View.VISIBLE : View.GONE);
                    // read model.position1 == 1 ? View.VISIBLE : View.GONE
                    modelPosition1Int1Visibility = ((modelPosition1Int1) ? View.VISIBLE : View.GONE);
                    // read model.position1 == 1 ? @color/font_orange : @color/font_black
                    modelPosition1Int1TextColor = ((modelPosition1Int1) ? getColorFromResource(mRadioButton2, R.color.font_orange) : getColorFromResource(mRadioButton2, R.color.font_black));
                    // read model.position1 == 7 ? @color/font_orange : @color/font_black
                    modelPosition1Int7TextColor = ((modelPosition1Int7) ? getColorFromResource(mRadioButton8, R.color.font_orange) : getColorFromResource(mRadioButton8, R.color.font_black));
                    // read model.position1 == 7 ? View.VISIBLE : View.GONE
                    modelPosition1Int7Visibility = ((modelPosition1Int7) ? View.VISIBLE : View.GONE);
                    // read model.position1 == 5 ? @color/font_orange : @color/font_black
                    modelPosition1Int5TextColor = ((modelPosition1Int5) ? getColorFromResource(mRadioButton6, R.color.font_orange) : getColorFromResource(mRadioButton6, R.color.font_black));
                    // read model.position1 == 5 ? View.VISIBLE : View.GONE
                    modelPosition1Int5Visibility = ((modelPosition1Int5) ? View.VISIBLE : View.GONE);
                    // read model.position1 == 0 ? View.VISIBLE : View.GONE
                    modelPosition1Int0Visibility = ((modelPosition1Int0) ? View.VISIBLE : View.GONE);
                    // read model.position1 == 0 ? @color/font_orange : @color/font_black
                    modelPosition1Int0TextColor = ((modelPosition1Int0) ? getColorFromResource(mRadioButton1, R.color.font_orange) : getColorFromResource(mRadioButton1, R.color.font_black));
                    // read model.position1 == 4 ? View.VISIBLE : View.GONE
                    modelPosition1Int4Visibility = ((modelPosition1Int4) ? View.VISIBLE : View.GONE);
                    // read model.position1 == 4 ? @color/font_orange : @color/font_black
                    modelPosition1Int4TextColor = ((modelPosition1Int4) ? getColorFromResource(mRadioButton5, R.color.font_orange) : getColorFromResource(mRadioButton5, R.color.font_black));
                    // read model.position1 == 2 ? View.VISIBLE : View.GONE
                    modelPosition1Int2Visibility = ((modelPosition1Int2) ? View.VISIBLE : View.GONE);
                    // read model.position1 == 2 ? @color/font_orange : @color/font_black
                    modelPosition1Int2TextColor = ((modelPosition1Int2) ? getColorFromResource(mRadioButton3, R.color.font_orange) : getColorFromResource(mRadioButton3, R.color.font_black));
                    // read model.position1 == 8 ? View.VISIBLE : View.GONE
                    modelPosition1Int8Visibility = ((modelPosition1Int8) ? View.VISIBLE : View.GONE);
                    // read model.position1 == 8 ? @color/font_orange : @color/font_black
                    modelPosition1Int8TextColor = ((modelPosition1Int8) ? getColorFromResource(mRadioButton9, R.color.font_orange) : getColorFromResource(mRadioButton9, R.color.font_black));
                    // read model.position1 == 3 ? View.VISIBLE : View.GONE
                    modelPosition1Int3Visibility = ((modelPosition1Int3) ? View.VISIBLE : View.GONE);
                    // read model.position1 == 3 ? @color/font_orange : @color/font_black
                    modelPosition1Int3TextColor = ((modelPosition1Int3) ? getColorFromResource(mRadioButton4, R.color.font_orange) : getColorFromResource(mRadioButton4, R.color.font_black));
            }
            // Row two group: the mask 0x31 matches the model bit 0x1, the position2 bit 0x10 or
            // the full refresh bit 0x20. It follows the same rule over seven buttons, with
            // position2 0 to 6 mapping to mRadioButtons1 to mRadioButtons7.
            if ((dirtyFlags & 0x31L) != 0) {

                        // read model.position2
                        if (model != null) {
                            modelPosition2 = model.getPosition2();
                        }
                        // Example: position2 of 5 highlights mRadioButtons6 and shows
                        // mRadioButtons6Indicator. A value of 7 or more, or below 0, leaves all
                        // seven buttons black with their indicators hidden. With a null model,
                        // position2 is 0, so mRadioButtons1 is highlighted.
                        boolean modelPosition2Int5 = ((modelPosition2) == (5));
                        boolean modelPosition2Int0 = ((modelPosition2) == (0));
                        boolean modelPosition2Int6 = ((modelPosition2) == (6));
                        boolean modelPosition2Int1 = ((modelPosition2) == (1));
                        boolean modelPosition2Int2 = ((modelPosition2) == (2));
                        boolean modelPosition2Int3 = ((modelPosition2) == (3));
                        boolean modelPosition2Int4 = ((modelPosition2) == (4));
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelPosition2Int5) {
                                dirtyFlags_extra |= 0x80L;
                                dirtyFlags_extra |= 0x800L;
                        }
                        else {
                                dirtyFlags_extra |= 0x40L;
                                dirtyFlags_extra |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelPosition2Int0) {
                                dirtyFlags_extra |= 0x2L;
                                dirtyFlags_extra |= 0x2000L;
                        }
                        else {
                                dirtyFlags_extra |= 0x1L;
                                dirtyFlags_extra |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelPosition2Int6) {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelPosition2Int1) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelPosition2Int2) {
                                dirtyFlags |= 0x8000000000000L;
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                                dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelPosition2Int3) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelPosition2Int4) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    // read model.position2 == 5 ? @color/font_orange : @color/font_black
                    modelPosition2Int5TextColor = ((modelPosition2Int5) ? getColorFromResource(mRadioButtons6, R.color.font_orange) : getColorFromResource(mRadioButtons6, R.color.font_black));
                    // read model.position2 == 5 ? View.VISIBLE : View.GONE
                    modelPosition2Int5Visibility = ((modelPosition2Int5) ? View.VISIBLE : View.GONE);
                    // read model.position2 == 0 ? View.VISIBLE : View.GONE
                    modelPosition2Int0Visibility = ((modelPosition2Int0) ? View.VISIBLE : View.GONE);
                    // read model.position2 == 0 ? @color/font_orange : @color/font_black
                    modelPosition2Int0TextColor = ((modelPosition2Int0) ? getColorFromResource(mRadioButtons1, R.color.font_orange) : getColorFromResource(mRadioButtons1, R.color.font_black));
                    // read model.position2 == 6 ? @color/font_orange : @color/font_black
                    modelPosition2Int6TextColor = ((modelPosition2Int6) ? getColorFromResource(mRadioButtons7, R.color.font_orange) : getColorFromResource(mRadioButtons7, R.color.font_black));
                    // read model.position2 == 6 ? View.VISIBLE : View.GONE
                    modelPosition2Int6Visibility = ((modelPosition2Int6) ? View.VISIBLE : View.GONE);
                    // read model.position2 == 1 ? @color/font_orange : @color/font_black
                    modelPosition2Int1TextColor = ((modelPosition2Int1) ? getColorFromResource(mRadioButtons2, R.color.font_orange) : getColorFromResource(mRadioButtons2, R.color.font_black));
                    // read model.position2 == 1 ? View.VISIBLE : View.GONE
                    modelPosition2Int1Visibility = ((modelPosition2Int1) ? View.VISIBLE : View.GONE);
                    // read model.position2 == 2 ? View.VISIBLE : View.GONE
                    modelPosition2Int2Visibility = ((modelPosition2Int2) ? View.VISIBLE : View.GONE);
                    // read model.position2 == 2 ? @color/font_orange : @color/font_black
                    modelPosition2Int2TextColor = ((modelPosition2Int2) ? getColorFromResource(mRadioButtons3, R.color.font_orange) : getColorFromResource(mRadioButtons3, R.color.font_black));
                    // read model.position2 == 3 ? @color/font_orange : @color/font_black
                    modelPosition2Int3TextColor = ((modelPosition2Int3) ? getColorFromResource(mRadioButtons4, R.color.font_orange) : getColorFromResource(mRadioButtons4, R.color.font_black));
                    // read model.position2 == 3 ? View.VISIBLE : View.GONE
                    modelPosition2Int3Visibility = ((modelPosition2Int3) ? View.VISIBLE : View.GONE);
                    // read model.position2 == 4 ? View.VISIBLE : View.GONE
                    modelPosition2Int4Visibility = ((modelPosition2Int4) ? View.VISIBLE : View.GONE);
                    // read model.position2 == 4 ? @color/font_orange : @color/font_black
                    modelPosition2Int4TextColor = ((modelPosition2Int4) ? getColorFromResource(mRadioButtons5, R.color.font_orange) : getColorFromResource(mRadioButtons5, R.color.font_black));
            }
        }

        // Listeners are attached only on a full refresh. They keep working across later passes
        // because each listener resolves mFragment at click time rather than capturing it here.
        if ((dirtyFlags & 0x20L) != 0) {

            // The row one buttons use callbacks 37 to 45, with source ids 3 to 11, which send
            // states 0 to 8.
            this.mRadioButton1.setOnClickListener(mCallback37);
            this.mRadioButton2.setOnClickListener(mCallback38);
            this.mRadioButton3.setOnClickListener(mCallback39);
            this.mRadioButton4.setOnClickListener(mCallback40);
            this.mRadioButton5.setOnClickListener(mCallback41);
            this.mRadioButton6.setOnClickListener(mCallback42);
            this.mRadioButton7.setOnClickListener(mCallback43);
            this.mRadioButton8.setOnClickListener(mCallback44);
            this.mRadioButton9.setOnClickListener(mCallback45);
            // The row two buttons use callbacks 46 to 52, with source ids 12 to 18. They send
            // states 0 to 6 to the same fragment method that row one uses.
            this.mRadioButtons1.setOnClickListener(mCallback46);
            this.mRadioButtons2.setOnClickListener(mCallback47);
            this.mRadioButtons3.setOnClickListener(mCallback48);
            this.mRadioButtons4.setOnClickListener(mCallback49);
            this.mRadioButtons5.setOnClickListener(mCallback50);
            this.mRadioButtons6.setOnClickListener(mCallback51);
            this.mRadioButtons7.setOnClickListener(mCallback52);
            // The tab labels use callbacks 35 and 36, with source ids 1 and 2, which select type 1
            // and type 2.
            this.mTabLeftText.setOnClickListener(mCallback35);
            this.mTabRightText.setOnClickListener(mCallback36);
        }
        // Writes row one only when its values were just computed. This mask is identical to the
        // position1 compute mask.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mRadioButton1.setTextColor(modelPosition1Int0TextColor);
            this.mRadioButton2.setTextColor(modelPosition1Int1TextColor);
            this.mRadioButton3.setTextColor(modelPosition1Int2TextColor);
            this.mRadioButton4.setTextColor(modelPosition1Int3TextColor);
            this.mRadioButton5.setTextColor(modelPosition1Int4TextColor);
            this.mRadioButton6.setTextColor(modelPosition1Int5TextColor);
            this.mRadioButton7.setTextColor(modelPosition1Int6TextColor);
            this.mRadioButton8.setTextColor(modelPosition1Int7TextColor);
            this.mRadioButton9.setTextColor(modelPosition1Int8TextColor);
            // Indicator visibility comes from the same comparison as the text color, so a
            // highlighted button and its indicator always change together.
            this.mRadioButton4Indicator.setVisibility(modelPosition1Int3Visibility);
            this.mRadioButton5Indicator.setVisibility(modelPosition1Int4Visibility);
            this.mRadioButton6Indicator.setVisibility(modelPosition1Int5Visibility);
            this.mRadioButton7Indicator.setVisibility(modelPosition1Int6Visibility);
            this.mRadioButton8Indicator.setVisibility(modelPosition1Int7Visibility);
            this.mRadioButton9Indicator.setVisibility(modelPosition1Int8Visibility);
            this.mRadioButton1Indicator.setVisibility(modelPosition1Int0Visibility);
            this.mRadioButton2Indicator.setVisibility(modelPosition1Int1Visibility);
            this.mRadioButton3Indicator.setVisibility(modelPosition1Int2Visibility);
        }
        // Writes row two only when its values were just computed. This mask is identical to the
        // position2 compute mask.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mRadioButtons1.setTextColor(modelPosition2Int0TextColor);
            this.mRadioButtons2.setTextColor(modelPosition2Int1TextColor);
            this.mRadioButtons3.setTextColor(modelPosition2Int2TextColor);
            this.mRadioButtons4.setTextColor(modelPosition2Int3TextColor);
            this.mRadioButtons5.setTextColor(modelPosition2Int4TextColor);
            this.mRadioButtons6.setTextColor(modelPosition2Int5TextColor);
            this.mRadioButtons7.setTextColor(modelPosition2Int6TextColor);
            // As in row one, each indicator shares its button's comparison, so at most one
            // indicator in this row is VISIBLE after the pass.
            this.mRadioButtons1Indicator.setVisibility(modelPosition2Int0Visibility);
            this.mRadioButtons2Indicator.setVisibility(modelPosition2Int1Visibility);
            this.mRadioButtons3Indicator.setVisibility(modelPosition2Int2Visibility);
            this.mRadioButtons4Indicator.setVisibility(modelPosition2Int3Visibility);
            this.mRadioButtons5Indicator.setVisibility(modelPosition2Int4Visibility);
            this.mRadioButtons6Indicator.setVisibility(modelPosition2Int5Visibility);
            this.mRadioButtons7Indicator.setVisibility(modelPosition2Int6Visibility);
        }
        // Writes the tab group only when type values were just computed. Each container is shown
        // only for its own type value, and each tab's shape and text color follow the same test.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mTabLeftText, modelTypeInt1TabLeftBackground);
            this.mTabLeftText.setTextColor(modelTypeInt1TabLeftTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mTabRightText, modelTypeInt2TabRightBackground);
            this.mTabRightText.setTextColor(modelTypeInt2TabRightTextColor);
            this.mTabRightContainer.setVisibility(modelTypeInt2Visibility);
            this.mTabLeftContainer.setVisibility(modelTypeInt1Visibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Ids 1 and 2 set the type,
        // ids 3 to 11 select states 0 to 8 for row one, and ids 12 to 18 select states 0 to 6 for
        // row two. Any other id does nothing.
        switch(sourceId) {
            case 1:
                {
                    // Each case copies mFragment to a local and calls it only if the local is
                    // non-null. A click before setFragment, or after the fragment is set to null,
                    // is therefore ignored.
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    // Example: tapping mTabLeftText fires mCallback35 with id 1, which leads here
                    // to onClickSetType(1).
                    fragment.onClickSetType(1);
                    }
                    break;
                }
            case 2:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSetType(2);
                    }
                    break;
                }
            case 3:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    // Example: tapping mRadioButton1 fires mCallback37 with id 3. For row one the
                    // state sent is the id minus 3, here 0.
                    fragment.onClickSelectState(0);
                    }
                    break;
                }
            case 4:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSelectState(1);
                    }
                    break;
                }
            case 5:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSelectState(2);
                    }
                    break;
                }
            case 6:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSelectState(3);
                    }
                    break;
                }
            case 7:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSelectState(4);
                    }
                    break;
                }
            case 8:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSelectState(5);
                    }
                    break;
                }
            case 9:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSelectState(6);
                    }
                    break;
                }
            case 10:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSelectState(7);
                    }
                    break;
                }
            case 11:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    // id 11 comes from mRadioButton9, the last button of row one, and sends state
                    // 8, which matches the position1 value that highlights that button.
                    fragment.onClickSelectState(8);
                    }
                    break;
                }
            case 12:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    // Row two restarts at 0: id 12 comes from mRadioButtons1 and sends state 0, so
                    // for this row the state is the id minus 12.
                    fragment.onClickSelectState(0);
                    }
                    break;
                }
            case 13:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSelectState(1);
                    }
                    break;
                }
            case 14:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSelectState(2);
                    }
                    break;
                }
            case 15:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSelectState(3);
                    }
                    break;
                }
            case 16:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSelectState(4);
                    }
                    break;
                }
            case 17:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    fragment.onClickSelectState(5);
                    }
                    break;
                }
            case 18:
                {
                    app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentNotNull = (fragment) != (null);
                    if(fragmentNotNull) {
                    // id 18 comes from mRadioButtons7, the last button of row two, and sends state
                    // 6, which matches the position2 value that highlights it.
                    fragment.onClickSelectState(6);
                    }
                    break;
                }
        }
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    @android.support.annotation.NonNull
    public static HomeOrderFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeOrderFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then binds the result. The new root
        // therefore has no parent, and bind checks its tag before wrapping it.
        return bind(inflater.inflate(R.layout.home_order_fragment, null, false), bindingComponent);
    }
    /**
     * Delegates to the four-argument form with the default binding component.
     */
    @android.support.annotation.NonNull
    public static HomeOrderFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeOrderFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching the view when attachToRoot is true, and
        // returns the binding it builds for this layout.
        return android.databinding.DataBindingUtil.<HomeOrderFragmentBinding>inflate(inflater, R.layout.home_order_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    @android.support.annotation.NonNull
    public static HomeOrderFragmentBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is the root tag this layout carries. Any other view, including
     * one inflated from a different layout, fails at once with a RuntimeException that names the
     * tag found.
     */
    @android.support.annotation.NonNull
    public static HomeOrderFragmentBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_order_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A view that passes the tag check gets a new binding, whose constructor resolves every
        // view and schedules a full refresh.
        return new HomeOrderFragmentBinding(bindingComponent, view);
    }

}
