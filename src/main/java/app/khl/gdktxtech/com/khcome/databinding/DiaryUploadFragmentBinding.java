/*
 * Binds the diary upload form's layout to a DiaryUploadModel and a DiaryUploadFragment. It locates
 * the form's views once in the constructor and watches the model for goodsType changes.
 * executeBindings sets two labels from the model's getText and getText2 for the current goodsType.
 * It also wires the submit button so that a click calls the fragment's onClickSubmit. As in the
 * other bindings, setters and change events mark bits in mDirtyFlags, and a rebind request applies
 * them.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.diary.fragment.DiaryUploadFragment;
import app.khl.gdktxtech.com.diary.model.DiaryUploadModel;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.utils.view.FarmTitleView;
import app.khl.gdktxtech.com.utils.view.ProgressLin;

import cn.alnotia.tools.album.view.AlbumSelectedView;

public class DiaryUploadFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 12 are looked up by these view ids; slots 0 to 3 are the tagged root, the two
     * labels and the button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AlbumSelectedView mAlbumSelectedView;
    public final EditText mEdInput1;
    public final EditText mEdInput2;
    public final EditText mEdInput3;
    public final EditText mEdInput4;
    public final EditText mEdInput5;
    public final ProgressLin mProgressLin;
    public final TextView mTvButton;
    public final FarmTitleView mTitleView;
    public final EditText remark;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private DiaryUploadModel mModel;
    private DiaryUploadFragment mFragment;
    private final TextView.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the model changed, 0x2 the fragment, 0x4 model.goodsType and 0x8 a full
     * rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.mTitleView, 4);
        sViewsWithIds.put(R.id.mEdInput1, 5);
        sViewsWithIds.put(R.id.mEdInput2, 6);
        sViewsWithIds.put(R.id.mEdInput3, 7);
        sViewsWithIds.put(R.id.mEdInput4, 8);
        sViewsWithIds.put(R.id.mEdInput5, 9);
        sViewsWithIds.put(R.id.remark, 10);
        sViewsWithIds.put(R.id.mAlbumSelectedView, 11);
        sViewsWithIds.put(R.id.mProgressLin, 12);
    }

    public DiaryUploadFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // There are 13 slots in all: 0 to 3 come from binding tags, and 4 to 12 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        mAlbumSelectedView = (AlbumSelectedView) bindings[11];
        mEdInput1 = (EditText) bindings[5];
        mEdInput2 = (EditText) bindings[6];
        mEdInput3 = (EditText) bindings[7];
        mEdInput4 = (EditText) bindings[8];
        mEdInput5 = (EditText) bindings[9];
        mProgressLin = (ProgressLin) bindings[12];
        mTitleView = (FarmTitleView) bindings[4];
        mTvButton = (TextView) bindings[3];
        mTvButton.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        remark = (EditText) bindings[10];
        setRootTag(root);
        // This is the only callback, with id 1, and it is attached to mTvButton.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind leaves only 0x8 set, which also reattaches the button listener.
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
        if (BR.model == variableId) {
            setModel((DiaryUploadModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((DiaryUploadFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(DiaryUploadModel Model) {
        // Registering the model in slot 0 makes its property changes arrive at onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public DiaryUploadModel getModel() {
        return mModel;
    }
    public void setFragment(DiaryUploadFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is not in the 0xd mask, so a new fragment does not update the views; it is
            // read only when the button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public DiaryUploadFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DiaryUploadModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DiaryUploadModel ModelMGoodsType, int fieldId) {
        // BR._all and goodsType trigger a rebind; any other model field returns false and is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.goodsType) {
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
            // The flags are snapshotted and reset under the lock, so changes made during binding
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelMText = null;
        int mModelGoodsType = 0;
        java.lang.String ModelMText2 = null;
        app.khl.gdktxtech.com.diary.model.DiaryUploadModel mModel = this.mModel;
        app.khl.gdktxtech.com.diary.fragment.DiaryUploadFragment mFragment = this.mFragment;

        // Mask 0xd covers a model swap, a goodsType change and a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {


                if (mModel != null) {
                    // read model.goodsType
                    mModelGoodsType = mModel.getGoodsType();
                }


                // With a null model, both texts stay null and are passed to the adapter as null.
                if (mModel != null) {

                        // read model.getText(model.goodsType)
                        ModelMText = mModel.getText(mModelGoodsType);
                        // read model.getText2(model.goodsType)
                        ModelMText2 = mModel.getText2(mModelGoodsType);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind.
            this.mTvButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText is used here instead of calling setText on the view
            // directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ModelMText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelMText2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        app.khl.gdktxtech.com.diary.fragment.DiaryUploadFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // If no fragment has been set, the click is dropped.
        if (fragmentJavaLangObjectNull) {


            fragment.onClickSubmit();
        }
    }
    public static DiaryUploadFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryUploadFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates diary_upload_fragment through DataBindingUtil, which builds this binding for
        // the inflated root.
        return (DiaryUploadFragmentBinding)DataBindingUtil.<DiaryUploadFragmentBinding>inflate(inflater, app.khl.gdktxtech.com.khcome.R.layout.diary_upload_fragment, root, attachToRoot, bindingComponent);
    }
    public static DiaryUploadFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryUploadFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(app.khl.gdktxtech.com.khcome.R.layout.diary_upload_fragment, null, false), bindingComponent);
    }
    public static DiaryUploadFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DiaryUploadFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; otherwise a RuntimeException reports the
        // tag it found.
        if (!"layout/diary_upload_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiaryUploadFragmentBinding(bindingComponent, view);
    }
}
