/*
 * Shows recipe categories as two linked lists. Once the page is first visible it loads the
 * category list and hands the same data to a left adapter and a right adapter; a tap on a left row
 * asks the right adapter to jump to that row's group. The right list's scroll listener finishes
 * that jump by pulling the target row up to the top edge when the adapter has flagged a pending
 * move.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.caipu.CategoryLeftAdapter;
import com.garlario.thlottery.adapter.caipu.MainRight2Adapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.caipu.ClazzBean;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CaiPuClassifyFragment extends BaseFragment {

    private RecyclerView rvLeft;
    private RecyclerView rvRight;
    /**
     * Both adapters stay null until the request succeeds, which is why the scroll listener checks
     * for null.
     */
    private CategoryLeftAdapter mLeftAdapter;
    private MainRight2Adapter mRightAdapter;

    public static CaiPuClassifyFragment newInstance() {
        return new CaiPuClassifyFragment();
    }

    @Override
    public View initView() {
        View root = View.inflate(getActivity(), R.layout.frag_cp_classify, null);
        rvLeft = (RecyclerView) root.findViewById(R.id.rv_left);
        rvRight = (RecyclerView) root.findViewById(R.id.rv_right);
        return root;
    }

    @Override
    public void initData() {
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        // Layout managers are set here, before any data arrives, because the scroll listener below
        // casts the right one to LinearLayoutManager.
        rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        // a group below the screen was only scrolled to the bottom edge: bring it up to the top
        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The flag is cleared first, so the scrollBy below, which fires onScrolled again,
                // does not repeat the correction.
                if (mRightAdapter != null && mRightAdapter.isMove()) {
                    mRightAdapter.setMove(false);
                    // For example, a target index of 12 with first visible position 9 gives n = 3,
                    // the fourth attached child; scrolling by its top offset brings it to the top
                    // edge.
                    int n = mRightAdapter.getIndex()
                            - ((LinearLayoutManager) rvRight.getLayoutManager()).findFirstVisibleItemPosition();
                    // Skips the correction when the target lies above the first visible row or
                    // beyond the attached children.
                    if (n >= 0 && n < rvRight.getChildCount()) {
                        rvRight.scrollBy(0, rvRight.getChildAt(n).getTop());
                    }
                }
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        OkGo.<Model>get("http://api.ecook.cn/public/getRecipeClassify")
                .execute(new JsonCallback<Model>() {
                    @Override
                    public void onSuccess(Response<Model> response) {
                        // The same list instance backs both adapters and the click lookup, so a
                        // left position maps straight to an entry here.
                        final List<ClazzBean> data = response.body().list;
                        mLeftAdapter = new CategoryLeftAdapter(getContext(), rvLeft, data);
                        mLeftAdapter.setOnItemClickListener(new CategoryLeftAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Taps can only arrive after onSuccess has returned, and by then
                                // mRightAdapter is set.
                                mRightAdapter.updatePosition(data.get(position).getGroupId());
                            }
                        });
                        rvLeft.setAdapter(mLeftAdapter);
                        mRightAdapter = new MainRight2Adapter(rvRight, data);
                        rvRight.setAdapter(mRightAdapter);
                    }

                    @Override
                    public void onError(Response<Model> response) {
                        // On failure the lists stay empty and only a short toast with the reply
                        // message is shown; the request is not made again, because the
                        // first-visible hook runs only once.
                        T.showShort(getContext(), response.message());
                    }
                });
    }

    /**
     * Reply shape: Gson fills list from the JSON field of the same name.
     */
    static class Model {
        List<ClazzBean> list;
    }
}
