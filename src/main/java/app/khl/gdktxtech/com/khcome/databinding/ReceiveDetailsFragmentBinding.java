/*
 * Binds the receive-details layout to a ReceiveDetailsModel and a ReceiveDetailsFragment. It
 * copies model data and the model's nested order and enjoy data into the text and visibility of
 * the layout's views. Setters and property-change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and recomputes only the
 * values whose bits are set. The model, its orderInfo and its enjoyInfo are watched in three
 * observable slots, and a click on the claim button is passed back to the fragment's onClickClaim.
 */
package app.khl.gdktxtech.com.khcome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.receive.fragment.ReceiveDetailsFragment;
import app.khl.gdktxtech.com.receive.model.EnjoyInfoBean;
import app.khl.gdktxtech.com.receive.model.OrderInfoBean;
import app.khl.gdktxtech.com.receive.model.ReceiveDetailsModel;
import app.khl.gdktxtech.com.utils.view.FarmTitleView;
import app.khl.gdktxtech.com.utils.view.GoodsLinDetailsView;

/**
 * Implements the click Listener so that the shared OnClickListener built in the constructor can
 * forward clicks to _internalCallbackOnClick, tagged with the source id it was created with.
 */
public class ReceiveDetailsFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Lists views that have an id but no bound expression, each mapped to its index in the
	 * bindings array; the bound views take indices 0 to 20 and these take 21 to 24.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.mTitleView, 21);
		sViewsWithIds.put(R.id.mLinService, 22);
		sViewsWithIds.put(R.id.mTvLeft, 23);
		sViewsWithIds.put(R.id.mGoodsLinDetailsView, 24);
	}
	// views
	public final GoodsLinDetailsView mGoodsLinDetailsView;
	public final LinearLayout mLinService;
	public final FarmTitleView mTitleView;
	public final TextView mTvButton;
	public final TextView mTvLeft;
	private final RelativeLayout mboundView0;
	private final TextView mboundView1;
	private final TextView mboundView10;
	private final LinearLayout mboundView11;
	private final TextView mboundView12;
	private final RelativeLayout mboundView13;
	private final TextView mboundView14;
	private final TextView mboundView15;
	private final TextView mboundView16;
	private final TextView mboundView17;
	private final TextView mboundView18;
	private final TextView mboundView19;
	private final TextView mboundView2;
	private final TextView mboundView3;
	private final TextView mboundView4;
	private final TextView mboundView5;
	private final TextView mboundView6;
	private final TextView mboundView7;
	private final TextView mboundView8;
	private final LinearLayout mboundView9;
	// variables
	private ReceiveDetailsModel mModel;
	/**
	 * Read only by the click handler, at the time of the click; no view value depends on it.
	 */
	private ReceiveDetailsFragment mFragment;
	// listeners
	private final android.view.View.OnClickListener mCallback100;
	// dirty flags
	private long mDirtyFlags = -1L;

	public ReceiveDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
		// The 3 is the number of observable slots: 0 for the model, 1 for orderInfo and 2 for
		// enjoyInfo, matching the cases in onFieldChange.
		super(bindingComponent, root, 3);
		// 25 is the array length, covering the tagged bound views at indices 0 to 20 and the
		// id-only views from sViewsWithIds at 21 to 24.
		final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
		this.mGoodsLinDetailsView = (GoodsLinDetailsView) bindings[24];
		this.mLinService = (LinearLayout) bindings[22];
		this.mTitleView = (FarmTitleView) bindings[21];
		this.mTvButton = (TextView) bindings[20];
		// The layout tag on each bound view is cleared once the view has been mapped into the
		// bindings array.
		this.mTvButton.setTag(null);
		this.mTvLeft = (TextView) bindings[23];
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView10 = (TextView) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (LinearLayout) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (RelativeLayout) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (TextView) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (TextView) bindings[15];
		this.mboundView15.setTag(null);
		this.mboundView16 = (TextView) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView17 = (TextView) bindings[17];
		this.mboundView17.setTag(null);
		this.mboundView18 = (TextView) bindings[18];
		this.mboundView18.setTag(null);
		this.mboundView19 = (TextView) bindings[19];
		this.mboundView19.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (TextView) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (LinearLayout) bindings[9];
		this.mboundView9.setTag(null);
		// Links the root view to this binding so that DataBindingUtil can find the binding again
		// from the view.
		setRootTag(root);
		// listeners
		mCallback100 = new android.databinding.generated.callback.OnClickListener(this, 1);
		// Replaces the initial -1 with the full-refresh bit, so the first executeBindings writes
		// every view and attaches the click listener, which is set only under that bit.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing: 0x80000 is part of every gate in executeBindings, so this
			// one bit forces every read and every write.
			mDirtyFlags = 0x80000L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Stays true while any bit is set, including between construction and the first
			// executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 77 selects the model and id 51 the fragment; any other id returns false so the caller
		// learns the variable is not used here. A value of the wrong type fails at the cast.
		switch (variableId) {
			case 77:
				setModel((ReceiveDetailsModel) variable);
				break;
			case 51:
				setFragment((ReceiveDetailsFragment) variable);
				break;
			default:
				variableSet = false;
				break;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot that was given to updateRegistration. Returning true means the
		// change concerns this layout and a rebind follows; unknown slots and fields return false.
		switch (localFieldId) {
			case 0:
				return onChangeModel((ReceiveDetailsModel) object, fieldId);
			case 1:
				return onChangeModelOrderInfo((OrderInfoBean) object, fieldId);
			case 2:
				return onChangeModelEnjoyInfo((EnjoyInfoBean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeModel(ReceiveDetailsModel model, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == BR.orderInfo) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == BR.enjoyInfo) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == BR.status) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelOrderInfo(OrderInfoBean modelOrderInfo, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == BR.orderNo) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == BR.orderQuantity) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		else if (fieldId == BR.goodsType) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		else if (fieldId == BR.createTime) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelEnjoyInfo(EnjoyInfoBean modelEnjoyInfo, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == BR.goodsType) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		else if (fieldId == BR.enjoyAmount) {
			// enjoyAmount (0x400) is in the 0x80605 gate but not in 0x80205, so it refreshes the
			// made-up name in mboundView2 without recomputing the receive-type text in
			// mboundView1.
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		else if (fieldId == BR.enjoyNo) {
			synchronized (this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		else if (fieldId == BR.buyerName) {
			synchronized (this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		else if (fieldId == BR.buyerMobile) {
			synchronized (this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		else if (fieldId == BR.distributionType) {
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		else if (fieldId == BR.reservationTime) {
			synchronized (this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		else if (fieldId == BR.buyerAddress) {
			synchronized (this) {
				mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		else if (fieldId == BR.createTime) {
			synchronized (this) {
				mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		else if (fieldId == BR.remark) {
			synchronized (this) {
				mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}

	public void setModel(ReceiveDetailsModel model) {
		// Moves the slot 0 listener to the new model before the model is stored, so that later
		// property changes reach onChangeModel. A null model leaves the slot empty.
		updateRegistration(0, model);
		this.mModel = model;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers of this binding itself; requestRebind then schedules executeBindings
		// to apply the 0x1 bit.
		notifyPropertyChanged(BR.model);
		super.requestRebind();
	}
	public ReceiveDetailsModel getModel() {
		return mModel;
	}

	public void setFragment(ReceiveDetailsFragment fragment) {
		// The fragment is not observed, and 0x8 is in none of the read or write masks, so setting
		// it writes no views.
		this.mFragment = fragment;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.fragment);
		super.requestRebind();
	}
	public ReceiveDetailsFragment getFragment() {
		return mFragment;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Takes the bits and clears them under the same lock the setters use, so a change that
			// arrives during this pass sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String modelEnjoyInfoGetDistributionTypeStringModelEnjoyInfoDistributionType = null;
		app.khl.gdktxtech.com.receive.model.OrderInfoBean modelOrderInfo = null;
		java.lang.String modelOrderInfoGetOrderQuantityStringModelOrderInfoOrderQuantityModelOrderInfoGoodsType = null;
		int modelEnjoyInfoDistributionType = 0;
		double modelEnjoyInfoEnjoyAmount = 0;
		java.lang.String modelEnjoyInfoReservationTime = null;
		int modelEnjoyInfoDistributionTypeInt2ViewVISIBLEViewGONE = 0;
		java.lang.String modelEnjoyInfoRemark = null;
		int status = 0;
		boolean modelStatusInt3 = false;
		boolean modelStatusInt2 = false;
		java.lang.String modelDataFormatModelEnjoyInfoCreateTime = null;
		java.lang.String modelOrderInfoCreateTime = null;
		java.lang.String modelEnjoyInfoCreateTime = null;
		int modelEnjoyInfoGoodsType = 0;
		java.lang.String modelDataFormat2ModelEnjoyInfoReservationTime = null;
		java.lang.String modelEnjoyInfoGetMadeUpNameModelEnjoyInfoGoodsTypeModelEnjoyInfoEnjoyAmount = null;
		java.lang.String modelEnjoyInfoBuyerName = null;
		int modelOrderInfoGoodsType = 0;
		boolean modelEnjoyInfoDistributionTypeInt1 = false;
		java.lang.String modelOrderInfoOrderNo = null;
		boolean modelEnjoyInfoDistributionTypeInt2 = false;
		java.lang.String modelEnjoyInfoBuyerMobile = null;
		java.lang.String modelDataFormatModelOrderInfoCreateTime = null;
		int modelStatusInt3ViewVISIBLEViewGONE = 0;
		int modelStatusInt2ViewVISIBLEViewGONE = 0;
		int modelEnjoyInfoDistributionTypeInt1ViewVISIBLEViewGONE = 0;
		app.khl.gdktxtech.com.receive.model.ReceiveDetailsModel model = mModel;
		app.khl.gdktxtech.com.receive.model.EnjoyInfoBean modelEnjoyInfo = null;
		java.lang.String modelEnjoyInfoEnjoyNo = null;
		java.lang.String modelEnjoyInfoBuyerAddress = null;
		double modelOrderInfoOrderQuantity = 0;
		java.lang.String modelGetReceiveTypeStringModelEnjoyInfoGoodsType = null;

		// The outer mask holds every input bit except 0x8, so a change of fragment alone skips all
		// reads.
		if ((dirtyFlags & 0xffff7L) != 0) {
			if ((dirtyFlags & 0x80011L) != 0) {

				// A null model leaves status at 0, so both the status == 2 and the status == 3
				// checks are false and those views become GONE.
				if (model != null) {
					// read model.status
					status = model.getStatus();
				}

				// read status == 3
				modelStatusInt3 = (status) == (3);
				// read status == 2
				modelStatusInt2 = (status) == (2);
				if((dirtyFlags & 0x80011L) != 0) {
					if(modelStatusInt3) {
							dirtyFlags |= 0x800000L;
					}
					else {
							dirtyFlags |= 0x400000L;
					}
				}
				if((dirtyFlags & 0x80011L) != 0) {
					if(modelStatusInt2) {
							dirtyFlags |= 0x8000000L;
					}
					else {
							dirtyFlags |= 0x4000000L;
					}
				}

				// read status == 3 ? View.VISIBLE : View.GONE
				modelStatusInt3ViewVISIBLEViewGONE = ((modelStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read status == 2 ? View.VISIBLE : View.GONE
				modelStatusInt2ViewVISIBLEViewGONE = ((modelStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// The mask covers invalidation, model, orderInfo and the four order-field bits.
			if ((dirtyFlags & 0x801e3L) != 0) {

				if (model != null) {
					// read model.orderInfo
					modelOrderInfo = model.getOrderInfo();
				}
				// Runs on every pass through this block, so the slot 1 listener follows whichever
				// orderInfo the model currently holds.
				updateRegistration(1, modelOrderInfo);

				if ((dirtyFlags & 0x80023L) != 0) {
					if (modelOrderInfo != null) {
						// read modelOrderInfo.orderNo
						modelOrderInfoOrderNo = modelOrderInfo.getOrderNo();
					}
				}
				if ((dirtyFlags & 0x800c3L) != 0) {
					if (modelOrderInfo != null) {
						// read modelOrderInfo.goodsType
						modelOrderInfoGoodsType = modelOrderInfo.getGoodsType();
						// read modelOrderInfo.orderQuantity
						modelOrderInfoOrderQuantity = modelOrderInfo.getOrderQuantity();
					}
					// A null orderInfo leaves the quantity text null, and mboundView18 is set to
					// null.
					if (modelOrderInfo != null) {
						// read modelOrderInfo.getOrderQuantityString(modelOrderInfo.orderQuantity, modelOrderInfo.goodsType)
						modelOrderInfoGetOrderQuantityStringModelOrderInfoOrderQuantityModelOrderInfoGoodsType = modelOrderInfo.getOrderQuantityString(modelOrderInfoOrderQuantity, modelOrderInfoGoodsType);
					}
				}
				if ((dirtyFlags & 0x80103L) != 0) {
					if (modelOrderInfo != null) {
						// read modelOrderInfo.createTime
						modelOrderInfoCreateTime = modelOrderInfo.getCreateTime();
					}
					// Runs whenever the model is non-null, even if orderInfo is null, in which
					// case dataFormat gets null.
					if (model != null) {
						// read model.dataFormat(modelOrderInfo.createTime)
						modelDataFormatModelOrderInfoCreateTime = model.dataFormat(modelOrderInfoCreateTime);
					}
				}
			}
			if ((dirtyFlags & 0xffe05L) != 0) {

				if (model != null) {
					// read model.enjoyInfo
					modelEnjoyInfo = model.getEnjoyInfo();
				}
				// Keeps the slot 2 listener on the current enjoyInfo object, in the same way as
				// slot 1 above.
				updateRegistration(2, modelEnjoyInfo);

				// Example: distributionType 1 shows mboundView9 and hides mboundView11 and
				// mboundView13; type 2 does the reverse; any other value, including the default 0
				// from a null enjoyInfo, hides all three.
				if ((dirtyFlags & 0x84005L) != 0) {
					if (modelEnjoyInfo != null) {
						// read modelEnjoyInfo.distributionType
						modelEnjoyInfoDistributionType = modelEnjoyInfo.getDistributionType();
					}

					// read modelEnjoyInfo.distributionType == 1
					modelEnjoyInfoDistributionTypeInt1 = (modelEnjoyInfoDistributionType) == (1);
					// read modelEnjoyInfo.distributionType == 2
					modelEnjoyInfoDistributionTypeInt2 = (modelEnjoyInfoDistributionType) == (2);
					if((dirtyFlags & 0x84005L) != 0) {
						if(modelEnjoyInfoDistributionTypeInt1) {
								dirtyFlags |= 0x2000000L;
						}
						else {
								dirtyFlags |= 0x1000000L;
						}
					}
					if((dirtyFlags & 0x84005L) != 0) {
						if(modelEnjoyInfoDistributionTypeInt2) {
								dirtyFlags |= 0x200000L;
						}
						else {
								dirtyFlags |= 0x100000L;
						}
					}
					if (modelEnjoyInfo != null) {
						// read modelEnjoyInfo.getDistributionTypeString(modelEnjoyInfo.distributionType)
						modelEnjoyInfoGetDistributionTypeStringModelEnjoyInfoDistributionType = modelEnjoyInfo.getDistributionTypeString(modelEnjoyInfoDistributionType);
					}
					// read modelEnjoyInfo.distributionType == 1 ? View.VISIBLE : View.GONE
					modelEnjoyInfoDistributionTypeInt1ViewVISIBLEViewGONE = ((modelEnjoyInfoDistributionTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
					// read modelEnjoyInfo.distributionType == 2 ? View.VISIBLE : View.GONE
					modelEnjoyInfoDistributionTypeInt2ViewVISIBLEViewGONE = ((modelEnjoyInfoDistributionTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				}
				if ((dirtyFlags & 0x90005L) != 0) {
					if (modelEnjoyInfo != null) {
						// read modelEnjoyInfo.buyerAddress
						modelEnjoyInfoBuyerAddress = modelEnjoyInfo.getBuyerAddress();
					}
				}
				if ((dirtyFlags & 0x82005L) != 0) {
					if (modelEnjoyInfo != null) {
						// read modelEnjoyInfo.buyerMobile
						modelEnjoyInfoBuyerMobile = modelEnjoyInfo.getBuyerMobile();
					}
				}
				if ((dirtyFlags & 0xc0005L) != 0) {
					if (modelEnjoyInfo != null) {
						// read modelEnjoyInfo.remark
						modelEnjoyInfoRemark = modelEnjoyInfo.getRemark();
					}
				}
				// Like the order time above, dataFormat is called whenever the model is non-null,
				// with null when enjoyInfo is null.
				if ((dirtyFlags & 0xa0005L) != 0) {
					if (modelEnjoyInfo != null) {
						// read modelEnjoyInfo.createTime
						modelEnjoyInfoCreateTime = modelEnjoyInfo.getCreateTime();
					}
					if (model != null) {
						// read model.dataFormat(modelEnjoyInfo.createTime)
						modelDataFormatModelEnjoyInfoCreateTime = model.dataFormat(modelEnjoyInfoCreateTime);
					}
				}
				// Uses dataFormat2 rather than dataFormat; its result fills both mboundView10 and
				// mboundView12.
				if ((dirtyFlags & 0x88005L) != 0) {
					if (modelEnjoyInfo != null) {
						// read modelEnjoyInfo.reservationTime
						modelEnjoyInfoReservationTime = modelEnjoyInfo.getReservationTime();
					}
					if (model != null) {
						// read model.dataFormat2(modelEnjoyInfo.reservationTime)
						modelDataFormat2ModelEnjoyInfoReservationTime = model.dataFormat2(modelEnjoyInfoReservationTime);
					}
				}
				if ((dirtyFlags & 0x81005L) != 0) {
					if (modelEnjoyInfo != null) {
						// read modelEnjoyInfo.buyerName
						modelEnjoyInfoBuyerName = modelEnjoyInfo.getBuyerName();
					}
				}
				if ((dirtyFlags & 0x80805L) != 0) {
					if (modelEnjoyInfo != null) {
						// read modelEnjoyInfo.enjoyNo
						modelEnjoyInfoEnjoyNo = modelEnjoyInfo.getEnjoyNo();
					}
				}
				if ((dirtyFlags & 0x80605L) != 0) {
					if (modelEnjoyInfo != null) {
						// read modelEnjoyInfo.goodsType
						modelEnjoyInfoGoodsType = modelEnjoyInfo.getGoodsType();
						// read modelEnjoyInfo.enjoyAmount
						modelEnjoyInfoEnjoyAmount = modelEnjoyInfo.getEnjoyAmount();
					}
					// A narrower mask than the enclosing one, so a change of enjoyAmount alone
					// does not call getReceiveTypeString.
					if ((dirtyFlags & 0x80205L) != 0) {
						if (model != null) {
							// read model.getReceiveTypeString(modelEnjoyInfo.goodsType)
							modelGetReceiveTypeStringModelEnjoyInfoGoodsType = model.getReceiveTypeString(modelEnjoyInfoGoodsType);
						}
					}
					if (modelEnjoyInfo != null) {
						// read modelEnjoyInfo.getMadeUpName(modelEnjoyInfo.goodsType, modelEnjoyInfo.enjoyAmount)
						modelEnjoyInfoGetMadeUpNameModelEnjoyInfoGoodsTypeModelEnjoyInfoEnjoyAmount = modelEnjoyInfo.getMadeUpName(modelEnjoyInfoGoodsType, modelEnjoyInfoEnjoyAmount);
					}
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x80000L) != 0) {
			// Attached only on a full refresh, which the constructor triggers once; the listener
			// then stays on the button for the life of the binding.
			this.mTvButton.setOnClickListener(mCallback100);
		}
		if ((dirtyFlags & 0x80011L) != 0) {
			// Status 2 shows mTvButton and mboundView3; status 3 shows mboundView4; any other
			// status hides all three.
			this.mTvButton.setVisibility(modelStatusInt2ViewVISIBLEViewGONE);
			this.mboundView3.setVisibility(modelStatusInt2ViewVISIBLEViewGONE);
			this.mboundView4.setVisibility(modelStatusInt3ViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x80205L) != 0) {
			// Runs under the same mask as the getReceiveTypeString call, so the text is only
			// written when it has been computed on this pass.
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGetReceiveTypeStringModelEnjoyInfoGoodsType);
		}
		if ((dirtyFlags & 0x88005L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelDataFormat2ModelEnjoyInfoReservationTime);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelDataFormat2ModelEnjoyInfoReservationTime);
		}
		if ((dirtyFlags & 0x84005L) != 0) {
			// Both containers follow the distributionType == 2 check, while mboundView9 follows
			// the == 1 check.
			this.mboundView11.setVisibility(modelEnjoyInfoDistributionTypeInt2ViewVISIBLEViewGONE);
			this.mboundView13.setVisibility(modelEnjoyInfoDistributionTypeInt2ViewVISIBLEViewGONE);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelEnjoyInfoGetDistributionTypeStringModelEnjoyInfoDistributionType);
			this.mboundView9.setVisibility(modelEnjoyInfoDistributionTypeInt1ViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x90005L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelEnjoyInfoBuyerAddress);
		}
		if ((dirtyFlags & 0xa0005L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelDataFormatModelEnjoyInfoCreateTime);
		}
		if ((dirtyFlags & 0xc0005L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelEnjoyInfoRemark);
		}
		// From here each order and enjoy text is written under the same mask its value was read
		// under, so unchanged fields keep their current text.
		if ((dirtyFlags & 0x80023L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelOrderInfoOrderNo);
		}
		if ((dirtyFlags & 0x800c3L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelOrderInfoGetOrderQuantityStringModelOrderInfoOrderQuantityModelOrderInfoGoodsType);
		}
		if ((dirtyFlags & 0x80103L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelDataFormatModelOrderInfoCreateTime);
		}
		if ((dirtyFlags & 0x80605L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelEnjoyInfoGetMadeUpNameModelEnjoyInfoGoodsTypeModelEnjoyInfoEnjoyAmount);
		}
		if ((dirtyFlags & 0x80805L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelEnjoyInfoEnjoyNo);
		}
		if ((dirtyFlags & 0x81005L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelEnjoyInfoBuyerName);
		}
		if ((dirtyFlags & 0x82005L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelEnjoyInfoBuyerMobile);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// fragment
		app.khl.gdktxtech.com.receive.fragment.ReceiveDetailsFragment fragment = mFragment;
		// fragment != null
		boolean fragmentJavaLangObjectNull = false;



		// mFragment is read into a local once, and a click is ignored while no fragment is set.
		// sourceId is not checked; the only callback is created with id 1.
		fragmentJavaLangObjectNull = (fragment) != (null);
		if (fragmentJavaLangObjectNull) {




			fragment.onClickClaim();
		}
	}
	public static ReceiveDetailsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent; the attachToRoot rule is the one for
		// LayoutInflater.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static ReceiveDetailsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and creates this binding for its root.
		return android.databinding.DataBindingUtil.<ReceiveDetailsFragmentBinding>inflate(inflater, R.layout.receive_details_fragment, root, attachToRoot, bindingComponent);
	}
	public static ReceiveDetailsFragmentBinding inflate(android.view.LayoutInflater inflater) {
		// Delegates to the variant below with the default component.
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static ReceiveDetailsFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and then goes through bind, so the root tag check below still
		// runs.
		return bind(inflater.inflate(R.layout.receive_details_fragment, null, false), bindingComponent);
	}
	public static ReceiveDetailsFragmentBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static ReceiveDetailsFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		// The root must carry the tag for this layout; any other view, including one with no tag,
		// throws instead of being mapped into the wrong fields.
		if (!"layout/receive_details_fragment_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ReceiveDetailsFragmentBinding(bindingComponent, view);
	}
}
