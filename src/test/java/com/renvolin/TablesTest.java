/*
 * Robolectric JUnit tests that write rows through each table class's getInstance singleton and
 * read them back. They check CLSID-keyed upserts from JSON arrays, rejection of duplicate or null
 * rows, sorted and filtered queries, binary export and re-import, and file storage of archive
 * blobs. Every table comes from the one application context. clearSingletons runs
 * Singletons.reset() before every test, and the assertions expect each test to start with empty
 * tables: the address test counts exactly one row after one insert.
 */
package com.renvolin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    /**
     * Robolectric's application context, passed to every getInstance call below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearSingletons() throws Exception {
        Singletons.reset();
    }

    @Test
    public void addressRowsKeepTheAreaCodeOfTheStateValue() throws Exception {
        CAddress_Table address = new CAddress_Table();
        // A fresh row reports "NONE" as its area name until a state value is set.
        assertEquals("NONE", address.Getuser_AreaName());
        // The comma-separated value is split in order into area code, area name, taluk and
        // district, as the next four asserts show.
        address.Setuser_AreaCode("560064,Yelahanka,Bangalore North,Bangalore Urban");
        assertEquals("560064", address.Getuser_AreaCode());
        assertEquals("Yelahanka", address.Getuser_AreaName());
        assertEquals("Bangalore North", address.Getuser_Taluk());
        assertEquals("Bangalore Urban", address.Getuser_Distic());
        address.SetMqttServer("tcp://127.0.0.1:1883");

        CSqliteAddress_Table table = CSqliteAddress_Table.getInstance(context);
        assertTrue(table.AddNew_Address_Table(address));
        List<CAddress_Table> rows = table.getAllDataObjects();
        assertEquals(1, rows.size());
        assertEquals("560064", rows.get(0).Getuser_AreaCode());
        assertEquals("tcp://127.0.0.1:1883", rows.get(0).GetMqttServer());
        // A null row is rejected with false rather than an exception.
        assertFalse(table.AddNew_Address_Table(null));

        // The JSON constructor reads the User_* and username keys; no area code key is given, so
        // the area name stays "NONE".
        CAddress_Table fromJson = new CAddress_Table(new JSONObject(
                "{\"User_UUID\":\"u1\",\"username\":\"Asha\",\"User_Appartment\":\"12\",\"User_MqttServer\":\"tcp://127.0.0.1:1883\"}"));
        assertEquals("Asha", fromJson.Getuser_name());
        assertEquals("tcp://127.0.0.1:1883", fromJson.GetMqttServer());
        assertEquals("NONE", fromJson.Getuser_AreaName());
        assertTrue(table.AddNew_Address_Table(fromJson));
        assertEquals("Asha", table.getAllDataObjects("Address_Table_USER_NAME", true).get(0).Getuser_name());
        assertEquals("Name", table.getAllDataObjects("Address_Table_USER_NAME", false).get(0).Getuser_name());
    }

    @Test
    public void advertisesAreUpsertedByVersionAndGoOutAndBackAsBinary() throws Exception {
        CSqliteAdvertise_Table table = CSqliteAdvertise_Table.getInstance(context);
        // AddRecords upserts by CLSID. The second record for a1 raises the version to 2, and its
        // missing ADVERTISE_TYPE leaves "banner" in place.
        assertTrue(table.AddRecords(new JSONArray("[{\"CLSID\":\"a1\",\"ADVERTISE_TYPE\":\"banner\",\"ADVERTISE_VERSION\":\"1\"}]")));
        assertTrue(table.AddRecords(new JSONArray("[{\"CLSID\":\"a1\",\"ADVERTISE_VERSION\":\"2\"}]")));
        CAdvertise_Table advertise = table.Get_Advertise_Table("a1");
        assertEquals(2, advertise.Getadvertise_version());
        assertEquals("banner", advertise.Getadvertise_type());
        // Adding a row whose CLSID is already stored returns false.
        assertFalse(table.AddNew_Advertise_Table(advertise));
        CAdvertise_Table poster = new CAdvertise_Table();
        poster.Setadvertise_type("poster");
        poster.Setadvertise_cost(2.5f);
        assertTrue(table.AddNew_Advertise_Table(poster));
        // Same ordering rule as the address test: false gives "poster" first and true gives
        // "banner" first.
        assertEquals("poster", table.getAllDataObjects("Advertise_Table_ADVERTISE_TYPE", false).get(0).Getadvertise_type());
        assertEquals("banner", table.getAllDataObjects("Advertise_Table_ADVERTISE_TYPE", true).get(0).Getadvertise_type());
        // A null value gives every distinct type, with "banner" at index 0 and "poster" at 1.
        // Delta 0 demands the exact cost of 2.5.
        assertEquals(2.5f, table.FindDistinctObjects("Advertise_Table_ADVERTISE_TYPE", null).get(1).Getadvertise_cost(), 0);

        // Exports all rows as bytes and empties the table. Re-importing those bytes must restore
        // both rows.
        byte[] binary = table.getAllDataObjectsOutputStream();
        table.RemoveAllObject();
        assertTrue(table.putAllDataBinaryObject(binary));
        assertEquals(2, table.getAllDataObjects().size());
    }

    @Test
    public void ordersAreStoredOncePerClsidAndUpsertedFromJson() throws Exception {
        CSqliteVegeTable_Table table = CSqliteVegeTable_Table.getInstance(context);
        CVegeTable_Table order = new CVegeTable_Table();
        order.Setveg_name("Tomato");
        order.Setveg_qty("2");
        assertTrue(table.AddNew_VegeTable_Table(order));
        // The first add gives the order a CLSID, so the same object cannot be added twice.
        assertFalse(table.AddNew_VegeTable_Table(order));

        // One array both updates the existing order, raising qty from "2" to "3", and inserts o2,
        // which leaves two rows.
        assertTrue(table.AddRecords(new JSONArray("[{\"CLSID\":\"" + order.Getclsid()
                + "\",\"VEG_NAME\":\"Tomato\",\"VEG_QTY\":\"3\"},{\"CLSID\":\"o2\",\"VEG_NAME\":\"Onion\"}]")));
        assertEquals("3", table.Get_VegeTable_Table(order.Getclsid()).Getveg_qty());
        assertEquals(2, table.getAllDataObjects().size());
        assertEquals(1, table.FindDistinctObjects("VegeTable_Table_VEG_NAME", "Tomato").size());
        CVegeTable_Table unnamed = new CVegeTable_Table();
        // A row with a null CLSID is still accepted.
        unnamed.Setclsid(null);
        assertTrue(table.AddNew_VegeTable_Table(unnamed));
        // This JSON form uses the object's field names (m_Str_...) as keys, unlike the column keys
        // (CLSID, VEG_NAME) that AddRecords reads.
        assertTrue(table.AddNewJsonVegeTable_TableObject("{\"m_Str_clsid\":\"o3\",\"m_Str_veg_name\":\"Beans\"}"));
        assertEquals("Beans", table.Get_VegeTable_Table("o3").Getveg_name());
    }

    @Test
    public void shopArchivesPutLargeBlobsAndShopDataInFiles() throws Exception {
        CSqliteSHOP_ARCHIVE table = CSqliteSHOP_ARCHIVE.getInstance(context);
        File folder = context.getFilesDir();
        // The 2,096,153-byte blob has a nonzero last byte, so the array comparison shows the tail
        // survived the file round trip.
        byte[] large = new byte[2096153];
        large[large.length - 1] = 9;
        CSHOP_ARCHIVE archive = new CSHOP_ARCHIVE();
        archive.Setshopid("42");
        archive.Set_Blob_archive_binary(large);
        assertTrue(table.AddNew_SHOP_ARCHIVE(archive, folder, false));

        // The blob goes to SHOP_BIN_<clsid>.bin in the given folder.
        assertTrue(new File(folder, "SHOP_BIN_" + archive.Getclsid() + ".bin").exists());
        // The lookup by CLSID alone does not reload the blob from its file. The column lookup with
        // the folder does.
        assertNull(table.Get_SHOP_ARCHIVE(archive.Getclsid()).Get_Blob_archive_binary());
        assertArrayEquals(large, table.Get_SHOP_ARCHIVE("SHOP_ARCHIVE_SHOPID", "42", folder, false).get(0).Get_Blob_archive_binary());

        // With data type "SHOP", the update also writes the blob to ShopFile_<shopid>.bin, here
        // ShopFile_42.bin.
        archive.SetDataType("SHOP");
        archive.Set_Blob_archive_binary(new byte[] {1, 2});
        assertTrue(table.Update_SHOP_ARCHIVE(archive, archive.Getclsid(), folder));
        assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(new File(folder, "ShopFile_42.bin").toPath()));
    }

    @Test
    public void temperatureRowsAreUpsertedByClsid() throws Exception {
        CSqliteandroid_iot_temprature table = CSqliteandroid_iot_temprature.getInstance(context);
        Candroid_iot_temprature reading = new Candroid_iot_temprature();
        reading.Setiot_temprature_value("21.0");
        assertTrue(table.AddNew_android_iot_temprature(reading));

        // Upsert by CLSID: the value goes from "21.0" to "22.5", and the node id is set.
        assertTrue(table.AddRecords(new JSONArray("[{\"CLSID\":\"" + reading.Getclsid()
                + "\",\"IOT_TEMPRATURE_VALUE\":\"22.5\",\"IOT_TEMPRATURE_NODE_ID\":\"node2\"}]")));
        assertEquals("22.5", table.Get_android_iot_temprature(reading.Getclsid()).Getiot_temprature_value());
        // Filters on a column by its full name, prefixed with the table name, and a value.
        assertEquals(1, table.getAllDataObjects("android_iot_temprature_IOT_TEMPRATURE_NODE_ID", "node2").size());
        // Removing the only row by CLSID leaves the table empty.
        assertTrue(table.RemoveObject(reading.Getclsid()));
        assertTrue(table.getAllDataObjects().isEmpty());
    }
}
