/*
 * Lets the user pick up to a caller-given number of local photos from a grid and returns them to
 * the caller. onCreate registers a local broadcast receiver, binds AlbumAdapter to the static list
 * and starts ScanPictureTask, whose callback fills that list from the first directory found. Check
 * taps reach OnAlbumListener, which adds to or removes from mSelectedList and renumbers through
 * sort(); updateBottomView keeps the bottom buttons in step with the selection size. Directory
 * changes and close commands arrive as local broadcasts, preview screens report through
 * onActivityResult, and callback() sends mSelectedList back under DATA_CALL_BACK_KEY.
 */
package cn.alnotia.tools.album;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import cn.alnotia.R;
import cn.alnotia.tools.album.task.ScanPictureTask;
import cn.alnotia.utils.StringUtils;

import java.util.ArrayList;

/**
 * 本地相册主界面
 */
public class AlbumActivity extends Activity {

    /**
     * 相册图片最大张数指定的字段
     */
    public static final String ALBUM_MAX_NUMBER_PHOTO = "max_number_photo";

    /**
     * 相册选择后响应的字段
     */
    public static final String DATA_CALL_BACK_KEY = "images";

    /**
     * 响应的广播地址
     */
    public static final String ALBUM_RECEIVER_ACTION = "cn.alnotia.ablum.receiver.action";
    /**
     * Values of the "cmd" extra read by MBroadcastReceiver; the change-dir command also expects an
     * AlbumDirEntity under the "data" extra.
     */
    public static final String ALBUM_CMD_CHANGE_DIR = "album.cmd.change.dir";
    public static final String ALBUM_CMD_CLOSE = "album.cmd.close";


    /**
     * Request code for both preview launches; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int REQUEST_ALBUM_PREVIEW = 100;

    /* 上下文 */
    private Context context = this;

    // UI XML
    private Button mBtnBack;
    private TextView mTvTitle;
    private TextView mTvCancel;
    private GridView mGridView;
    private TextView mTvPreview;
    private TextView mBtnFinish;

    // 数据参数
    private int maxNumber;

    // 相册数据
    public static ArrayList<AlbumEntity> list = new ArrayList<>();
    /**
     * Selected entries in the order they were checked; after sort() each entry's number equals its
     * index plus one. Being static, like list, both outlive this activity instance and are reset
     * only when a scan result or another directory is loaded.
     */
    public static ArrayList<AlbumEntity> mSelectedList = new ArrayList<>();

    // 适配器
    private AlbumAdapter adapter;
    // 相册目录集合
    public ArrayList<AlbumDirEntity> mDirList;
    // 当前选择的相册目录
    private AlbumDirEntity mCurrentDirEntity;
    /**
     * Registered in initUI and unregistered in onDestroy.
     */
    private MBroadcastReceiver receiver = new MBroadcastReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        initUI();
    }

    /**
     * 初始化UI操作
     */
    private void initUI() {

        IntentFilter filter = new IntentFilter(ALBUM_RECEIVER_ACTION);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);


        // Defaults to 1 when the caller passes no limit, so OnAlbumListener then refuses a second
        // check.
        maxNumber = getIntent().getIntExtra(ALBUM_MAX_NUMBER_PHOTO, 1);

        mBtnBack = (Button) findViewById(R.id.mBtnBack);
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        mTvCancel = (TextView) findViewById(R.id.mTvCancel);
        mGridView = (GridView) findViewById(R.id.mGridView);
        mTvPreview = (TextView) findViewById(R.id.mTvPreview);
        mBtnFinish = (Button) findViewById(R.id.mBtnFinish);

        /* 设置左侧返回的图标 */
        Drawable drawable1 = ContextCompat.getDrawable(context, R.drawable.icon_back_white);
        // setCompoundDrawables draws with the drawable's current bounds, and a freshly loaded
        // drawable has empty bounds, so the icon is sized to the x24 by x40 dimensions first or it
        // would not appear.
        int width = context.getResources().getDimensionPixelSize(R.dimen.x24);
        int height = context.getResources().getDimensionPixelSize(R.dimen.x40);
        drawable1.setBounds(0, 0, width, height);
        mBtnBack.setCompoundDrawables(drawable1, null, null, null);

        /* 相册列表适配器 */
        adapter = new AlbumAdapter(context, list, new OnAlbumListener());
        // The adapter keeps a reference to the static list, so later code refills that list in
        // place and then only calls notifyDataSetChanged.
        mGridView.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        mBtnBack.setOnClickListener(new OnViewClickListener());
        mTvCancel.setOnClickListener(new OnViewClickListener());
        mTvPreview.setOnClickListener(new OnViewClickListener());
        mBtnFinish.setOnClickListener(new OnViewClickListener());
        // Photos arrive later through OnScanPictureListener.callback; until then the grid shows
        // whatever the static list already holds.
        startScanPicture();
    }

    /**
     * 界面回调触发
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from preview finishes this screen with the current selection; a cancel
        // renumbers the selection and redraws the grid so checks and numbers match mSelectedList
        // again.
        if (requestCode == REQUEST_ALBUM_PREVIEW) {
            if (resultCode == RESULT_OK) {
                callback(RESULT_OK);
            } else if (resultCode == RESULT_CANCELED) {
                sort();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.receiver);
        }
    }

    /**
     * 开始扫描本地相片
     */
    private void startScanPicture() {
        ScanPictureTask task = new ScanPictureTask(context, new OnScanPictureListener());
        task.execute();
    }

    /**
     * 切换显示的相册目录
     */
    private void updateDir(AlbumDirEntity newEntity) {
        // Does nothing before a scan has set a current directory, or when the chosen directory has
        // the same name as the current one, so reselecting the open folder keeps the selection.
        if (mCurrentDirEntity == null || mCurrentDirEntity.getDirName().equals(newEntity.getDirName())) {
            return;
        }
        mCurrentDirEntity = newEntity;
        mTvTitle.setText(newEntity.getDirName());
        // Switching folders drops the whole selection, because the selected entries belong to the
        // previous folder's list.
        list.clear();
        mSelectedList.clear();
        ArrayList<AlbumEntity> arrays = newEntity.getList();
        if (arrays != null && !arrays.isEmpty()) {
            for (AlbumEntity item : arrays) {
                // Each photo is copied into a new unchecked AlbumEntity keyed by
                // StringUtils.getMD5 of its path bytes, so the directory's own entities are left
                // untouched.
                AlbumEntity entity = new AlbumEntity();
                String path = item.getPath();
                entity.setKey(StringUtils.getMD5(path.getBytes(), 16));
                entity.setPath(path);
                entity.setChecked(false);
                list.add(entity);
            }
        }
        adapter.notifyDataSetChanged();
        updateBottomView();
    }

    /**
     * 返回的响应
     */
    private void callback(int resultCode) {
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            // The ArrayList goes in as a Serializable extra, and the caller gets the entries in
            // the order they were checked.
            intent.putExtra(DATA_CALL_BACK_KEY, mSelectedList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }


    /**
     * 排序
     */
    private void sort() {
        // Renumbers selected entries by their position and redraws only cells whose number
        // changed. Example: A=1, B=2 and C=3 are selected and B is unchecked; the list becomes [A,
        // C], C is set to 2 and its cell is redrawn, and A is left alone.
        for (int i = 0; i < mSelectedList.size(); i++) {
            AlbumEntity entity = mSelectedList.get(i);
            int number = entity.getNumber();
            if (number != (i + 1)) {
                entity.setNumber(i + 1);
                int position = list.indexOf(entity);
                adapter.updateView(mGridView, position);
            }
        }
        updateBottomView();
    }

    /**
     * 更新底部的View
     */
    private void updateBottomView() {
        if (mSelectedList.size() > 0) {
            mBtnFinish.setEnabled(true);
            mTvPreview.setEnabled(true);
            // The finish button text is the count followed by ")", so three selected shows "3)".
            mBtnFinish.setText(mSelectedList.size() + ")");
        } else {
            mBtnFinish.setEnabled(false);
            mTvPreview.setEnabled(false);
            mBtnFinish.setText("");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always cancels and is consumed; every other key returns false, whatever the
        // superclass returned.
        super.onKeyDown(keyCode, event);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                callback(RESULT_CANCELED);
                return true;
            default:
                return false;
        }
    }


    /**
     * 相册命令的广播接收器
     */
    private class MBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Commands come through the "cmd" extra; a missing or unknown command is ignored.
            String cmd = intent.getStringExtra("cmd");
            if (ALBUM_CMD_CHANGE_DIR.equals(cmd)) {
                AlbumDirEntity newEntity = (AlbumDirEntity) intent.getSerializableExtra("data");
                updateDir(newEntity);
            } else if (ALBUM_CMD_CLOSE.equals(cmd)) {
                callback(RESULT_CANCELED);
            }
        }
    }

    /**
     * 界面按钮的点击事件
     */
    private class OnViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // 点击返回
            if (v.getId() == R.id.mBtnBack) {
                // Opens the directory list with the scanned directories; mDirList is still null if
                // the scan has not called back yet.
                Intent intent = new Intent(context, AlbumDirListActivity.class);
                intent.putExtra("data", mDirList);
                startActivity(intent);
            } else if (v.getId() == R.id.mTvCancel) {
                callback(RESULT_CANCELED);
            } else if (v.getId() == R.id.mTvPreview) {
                Intent intent = new Intent(context, AlbumPreviewActivity.class);
                intent.putExtra(ALBUM_MAX_NUMBER_PHOTO, maxNumber);
                // The preview button opens at position 0 with type 1, while tapping a cell passes
                // that cell's position with type 0.
                intent.putExtra("album_current_photo_position", 0);
                intent.putExtra("album_preview_type", 1);
                startActivityForResult(intent, REQUEST_ALBUM_PREVIEW);
            } else if (v.getId() == R.id.mBtnFinish) {
                callback(RESULT_OK);
            }
        }
    }

    /**
     * 监听器
     */
    private class OnAlbumListener implements AlbumAdapter.OnAlbumListener {

        @Override
        public void onChecked(boolean checkd, int position, AlbumAdapter.ViewHolder holder) {
            // 选中时先判断是否已达到最大张数
            if (checkd) {
                // Only checking is limited, and unchecking always goes through. With maxNumber 3
                // and three already selected, a fourth check shows a toast and leaves the entity
                // unchecked.
                if (mSelectedList.size() >= maxNumber) {
                    Toast.makeText(context, "你最多只能选择" + maxNumber + "", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            AlbumEntity entity = list.get(position);
            entity.setChecked(checkd);
            if (checkd) {
                // A new check is appended, so sort() gives it the number equal to the list size.
                // An uncheck resets the number to 0 and redraws the cell here, because sort() only
                // redraws entries that are still selected.
                mSelectedList.add(entity);
            } else {
                mSelectedList.remove(entity);
                entity.setNumber(0);
                adapter.updateView(mGridView, position);
            }
            sort();
        }

        @Override
        public void onClick(int position) {
            Intent intent = new Intent(context, AlbumPreviewActivity.class);
            intent.putExtra(ALBUM_MAX_NUMBER_PHOTO, maxNumber);
            intent.putExtra("album_current_photo_position", position);
            intent.putExtra("album_preview_type", 0);
            startActivityForResult(intent, REQUEST_ALBUM_PREVIEW);
        }
    }


    /**
     * 扫描本地照片回调
     */
    private class OnScanPictureListener implements ScanPictureTask.OnScanPictureListener {

        @Override
        public void callback(ArrayList<AlbumDirEntity> data) {
            // Stored even when null or empty, so the back button always passes the latest scan
            // result.
            mDirList = data;
            if (data == null || data.isEmpty()) {
                return;
            }
            // The first directory returned is shown by default; the rest stay available in
            // mDirList.
            mCurrentDirEntity = data.get(0);
            mTvTitle.setText(mCurrentDirEntity.getDirName());
            ArrayList<AlbumEntity> arrays = mCurrentDirEntity.getList();
            list.clear();
            mSelectedList.clear();
            if (arrays != null && !arrays.isEmpty()) {
                for (AlbumEntity item : arrays) {
                    AlbumEntity entity = new AlbumEntity();
                    String path = item.getPath();
                    entity.setKey(StringUtils.getMD5(path.getBytes(), 16));
                    entity.setPath(path);
                    entity.setChecked(false);
                    list.add(entity);
                }
            }

            adapter.notifyDataSetChanged();
            updateBottomView();
        }
    }

}
