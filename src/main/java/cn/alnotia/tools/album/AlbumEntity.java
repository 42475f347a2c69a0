/*
 * Serializable record of one album item: its file path, an identifying key, its selection state
 * and 1-based selection order, the time it was added, and whether it is a photo or the add button.
 * Every field is set through a plain setter with no checks.
 */
package cn.alnotia.tools.album;

import java.io.Serializable;

/**
 * 相册中的一张照片
 */
public class AlbumEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 照片的本地路径
     */
    private String path;

    /**
     * 照片的标识(路径的16位MD5)
     */
    private String key;

    /**
     * 是否选中
     */
    private boolean checked;

    /**
     * 选中的序号,从1开始,未选中为0
     */
    private int number;

    /**
     * 添加到相册的时间
     */
    private long addTime;

    /**
     * 类型:0为照片,1为"添加照片"按钮
     */
    private int type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Kept in step with checked by AlbumPreviewActivity.toggleChecked, which renumbers the whole
     * selected list whenever a photo is unchecked.
     */
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
