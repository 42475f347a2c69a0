/*
 * Declares no code of its own: @Content names ManualInputFragment as its content, and @StatusBar
 * requests a transparent status bar.
 */
package app.khl.gdktxtech.merchant.home.activity;

import app.khl.gdktxtech.app.activity.BaseActivity;
import app.khl.gdktxtech.app.annotation.Content;
import app.khl.gdktxtech.app.annotation.StatusBar;

@Content(name = "app.khl.gdktxtech.merchant.home.fragment.ManualInputFragment", title = "")
@StatusBar(transparent = true)
public class ManualInputActivity extends BaseActivity {
}
