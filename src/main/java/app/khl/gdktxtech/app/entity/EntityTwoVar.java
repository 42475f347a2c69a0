/*
 * Plain mutable holder with a getter and setter per field and no checks; unset fields stay 0 or
 * null.
 */
package app.khl.gdktxtech.app.entity;

/**
 * 两个值的实体:key(序号)、value(显示的文字),以及可选的id
 */
public class EntityTwoVar {

    private int key;

    private String value;

    private String id;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
