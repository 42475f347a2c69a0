package app.khl.gdktxtech.com.receive.activity;

import app.khl.gdktxtech.app.activity.BaseActivity;
import app.khl.gdktxtech.app.annotation.Content;
import app.khl.gdktxtech.app.annotation.StatusBar;

/**
 * Description：接收信息和订单的详情界面
 */
@Content(name = "app.khl.gdktxtech.com.receive.fragment.ReceiveDetailsFragment",title = "")
@StatusBar(transparent = true)
public class ReceiveDetailsActivity extends BaseActivity {
}
