package com.renvolin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import org.eclipse.paho.client.mqttv3.MqttPingSender;
import org.eclipse.paho.client.mqttv3.internal.ClientComms;

/**
 * Keep-alive pings for a paho client through AlarmManager, so they come while the device sleeps:
 * each scheduled ping is an alarm whose broadcast has the client check for activity, which sends
 * the ping when one is due and schedules the next.
 */
public class AlarmPingSender implements MqttPingSender {
    private static final String ACTION_PING = "com.renvolin.MQTT_PING";

    private final Service m_service;
    private final PendingIntent m_pingIntent;
    private ClientComms m_comms;

    private final BroadcastReceiver m_pingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (m_comms != null)
                m_comms.checkForActivity();
        }
    };

    public AlarmPingSender(Service service) {
        m_service = service;
        m_pingIntent = PendingIntent.getBroadcast(service, 0,
                new Intent(ACTION_PING).setPackage(service.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void init(ClientComms comms) {
        m_comms = comms;
    }

    @Override
    public void start() {
        m_service.registerReceiver(m_pingReceiver, new IntentFilter(ACTION_PING), Context.RECEIVER_NOT_EXPORTED);
        schedule(m_comms.getKeepAlive());
    }

    @Override
    public void stop() {
        ((AlarmManager) m_service.getSystemService(Context.ALARM_SERVICE)).cancel(m_pingIntent);
        m_service.unregisterReceiver(m_pingReceiver);
    }

    @Override
    public void schedule(long delayInMilliseconds) {
        ((AlarmManager) m_service.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + delayInMilliseconds, m_pingIntent);
    }
}
