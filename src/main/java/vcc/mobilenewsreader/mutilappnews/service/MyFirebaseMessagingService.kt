/*
 * Turns incoming push payloads into custom notifications and keeps the device's push token
 * registered with the server. onCreate builds the notification channel and stores the
 * NotificationManager and channel ID in fields. onMessageReceived passes the JSON under "result"
 * to showCommonNotify, which can also be called directly with a socket payload. showCommonNotify
 * filters by event type and by saved IDs, builds Data and NotificationFirebase, and hands them to
 * sendNotification. sendNotification trims old notifications, fills the small and big RemoteViews,
 * posts the notification, informs EventBus subscribers and sets the launcher badge, while event 2
 * removes a posted notification by the same hash-based ID.
 */
package vcc.mobilenewsreader.mutilappnews.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import me.leolin.shortcutbadger.ShortcutBadger

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.eventbus.UpdateNotiNumber
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification
import vcc.mobilenewsreader.mutilappnews.model.notification.DetailData
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationFirebase
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.GsonUtil
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Set by setUpChannelID; while it is null, every notify or cancel made through it is skipped
     * without error.
     */
    private var neManager: NotificationManager? = null
    /**
     * Channel ID read from resources in setUpChannelID and applied to each builder only when it is
     * not null.
     */
    private var channelId: String? = null


    // Keeps at most 20 active notifications by cancelling the oldest ones
    private fun checkCancelNotiLast21(context: Context) {
        // Sorting by postTime puts the oldest first, so with 25 active notifications the first 5
        // are cancelled and 20 remain; with 20 or fewer nothing is touched.
        try {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val activeNotifications = notificationManager.activeNotifications
            if (activeNotifications.size >= 21) {
                activeNotifications.sortedBy { it.postTime }
                    .take(activeNotifications.size - 20).forEach {
                        notificationManager.cancel(it.id)
                    }
            }

        } catch (e: Exception) {
            // Failures here are only logged, so the new notification is still built and posted.
            LogUtils.e("checkCancelNotiLast21----Exception-- ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Blocks the calling thread until Glide finishes, bypassing both the disk and memory caches so
     * the image is always fetched again; any exception gives null, and the caller then hides the
     * image view.
     */
    private fun getBitmapByGlide(context: Context, urlImage: String): Bitmap? {
        return try {
            Glide.with(context)
                .asBitmap()
                .load(urlImage)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .submit().get()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds and posts one notification; a non-empty notificationID overwrites the ID inside the
     * payload, so the copy serialized for MainActivity carries it.
     */
    @SuppressLint("WrongConstant")
    private fun sendNotification(
        notificationFirebase: NotificationFirebase,
        data: Data?,
        context: Context,
        notificationID: String?
    ) {
        if (!CommonUtils.isNullOrEmpty(notificationID)) {
            notificationFirebase.notification_id = notificationID
        }

        // Trimming runs before the new notification is built, so the new one is never among those
        // cancelled.
        checkCancelNotiLast21(context)
        val remoteView: RemoteViews
        // Android 12 and later get their own layouts; every variant must define tv_title, tv_body,
        // tv_time and img_notify, because the same view IDs are set on whichever layout is chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteView = RemoteViews(context.packageName, R.layout.layout_custom_notify_android_s)
        } else
            remoteView = RemoteViews(context.packageName, R.layout.layout_custom_notify)

        // With only a body, the title view is hidden and the body goes into tv_body; with only a
        // title, the title text moves into tv_body; otherwise both are set, even when both are
        // empty.
        if (notificationFirebase.title.isNullOrEmpty() && !notificationFirebase.body.isNullOrEmpty()) {
            remoteView.setViewVisibility(R.id.tv_title, View.GONE)
            remoteView.setTextViewText(R.id.tv_body, notificationFirebase.body)
        } else if (!notificationFirebase.title.isNullOrEmpty()
            && notificationFirebase.body.isNullOrEmpty()
        ) {
            remoteView.setViewVisibility(R.id.tv_title, View.GONE)
            remoteView.setTextViewText(R.id.tv_body, notificationFirebase.title)
        } else {
            remoteView.setTextViewText(R.id.tv_title, notificationFirebase.title)
            remoteView.setTextViewText(R.id.tv_body, notificationFirebase.body)
        }
        // A missing timestamp falls back to 0 instead of stopping the notification.
        val time = TimeUtils.convertTime(notificationFirebase.timeStamp ?: 0L, "HH:mm, dd/MM/yyyy")
        remoteView.setTextViewText(R.id.tv_time, time)


        // The image is loaded once, and the same bitmap, or its absence, is applied to both the
        // small and the big view.
        val resultImage = getBitmapByGlide(this, notificationFirebase.image ?: "")
        if (resultImage != null)
            remoteView.setImageViewBitmap(R.id.img_notify, resultImage)
        else
            remoteView.setViewVisibility(R.id.img_notify, View.GONE)

        val bigContentView: RemoteViews
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bigContentView =
                RemoteViews(context.packageName, R.layout.layout_custom_notify_big_android_s)
        } else
            bigContentView = RemoteViews(context.packageName, R.layout.layout_custom_notify_big)

        // Same title and body rule as the collapsed view, so both layouts always show the same
        // text.
        if (notificationFirebase.title.isNullOrEmpty() && !notificationFirebase.body.isNullOrEmpty()) {
            bigContentView.setViewVisibility(R.id.tv_title, View.GONE)
            bigContentView.setTextViewText(R.id.tv_body, notificationFirebase.body)
        } else if (!notificationFirebase.title.isNullOrEmpty() && notificationFirebase.body.isNullOrEmpty()) {
            bigContentView.setViewVisibility(R.id.tv_title, View.GONE)
            bigContentView.setTextViewText(R.id.tv_body, notificationFirebase.title)
        } else {
            bigContentView.setTextViewText(R.id.tv_title, notificationFirebase.title)
            bigContentView.setTextViewText(R.id.tv_body, notificationFirebase.body)
        }
        bigContentView.setTextViewText(R.id.tv_time, time)

        if (resultImage != null)
            bigContentView.setImageViewBitmap(R.id.img_notify, resultImage)
        else
            bigContentView.setViewVisibility(R.id.img_notify, View.GONE)


        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task gets the intent
        // through onNewIntent instead of a second instance being stacked.
        val intent = Intent(context, MainActivity::class.java)
        intent.apply {
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            val bundle = Bundle().apply {
                // Gson writes a null data as the text null, which is what MainActivity receives
                // for payloads without an article ID.
                putString(AppConstants.KeyTypeDetailNative.KEY_DATA, Gson().toJson(data))
                putString(
                    AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE,
                    GsonUtil.toJson(notificationFirebase)
                )
            }
            putExtras(bundle)
        }

        // PendingIntent matching ignores extras, so the request code is varied per post to keep
        // each notification's payload.
        // FLAG_IMMUTABLE is required from Android 12.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.nanoTime().toInt(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // Sound, vibration and priority set on the builder only take effect before Android 8; from
        // then on the channel created in setUpChannelID decides them.
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The vibration pattern alternates waiting and vibrating and starts with a wait: 1 s off,
        // 1 s on, 1 s off, 1 s on, 1 s off.
        val notificationBuilder = NotificationCompat.Builder(context)
            .setSmallIcon(R.drawable.ic_noti_app)
            .setAutoCancel(true)
            .setVibrate(
                longArrayOf(
                    1000,
                    1000,
                    1000,
                    1000,
                    1000,
                )
            )
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setCustomContentView(remoteView)
            .setCustomBigContentView(bigContentView)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // The plain title and text are used where the custom views are not shown; when there is no
        // title, the body becomes the title.
        if (!notificationFirebase.title.isNullOrEmpty()) {
            notificationBuilder.setContentTitle(notificationFirebase.title)
            notificationBuilder.setContentText(notificationFirebase.body)
        } else
            notificationBuilder.setContentTitle(notificationFirebase.body)

        notificationBuilder.setSmallIcon(R.drawable.ic_noti_app)
        notificationBuilder.setColor(context.resources.getColor(R.color.color_app))
        channelId?.apply {
            notificationBuilder.setChannelId(this)
        }
        // The ID decides replacement, because posting again with an ID that is already showing
        // replaces that notification.
        var notiId = 1


        if ("Kenh14".lowercase()
                .equals("afamily") && notificationFirebase.contentType != null && notificationFirebase.contentType == 4
        ) {
            notiId = data?.newsId?.hashCode() ?: 1

            neManager?.notify(notiId, notificationBuilder.build())

            PrefsUtil.getInstance(context)
                .savePref(AppConstants.KeySharePreferences.NOTI_ID_TAROT, notiId)
        } else {
            // Content type 7 is keyed by timestamp, so each such message stands alone (timestamp
            // 1000 gives ID 1000). Other types are keyed by the hash of the article ID, so a
            // repeat for the same article replaces the old one, and all messages without an
            // article ID share ID 1.
            neManager?.apply {
                notiId = when (notificationFirebase.contentType) {
                    7 ->
                        (notificationFirebase.timeStamp ?: 100).hashCode()
                    else ->
                        data?.newsId?.hashCode() ?: 1
                }
                notify(notiId, notificationBuilder.build())
            }

            // The event is built and posted only when some screen subscribes to UpdateNotiNumber;
            // the timestamp also fills the first constructor argument.
            if (EventBus.getDefault().hasSubscriberForEvent(UpdateNotiNumber::class.java)) {
                EventBus.getDefault().post(
                    UpdateNotiNumber(
                        DataNotification(
                            notificationFirebase.timeStamp ?: 0,
                            notificationFirebase.community == true,
                            data = notificationFirebase.data,
                            isRead = notificationFirebase.isRead,
                            timestamp = notificationFirebase.timeStamp ?: 0,
                            isNotiSocket = notificationFirebase.isNotiSocket,
                            notificationID = notificationID
                        )
                    )
                )
            }
        }
        // The launcher badge is set to the payload's count, or cleared to 0 when none came.
        ShortcutBadger.applyCount(context, notificationFirebase.badge ?: 0)
    }

    /**
     * Runs from onCreate and again on the socket path; creating a channel whose ID already exists
     * keeps the user's settings for it and only updates its name, so repeated calls leave it
     * intact.
     */
    private fun setUpChannelID(context: Context?) {
        neManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        channelId = context?.resources?.getString(R.string.default_notification_channel_id)
        val channel =
            NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_HIGH
            )
        channel.setShowBadge(true)
        neManager?.createNotificationChannel(channel)

    }

    override fun onCreate() {
        super.onCreate()
        setUpChannelID(this)
    }

    /**
     * Only data messages are handled: the JSON string under result is parsed and passed on, and
     * text that fails to parse is logged and dropped.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogUtils.d("MyFirebaseMessagingService onMessageReceived  ${remoteMessage.data["data_socket"]}")
        if (remoteMessage.data.isNotEmpty()) {
            LogUtils.d("MyFirebaseMessagingService onMessageReceived  ${remoteMessage.data}")
            remoteMessage.data["result"]?.let {
                try {
                    showCommonNotify(JSONObject(it), this)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The token is saved locally first, then sent with the device ID and a flag of 1 or 0 for
     * whether notifications are enabled.
     */
    override fun onNewToken(token: String) {
        LogUtils.d("MyFirebaseMessagingService onNewToken")
        if (token.isNotEmpty()) {
            PrefsUtil.getInstance(baseContext)
                .savePref(AppConstants.KeySharePreferences.TOKEN_FIREBASE, token)

            val build = ApiClient.getInstance(baseContext).getClientNotify()
                .create(NotifyService::class.java)
            val call = build.registerNotify2(
                RegisterNotify(
                    CommonUtils.getDeviceId(baseContext),
                    CommonUtils.getDeviceId(baseContext),
                    token,
                    active = if (NotificationManagerCompat.from(this).areNotificationsEnabled()) 1 else 0,
                    versionCode = 617
                )
            )
            // Both callbacks are empty, so the server's answer and any failure are ignored, and
            // nothing here retries.
            call?.enqueue(object : Callback<BaseResult<ResponseRegister>> {
                override fun onResponse(
                    call: Call<BaseResult<ResponseRegister>>,
                    response: Response<BaseResult<ResponseRegister>>
                ) {
                }

                override fun onFailure(call: Call<BaseResult<ResponseRegister>>, t: Throwable) {
                }
            })
        }
    }

    /**
     * Handles one payload: events 0 and 1 show a notification, event 2 removes one, and any other
     * event value falls through and does nothing.
     */
    fun showCommonNotify(_result: JSONObject, context: Context?, isSocket: Boolean = false) {
        try {
            var result = _result
            // Socket payloads wrap the notification at result.data.notification, and
            // setUpChannelID runs here so that neManager and channelId are set before they are
            // used.
            if (isSocket) {
                setUpChannelID(context)
                result = _result.optJSONObject("result").optJSONObject("data")
                    .getJSONObject("notification")
            }
            when (result.optInt("event")) {
                0, 1 -> {
                    LogUtils.d("MyFirebaseMessagingService event 0 result  $result")
                    // optLong returns 0 for a missing key, so a payload without a timestamp still
                    // posts, and for type 7 it gets ID 0.
                    val timeStamp = result.optLong("timestamp")
                    val updateTime = result.optLong("updateTime")
                    val isCommunity = result.optBoolean("community", false)
                    // A missing notificationID becomes an empty string, which the duplicate check
                    // below always treats as new.
                    val notificationID = result.optString("notificationID", "")
                    val dataObject = result.optJSONObject("data")
                    val notificationObject = result.optJSONObject("notification")

                    val type = dataObject?.optInt("type", 0)

                    // If data has no extension object, nothing is shown for the payload.
                    dataObject?.optJSONObject("extension")?.let { extension ->

                        val page_id = extension.optInt("page_id", 0)
                        val orderId = extension.optLong("orderID", 0)

                        val customData = dataObject.optJSONObject("customData")
                        val url = customData?.optString("url")
                        val id = customData?.optString("id", "")
                        val displayType = customData?.optString("displayType", "")

                        val content_type = extension.optInt("content_type")

                        val image = notificationObject?.optString("image")
                        val title = notificationObject?.optString("title", "")
                        val body = notificationObject?.optString("body", "")

                        val badge = result.optInt("totalBadge")
                        // The whole data object is also parsed into DetailData and carried in the
                        // NotificationFirebase, which later passes it to EventBus subscribers.
                        val detailData =
                            Gson().fromJson(result.optString("data"), DetailData::class.java)
                        val listNotify = PrefsUtil.getInstance(context)
                            .getPref(AppConstants.KeySharePreferences.SAVE_ID_NOTIFY, "")
                        // Only a whole ID already in the saved list is skipped; a payload
                        // without an ID is always shown.
                        val isNotExist = notificationID.isNotEmpty() && listNotify.split(";").contains(notificationID)
                        if (!isNotExist) {
                            // Tracking is sent only for payloads with an article ID, and it
                            // records whether the payload came by socket or by push.
                            if (!id.isNullOrEmpty()) {
                                vcc.mobilenewsreader.mutilappnews.tracking.Module.getInstance(this)
                                    .trackingClickNotify(
                                        vcc.mobilenewsreader.mutilappnews.tracking.event.Data.Event.GET_NOTIFY.id,
                                        id,
                                        isCommunity,
                                        notificationID,
                                        type.toString(),
                                        "-1",
                                        "10005",
                                        orderId,
                                        AppConstants.ifads,
                                        PrefsUtil.getInstance(context)
                                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                        if (isSocket) "SOCKET" else "FIREBASE_OR_APNS"
                                    )
                            }

                            val data = Data()
                            // The article ID is also the source of the notification ID in
                            // sendNotification, which is what lets event 2 cancel the notification
                            // later.
                            data.newsId = id
                            data.type = -1
                            data.url = url
                            data.boxID = 0

                            sendNotification(
                                NotificationFirebase(
                                    timeStamp = timeStamp,
                                    community = isCommunity,
                                    type = type,
                                    pageId = page_id,
                                    orderID = orderId,
                                    image = image,
                                    title = title,
                                    body = body,
                                    contentType = content_type,
                                    totalBadge = badge,
                                    display_type = displayType,
                                    data = detailData,
                                    isGroupNotification = 0,
                                    updateTime = updateTime,
                                    isNotiSocket = isSocket
                                ), if (id.isNullOrEmpty()) null else data, context!!, notificationID
                            )
                        }
                    }
                }
                // Cancels by the hash of customData.id, which matches the article-ID hash
                // sendNotification uses for content types other than 7; type 7 notifications are
                // keyed by timestamp, so this path does not reach them.
                2 -> {
                    LogUtils.d("MyFirebaseMessagingService event 2 result  $result")
                    val dataObject = result.optJSONObject("data")
                    val customData = dataObject?.optJSONObject("customData")
                    val id = customData?.optString("id", "")
                    if (!id.isNullOrEmpty())
                        neManager?.cancel(id.hashCode())
                }
            }
        } catch (e: Exception) {
            // All errors are caught and logged here, so a bad payload shows nothing.
            LogUtils.e("showCommonNotify----Exception-- ${e.message}")
            e.printStackTrace()
        }
    }
}
