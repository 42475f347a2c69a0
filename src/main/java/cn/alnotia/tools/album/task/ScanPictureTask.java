/*
 * Scans the device's external image store on a background thread, groups each picture into an
 * album folder by its bucket display name, and hands the grouped list to a listener on the main
 * thread. doInBackground fills the shared fields list, cache and mLastAccessList, and
 * onPostExecute only reads list, so the callback sees the finished result. When the scan succeeds,
 * five preset folders are listed, even if empty, ahead of any folders found during the scan. A
 * recent-pictures entry is put in front of them all.
 */
package cn.alnotia.tools.album.task;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import cn.alnotia.tools.album.AlbumDirEntity;
import cn.alnotia.tools.album.AlbumEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 扫描图片
 *
 */
public class ScanPictureTask extends AsyncTask<Void, Void, Void> {

    private Context context;
    private OnScanPictureListener listener;
    private final static String[] STORE_IMAGES = { MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.BUCKET_DISPLAY_NAME };

    /**
     * Final result in display order; this is the list passed to the callback.
     */
    private ArrayList<AlbumDirEntity> list = new ArrayList<>();
    private ArrayList<AlbumEntity> mLastAccessList = new ArrayList<>();
    /**
     * Maps a bucket display name to its folder entry so each row finds its folder in one lookup;
     * the preset keys route matching buckets into the preset entries.
     */
    private Map<String, AlbumDirEntity> cache = new HashMap<>();
    private AlbumDirEntity mLastAccessEntity, mCameraEntity, mScreenshotsEntity,
            mKtxhEntity, mWeiXinEntity, mQQEntity;

    public ScanPictureTask(Context context, OnScanPictureListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Cursor cursor = null;
        try {
            // Rows come newest first, which orders pictures within each folder and also lets the
            // first 24 rows form the recent entry.
            cursor = MediaStore.Images.Media.query(context.getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            cache.clear();
            list.clear();
            mLastAccessList.clear();

            mLastAccessEntity = new AlbumDirEntity();
            mCameraEntity = new AlbumDirEntity();
            mScreenshotsEntity = new AlbumDirEntity();
            mKtxhEntity = new AlbumDirEntity();
            mWeiXinEntity = new AlbumDirEntity();
            mQQEntity = new AlbumDirEntity();

            mLastAccessEntity.setDirName("最近添加");//最近的照片
            mCameraEntity.setDirName("相机胶卷");//相机拍照
            mScreenshotsEntity.setDirName("截屏");//屏幕截图
            mKtxhEntity.setDirName("示例相册");
            mWeiXinEntity.setDirName("微信");
            mQQEntity.setDirName("QQ");
            list.add(mCameraEntity);
            list.add(mScreenshotsEntity);
            list.add(mKtxhEntity);
            list.add(mWeiXinEntity);
            list.add(mQQEntity);

            cache.put("Camera", mCameraEntity);
            cache.put("Screenshots", mScreenshotsEntity);
            cache.put("ktxh_images", mKtxhEntity);
            cache.put("WeiXin", mWeiXinEntity);
            cache.put("QQ_Images", mQQEntity);

            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                long addTime = cursor.getLong(1);
                String dirName = cursor.getString(2);
                if (cache.containsKey(dirName)) {
                    AlbumDirEntity dirEntity = cache.get(dirName);
                    ArrayList<AlbumEntity> dirList = dirEntity.getList();
                    // Preset entries get no list assigned here, so one is created on the first
                    // matching row.
                    if(dirList == null){
                        dirList = new ArrayList<AlbumEntity>();
                        dirEntity.setList(dirList);
                    }
                    AlbumEntity albumEntity = new AlbumEntity();
                    albumEntity.setPath(path);
                    albumEntity.setAddTime(addTime);
                    dirList.add(albumEntity);
                    // Caps the recent entry at 24; since rows arrive newest first across all
                    // folders, it holds the 24 newest pictures overall.
                    if(mLastAccessList.size() < 24) mLastAccessList.add(albumEntity);
                }else{
                    // A bucket seen for the first time gets its own entry, appended after the
                    // presets, so non-preset folders appear in the order of their newest picture;
                    // a null bucket name also works because HashMap accepts a null key.
                    AlbumDirEntity entity = new AlbumDirEntity();
                    entity.setDirName(dirName);
                    ArrayList<AlbumEntity> dirList = new ArrayList<AlbumEntity>();
                    AlbumEntity albumEntity = new AlbumEntity();
                    albumEntity.setPath(path);
                    albumEntity.setAddTime(addTime);
                    dirList.add(albumEntity);
                    if(mLastAccessList.size() < 24) mLastAccessList.add(albumEntity);
                    entity.setList(dirList);
                    cache.put(dirName, entity);
                    list.add(entity);
                }
            }
            mLastAccessEntity.setList(mLastAccessList);
            // Inserting at index 0 gives the final order: recent, Camera, Screenshots,
            // ktxh_images, WeiXin, QQ_Images, then discovered folders.
            list.add(0, mLastAccessEntity);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure discards partial results, so the listener gets an empty list rather than
            // half a scan.
            list.clear();
        }finally{
            if(cursor != null){
                cursor.close();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs on the main thread after doInBackground returns; with no listener the result is
        // dropped.
        if(listener != null){
            listener.callback(list);
        }
    }

    public interface OnScanPictureListener{
        void callback(ArrayList<AlbumDirEntity> list);
    }

}
