/*
 * Keeps a local SQLite table of advertise records, one row per CAdvertise_Table object, and
 * converts between rows, JSON payloads and Java-serialized byte arrays. Every read builds
 * CAdvertise_Table objects column by column from a cursor, and every write fills ContentValues
 * from the same nine getters. AddRecords merges a server JSON array: it inserts unknown CLSIDs and
 * rewrites rows whose version changed, marking both with mode 1. getAllDataObjectsOutputStream and
 * putAllDataBinaryObject form a round trip that snapshots the whole table and later replaces it.
 * One shared helper is meant to be obtained through getInstance, and most methods close the
 * database they opened, so the next call reopens it.
 */
package com.renvolin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the database file and its single table, and the open/close cycle that SQLiteOpenHelper
 * manages for it.
 */
class CSqliteAdvertise_Table extends SQLiteOpenHelper
{
    private static final String LOG = "DatabaseHelper";

    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "Advertise_Table";
    // Table Names
    private static final String TABLE_Advertise_Table = "Advertise_Table";
    //Column names
    private static final String KEY_CLSID   = "Advertise_Table_CLSID";
    /**
     * Each KEY_ constant is both the column name in the CREATE statement and the key used for
     * ContentValues and getColumnIndex, so renaming one changes the stored schema.
     */
    private static final String KEY_ADVERTISE_TYPE         = "Advertise_Table_ADVERTISE_TYPE";
    private static final String KEY_ADVERTISE_VERSION         = "Advertise_Table_ADVERTISE_VERSION";
    private static final String KEY_ADVERTISE_IMAGE         = "Advertise_Table_ADVERTISE_IMAGE";
    private static final String KEY_ADVERTISE_MODE         = "Advertise_Table_ADVERTISE_MODE";
    private static final String KEY_ADVERTISE_COUNTRY         = "Advertise_Table_ADVERTISE_COUNTRY";
    private static final String KEY_ADVERTISE_CITY         = "Advertise_Table_ADVERTISE_CITY";
    private static final String KEY_ADVERTISE_SHOPID         = "Advertise_Table_ADVERTISE_SHOPID";
    private static final String KEY_ADVERTISE_COST         = "Advertise_Table_ADVERTISE_COST";

    /**
     * Lists eight of the nine columns, all but the image column, filled by the constructor; it is
     * read only by getAllDataObjects(String, boolean).
     */
    private List<String>    m_Table_ItemNames=null;
    // Table Create Statements
    private static final String CREATE_TABLE_Advertise_Table = "CREATE TABLE "+ TABLE_Advertise_Table+
                                                            "("+KEY_CLSID+" TEXT,"+KEY_ADVERTISE_TYPE+" TEXT,"+ KEY_ADVERTISE_VERSION+" INTEGER,"+
                                                                KEY_ADVERTISE_IMAGE+ " BLOB,"+
                                                                KEY_ADVERTISE_MODE+" INTEGER," +
                                                                KEY_ADVERTISE_COUNTRY + " TEXT,"+
                                                                KEY_ADVERTISE_CITY +" TEXT,"+ KEY_ADVERTISE_SHOPID +" TEXT,"+ KEY_ADVERTISE_COST +" REAL)";

    /**
     * Shared helper handed out by getInstance; it is created once and then reused for the life of
     * the process.
     */
    private static CSqliteAdvertise_Table m_sInstance = null;
    /**
     * Synchronized so two threads cannot both see null and build two helpers; the application
     * context is kept, not the caller's, so an Activity passed in is not held for the life of the
     * singleton.
     */
    public static synchronized CSqliteAdvertise_Table getInstance(Context c)
    {
        if (null == m_sInstance)
        {
            m_sInstance = new CSqliteAdvertise_Table(c.getApplicationContext());
        }
        return m_sInstance;
    }
    /**
     * Passing version 1 means onCreate runs the first time a database is requested on a device
     * with no file yet; the constructor itself opens nothing.
     */
    public CSqliteAdvertise_Table(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        m_Table_ItemNames=new ArrayList<>();
        m_Table_ItemNames.add(KEY_CLSID);
        m_Table_ItemNames.add(KEY_ADVERTISE_TYPE);
        m_Table_ItemNames.add((KEY_ADVERTISE_VERSION));
        m_Table_ItemNames.add(KEY_ADVERTISE_MODE);
        m_Table_ItemNames.add(KEY_ADVERTISE_COUNTRY);
        m_Table_ItemNames.add(KEY_ADVERTISE_CITY);
        m_Table_ItemNames.add(KEY_ADVERTISE_SHOPID);
        m_Table_ItemNames.add(KEY_ADVERTISE_COST);
    }

    /**
     * The table has no primary key or UNIQUE constraint, so uniqueness of CLSID depends entirely
     * on the check inside AddNew_Advertise_Table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_Advertise_Table);
    }

    /**
     * Runs the same CREATE TABLE statement; no rows are copied, changed or dropped here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * Inserts one record unless its CLSID is already stored, returning true after the insert call
     * and false for a duplicate or a caught exception.
     */
    boolean AddNew_Advertise_Table(CAdvertise_Table Value)
    {
        try
        {

            // Looks up existing rows with the same CLSID; a null Value throws here and is handled
            // by the NullPointerException branch, giving false.
            List<CAdvertise_Table> List_article=getAllDataObjects(KEY_CLSID,Value.Getclsid());
            // Only a count of exactly one blocks the insert: zero matches inserts, and for example
            // two existing matches would also fall through to another insert.
            if(List_article.size()==1)
                return false;

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_CLSID, Value.Getclsid());
            values.put(KEY_ADVERTISE_TYPE, Value.Getadvertise_type());
            values.put(KEY_ADVERTISE_VERSION, Value.Getadvertise_version());
            values.put(KEY_ADVERTISE_IMAGE, Value.Get_Blob_advertise_image());
            values.put(KEY_ADVERTISE_MODE, Value.Getadvertise_mode());
            values.put(KEY_ADVERTISE_COUNTRY,Value.Getadvertise_country());
            values.put(KEY_ADVERTISE_CITY, Value.Getadvertise_city());
            values.put(KEY_ADVERTISE_SHOPID, Value.Getadvertise_shopid());
            values.put(KEY_ADVERTISE_COST, Value.Getadvertise_cost());

            db.insert(TABLE_Advertise_Table, null, values);
            // Closing the helper's database means the next getWritableDatabase call opens it
            // again.
            db.close(); // Closing database connection
            return true;
        }
        catch(NullPointerException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        catch(SQLiteException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Overwrites every column of the rows whose CLSID equals m_clsid with the values from Value,
     * including the CLSID itself, so passing a different Getclsid() renames the key.
     */
    boolean Update_Advertise_Table(CAdvertise_Table  Value, String m_clsid)
    {
        int rowsAffected=0;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_CLSID, Value.Getclsid());
        values.put(KEY_ADVERTISE_TYPE, Value.Getadvertise_type());
        values.put(KEY_ADVERTISE_VERSION, Value.Getadvertise_version());
        values.put(KEY_ADVERTISE_IMAGE, Value.Get_Blob_advertise_image());
        values.put(KEY_ADVERTISE_MODE, Value.Getadvertise_mode());
        values.put(KEY_ADVERTISE_COUNTRY,Value.Getadvertise_country());
        values.put(KEY_ADVERTISE_CITY, Value.Getadvertise_city());
        values.put(KEY_ADVERTISE_SHOPID, Value.Getadvertise_shopid());
        values.put(KEY_ADVERTISE_COST, Value.Getadvertise_cost());
        try{
            // The CLSID is bound as an argument, not put in the SQL text; if the update throws,
            // rowsAffected stays 0 and the method reports false.
            rowsAffected= db.update(TABLE_Advertise_Table, values, KEY_CLSID + " = ?",new String[]{m_clsid});
        }catch(SQLiteException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        db.close();
        // True means at least one row was changed; zero matching rows gives false, for example
        // when m_clsid is not stored.
        if(rowsAffected<=0){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Reads the whole table into a map keyed by CLSID; on a caught exception the map holds
     * whatever rows were read before it.
     */
    public HashMap<String, CAdvertise_Table> getHashMapObjects()
    {
        SQLiteDatabase db = null;
        HashMap<String, CAdvertise_Table> Value = new HashMap<String, CAdvertise_Table>();
        try{
            db = this.getWritableDatabase();
            String selectQuery = "SELECT  * FROM " + TABLE_Advertise_Table ;
            Cursor c = db.rawQuery(selectQuery, null);

            if (c.moveToFirst()) {
                do {
                    CAdvertise_Table CAdvertise_Table = new CAdvertise_Table();
                    CAdvertise_Table.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    CAdvertise_Table.Setadvertise_type(c.getString(c.getColumnIndex(KEY_ADVERTISE_TYPE)));
                    CAdvertise_Table.Setadvertise_version(c.getInt(c.getColumnIndex(KEY_ADVERTISE_VERSION)));
                    CAdvertise_Table.Set_Blob_advertise_image(c.getBlob(c.getColumnIndex(KEY_ADVERTISE_IMAGE)));
                    CAdvertise_Table.Setadvertise_mode(c.getInt(c.getColumnIndex(KEY_ADVERTISE_MODE)));
                    CAdvertise_Table.Setadvertise_country(c.getString(c.getColumnIndex(KEY_ADVERTISE_COUNTRY)));
                    CAdvertise_Table.Setadvertise_city(c.getString(c.getColumnIndex(KEY_ADVERTISE_CITY)));
                    CAdvertise_Table.Setadvertise_shopid(c.getString(c.getColumnIndex(KEY_ADVERTISE_SHOPID)));
                    CAdvertise_Table.Setadvertise_cost(c.getFloat(c.getColumnIndex(KEY_ADVERTISE_COST)));
                    // String.valueOf turns a NULL CLSID into the key "null", and when two rows
                    // share a CLSID the later row replaces the earlier one, so the map can hold
                    // fewer entries than the table has rows.
                    Value.put(String.valueOf(CAdvertise_Table.Getclsid()), CAdvertise_Table);
                } while (c.moveToNext());
            }
            c.close();

        }
        catch(NullPointerException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }catch(SQLiteException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        return Value;
    }
    /**
     * Deletes every row but keeps the table, so later inserts need no onCreate.
     */
    public void RemoveAllObject()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from Advertise_Table");
        db.close();
    }

    /**
     * Returns every row ordered by strKey, ascending when sorting is true and descending when
     * false; strKey goes straight into the ORDER BY text, so it must be a column name such as
     * KEY_CLSID.
     */
    public List<CAdvertise_Table> getAllDataObjects(String strKey,boolean sorting)
    {

        Iterator<String> iterator_list = m_Table_ItemNames.iterator();
        // only the first column name is checked, and only for being present
        boolean fieldFound = iterator_list.hasNext() && iterator_list.next().contains("");
        if (fieldFound == false) {
            return null;
        } else {
            List<CAdvertise_Table> articles = new ArrayList<CAdvertise_Table>();
            try {
                SQLiteDatabase db = this.getWritableDatabase();
                Cursor c;
                if (sorting == false) {
                    c = db.query(TABLE_Advertise_Table, null, null, null, null, null, strKey + " DESC", null);
                } else {
                    c = db.query(TABLE_Advertise_Table, null, null, null, null, null, strKey + " ASC", null);
                }
                if (c.moveToFirst()) {
                    do {
                        CAdvertise_Table CAdvertise_Table = new CAdvertise_Table();
                        CAdvertise_Table.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                        CAdvertise_Table.Setadvertise_type(c.getString(c.getColumnIndex(KEY_ADVERTISE_TYPE)));
                        CAdvertise_Table.Setadvertise_version(c.getInt(c.getColumnIndex(KEY_ADVERTISE_VERSION)));
                        CAdvertise_Table.Set_Blob_advertise_image(c.getBlob(c.getColumnIndex(KEY_ADVERTISE_IMAGE)));
                        CAdvertise_Table.Setadvertise_mode(c.getInt(c.getColumnIndex(KEY_ADVERTISE_MODE)));
                        CAdvertise_Table.Setadvertise_country(c.getString(c.getColumnIndex(KEY_ADVERTISE_COUNTRY)));
                        CAdvertise_Table.Setadvertise_city(c.getString(c.getColumnIndex(KEY_ADVERTISE_CITY)));
                        CAdvertise_Table.Setadvertise_shopid(c.getString(c.getColumnIndex(KEY_ADVERTISE_SHOPID)));
                        CAdvertise_Table.Setadvertise_cost(c.getFloat(c.getColumnIndex(KEY_ADVERTISE_COST)));
                        articles.add(CAdvertise_Table);
                    } while (c.moveToNext());
                }
                c.close();

            } catch (NullPointerException e) {
                try {
                    throw new IOException(e);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } catch (SQLiteException e) {
                try {
                    throw new IOException(e);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            // An exception while querying still returns the list, holding the rows read so far or
            // none.
            return articles;
        }
    }

    /**
     * Returns all rows where column strKey equals strValue; the value is bound as an argument,
     * while strKey is pasted into the WHERE text and must be a column name.
     */
    public List<CAdvertise_Table> getAllDataObjects(String strKey,String strValue)
    {
        List<CAdvertise_Table> articles = new ArrayList<CAdvertise_Table>();
        SQLiteDatabase db = null;
        String selectQuery = "SELECT  * FROM " + TABLE_Advertise_Table+" where "+strKey+"=?";
        try {
            db = this.getWritableDatabase();
            // String.valueOf turns a null strValue into the text "null", so that case matches rows
            // whose column holds the word null, not SQL NULL.
            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(strValue)});
            // looping through all rows and adding to list
            if (c.moveToFirst()) {
                do {
                    CAdvertise_Table CAdvertise_Table = new CAdvertise_Table();
                    CAdvertise_Table.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    CAdvertise_Table.Setadvertise_type(c.getString(c.getColumnIndex(KEY_ADVERTISE_TYPE)));
                    CAdvertise_Table.Setadvertise_version(c.getInt(c.getColumnIndex(KEY_ADVERTISE_VERSION)));
                    CAdvertise_Table.Set_Blob_advertise_image(c.getBlob(c.getColumnIndex(KEY_ADVERTISE_IMAGE)));
                    CAdvertise_Table.Setadvertise_mode(c.getInt(c.getColumnIndex(KEY_ADVERTISE_MODE)));
                    CAdvertise_Table.Setadvertise_country(c.getString(c.getColumnIndex(KEY_ADVERTISE_COUNTRY)));
                    CAdvertise_Table.Setadvertise_city(c.getString(c.getColumnIndex(KEY_ADVERTISE_CITY)));
                    CAdvertise_Table.Setadvertise_shopid(c.getString(c.getColumnIndex(KEY_ADVERTISE_SHOPID)));
                    CAdvertise_Table.Setadvertise_cost(c.getFloat(c.getColumnIndex(KEY_ADVERTISE_COST)));
                    articles.add(CAdvertise_Table);
                } while (c.moveToNext());
            }
            c.close();

        }
        catch(NullPointerException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }catch(SQLiteException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        // An empty list means no match or a caught exception; this method never returns null.
        return articles;
    }

    /**
     * Merges a JSON array of records into the table by CLSID, returning false only when an element
     * is not a JSON object; items handled before that point stay written.
     */
    boolean AddRecords(JSONArray JsonData)
    {
        try {
            CAdvertise_Table CAdvertise_Table_Data;
            boolean newRecord=true;
            JSONObject jsonObj;
            for (int i=0;i<JsonData.length();i++)
            {
                jsonObj=JsonData.getJSONObject(i);
                // A missing CLSID key gives the empty string from optString, so such items are
                // matched and stored under an empty CLSID.
                CAdvertise_Table_Data=Get_Advertise_Table(KEY_CLSID,jsonObj.optString("CLSID"));
                if(CAdvertise_Table_Data==null)
                {
                    newRecord=true;
                    // New records take only CLSID, type, version, country, city and shop id from
                    // the JSON; image and cost keep whatever defaults a new CAdvertise_Table has.
                    CAdvertise_Table_Data=new CAdvertise_Table();
                    CAdvertise_Table_Data.Setclsid(jsonObj.optString("CLSID").toString());
                    CAdvertise_Table_Data.Setadvertise_type(jsonObj.optString("ADVERTISE_TYPE").toString());
                    // Integer.parseInt on an empty or non-numeric ADVERTISE_VERSION throws
                    // NumberFormatException, which the JSONException handler does not catch, so it
                    // leaves the method and stops the loop.
                    CAdvertise_Table_Data.Setadvertise_version(Integer.parseInt(jsonObj.optString("ADVERTISE_VERSION")));
                    CAdvertise_Table_Data.Setadvertise_country(jsonObj.optString("ADVERTISE_COUNTRY").toString());
                    CAdvertise_Table_Data.Setadvertise_city(jsonObj.optString("ADVERTISE_CITY").toString());
                    CAdvertise_Table_Data.Setadvertise_shopid(jsonObj.optString("ADVERTISE_SHOPID").toString());
                    // Mode 1 is set on every record this method inserts or rewrites.
                    CAdvertise_Table_Data.Setadvertise_mode(Integer.parseInt("1"));
                }
                else
                {
                    newRecord=false;
                }

                    if(newRecord==true)
                    {
                        // The boolean result is ignored, so a failed insert does not change this
                        // method's return value.
                        AddNew_Advertise_Table(CAdvertise_Table_Data);
                    }
                else{
                        // Only a version change triggers a write: with 3 stored, a payload of "4"
                        // stores version 4 with mode 1, while "3" leaves the row untouched.
                        if(Integer.parseInt(jsonObj.optString("ADVERTISE_VERSION"))!=CAdvertise_Table_Data.Getadvertise_version()){
                        CAdvertise_Table_Data.Setadvertise_version(Integer.parseInt(jsonObj.optString("ADVERTISE_VERSION")));
                        CAdvertise_Table_Data.Setadvertise_mode(Integer.parseInt("1"));
                        // Only version and mode change on the stored object before writing; the
                        // other JSON fields of an existing record are not applied.
                        Update_Advertise_Table(CAdvertise_Table_Data,CAdvertise_Table_Data.Getclsid());
                    }

                }
            }
            }catch (
                JSONException e)

        {
            e.printStackTrace();
            return false;
        }
            return true;
        }


    private Object findJsonParam(JSONObject jsonObj,String StrObjectName) throws JSONException
    {

        Iterator<?> iterator=jsonObj.keys();
        System.out.println("payload  "+jsonObj);
        return null;
    }
    /**
     * Runs SELECT DISTINCT * grouped by column strKey, so it yields one row per distinct value of
     * that column; strKey is put into the GROUP BY text and must be a column name.
     */
    public List<CAdvertise_Table> FindDistinctObjects(String strKey,String strValue)
    {
        // Stays null if getWritableDatabase throws before the list is created, so callers can
        // receive null as well as an empty list.
        List<CAdvertise_Table> articles = null;
        SQLiteDatabase db = null;
        Cursor c;
        try {
            db = this.getWritableDatabase(); // if we want to read but not write, getReadableDatabase could be faster.

            c = db.query(true,TABLE_Advertise_Table,null,null,null,strKey,null,null,null);

            articles = new ArrayList<CAdvertise_Table>();
            // looping through all rows and adding to list
            if (c.moveToFirst()) {
                do {
                    CAdvertise_Table CAdvertise_Table = new CAdvertise_Table();
                    CAdvertise_Table.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    CAdvertise_Table.Setadvertise_type(c.getString(c.getColumnIndex(KEY_ADVERTISE_TYPE)));
                    CAdvertise_Table.Setadvertise_version(c.getInt(c.getColumnIndex(KEY_ADVERTISE_VERSION)));
                    CAdvertise_Table.Set_Blob_advertise_image(c.getBlob(c.getColumnIndex(KEY_ADVERTISE_IMAGE)));
                    CAdvertise_Table.Setadvertise_mode(c.getInt(c.getColumnIndex(KEY_ADVERTISE_MODE)));
                    CAdvertise_Table.Setadvertise_country(c.getString(c.getColumnIndex(KEY_ADVERTISE_COUNTRY)));
                    CAdvertise_Table.Setadvertise_city(c.getString(c.getColumnIndex(KEY_ADVERTISE_CITY)));
                    CAdvertise_Table.Setadvertise_shopid(c.getString(c.getColumnIndex(KEY_ADVERTISE_SHOPID)));
                    CAdvertise_Table.Setadvertise_cost(c.getFloat(c.getColumnIndex(KEY_ADVERTISE_COST)));
                    articles.add(CAdvertise_Table);
                } while (c.moveToNext());
            }
            c.close();

        }
        catch(NullPointerException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }catch(SQLiteException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return articles;
    }

    /**
     * Parses one JSON object with Gson and inserts it through the normal duplicate check; input
     * that Gson maps to null is reported as true with nothing inserted, while malformed JSON
     * throws Gson's exception to the caller.
     */
    public boolean AddNewJsonAdvertise_TableObject(String Value)
    {
        CAdvertise_Table CAdvertise_Table = new Gson().fromJson(Value, CAdvertise_Table.class);
        if(CAdvertise_Table!=null)
        {
            return AddNew_Advertise_Table(CAdvertise_Table);
        }
        else
        {
            return true;
        }
    }
    /**
     * Deletes every row with this CLSID and reports whether any were removed; a null Value becomes
     * the text "null" through String.valueOf.
     */
    public boolean RemoveObject(String Value)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        boolean result=db.delete(TABLE_Advertise_Table, KEY_CLSID + "=?", new String[]{String.valueOf(Value)})>0;
        db.close(); // Closing database connection
        return result;
    }
    /**
     * Returns the first row whose strKey column equals strValue, or null when none does; strKey is
     * pasted into the SQL and must be a column name.
     */
    public  CAdvertise_Table Get_Advertise_Table(String strKey,String strValue)
    {
        CAdvertise_Table CAdvertise_Table=null;
        // Uses the readable database and does not close it, unlike the insert, update and delete
        // methods.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_Advertise_Table+" where "+strKey+"=?";
        try {
            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(strValue)});
            if (c.moveToFirst()) {
                CAdvertise_Table = new CAdvertise_Table();
                CAdvertise_Table.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                CAdvertise_Table.Setadvertise_type(c.getString(c.getColumnIndex(KEY_ADVERTISE_TYPE)));
                CAdvertise_Table.Setadvertise_version(c.getInt(c.getColumnIndex(KEY_ADVERTISE_VERSION)));
                CAdvertise_Table.Set_Blob_advertise_image(c.getBlob(c.getColumnIndex(KEY_ADVERTISE_IMAGE)));
                CAdvertise_Table.Setadvertise_mode(c.getInt(c.getColumnIndex(KEY_ADVERTISE_MODE)));
                CAdvertise_Table.Setadvertise_country(c.getString(c.getColumnIndex(KEY_ADVERTISE_COUNTRY)));
                CAdvertise_Table.Setadvertise_city(c.getString(c.getColumnIndex(KEY_ADVERTISE_CITY)));
                CAdvertise_Table.Setadvertise_shopid(c.getString(c.getColumnIndex(KEY_ADVERTISE_SHOPID)));
                CAdvertise_Table.Setadvertise_cost(c.getFloat(c.getColumnIndex(KEY_ADVERTISE_COST)));
            }
            else
            {
                // The cursor is closed on this early return too, so no path with a cursor leaves
                // it open.
                c.close();
                return null;
            }
            c.close();
        }
        catch(NullPointerException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }catch(SQLiteException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return CAdvertise_Table;
    }

    /**
     * Finds a record by scanning every row in Java instead of filtering in SQL, returning the
     * first whose CLSID equals clsid, or null.
     */
    public CAdvertise_Table Get_Advertise_Table(String clsid)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_Advertise_Table+";";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                // Objects.equals lets a null clsid match a row whose CLSID is SQL NULL, which the
                // bound query in the other overload cannot do.
                if(Objects.equals(c.getString(c.getColumnIndex(KEY_CLSID)), clsid))
                {
                    CAdvertise_Table CAdvertise_Table = new CAdvertise_Table();
                    CAdvertise_Table.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    CAdvertise_Table.Setadvertise_type(c.getString(c.getColumnIndex(KEY_ADVERTISE_TYPE)));
                    CAdvertise_Table.Setadvertise_version(c.getInt(c.getColumnIndex(KEY_ADVERTISE_VERSION)));
                    CAdvertise_Table.Set_Blob_advertise_image(c.getBlob(c.getColumnIndex(KEY_ADVERTISE_IMAGE)));
                    CAdvertise_Table.Setadvertise_mode(c.getInt(c.getColumnIndex(KEY_ADVERTISE_MODE)));
                    CAdvertise_Table.Setadvertise_country(c.getString(c.getColumnIndex(KEY_ADVERTISE_COUNTRY)));
                    CAdvertise_Table.Setadvertise_city(c.getString(c.getColumnIndex(KEY_ADVERTISE_CITY)));
                    CAdvertise_Table.Setadvertise_shopid(c.getString(c.getColumnIndex(KEY_ADVERTISE_SHOPID)));
                    CAdvertise_Table.Setadvertise_cost(c.getFloat(c.getColumnIndex(KEY_ADVERTISE_COST)));
                    // Closed before the early return; otherwise the cursor would stay open once
                    // the loop is left.
                    c.close();
                    return CAdvertise_Table;
                }

            } while (c.moveToNext());
        }
        c.close();
        return null;

    }


    /**
     * getReadableDatabase opens the database if it is closed, so this call may open it only to
     * close it again.
     */
    public void closeDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date(0, 0, 0);
        return dateFormat.format(date);
    }

    /**
     * Returns every row, or an empty list when the query fails; AddNew's callers and
     * getAllDataObjectsOutputStream rely on it never being null.
     */
    public List<CAdvertise_Table> getAllDataObjects()
    {
        List<CAdvertise_Table> articles = new ArrayList<CAdvertise_Table>();
        SQLiteDatabase db = null;
        String selectQuery = "SELECT  * FROM " + TABLE_Advertise_Table;
        try{
            db = this.getWritableDatabase(); // if we want to read but not write, getReadableDatabase could be faster.
            Cursor c = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (c.moveToFirst()) {
                do {
                    CAdvertise_Table CAdvertise_Table = new CAdvertise_Table();
                    CAdvertise_Table.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    CAdvertise_Table.Setadvertise_type(c.getString(c.getColumnIndex(KEY_ADVERTISE_TYPE)));
                    CAdvertise_Table.Setadvertise_version(c.getInt(c.getColumnIndex(KEY_ADVERTISE_VERSION)));
                    CAdvertise_Table.Set_Blob_advertise_image(c.getBlob(c.getColumnIndex(KEY_ADVERTISE_IMAGE)));
                    CAdvertise_Table.Setadvertise_mode(c.getInt(c.getColumnIndex(KEY_ADVERTISE_MODE)));
                    CAdvertise_Table.Setadvertise_country(c.getString(c.getColumnIndex(KEY_ADVERTISE_COUNTRY)));
                    CAdvertise_Table.Setadvertise_city(c.getString(c.getColumnIndex(KEY_ADVERTISE_CITY)));
                    CAdvertise_Table.Setadvertise_shopid(c.getString(c.getColumnIndex(KEY_ADVERTISE_SHOPID)));
                    CAdvertise_Table.Setadvertise_cost(c.getFloat(c.getColumnIndex(KEY_ADVERTISE_COST)));
                    articles.add(CAdvertise_Table);
                } while (c.moveToNext());
            }
            c.close();
        }catch(NullPointerException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }catch(SQLiteException e){
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return articles;
    }
    /**
     * Serializes the whole table as one Java-serialized list for putAllDataBinaryObject to
     * restore; an empty table or an IOException gives null, not an empty array.
     */
    public byte[] getAllDataObjectsOutputStream()
    {
        List<CAdvertise_Table> List_CAdvertise_Table=getAllDataObjects();
        if(List_CAdvertise_Table.size()>0)
        {
            ByteArrayOutputStream mb = new ByteArrayOutputStream();
            try {
                ObjectOutputStream os1;
                os1 = new ObjectOutputStream(mb);
                // Writing needs CAdvertise_Table to be Serializable; a NotSerializableException is
                // an IOException, so that case also ends in null.
                os1.writeObject(List_CAdvertise_Table);
                // Closing flushes the object stream into mb, so toByteArray must come after this
                // call to get the full data.
                os1.close();
                return mb.toByteArray();
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Replaces the table with the records read from bytes made by getAllDataObjectsOutputStream;
     * true means the table was cleared and refilled.
     */
    boolean putAllDataBinaryObject(byte[] streamData)
    {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(streamData);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The cast is not checked against the element type, and a ClassCastException or a null
            // streamData is not caught here.
            List<CAdvertise_Table> List_CAdvertise_Table=(List<CAdvertise_Table>) ois.readObject();
            // An empty list leaves the stored rows untouched and returns false, so an empty
            // snapshot never wipes the table.
            if(List_CAdvertise_Table.size()> 0) {
                // Existing rows are removed first so that AddNew_Advertise_Table's CLSID check
                // does not reject records that were already stored.
                RemoveAllObject();
                for (CAdvertise_Table Value : List_CAdvertise_Table) {
                    AddNew_Advertise_Table(Value);
                }
                return true;
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

}
