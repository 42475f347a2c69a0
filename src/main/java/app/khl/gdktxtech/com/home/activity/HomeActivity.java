/*
 * Full-screen host with a transparent status bar whose annotated content is HomeFragment with an
 * empty title.
 */
package app.khl.gdktxtech.com.home.activity;

import app.khl.gdktxtech.app.activity.BaseActivity;
import app.khl.gdktxtech.app.annotation.Content;
import app.khl.gdktxtech.app.annotation.StatusBar;

@StatusBar(transparent = true)
@Content(name = "app.khl.gdktxtech.com.home.fragment.HomeFragment", title = "")
public class HomeActivity extends BaseActivity {
}
