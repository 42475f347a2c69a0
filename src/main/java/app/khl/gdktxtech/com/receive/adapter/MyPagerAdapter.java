/*
 * Serves a fixed list of fragments to a ViewPager. Position n maps straight to fragments.get(n),
 * and the page count is the size of the list.
 */
package app.khl.gdktxtech.com.receive.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.khl.gdktxtech.com.utils.model.IntentModel;

import java.util.ArrayList;

/**
 * 列表分页适配器:领用、踏青、发布的列表页,以及商户订单、售后的列表页。
 * 每页的查询条件在列表Fragment自己的BarListModel里;状态标签的文字在页面布局的状态栏(mLnState)上,
 * 标签条(mPst)只用来指示当前页,所以页标题为空字符串。
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private IntentModel intentModel;
    private ArrayList<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, IntentModel intentModel, ArrayList<Fragment> fragments) {
        super(fm);
        this.intentModel = intentModel;
        this.fragments = fragments;
    }

    /**
     * Leaves intentModel null.
     */
    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        this(fm, null, fragments);
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment is attached for that position, so each
     * list entry is added once and then reused. The position must be below getCount.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
