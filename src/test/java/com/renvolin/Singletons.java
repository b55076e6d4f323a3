package com.renvolin;

import java.lang.reflect.Field;

/**
 * Robolectric gives every test a new application, while the program's singletons keep the one
 * they were made with: each test that goes through getInstance starts with them cleared.
 */
public final class Singletons {

    private static final String[] HOLDERS = {
            "com.renvolin.CShoppingDB", "com.renvolin.CSqliteGroup_Table", "com.renvolin.CSqliteProduct_Table",
            "com.renvolin.CSqliteVegeTable_Table", "com.renvolin.CSqliteAddress_Table",
            "com.renvolin.CSqliteAdvertise_Table", "com.renvolin.CSqliteSHOP_ARCHIVE",
            "com.renvolin.CSqliteINDIA_PINCODES", "com.renvolin.CSqliteandroid_iot_temprature",
            "com.renvolin.Mqtt_Android_Client.CSqliteandroid_iot_temprature"};

    public static void reset() throws Exception {
        for (String holder : HOLDERS)
            clear(holder, "m_sInstance");
        clear("com.renvolin.Mqtt_Android_Client.Connection_Mqtt", "connection");
    }

    private static void clear(String holder, String name) throws Exception {
        Field field = Class.forName(holder).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
