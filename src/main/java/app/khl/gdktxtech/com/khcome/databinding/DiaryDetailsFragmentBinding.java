/*
 * Binds one diary-details screen's views to a DiaryDetailsModel, its nested CultivationBean and a
 * DiaryDetailsFragment. The setters and observable change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later reads the bits, fetches only the model values those
 * bits cover, and pushes them into the matching views. The model is watched in observer slot 1 and
 * the bean in slot 0, and the bean's registration is refreshed each time the model or bean bit is
 * processed. A tap on the button goes through mCallback to the fragment's onClickUpload, reading
 * the fragment at tap time.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.app.fresco.ImageLoader;
import app.khl.gdktxtech.app.view.MyListView;
import app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment;
import app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener;
import app.khl.gdktxtech.com.diary.model.CultivationBean;
import app.khl.gdktxtech.com.diary.model.DiaryDetailsModel;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.utils.view.FarmTitleView;
import app.khl.gdktxtech.com.utils.view.ProgressLin;

import com.facebook.drawee.view.SimpleDraweeView;

public class DiaryDetailsFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Stays null because the layout has no included sub-bindings; it is passed to mapBindings as
     * is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of the five views that carry no binding expressions to their slots (14
     * to 18) in the array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView mImageView;
    @NonNull
    public final MyListView mListView;
    @NonNull
    public final ProgressLin mProgressLin;
    @NonNull
    public final FarmTitleView mTitleView;
    @NonNull
    public final TextView mTvButton;
    @NonNull
    public final TextView mTvEnjoyName;
    @NonNull
    public final TextView mTvEnjoyName2;
    @NonNull
    public final TextView mTvMealName;
    @NonNull
    public final TextView mTvMealName2;
    @NonNull
    public final TextView mTvTitle;
    /**
     * Bit set of what needs refreshing: 0x1 bean, 0x2 model, 0x8 fragment,
     * 0x10/0x20/0x40/0x80/0x100 single model properties, 0x200 everything. Every read or write of
     * it happens under this object's lock.
     */
    private long mDirtyFlags;
    private OnBindViewClickListener mClick;
    private DiaryDetailsFragment mFragment;
    private DiaryDetailsModel mModel;
    /**
     * Single click wrapper with callback id 1; it routes to _internalCallbackOnClick and is
     * attached to mTvButton on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mTextView1;
    @NonNull
    private final TextView mTextView10;
    @NonNull
    private final TextView mTextView12;
    @NonNull
    private final LinearLayout mLinearLayout11;
    @NonNull
    private final TextView mTextView2;
    @NonNull
    private final TextView mTextView3;
    @NonNull
    private final TextView mTextView4;
    @NonNull
    private final TextView mTextView9;
    static {
        // Slots 14 to 18 follow the bound views, which take slots 0 to 13, so mapBindings is sized
        // for 19 views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 14);
        sViewsWithIds.put(R.id.mTvMealName, 15);
        sViewsWithIds.put(R.id.mTvEnjoyName, 16);
        sViewsWithIds.put(R.id.mListView, 17);
        sViewsWithIds.put(R.id.mProgressLin, 18);
        sIncludes = null;
    }
    public DiaryDetailsFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 reserves two observer slots, 0 for the bean and 1 for the model, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Finds every view in the tree once and places it in the array by slot, so the casts below
        // depend on the layout keeping each view's type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, DiaryDetailsFragmentBinding.sIncludes, DiaryDetailsFragmentBinding.sViewsWithIds);
        this.mImageView = (SimpleDraweeView)bindings[5];
        // Clears the binding tag that mapBindings used to find this view; the same holds for each
        // bound view below.
        this.mImageView.setTag((Object)null);
        this.mListView = (MyListView)bindings[17];
        this.mProgressLin = (ProgressLin)bindings[18];
        this.mTitleView = (FarmTitleView)bindings[14];
        this.mTvButton = (TextView)bindings[13];
        this.mTvButton.setTag((Object)null);
        this.mTvEnjoyName = (TextView)bindings[16];
        this.mTvEnjoyName2 = (TextView)bindings[8];
        this.mTvEnjoyName2.setTag((Object)null);
        this.mTvMealName = (TextView)bindings[15];
        this.mTvMealName2 = (TextView)bindings[7];
        this.mTvMealName2.setTag((Object)null);
        this.mTvTitle = (TextView)bindings[6];
        this.mTvTitle.setTag((Object)null);
        this.mRootLayout = (RelativeLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.mTextView1 = (TextView)bindings[1];
        this.mTextView1.setTag((Object)null);
        this.mTextView10 = (TextView)bindings[10];
        this.mTextView10.setTag((Object)null);
        this.mLinearLayout11 = (LinearLayout)bindings[11];
        this.mLinearLayout11.setTag((Object)null);
        this.mTextView12 = (TextView)bindings[12];
        this.mTextView12.setTag((Object)null);
        this.mTextView2 = (TextView)bindings[2];
        this.mTextView2.setTag((Object)null);
        this.mTextView3 = (TextView)bindings[3];
        this.mTextView3.setTag((Object)null);
        this.mTextView4 = (TextView)bindings[4];
        this.mTextView4.setTag((Object)null);
        this.mTextView9 = (TextView)bindings[9];
        this.mTextView9.setTag((Object)null);
        this.setRootTag(root);
        // Built after the views so the listener is ready before invalidateAll requests the first
        // binding pass.
        this.mCallback = (View.OnClickListener)new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 512 is the 0x200 bit, which every mask in executeBindings contains, so the next pass
            // rebinds all views and also attaches the button listener.
            this.mDirtyFlags = 512;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidation until executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Routes a generic variable id to its typed setter; an unknown id is ignored and reported
        // as false so the caller can tell it was not applied.
        boolean variableSet = true;
        switch (variableId) {
            case 23: {
                this.setClick((OnBindViewClickListener)variable);
                break;
            }
            case 77: {
                this.setModel((DiaryDetailsModel)variable);
                break;
            }
            case 51: {
                this.setFragment((DiaryDetailsFragment)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setClick(@Nullable final OnBindViewClickListener Click) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads this value.
        this.mClick = Click;
    }

    public OnBindViewClickListener getClick() {
        return this.mClick;
    }

    public void setModel(@Nullable final DiaryDetailsModel Model) {
        // Moves the slot-1 observer from any previous model to this one, so property changes on
        // the new model reach onFieldChange. A null model just drops the observer.
        this.updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 is in every model-derived mask, so a new model refreshes all model-bound
            // views on the next pass.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public DiaryDetailsModel getModel() {
        return this.mModel;
    }

    public void setFragment(@Nullable final DiaryDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x8 is in none of the masks in executeBindings, so this pass changes no views;
            // the click handler reads the fragment directly when the button is tapped.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public DiaryDetailsFragment getFragment() {
        return this.mFragment;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches by observer slot: 1 is the model registered in setModel, 0 is the bean
        // registered during executeBindings. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 1: {
                return this.onChangeModel((DiaryDetailsModel)object, fieldId);
            }
            case 0: {
                return this.onChangeModelBean((CultivationBean)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeModelBean(final CultivationBean ModelBean, final int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole bean changed; bit 0x1 refreshes the image and the three
            // bean texts.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeModel(final DiaryDetailsModel Model, final int fieldId) {
        // Field id 0 means the whole model changed and marks all of it; each other id marks only
        // the bit for the views that depend on that one property.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 139: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 126: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 32: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 6: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 46: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 9: {
                // Id 9 maps to the bean bit, so the model replacing its bean re-reads the bean and
                // re-registers the observer on it.
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults used when the model or bean is null, for example text 0 for the adoption count.
        int mModelStatus0 = 0;
        String mModelBeanImage = null;
        String mModelCultivateTimeAddDay = null;
        String mModelBeanAdoptionNum1 = null;
        int mModelStatus = 0;
        String mModelBeanGoodsName = null;
        int mModelStatus2 = 0;
        int mModelStatus3Int0 = 0;
        String mModelCultivateTime = null;
        int mModelExpectMatureTimeV = 0;
        int mModelStatus4Int1 = 0;
        String mModelExpectMatureTime = null;
        String mModelBeanSchemeName = null;
        int mModelBeanAdoptionNum = 0;
        CultivationBean mModelBean = null;
        String mModelSchemeBatchNo = null;
        String mModelAdoptionPeriod = null;
        String mModelAdoptionPeriodAddDay = null;
        final DiaryDetailsModel mModel = this.mModel;
        final DiaryDetailsFragment mFragment = this.mFragment;
        // 0x3F3 is the union of every mask below, so nothing is fetched from the model when only
        // the fragment bit 0x8 is set.
        if ((dirtyFlags & 0x3F3L) != 0x0L) {
            if ((dirtyFlags & 0x212L) != 0x0L) {
                if (mModel != null) {
                    // With a null model the status stays 0, which takes the status-equals-0 branch
                    // below.
                    mModelStatus = mModel.getStatus();
                }
                final boolean mModelStatusStatus0 = mModelStatus == 0;
                final boolean mModelStatusStatus2 = mModelStatus == 1;
                if ((dirtyFlags & 0x212L) != 0x0L) {
                    if (mModelStatusStatus0) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x212L) != 0x0L) {
                    if (mModelStatusStatus2) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x20000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x10000L;
                    }
                }
                // 0 and 8 are the View VISIBLE and GONE constants: mTextView4 shows only for
                // status 0.
                if (mModelStatusStatus0) {
                    mModelStatus0 = 0;
                }
                else {
                    mModelStatus0 = 8;
                }
                // Status 1 shows mTvButton and mTextView3 and uses the black colour for mTextView1
                // and mTextView2; any other status hides them and uses green. Example: status 2
                // gives mTextView4 GONE, button GONE, green text.
                if (mModelStatusStatus2) {
                    mModelStatus3Int0 = 0;
                }
                else {
                    mModelStatus3Int0 = 8;
                }
                if (mModelStatusStatus2) {
                    mModelStatus4Int1 = getColorFromResource((View)this.mTextView2, R.color.font_black);
                }
                else {
                    mModelStatus4Int1 = getColorFromResource((View)this.mTextView2, R.color.font_green);
                }
                if (mModelStatusStatus2) {
                    mModelStatus2 = getColorFromResource((View)this.mTextView1, R.color.font_black);
                }
                else {
                    mModelStatus2 = getColorFromResource((View)this.mTextView1, R.color.font_green);
                }
            }
            if ((dirtyFlags & 0x222L) != 0x0L && mModel != null) {
                mModelSchemeBatchNo = mModel.getSchemeBatchNo();
            }
            if ((dirtyFlags & 0x203L) != 0x0L) {
                if (mModel != null) {
                    mModelBean = mModel.getBean();
                }
                // Repeated on every model or bean pass so slot 0 watches the bean the current
                // model holds; a null bean leaves slot 0 with no observer.
                this.updateRegistration(0, mModelBean);
                if (mModelBean != null) {
                    mModelBeanImage = mModelBean.getImage();
                    mModelBeanAdoptionNum = mModelBean.getAdoptionNum();
                    mModelBeanGoodsName = mModelBean.getGoodsName();
                    mModelBeanSchemeName = mModelBean.getSchemeName();
                }
                // Converted even when the bean is null, in which case the count stays 0 and the
                // text becomes 0.
                mModelBeanAdoptionNum1 = String.valueOf(mModelBeanAdoptionNum);
            }
            if ((dirtyFlags & 0x302L) != 0x0L) {
                if (mModel != null) {
                    mModelExpectMatureTime = mModel.getExpectMatureTime();
                }
                if (mModel != null) {
                    // The model's result is later passed straight to setVisibility for
                    // mLinearLayout11.
                    mModelExpectMatureTimeV = mModel.expectMatureTimeV(mModelExpectMatureTime);
                }
            }
            if ((dirtyFlags & 0x282L) != 0x0L) {
                if (mModel != null) {
                    mModelCultivateTime = mModel.getCultivateTime();
                }
                if (mModel != null) {
                    // The raw cultivate time goes through the model's addDay before display in
                    // mTextView10; with a null model the text is null.
                    mModelCultivateTimeAddDay = mModel.addDay(mModelCultivateTime);
                }
            }
            if ((dirtyFlags & 0x242L) != 0x0L) {
                if (mModel != null) {
                    mModelAdoptionPeriod = mModel.getAdoptionPeriod();
                }
                if (mModel != null) {
                    mModelAdoptionPeriodAddDay = mModel.addDay(mModelAdoptionPeriod);
                }
            }
        }
        // This second round writes the views, each guarded by the same mask used to compute its
        // value, so it only writes values that were computed above.
        if ((dirtyFlags & 0x203L) != 0x0L) {
            // The image request asks for a square of the x150 dimension on both sides.
            ImageLoader.loadImage(this.mImageView, mModelBeanImage, this.mImageView.getResources().getDimension(R.dimen.x150), this.mImageView.getResources().getDimension(R.dimen.x150));
            TextViewBindingAdapter.setText(this.mTvEnjoyName2, mModelBeanAdoptionNum1);
            TextViewBindingAdapter.setText(this.mTvMealName2, mModelBeanSchemeName);
            TextViewBindingAdapter.setText(this.mTvTitle, mModelBeanGoodsName);
        }
        if ((dirtyFlags & 0x200L) != 0x0L) {
            // Attached only on a full rebind, since 0x200 is set only by invalidateAll.
            this.mTvButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x212L) != 0x0L) {
            // Button and mTextView3 share one visibility value, so they always show or hide
            // together.
            this.mTvButton.setVisibility(mModelStatus3Int0);
            this.mTextView1.setTextColor(mModelStatus2);
            this.mTextView2.setTextColor(mModelStatus4Int1);
            this.mTextView3.setVisibility(mModelStatus3Int0);
            this.mTextView4.setVisibility(mModelStatus0);
        }
        if ((dirtyFlags & 0x282L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mTextView10, mModelCultivateTimeAddDay);
        }
        if ((dirtyFlags & 0x302L) != 0x0L) {
            // The row's visibility and the expected-maturity text in mTextView12 are refreshed
            // together by bit 0x100.
            this.mLinearLayout11.setVisibility(mModelExpectMatureTimeV);
            TextViewBindingAdapter.setText(this.mTextView12, mModelExpectMatureTime);
        }
        if ((dirtyFlags & 0x222L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mTextView2, mModelSchemeBatchNo);
        }
        if ((dirtyFlags & 0x242L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mTextView9, mModelAdoptionPeriodAddDay);
        }
    }

    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // sourceId is not checked because mCallback, with id 1, is the only callback. Reading the
        // field at tap time means a fragment set later still gets the tap, and a tap with no
        // fragment does nothing.
        final DiaryDetailsFragment mFragment = this.mFragment;
        boolean fragmentNotNull = true;
        if (mFragment == null) {
            fragmentNotNull = false;
        }
        if (fragmentNotNull) {
            mFragment.onClickUpload();
        }
    }

    @NonNull
    public static DiaryDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default binding component; the overloads below differ only in whether
        // a parent and component are given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiaryDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (DiaryDetailsFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.diary_details_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DiaryDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiaryDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new view tree.
        return bind(inflater.inflate(R.layout.diary_details_fragment, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static DiaryDetailsFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiaryDetailsFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag is set on the layout's root view, so this only accepts a root inflated from
        // diary_details_fragment; any other view throws instead of binding the wrong views.
        if ("layout/diary_details_fragment_0".equals(view.getTag())) {
            return new DiaryDetailsFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
