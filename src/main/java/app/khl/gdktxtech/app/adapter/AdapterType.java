package app.khl.gdktxtech.app.adapter;

import android.databinding.BaseObservable;

/**
 * Base of the list items shown by ListTypeBindAdapter: the view type picks the row layout.
 * The field is transient, so Gson neither reads nor writes it and it cannot clash with a field of
 * a subclass.
 */
public class AdapterType extends BaseObservable {

    private transient int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
