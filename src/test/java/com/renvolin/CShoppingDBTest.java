/*
 * Robolectric tests of CShoppingDB reading what the group and product tables hold: the helpers
 * write rows straight into those tables, and the tests check item types, names, images, the fixed
 * bread list and an online items update fed by a local ShopServer. Products join groups through
 * the product's ptype matching the group's code.
 */
package com.renvolin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CShoppingDBTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, since each test expects tables with only the rows it adds, e.g.
     * Get_item_types is null before any group exists.
     */
    @Before
    public void clearSingletons() throws Exception {
        Singletons.reset();
    }

    static void addGroup(Context context, String name, String code) {
        CGroup_Table group = new CGroup_Table();
        group.Setgroup_name(name);
        group.Setgroup_code(code);
        CSqliteGroup_Table.getInstance(context).AddNew_Group_Table(group);
    }

    static void addProduct(Context context, String code, String title, String unit, byte[] image) {
        CProduct_Table product = new CProduct_Table();
        product.Setptype(code);
        product.Settitle(title);
        product.Setunit(unit);
        product.Set_Blob_image(image);
        CSqliteProduct_Table.getInstance(context).AddNew_Product_Table(product);
    }

    @Test
    public void itemTypesAndNamesComeFromStoredGroupsAndProducts() {
        CShoppingDB db = new CShoppingDB(context, "test");
        // With no groups stored the result is null, not an empty list.
        assertNull(db.Get_item_types());

        addGroup(context, "Vegetables", "VEG");
        addGroup(context, "Fruits", "FRU");
        addProduct(context, "VEG", "Tomato", "Kg", null);
        addProduct(context, "VEG", "Onion", "Kg", null);
        addProduct(context, "FRU", "Apple", "Nos", null);

        // Results keep insertion order, and a code with no products gives null.
        assertEquals(Arrays.asList("Vegetables", "Fruits"), db.Get_item_types());
        assertEquals(Arrays.asList("Tomato", "Onion"), db.Get_item_name("VEG"));
        assertNull(db.Get_item_name("NONE"));
    }

    @Test
    public void categoryListHasImageNamesAndWebLinksByPosition() {
        CShoppingDB db = new CShoppingDB(context, "test");
        ArrayList<String> breads = db.GetBreadBunsItemsList();
        int attaKulcha = breads.indexOf("Britannia Atta Kulcha");

        // The last bread entry is "Other", which gets the general image name bread_buns and an
        // empty link rather than a product page.
        assertEquals("Other", breads.get(breads.size() - 1));
        assertEquals("britannia_atta_kulcha", db.GetBreadBunsImageName(attaKulcha));
        assertEquals("http://britannia.co.in/products/whole-wheat-breads/atta-kulcha", db.BreadbunsWebLink(attaKulcha));
        assertEquals("bread_buns", db.GetBreadBunsImageName(breads.size() - 1));
        assertEquals("", db.BreadbunsWebLink(breads.size() - 1));
    }

    @Test
    public void aGeneralFeedIsStoredByKeyEvenWhenAnotherUrlFails() throws Exception {
        Path data = Files.createTempDirectory("feed");
        Files.writeString(data.resolve("general.json"), "{\"VEG\":[{\"PCODE\":\"P1\",\"TITLE\":\"Tomato\"}]}");
        ShopServer shop = new ShopServer(0, data);
        // AsyncTask work now runs on the calling thread, and idling the main looper below delivers
        // what it posted, so the table can be checked straight after each update.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try {
            CShoppingDB db = new CShoppingDB(context, "test");
            db.DoItemsOnlineUpdate(new ArrayList<>(List.of(shop.address() + "/general.json")));
            shadowOf(Looper.getMainLooper()).idle();
            // A list holding only the one feed URL leaves the product table empty, as the test
            // expects.
            assertTrue(CSqliteProduct_Table.getInstance(context).getAllDataObjects().isEmpty());

            db.DoItemsOnlineUpdate(new ArrayList<>(List.of(shop.address() + "/general.json", shop.address() + "/missing.json")));
            shadowOf(Looper.getMainLooper()).idle();
            // With the feed plus a URL that fails, P1 is stored and its ptype is VEG, the key its
            // array sits under in the feed.
            assertEquals("VEG", CSqliteProduct_Table.getInstance(context).Get_Product_Table("Product_Table_PCODE", "P1").Getptype());
        } finally {
            shop.stop();
        }
    }

    @Test
    public void dbImageBinaryIsTheStoredProductImage() {
        byte[] image = {1, 2, 3};
        addProduct(context, "VEG", "Carrot", "Kg", image);
        CShoppingDB db = new CShoppingDB(context, "test");

        assertArrayEquals(image, db.GetDBImageBinary("Carrot"));
        // Lookup is by product title; a title with no stored product gives null.
        assertNull(db.GetDBImageBinary("Unknown"));
    }
}
