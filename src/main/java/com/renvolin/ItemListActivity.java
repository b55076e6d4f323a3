/*
 * Shows the products of one item group at a time and records cart quantities across groups until
 * an order is placed. onCreate builds the group names for the spinner and fills the list for one
 * group. Each switch of the spinner first saves the current quantities into m_objItemGroupList,
 * then calls UpdateItemTable for the new group. UpdateItemTable rebuilds the shared products list,
 * restores any quantities already stored for that group, and stores the new product list in the
 * map. The Place Order button saves the current group, writes one order row for each nonzero
 * quantity of every stored group, and returns to MainActivity.
 */
package com.renvolin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItemListActivity extends Activity  implements  View.OnClickListener  {
    /**
     * Group name to that group's product list. It stays null until UpdateItemTable finds a group
     * row with at least one item name, and every later read checks for or relies on that.
     */
    private Map<String, List<Product>> m_objItemGroupList = null;
    String m_strSelectedItemName = null;
    /**
     * The device serial passed to every CShoppingDB.getInstance call.
     */
    String m_Device_Build_id = Build.SERIAL;
    Spinner m_ItemGroup_spin = null;
    private ListView listView = null;
    private ListAdapter listAdapter = null;
    /**
     * The one list behind every ListAdapter made here. UpdateItemTable clears and refills it, so
     * listAdapter.listProducts always refers to this same list.
     */
    ArrayList<Product> products = new ArrayList<>();
    Button m_btnPlaceOrder = null;
    ArrayList<Product> productOrders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_itemlist);
        ArrayList<String> groupList = new ArrayList<String>();

        // Builds the distinct group names in first-seen order. m_strSelectedItemName is set to the
        // first name and then to any name that repeats. For ["Fruit", "Leafy", "Fruit"] the
        // spinner gets ["Fruit", "Leafy"] and the selection is "Fruit". For ["A", "B", "B"] it
        // ends as "B".
        ArrayList<String> arrayItem = CShoppingDB.getInstance(getApplicationContext(),m_Device_Build_id).Get_item_types();
        if (arrayItem != null) {
            for (int i = 0; i < arrayItem.size(); i++) {
                if (groupList.contains(arrayItem.get(i))) {
                    m_strSelectedItemName = arrayItem.get(i);
                } else {
                    if( 0 == i)
                        m_strSelectedItemName = arrayItem.get(i).toString();
                    groupList.add(arrayItem.get(i));
                }
            }
        }
        else
        {
            // With no item types the activity stops here, so the spinner, the list and the button
            // get no adapter or listener.
            Toast.makeText(getApplicationContext(), "Please Download items list from server!", Toast.LENGTH_SHORT).show();
            return;
        }
        getProduct();

        m_ItemGroup_spin = findViewById(R.id.itemgrouplist);
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_font, groupList);
        m_ItemGroup_spin.setAdapter(stringArrayAdapter);
        listView = findViewById(R.id.customListView);

        m_btnPlaceOrder = findViewById(R.id.btnPlaceOrder);
        m_btnPlaceOrder.setOnClickListener(this);
        m_ItemGroup_spin.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // On selecting a spinner item
                Object item = adapter.getItemAtPosition(position);
                if(item != null)
                {

                    // Only the same name counts as the same group: "Dry Fruit" and "Fruit" are
                    // two groups.
                    if(item.toString().equals(m_strSelectedItemName) == false)
                    {
                        // previous vegetable selection
                        List<Product> productList = m_objItemGroupList.get(m_strSelectedItemName.toString());
                        if (productList != null)
                            OrderItem(productList);

                        // Rebuilds the shared list for the newly chosen group and brings back any
                        // quantities stored for it on an earlier visit.
                        UpdateItemTable(item.toString());
                    }

                    // Set only after the save above, so the next switch saves into the group now
                    // on screen.
                    m_strSelectedItemName = item.toString();
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg) {
            }
        });

        // Null only when the item-type list was empty, in which case no table is drawn.
        if(m_strSelectedItemName != null)
            UpdateItemTable(m_strSelectedItemName);
    }
    /**
     * For every group row with this name, takes the item names for the row's code and makes a
     * Product for each item that has stored image bytes. An image that BitmapFactory can decode
     * yields a product with its unit, Base64 image and any stored quantities. Undecodable bytes
     * yield a placeholder with the camera icon. Null bytes skip the item. Each row's list goes
     * into m_objItemGroupList, and a new adapter is then set over products.
     */
    void UpdateItemTable(String strGroupName)
    {
        List<CGroup_Table> arrayVegGroups = CSqliteGroup_Table.getInstance(getApplicationContext()).getAllDataObjects("Group_Table_GROUP_NAME",strGroupName);
        // With no matching rows, products is not cleared, so the new adapter at the end shows the
        // same items as before.
        if (arrayVegGroups.size() > 0)
        {
            if(products.size() > 0) {
                products.clear();
                // Detaches the old adapter before its list, the same products list, is emptied and
                // refilled.
                listView.setAdapter(null);
            }
            // Created once per call and shared by every group row of this name, so the group's
            // stored list holds the products of all its rows.
            List<Product> productList = null;
            for (CGroup_Table obj : arrayVegGroups) {
                String strGroup = obj.Getgroup_name();
                ArrayList<String> arrayVeg = CShoppingDB.getInstance(getApplicationContext(),m_Device_Build_id).Get_item_name(obj.Getgroup_code());
                if(productList == null)
                    productList = new ArrayList<>();

                for (int i = 0; i < arrayVeg.size(); i++)
                {
                    double fCartQuantity = 0.0;
                    int iCartQuantity = 0;
                    Bitmap bitmap = null;

                    byte[] imagedata = CShoppingDB.getInstance(getApplicationContext(),m_Device_Build_id).GetDBImageBinary(arrayVeg.get(i).toString());
                    Product product = null;
                    if( imagedata != null)
                    {
                        bitmap = BitmapFactory.decodeByteArray(imagedata, 0, imagedata.length);
                        if(bitmap != null) {

                            // Encodes the raw bytes again as text for the Product;
                            // ListAdapter.getView turns it back into a bitmap.
                            String strImagedata = Base64.getMimeEncoder().encodeToString(imagedata);

                            CProduct_Table productRow = CSqliteProduct_Table.getInstance(getApplicationContext()).Get_Product_Table("Product_Table_TITLE",arrayVeg.get(i).toString());
                            if(m_objItemGroupList != null) {
                                List<Product> groupItems = m_objItemGroupList.get(strGroupName);
                                if (groupItems != null) {
                                    for (int j = 0; j < groupItems.size(); j++) {
                                        // Matched by the whole name: the title "Apple" does not
                                        // pick up the quantity stored for "Green Apple".
                                        if (groupItems.get(j).ProductName.equals(productRow.Gettitle()) == true) {
                                            // The count and the fractional amount are both copied,
                                            // so a product keeps whichever of the two was set
                                            // before.
                                            fCartQuantity = groupItems.get(j).m_fCartQuantity;
                                            iCartQuantity = groupItems.get(j).m_iCartQuantity;
                                            break;
                                        }
                                    }
                                }
                            }

                            product = new Product(productRow.Gettitle(), productRow.Getunit().toString(), strImagedata, fCartQuantity, iCartQuantity);
                            // The same Product object goes into products and, below, into the
                            // stored group list, so a quantity changed in the list view is also
                            // changed in the map.
                            products.add(product);
                        }
                        else
                        {
                            product = new Product(arrayVeg.get(i).toString(), 0.0, R.mipmap.camera);
                            products.add(product);
                        }
                    }

                    // Stays null when the item has no image bytes, so such an item is neither
                    // shown nor stored.
                    if (product != null)
                        productList.add(product);
                }

                // A row with no item names stores nothing, so a group made only of such rows is
                // absent from the map and later lookups for it return null.
                if(arrayVeg.size() > 0) {
                    Log.w("UpdateItemTable",strGroup.toString());
                    if (m_objItemGroupList == null)
                    {
                        m_objItemGroupList = new HashMap<>();
                        m_objItemGroupList.put(strGroup, productList);
                    }
                    else
                    {
                        m_objItemGroupList.put(strGroup, productList);
                    }
                }
            }
        }

        // A fresh adapter each call, over the same products list, so the rows show the new
        // contents and not the old group's.
        listAdapter = new ListAdapter(this, products);
        listView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        listView.invalidateViews();
    }

    /**
     * Sets the quantity on every product named strProductName. A fractional quantity
     * wins and zeroes the count. With both values zero nothing changes, so the product keeps its
     * earlier quantity.
     */
    private void UpdateOrder(List<Product> productList,String strProductName, double fQuantity, int iQuantity)
    {
        Iterator<Product> itr = productList.iterator();
        while (itr.hasNext()) {
            Product product = itr.next();
            if( product.ProductName.toString().equals(strProductName) == true)
            {
                // Both values at zero or below leave the product unchanged; a negative amount
                // counts as no amount.
                if( fQuantity > 0.0) {
                    product.m_iCartQuantity = 0;
                    product.m_fCartQuantity = fQuantity;
                }
                else if (iQuantity > 0) {
                    product.m_iCartQuantity = iQuantity;
                    product.m_fCartQuantity = 0.0;
                }
            }
        }
    }
    /**
     * Copies each shown product's nonzero amount onto every stored product of the same name in
     * productList. Shown products with both values at zero are skipped, so this pass never sets an
     * amount back to zero. Needs listAdapter, which UpdateItemTable sets.
     */
    private void OrderItem(List<Product> productList)
    {
        for(int i = 0; i < listAdapter.listProducts.size(); i++)
        {
            if (listAdapter.listProducts.get(i).m_fCartQuantity > 0.0) {
                UpdateOrder(productList,listAdapter.listProducts.get(i).ProductName.toString(), listAdapter.listProducts.get(i).m_fCartQuantity, 0);
            } else if (listAdapter.listProducts.get(i).m_iCartQuantity > 0) {
                UpdateOrder(productList,listAdapter.listProducts.get(i).ProductName, 0.0, listAdapter.listProducts.get(i).m_iCartQuantity);
            }
        }

    }
    private void placeOrder()
    {
        // A group with no products stored nothing, so there is nothing to order.
        if (m_objItemGroupList == null)
            return;
        List<Product> productList =  m_objItemGroupList.get(m_strSelectedItemName.toString());
        if(productList != null)
        {
            // Saves the group on screen first, since no group switch has saved it.
            OrderItem(productList);
        }

        // HashMap order, so groups are written in no fixed order.
        for (Map.Entry<String, List<Product>> entry : m_objItemGroupList.entrySet())
        {
            for (Product product : entry.getValue())
            {
                CVegeTable_Table obj = new CVegeTable_Table();
                obj.Setveg_type(entry.getKey());
                obj.Setveg_name(product.ProductName);

                // Every order row takes its unit from the product, whichever quantity is written.
                obj.Setveg_unit(String.valueOf(product.m_strProductUnit.toString()));

                // Each positive value adds its own row from the same obj. A product holding both a
                // count of 2 and an amount of 0.5 gives two rows, the second with qty "0.5".
                if (product.m_iCartQuantity > 0)
                {
                    obj.Setveg_qty(Integer.toString(product.m_iCartQuantity));
                    CSqliteVegeTable_Table.getInstance(getApplicationContext()).AddNew_VegeTable_Table(obj);
                }

                if (product.m_fCartQuantity > 0.0)
                {
                    obj.Setveg_qty(Double.toString(product.m_fCartQuantity));
                    CSqliteVegeTable_Table.getInstance(getApplicationContext()).AddNew_VegeTable_Table(obj);
                }
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.btnPlaceOrder:
                placeOrder();
                // Return to the main screen
                Intent ordersIntent = new Intent(this,MainActivity.class);
                startActivity(ordersIntent);
                finish();

            default:
                break;
        }
    }

    public void getProduct() {
    }
}
