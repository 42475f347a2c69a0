/*
 * Diary tab that switches among three child list fragments from a top bar. initUI binds the layout
 * to this fragment and a DiaryModel, then replays the model's stored position so the matching
 * child is shown. Each later tap stores the new position in the same model and swaps the child in
 * the frame.
 */
package app.khl.gdktxtech.com.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.com.diary.fragment.DiaryBarFragment;
import app.khl.gdktxtech.com.diary.model.DiaryModel;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.DiaryFragmentBinding;

public class DiaryFragment extends BaseFragment {

    private DiaryFragmentBinding binding;
    private DiaryModel model = new DiaryModel();
    /**
     * One DiaryBarFragment per tab, created once and reused on every switch, so a returning tab
     * gets the same instance.
     */
    private DiaryBarFragment fragment1 = new DiaryBarFragment();
    private DiaryBarFragment fragment2 = new DiaryBarFragment();
    private DiaryBarFragment fragment3 = new DiaryBarFragment();

    @Override
    protected int getContentViewId() {
        return R.layout.diary_fragment;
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
        // Positions 0, 1 and 2 pass queryDays 1, 7 and 0 to their own child. Any other position
        // begins a transaction but commits nothing, leaving the current child in place.
        switch (model.getPosition()) {
            case 0:
                arguments.putInt("queryDays", 1);
                fragment1.setArguments(arguments);
                // Each switch is also pushed onto the back stack. commitAllowingStateLoss lets the
                // swap go through even after state has been saved.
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
        // The position is written to the model first because fragmentSet reads it back from there,
        // not from this argument.
        model.setPosition(position);
        fragmentSet();
    }
}
