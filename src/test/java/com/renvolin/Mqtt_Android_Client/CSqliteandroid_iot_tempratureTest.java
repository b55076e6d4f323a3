/*
 * Tests the temperature table of the MQTT client, built with its constructor rather than through
 * getInstance. A stored reading exports as one quoted CSV line, and importing the same JSON
 * records twice leaves one row per CLSID.
 */
package com.renvolin.Mqtt_Android_Client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CSqliteandroid_iot_tempratureTest {

    @Test
    public void exportDBToFileWritesEveryStoredRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CSqliteandroid_iot_temprature table = new CSqliteandroid_iot_temprature(context);
        Candroid_iot_temprature row = new Candroid_iot_temprature();
        row.Setiot_temprature_value("23.5");
        row.Setiot_date_time("2026-12-17 10:00:00");
        row.Setiot_temprature_node_id("node1");
        row.Setiot_temprature_unit("C");
        table.AddNew_android_iot_temprature(row);

        File file = new File(context.getFilesDir(), "temperature.csv");
        table.exportDBToFile(file);

        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(1, lines.size());
        // Each field is quoted and comma-separated, in the order clsid, value, date and time, node
        // id, unit.
        assertEquals("\"" + row.Getclsid() + "\",\"23.5\",\"2026-12-17 10:00:00\",\"node1\",\"C\"", lines.get(0));
        // exportDBToCSV returns the folder it wrote into, and the file there must hold the same
        // line.
        assertEquals(lines, Files.readAllLines(new File(table.exportDBToCSV("temperature2.csv"), "temperature2.csv").toPath()));
    }

    @Test
    public void importingTheSameRecordsTwiceKeepsOneRowEach() throws Exception {
        CSqliteandroid_iot_temprature table = new CSqliteandroid_iot_temprature(RuntimeEnvironment.getApplication());
        // Keys are upper-case column names; a record with only these two fields is still expected
        // to import.
        JSONArray records = new JSONArray("[{\"CLSID\":\"t1\",\"IOT_TEMPRATURE_VALUE\":\"21.0\"}]");
        assertTrue(table.AddRecords(records));
        assertTrue(table.AddRecords(records));

        // The second import updates the row with CLSID t1 instead of adding another.
        assertEquals(1, table.getAllDataObjects().size());
        assertEquals("21.0", table.Get_android_iot_temprature("t1").Getiot_temprature_value());
    }
}
