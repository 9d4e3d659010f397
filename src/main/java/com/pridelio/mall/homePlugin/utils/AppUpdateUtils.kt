/*
 * Downloads a new APK with OkGo, shows its progress in one notification, then hands the file to
 * the system package installer. downloadApp creates the notification builder and the FileCallback,
 * and each progress, error and success callback changes that same builder. Every post goes through
 * showNotification under id 0, so each post replaces the previous one. On success, installApp
 * starts the installer directly if the app is in the foreground; otherwise, or if that fails,
 * notifyInstallApp turns the notification into a tap-to-install prompt. Both paths build their
 * intent with getInstallAppIntent.
 */
package com.pridelio.mall.homePlugin.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.pridelio.utils.LogUtils
import com.pridelio.utils.Utils
import com.pridelio.widget.banner.WeakHandler
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.qihoo360.replugin.RePlugin

import java.io.File

/**
 * The constructor is private, so the companion's instance is the only object, created eagerly when
 * the companion is first loaded.
 */
class AppUpdateUtils private constructor() {


    companion object {
        val instance: AppUpdateUtils
            get() = appUpdateUtils

        private val appUpdateUtils: AppUpdateUtils = AppUpdateUtils()
    }

    /**
     * 下载新版本App
      */
    fun downloadApp(context: Activity, url: String) {
        // The same manager and builder are captured by the download callback below, so every later
        // update changes this one notification.
        val nofificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so
            // repeated downloads reuse the first settings.
            val channel = NotificationChannel("app_update_id", "app_update_channel", NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableVibration(false)
            channel.enableLights(false)
            nofificationManager.createNotificationChannel(channel)
        }
        val builder: Notification.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = Notification.Builder(Utils.getApp(), "app_update_id")
        } else {
            builder = Notification.Builder(Utils.getApp())
        }
        // 小图标取自宿主的 R.mipmap.icon_notification_small
        val hostContext = RePlugin.getHostContext()
        // Builds the name of the host's generated mipmap resource class, so the small icon's id is
        // read from the host package rather than from this plugin.
        val hostRpath = hostContext.packageName + ".R\$mipmap"
        val clas = Class.forName(hostRpath)
        val field = clas.getField("icon_notification_small")
        val resouceId = field.getInt(null)
        // Ongoing stays true while downloading so the notification can't be swiped away.
        // Only-alert-once limits the default sound and vibration to the first post, not to every
        // progress update.
        builder.setContentTitle("开始下载")
                .setContentText("正在链接服务器")
                .setSmallIcon(resouceId)//展示在上方标题栏最左边的
                .setLargeIcon(drawableToBitmap(context.getPackageManager().getApplicationIcon(context.getPackageName())))//展示在下拉阴影布局上
                .setOngoing(true).setAutoCancel(true)
                .setWhen(System.currentTimeMillis())//展示时间
                .setDefaults(Notification.DEFAULT_ALL)//同时开启声音，震动，呼吸灯。有需要可用Notification.DEFAULT_SOUND等单独设置这项属性
                .setOnlyAlertOnce(true)//设置是否重复提醒false表示重复提醒

        showNotification(nofificationManager, builder)
        // The app name is read from the label resource and reused in the error and completion
        // texts.
        val appName = context.resources.getString(context.applicationInfo.labelRes)

        // The request is tagged with the url, so OkGo can match or cancel it by that tag.
        OkGo.get<File>(url)
                .tag(url)
                .execute(object : FileCallback() {

                    override fun onSuccess(response: Response<File>?) {
                        // Installing directly is tried only while the app is in the foreground. In
                        // the background the user gets the notification instead.
                        val appOnForeground = isAppOnForeground(Utils.getApp())
                        // 前台安装失败时仍留下可点击安装的通知
                        if (appOnForeground && installApp(Utils.getApp(), response?.body()!!)) {
                            // Id 0 is the id showNotification always posts under, so this removes
                            // the download notification.
                            nofificationManager.cancel(0)
                        } else {
                            notifyInstallApp(response, builder, appName, nofificationManager)
                        }
                    }

                    override fun downloadProgress(progress: Progress?) {
                        super.downloadProgress(progress)
                        LogUtils.d("downloadProgress" + progress?.fraction?.times(100)?.toInt() + "%")
                        // Each progress callback reposts the same notification id, updating the
                        // bar in place.
                        updateDownloadProgress(context, progress, builder, nofificationManager)
                    }

                    override fun onError(response: Response<File>?) {
                        super.onError(response)
                        // Setting progress to (0, 0, false) removes the bar, and ongoing false
                        // lets the user dismiss the failure notice.
                        builder.setContentTitle(appName).setContentText("下载失败").setProgress(0, 0, false).setOngoing(false)
                        showNotification(nofificationManager, builder)
                    }
                })
    }

    /**
     * 更新下载进度
     */
    private fun updateDownloadProgress(context: Context, progress: Progress?, builder: Notification.Builder, nofificationManager: NotificationManager) {
        // For example, a fraction of 0.456 gives 45.6, truncated to 45, so the bar shows 45 of
        // 100. If the fraction is null, the bar falls back to 0.
        val percent = progress?.fraction?.times(100)?.toInt()
        builder.setContentTitle("正在下载：" + context.resources.getString(context.applicationInfo.labelRes)).setContentText("$percent%").setProgress(100, percent
                ?: 0, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            builder.setShowWhen(true)
        }
        showNotification(nofificationManager, builder)
    }

    /**
     * 提醒安装App
     */
    private fun notifyInstallApp(response: Response<File>?, builder: Notification.Builder, appName: String, nofificationManager: NotificationManager) {
        // Request code 0 with FLAG_UPDATE_CURRENT means a later download reuses the same
        // PendingIntent and replaces its intent.
        val installAppIntent = getInstallAppIntent(Utils.getApp(), response?.body()!!)//安装页面
        // 意图建不成时（getInstallAppIntent 返回 null）仍显示下载完成，只是不带点击安装
        val contentIntent = installAppIntent?.let { PendingIntent.getActivity(Utils.getApp(), 0, it, PendingIntent.FLAG_UPDATE_CURRENT) }
        builder.setContentIntent(contentIntent).setContentTitle(appName).setContentText("下载完成，请点击安装").setProgress(0, 0, false).setOngoing(false).setDefaults(Notification.DEFAULT_ALL)

        showNotification(nofificationManager, builder)
    }

    /**
     * 判断app当前是否运行在前台
     */
    fun isAppOnForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = context.getPackageName()
        val appProcesses = activityManager.getRunningAppProcesses()
        if (appProcesses != null) {
            for (appProcess in appProcesses) {
                // Only a process whose name equals the package name counts, so the app's other
                // processes are ignored. A null process list returns false.
                if (appProcess.processName == packageName
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 安装新版本App，启动安装页面后延时退出进程；未能启动安装页面时返回 false
     */
    fun installApp(context: Context, appFile: File): Boolean {
        try {
            val installAppIntent = getInstallAppIntent(context, appFile)
            // The installer is started only if some activity resolves the intent. Otherwise, or on
            // any exception, false makes the caller fall back to the notification.
            if (context.packageManager.queryIntentActivities(installAppIntent, 0).size > 0) {
                context.startActivity(installAppIntent)
                // The process exits 500 ms after the installer starts, leaving the installer in
                // front.
                WeakHandler().postDelayed(object : Runnable {
                    override fun run() {
                        System.exit(0)
                    }
                }, 500)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 获取安装App的意图
     */
    fun getInstallAppIntent(context: Context, appFile: File): Intent? {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // From Android 7.0 the APK is shared as a content URI through FileProvider, with read
            // permission granted to the installer. Older versions pass a plain file URI.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//判断版本大于等于7.0
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                // The authority is the application package plus ".fileProvider". If getUriForFile
                // throws, for example when the file lies outside the provider's configured paths,
                // the catch below returns null.
                val uriForFile = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".fileProvider", appFile)
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive")
            }
            return intent
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // 取 drawable 的长宽
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight


        // 取 drawable 的颜色格式
        val config = if (drawable.opacity != PixelFormat.OPAQUE)
            Bitmap.Config.ARGB_8888
        else
            Bitmap.Config.RGB_565
        // 建立对应 bitmap
        val bitmap = Bitmap.createBitmap(w, h, config)
        // 建立对应 bitmap 的画布
        val canvas = Canvas(bitmap)
        // The bounds are set to the bitmap size so draw fills exactly the new canvas.
        drawable.setBounds(0, 0, w, h)
        // 把 drawable 内容画到画布中
        drawable.draw(canvas)
        return bitmap
    }

    private fun showNotification(nofificationManager: NotificationManager, builder: Notification.Builder) {
        // Both branches add auto-cancel and only-alert-once to the flags and post under id 0. They
        // differ only in how the Notification is built: build() from Jelly Bean on, the older
        // notification property before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val notification: Notification = builder.build()
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
            nofificationManager.notify(0, notification)
        }else{
            val notification: Notification = builder.notification
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
            nofificationManager.notify(0, notification)
        }
    }

}
