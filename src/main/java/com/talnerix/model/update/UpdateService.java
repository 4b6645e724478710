/*
 * Downloads a new apk in the background, resuming from any partial file, and reports progress in a
 * status-bar notification. onStartCommand either starts a download, guarded by the static
 * downloading flag, or, for mode -4, sets the static cancelled flag that the download loop polls.
 * DownloadTask runs on its own thread and posts what codes 0, 1 and 2 to DownloadHandler. The
 * handler reads this service's notification, apkFile and progress fields and stops the service
 * when the download ends.
 */
package com.talnerix.model.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import com.talnerix.core.util.FileHashUtil;
import com.talnerix.core.util.FileUtil;
import com.talnerix.core.util.HttpUtil;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.NetworkUtil;
import com.talnerix.mtoken.LauncherAcivity;
import com.talnerix.mtoken.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

/**
 * 
 * 更新服务
 */
public class UpdateService extends Service {
	private String url = "";
	static boolean downloading = false;// 根据此项来控制此方法是否能重复调用，以防止不必要的下载;
	/**
	 * Written by onStartCommand and read by the download loop; downloadFile resets it to false
	 * before each transfer.
	 */
	private static boolean cancelled = false;
	public File downloadDir = null;
	public File apkFile = null;
	NotificationManager notificationManager = null;
	Notification notification = null;
	private Intent launchIntent = null;
	PendingIntent contentIntent = null;

	private int lastPercent = 0;

	int progress = 0;

	private BufferedInputStream inputStream = null;
	private RandomAccessFile randomAccessFile = null;

	/**
	 * Created in a field initializer, so the handler binds to the looper of the thread that
	 * constructs the service; the download thread only posts to it.
	 */
	private Handler handler = new DownloadHandler(this);

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@SuppressWarnings("deprecation")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Logger.info("UpdateService", "更新服务：onStartCommand");
		if (intent != null) {
			Bundle b = intent.getExtras();
			if (b != null) {
				// A missing key yields 0, which falls into the normal download branch.
				int mode = b.getInt("SHAREDPREFERENCES_NAME_GLOBAL_MODE");
				Logger.info("UpdateService", "mode ==%d", mode);
				if (mode == -4) {
					Logger.info("UpdateService", "mode == -4");
					downloading = false;
					cancelled = true;
				} else {
					// A start that arrives while downloading is true is ignored, apart from the
					// mode -4 case above.
					if (!downloading) {
						downloading = true;
						url = b.getString("url");

						if (this.url != null && !this.url.equals("")) {
							// SD卡
							if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
								downloadDir = new File(Environment.getExternalStorageDirectory(),
										"com.talnerix.mtoken/download/");
							} else {
								downloadDir = new File(getCacheDir(), "");
							}
							// The file name is the URL's last path segment; for example, a URL
							// ending in /app-ab12.apk gives app-ab12.apk inside downloadDir.
							apkFile = new File(downloadDir.getPath(), this.url.substring(this.url.lastIndexOf("/") + 1));
							this.notificationManager = (NotificationManager) this
									.getSystemService(Service.NOTIFICATION_SERVICE);
							notification = new Notification();
							launchIntent = new Intent(UpdateService.this, LauncherAcivity.class);
							launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							Bundle bundle = new Bundle();
							bundle.putInt("SHAREDPREFERENCES_NAME_GLOBAL_MODE", -4);// 通知已取消下载
							launchIntent.putExtras(bundle);
							contentIntent = PendingIntent.getActivity(this, 0, launchIntent, 0);
							notification.icon = R.mipmap.ic_launcher;
							notification.tickerText = "开始下载";
							notification.contentView = new RemoteViews(getPackageName(),
									R.layout.update_notify_progress);
							notification.contentIntent = contentIntent;
							// Notification id 0 is reused by every later update, so progress
							// replaces this entry instead of adding new ones.
							this.notificationManager.notify(0, notification);

							new Thread(new DownloadTask()).start();// 开始下载
						}
					}
				}
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 
	 * 下载任务，使用此来实现新版本apk的下载
	 */
	class DownloadTask implements Runnable {
		public void run() {
			Message msg = handler.obtainMessage();
			msg.what = 0;
			try {
				if (!"".equals(url)) {
					if (!downloadDir.exists()) {
						downloadDir.mkdirs();
					}
					if (!apkFile.exists()) {
						apkFile.createNewFile();
					}
					if (downloadFile(url, apkFile)) {
						handler.sendMessage(msg);
					} else {
						// 下载失败
						msg.what = 1;
						handler.sendMessage(msg);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// 下载失败
				msg.what = 1;
				handler.sendMessage(msg);
			}
		}

		/**
		 * 
		 * downloadFile:(文件下载)
		 */
		public boolean downloadFile(String url, File saveFile) throws IOException {
			// Returns true only when the file is complete and its hash matches the one embedded in
			// the URL. It returns false with no network, after a short transfer, or on a hash
			// mismatch.
			boolean retval = false;
			Logger.debug("UpdateService", "------------------------downloadUrl=" + url);
			if (!NetworkUtil.isNetworkAvailable(UpdateService.this)) {
				return retval;
			}

			progress = 0;
			lastPercent = 0;
			cancelled = false;
			// 下载函数
			URL downloadUrl = new URL(url);
			// Resumes from the bytes already on disk: the Range header starts at the file length
			// and the write position seeks to the file end.
			long startPosition = saveFile.length();
			long endPosition = HttpUtil.getContentLength(url);
			long offset = saveFile.length();
			long downSize = saveFile.length();
			int bufferSize = 1024;
			byte[] buffer = new byte[bufferSize];
			int readSize = 0;
			try {
				URLConnection conn = downloadUrl.openConnection();
				conn.setAllowUserInteraction(true);
				// 设置下载范围
				conn.setRequestProperty("Range", "bytes=" + offset + "-" + endPosition);
				randomAccessFile = new RandomAccessFile(saveFile, "rw");
				// 将文件指针移动到文件的末尾，继续续传
				randomAccessFile.seek(saveFile.length());
				inputStream = new BufferedInputStream(conn.getInputStream());

				Message msg = handler.obtainMessage();
				msg.what = 2;
				// The first percent reflects the resumed part; for example, 512000 of 1024000
				// bytes already present gives 50.
				msg.obj = (int) (100L * downSize / endPosition);
				handler.sendMessage(msg);
				while (startPosition < endPosition && !cancelled) {
					readSize = inputStream.read(buffer, 0, bufferSize);
					if (readSize == -1) {
						break;
					}
					randomAccessFile.write(buffer, 0, readSize);
					startPosition = startPosition + readSize;// 重新设置起始位置

					// When a read overshoots the reported length, only the part up to endPosition
					// (plus one) is counted.
					if (startPosition > endPosition) {
						downSize = downSize + readSize - (startPosition - endPosition) + 1;
					} else {
						downSize = downSize + readSize;
					}

					progress = (int) (100L * downSize / endPosition);
					// Posts a progress message only when the percent has risen by at least one, so
					// the notification updates about once per percent.
					if (progress >= lastPercent + 1) {
						lastPercent = progress;
						//更新进度:
						msg = handler.obtainMessage();
						msg.what = 2;
						msg.obj = progress;
						handler.sendMessage(msg);
					}
				}
			} catch (IOException e) {
				Log.e("updateservive", e.getMessage());
			} finally {
				if (inputStream != null) {
					inputStream.close();
				}
				if (randomAccessFile != null) {
					randomAccessFile.close();
				}
			}

			// 通过文件长度和文件哈希判断文件是否有效
			Logger.debug("UpdateService", "------------endPosition=" + endPosition);
			Logger.debug("UpdateService", "------------saveFile.length()=" + saveFile.length());

			Logger.debug("UpdateService", "------------downloadSize=" + downSize);
			// Requires more than 1 KB both reported and counted, and a file length equal to the
			// reported content length.
			if (endPosition > 1024 * 1 && downSize > 1024 * 1 && saveFile.length() == endPosition) {
				Log.i("UpdateService", "---------------" + url + ", "
						+ FileHashUtil.getFileHash(saveFile));
				// The expected hash is the text between the URL's last '-' and '.apk'; for
				// example, app-ab12.apk yields ab12.
				String fileMd5 = url.substring(url.lastIndexOf("-") + 1,
						url.lastIndexOf(".apk"));
				if (FileHashUtil.getFileHash(saveFile).equals(fileMd5)) {
					retval = true;
				} else {
					// A mismatching file is deleted so the next attempt starts from zero instead
					// of resuming from it.
					FileUtil.deleteFile(saveFile);
					retval = false;
				}
			}

			return retval;
		}
	}
}
