/*
 * Turns the selected message ids into one comma separated string and starts the delete request;
 * PushDeleteCallback later reports the result to presenter.pushView.
 */
package com.talnerix.mtoken.my.push;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.ToastUtil;

import java.util.List;

class PushDeleteTask implements BackgroundTask<Void> {

    PushDeleteTask(MyPresenter presenter, List<Long> ids) {
        this.presenter = presenter;
        this.ids = ids;
    }

    final MyPresenter presenter;
    final List<Long> ids;

    @Override
    public Void doInBackground() {
        StringBuilder sb = new StringBuilder();
        // A null or empty list sends nothing and shows a cancel toast instead. presenter.pushView
        // must be set on both branches.
        if (ids != null && ids.size() > 0) {
            // ids are sent as a comma separated list
            sb.append(ids.get(0));
            // For [5, 7, 9] this builds "5,7,9". A single id gives "5" with no comma.
            for (int j = 1; j < ids.size(); j++) {
                sb.append(",");
                sb.append(ids.get(j));
            }

            presenter.pushView.showLoading();
            MyProxy.getInstance().deletePushMessages(new PushDeleteCallback(this), sb.toString());
        } else {
            ToastUtil.show(presenter.pushView.provideContext(),"删除已取消，没有选择任何消息");
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
    }
}
