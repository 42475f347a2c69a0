/*
 * Spring tab that swaps among three SpringBarFragment children under a top bar. Its SpringBarModel
 * is shared with the data binding and holds the selected position. initUI replays that position at
 * start, and each onClickTopBar call updates it before fragmentSet rebuilds the frame.
 */
package app.khl.gdktxtech.com.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.SpringFragmentBinding;
import app.khl.gdktxtech.com.spring.fragment.SpringBarFragment;
import app.khl.gdktxtech.com.spring.model.SpringBarModel;

public class SpringFragment extends BaseFragment {

    private SpringFragmentBinding binding;
    private SpringBarModel model = new SpringBarModel();
    /**
     * One child per tab, built with this fragment and reused each time its tab is picked again.
     */
    private SpringBarFragment fragment1 = new SpringBarFragment();
    private SpringBarFragment fragment2 = new SpringBarFragment();
    private SpringBarFragment fragment3 = new SpringBarFragment();

    @Override
    protected int getContentViewId() {
        return R.layout.spring_fragment;
    }

    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);
        onClickTopBar(model.getPosition());
    }

    public void fragmentSet() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Bundle arguments = new Bundle();
        // Tab 0 asks for queryDays 1, tab 1 for 7 and tab 2 for 0. Any other value begins a
        // transaction but never commits it, so the frame keeps its current child.
        switch (model.getPosition()) {
            case 0:
                arguments.putInt("queryDays", 1);
                fragment1.setArguments(arguments);
                // Every switch is pushed onto the back stack. commitAllowingStateLoss lets the
                // replace succeed even after instance state has been saved.
                transaction.addToBackStack(null);
                transaction.replace(R.id.mFrameLayout, fragment1);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                arguments.putInt("queryDays", 7);
                fragment2.setArguments(arguments);
                transaction.addToBackStack(null);
                transaction.replace(R.id.mFrameLayout, fragment2);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                arguments.putInt("queryDays", 0);
                fragment3.setArguments(arguments);
                transaction.addToBackStack(null);
                transaction.replace(R.id.mFrameLayout, fragment3);
                transaction.commitAllowingStateLoss();
                break;
        }
    }

    public void onClickTopBar(int position) {
        // Writing the model first matters because fragmentSet switches on the model's position and
        // never sees this parameter.
        model.setPosition(position);
        fragmentSet();
    }

}
