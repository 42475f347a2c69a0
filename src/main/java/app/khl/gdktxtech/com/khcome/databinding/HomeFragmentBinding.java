/*
 * Connects the home screen layout to a HomeModel, which supplies its data, and to a HomeFragment,
 * which handles its clicks. The constructor pulls each view out of the array that mapBindings
 * fills and builds five click listeners, and those listeners route back through
 * _internalCallbackOnClick to the fragment. Setters and model change events only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, clears them, and from
 * the model's position recomputes which of three nav tabs is green and what the search hint says.
 * Click listeners are attached only on a full invalidation, which the constructor triggers.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.app.view.DropDownViewMore;
import app.khl.gdktxtech.com.home.fragment.HomeFragment;
import app.khl.gdktxtech.com.home.model.HomeModel;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class HomeFragmentBinding extends ViewDataBinding implements  OnClickListener.Listener {


    /**
     * Stays null because this layout binds no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 13 to 19 of the binding array to views that only need an id. Slots 0 to 12 hold
     * the views that bind expressions or listeners.
     */
    private static final SparseIntArray sViewsWithIds;
    public final View linDis;
    public final DropDownViewMore mDropDownViewMore;
    public final FrameLayout mFrameLayout;
    public final ImageView mIvIconSearch;
    public final LinearLayout mLnNavBar;
    public final LinearLayout mLnSearch;
    public final RelativeLayout mTitleView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout scanLayout;
    private final LinearLayout navDiaryLayout;
    private final ImageView diaryIcon;
    private final TextView diaryText;
    private final RelativeLayout searchLayout;
    private final TextView searchHintText;
    private final LinearLayout navHomeLayout;
    private final ImageView receiveIcon;
    private final TextView receiveText;
    private final LinearLayout navSpringLayout;
    private final ImageView springIcon;
    private final TextView springText;
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback29;
    private HomeModel mModel;
    private HomeFragment mFragment;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 13);
        sViewsWithIds.put(R.id.mLnSearch, 14);
        sViewsWithIds.put(R.id.mIvIconSearch, 15);
        sViewsWithIds.put(R.id.mDropDownViewMore, 16);
        sViewsWithIds.put(R.id.lin_dis, 17);
        sViewsWithIds.put(R.id.mFrameLayout, 18);
        sViewsWithIds.put(R.id.mLnNavBar, 19);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot. setModel takes slot 0 of it for the model.
        super(bindingComponent, root, 1);
        // Allocates 20 slots, 0 to 19, matching the highest index used by the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        linDis = (View) bindings[17];
        mDropDownViewMore = (DropDownViewMore) bindings[16];
        mFrameLayout = (FrameLayout) bindings[18];
        mIvIconSearch = (ImageView) bindings[15];
        mLnNavBar = (LinearLayout) bindings[19];
        mLnSearch = (LinearLayout) bindings[14];
        mTitleView = (RelativeLayout) bindings[13];
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // that marker.
        rootLayout.setTag(null);
        scanLayout = (LinearLayout) bindings[1];
        scanLayout.setTag(null);
        navDiaryLayout = (LinearLayout) bindings[10];
        navDiaryLayout.setTag(null);
        diaryIcon = (ImageView) bindings[11];
        diaryIcon.setTag(null);
        diaryText = (TextView) bindings[12];
        diaryText.setTag(null);
        searchLayout = (RelativeLayout) bindings[2];
        searchLayout.setTag(null);
        searchHintText = (TextView) bindings[3];
        searchHintText.setTag(null);
        navHomeLayout = (LinearLayout) bindings[4];
        navHomeLayout.setTag(null);
        receiveIcon = (ImageView) bindings[5];
        receiveIcon.setTag(null);
        receiveText = (TextView) bindings[6];
        receiveText.setTag(null);
        navSpringLayout = (LinearLayout) bindings[7];
        navSpringLayout.setTag(null);
        springIcon = (ImageView) bindings[8];
        springIcon.setTag(null);
        springText = (TextView) bindings[9];
        springText.setTag(null);
        // Links this binding to the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 scan, 2
        // search, and 3 to 5 for nav positions 0 to 2.
        mCallback28 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 5);
        // Schedules the first full bind, which sets the tab colours and the hint and attaches the
        // listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which is harmless because bit 8 is inside mask 0xd and
            // therefore forces every view update as well as listener attachment.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes generic variable ids to the typed setters. It returns false for any id this layout
     * does not declare, so the caller can tell the variable was not accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
            case 51:
                setFragment((HomeFragment) variable);
                return true;
            case 77:
                setModel((HomeModel) variable);
                return true;
        }
    }

    public void setModel(HomeModel Model) {
        // Starts observing the model as local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed, before the rebind runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public HomeModel getModel() {
        return mModel;
    }

    /**
     * The fragment is not observed. Its bit 0x2 is outside mask 0xd, so setting a fragment alone
     * changes no view; the fragment is only read when a click arrives.
     */
    public void setFragment(HomeFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public HomeFragment getFragment() {
        return mFragment;
    }

    /**
     * Only slot 0, the model, is observed. Returning false for other slots means no rebind is
     * requested.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((HomeModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 signals that all properties changed and marks bit 0x1. Field id 103 marks bit
     * 0x4. Changes to any other field are ignored and return false.
     */
    private boolean onChangeModel(HomeModel Model, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case 103:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets them inside one lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelGetSearchHintMModelGetPosition = null;
        android.graphics.drawable.Drawable receiveIconAndroidDroidReceiveGAndroidDroidReceiveIcon = null;
        int receiveTextAndroidColorFontGreenReceiveTextAndroidColorFontGray = 0;
        android.graphics.drawable.Drawable springIconAndroidDroidSpringGAndroidDroidSpringIcon = null;
        int springTextAndroidColorFontGreenSpringTextAndroidColorFontGray = 0;
        android.graphics.drawable.Drawable diaryIconAndroidDroidDiaryGAndroidDroidDiaryIcon = null;
        int diaryTextAndroidColorFontGreenDiaryTextAndroidColorFontGray = 0;
        // Reads the variables into locals once, so one pass works from a single consistent
        // snapshot.
        HomeModel Model = mModel;
        int modelPosition = 0;
        boolean mPosition0MModelGetPosition0 = false;
        boolean mPosition1MModelGetPosition1 = false;
        boolean mPosition2MModelGetPosition2 = false;
        HomeFragment fragment = mFragment;
        // 0xd combines model replaced (0x1), field 103 (0x4) and full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model, the position stays 0 and the hint stays null, so the first tab is
            // highlighted and a null hint is sent to the text view.
            if (Model != null) {
                modelPosition = Model.getPosition();
                modelGetSearchHintMModelGetPosition = Model.getSearchHint(modelPosition);
            }
            // Exactly one of these flags is true for positions 0 to 2. For example, position 1
            // turns the spring tab green and leaves receive and diary gray. Position 3 or -1
            // leaves all three tabs gray.
            mPosition0MModelGetPosition0 = (modelPosition) == (0);
            mPosition1MModelGetPosition1 = (modelPosition) == (1);
            mPosition2MModelGetPosition2 = (modelPosition) == (2);
            if ((dirtyFlags & 0xdL) != 0) {
                if (mPosition0MModelGetPosition0) {
                    dirtyFlags |= 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (mPosition1MModelGetPosition1) {
                    dirtyFlags |= 0x80L | 0x800L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (mPosition2MModelGetPosition2) {
                    dirtyFlags |= 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L;
                }
            }
            // Each tab picks its _g drawable and font_green when its position is selected, and
            // otherwise the plain icon and font_gray. Receive is position 0, which matches
            // navHomeLayout calling onClickNavBar(0).
            receiveIconAndroidDroidReceiveGAndroidDroidReceiveIcon = getDrawableFromResource(receiveIcon, mPosition0MModelGetPosition0 ? R.drawable.icon_receive_g  : R.drawable.icon_receive);
            receiveTextAndroidColorFontGreenReceiveTextAndroidColorFontGray = getColorFromResource(receiveText, mPosition0MModelGetPosition0 ? R.color.font_green  : R.color.font_gray);
            springIconAndroidDroidSpringGAndroidDroidSpringIcon = getDrawableFromResource(springIcon, mPosition1MModelGetPosition1 ? R.drawable.icon_spring_g : R.drawable.icon_spring );
            springTextAndroidColorFontGreenSpringTextAndroidColorFontGray = getColorFromResource(springText, mPosition1MModelGetPosition1 ? R.color.font_green : R.color.font_gray );
            diaryIconAndroidDroidDiaryGAndroidDroidDiaryIcon = getDrawableFromResource(diaryIcon, mPosition2MModelGetPosition2 ? R.drawable.icon_diary_g : R.drawable.icon_diary);
            diaryTextAndroidColorFontGreenDiaryTextAndroidColorFontGray = getColorFromResource(diaryText, mPosition2MModelGetPosition2 ? R.color.font_green : R.color.font_gray);
        }
        // Listeners are attached only on bit 0x8. They need no reattaching after setFragment
        // because they look up mFragment on every click.
        if ((dirtyFlags & 0x8L) != 0) {
            scanLayout.setOnClickListener(mCallback25);
            navDiaryLayout.setOnClickListener(mCallback29);
            searchLayout.setOnClickListener(mCallback26);
            navHomeLayout.setOnClickListener(mCallback27);
            navSpringLayout.setOnClickListener(mCallback28);
        }
        // Uses the same mask as the computation above, so views are written only when their values
        // were recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(diaryIcon, diaryIconAndroidDroidDiaryGAndroidDroidDiaryIcon);
            diaryText.setTextColor(diaryTextAndroidColorFontGreenDiaryTextAndroidColorFontGray);
            TextViewBindingAdapter.setText(searchHintText, modelGetSearchHintMModelGetPosition);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(receiveIcon, receiveIconAndroidDroidReceiveGAndroidDroidReceiveIcon);
            receiveText.setTextColor(receiveTextAndroidColorFontGreenReceiveTextAndroidColorFontGray);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(springIcon, springIconAndroidDroidSpringGAndroidDroidSpringIcon);
            springText.setTextColor(springTextAndroidColorFontGreenSpringTextAndroidColorFontGray);
        }
    }

    /**
     * Each case reads mFragment at the moment of the click and does nothing while it is null, so
     * clicks made before setFragment are dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                {
                    HomeFragment fragment = mFragment;
                    boolean fragmentNotNull = fragment != null;
                    if (fragmentNotNull) {
                        fragment.onClickScanCode();
                    }
                    break;
                }
            case 2:
                {
                    HomeFragment fragment = mFragment;
                    boolean fragmentNotNull = fragment != null;
                    if (fragmentNotNull) {
                        fragment.onClickSearch();
                    }
                    break;
                }
            case 3:
                {
                    HomeFragment fragment = mFragment;
                    boolean fragmentNotNull = fragment != null;
                    if (fragmentNotNull) {
                        fragment.onClickNavBar(0);
                    }
                    break;
                }
            case 4:
                {
                    HomeFragment fragment = mFragment;
                    boolean fragmentNotNull = fragment != null;
                    if (fragmentNotNull) {
                        fragment.onClickNavBar(1);
                    }
                    break;
                }
            case 5:
                {
                    HomeFragment fragment = mFragment;
                    boolean fragmentNotNull = fragment != null;
                    if (fragmentNotNull) {
                        fragment.onClickNavBar(2);
                    }
                    break;
                }
        }
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag through to DataBindingUtil, which inflates the layout
        // and creates this binding.
        return (HomeFragmentBinding) DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches the view, then binds the result, which must
        // carry the layout's root tag.
        return bind(inflater.inflate(R.layout.home_fragment, null, false), bindingComponent);
    }

    public static HomeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding library writes this tag on the layout root. Any other view is rejected
        // with a RuntimeException rather than mapped into wrong slots.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
}
