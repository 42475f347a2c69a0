/*
 * Declares, through its annotations, a screen whose content is SpringDetailsFragment named by its
 * class name, with a transparent status bar and an empty title; the class body adds nothing.
 */
package app.khl.gdktxtech.com.spring.activity;

import app.khl.gdktxtech.app.activity.BaseActivity;
import app.khl.gdktxtech.app.annotation.Content;
import app.khl.gdktxtech.app.annotation.StatusBar;

@StatusBar(transparent = true)
@Content(name = "app.khl.gdktxtech.com.spring.fragment.SpringDetailsFragment",
        title = "")
public class SpringDetailsActivity extends BaseActivity {
}
