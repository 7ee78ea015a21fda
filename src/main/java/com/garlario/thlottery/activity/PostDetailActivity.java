/*
 * Shows one user post passed in the intent under postBean: the avatar, name, creation time and
 * text, with the post's images in a three-column grid.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.NineImageAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.bmob.CpPost;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.status_bar);
        setContentView(R.layout.activity_post_detail);
        CpPost post = (CpPost) getIntent().getSerializableExtra("postBean");
        initTitleBar("详情");
        ImageLoaderManager.LoadImage(this, post.getUser_photo(), (ImageView) findViewById(R.id.iv_user_photo));
        ((TextView) findViewById(R.id.tv_user_name)).setText(post.getUsername());
        ((TextView) findViewById(R.id.tv_time)).setText(post.getCreatedAt());
        ((TextView) findViewById(R.id.tv_content)).setText(post.getContent());

        // content_image holds a JSON array of strings, and each string is itself a JSON object
        // with a url field. For example, an array whose only element is the string {"url":"a.jpg"}
        // yields a.jpg.
        ArrayList<String> urls = new ArrayList<>();
        // Any exception while parsing stops the loop. URLs read before the failure stay in the
        // list.
        try {
            JSONArray array = new JSONArray(post.getContent_image());
            for (int i = 0; i < array.length(); i++) {
                urls.add(new JSONObject(array.getString(i)).getString("url"));
            }
        } catch (Exception e) {
            // no images
        }
        // The grid is set up even when no URLs were found, which gives an empty grid.
        RecyclerView rvNine = (RecyclerView) findViewById(R.id.rv_nine);
        rvNine.setLayoutManager(new GridLayoutManager(this, 3));
        rvNine.setAdapter(new NineImageAdapter(urls));
    }
}
