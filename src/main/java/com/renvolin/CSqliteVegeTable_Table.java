/*
 * Keeps vegetable line records (type, name, unit, quantity, unit price, discount, VAT, total,
 * notes and an image blob) in one SQLite table, reached through a helper shared by getInstance.
 * New rows go through AddNew_VegeTable_Table, which first looks up the clsid and refuses one that
 * is already stored. Changes go through Update_VegeTable_Table, which rewrites the rows matching a
 * clsid. AddRecords and AddNewJsonVegeTable_TableObject turn JSON into records and pass them to
 * those two methods. The read methods each run a query and copy every cursor row into a new
 * CVegeTable_Table by column name. The add, update and remove methods close the shared connection
 * after their work, and most failures are printed and turned into false, an empty or partial list,
 * or null.
 */
package com.renvolin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SQLiteOpenHelper opens the database file on the first getReadableDatabase or getWritableDatabase
 * call and runs onCreate or onUpgrade as needed, so no method here has its own open step; after a
 * close, the next such call opens a fresh connection.
 */
class CSqliteVegeTable_Table extends SQLiteOpenHelper {
	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "VegeTable_Table";

	// Table Names
	private static final String TABLE_VegeTable_Table = "VegeTable_Table";

	// Common column names
	private static final String KEY_CLSID = "VegeTable_Table_CLSID";
	
	/**
	 * Holds the ten text column names in table order and is filled once in the constructor; the
	 * image column is not among them.
	 */
	private List<String> m_Table_ItemNames = null;

	private static CSqliteVegeTable_Table m_sInstance; 
	/**
	 * Only one helper is handed out per process; the method is synchronized so two threads
	 * arriving together cannot both see null and build two helpers, and the application context is
	 * kept so the helper does not hold on to a shorter-lived one.
	 */
	static synchronized public CSqliteVegeTable_Table getInstance(Context context) {
		if (m_sInstance == null) {
			m_sInstance = new CSqliteVegeTable_Table(context.getApplicationContext());
		}

		return m_sInstance;
	}
	
	/**
	 * The column constants used here are static final strings, so they are set before this
	 * constructor runs even though they are declared below it.
	 */
	public CSqliteVegeTable_Table(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		m_Table_ItemNames = new ArrayList<String>();
		m_Table_ItemNames.add(KEY_CLSID);
		m_Table_ItemNames.add(KEY_VEG_TYPE);
		m_Table_ItemNames.add(KEY_VEG_NAME);
		m_Table_ItemNames.add(KEY_VEG_UNIT);
		m_Table_ItemNames.add(KEY_VEG_QTY);
		m_Table_ItemNames.add(KEY_VEG_UNIT_PRICE);
		m_Table_ItemNames.add(KEY_VEG_DISCOUNT);
		m_Table_ItemNames.add(KEY_VEG_VAT_TAX);
		m_Table_ItemNames.add(KEY_VEG_TOTAL_PRICE);
		m_Table_ItemNames.add(KEY_VEG_NOTES);
	}
	// Column names
	private static final String KEY_VEG_TYPE = "VegeTable_Table_VEG_TYPE"; 
	private static final String KEY_VEG_NAME = "VegeTable_Table_VEG_NAME"; 
	private static final String KEY_VEG_UNIT = "VegeTable_Table_VEG_UNIT"; 
	private static final String KEY_VEG_QTY = "VegeTable_Table_VEG_QTY"; 
	private static final String KEY_VEG_UNIT_PRICE = "VegeTable_Table_VEG_UNIT_PRICE"; 
	private static final String KEY_VEG_DISCOUNT = "VegeTable_Table_VEG_DISCOUNT"; 
	private static final String KEY_VEG_VAT_TAX = "VegeTable_Table_VEG_VAT_TAX"; 
	private static final String KEY_VEG_TOTAL_PRICE = "VegeTable_Table_VEG_TOTAL_PRICE"; 
	private static final String KEY_VEG_NOTES = "VegeTable_Table_VEG_NOTES"; 
	/**
	 * The image is the only BLOB column in the create statement below; every other column, the
	 * clsid included, is TEXT with no primary key or unique constraint, so clsid uniqueness rests
	 * only on the lookup in AddNew_VegeTable_Table.
	 */
	private static final String KEY_VEG_IMAGE = "VegeTable_Table_VEG_IMAGE"; 
	
	// Table Create Statements
	// VegeTable_Table table create statement
	private static final String CREATE_TABLE_VegeTable_Table = "CREATE TABLE "
			+ TABLE_VegeTable_Table + "(" + KEY_CLSID
			+ " TEXT," + KEY_VEG_TYPE
			+ " TEXT," + KEY_VEG_NAME
			+ " TEXT," + KEY_VEG_UNIT
			+ " TEXT," + KEY_VEG_QTY
			+ " TEXT," + KEY_VEG_UNIT_PRICE
			+ " TEXT," + KEY_VEG_DISCOUNT
			+ " TEXT," + KEY_VEG_VAT_TAX
			+ " TEXT," + KEY_VEG_TOTAL_PRICE
			+ " TEXT," + KEY_VEG_NOTES
			+ " TEXT," + KEY_VEG_IMAGE
			+ " BLOB)";
	
	private static final String LOG = "DatabaseHelper";

	/**
	 * SQLiteOpenHelper calls this only when the database file has no schema yet, so the table is
	 * created once, on the first open.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// creating required tables
		db.execSQL(CREATE_TABLE_VegeTable_Table);
	}

	/**
	 * Runs when DATABASE_VERSION is higher than the version stored in the file; it reruns the same
	 * create statement and drops nothing first.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// create new tables
		onCreate(db);
	}

	// ------------------------ "VegeTable_Table" table methods

	boolean AddNew_VegeTable_Table(CVegeTable_Table tableObject_VegeTable_Table) {
		try {
			// The lookup runs before the database is opened for writing. Any existing row with
			// this clsid makes the method return false without inserting.
			List<CVegeTable_Table> nList =  getAllDataObjects(KEY_CLSID
					,tableObject_VegeTable_Table.Getclsid());
			if (nList.size() >= 1)
				return false;
			// Opened only after the duplicate check, which runs its own query through the same
			// shared helper.
			SQLiteDatabase db = this.getWritableDatabase();

			// Every field, the image blob included, is written; the row id returned by insert is
			// not read, so true means only that no exception was thrown.
			ContentValues values = new ContentValues();
			values.put(KEY_CLSID, tableObject_VegeTable_Table.Getclsid());
			values.put(KEY_VEG_TYPE, tableObject_VegeTable_Table.Getveg_type());
			values.put(KEY_VEG_NAME, tableObject_VegeTable_Table.Getveg_name());
			values.put(KEY_VEG_UNIT, tableObject_VegeTable_Table.Getveg_unit());
			values.put(KEY_VEG_QTY, tableObject_VegeTable_Table.Getveg_qty());
			values.put(KEY_VEG_UNIT_PRICE, tableObject_VegeTable_Table.Getveg_unit_price());
			values.put(KEY_VEG_DISCOUNT, tableObject_VegeTable_Table.Getveg_discount());
			values.put(KEY_VEG_VAT_TAX, tableObject_VegeTable_Table.Getveg_vat_tax());
			values.put(KEY_VEG_TOTAL_PRICE, tableObject_VegeTable_Table.Getveg_total_price());
			values.put(KEY_VEG_NOTES, tableObject_VegeTable_Table.Getveg_notes());
			values.put(KEY_VEG_IMAGE, tableObject_VegeTable_Table.Get_Blob_veg_image());

			// insert row
			db.insert(TABLE_VegeTable_Table, null, values);
			// Closing here closes the connection the helper shares with every other method; the
			// next call that asks for a database gets a newly opened one.
			db.close(); // Closing database connection
		} catch (NullPointerException e) {
			// A null argument or a null coming from the lookup reaches this branch; the exception
			// is wrapped, printed and reported to the caller only as false.
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return false;
		} catch ( SQLiteException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return false;
		}
		// return true
		return true;
	}

	/**
	 * clsid picks the rows to change, while the clsid written comes from the object, so the two
	 * can differ: with clsid "A" and an object holding "B", every "A" row is rewritten as "B".
	 */
	boolean Update_VegeTable_Table(CVegeTable_Table tableObject_VegeTable_Table,String clsid) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_CLSID, tableObject_VegeTable_Table.Getclsid());
		values.put(KEY_VEG_TYPE, tableObject_VegeTable_Table.Getveg_type());
		values.put(KEY_VEG_NAME, tableObject_VegeTable_Table.Getveg_name());
		values.put(KEY_VEG_UNIT, tableObject_VegeTable_Table.Getveg_unit());
		values.put(KEY_VEG_QTY, tableObject_VegeTable_Table.Getveg_qty());
		values.put(KEY_VEG_UNIT_PRICE, tableObject_VegeTable_Table.Getveg_unit_price());
		values.put(KEY_VEG_DISCOUNT, tableObject_VegeTable_Table.Getveg_discount());
		values.put(KEY_VEG_VAT_TAX, tableObject_VegeTable_Table.Getveg_vat_tax());
		values.put(KEY_VEG_TOTAL_PRICE, tableObject_VegeTable_Table.Getveg_total_price());
		values.put(KEY_VEG_NOTES, tableObject_VegeTable_Table.Getveg_notes());
		values.put(KEY_VEG_IMAGE, tableObject_VegeTable_Table.Get_Blob_veg_image());

		// update row
		int nResult = 0;
		// An SQLite failure leaves nResult at 0, so the method returns false, and the database is
		// still closed below.
		try {
			nResult = db.update(TABLE_VegeTable_Table, values, KEY_CLSID + " = ?",
					new String[] { clsid });
		} catch ( SQLiteException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		db.close(); // Closing database connection
		// update returns the count of changed rows; when several rows share the clsid, all are
		// overwritten and the result is still true.
		if (nResult > 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Keys are the clsid text through String.valueOf, so a NULL clsid becomes the key "null", and
	 * when two rows share a clsid, the row read later replaces the earlier one in the map.
	 */
	public HashMap<String, CVegeTable_Table> getHashMapObjects() {
		HashMap<String, CVegeTable_Table> res = new HashMap<String, CVegeTable_Table>();
		
		// select all query
		String selectQuery = "SELECT  * FROM " + TABLE_VegeTable_Table;
		SQLiteDatabase db = null;
		Cursor c = null;
		// Any caught failure returns the map as filled so far, so callers get a partial or empty
		// map, never null.
		try {
			db = this.getWritableDatabase();

			c = db.rawQuery(selectQuery, null);

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					// Each pass builds a fresh object and finds every column by name, so the
					// physical column order of the table does not matter to this mapping.
					CVegeTable_Table structVegeTable_Table = new CVegeTable_Table();
					structVegeTable_Table.Setclsid(c.getString(c
										.getColumnIndex(KEY_CLSID)));
					structVegeTable_Table.Setveg_type(c.getString(c
										.getColumnIndex(KEY_VEG_TYPE)));
					structVegeTable_Table.Setveg_name(c.getString(c
										.getColumnIndex(KEY_VEG_NAME)));
					structVegeTable_Table.Setveg_unit(c.getString(c
										.getColumnIndex(KEY_VEG_UNIT)));
					structVegeTable_Table.Setveg_qty(c.getString(c
										.getColumnIndex(KEY_VEG_QTY)));
					structVegeTable_Table.Setveg_unit_price(c.getString(c
										.getColumnIndex(KEY_VEG_UNIT_PRICE)));
					structVegeTable_Table.Setveg_discount(c.getString(c
										.getColumnIndex(KEY_VEG_DISCOUNT)));
					structVegeTable_Table.Setveg_vat_tax(c.getString(c
										.getColumnIndex(KEY_VEG_VAT_TAX)));
					structVegeTable_Table.Setveg_total_price(c.getString(c
										.getColumnIndex(KEY_VEG_TOTAL_PRICE)));
					structVegeTable_Table.Setveg_notes(c.getString(c
										.getColumnIndex(KEY_VEG_NOTES)));
					structVegeTable_Table.Set_Blob_veg_image(c.getBlob(c
							.getColumnIndex(KEY_VEG_IMAGE)));
					res.put(String.valueOf(structVegeTable_Table.Getclsid()),
							structVegeTable_Table);
				} while (c.moveToNext());
			}
			c.close();
		} catch (NullPointerException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return res;
		} catch ( SQLiteException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return res;
		}

		return res;
	}

	/**
	 * Deletes every row but keeps the table and its schema; execSQL errors are not caught and
	 * reach the caller.
	 */
	public void RemoveAllObject() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("delete from "+ TABLE_VegeTable_Table);
		db.close(); // Closing database connection
	}

	// getting all data from the database, sorted descending
	// or ascending by the given column
	public List<CVegeTable_Table> getAllDataObjects(String columnName,boolean isAscDesc) {
		Iterator<String> it = m_Table_ItemNames.iterator();
		while (it.hasNext()) { // only the first item of the list is checked
			String curItem = it.next();
			if (!curItem.contains(""))
				return null;
			break;
		}
		// Created before the query, so every exit below returns a list; a failure after some rows
		// were read returns just those rows.
		List<CVegeTable_Table> lstVegeTable_Table = new ArrayList<CVegeTable_Table>();
		SQLiteDatabase db = null;
		Cursor c = null;
		try {
			db = this.getWritableDatabase();
			
			// true sorts ascending and false sorts descending. columnName goes straight into ORDER
			// BY, so it must be a column name.
			if (!isAscDesc)
				c = db.query(TABLE_VegeTable_Table, null, null, null, null, null, columnName + " DESC  ", null);
			else
				c = db.query(TABLE_VegeTable_Table, null, null, null, null, null, columnName + " ASC  ", null);

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				// One object per row, in the order the ORDER BY gives; ties on columnName come
				// back in whatever order SQLite picks.
				do {
					CVegeTable_Table structVegeTable_Table = new CVegeTable_Table();
					structVegeTable_Table.Setclsid(c.getString(c
										.getColumnIndex(KEY_CLSID)));
					structVegeTable_Table.Setveg_type(c.getString(c
										.getColumnIndex(KEY_VEG_TYPE)));
					structVegeTable_Table.Setveg_name(c.getString(c
										.getColumnIndex(KEY_VEG_NAME)));
					structVegeTable_Table.Setveg_unit(c.getString(c
										.getColumnIndex(KEY_VEG_UNIT)));
					structVegeTable_Table.Setveg_qty(c.getString(c
										.getColumnIndex(KEY_VEG_QTY)));
					structVegeTable_Table.Setveg_unit_price(c.getString(c
										.getColumnIndex(KEY_VEG_UNIT_PRICE)));
					structVegeTable_Table.Setveg_discount(c.getString(c
										.getColumnIndex(KEY_VEG_DISCOUNT)));
					structVegeTable_Table.Setveg_vat_tax(c.getString(c
										.getColumnIndex(KEY_VEG_VAT_TAX)));
					structVegeTable_Table.Setveg_total_price(c.getString(c
										.getColumnIndex(KEY_VEG_TOTAL_PRICE)));
					structVegeTable_Table.Setveg_notes(c.getString(c
										.getColumnIndex(KEY_VEG_NOTES)));
					structVegeTable_Table.Set_Blob_veg_image(c.getBlob(c
							.getColumnIndex(KEY_VEG_IMAGE)));
					lstVegeTable_Table.add(structVegeTable_Table);
				} while (c.moveToNext());
			}
			c.close();
			
		} catch (NullPointerException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return lstVegeTable_Table;
		} catch ( SQLiteException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return lstVegeTable_Table;
		}
		return lstVegeTable_Table;
	}
	
	public List<CVegeTable_Table> getAllDataObjects(String columnName,String columnValue) {
		List<CVegeTable_Table> lstVegeTable_Table = new ArrayList<CVegeTable_Table>();
		// columnName is pasted into the SQL and must be a real column name; only the value is
		// bound. String.valueOf turns a null value into the text "null", which does not match SQL
		// NULL cells.
		String selectQuery = "SELECT  * FROM " + TABLE_VegeTable_Table + " where "
				+ columnName + "=?";
		SQLiteDatabase db = null;
		Cursor c = null;
		try {
			// Only reading happens, yet the writable handle is asked for; it is the same
			// connection object the other methods share.
			db = this.getWritableDatabase();
			
			c = db.rawQuery(selectQuery, new String[] { String.valueOf(columnValue) });

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				// Every matching row is kept, so a clsid lookup can return several records;
				// AddNew_VegeTable_Table treats any count of one or more as a duplicate.
				do {
					CVegeTable_Table structVegeTable_Table = new CVegeTable_Table();
					structVegeTable_Table.Setclsid(c.getString(c
										.getColumnIndex(KEY_CLSID)));
					structVegeTable_Table.Setveg_type(c.getString(c
										.getColumnIndex(KEY_VEG_TYPE)));
					structVegeTable_Table.Setveg_name(c.getString(c
										.getColumnIndex(KEY_VEG_NAME)));
					structVegeTable_Table.Setveg_unit(c.getString(c
										.getColumnIndex(KEY_VEG_UNIT)));
					structVegeTable_Table.Setveg_qty(c.getString(c
										.getColumnIndex(KEY_VEG_QTY)));
					structVegeTable_Table.Setveg_unit_price(c.getString(c
										.getColumnIndex(KEY_VEG_UNIT_PRICE)));
					structVegeTable_Table.Setveg_discount(c.getString(c
										.getColumnIndex(KEY_VEG_DISCOUNT)));
					structVegeTable_Table.Setveg_vat_tax(c.getString(c
										.getColumnIndex(KEY_VEG_VAT_TAX)));
					structVegeTable_Table.Setveg_total_price(c.getString(c
										.getColumnIndex(KEY_VEG_TOTAL_PRICE)));
					structVegeTable_Table.Setveg_notes(c.getString(c
										.getColumnIndex(KEY_VEG_NOTES)));
					structVegeTable_Table.Set_Blob_veg_image(c.getBlob(c
							.getColumnIndex(KEY_VEG_IMAGE)));
					lstVegeTable_Table.add(structVegeTable_Table);
				} while (c.moveToNext());
			}
			c.close();
			
		} catch (NullPointerException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return lstVegeTable_Table;
		} catch ( SQLiteException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return lstVegeTable_Table;
		}
		return lstVegeTable_Table;
	}
	
	/* Add multiple records into the database
	 */
	boolean AddRecords(JSONArray Json) {
		// Each array element is looked up by its CLSID before it is written, so one call can mix
		// inserts and updates; the results of those writes are not checked, so true means only
		// that the JSON could be read.
		try {
			CVegeTable_Table curStruct = null;
			
			boolean bIsNew = false;
			for(int i = 0; i < Json.length(); i++) // iterate over all the items in the list
			{
				bIsNew = false; //reset the insert flag
				JSONObject jsonObj = Json.getJSONObject(i);
				// optString does not throw for a missing key, so the JSONException caught below
				// comes from getJSONObject, for example when an element is not an object.
				String KeyValue = jsonObj.optString("CLSID");
				// This is the SQL lookup by column, which reads the first matching row, or null
				// when none matches.
				curStruct = Get_VegeTable_Table(KEY_CLSID, KeyValue);
				if (curStruct == null){
					bIsNew = true;
					curStruct = new CVegeTable_Table();
				}
				// initialize structure fields
				curStruct.Setclsid(jsonObj.optString("CLSID").toString());
				curStruct.Setveg_type(jsonObj.optString("VEG_TYPE").toString());
				curStruct.Setveg_name(jsonObj.optString("VEG_NAME").toString());
				curStruct.Setveg_unit(jsonObj.optString("VEG_UNIT").toString());
				curStruct.Setveg_qty(jsonObj.optString("VEG_QTY").toString());
				curStruct.Setveg_unit_price(jsonObj.optString("VEG_UNIT_PRICE").toString());
				curStruct.Setveg_discount(jsonObj.optString("VEG_DISCOUNT").toString());
				curStruct.Setveg_vat_tax(jsonObj.optString("VEG_VAT_TAX").toString());
				curStruct.Setveg_total_price(jsonObj.optString("VEG_TOTAL_PRICE").toString());
				curStruct.Setveg_notes(jsonObj.optString("VEG_NOTES").toString());
				
				// if this is new object insert it into the Db either update
				if (bIsNew)
					AddNew_VegeTable_Table(curStruct);
				else 
					Update_VegeTable_Table(curStruct,curStruct.Getclsid()); // just update it
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Earlier elements are already saved, because each is written inside the loop; a bad
			// third element leaves the first two stored and still returns false.
			return false;
		}
		return true;
	}
	
	public List<CVegeTable_Table> FindDistinctObjects(String colName,String filterValue) {
		// Hold query results
		Cursor c = null;
		// Stays null until the query has run, so a failure while opening or querying returns null,
		// while a failure during reading returns the rows gathered so far.
		List<CVegeTable_Table> res = null;
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			boolean distinct = true;
			// colName is passed as the GROUP BY column, which gives one row per distinct value,
			// among the rows whose colName equals filterValue. SQLite picks which row supplies the
			// other columns.
			c = db.query(distinct, TABLE_VegeTable_Table, null, colName + "=?",
					new String[] { String.valueOf(filterValue) }, colName, null, null, null);
			
			res = new ArrayList<CVegeTable_Table>();
			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CVegeTable_Table structVegeTable_Table = new CVegeTable_Table();
					structVegeTable_Table.Setclsid(c.getString(c
										.getColumnIndex(KEY_CLSID)));
					structVegeTable_Table.Setveg_type(c.getString(c
										.getColumnIndex(KEY_VEG_TYPE)));
					structVegeTable_Table.Setveg_name(c.getString(c
										.getColumnIndex(KEY_VEG_NAME)));
					structVegeTable_Table.Setveg_unit(c.getString(c
										.getColumnIndex(KEY_VEG_UNIT)));
					structVegeTable_Table.Setveg_qty(c.getString(c
										.getColumnIndex(KEY_VEG_QTY)));
					structVegeTable_Table.Setveg_unit_price(c.getString(c
										.getColumnIndex(KEY_VEG_UNIT_PRICE)));
					structVegeTable_Table.Setveg_discount(c.getString(c
										.getColumnIndex(KEY_VEG_DISCOUNT)));
					structVegeTable_Table.Setveg_vat_tax(c.getString(c
										.getColumnIndex(KEY_VEG_VAT_TAX)));
					structVegeTable_Table.Setveg_total_price(c.getString(c
										.getColumnIndex(KEY_VEG_TOTAL_PRICE)));
					structVegeTable_Table.Setveg_notes(c.getString(c
										.getColumnIndex(KEY_VEG_NOTES)));
					structVegeTable_Table.Set_Blob_veg_image(c.getBlob(c
							.getColumnIndex(KEY_VEG_IMAGE)));
					// With the GROUP BY on the same column that the filter fixes to one value, the
					// list holds at most one row per call.
					res.add(structVegeTable_Table);
				} while (c.moveToNext());
			}
			c.close();
		} catch (NullPointerException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return res;
		} catch ( SQLiteException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return res;
		}
		
		return res;
	}
	
 	// insert json data into the database
	public boolean AddNewJsonVegeTable_TableObject(String jsonRow) {
		CVegeTable_Table newObject = null;
	
		Gson gson = new Gson();

		// Gson maps the JSON keys onto the object's fields; it returns null for null or empty
		// input, and a syntax error it throws is not caught here.
		newObject = gson.fromJson(jsonRow, CVegeTable_Table.class);
		
		// Input that yields no object is treated as nothing to add and reported as success.
		if (newObject == null) // if no object mapped from json
			return true;
		// false here means an existing row with the same clsid or a failure caught inside the
		// insert.
		if (!AddNew_VegeTable_Table(newObject))
			return false; // exit if error
		
		return true;
	}

	/**
	 * Deletes every row whose clsid equals id, so duplicates go together, and true means at least
	 * one row went; a null id is bound as the text "null" through String.valueOf.
	 */
	public boolean RemoveObject(String id) {

		SQLiteDatabase db = this.getWritableDatabase();
		
		boolean removed = db.delete(TABLE_VegeTable_Table, KEY_CLSID + "=?", new String[] { String.valueOf(id) }) > 0;
		
		db.close(); // Closing database connection
		return removed;
	}

	// return the VegeTable_Table structure from the
	// database when we select the whole record
	public CVegeTable_Table Get_VegeTable_Table(String columnName , String columnValue) {
		// Stays null unless a row matches, so callers such as AddRecords read null as "not stored
		// yet".
		CVegeTable_Table structVegeTable_Table = null;
		String selectQuery = "SELECT  * FROM " + TABLE_VegeTable_Table + " where "
				+ columnName + "=?";
		// A readable handle is enough because this method only queries; the connection is left
		// open for the next caller.
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = null;
		try {
			c = db.rawQuery(selectQuery, new String[] { String.valueOf(columnValue) });

			// read the first matching row
			if (c.moveToFirst()) {
				// Only the first matching row is read, in whatever order SQLite returns it;
				// duplicates beyond it are ignored.
				structVegeTable_Table = new CVegeTable_Table();
				structVegeTable_Table.Setclsid(c.getString(c
									.getColumnIndex(KEY_CLSID)));
				structVegeTable_Table.Setveg_type(c.getString(c
									.getColumnIndex(KEY_VEG_TYPE)));
				structVegeTable_Table.Setveg_name(c.getString(c
									.getColumnIndex(KEY_VEG_NAME)));
				structVegeTable_Table.Setveg_unit(c.getString(c
									.getColumnIndex(KEY_VEG_UNIT)));
				structVegeTable_Table.Setveg_qty(c.getString(c
									.getColumnIndex(KEY_VEG_QTY)));
				structVegeTable_Table.Setveg_unit_price(c.getString(c
									.getColumnIndex(KEY_VEG_UNIT_PRICE)));
				structVegeTable_Table.Setveg_discount(c.getString(c
									.getColumnIndex(KEY_VEG_DISCOUNT)));
				structVegeTable_Table.Setveg_vat_tax(c.getString(c
									.getColumnIndex(KEY_VEG_VAT_TAX)));
				structVegeTable_Table.Setveg_total_price(c.getString(c
									.getColumnIndex(KEY_VEG_TOTAL_PRICE)));
				structVegeTable_Table.Setveg_notes(c.getString(c
									.getColumnIndex(KEY_VEG_NOTES)));
				structVegeTable_Table.Set_Blob_veg_image(c.getBlob(c
						.getColumnIndex(KEY_VEG_IMAGE)));
			}
			c.close();
		} catch (NullPointerException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} catch ( SQLiteException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

		return structVegeTable_Table;
	}

	// return the VegeTable_Table structure from the
	// database when we select the whole record
	public CVegeTable_Table Get_VegeTable_Table(String clsid) {
		CVegeTable_Table structVegeTable_Table = null;
		String selectQuery = "SELECT  * FROM " + TABLE_VegeTable_Table + ";";
		SQLiteDatabase db = this.getReadableDatabase();

		// This overload has no try block, so SQLite errors from the query or the cursor go
		// straight to the caller.
		Cursor c = db.rawQuery(selectQuery, null);

		// looking through all rows for the given clsid
		if (c.moveToFirst()) {
			do {
				// Compares exact strings in Java over a full table scan. A NULL clsid cell gives
				// getString null, which matches only a null clsid.
				if (Objects.equals(c.getString(c
                        .getColumnIndex(KEY_CLSID)), clsid)) {
					// Reached only for the first row whose clsid matches; the object is filled
					// from that row alone.
					structVegeTable_Table = new CVegeTable_Table();
					structVegeTable_Table.Setclsid(c.getString(c
							.getColumnIndex(KEY_CLSID)));
					structVegeTable_Table.Setveg_type(c.getString(c
							.getColumnIndex(KEY_VEG_TYPE)));
					structVegeTable_Table.Setveg_name(c.getString(c
							.getColumnIndex(KEY_VEG_NAME)));
					structVegeTable_Table.Setveg_unit(c.getString(c
							.getColumnIndex(KEY_VEG_UNIT)));
					structVegeTable_Table.Setveg_qty(c.getString(c
							.getColumnIndex(KEY_VEG_QTY)));
					structVegeTable_Table.Setveg_unit_price(c.getString(c
							.getColumnIndex(KEY_VEG_UNIT_PRICE)));
					structVegeTable_Table.Setveg_discount(c.getString(c
							.getColumnIndex(KEY_VEG_DISCOUNT)));
					structVegeTable_Table.Setveg_vat_tax(c.getString(c
							.getColumnIndex(KEY_VEG_VAT_TAX)));
					structVegeTable_Table.Setveg_total_price(c.getString(c
							.getColumnIndex(KEY_VEG_TOTAL_PRICE)));
					structVegeTable_Table.Setveg_notes(c.getString(c
							.getColumnIndex(KEY_VEG_NOTES)));
					structVegeTable_Table.Set_Blob_veg_image(c.getBlob(c
							.getColumnIndex(KEY_VEG_IMAGE)));
					// Stops at the first match; if no row matches, the loop ends and null is
					// returned after the cursor closes.
					break; // exit from loop
                }
			} while (c.moveToNext());
		}
		else {
			// An empty table closes the cursor and returns null at once.
			c.close();
			return null;
		}
		c.close();

		return structVegeTable_Table;
	}

	// closing the database
	public void closeDB() {
		// getReadableDatabase opens the database first if it is closed, so in normal use the check
		// below sees an open handle and closes it.
		SQLiteDatabase db = this.getReadableDatabase();
		if (db != null && db.isOpen())
			db.close();
	}

	/**
	 * get datetime
	 * */
	private String getDateTime() {
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		Date date = new Date(0, 0, 0);
		return dateFormat.format(date);
	}

	/**
	 * get all data from a database table
	 * */
	public List<CVegeTable_Table> getAllDataObjects() { 
		// Same row mapping as the other list readers but with no WHERE or ORDER BY, so rows come
		// back in SQLite's scan order.
		List<CVegeTable_Table> lstVegeTable_Table = new ArrayList<CVegeTable_Table>();
		
		// select all query
		String selectQuery = "SELECT  * FROM " + TABLE_VegeTable_Table;

		// open database
		SQLiteDatabase db = null;
		Cursor c = null;
		try {
			// A failure in opening, querying or reading is caught below and printed, and the list
			// as filled so far is still returned.
			db = this.getWritableDatabase();

			c = db.rawQuery(selectQuery, null);

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CVegeTable_Table structVegeTable_Table = new CVegeTable_Table();
					structVegeTable_Table.Setclsid(c.getString(c
										.getColumnIndex(KEY_CLSID)));
					structVegeTable_Table.Setveg_type(c.getString(c
										.getColumnIndex(KEY_VEG_TYPE)));
					structVegeTable_Table.Setveg_name(c.getString(c
										.getColumnIndex(KEY_VEG_NAME)));
					structVegeTable_Table.Setveg_unit(c.getString(c
										.getColumnIndex(KEY_VEG_UNIT)));
					structVegeTable_Table.Setveg_qty(c.getString(c
										.getColumnIndex(KEY_VEG_QTY)));
					structVegeTable_Table.Setveg_unit_price(c.getString(c
										.getColumnIndex(KEY_VEG_UNIT_PRICE)));
					structVegeTable_Table.Setveg_discount(c.getString(c
										.getColumnIndex(KEY_VEG_DISCOUNT)));
					structVegeTable_Table.Setveg_vat_tax(c.getString(c
										.getColumnIndex(KEY_VEG_VAT_TAX)));
					structVegeTable_Table.Setveg_total_price(c.getString(c
										.getColumnIndex(KEY_VEG_TOTAL_PRICE)));
					structVegeTable_Table.Setveg_notes(c.getString(c
										.getColumnIndex(KEY_VEG_NOTES)));
					structVegeTable_Table.Set_Blob_veg_image(c.getBlob(c
							.getColumnIndex(KEY_VEG_IMAGE)));
					lstVegeTable_Table.add(structVegeTable_Table);
				} while (c.moveToNext());
			}
			c.close();
			
		} catch (NullPointerException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} catch ( SQLiteException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		
		// Empty when the table has no rows or the first step fails; never null.
		return lstVegeTable_Table;
	}

}
