/*
 * Tests the product and group tables through their getInstance singletons, which are cleared
 * before each test. It covers adding, finding by clsid or by a named column, updating, upserting
 * from JSON arrays, and round trips of a whole table through JSON text and serialized bytes.
 * Upserts match products on PCODE and groups on CLSID, and the assertions check that fields absent
 * from the JSON keep their stored values. Serialized data of the wrong type must leave the table
 * unchanged.
 */
package com.renvolin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductGroupTablesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearSingletons() throws Exception {
        Singletons.reset();
    }

    /**
     * Java-serializes any object into bytes; used to give the binary import a list of Date objects
     * instead of table rows.
     */
    static byte[] serialized(Object object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        return bytes.toByteArray();
    }

    @Test
    public void productsAreAddedFoundUpdatedAndUpsertedByCode() throws Exception {
        CSqliteProduct_Table table = CSqliteProduct_Table.getInstance(context);
        CProduct_Table tomato = new CProduct_Table();
        tomato.Setpcode("P1");
        tomato.Settitle("Tomato");
        tomato.Set_Blob_image(new byte[] {7});
        assertTrue(table.AddNew_Product_Table(tomato));

        // The two-argument Get_Product_Table looks up by the named column, and gives null when
        // nothing matches.
        assertEquals(tomato.Getclsid(), table.Get_Product_Table("Product_Table_TITLE", "Tomato").Getclsid());
        assertNull(table.Get_Product_Table("Product_Table_TITLE", "Potato"));
        tomato.Setprice("30");
        assertTrue(table.Update_Product_Table(tomato, tomato.Getclsid()));
        // Update goes by clsid and returns false when no row has it.
        assertFalse(table.Update_Product_Table(tomato, "no-such-clsid"));

        // The second argument is the product type stored on every imported row.
        assertTrue(table.AddRecords(new JSONArray(
                "[{\"PCODE\":\"P1\",\"TITLE\":\"Red Tomato\",\"UNIT\":\"Kg\"},{\"PCODE\":\"P2\",\"TITLE\":\"Onion\"}]"), "VEG"));
        CProduct_Table upserted = table.Get_Product_Table("Product_Table_PCODE", "P1");
        // P1 already exists, so its row is updated in place: clsid and image stay, while title and
        // type change.
        assertEquals(tomato.Getclsid(), upserted.Getclsid());
        assertEquals("Red Tomato", upserted.Gettitle());
        assertEquals("VEG", upserted.Getptype());
        assertArrayEquals(new byte[] {7}, upserted.Get_Blob_image());
        assertEquals(2, table.getAllDataObjects("Product_Table_PTYPE", "VEG").size());
    }

    @Test
    public void productsGoOutAndComeBackAsJsonAndBinary() throws Exception {
        CSqliteProduct_Table table = CSqliteProduct_Table.getInstance(context);
        // An empty table exports no JSON at all, but null.
        assertNull(table.getAllDataObjectsJson());
        CProduct_Table milk = new CProduct_Table();
        milk.Settitle("Milk");
        table.AddNew_Product_Table(milk);

        String json = table.getAllDataObjectsJson();
        byte[] binary = table.getAllDataObjectsOutputStream();
        table.RemoveAllObject();
        // The export of the now empty table is null, and importing it fails.
        assertFalse(table.putAllDataJSONObject(table.getAllDataObjectsJson()));
        assertTrue(table.putAllDataJSONObject(json));
        assertEquals("Milk", table.Get_Product_Table(milk.Getclsid()).Gettitle());
        table.RemoveAllObject();
        assertTrue(table.putAllDataBinaryObject(binary));
        assertEquals("Milk", table.Get_Product_Table(milk.Getclsid()).Gettitle());

        // A serialized list whose elements are not products is refused, and the table keeps its
        // one restored row.
        assertFalse(table.putAllDataBinaryObject(serialized(new ArrayList<>(Arrays.asList(new Date())))));
        assertEquals(1, table.getAllDataObjects().size());
    }

    @Test
    public void groupsAreAddedFoundUpdatedAndUpsertedByClsid() throws Exception {
        CSqliteGroup_Table table = CSqliteGroup_Table.getInstance(context);
        CGroup_Table group = new CGroup_Table();
        group.Setgroup_name("Vegetables");
        group.Setgroup_update(1);
        group.Setgroup_mode(2);
        // A readable handle taken before the insert must still be open after it.
        SQLiteDatabase reader = table.getReadableDatabase();
        assertTrue(table.AddNew_Group_Table(group));
        assertTrue(reader.isOpen());
        // Adding the same group, with the same clsid, a second time fails.
        assertFalse(table.AddNew_Group_Table(group));

        group.Setgroup_code("VEG");
        assertTrue(table.Update_Group_Table(group, group.Getclsid()));
        assertEquals("VEG", table.Get_Group_Table("Group_Table_GROUP_NAME", "Vegetables").Getgroup_code());

        // The first record carries the existing clsid and updates that group; g2 is new, which
        // gives two groups.
        assertTrue(table.AddRecords(new JSONArray("[{\"CLSID\":\"" + group.Getclsid()
                + "\",\"GROUP_NAME\":\"Greens\",\"GROUP_CODE\":\"VEG\"},{\"CLSID\":\"g2\",\"GROUP_NAME\":\"Fruits\"}]")));
        assertEquals("Greens", table.Get_Group_Table(group.Getclsid()).Getgroup_name());
        // update and mode are not in the JSON, so the stored 1 and 2 remain.
        assertEquals(1, table.Get_Group_Table(group.Getclsid()).Getgroup_update());
        assertEquals(2, table.Get_Group_Table(group.Getclsid()).Getgroup_mode());
        assertEquals(2, table.getAllDataObjects().size());
        // true sorts ascending by name, putting Fruits first; false sorts descending, putting
        // Greens first.
        assertEquals("Fruits", table.getAllDataObjects("Group_Table_GROUP_NAME", true).get(0).Getgroup_name());
        assertEquals("Greens", table.getAllDataObjects("Group_Table_GROUP_NAME", false).get(0).Getgroup_name());
        // The second distinct group-code entry is expected to carry mode 2, a value only the
        // original group has.
        assertEquals(2, table.FindDistinctObjects("Group_Table_GROUP_CODE", null).get(1).Getgroup_mode());

        CGroup_Table unnamed = new CGroup_Table();
        unnamed.Setclsid(null);
        // A group with a null clsid can still be added, and adding it leaves g2 untouched.
        assertTrue(table.AddNew_Group_Table(unnamed));
        assertEquals("Fruits", table.Get_Group_Table("g2").Getgroup_name());
        assertTrue(table.RemoveObject("g2"));
        // Removing a clsid that is already gone returns false.
        assertFalse(table.RemoveObject("g2"));
    }

    @Test
    public void groupsGoOutAndComeBackAsJsonAndBinary() throws Exception {
        CSqliteGroup_Table table = CSqliteGroup_Table.getInstance(context);
        CGroup_Table group = new CGroup_Table();
        group.Setgroup_name("Dairy");
        group.Setgroup_update(1);
        table.AddNew_Group_Table(group);

        String json = table.getAllDataObjectsJson();
        byte[] binary = table.getAllDataObjectsOutputStream();
        table.RemoveAllObject();
        assertFalse(table.putAllDataJSONObject(table.getAllDataObjectsJson()));
        assertTrue(table.putAllDataJSONObject(json));
        assertEquals("Dairy", table.Get_Group_Table(group.Getclsid()).Getgroup_name());
        // group_update survives the JSON round trip.
        assertEquals(1, table.Get_Group_Table(group.Getclsid()).Getgroup_update());
        table.RemoveAllObject();
        assertTrue(table.putAllDataBinaryObject(binary));
        assertEquals("Dairy", table.Get_Group_Table(group.Getclsid()).Getgroup_name());

        // The result is ignored here; only the row count is checked after the foreign list.
        table.putAllDataBinaryObject(serialized(new ArrayList<>(Arrays.asList(new Date()))));
        assertEquals(1, table.getAllDataObjects().size());
    }
}
