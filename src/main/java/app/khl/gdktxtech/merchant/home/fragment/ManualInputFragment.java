/*
 * Takes a card number and a consumption code typed by the user and verifies them with the mall
 * server before opening the card detail screen. Text watchers on both fields keep the confirm
 * button enabled, with the cff6410 background, only while both trimmed fields are non-empty, and
 * they clear any earlier error text on every edit. onOK checks for empty fields, then
 * queryCardVoucherDetails sends both values with a set to 2. A success status opens
 * CardTicketDetailActivity, while a failure or network error is written into the error text view
 * rather than a toast.
 */
package app.khl.gdktxtech.merchant.home.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.ManualInputFragmentBinding;
import app.khl.gdktxtech.merchant.home.activity.CardTicketDetailActivity;
import app.khl.gdktxtech.merchant.home.message.ReqCardVoucherDetails;
import app.khl.gdktxtech.merchant.home.message.ResCardVoucherDetails;

public class ManualInputFragment extends BaseFragment {

    /**
     * Set in initUI; the watchers, onOK and the request callback all read the fields through it.
     */
    private ManualInputFragmentBinding binding;
    @Override
    protected int getContentViewId() {
        return R.layout.manual_input_fragment;
    }

    @Override
    protected void initUI() {
        //绑定数据
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        // Each watcher checks both fields, not just the one being edited, because the button needs
        // both to be filled.
        binding.cardNum.addTextChangedListener(new TextWatcher() {
            //            获取改变之前的文字
            //            s            改变之前变量
            //            start     改变的开始位置
            //            count改变的总长度
            //            after    改变后新增的长度，count是改变前的长度
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("eee1",s.toString());
                // This runs before the edit, so it sees the old text; afterTextChanged repeats the
                // check with the new text and decides the button's final state.
                if (!TextUtils.isEmpty(binding.cardNum.getText().toString().trim()) && !TextUtils.isEmpty(binding.code.getText().toString().trim())) {
                    binding.mOk.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_radius_fill_cff6410));
                    binding.mOk.setEnabled(true);
                } else {
                    binding.mOk.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_radius_fill_ccccccc));
                    binding.mOk.setEnabled(false);
                }
                //清除错误提示
                binding.mErrorTv.setText("");
            }
            //            获取改变之后的文字
            //            s            改变之后变量
            //            start     改变的开始位置
            //            before  改变前的长度
            //            count 改变的总长度，增加后是一样的
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("eee2",s.toString());
            }
            //            改变后结果文字
            //            s  改变后结果文字
            @Override
            public void afterTextChanged(Editable s) {
                Log.e("eee3",s.toString());
                // Example: code holds "8" and cardNum is empty; typing "1" makes beforeTextChanged
                // disable the button on the old empty text, then this check sees "1" and enables
                // it. A cardNum of only spaces trims to empty and keeps it disabled.
                if (!TextUtils.isEmpty(binding.cardNum.getText().toString().trim()) && !TextUtils.isEmpty(binding.code.getText().toString().trim())) {
                    binding.mOk.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_radius_fill_cff6410));
                    binding.mOk.setEnabled(true);
                } else {
                    binding.mOk.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_radius_fill_ccccccc));
                    binding.mOk.setEnabled(false);
                }
                //清除错误提示
                binding.mErrorTv.setText("");
            }
        });
        // Same enable rule as the card-number watcher, so editing either field updates the button.
        binding.code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!TextUtils.isEmpty(binding.cardNum.getText().toString().trim()) && !TextUtils.isEmpty(binding.code.getText().toString().trim())) {
                    binding.mOk.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_radius_fill_cff6410));
                    binding.mOk.setEnabled(true);
                } else {
                    binding.mOk.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_radius_fill_ccccccc));
                    binding.mOk.setEnabled(false);
                }
                //清除错误提示
                binding.mErrorTv.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(binding.cardNum.getText().toString().trim()) && !TextUtils.isEmpty(binding.code.getText().toString().trim())) {
                    binding.mOk.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_radius_fill_cff6410));
                    binding.mOk.setEnabled(true);
                } else {
                    binding.mOk.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_radius_fill_ccccccc));
                    binding.mOk.setEnabled(false);
                }
                //清除错误提示
                binding.mErrorTv.setText("");
            }
        });
    }

    public void onOK() {
        // These checks use the untrimmed text, so a field holding only spaces passes here even
        // though the watchers would keep the button disabled.
        if(TextUtils.isEmpty(binding.cardNum.getText().toString())) {
            SingleToast.show(context,"请输入卡券号");
        }else if(TextUtils.isEmpty(binding.code.getText().toString())) {
            SingleToast.show(context,"请输入消费码");
        }else{
            queryCardVoucherDetails();
        }
    }
    //验证卡劵
    private void queryCardVoucherDetails() {
        ReqCardVoucherDetails mReq = new ReqCardVoucherDetails();
        // a is 2 here, while HomeMainMerchantFragment's request uses 1.
        mReq.setA(2);
        // Read without trimming, so any surrounding spaces are sent to the server exactly as
        // typed.
        final String cardVoucherId = binding.cardNum.getText().toString();
        final String consumerPassword = binding.code.getText().toString();
        mReq.setCardVoucherId(cardVoucherId);
        mReq.setConsumerPassword(consumerPassword);
        MessageHelper.sendMallMessage(mReq, new HttpMallCallback<ResCardVoucherDetails>(this) {
            @Override
            public void onMessage(ResCardVoucherDetails message) {
                // "0" is the success status; the error text is cleared before leaving this screen.
                if ("0".equals(message.getS())) {
                    binding.mErrorTv.setText("");
                    Intent intent = new Intent(context, CardTicketDetailActivity.class);
                    intent.putExtra("action", 2);
                    // The id and code are the values sent in the request, so the detail screen
                    // gets what the server verified.
                    intent.putExtra("id",cardVoucherId);
                    intent.putExtra("pwd",consumerPassword);
                    startActivity(intent);
                } else {
                    // A rejected card shows the server's message d inline under the fields.
                    binding.mErrorTv.setText(message.getD());
                }
            }

            @Override
            public void onError(int c, String d) {
                // Transport or server errors go to the same inline error view.
                binding.mErrorTv.setText(d);
            }

            @Override
            public void onAfter(int id) {
                // Defers entirely to HttpMallCallback's own onAfter handling.
                super.onAfter(id);
            }
        });
    }
    //返回
    public void onClickGoBlack() {
        // Closes the screen through BaseFragment's finish().
        finish();
    }

}
