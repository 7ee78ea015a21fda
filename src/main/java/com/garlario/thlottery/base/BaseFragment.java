/*
 * Runs the first-visible hook at most once, and only after both the view exists and the page is
 * marked visible to the user, whichever of those two events comes last. One ProgressDialog is
 * created on demand and reused for every wait.
 */
package com.garlario.thlottery.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tab page: initView builds the view, initData fills it, and onFragmentFirstVisible runs once when
 * the page is first shown.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set before the hook runs, so the hook fires at most once per fragment instance even if
     * visibility changes again later.
     */
    private boolean firstVisibleDone;
    private ProgressDialog waitingDialog;

    public abstract View initView();

    public void initData() {
    }

    protected void onFragmentFirstVisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before the first-visible check, so whatever it sets up is ready when
        // onFragmentFirstVisible starts a load.
        initData();
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // In a pager this can arrive before the view exists; getView() is then null, and the check
        // waits for onViewCreated.
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    private void checkFirstVisible() {
        if (!firstVisibleDone && getView() != null && getUserVisibleHint()) {
            firstVisibleDone = true;
            onFragmentFirstVisible();
        }
    }

    public void showWaitingDialog(String message) {
        // Created on first use and reused after that, so repeated calls only change the message of
        // the same dialog.
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(getContext());
        }
        waitingDialog.setMessage(message);
        waitingDialog.show();
    }

    public void hideWaitingDialog() {
        // Does nothing if no dialog was ever shown.
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }
}
