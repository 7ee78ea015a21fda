/*
 * Shows home-cooking recipes from a remote cookbook query service as a stack of swipe cards,
 * loaded ten at a time. Saved recipes are kept in a local LitePal table. initData sets the adapter
 * over the list datas, fetches the first page and registers a fling listener. That listener, the
 * network callbacks and the buttons all work on datas: callbacks append pages, each card exit
 * removes the head, and the buttons swipe only while the list is non-empty. A right swipe saves a
 * recipe unless one with the same title is already stored, and a left swipe deletes the first
 * stored row with that title.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MyCollectCpActivity;
import com.garlario.thlottery.activity.SearchCaiPuActivity;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.helper.swipelayout.flingswipe.SwipeFlingAdapterView;
import com.garlario.thlottery.helper.swipelayout.swipecards.CardAdapter;
import com.garlario.thlottery.model.caipu.CpHomeModel;
import com.garlario.thlottery.model.litepal.CaipuBean;
import com.garlario.thlottery.model.litepal.SaveCpBean;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class HomeCpFragment extends BaseFragment {
    @Bind(R.id.swipe_layout)
    SwipeFlingAdapterView swipeLayout;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.tv_num)
    TextView tvNum;

    /**
     * This list is passed to CardAdapter, and every change to it is followed by
     * notifyDataSetChanged so the card stack redraws.
     */
    private List<CaipuBean> datas = new ArrayList<>();
    private CardAdapter adapter;
    /**
     * This value is sent as "pn" and grows by 10 before every further request.
     */
    private int start;
    //接口地址
    private String searchUrl = "http://apis.juhe.cn/cook/query.php";

    public static HomeCpFragment newInstance() {
        return new HomeCpFragment();
    }

    @Override
    public View initView() {
        View root = View.inflate(getActivity(), R.layout.frag_home_cp, null);
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * The adapter is attached before the request goes out, so results appended to datas later show
     * up through notifyDataSetChanged. The waiting dialog shown here is hidden only by this first
     * request's onFinish.
     */
    @Override
    public void initData() {
        showWaitingDialog("正在加载...");
        adapter = new CardAdapter(getContext(), datas);
        swipeLayout.setAdapter(adapter);
        // With start still at its default of 0, the first page is pn=0 with rn=10.
        OkGo.<CpHomeModel>get(searchUrl)
                .params("key", "YOUR_JUHE_API_KEY")
                .params("menu", "家常菜")
                .params("pn", start)
                .params("rn", 10)
                .execute(new JsonCallback<CpHomeModel>() {
                    @Override
                    public void onSuccess(Response<CpHomeModel> response) {
                        CpHomeModel model = response.body();
                        // Only a non-null result holding at least one recipe is appended. An empty
                        // or missing page shows a short toast and leaves the stack unchanged.
                        if (model.getResult() != null && model.getResult().getData() != null && model.getResult().getData().size() > 0) {
                            datas.addAll(model.getResult().getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            T.showShort(getContext(), "没有更多菜谱了!");
                        }
                    }

                    @Override
                    public void onError(Response<CpHomeModel> response) {
                        T.showShort(getContext(), response.message());
                    }

                    // This runs after either onSuccess or onError, so the dialog is dismissed on
                    // both paths.
                    @Override
                    public void onFinish() {
                        hideWaitingDialog();
                    }
                });

        // 设置监听
        swipeLayout.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            // The top card is the head of datas, so removing index 0 keeps the list in step with
            // the cards on screen.
            @Override
            public void removeFirstObjectInAdapter() {
                // this is the simplest way to delete an object from the Adapter (/AdapterView)
                datas.remove(0);
                adapter.notifyDataSetChanged();
            }

            // Rows are matched by title, and only the first match is deleted.
            @Override
            public void onLeftCardExit(Object dataObject) {
                CaipuBean beanEl = (CaipuBean) dataObject;
                List<SaveCpBean> li = DataSupport.where("title=?", beanEl.getTitle()).find(SaveCpBean.class);
                if (li != null && li.size() > 0) {
                    li.get(0).delete();
                }
            }

            // Title is the duplicate check, so swiping the same recipe right twice stores one row.
            // The row takes the recipe id, its first album image as the picture and getImtro as
            // the description, so the recipe must have at least one album entry.
            @Override
            public void onRightCardExit(Object dataObject) {
                CaipuBean bean = (CaipuBean) dataObject;
                List<SaveCpBean> li = DataSupport.where("title=?", bean.getTitle()).find(SaveCpBean.class);
                if (li == null || li.size() == 0) {
                    SaveCpBean dbBean = new SaveCpBean();
                    dbBean.setCpid(bean.getId());
                    dbBean.setImage(bean.getAlbums().get(0));
                    dbBean.setTitle(bean.getTitle());
                    dbBean.setDescrip(bean.getImtro());
                    dbBean.save();
                }
            }

            // Each call moves to the next page before requesting it: after the first page start
            // becomes 10, then 20. Unlike the first load, this request shows no waiting dialog. An
            // empty page reveals tvNum, and a non-empty one hides it again.
            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                start = start + 10;
                OkGo.<CpHomeModel>get(searchUrl)
                        .params("key", "YOUR_JUHE_API_KEY")
                        .params("menu", "家常菜")
                        .params("pn", start)
                        .params("rn", 10)
                        .execute(new JsonCallback<CpHomeModel>() {
                            @Override
                            public void onSuccess(Response<CpHomeModel> response) {
                                CpHomeModel model = response.body();
                                if (model.getResult() != null && model.getResult().getData() != null && model.getResult().getData().size() > 0) {
                                    datas.addAll(model.getResult().getData());
                                    adapter.notifyDataSetChanged();
                                    tvNum.setVisibility(View.GONE);
                                } else {
                                    tvNum.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onError(Response<CpHomeModel> response) {
                                T.showShort(getContext(), response.message());
                            }
                        });
            }

            // A negative progress fades in the right indicator and a positive one fades in the
            // left. For example, -0.4 gives the right indicator alpha 0.4 and the left 0, while
            // 0.3 gives left 0.3 and right 0.
            @Override
            public void onScroll(float scrollProgressPercent) {
                View view = swipeLayout.getSelectedView();
                view.findViewById(R.id.item_swipe_right_indicator).setAlpha(scrollProgressPercent < 0 ? -scrollProgressPercent : 0);
                view.findViewById(R.id.item_swipe_left_indicator).setAlpha(scrollProgressPercent > 0 ? scrollProgressPercent : 0);
            }
        });
    }

    /**
     * The left and right buttons ask the top card to swipe itself instead of writing to the
     * database directly. They do nothing when datas is empty, since there is no card to move. The
     * other two buttons open the saved-recipes and search screens.
     */
    @OnClick({R.id.iv_left, R.id.iv_collect, R.id.iv_right, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                if (datas != null && datas.size() > 0) {
                    swipeLayout.getTopCardListener().selectLeft();
                }
                break;
            case R.id.iv_collect:
                startActivity(new Intent(getContext(), MyCollectCpActivity.class));
                break;
            case R.id.iv_right:
                if (datas != null && datas.size() > 0) {
                    swipeLayout.getTopCardListener().selectRight();
                }
                break;
            case R.id.rl_search:
                startActivity(new Intent(getContext(), SearchCaiPuActivity.class));
                break;
        }
    }
}
