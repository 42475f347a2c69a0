package app.khl.gdktxtech.app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.khl.gdktxtech.com.khcome.BR;

import java.util.List;

/**
 * List adapter with one data-binding row layout. Each row gets the variables item, fragment (the
 * handler), context and position, as far as its binding has them; convert can be overridden to
 * do more.
 */
public class ListBindAdapter<T> extends BaseAdapter {

    protected Context context;
    protected Object handler;
    protected List<T> list;
    protected int layoutId;
    private LayoutInflater inflater;

    public ListBindAdapter(Context context, List<T> list, int layoutId) {
        this(context, null, list, layoutId);
    }

    /**
     * @param handler the object the row layout calls back, usually the fragment
     */
    public ListBindAdapter(Context context, Object handler, List<T> list, int layoutId) {
        this.context = context;
        this.handler = handler;
        this.list = list;
        this.layoutId = layoutId;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        convert(binding, getItem(position), position);
        return binding.getRoot();
    }

    public void convert(ViewDataBinding binding, T item, int position) {
        setVariable(binding, BR.item, item);
        if (handler != null) {
            setVariable(binding, BR.fragment, handler);
        }
        setVariable(binding, BR.context, context);
        setVariable(binding, BR.position, position);
        binding.executePendingBindings();
    }

    /**
     * Sets a variable if the binding has it. The generated setVariable casts the value to the
     * variable's type without a check, so a value of another type (say a different fragment) is
     * skipped here.
     */
    static boolean setVariable(ViewDataBinding binding, int variableId, Object value) {
        try {
            return binding.setVariable(variableId, value);
        } catch (ClassCastException e) {
            return false;
        }
    }
}
