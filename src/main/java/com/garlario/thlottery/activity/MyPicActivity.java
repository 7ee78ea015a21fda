/*
 * Shows the files in the drawings folder as a two-column grid, one cell per file path.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.MyPicAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.widget.paletteui.SaveDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Saved drawings, newest first.
 */
public class MyPicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.status_bar);
        setContentView(R.layout.activity_job_list);
        initTitleBar("我的作品");
        List<String> paths = new ArrayList<>();
        // listFiles returns null when the folder is missing or cannot be read, which leaves the
        // grid empty.
        File[] files = SaveDialog.picDir(this).listFiles();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getPath());
            }
        }
        // Sorts by comparing the path strings character by character, in reverse, not by numeric
        // value. For example, pic_2.png comes before pic_10.png because '2' sorts after '1'.
        Collections.sort(paths, Collections.<String>reverseOrder());
        RecyclerView rvContent = (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        rvContent.setAdapter(new MyPicAdapter(paths));
    }
}
