/*
 * Keeps one process-wide instance that manages MQTT Android clients in two ways. The first two
 * createConnection overloads build a single current client and record its host, port, options,
 * context and TLS flag. The handle-based createConnection instead stores clients in m_Connections
 * under a composite string key. Subscribe, publish, close and buffer calls all look a client up by
 * that key. The handle-based overload and the Toast callbacks use m_context, which only the first
 * two overloads set, so one of those must run first.
 */
package com.renvolin.Mqtt_Android_Client;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import info.mqtt.android.service.Ack;
import info.mqtt.android.service.MqttAndroidClient;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class Connection_Mqtt {
    private static final String TAG = "Mqtt Connect";
    /**
     * Keys are handles of the form serverURI:clientId:contextId. The concurrent map lets reconnect
     * and CloseAll iterate while other threads add entries.
     */
    private Map<String,MqttAndroidClient> m_Connections= new ConcurrentHashMap<String, MqttAndroidClient>();
    private String clientId;
    private String host;
    private int port;
    private MqttConnectOptions options;
    private MqttAndroidClient client;
    private Context m_context;
    private boolean tlsConnection;
    private static Connection_Mqtt connection;


    /**
     * Starts as NONE and changes only through setStatus, so isConnected reports what callers last
     * recorded, not the client's live state.
     */
    private ConnectionStatus status = ConnectionStatus.NONE;


    private  Connection_Mqtt(){
        this.clientId = null;
        this.host = null;
        this.port = 0;
        this.options = null;
        this.client=null;
        this.m_context = null;
        this.tlsConnection=false;


    }
    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static  Connection_Mqtt getInstance() {
        //singleton pattern
        if (connection==null)
            connection =  new Connection_Mqtt();


        return connection;
    }
    /**
     * Host and port come from parsing serverURI; a URI without an explicit port gives a port of
     * -1. The client uses automatic acknowledgement and in-memory persistence, and it is not added
     * to m_Connections.
     */
    public void createConnection(String clientId, String serverURI, MqttConnectOptions options, Context context,
                                 boolean tlsConnection){
        java.net.URI uri = java.net.URI.create(serverURI);
        this.clientId = clientId;
        this.host = uri.getHost();
        this.port = uri.getPort();
        this.options = options;
        this.m_context = context;
        this.tlsConnection = tlsConnection;
        this.client = new MqttAndroidClient(context, serverURI, clientId, Ack.AUTO_ACK,new MemoryPersistence());
    }



    public void createConnection(String clientId, String host, int port, MqttConnectOptions options, Context context,
                                 boolean tlsConnection){
        String protocol = tlsConnection ? "ssl://" : "tcp://";
        String mqttConnectionURI = protocol + host + ":" + port;
        this.clientId = clientId;
        this.host = host;
        this.port = port;
        this.options = options;
        this.m_context = context;
        this.tlsConnection = tlsConnection;
        this.client = new MqttAndroidClient(context, mqttConnectionURI, clientId, Ack.AUTO_ACK,new MemoryPersistence());

    }

    public enum ConnectionStatus {
        CONNECTED,
        CONNECTING,
        DISCONNECTED,
        DISCONNECTING,
        ERROR,
        NONE
    }

    public ConnectionStatus getStatus() {
        return this.status;
    }

    public void setStatus(ConnectionStatus s) {
        this.status = s;
    }

    public boolean isConnected() {
        return this.status == ConnectionStatus.CONNECTED;
    }


    public MqttAndroidClient getClient() {
        return client;
    }

    public Context getContext() {
        return this.m_context;
    }

    public String getClientId() {
        return clientId;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public MqttConnectOptions getOptions() {
        return options;
    }



    public String createConnection(String serverURI, String clientId, String contextId)
    {
        String clientHandle = serverURI+":"+clientId + ":"+contextId;
        if (m_Connections.containsKey(clientHandle)==false) {
            MqttAndroidClient client = new MqttAndroidClient(m_context, serverURI, clientId);
            m_Connections.put(clientHandle,client);
        }
        return clientHandle;
    }
    /**
     * An unknown handle throws IllegalArgumentException. The closed client stays in the map under
     * its handle.
     */
    public void close(String clientHandle)
    {
        MqttAndroidClient client = getConnection(clientHandle);
        client.close();
    }
    /**
     * Never returns null: an unknown handle throws IllegalArgumentException, so every public
     * caller that goes through here fails the same way.
     */
    private MqttAndroidClient getConnection(String clientHandle) {
        MqttAndroidClient client = m_Connections.get(clientHandle);
        if (client==null){
            throw new IllegalArgumentException("Invalid ClientHandle");
        }
        return client;
    }
    /**
     * Reconnects each stored client in map iteration order. The first MqttException is rethrown
     * unchecked and ends the loop, so the clients after it are not reconnected.
     */
    void reconnect(){
        for (MqttAndroidClient client : m_Connections.values()) {
            try {
                client.reconnect();
            } catch (MqttException e) {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * strTopicKey is the client handle from createConnection, not a topic. The subscription is
     * only requested when the client reports it is connected; otherwise the method just logs and
     * returns.
     */
    public void mqttSubscribe(String strTopicKey,String strSubScribedTopic)
    {
        String topic = strSubScribedTopic.toString();
        MqttAndroidClient client = getConnection(strTopicKey);
        if(client != null) {
            if (client.isConnected()) {
                // Subscribes at QoS 1, so the broker delivers each message at least once.
                IMqttToken subToken = client.subscribe(topic, 1);
                subToken.setActionCallback(new Action_Listener(Connection_Mqtt.getInstance(), Action_Listener.Action.SUBSCRIBE,
                        m_context.getApplicationContext()));


                subToken.setActionCallback(new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        Toast.makeText(m_context,"Successfully Subscribed to Topic ",Toast.LENGTH_SHORT).show();
                    }



                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        Toast.makeText(m_context,"Failed Subscribed to Topic ",Toast.LENGTH_SHORT).show();

                    }
                });
                return;
            }
            Log.d(TAG, "Client is still not connected");


        }

    }
    /**
     * Returns the publish tokens the handle's client has not yet seen completed.
     */
    public IMqttDeliveryToken[] getPendingDeliveryTokens(String strTopicKey)
    {
        MqttAndroidClient client = getConnection(strTopicKey);
        return client.getPendingDeliveryTokens();
    }
    /**
     * Disconnects each stored client without a callback; the entries stay in the map, so the same
     * handles can be used again afterwards.
     */
    public void CloseAll()
    {
        for(MqttAndroidClient client: m_Connections.values()) {
            client.disconnect(null,null);
        }
    }
    public void setBufferOpts(String clientHandle, DisconnectedBufferOptions bufferOpts) {
        getConnection(clientHandle).setBufferOpts(bufferOpts);
    }

    public int getBufferedMessageCount(String clientHandle) {
        return getConnection(clientHandle).getBufferedMessageCount();
    }

    /**
     * bufferIndex indexes the messages the client buffered while disconnected;
     * getBufferedMessageCount gives the valid range.
     */
    public MqttMessage getBufferedMessage(String clientHandle, int bufferIndex) {
        return getConnection(clientHandle).getBufferedMessage(bufferIndex);
    }

    public void deleteBufferedMessage(String clientHandle, int bufferIndex) {
        getConnection(clientHandle).deleteBufferedMessage(bufferIndex);
    }


    /**
     * Unlike mqttSubscribe, publishes without checking whether the client is connected. The
     * payload is the UTF-8 encoding of message, and MqttMessage defaults set the QoS and retain
     * flag.
     */
    public void Mqtt_Publish(String strTopicKey, String strPublishtopic,String message)
    {
        MqttAndroidClient client = getConnection(strTopicKey);
        if(client != null)
        {
            try {
                // UTF-8 is a charset every JVM must support, so the catch below is only there to
                // satisfy the checked exception.
                byte[] encodedPayload = message.getBytes("UTF-8");
                MqttMessage mqttMessage = new MqttMessage(encodedPayload);
                IMqttToken token = client.publish(strPublishtopic, mqttMessage);
                token.setActionCallback(new Action_Listener(Connection_Mqtt.getInstance(), Action_Listener.Action.SUBSCRIBE,
                        m_context));
                token.setActionCallback(new IMqttActionListener() {


                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        Toast.makeText(m_context,"Successfully",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        Toast.makeText(m_context,"Failed",Toast.LENGTH_SHORT).show();

                    }
                });
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }


        }
    }
}
