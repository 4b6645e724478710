/*
 * Shows the account check-up on the home tab. The presenter reports the score through
 * onPageChanged, which posts code 1001 so that the handler calls updateProgressBar. That passes
 * the score to the round progress bar and attaches this fragment as its listener. While the bar
 * counts down, onProgressChanged cycles the detail line through the accounts and advances the
 * dotted status text. When the bar reaches its end value, the screen shows a risk or no-risk
 * status. Most text updates go through FragmentAccountHandler by message code.
 */
package com.talnerix.mtoken.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.bean.AccountInfo;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.base.BaseFragment;
import com.talnerix.mtoken.view.PageView;
import com.talnerix.mtoken.widget.RoundProgressBar;
import com.talnerix.support.PreferenceManager;

import java.util.List;

public class FragmentAccount extends BaseFragment implements PageView,
        RoundProgressBar.OnProgressUpdateListener {

    TextView statusView;
    TextView detailView;
    private Button managerButton;
    RoundProgressBar progressBar;
    View rootView;

    /**
     * Dot-animation state, stepped through 1, 2 and 3 by handler code 1004.
     */
    int animStep = 1;
    Handler handler = new FragmentAccountHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The root view is inflated once and kept. On later calls the cached view goes through
        // removeFromParent before it is returned again, since an Android view may have only one
        // parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_account, null);
            statusView = (TextView) rootView.findViewById(R.id.tv1);
            detailView = (TextView) rootView.findViewById(R.id.tv2);
            managerButton = (Button) rootView.findViewById(R.id.btn_manager);
            managerButton.setOnClickListener(new ManagerClickListener());

            progressBar = (RoundProgressBar) rootView.findViewById(R.id.roundProgressBar1);
            progressBar.setOnClickListener(new ProgressClickListener());
            statusView.setText("点击进行账号体检");
            detailView.setText("进入账号管理查看账号评分");
        } else {
            removeFromParent(rootView);
        }
        AccountPresenter.getInstance().setProgressView(this);
        return rootView;
    }

    @Override
    public void onResume() {

        // Refreshes only when the network is available, whereas a tap on the progress bar always
        // refreshes.
        if (PreferenceManager.getInstance().isNetworkAvailable()) {
            AccountPresenter.getInstance().refresh();
        }
        super.onResume();
    }

    @Override
    public void onProgressChanged(int start, int current, int max) {

        //显示正在检查轮播账号信息
        List<AccountInfo> list = AccountPresenter.getInstance().getAccountModel().getAccountInfos();
        if (list != null && list.size() > 0) {
            int count = list.size();
            // Accounts are spread evenly over the range. With max 100, start 80 and two accounts,
            // step is 10. Current 99 gives deltX 0 and the first account, current 89 gives deltX
            // 10 and the second, and current 80 ends with a no-risk status. step must be non-zero,
            // so max - start must be at least the account count.
            int deltX = (max - current - 1);
            int step = (max - start) / count;

            if (deltX % step == 0) {
                showAccount(list.get(Math.min(count - 1, deltX / step)));
            } else if (99 == current) {
                showAccount(list.get(count - 1));
            }
        }
        // The animation has reached its end value.
        if (start >= current) {
            // Pending account messages are dropped, so a late 1006 cannot overwrite the final
            // detail text.
            handler.removeMessages(1006);
            showFinalStatus(current);
            return;
        }

        showCheckingAnimation();

    }

    public void sendMessage(int what, Object obj) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    /**
     * A final score below 70 counts as risky.
     */
    private void showFinalStatus(int score) {
        if (score < 70) {
            showRiskWarning();
        } else {
            showNoRisk();
        }
    }

    public void showRiskWarning() {
        statusView.setText("账号有风险");
        detailView.setText(R.string.account_unsafe_tip);
    }

    public void showNoRisk() {
        statusView.setText("账号暂无风险");
        detailView.setText("");
    }

    public void updateProgressBar(int total, int current) {
        progressBar.settextDisplayable(true);
        progressBar.updateProgress(current, total != current);
        // No countdown runs when the score is already at its end, so its final status is set here.
        if (total == current) {
            showFinalStatus(current);
        }
        progressBar.setOnProgressUpdateListener(this);
    }

    @Override
    public void onPageChanged(int total, int current) {
        Message msg = new Message();
        msg.what = 1001;
        msg.arg1 = total;
        msg.arg2 = current;
        handler.sendMessage(msg);
    }

    @Override
    public void showRetryTip() {
        sendMessage(1002, "");
    }

    public void showCheckingAnimation() {
        sendMessage(1004, "");
    }


    public class ProgressClickListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            //点击后每次都重新检查

            AccountPresenter.getInstance().refresh();

        }
    }

    @Override
    public void showAddAccountTip() {
        sendMessage(1005, "");
    }

    public void showAccount(AccountInfo info) {
        sendMessage(1006, info);
    }

    public class ManagerClickListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {

            Intent intent = new Intent(getActivity(), AccountListActivity.class);

            startActivity(intent);
        }

    }
}
