package com.renvolin.Mqtt_Android_Client;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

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
        assertEquals("\"" + row.Getclsid() + "\",\"23.5\",\"2026-12-17 10:00:00\",\"node1\",\"C\"", lines.get(0));
    }
}
