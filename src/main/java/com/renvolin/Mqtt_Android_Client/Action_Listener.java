/*
 * Callback for one asynchronous paho action, chosen by the Action it was built with: both outcomes
 * are logged under one tag, only CONNECT moves the Connection_Mqtt to CONNECTED or ERROR, and
 * every failure, whatever the action, also shows a short toast in the given context.
 */
package com.renvolin.Mqtt_Android_Client;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Reports how one action of a Connection_Mqtt ended: a finished connect sets the connection's
 * status, and a failed action is shown to the user.
 */
public class Action_Listener implements IMqttActionListener {
    private static final String TAG = "Action_Listener";

    public enum Action {
        CONNECT,
        SUBSCRIBE
    }

    private final Connection_Mqtt m_connection;
    private final Action m_action;
    private final Context m_context;

    public Action_Listener(Connection_Mqtt connection, Action action, Context context) {
        this.m_connection = connection;
        this.m_action = action;
        this.m_context = context;
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        Log.d(TAG, m_action + " succeeded");
        if (m_action == Action.CONNECT)
            m_connection.setStatus(Connection_Mqtt.ConnectionStatus.CONNECTED);
    }

    /**
     * A SUBSCRIBE failure leaves the connection's status as it was; only the log entry and the
     * toast report it.
     */
    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        Log.e(TAG, m_action + " failed", exception);
        if (m_action == Action.CONNECT)
            m_connection.setStatus(Connection_Mqtt.ConnectionStatus.ERROR);
        Toast.makeText(m_context, m_action + " failed", Toast.LENGTH_SHORT).show();
    }
}
