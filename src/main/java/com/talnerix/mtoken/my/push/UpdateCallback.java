package com.talnerix.mtoken.my.push;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.update.UpdateManager;

/**
 * Listener given to UpdateManager.checkUpdate. Both outcomes call updateView.onHide, and a config
 * load error also shows a retry toast.
 */
class UpdateCallback implements UpdateManager.UpdateListener {

    UpdateCallback(MyPresenter presenter) {
        this.presenter = presenter;
    }

    final MyPresenter presenter;
    @Override
    public void onConfigLoadError() {
        presenter.updateView.onHide();
        Logger.d("MyPresenter", "onConfigLoadError +++");
        ToastUtil.show(presenter.updateView.provideContext(),"检查更新失败，请稍后重试");
    }

    @Override
    public void onConfigLoaded() {
        presenter.updateView.onHide();
    }
}
