package com.renvolin.Mqtt_Android_Client;

import java.util.Iterator;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Keeps arrived messages per client handle until they are discarded or cleared.
 */
interface Mqtt_MessageStore {

    /**
     * One stored message, with the handle of the receiving client and the topic it arrived on.
     */
    interface StoredMessage {


        /**
         * Identifier given out by storeArrived and passed back to discardArrived.
         */
        public String getMessageId();


        /**
         * The message being stored.
         * @return the stored message
         */
        public MqttMessage getMessage();


        /**
         * The clientHandle for the client delivering the message.
         * @return the clientHandle
         */
        public String getClientHandle();



        /**
         * The Topic the message was received on
         * @return the topic
         */
        public String getTopic();
    }

    /**
     * Adds an arrived message to the store and returns an identifier for that
     * message
     *
     * @param clientHandle
     *            The clientHandle of the client which received the message
     * @param topic
     *            The topic on which the message was received
     * @param message
     *            The message to store
     * @return An identifier for the message
     */
    public String storeArrived(String clientHandle, String topic,
                               MqttMessage message);



    /**
     * Deletes an arrived message from the store
     *
     * @param clientHandle
     *            The clientHandle of the client which received the message
     * @param id
     *            The identifier of the message to be deleted
     * @return A boolean indicating success of the operation
     */
    public boolean discardArrived(String clientHandle, String id);

    /**
     * Closes the message store
     */
    public void close();

    /**
     * Returns all arrived messages which have not yet been deleted from the
     * store for a given client
     *
     * @param clientHandle
     *            the clientHandle to match
     * @return All stored messages
     */
    public Iterator<StoredMessage>  getAllArrivedMessages(
            String clientHandle);

    /**
     * Clean the message store. Remove any Messages that the store may
     * have retained from previous sessions.
     *
     * @param clientHandle
     *            the clienthandle for which to clear messages
     */
    public void clearArrivedMessages(String clientHandle);

}
