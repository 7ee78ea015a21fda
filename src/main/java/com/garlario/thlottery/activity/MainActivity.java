/*
 * Builds the home screen: ten fragments in a swipeable pager with one tab each, plus a view that
 * opens the health screen. Fragments and tab titles are two parallel lists matched by position, so
 * the first fragment gets the first title, and so on.
 */
package com.garlario.thlottery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.TabFragAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.CaiPuClassifyFragment;
import com.garlario.thlottery.fragment.HomeCpFragment;
import com.garlario.thlottery.fragment.HomeFoot1Fragment;
import com.garlario.thlottery.fragment.HomeFoot2Fragment;
import com.garlario.thlottery.fragment.HomeJzFragment;
import com.garlario.thlottery.fragment.LotteryHistoryFragment;
import com.garlario.thlottery.fragment.MoreChFragment;
import com.garlario.thlottery.fragment.NewsJobFragment;
import com.garlario.thlottery.fragment.PaletteFragment;
import com.garlario.thlottery.fragment.PostCpFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This order sets the tab order. Adding or moving a fragment means changing the title list
        // below in the same way, or titles land on the wrong pages.
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.<Fragment>asList(
                HomeFoot1Fragment.newInstance(), HomeFoot2Fragment.newInstance(),
                LotteryHistoryFragment.newInstance(), HomeJzFragment.newInstance(),
                NewsJobFragment.newInstance(), HomeCpFragment.newInstance(),
                CaiPuClassifyFragment.newInstance(), PostCpFragment.newInstance(),
                PaletteFragment.newInstance(), MoreChFragment.newInstance()));
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // Ten titles for ten fragments, paired with them by index.
        viewPager.setAdapter(new TabFragAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList("比分", "赛事", "开奖", "兼职", "资讯", "菜谱", "分类", "晒菜", "画板", "学画")));
        // Every page keeps its view, so its cards and strokes stay when the user comes back.
        viewPager.setOffscreenPageLimit(fragments.size());
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // The health screen opens as a separate activity rather than as a pager tab.
        findViewById(R.id.tv_health).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, HealthActivity.class));
            }
        });
    }
}
