package app.khl.gdktxtech.com.diary.activity;

import app.khl.gdktxtech.app.activity.BaseActivity;
import app.khl.gdktxtech.app.annotation.Content;
import app.khl.gdktxtech.app.annotation.StatusBar;

/**
 * 上传种植日志
 */
@Content(name = "app.khl.gdktxtech.com.diary.fragment.DiaryUploadFragment", title = "")
@StatusBar(transparent = true)
public class DiaryUploadActivity extends BaseActivity {



}
