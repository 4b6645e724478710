/*
 * Applies results from the download thread to UpdateService's shared notification and state,
 * running on the handler's own thread. A message's what field selects the case: 0 for success, 1
 * for failure or cancel, and 2 for a progress percent carried in obj. Each of these updates
 * notification id 0 in place. Codes 0 and 1 also clear the static downloading flag so a new
 * download can start; any other code just stops the service.
 */
package com.talnerix.model.update;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talnerix.mtoken.R;

class DownloadHandler extends Handler {
	final UpdateService service;

	DownloadHandler(UpdateService service) {
		this.service = service;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Success: both the notification tap and an immediate activity launch open the package
		// installer on the downloaded apkFile.
		case 0:
			UpdateService.downloading = false;
			Uri uri = Uri.fromFile(service.apkFile);
			Intent installIntent = new Intent("android.intent.action.VIEW");
			installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Bundle bundle = new Bundle();
			installIntent.putExtras(bundle);
			installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
			service.contentIntent = PendingIntent.getActivity(service, 0, installIntent, 0);
			service.notification.defaults = Notification.DEFAULT_SOUND;
			service.notification.contentIntent = service.contentIntent;
			service.notification.contentView.setTextViewText(R.id.progressTxt, "手机令牌下载完成");
			service.notification.contentView.setProgressBar(R.id.progressBar, 100, 100, false);
			service.notificationManager.notify(0, service.notification);
			service.startActivity(installIntent);
			service.stopSelf();
			break;
		case 1:
			UpdateService.downloading = false;
			service.stopSelf();
			service.notification.contentView.setTextViewText(R.id.progressTxt, " 下载停止");
			// Shows the stopped state with the last percent the download loop reached.
			service.notification.contentView.setProgressBar(R.id.progressBar, 100, service.progress, false);
			service.notificationManager.notify(0, service.notification);
			break;
		case 2:
			service.notification.contentView.setTextViewText(R.id.progressTxt, "下载进度：" + msg.obj + "% (点击停止下载)");
			service.notification.contentView.setProgressBar(R.id.progressBar, 100, (Integer) msg.obj, false);
			service.notificationManager.notify(0, service.notification);
			break;
		default:
			service.stopSelf();
			break;
		}
	}
}
