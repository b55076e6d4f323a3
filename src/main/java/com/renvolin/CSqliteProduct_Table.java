/*
 * Keeps product records in a one-table SQLite database through Android's SQLiteOpenHelper, copying
 * each row to and from a CProduct_Table object one column at a time. Write methods open the
 * database, change it and close it again. Most read methods build fresh objects from a cursor and
 * turn SQLite and null-pointer errors into a printed stack trace, returning whatever they had
 * collected. Bulk data moves by three routes: Java serialization of the whole list, a Gson map
 * whose keys are random UUIDs, and a JSON array of products merged by product code. The two bulk
 * restore methods empty the table and then insert each product with a separate call, without a
 * surrounding transaction. getInstance hands out one shared helper built on the application
 * context.
 */
package com.renvolin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SQLiteOpenHelper opens the file only on the first getReadableDatabase or getWritableDatabase
 * call, and runs onCreate at that moment if the file does not exist yet.
 */
class CSqliteProduct_Table extends SQLiteOpenHelper {

    // Logcat tag
    private static final String LOG = "DatabaseHelper";
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // database name
    private static final String DATABASE_NAME = "Product_Table";

    // Table Names
    private static final String TABLE_Product_Table = "Product_Table";

    // column names
    private static final String KEY_CLSID = "Product_Table_CLSID";
    /**
     * These names are used both in the CREATE statement and in every cursor getColumnIndex lookup.
     * Renaming one only affects newly created files, because onCreate runs once per file and the
     * version stays at 1.
     */
    private static final String KEY_PTYPE = "Product_Table_PTYPE";
    private static final String KEY_PCODE = "Product_Table_PCODE";
    private static final String KEY_TITLE = "Product_Table_TITLE";
    private static final String KEY_SUMMARY = "Product_Table_SUMMARY";
    private static final String KEY_UNIT = "Product_Table_UNIT";
    private static final String KEY_QUANTITY = "Product_Table_QUANTITY";
    private static final String KEY_PRICE = "Product_Table_PRICE";
    private static final String KEY_DISCOUNT = "Product_Table_DISCOUNT";
    private static final String KEY_CURRENCY = "Product_Table_CURRENCY";
    private static final String KEY_HTTP_IMAGE_LOC = "Product_Table_HTTP_IMAGE_LOC";
    private static final String KEY_HTTP_WEBSITE = "Product_Table_HTTP_WEBSITE";
    private static final String KEY_RATING = "Product_Table_RATING";
    private static final String KEY_IMAGE = "Product_Table_IMAGE";
    /**
     * Filled by the constructor with the 13 text column names in schema order; the image blob
     * column is left out.
     */
    private List<String> m_Table_ItemNames = null;

    /**
     * Shared helper, created lazily; access goes through the synchronized getInstance.
     */
    private static CSqliteProduct_Table m_sInstance;


    /**
     * Being static synchronized, this stops two threads from each creating a helper. The
     * constructor stays public, though, so other code can still build separate helpers on the same
     * file.
     */
    public static synchronized CSqliteProduct_Table getInstance(Context context) {

        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (m_sInstance == null) {
            m_sInstance = new CSqliteProduct_Table(context.getApplicationContext());
        }
        return m_sInstance;
    }

    /**
     * No primary key or unique constraint is declared, so several rows may share a clsid or pcode.
     * Every value except the image is TEXT, so numeric fields sort as text: ordering ascending by
     * price puts "10" before "9".
     */
    private static final String CREATE_TABLE_Product_Table = "CREATE TABLE "
            + TABLE_Product_Table + "(" + KEY_CLSID + " TEXT" + "," + KEY_PTYPE
            + " TEXT" + "," + KEY_PCODE + " TEXT" + "," + KEY_TITLE
            + " TEXT" + "," + KEY_SUMMARY + " TEXT" + ","
            + KEY_UNIT + " TEXT" + "," + KEY_QUANTITY + " TEXT" + ","
            + KEY_PRICE + " TEXT" + "," + KEY_DISCOUNT + " TEXT" + "," + KEY_CURRENCY + " TEXT" + "," + KEY_HTTP_IMAGE_LOC + " TEXT"
            + "," + KEY_HTTP_WEBSITE + " TEXT"
            + "," + KEY_RATING + " TEXT" + "," + KEY_IMAGE + " BLOB" + ")";

    /**
     * Passes a null cursor factory, so the default cursor is used, and version 1; no database is
     * opened here.
     */
    public CSqliteProduct_Table(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        m_Table_ItemNames = new ArrayList<String>();

        m_Table_ItemNames.add(KEY_CLSID);
        m_Table_ItemNames.add(KEY_PTYPE);
        m_Table_ItemNames.add(KEY_PCODE);
        m_Table_ItemNames.add(KEY_TITLE);
        m_Table_ItemNames.add(KEY_SUMMARY);
        m_Table_ItemNames.add(KEY_UNIT);
        m_Table_ItemNames.add(KEY_QUANTITY);
        m_Table_ItemNames.add(KEY_PRICE);
        m_Table_ItemNames.add(KEY_DISCOUNT);
        m_Table_ItemNames.add(KEY_CURRENCY);
        m_Table_ItemNames.add(KEY_HTTP_IMAGE_LOC);
        m_Table_ItemNames.add(KEY_HTTP_WEBSITE);
        m_Table_ItemNames.add(KEY_RATING);
    }

    /**
     * Runs only when the helper opens a file that has no database yet.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {// creating required tables
        db.execSQL(CREATE_TABLE_Product_Table);
    }

    /**
     * Called only when DATABASE_VERSION is raised above the version stored in the file; it issues
     * the same CREATE statement without dropping the existing table first.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * Inserts the given product as a new row.
     *
     * @return true if the insert was issued without an exception.
     */
    boolean AddNew_Product_Table(CProduct_Table Product_Table_Obj) {
        boolean isSuccessful = false;
        try {
            // Each call opens the writable database, writes one row and closes it, so bulk loops
            // pay an open and a close per product.
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();

            values.put(KEY_CLSID, Product_Table_Obj.Getclsid());
            values.put(KEY_PTYPE, Product_Table_Obj.Getptype());
            values.put(KEY_PCODE, Product_Table_Obj.Getpcode());
            values.put(KEY_TITLE, Product_Table_Obj.Gettitle());
            values.put(KEY_SUMMARY, Product_Table_Obj.Getsummary());
            values.put(KEY_UNIT, Product_Table_Obj.Getunit());
            values.put(KEY_QUANTITY, Product_Table_Obj.Getquantity());
            values.put(KEY_PRICE, Product_Table_Obj.Getprice());
            values.put(KEY_DISCOUNT, Product_Table_Obj.Getdiscount());
            values.put(KEY_CURRENCY, Product_Table_Obj.Getcurrency());
            values.put(KEY_HTTP_IMAGE_LOC, Product_Table_Obj.Gethttp_image_loc());
            values.put(KEY_HTTP_WEBSITE, Product_Table_Obj.Gethttp_website());
            values.put(KEY_RATING, Product_Table_Obj.Getrating());
            // The image blob is copied as the object holds it; AddRecords never sets it, so its
            // new rows carry whatever the object starts with.
            values.put(KEY_IMAGE, Product_Table_Obj.Get_Blob_image());

            // The table has no constraints, so inserting an object whose clsid already exists adds
            // a second row rather than replacing the first.
            db.insert(TABLE_Product_Table, null, values);
            isSuccessful = true;
            // When an exception is thrown above, this close is skipped and the connection stays
            // open until a later close.
            db.close(); // Closing database connection
        } catch (NullPointerException e) {
            // The exception is wrapped, caught straight away and printed, so the caller only ever
            // sees false; a null Product_Table_Obj ends up here.
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        } catch (SQLiteException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        }
        return isSuccessful;
    }

    /**
     * Updates the row whose clsid matches the given one.
     *
     * @return true if at least one row was updated.
     */
    boolean Update_Product_Table(CProduct_Table Product_Table_Obj, String _post_clsid) {
        // Stays 0 when the update throws, so the method then returns false.
        int i = 0;
        // Unlike the insert, the open happens outside the try, so a failure to open the database
        // reaches the caller as an exception.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // Every column is written, clsid included. If the object's clsid is "B" and _post_clsid is
        // "A", the row found under "A" is re-keyed to "B".
        values.put(KEY_CLSID, Product_Table_Obj.Getclsid());
        values.put(KEY_PTYPE, Product_Table_Obj.Getptype());
        values.put(KEY_PCODE, Product_Table_Obj.Getpcode());
        values.put(KEY_TITLE, Product_Table_Obj.Gettitle());
        values.put(KEY_SUMMARY, Product_Table_Obj.Getsummary());
        values.put(KEY_UNIT, Product_Table_Obj.Getunit());
        values.put(KEY_QUANTITY, Product_Table_Obj.Getquantity());
        values.put(KEY_PRICE, Product_Table_Obj.Getprice());
        values.put(KEY_DISCOUNT, Product_Table_Obj.Getdiscount());
        values.put(KEY_CURRENCY, Product_Table_Obj.Getcurrency());
        values.put(KEY_HTTP_IMAGE_LOC, Product_Table_Obj.Gethttp_image_loc());
        values.put(KEY_HTTP_WEBSITE, Product_Table_Obj.Gethttp_website());
        values.put(KEY_RATING, Product_Table_Obj.Getrating());
        values.put(KEY_IMAGE, Product_Table_Obj.Get_Blob_image());

        try {

            // The clsid is bound as an argument, and every row holding it is changed. For example,
            // two duplicate rows give a count of 2, which still yields true.
            i = db.update(TABLE_Product_Table, values, KEY_CLSID + " = ?",
                    new String[]{_post_clsid});
        } catch (SQLiteException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        }
        // Closed even when the update threw, since this line sits after the try.
        db.close(); // Closing database connection
        return i > 0 ? true : false;
    }

    /**
     * Reads all rows, keyed by clsid.
     */
    public HashMap<String, CProduct_Table> getHashMapObjects() {
        // Returned empty rather than null when nothing is read or an error is caught.
        HashMap<String, CProduct_Table> Product_TableObjects = new HashMap<String, CProduct_Table>();
        try {
            // The writable connection is opened just for reading and is not closed here; the
            // helper keeps it for later calls.
            SQLiteDatabase db = this.getWritableDatabase();// Select All Query
            String selectQuery = "SELECT  * FROM " + TABLE_Product_Table;

            Cursor cur = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to map
            if (cur.moveToFirst()) {
                do {
                    CProduct_Table Product_Table_Obj = new CProduct_Table();

                    Product_Table_Obj.Setclsid(cur.getString(cur
                            .getColumnIndex(KEY_CLSID)));
                    Product_Table_Obj.Setptype(cur.getString(cur
                            .getColumnIndex(KEY_PTYPE)));
                    Product_Table_Obj.Setpcode(cur.getString(cur
                            .getColumnIndex(KEY_PCODE)));
                    Product_Table_Obj.Settitle(cur.getString(cur
                            .getColumnIndex(KEY_TITLE)));
                    Product_Table_Obj.Setsummary(cur.getString(cur
                            .getColumnIndex(KEY_SUMMARY)));
                    Product_Table_Obj.Setunit(cur.getString(cur
                            .getColumnIndex(KEY_UNIT)));
                    Product_Table_Obj.Setquantity(cur.getString(cur
                            .getColumnIndex(KEY_QUANTITY)));
                    Product_Table_Obj.Setprice(cur.getString(cur
                            .getColumnIndex(KEY_PRICE)));
                    Product_Table_Obj.Setdiscount(cur.getString(cur
                            .getColumnIndex(KEY_DISCOUNT)));
                    Product_Table_Obj.Setcurrency(cur.getString(cur
                            .getColumnIndex(KEY_CURRENCY)));
                    Product_Table_Obj.Sethttp_image_loc(cur.getString(cur
                            .getColumnIndex(KEY_HTTP_IMAGE_LOC)));
                    Product_Table_Obj.Sethttp_website(cur.getString(cur
                            .getColumnIndex(KEY_HTTP_WEBSITE)));
                    Product_Table_Obj.Setrating(cur.getString(cur
                            .getColumnIndex(KEY_RATING)));
                    Product_Table_Obj.Set_Blob_image(cur.getBlob(cur
                            .getColumnIndex(KEY_IMAGE)));
                    // Rows that share a clsid overwrite each other in the map, so the map can be
                    // smaller than the table. For example, rows with clsids A, A, B give two
                    // entries, and the A entry holds the second A row.
                    Product_TableObjects.put(
                            String.valueOf(Product_Table_Obj.Getclsid()),
                            Product_Table_Obj);
                } while (cur.moveToNext());
            }
            // If an exception is thrown mid-loop, this close is skipped.
            cur.close();
        } catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        } catch (SQLiteException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        }
        return Product_TableObjects;
    }

    /**
     * Deletes every row but keeps the table. There is no try here, so an SQLite failure reaches
     * the caller. Both bulk restore methods call this before they reinsert.
     */
    public void RemoveAllObject() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_Product_Table);
        db.close(); // Closing database connection

    }

    /**
     * Reads distinct rows grouped by the given column.
     */
    public List<CProduct_Table> FindDistinctObjects(String strColumnName,
                                                    String strValue) {
        // Stays null only if an exception is thrown before the list is created below, for example
        // when opening the database fails. Later failures return an empty or partial list instead.
        List<CProduct_Table> Product_TableObjects = null;

        try {
            SQLiteDatabase db = this.getWritableDatabase();

            // DISTINCT with GROUP BY on strColumnName gives one row per distinct value of that
            // column; SQLite fills the other columns from one of the group's rows. For example,
            // PTYPE values fruit, fruit and veg give two objects. strColumnName must be a full
            // column name such as Product_Table_PTYPE; an unknown name makes SQLite throw, and the
            // error is caught and printed.
            Cursor cursor = db.query(true, TABLE_Product_Table,// Table Name
                    null,// Selecting Columns
                    null,// Where clause
                    null,// Where clause values
                    strColumnName,// Group By Columns
                    null,// Having
                    null,// Order By
                    null// Limits
            );

            // looping through all rows and adding to list
            Product_TableObjects = new ArrayList<CProduct_Table>();
            if (cursor.moveToFirst()) {

                do {
                    CProduct_Table Product_Table_Obj = new CProduct_Table();

                    Product_Table_Obj.Setclsid(cursor.getString(cursor
                            .getColumnIndex(KEY_CLSID)));
                    Product_Table_Obj.Setptype(cursor.getString(cursor
                            .getColumnIndex(KEY_PTYPE)));
                    Product_Table_Obj.Setpcode(cursor.getString(cursor
                            .getColumnIndex(KEY_PCODE)));
                    Product_Table_Obj.Settitle(cursor.getString(cursor
                            .getColumnIndex(KEY_TITLE)));
                    Product_Table_Obj.Setsummary(cursor.getString(cursor
                            .getColumnIndex(KEY_SUMMARY)));
                    Product_Table_Obj.Setunit(cursor.getString(cursor
                            .getColumnIndex(KEY_UNIT)));
                    Product_Table_Obj.Setquantity(cursor.getString(cursor
                            .getColumnIndex(KEY_QUANTITY)));
                    Product_Table_Obj.Setprice(cursor.getString(cursor
                            .getColumnIndex(KEY_PRICE)));
                    Product_Table_Obj.Setdiscount(cursor.getString(cursor
                            .getColumnIndex(KEY_DISCOUNT)));
                    Product_Table_Obj.Setcurrency(cursor.getString(cursor
                            .getColumnIndex(KEY_CURRENCY)));
                    Product_Table_Obj.Sethttp_image_loc(cursor.getString(cursor
                            .getColumnIndex(KEY_HTTP_IMAGE_LOC)));
                    Product_Table_Obj.Sethttp_website(cursor.getString(cursor
                            .getColumnIndex(KEY_HTTP_WEBSITE)));
                    Product_Table_Obj.Setrating(cursor.getString(cursor
                            .getColumnIndex(KEY_RATING)));
                    Product_Table_Obj.Set_Blob_image(cursor.getBlob(cursor
                            .getColumnIndex(KEY_IMAGE)));

                    Product_TableObjects.add(Product_Table_Obj);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        } catch (SQLiteException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        }
        return Product_TableObjects;
    }

    /**
     * Deletes the rows with the given clsid.
     *
     * @return true if at least one row was deleted.
     */
    public boolean RemoveObject(String _post_clsid) {
        // True once at least one row is deleted; duplicates sharing the clsid all go in one call.
        boolean i = false;

        // Neither the open nor the delete sits in a try, so SQLite failures reach the caller.
        SQLiteDatabase db = this.getWritableDatabase();

        // String.valueOf on a null id gives the four-letter text "null", so only rows storing that
        // text would be removed.
        int number = db.delete(TABLE_Product_Table, KEY_CLSID + "=?",
                new String[]{String.valueOf(_post_clsid)});
        if (number > 0) {
            i = true;
        }

        db.close(); // Closing database connection
        return i;
    }

    /**
     * Reads all rows whose given column equals the given value.
     */
    public List<CProduct_Table> getAllDataObjects(String strColumnName,
                                                  String strValue) {
        // Returned empty when nothing matches or an error is caught.
        List<CProduct_Table> Product_TableObjects = new ArrayList<CProduct_Table>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_Product_Table
                + " where " + strColumnName + "=?";

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cur = db.rawQuery(selectQuery, new String[]{String.valueOf(strValue)});

            // looping through all rows and adding to list
            if (cur.moveToFirst()) {
                do {
                    CProduct_Table Product_Table_Obj = new CProduct_Table();

                    Product_Table_Obj.Setclsid(cur.getString(cur
                            .getColumnIndex(KEY_CLSID)));
                    Product_Table_Obj.Setptype(cur.getString(cur
                            .getColumnIndex(KEY_PTYPE)));
                    Product_Table_Obj.Setpcode(cur.getString(cur
                            .getColumnIndex(KEY_PCODE)));
                    Product_Table_Obj.Settitle(cur.getString(cur
                            .getColumnIndex(KEY_TITLE)));
                    Product_Table_Obj.Setsummary(cur.getString(cur
                            .getColumnIndex(KEY_SUMMARY)));
                    Product_Table_Obj.Setunit(cur.getString(cur
                            .getColumnIndex(KEY_UNIT)));
                    Product_Table_Obj.Setquantity(cur.getString(cur
                            .getColumnIndex(KEY_QUANTITY)));
                    Product_Table_Obj.Setprice(cur.getString(cur
                            .getColumnIndex(KEY_PRICE)));
                    Product_Table_Obj.Setdiscount(cur.getString(cur
                            .getColumnIndex(KEY_DISCOUNT)));
                    Product_Table_Obj.Setcurrency(cur.getString(cur
                            .getColumnIndex(KEY_CURRENCY)));
                    Product_Table_Obj.Sethttp_image_loc(cur.getString(cur
                            .getColumnIndex(KEY_HTTP_IMAGE_LOC)));
                    Product_Table_Obj.Sethttp_website(cur.getString(cur
                            .getColumnIndex(KEY_HTTP_WEBSITE)));
                    Product_Table_Obj.Setrating(cur.getString(cur
                            .getColumnIndex(KEY_RATING)));
                    Product_Table_Obj.Set_Blob_image(cur.getBlob(cur
                            .getColumnIndex(KEY_IMAGE)));

                    Product_TableObjects.add(Product_Table_Obj);
                } while (cur.moveToNext());
            }
            cur.close();
        } catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        } catch (SQLiteException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        }
        return Product_TableObjects;
    }

    /**
     * Reads all rows whose given column equals the given value, sorted by the
     * order column; ascending only when strOrderByValue is "ASC".
     */
    public List<CProduct_Table> getAllDataObjects(String strColumnName,
                                                  String strValue, String strOrderByColumnName, String strOrderByValue) {
        List<CProduct_Table> Product_TableObjects = new ArrayList<CProduct_Table>();

        // Select All Query
        String selectQuery;
        // The match is exact and case-sensitive: "ASC" sorts ascending, while "asc" or any other
        // text sorts descending. A null strOrderByValue throws NullPointerException here, before
        // the try, so it reaches the caller.
        if (strOrderByValue.compareTo("ASC") == 0) {
            selectQuery = "SELECT  * FROM " + TABLE_Product_Table
                    + " where " + strColumnName + "=?"
                    + " ORDER BY " + strOrderByColumnName + " ASC";
        } else {
            // Values are TEXT, so a descending sort by quantity places "9" above "10".
            selectQuery = "SELECT  * FROM " + TABLE_Product_Table
                    + " where " + strColumnName + "=?"
                    + " ORDER BY " + strOrderByColumnName + " DESC";
        }

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cur = db.rawQuery(selectQuery, new String[]{String.valueOf(strValue)});

            // looping through all rows and adding to list
            if (cur.moveToFirst()) {
                do {
                    CProduct_Table Product_Table_Obj = new CProduct_Table();

                    Product_Table_Obj.Setclsid(cur.getString(cur
                            .getColumnIndex(KEY_CLSID)));
                    Product_Table_Obj.Setptype(cur.getString(cur
                            .getColumnIndex(KEY_PTYPE)));
                    Product_Table_Obj.Setpcode(cur.getString(cur
                            .getColumnIndex(KEY_PCODE)));
                    Product_Table_Obj.Settitle(cur.getString(cur
                            .getColumnIndex(KEY_TITLE)));
                    Product_Table_Obj.Setsummary(cur.getString(cur
                            .getColumnIndex(KEY_SUMMARY)));
                    Product_Table_Obj.Setunit(cur.getString(cur
                            .getColumnIndex(KEY_UNIT)));
                    Product_Table_Obj.Setquantity(cur.getString(cur
                            .getColumnIndex(KEY_QUANTITY)));
                    Product_Table_Obj.Setprice(cur.getString(cur
                            .getColumnIndex(KEY_PRICE)));
                    Product_Table_Obj.Setdiscount(cur.getString(cur
                            .getColumnIndex(KEY_DISCOUNT)));
                    Product_Table_Obj.Setcurrency(cur.getString(cur
                            .getColumnIndex(KEY_CURRENCY)));
                    Product_Table_Obj.Sethttp_image_loc(cur.getString(cur
                            .getColumnIndex(KEY_HTTP_IMAGE_LOC)));
                    Product_Table_Obj.Sethttp_website(cur.getString(cur
                            .getColumnIndex(KEY_HTTP_WEBSITE)));
                    Product_Table_Obj.Setrating(cur.getString(cur
                            .getColumnIndex(KEY_RATING)));
                    Product_Table_Obj.Set_Blob_image(cur.getBlob(cur
                            .getColumnIndex(KEY_IMAGE)));

                    Product_TableObjects.add(Product_Table_Obj);

                } while (cur.moveToNext());
            }
            cur.close();
        } catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        } catch (SQLiteException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        }
        return Product_TableObjects;
    }

    /**
     * Reads the first row whose given column equals the given value.
     *
     * @return the product, or null if no row matches.
     */
    public CProduct_Table Get_Product_Table(String strColumnName, String strValue) {
        // The database is opened outside the try, so a failure to open propagates instead of
        // yielding null.
        SQLiteDatabase db = this.getReadableDatabase();

        // Stays null when no row matches or when an exception is caught and printed.
        CProduct_Table Product_Table_Obj = null;
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_Product_Table
                + " where " + strColumnName + "=?";

        try {
            Cursor cur = db.rawQuery(selectQuery, new String[]{String.valueOf(strValue)});

            // Only the first cursor row is used. With no ORDER BY, which of several matching rows
            // comes first is left to SQLite.
            if (cur.moveToFirst()) {

                Product_Table_Obj = new CProduct_Table();
                Product_Table_Obj.Setclsid(cur.getString(cur
                        .getColumnIndex(KEY_CLSID)));
                Product_Table_Obj.Setptype(cur.getString(cur
                        .getColumnIndex(KEY_PTYPE)));
                Product_Table_Obj.Setpcode(cur.getString(cur
                        .getColumnIndex(KEY_PCODE)));
                Product_Table_Obj.Settitle(cur.getString(cur
                        .getColumnIndex(KEY_TITLE)));
                Product_Table_Obj.Setsummary(cur.getString(cur
                        .getColumnIndex(KEY_SUMMARY)));
                Product_Table_Obj.Setunit(cur.getString(cur
                        .getColumnIndex(KEY_UNIT)));
                Product_Table_Obj.Setquantity(cur.getString(cur
                        .getColumnIndex(KEY_QUANTITY)));
                Product_Table_Obj.Setprice(cur.getString(cur
                        .getColumnIndex(KEY_PRICE)));
                Product_Table_Obj.Setdiscount(cur.getString(cur
                        .getColumnIndex(KEY_DISCOUNT)));
                Product_Table_Obj.Setcurrency(cur.getString(cur
                        .getColumnIndex(KEY_CURRENCY)));
                Product_Table_Obj.Sethttp_image_loc(cur.getString(cur
                        .getColumnIndex(KEY_HTTP_IMAGE_LOC)));
                Product_Table_Obj.Sethttp_website(cur.getString(cur
                        .getColumnIndex(KEY_HTTP_WEBSITE)));
                Product_Table_Obj.Setrating(cur.getString(cur
                        .getColumnIndex(KEY_RATING)));
                Product_Table_Obj.Set_Blob_image(cur.getBlob(cur
                        .getColumnIndex(KEY_IMAGE)));

            }
            cur.close();
        } catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        } catch (SQLiteException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        }
        return Product_Table_Obj;
    }

    /**
     * Scans all rows for the one with the given clsid.
     *
     * @return the product, or null if no row matches.
     */
    public CProduct_Table Get_Product_Table(String _post_clsid) {
        // Scans the whole table in Java instead of using a WHERE clause. Nothing here is wrapped
        // in a try, so SQLite errors reach the caller, and the cursor then stays open.
        SQLiteDatabase db = this.getReadableDatabase();
        CProduct_Table Product_Table_Obj = null;
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_Product_Table + ";";

        Cursor cur = db.rawQuery(selectQuery, null);
        // looping through all rows until the clsid matches
        if (cur.moveToFirst()) {

            do {
                String db_source = cur.getString(cur
                        .getColumnIndex(KEY_CLSID));

                // Objects.equals lets a null _post_clsid match a row whose clsid is SQL NULL,
                // since getString returns null for NULL.
                if (Objects.equals(db_source, _post_clsid)) {
                    Product_Table_Obj = new CProduct_Table();
                    Product_Table_Obj.Setclsid(cur.getString(cur
                            .getColumnIndex(KEY_CLSID)));
                    Product_Table_Obj.Setptype(cur.getString(cur
                            .getColumnIndex(KEY_PTYPE)));
                    Product_Table_Obj.Setpcode(cur.getString(cur
                            .getColumnIndex(KEY_PCODE)));
                    Product_Table_Obj.Settitle(cur.getString(cur
                            .getColumnIndex(KEY_TITLE)));
                    Product_Table_Obj.Setsummary(cur.getString(cur
                            .getColumnIndex(KEY_SUMMARY)));
                    Product_Table_Obj.Setunit(cur.getString(cur
                            .getColumnIndex(KEY_UNIT)));
                    Product_Table_Obj.Setquantity(cur.getString(cur
                            .getColumnIndex(KEY_QUANTITY)));
                    Product_Table_Obj.Setprice(cur.getString(cur
                            .getColumnIndex(KEY_PRICE)));
                    Product_Table_Obj.Setdiscount(cur.getString(cur
                            .getColumnIndex(KEY_DISCOUNT)));
                    Product_Table_Obj.Setcurrency(cur.getString(cur
                            .getColumnIndex(KEY_CURRENCY)));
                    Product_Table_Obj.Sethttp_image_loc(cur.getString(cur
                            .getColumnIndex(KEY_HTTP_IMAGE_LOC)));
                    Product_Table_Obj.Sethttp_website(cur.getString(cur
                            .getColumnIndex(KEY_HTTP_WEBSITE)));
                    Product_Table_Obj.Setrating(cur.getString(cur
                            .getColumnIndex(KEY_RATING)));
                    Product_Table_Obj.Set_Blob_image(cur.getBlob(cur
                            .getColumnIndex(KEY_IMAGE)));

                    // Stops at the first match, so later rows sharing the clsid are never looked
                    // at.
                    break;
                }

            } while (cur.moveToNext());
        }
        cur.close();

        return Product_Table_Obj;
    }

    /**
     * getReadableDatabase opens the database if the helper has no open connection, so calling this
     * on a closed helper opens a connection only to close it.
     */
    public void closeDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }

    /**
     * get datetime
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date(0, 0, 0);
        return dateFormat.format(date);
    }

    public boolean AddNewJsonProduct_TableObject(String _jsonString) {
        Gson gson = new Gson();
        // Gson matches JSON field names to CProduct_Table's Java field names. A malformed string
        // throws JsonSyntaxException, which is not caught here.
        CProduct_Table productRow = gson.fromJson(
                _jsonString, CProduct_Table.class);
        // A null or empty input parses to null and is reported as true, although nothing is
        // inserted.
        return productRow == null ? true
                : AddNew_Product_Table(productRow);
    }

    public String getAllDataObjectsJson() {
        // Pretty printing only adds line breaks and indentation to the output.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        Map<String, CProduct_Table> JsonObjects = new HashMap<String, CProduct_Table>();
        List<CProduct_Table> products = getAllDataObjects();

        if (products.size() > 0) {
            for (CProduct_Table product : products) {
                // Keys are fresh random UUIDs with no tie to clsid, so two exports of the same
                // table differ. putAllDataJSONObject ignores the keys, so a round trip still
                // restores every product.
                JsonObjects.put(UUID.randomUUID().toString(), product);
            }
            return gson.toJson(JsonObjects);
        } else {
            // An empty table gives null rather than "{}".
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    boolean putAllDataBinaryObject(byte[] inputStreamBinary) {
        boolean isSuccess = false;
        try {
            ObjectInputStream in;
            in = new ObjectInputStream(new ByteArrayInputStream(
                    inputStreamBinary)) {
                // Called for every class descriptor in the stream, nested ones included. Only the
                // four names below are accepted. A LinkedList, for example, raises
                // InvalidClassException, an IOException caught below, so the method returns false
                // before anything is deleted. Any further class that CProduct_Table's fields need
                // would have to be listed here.
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc)
                        throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    if (!name.equals(ArrayList.class.getName())
                            && !name.equals(CProduct_Table.class.getName())
                            && !name.equals(String.class.getName())
                            && !name.equals(byte[].class.getName())) {
                        throw new InvalidClassException(name, "Unexpected class in product data");
                    }
                    return super.resolveClass(desc);
                }
            };
            // A top-level object that passes the filter but is not a List, such as a String,
            // raises ClassCastException here, and that exception is not caught in this method.
            List<CProduct_Table> products = (List<CProduct_Table>) in
                    .readObject();
            // An empty list yields false and keeps the current rows.
            if (products.size() > 0) {
                // The table is cleared first, then each product is inserted through its own open
                // and close. A failed insert is only printed, and isSuccess still becomes true.
                RemoveAllObject();// clear all the objects
                // add all the objects
                for (CProduct_Table product : products) {
                    AddNew_Product_Table(product);
                }
                isSuccess = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Parses a JSON object whose values are products, as written by getAllDataObjectsJson; the
     * keys are ignored.
     */
    boolean putAllDataJSONObject(String inputStreamJsonString) {
        boolean isSuccess = false;
        // The anonymous TypeToken subclass keeps the generic Map<String, CProduct_Table> type,
        // which a plain class literal cannot express.
        Type type = new TypeToken<Map<String, CProduct_Table>>() {
        }.getType();
        // Pretty printing affects only output, so it changes nothing when parsing.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        // A null or empty string parses to null, and malformed JSON throws JsonSyntaxException to
        // the caller.
        Map<String, CProduct_Table> JsonObjects = gson.fromJson(inputStreamJsonString,
                type);

        // "{}" gives a size of 0, so the method returns false and the table is not cleared.
        if (JsonObjects != null && JsonObjects.size() > 0) {
            RemoveAllObject();// clear all the objects
            // adding all the json object into the local object
            for (Map.Entry<String, CProduct_Table> entry : JsonObjects.entrySet()) {
                CProduct_Table productRow = entry.getValue();
                AddNew_Product_Table(productRow);
            }
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * Synchronized on the helper instance, so two exports do not interleave; the other methods
     * take no such lock.
     */
    public synchronized byte[] getAllDataObjectsOutputStream() {
        // getAllDataObjects returns an ArrayList of CProduct_Table, which is exactly what the
        // class filter in putAllDataBinaryObject admits.
        List<CProduct_Table> products = getAllDataObjects();
        if (products.size() > 0) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out;
            try {
                out = new ObjectOutputStream(bos);
                out.writeObject(products);// register the objects
                // Closing flushes the object stream's internal buffer into bos; reading the bytes
                // before that could miss the tail of the data.
                out.close();
                byte[] buf = bos.toByteArray();
                return buf;
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Null means either an empty table or an IOException; a NotSerializableException from any
        // element is an IOException and ends up here too.
        return null;
    }

    /**
     * Reads all rows of the table.
     */
    public List<CProduct_Table> getAllDataObjects() {
        // The full-table reader behind both the JSON and the binary export; it returns an empty
        // list on an empty table or a caught error.
        List<CProduct_Table> Product_TableObjects = new ArrayList<CProduct_Table>();
        try {
            // The connection is left open after the read; only the write methods close it.
            SQLiteDatabase db = this.getWritableDatabase();// Select All Query
            String selectQuery = "SELECT  * FROM " + TABLE_Product_Table;
            Cursor cur = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cur.moveToFirst()) {
                do {
                    CProduct_Table Product_Table_Obj = new CProduct_Table();

                    Product_Table_Obj.Setclsid(cur.getString(cur
                            .getColumnIndex(KEY_CLSID)));
                    Product_Table_Obj.Setptype(cur.getString(cur
                            .getColumnIndex(KEY_PTYPE)));
                    Product_Table_Obj.Setpcode(cur.getString(cur
                            .getColumnIndex(KEY_PCODE)));
                    Product_Table_Obj.Settitle(cur.getString(cur
                            .getColumnIndex(KEY_TITLE)));
                    Product_Table_Obj.Setsummary(cur.getString(cur
                            .getColumnIndex(KEY_SUMMARY)));
                    Product_Table_Obj.Setunit(cur.getString(cur
                            .getColumnIndex(KEY_UNIT)));
                    Product_Table_Obj.Setquantity(cur.getString(cur
                            .getColumnIndex(KEY_QUANTITY)));
                    Product_Table_Obj.Setprice(cur.getString(cur
                            .getColumnIndex(KEY_PRICE)));
                    Product_Table_Obj.Setdiscount(cur.getString(cur
                            .getColumnIndex(KEY_DISCOUNT)));
                    Product_Table_Obj.Setcurrency(cur.getString(cur
                            .getColumnIndex(KEY_CURRENCY)));
                    Product_Table_Obj.Sethttp_image_loc(cur.getString(cur
                            .getColumnIndex(KEY_HTTP_IMAGE_LOC)));
                    Product_Table_Obj.Sethttp_website(cur.getString(cur
                            .getColumnIndex(KEY_HTTP_WEBSITE)));
                    Product_Table_Obj.Setrating(cur.getString(cur
                            .getColumnIndex(KEY_RATING)));
                    Product_Table_Obj.Set_Blob_image(cur.getBlob(cur
                            .getColumnIndex(KEY_IMAGE)));

                    Product_TableObjects.add(Product_Table_Obj);

                } while (cur.moveToNext());

            }
            cur.close();
        } catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        } catch (SQLiteException e) {
            try {
                throw new IOException(e);
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        }
        return Product_TableObjects;
    }

    /**
     * Inserts or updates (matched by PCODE) each product of the array,
     * setting its ptype to the given one.
     *
     * @return false if the array could not be read.
     */
    boolean AddRecords(JSONArray product_lists, String ptype) {
        // Merges a JSON array of products into the table one element at a time; each element costs
        // a lookup query plus an insert or update.
        int iRec = 0;
        boolean ret_value = false;
        try {
            JSONObject product;
            CProduct_Table Product_Table_Obj = null;
            boolean new_record = false;
            // A JSONException stops the loop at the failing element, and elements before it stay
            // written. For example, if the second of three elements is a number, the first is
            // stored and the method returns false. A null array throws NullPointerException to the
            // caller.
            while(iRec < product_lists.length())
            {
                product = product_lists.getJSONObject(iRec);
                // optString gives "" for a missing key, so every element without PCODE matches a
                // stored row whose pcode is empty. When several rows share the code,
                // Get_Product_Table returns only the first.
                Product_Table_Obj = Get_Product_Table(KEY_PCODE, product.optString("PCODE"));
                if (Product_Table_Obj != null) {
                    new_record = false;
                } else {
                    new_record = true;
                    Product_Table_Obj = new CProduct_Table();
                }
                // The PTYPE taken from the JSON is overwritten two lines down by the ptype
                // argument, so the argument always wins.
                Product_Table_Obj.Setptype(product.optString("PTYPE").toString());
                Product_Table_Obj.Setpcode(product.optString("PCODE").toString());
                Product_Table_Obj.Setptype(ptype);
                Product_Table_Obj.Settitle(product.optString("TITLE").toString());
                Product_Table_Obj.Setsummary(product.optString("SUMMARY").toString());
                Product_Table_Obj.Setunit(product.optString("UNIT").toString());
                Product_Table_Obj.Setquantity(product.optString("QUANTITY").toString());
                Product_Table_Obj.Setprice(product.optString("PRICE").toString());
                Product_Table_Obj.Setdiscount(product.optString("DISCOUNT").toString());
                Product_Table_Obj.Setcurrency(product.optString("CURRENCY").toString());
                Product_Table_Obj.Sethttp_image_loc(product.optString("HTTP_IMAGE_LOC").toString());
                Product_Table_Obj.Sethttp_website(product.optString("HTTP_WEBSITE").toString());
                Product_Table_Obj.Setrating(product.optString("RATING").toString());
                // New objects never get a clsid set in this method. An existing object keeps the
                // clsid and image it was read with, and the update is keyed on that stored clsid,
                // so every row sharing it is rewritten.
                if (new_record == true)
                    AddNew_Product_Table(Product_Table_Obj);
                else if (Product_Table_Obj != null)
                    Update_Product_Table(Product_Table_Obj, Product_Table_Obj.Getclsid());
                iRec++;
            }
            // Becomes true when the loop finishes, even if single inserts or updates reported
            // false.
            ret_value = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret_value;
    }
}
