/*
 * Reuses the capture screen for merchant redemption. It retitles the screen, shows a link to
 * ManualInputActivity, and overrides handleDecode to open CardTicketDetailActivity instead of
 * returning a result. The scan screen is not finished here and stays beneath the detail screen.
 */
package app.khl.gdktxtech.com.scan.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.khl.gdktxtech.app.json.JsonHelper;
import app.khl.gdktxtech.merchant.home.activity.CardTicketDetailActivity;
import app.khl.gdktxtech.merchant.home.activity.ManualInputActivity;
import app.khl.gdktxtech.merchant.home.model.CardBean;

/**
 * 商户扫码核销:识别卡券二维码(内容为 {"merchantcardCoupon":{"id":..,"pwd":..}}),打开卡券详情。
 * 本界面留在下面,由卡券详情按类名关闭;也可以进入手动输入券码。
 */
public class QScanActivity extends CaptureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvScanTitle.setText("扫码核销");
        mTvScanManual.setVisibility(View.VISIBLE);
        mTvScanManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(QScanActivity.this, ManualInputActivity.class));
            }
        });
    }

    /**
     * 内容是卡券时带上id、pwd和action 1打开卡券详情,不是卡券时打开"未找到此卡券"
     */
    @Override
    protected void handleDecode(String content) {
        Intent intent = new Intent(this, CardTicketDetailActivity.class);
        try {
            // A non-JSON text, a null bean or a missing merchantcardCoupon object all throw and
            // land in the catch below.
            CardBean cardBean = JsonHelper.deserialize(content, CardBean.class);
            String id = cardBean.getMerchantcardCoupon().getId();
            String pwd = cardBean.getMerchantcardCoupon().getPwd();
            intent.putExtra("id", id);
            intent.putExtra("pwd", pwd);
            intent.putExtra("action", 1);
        } catch (Exception e) {
            // A fresh intent drops any id or pwd already put before the failure, so the detail
            // screen sees only the error flag.
            intent = new Intent(this, CardTicketDetailActivity.class);
            intent.putExtra("error", true);
        }
        startActivity(intent);
    }
}
