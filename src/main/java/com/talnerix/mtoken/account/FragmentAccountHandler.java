/*
 * Runs the account tab's display updates for the codes FragmentAccount posts, on the handler's
 * Looper thread. 1001 passes total and current in arg1 and arg2 to updateProgressBar. 1002, 1003
 * and 1005 hide the progress text and set or clear the two text lines. 1004 advances the dot
 * animation and 1006 shows one account.
 */
package com.talnerix.mtoken.account;

import android.os.Handler;
import android.os.Message;

import com.talnerix.common.util.StringUtils2;
import com.talnerix.mtoken.account.bean.AccountInfo;

class FragmentAccountHandler extends Handler {
    final FragmentAccount owner;

    FragmentAccountHandler(FragmentAccount owner) {
        this.owner = owner;

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001://更新进度条

                owner.updateProgressBar(msg.arg1, msg.arg2);
                break;
            case 1002://暂时没有账号数据-点击重新检查
                owner.progressBar.settextDisplayable(false);
                owner.statusView.setText("没有账号数据");
                owner.detailView.setText("请点击重新检查");
                break;
            case 1003://cleanView
                owner.progressBar.settextDisplayable(false);
                owner.statusView.setText("");
                owner.detailView.setText("");
                break;
            case 1004://显示正在检查轮播账号信息
                String tips = "";
                // animStep cycles 1, 2, 3, 1 and gives ".  ", ".. " and "...", each three
                // characters long. Any other value leaves tips empty and the state unchanged.
                if (owner.animStep == 1) {
                    owner.animStep = 2;
                    tips = ".  ";
                } else if (owner.animStep == 2) {
                    owner.animStep = 3;

                    tips = ".. ";
                } else if (owner.animStep == 3) {
                    owner.animStep = 1;

                    tips = "...";
                }
                owner.statusView.setText(String.format("账号体检%s", tips));
                break;
            case 1005: //没有账号数据-请进入账号管理添加账号
                owner.progressBar.settextDisplayable(false);
                owner.statusView.setText("没有账号数据");
                owner.detailView.setText("请进入账号管理添加账号");
                break;
            case 1006:  //显示账号
                AccountInfo info = (AccountInfo) msg.obj;
                // A null account only hides the progress text. Otherwise the detail line gets the
                // formatted name and the status that AccountListActivity.getSafeStatus derives
                // from the score.
                if (info == null) {
                    owner.progressBar.settextDisplayable(false);
                } else {//显示账号和状态

                    owner.detailView.setText(String.format("账号：%s 状态：%s", StringUtils2.formatAccountName(info.getANAME()), AccountListActivity.getSafeStatus(info.getSCORE())));
                }

                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }

}
