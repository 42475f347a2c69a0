/*
 * Declares, through annotations only, a transparent status bar and ForgetPasswordMerchantFragment
 * as its content, with an empty title.
 */
package app.khl.gdktxtech.com.login.activity;

import app.khl.gdktxtech.app.activity.BaseActivity;
import app.khl.gdktxtech.app.annotation.Content;
import app.khl.gdktxtech.app.annotation.StatusBar;

@StatusBar(transparent = true)
@Content(name = "app.khl.gdktxtech.com.login.fragment.ForgetPasswordMerchantFragment", title = "")
public class ForgetPasswordMerchantActivity extends BaseActivity {
}
