/*
 * Shows one card voucher and lets the merchant write it off. onAttach reads the voucher id,
 * password, action and error flag from the arguments. initUI then either queries the voucher
 * details or shows a "not found" panel. The write-off button either redeems the voucher or, when
 * its label reads "重新扫描", goes to reScan. The action value decides which screen closes: 1 closes
 * the QR scanner on start, and 2 closes ManualInputActivity on rescan. isReScan decides whether
 * reScan opens a new scanner before this page finishes.
 */
package app.khl.gdktxtech.merchant.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.CardTicketDetailFragmentBinding;
import app.khl.gdktxtech.com.scan.android.QScanActivity;
import app.khl.gdktxtech.merchant.home.message.ReqCardVoucherDetails;
import app.khl.gdktxtech.merchant.home.message.ReqUseCardVoucher;
import app.khl.gdktxtech.merchant.home.message.ResCardVoucherDetails;
import app.khl.gdktxtech.merchant.home.message.ResUseCardVoucher;
import app.khl.gdktxtech.merchant.home.model.CardTicketDetailModel;
import app.khl.gdktxtech.merchant.home.model.UserModel;

public class CardTicketDetailFragment extends BaseFragment {

    private String id;
    private String pwd;
    /**
     * Placeholder objects so the layout has something to bind before the detail query returns;
     * onMessage swaps in the server's objects.
     */
    private CardTicketDetailModel model = new CardTicketDetailModel();
    private UserModel user = new UserModel();
    private int action;
    private CardTicketDetailFragmentBinding binding;
    private boolean error = false;
    private boolean isReScan = false;
    private boolean isWriteOff = false;

    @Override
    protected int getContentViewId() {
        return R.layout.card_ticket_detail_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            pwd = bundle.getString("pwd");
            // Defaults to 0, in which case initUI closes nothing and reScan only finishes the
            // page.
            action = bundle.getInt("action", 0);
            // When true, the caller already knows the voucher was not found, so no query is sent.
            error = bundle.getBoolean("error", false);
        }
    }

    @Override
    protected void initUI() {
        // Reset on each UI build, then set true only by the error panel, by a failed query, or by
        // a rescan click.
        isReScan = false;
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);
        binding.setContext(context);
        binding.setUser(user);
        if (!error) {
            queryCardVoucherDetails();
        }else{
            isReScan = true;
            binding.mDropDownViewMore.setText("提示");
            binding.mExceptionTip.setText("未找到此卡券");
            binding.mScrollView1.setVisibility(View.GONE);
            binding.mScrollView2.setVisibility(View.VISIBLE);
        }
        try {
            if (action == 1) {
                // Closes the scanner screen that launched this page; any exception is only logged
                // so the detail page still opens.
                App.getInstance().close("app.khl.gdktxtech.com.scan.android.QScanActivity");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询卡券详情
     */
    private void queryCardVoucherDetails() {
        ReqCardVoucherDetails req = new ReqCardVoucherDetails();
        req.setA(action);
        req.setCardVoucherId(id);
        req.setConsumerPassword(pwd);
        MessageHelper.sendMallMessage(req, new HttpMallCallback<ResCardVoucherDetails>(this) {
            @Override
            public void onMessage(ResCardVoucherDetails body) {
                // "0" is the success status; any other status changes nothing on screen and leaves
                // both panels as they were.
                if ("0".equals(body.getS())) {
                    binding.setUser(body.getUser());
                    binding.setModel(body.getCardVoucher());
                    binding.mScrollView1.setVisibility(View.VISIBLE);
                    binding.mScrollView2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                // Marks the page so that the next rescan opens the scanner again, and shows the
                // server's message in the exception panel in place of the details.
                isReScan = true;
                binding.mDropDownViewMore.setText("提示");
                binding.mExceptionTip.setText(errorMsg);
                binding.mScrollView1.setVisibility(View.GONE);
                binding.mScrollView2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    /**
     * 核销
     */
    public void onWriteOff() {
        // Disabled first so a double tap cannot send two write-off requests; on the rescan path it
        // stays disabled because reScan finishes the page.
        binding.reScan1.setEnabled(false);
        if ("重新扫描".equals(binding.reScan1.getText().toString())) {
            isReScan = true;
            reScan();
        } else {

            ReqUseCardVoucher req = new ReqUseCardVoucher();
            req.setCardVoucherId(id);
            req.setConsumerPassword(pwd);
            MessageHelper.sendMallMessage(req, new HttpMallCallback<ResUseCardVoucher>(this) {
                @Override
                public void onMessage(ResUseCardVoucher body) {
                    if ("0".equals(body.getS())) {
                        tipVoice();
                        isWriteOff = true;
                        binding.reScan1.setEnabled(true);
                        SingleToast.show(context, "核销成功");
                        // Queries the details again after a successful write-off so the shown
                        // voucher reflects its new state.
                        queryCardVoucherDetails();
                    }
                }

                @Override
                public void onError(int errorId, String errorMsg) {
                    SingleToast.show(context, errorMsg);
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    // Re-enables the button once the request finishes, covering the case where
                    // onMessage got a non-zero status and did not re-enable it.
                    binding.reScan1.setEnabled(true);
                }
            });
        }
    }

    private MediaPlayer mediaPlayer;

    public void tipVoice() {
        // Created lazily because the completion listener releases the player and clears this
        // field; the next tipVoice then builds a fresh one.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.correct3);
        }
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.stop();
                mediaPlayer.release();
                // Clears the outer field, not the listener's parameter, which shadows it; this is
                // what lets tipVoice create a new player later.
                CardTicketDetailFragment.this.mediaPlayer = null;
            }
        });
    }

    @Override
    public void onDetach() {
        if (mediaPlayer != null) {
            mediaPlayer = null;
        }
        super.onDetach();
    }

    /**
     * 重新扫描
     */
    public void reScan() {
        // Action 2 closes the manual input screen first; for actions 1 and 2 a new scanner opens
        // with action 1 only when isReScan is set.
        if (action == 2) {
            try {
                App.getInstance().close("app.khl.gdktxtech.merchant.home.activity.ManualInputActivity");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isReScan) {
                Intent intent = new Intent(context, QScanActivity.class);
                intent.putExtra("action", 1);
                startActivity(intent);
            }
        } else if (action == 1) {
            if (isReScan) {
                Intent intent = new Intent(context, QScanActivity.class);
                intent.putExtra("action", 1);
                startActivity(intent);
            }
        }
        // Runs for every action, so leaving the page does not depend on whether a scanner was
        // started.
        finish();
    }

    public void onClickGoBlack() {
        finish();
    }

}
