/*
 * Drives a ListView whose rows use different layouts, picked per item by its view type and filled
 * through data binding. getViewTypeCount and getItemViewType tell the ListView how many layouts
 * there are and which one a row needs, so the recycled view that getView receives always has that
 * row's layout. convert then sets the shared variables.
 */
package app.khl.gdktxtech.app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.khl.gdktxtech.com.khcome.BR;

import java.util.List;

/**
 * List adapter with several data-binding row layouts: the item's view type is the key into
 * layoutIds. Each row gets the variables item, model, fragment and click (both the handler) and
 * context, as far as its binding has them and the handler fits.
 */
public class ListTypeBindAdapter<T extends AdapterType> extends BaseAdapter {

    protected Context context;
    protected Object handler;
    protected List<T> list;
    /**
     * view type -> layout id
     */
    protected SparseArray<Integer> layoutIds;
    private LayoutInflater inflater;

    public ListTypeBindAdapter(Context context, Object handler, List<T> list, SparseArray<Integer> layoutIds) {
        this.context = context;
        this.handler = handler;
        this.list = list;
        this.layoutIds = layoutIds;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return layoutIds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the view type key to its index, which the ListView needs in the range
        // 0..getViewTypeCount()-1: with keys 10 and 20, an item of type 20 gets 1.
        return layoutIds.indexOfKey(getItem(position).getViewType());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T t = getItem(position);
        ViewDataBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, layoutIds.get(t.getViewType()), parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        convert(position, binding, t);
        return binding.getRoot();
    }

    public void convert(int position, ViewDataBinding binding, T t) {
        // The item goes to both item and model, and the handler to both fragment and click, so a
        // layout may use either name.
        ListBindAdapter.setVariable(binding, BR.item, t);
        ListBindAdapter.setVariable(binding, BR.model, t);
        if (handler != null) {
            ListBindAdapter.setVariable(binding, BR.fragment, handler);
            ListBindAdapter.setVariable(binding, BR.click, handler);
        }
        ListBindAdapter.setVariable(binding, BR.context, context);
        // Applies the values now instead of on the next frame, so a reused row never shows the
        // previous item's data.
        binding.executePendingBindings();
    }
}
