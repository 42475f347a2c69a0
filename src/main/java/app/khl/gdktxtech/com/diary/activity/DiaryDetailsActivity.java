/*
 * Diary details screen: its annotation names the fragment class that supplies content and asks for
 * a transparent status bar.
 */
package app.khl.gdktxtech.com.diary.activity;

import app.khl.gdktxtech.app.activity.BaseActivity;
import app.khl.gdktxtech.app.annotation.Content;
import app.khl.gdktxtech.app.annotation.StatusBar;

@Content(name = "app.khl.gdktxtech.com.diary.fragment.DiaryDetailsFragment", title = "")
@StatusBar(transparent = true)
public class DiaryDetailsActivity extends BaseActivity {

}
