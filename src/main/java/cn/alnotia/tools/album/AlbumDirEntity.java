/*
 * Serializable holder pairing a directory name with the photos in it; both fields are plain
 * get/set properties with no copying or checks.
 */
package cn.alnotia.tools.album;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 相册目录,包含目录下的照片
 */
public class AlbumDirEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 目录名称
     */
    private String dirName;

    /**
     * 目录下的照片,没有照片时为null
     */
    private ArrayList<AlbumEntity> list;

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public ArrayList<AlbumEntity> getList() {
        return list;
    }

    public void setList(ArrayList<AlbumEntity> list) {
        this.list = list;
    }
}
