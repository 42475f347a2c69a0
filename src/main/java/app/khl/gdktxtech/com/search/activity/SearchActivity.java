/*
 * Hosts the search screen: the Content annotation names SearchFragment as its body with an empty
 * title, and StatusBar asks for a transparent bar.
 */
package app.khl.gdktxtech.com.search.activity;

import app.khl.gdktxtech.app.activity.BaseActivity;
import app.khl.gdktxtech.app.annotation.Content;
import app.khl.gdktxtech.app.annotation.StatusBar;

@Content(name = "app.khl.gdktxtech.com.search.fragment.SearchFragment", title = "")
@StatusBar(transparent = true)
public class SearchActivity extends BaseActivity {
}
