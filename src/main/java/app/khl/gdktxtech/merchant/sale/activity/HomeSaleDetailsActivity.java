/*
 * An activity with no code of its own. @Content names the sale-details fragment class and an empty
 * title, and @StatusBar requests a transparent status bar, for BaseActivity to act on.
 */
package app.khl.gdktxtech.merchant.sale.activity;

import app.khl.gdktxtech.app.activity.BaseActivity;
import app.khl.gdktxtech.app.annotation.Content;
import app.khl.gdktxtech.app.annotation.StatusBar;

@Content(name = "app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment", title = "")
@StatusBar(transparent = true)
public class HomeSaleDetailsActivity extends BaseActivity {

}
