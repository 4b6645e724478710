/*
 * Starts the zone-list request for pid on the background thread. GameZoneListCallback reaches the
 * presenter through this task's fields, so onPostExecute does nothing.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.util.Logger;
import com.talnerix.common.BackgroundTask;

class GameZoneListTask implements BackgroundTask<Void> {
    final PayPresenter presenter;
    final String pid;

    GameZoneListTask(PayPresenter presenter, String pid) {
        this.presenter = presenter;
        this.pid = pid;
    }

    @Override
    public Void doInBackground() {
        Logger.d("PayPresenter", "InitGameZoneListData +++");
        PayProxy.getInstance().getGameZoneList(new GameZoneListCallback(this), pid);

        return null;
    }


    @Override
    public void onPostExecute(Void result) {

    }

}
