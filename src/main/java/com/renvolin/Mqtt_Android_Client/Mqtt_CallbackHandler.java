/*
 * Implements the MQTT callback that turns each arriving message into a stored reading and a
 * notification. messageArrived parses the JSON payload and passes its fields to MqttNotification.
 * That method saves a Candroid_iot_temprature through CSqliteandroid_iot_temprature and then posts
 * a high-importance notification that opens MainActivity. connectionLost and deliveryComplete do
 * nothing. m_Msgqueue carries notification ids from one message to the next.
 */
package com.renvolin.Mqtt_Android_Client;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.renvolin.MainActivity;
import com.renvolin.MonkeyUtility;
import com.renvolin.R;

import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class Mqtt_CallbackHandler implements MqttCallback {

    private final String TAG = "MQTT_CLIENT";
    private Context m_context;

    public Mqtt_CallbackHandler(Context m_context) {

        this.m_context = m_context;
    }

    private static final String default_notification_channel_id = "default";
    // Notification channel ID.
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    /**
     * Holds ids of posted notifications; its size decides when older notifications are cleared in
     * MqttNotification.
     */
    Queue<Integer> m_Msgqueue = new LinkedList<>();


    @Override
    public void connectionLost(Throwable cause) {

    }

    /**
     * The payload is decoded with the platform default charset and must be a JSON object with
     * string values under "message" and "NodeID". Any other payload makes the cast or the get call
     * throw, and the exception propagates out of messageArrived.
     */
    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        Log.d(TAG, topic + " - " + new String(message.getPayload()));
        JSONObject json = (JSONObject) JSONValue.parse(new String(message.getPayload()));
        String msg = (String)json.get("message");
        String strNodeId = (String)json.get("NodeID");
        String strdateTime = (String)json.get("datetime");
        Intent m_NotIntent =new Intent(m_context, MainActivity.class);
        String strText = "Device Msg(Temperature °C):" + msg;
        MqttNotification(m_context,m_NotIntent,strText,msg,strNodeId,strdateTime);


    }
    private void MqttNotification(Context context,Intent m_NotIntent,String strText,String msg,String strNodeId,String strdateTime)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The sound comes from the "pref_tone" preference and falls back to the system default
        // notification sound.
        String tone = sharedPreferences.getString("pref_tone", Settings.System.DEFAULT_NOTIFICATION_URI.toString());
        Uri soundUri = Uri.parse(tone);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, default_notification_channel_id)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle("IOT("+strNodeId +")("+ MonkeyUtility.getInstance().now(false)+")")
                .setDefaults(Notification.DEFAULT_ALL)
                .setSound(soundUri)
                .setAutoCancel(true)
                .setContentText(strText);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();


        // The channel is recreated on every message. Android applies sound, vibration and
        // importance only when a channel id is first created, so changing these values later does
        // not affect an existing channel.
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        notificationChannel.setSound(soundUri, audioAttributes);
        notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
        notificationManager.createNotificationChannel(notificationChannel);
        // Tapping the notification reuses a running MainActivity at the top of its task instead of
        // stacking a new one. NEW_TASK is needed because the context need not be an Activity.
        m_NotIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Request code 0 with the same intent yields one shared PendingIntent whose extras are
        // updated each time. FLAG_IMMUTABLE is required on newer Android versions.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, m_NotIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setLights(Color.WHITE, 2000, 3000);
        notificationBuilder.setContentIntent(resultPendingIntent);
        notificationBuilder.setSound(soundUri);
        notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);


        // The reading is saved before the notification is posted. Its id is a UUID with hyphens
        // removed (32 hex characters), and its time is the local arrival time rather than the
        // payload's datetime.
        Candroid_iot_temprature iotTemperature = new Candroid_iot_temprature();
        iotTemperature.Setclsid(UUID.randomUUID().toString().replace("-",""));
        iotTemperature.Setiot_temprature_value(msg);
        iotTemperature.Setiot_date_time(MonkeyUtility.getInstance().now(true));
        iotTemperature.Setiot_temprature_unit("Deg Centigrade");
        iotTemperature.Setiot_temprature_node_id(strNodeId);
        CSqliteandroid_iot_temprature.getInstance(context).AddNew_android_iot_temprature(iotTemperature);


        // Casting the millisecond clock to int keeps only the low 32 bits, so the id can be
        // negative; it is only ever used as a notification id.
        Integer notificationId = (int) System.currentTimeMillis();
        // The first six messages each add their id, which brings the queue to 6. The seventh finds
        // size 6, removes the oldest id, cancels all shown notifications and reuses that id,
        // leaving 5. The eighth adds again, so clearing happens on alternate messages after that.
        if (m_Msgqueue.size()>5)
        {
            notificationId = m_Msgqueue.remove();
            NotificationManagerCompat nm = NotificationManagerCompat.from(context);
            nm.cancelAll();

        }
        else
            m_Msgqueue.add(notificationId);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }
}
