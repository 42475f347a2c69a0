package app.khl.gdktxtech.merchant.order.activity;

import app.khl.gdktxtech.app.activity.BaseActivity;
import app.khl.gdktxtech.app.annotation.Content;
import app.khl.gdktxtech.app.annotation.StatusBar;

/**
 * 订单详情
 */
@Content(name = "app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment", title = "")
@StatusBar(transparent = true)
public class HomeOrderDetailsActivity extends BaseActivity {

}
