/*
 * Holds the search type; setSearchType changes it without notifying bound views.
 */
package app.khl.gdktxtech.com.search.model;

import android.databinding.BaseObservable;

/**
 * 搜索类型:0 领用,1 踏青,2 发布。
 * 布局不显示它,所以不是绑定属性(BR里没有searchType),设置后不发通知。
 */
public class SearchModel extends BaseObservable {

    private int searchType;

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
