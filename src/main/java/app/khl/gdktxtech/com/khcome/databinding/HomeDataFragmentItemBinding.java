/*
 * Binds a row with two halves to a HomeDataModel. Each half shows a name and a formatted number,
 * and tapping a half passes that half's position to HomeDataFragment.onClickItem. Setters and item
 * change notices record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and rewrites only the texts whose inputs changed. Instances
 * come from the static inflate and bind factories, which require the root view to carry this
 * layout's tag.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.data.fragment.HomeDataFragment;
import app.khl.gdktxtech.merchant.data.model.HomeDataModel;

/**
 * The class is its own click listener: both wrapped OnClickListener objects call
 * _internalCallbackOnClick with their source id.
 */
public class HomeDataFragmentItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no extra id lookups are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mLinItem1;
    public final LinearLayout mLinItem2;
    /**
     * Index 0 is the root; 2 and 3 show the first half's name and number text, 5 and 6 the second
     * half's.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * Source id 2 routes clicks on mLinItem2; mCallback61 uses id 1 for mLinItem1.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback61;
    // variables
    private HomeDataModel mItem;
    private HomeDataFragment mFragment;
    /**
     * Stored only; nothing in this class reads it.
     */
    private Context mContext;

    // dirty flag
    private long mDirtyFlags = -1L;
    public HomeDataFragmentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field slot, slot 0, used for the item.
        super(bindingComponent, root, 1);
        // Collects the seven tagged views of the layout into an array indexed as above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mLinItem1 = (LinearLayout) bindings[1];
        this.mLinItem1.setTag(null);
        this.mLinItem2 = (LinearLayout) bindings[4];
        this.mLinItem2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 1);
        // Makes the first executeBindings write every text and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x200 is in every mask in executeBindings, so every step
            // runs.
            mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns the variable does not belong
        // to this layout.
        if (BR.item == variableId) {
            setItem((HomeDataModel) variable);
        } else if (BR.fragment == variableId) {
            setFragment((HomeDataFragment) variable);
        } else if (BR.context == variableId) {
            setContext((Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HomeDataModel Item) {
        // Observes the new item in slot 0, so its property notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in all four text masks, so replacing the item recomputes every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public HomeDataModel getItem() {
        return mItem;
    }
    public void setFragment(HomeDataFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings includes 0x2; a new fragment changes no text, and clicks
            // read mFragment when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public HomeDataFragment getFragment() {
        return mFragment;
    }
    public void setContext(Context Context) {
        // Sets no dirty bit and requests no rebind.
        this.mContext = Context;
    }
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; notices for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HomeDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(HomeDataModel Item, int fieldId) {
        // A notice for all properties is treated like replacing the whole item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.position1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.name1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.position2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.number2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.name2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.number1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returns false for other properties, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during this pass set fresh
        // bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        HomeDataModel item = mItem;
        // These defaults remain when item is null, so every text is then set to null.
        double itemNumber1 = 0.0;
        int itemPosition1 = 0;
        String itemNumberString1 = null;
        double itemNumber2 = 0.0;
        String itemName1 = null;
        String itemName2 = null;
        int itemPosition2 = 0;
        String itemNumberString2 = null;
        // fragment
        HomeDataFragment fragment = mFragment;

        // 0x231 covers item, number1, position1 and full rebind, the inputs of the first number
        // text.
        if ((dirtyFlags & 0x231L) != 0) {

                if (item != null) {
                    // read item.number1
                    itemNumber1 = item.getNumber1();
                    // read item.position1
                    itemPosition1 = item.getPosition1();
                }
            if (item != null) {
                    // read item.getNumberString(item.number1, item.position1)
                    itemNumberString1 = item.getNumberString(itemNumber1, itemPosition1);
            }
        }
        if ((dirtyFlags & 0x209L) != 0) {

                if (item != null) {
                    // read item.name1
                    itemName1 = item.getName1();
                }
        }
        // 0x381 covers item, number2, position2 and full rebind, the inputs of the second number
        // text.
        if ((dirtyFlags & 0x381L) != 0) {

                if (item != null) {
                    // read item.number2
                    itemNumber2 = item.getNumber2();
                    // read item.position2
                    itemPosition2 = item.getPosition2();
                }
            if (item != null) {
                    // read item.getNumberString(item.number2, item.position2)
                    itemNumberString2 = item.getNumberString(itemNumber2, itemPosition2);
            }
        }
        if ((dirtyFlags & 0x241L) != 0) {

                if (item != null) {
                    // read item.name2
                    itemName2 = item.getName2();
                }
        }
        // Only a full rebind attaches the listeners; later item changes keep the listeners already
        // set.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mLinItem1.setOnClickListener(mCallback61);
            this.mLinItem2.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // Given null (item missing), the view's text is cleared.
            TextViewBindingAdapter.setText(this.mboundView2, itemName1);
        }
        if ((dirtyFlags & 0x231L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemNumberString1);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, itemName2);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, itemNumberString2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is 1 or 2, as given to the OnClickListener objects in the constructor.
        switch(sourceId) {
            case 1: {
                // item.position1
                int itemPosition1 = 0;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                HomeDataModel item = mItem;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                HomeDataFragment fragment = mFragment;



                // Both fragment and item must be non-null; otherwise the click does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {


                        // The position is read at click time, so it reflects the item's current
                        // value.
                        itemPosition1 = item.getPosition1();

                        // Example: tapping the first half while position1 is 3 calls
                        // fragment.onClickItem(3).
                        fragment.onClickItem(itemPosition1);
                    }
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.position2
                int itemPosition2 = 0;
                // item
                HomeDataModel item = mItem;
                // fragment
                HomeDataFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {


                        itemPosition2 = item.getPosition2();

                        // The second half reports position2 through the same fragment method.
                        fragment.onClickItem(itemPosition2);
                    }
                }
                break;
            }
        }
    }

	/**
	 * @return A new HomeDataFragmentItemBinding for the inflated View
	 */
    public static HomeDataFragmentItemBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	/**
	 * @return A new HomeDataFragmentItemBinding for the inflated View
	 */
    public static HomeDataFragmentItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then wraps the view through bind, which checks
        // the tag.
        return bind(inflater.inflate(R.layout.home_data_fragment_item, null, false), bindingComponent);
    }
	/**
	 * @return A new HomeDataFragmentItemBinding for the inflated View
	 */
    public static HomeDataFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	/**
	 * @return A new HomeDataFragmentItemBinding for the inflated View
	 */
    public static HomeDataFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding for this layout, which is then cast to this class.
        return (HomeDataFragmentItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_data_fragment_item, root, attachToRoot, bindingComponent);
    }
	/**
	 * @return A new HomeDataFragmentItemBinding for the given View
	 */
    public static HomeDataFragmentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	/**
	 * @return A new HomeDataFragmentItemBinding for the given View
	 */
    public static HomeDataFragmentItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged by this layout is rejected with a RuntimeException naming the tag
        // found.
        if (!"layout/home_data_fragment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeDataFragmentItemBinding(bindingComponent, view);
    }
}
