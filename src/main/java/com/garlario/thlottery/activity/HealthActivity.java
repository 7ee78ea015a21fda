/*
 * Builds a tabbed screen of health pages from two string resource arrays, titles and ids, paired
 * by index. Each id creates one HealthItem2Fragment and each title one tab. The fragments go to a
 * TabFragAdapter behind a ViewPager that the TabLayout then follows.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.TabFragAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.HealthItem2Fragment;
import com.garlario.thlottery.widget.IconTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HealthActivity extends BaseActivity {


    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tab_layout2)
    TabLayout tabLayout2;
    @Bind(R.id.view_pager2)
    ViewPager viewPager2;

    /**
     * Holds the pages in tab order; the adapter is given this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health);
        initView();
    }

    private void initView() {
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.health_title));
        List<String> ids = Arrays.asList(getResources().getStringArray(R.array.health_id));
        // The loop runs over titles, so the id array must have at least as many entries; extra ids
        // are ignored.
        for (int i = 0; i < titles.size(); i++) {
            mFragments.add(new HealthItem2Fragment(ids.get(i)));
            tabLayout2.addTab(tabLayout2.newTab().setText(titles.get(i)));
        }
        TabFragAdapter adapter = new TabFragAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager2.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive, so with five tabs none is
        // destroyed while paging.
        viewPager2.setOffscreenPageLimit(4);
        // setupWithViewPager repopulates the tabs from the adapter, replacing the ones added in
        // the loop.
        tabLayout2.setupWithViewPager(viewPager2);
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
