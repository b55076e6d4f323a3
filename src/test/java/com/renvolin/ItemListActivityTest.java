/*
 * Robolectric tests of the ordering screen: products are written straight into the tables, rows
 * are found by their shown name, the add and remove buttons change a product's count, and Place
 * Order stores one CVegeTable_Table row for each product with a count above zero before returning
 * to MainActivity. Counts are checked to stay with their own product when rows are recycled or
 * groups switched.
 */
package com.renvolin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ItemListActivityTest {

    /**
     * Image bytes for the products; one product below gets null instead, so the list must also
     * show a product without an image.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearSingletons() throws Exception {
        Singletons.reset();
    }

    /**
     * Searches only the rows the list has laid out, matched by exact product name; a missing row
     * fails the test.
     */
    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvProductName)).getText().toString().equals(name))
                return row;
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void placeOrderWritesTheCountsAndReturnsToTheMainScreen() {
        CShoppingDBTest.addGroup(context, "Vegetables", "VEG");
        CShoppingDBTest.addProduct(context, "VEG", "Tomato", "Kg", PNG);
        CShoppingDBTest.addProduct(context, "VEG", "Onion", "Nos", PNG);
        CShoppingDBTest.addProduct(context, "VEG", "Beans", "gm", PNG);
        CShoppingDBTest.addProduct(context, "VEG", "Okra", "gm", null);
        CShoppingDBTest.addProduct(context, "VEG", "Spring Onion", "Nos", PNG);

        ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.customListView);
        shadowOf(list).populateItems();
        View tomato = row(list, "Tomato");
        tomato.findViewById(R.id.ib_addnew).performClick();
        tomato.findViewById(R.id.ib_addnew).performClick();
        // Two adds and one remove leave Tomato at 1.
        tomato.findViewById(R.id.ib_remove).performClick();
        row(list, "Onion").findViewById(R.id.ib_addnew).performClick();
        assertEquals("1", ((EditText) tomato.findViewById(R.id.editTextQuantity)).getText().toString());
        ((EditText) tomato.findViewById(R.id.editTextQuantity)).setText("5");
        // Reusing Tomato's row view for position 2 shows Beans, never added, with an empty field
        // rather than 0.
        View beans = list.getAdapter().getView(2, tomato, list);
        assertEquals("", ((EditText) beans.findViewById(R.id.editTextQuantity)).getText().toString());

        activity.findViewById(R.id.btnPlaceOrder).performClick();

        List<CVegeTable_Table> orders = CSqliteVegeTable_Table.getInstance(context).getAllDataObjects();
        // Only Tomato and Onion have a count, so two rows are stored, in list order; Beans, Okra
        // and Spring Onion at zero are left out.
        assertEquals(2, orders.size());
        assertEquals("Tomato", orders.get(0).Getveg_name());
        assertEquals("Onion", orders.get(1).Getveg_name());
        for (CVegeTable_Table order : orders) {
            // veg_type holds the group's name, not its code, and the unit comes from the product.
            assertEquals("Vegetables", order.Getveg_type());
            assertEquals("1", order.Getveg_qty());
            assertEquals(order.Getveg_name().equals("Tomato") ? "Kg" : "Nos", order.Getveg_unit());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachGroupAndProductKeepsItsOwnCountAcrossGroupSwitches() {
        CShoppingDBTest.addGroup(context, "Fruit", "FRU");
        // A second group also named Fruit, with code FRU2; position 1 of the spinner below still
        // holds Dry Fruit.
        CShoppingDBTest.addGroup(context, "Fruit", "FRU2");
        CShoppingDBTest.addGroup(context, "Dry Fruit", "DRY");
        CShoppingDBTest.addProduct(context, "FRU", "Green Apple", "Kg", PNG);
        CShoppingDBTest.addProduct(context, "FRU", "Apple", "Kg", PNG);
        CShoppingDBTest.addProduct(context, "FRU2", "Mango", "Kg", PNG);
        CShoppingDBTest.addProduct(context, "DRY", "Fig", "Kg", PNG);

        ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.customListView);
        Spinner groups = activity.findViewById(R.id.itemgrouplist);
        shadowOf(list).populateItems();
        row(list, "Green Apple").findViewById(R.id.ib_addnew).performClick();
        groups.setSelection(1);
        // Idling the main looper lets the spinner's selection take effect before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fig", ((Product) list.getAdapter().getItem(0)).ProductName);
        groups.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Back in Fruit, Apple at index 1 still has 0: the click stays with Green Apple rather
        // than its list position.
        assertEquals(0, ((Product) list.getAdapter().getItem(1)).m_iCartQuantity);

        activity.findViewById(R.id.btnPlaceOrder).performClick();

        List<CVegeTable_Table> orders = CSqliteVegeTable_Table.getInstance(context).getAllDataObjects();
        assertEquals(1, orders.size());
        assertEquals("Green Apple", orders.get(0).Getveg_name());
    }

    /**
     * A group with no products gives nothing to order, yet Place Order still returns to
     * MainActivity.
     */
    @Test
    public void placeOrderOnAGroupWithoutProductsReturnsToTheMainScreen() {
        CShoppingDBTest.addGroup(context, "Empty", "EMPTY");
        ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class).setup().get();

        activity.findViewById(R.id.btnPlaceOrder).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoGroupsTheScreenAsksForADownload() {
        Robolectric.buildActivity(ItemListActivity.class).setup();

        // With no group stored, the screen asks for a download in a toast.
        assertEquals("Please Download items list from server!", ShadowToast.getTextOfLatestToast());
    }
}
