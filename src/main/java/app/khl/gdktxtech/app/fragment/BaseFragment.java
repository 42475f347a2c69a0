package app.khl.gdktxtech.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every screen fragment. It inflates the layout of getContentViewId (with a plain
 * LayoutInflater, so that subclasses can bind the view themselves) and then calls initUI.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity.
     */
    protected Context context;
    /**
     * The inflated content view.
     */
    protected View view;
    /**
     * One-shot request gate of the list screens: 0 lets the next query go out, 1 holds it.
     */
    protected int isRefresh = 0;
    /**
     * Time of the last list refresh, in milliseconds; 0 until a screen sets it.
     */
    protected long mPreUpdateTime;

    protected abstract int getContentViewId();

    protected abstract void initUI();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        view = inflater.inflate(getContentViewId(), container, false);
        initUI();
        return view;
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Called by BaseActivity when its activity restarts; subclasses override it to reload.
     */
    public void onRestart() {
    }

    /**
     * Keys other than BACK that BaseActivity passes on; returns whether the key was handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
