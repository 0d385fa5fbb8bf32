/*
 * Keeps one shared Socket.IO connection that identifies the device to the server and turns
 * incoming server events into EventBus posts. getInstance creates the single object and fixes its
 * Context on first use. connectSocket then builds a socket, starts connecting and registers every
 * listener, and disconnectSocket closes it. After each connect the socket sends a ping, an
 * authentication payload with the Android ID, and a device-information payload. Delete-post,
 * livestream and notification events are parsed as JSON and reposted for the rest of the app.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.eventbus.DeletePost;
import vcc.mobilenewsreader.mutilappnews.eventbus.SocketLive;
import vcc.mobilenewsreader.mutilappnews.eventbus.SocketNewNoti;

public class ClientIO2 {
    private static final String EVENT_LIVE_ID = "livestream-dev";
    private static final String EVENT_NOTIFICATION_SOCKET = "send-notification";
    private static final String EVENT_RECEIVE_ID = "news-dev";
    @SuppressLint("StaticFieldLeak")
    private static ClientIO2 instance;
    private Context context;
    private Socket socket;

    /**
     * The Context is set only when the instance is first created, so a Context passed on any later
     * call is ignored.
     */
    public static ClientIO2 getInstance(Context context) {
        if (instance == null) {
            instance = new ClientIO2();
            instance.context = context;
        }
        return instance;
    }

    /**
     * Each call builds a new Socket and replaces the field, so listeners exist only on the newest
     * socket; call disconnectSocket first to close an earlier one. An unparsable endpoint throws
     * URISyntaxException to the caller.
     */
    public void connectSocket() throws URISyntaxException {
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        options.reconnectionDelay = 5000;
        socket = IO.socket("https://socket.example:6443/newsapp", options);
        // Local to this call and set only by the authentication listener below; nothing else in
        // this file reads it.
        AtomicBoolean authenticate = new AtomicBoolean(false);
        socket.connect();
        socket.on("connecting", args -> {

        });
        // Runs on every successful connection, including reconnects, so the ping, authentication
        // and device-information messages are sent again each time.
        socket.on("connect", args -> {
            LogUtils.d("ClientIO2 Socket: connected " + socket.id());
            socket.emit("ping", new Object[]{"hello client 2"}, args1 -> {
                for (Object obj : args1) {
                    LogUtils.d("ClientIO2 Socket ack: " + obj);
                }
            });
            @SuppressLint("HardwareIds") String DEVICE_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            JSONObject jb = new JSONObject();
            try {
                jb.put("deviceId", DEVICE_ID);
                jb.put("requestId", "newsapp");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println(jb.toString());
            // Payloads are sent as JSON strings rather than JSONObjects, and their
            // acknowledgements are only logged.
            socket.emit("authentication", new Object[]{jb.toString()}, args1 -> {
                for (Object obj : args1) {
                    LogUtils.d("ClientIO2 Socket ack: " + obj);
                }
            });
            JSONObject jb3 = new JSONObject();
            try {
                jb3.put("os", "android");
                jb3.put("device", DEVICE_ID);
                // Hard-coded version 617, the same number CommonUtils.returnTypeUpdateApp looks
                // for in the update lists.
                jb3.put("version", 617);
                jb3.put("ifa", AppConstants.ifads);
            } catch (JSONException e) {
                e.getStackTrace();
            }
            socket.emit("information_device", new Object[]{jb3.toString()}, args1 -> {
            });
        });
        socket.on("authentication", args -> {
            for (Object obj : args) {
                LogUtils.d("ClientIO2 Socket authenticated event msg: " + obj);
                authenticate.set(true);
            }
        });
        socket.on("connect_error", args -> LogUtils.d("ClientIO2 Socket EVENT_CONNECT_ERROR"));
        socket.on("connecting", args -> LogUtils.d("ClientIO2 Socket EVENT_CONNECTING"));
        socket.on("disconnect", args -> LogUtils.d("ClientIO2 Socket EVENT_DISCONNECT"));
        socket.on("reconnect", args -> LogUtils.d("ClientIO2 Socket EVENT_RECONNECT "));
        // Expects a payload like {"result":{"data":{"action":"delete","newsId":"123"}}}, which
        // posts DeletePost("123"); the action match ignores case and a blank newsId is skipped. A
        // missing key or non-JSON first argument throws JSONException, which is caught, so the
        // event is dropped.
        socket.on(EVENT_RECEIVE_ID, args -> {
            try {
                JSONObject msg = new JSONObject(args[0].toString());
                LogUtils.d("ClientIO2 Socket EVENT_RECEIVE_ID message  " + msg.toString());
                JSONObject resultSocket = msg.getJSONObject("result").getJSONObject("data");
                if ("delete".equalsIgnoreCase(resultSocket.getString("action")) && !CommonUtils.isNullOrEmpty(resultSocket.getString("newsId"))) {
                    EventBus.getDefault().post(new DeletePost(resultSocket.getString("newsId")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // A parsed JSONObject is never null and is none of the types isNullOrEmpty checks, so
        // every message that parses is reposted whole as SocketLive.
        socket.on(EVENT_LIVE_ID, args -> {
            try {
                JSONObject msg = new JSONObject(args[0].toString());
                LogUtils.d("ClientIO2 Socket EVENT_LIVE_ID message  " + msg.toString());
                if (!CommonUtils.isNullOrEmpty(msg)) {
                    EventBus.getDefault().post(new SocketLive(msg.toString()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Same pattern for notifications: each message that parses as JSON is reposted as
        // SocketNewNoti.
        socket.on(EVENT_NOTIFICATION_SOCKET, args -> {
            try {
                JSONObject msg = new JSONObject(args[0].toString());
                LogUtils.d("EVENT_NOTIFICATION_SOCKETconnectSocket: ");
                if (!CommonUtils.isNullOrEmpty(msg)) {
                    EventBus.getDefault().post(new SocketNewNoti(msg.toString()));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void disconnectSocket() {
        // Does nothing when the socket was never created.
        if (socket != null) {
            // The field keeps the closed socket until connectSocket replaces it.
            socket.disconnect();
            socket.close();
        }
    }
}
