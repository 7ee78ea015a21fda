/*
 * Shows a fixed notes layout under a title bar, with no data loading.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;

public class NotesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        initTitleBar("购彩须知");
    }
}
