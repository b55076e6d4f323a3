/*
 * Stores temperature records in one SQLite table of five TEXT columns and converts rows to and
 * from Candroid_iot_temprature objects. A process-wide instance comes from getInstance. Write
 * methods open the database, change it and close it, while read methods leave it open and close
 * only their cursors. JSON input arrives either as one Gson-parsed object or as a JSONArray merged
 * record by record, where each CLSID is looked up first to choose between update and insert. Many
 * methods catch SQLite and null-pointer failures, print them, and return an empty, null or false
 * result instead of throwing.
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
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CSqliteandroid_iot_temprature extends SQLiteOpenHelper {

	/**
	 * Shared helper handed out by getInstance and created on the first call.
	 */
	private	static CSqliteandroid_iot_temprature m_sInstance;
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "android_iot_temprature";//same as the table name
	private static final String LOG = "DatabaseHelper";
	private	static final String TABLE_android_iot_temprature = "android_iot_temprature";
	private static final String KEY_CLSID = "android_iot_temprature_CLSID";
	private static final String KEY_IOT_TEMPRATURE_VALUE = "android_iot_temprature_IOT_TEMPRATURE_VALUE";
	private static final String KEY_IOT_DATE_TIME = "android_iot_temprature_IOT_DATE_TIME";
	private static final String KEY_IOT_TEMPRATURE_NODE_ID = "android_iot_temprature_IOT_TEMPRATURE_NODE_ID";
	private static final String KEY_IOT_TEMPRATURE_UNIT = "android_iot_temprature_IOT_TEMPRATURE_UNIT";
	/**
	 * Every column is TEXT with no key or uniqueness rule, so duplicate clsids can be stored and
	 * all values compare and sort as text.
	 */
	private static final String CREATE_TABLE_android_iot_temprature ="CREATE TABLE " + TABLE_android_iot_temprature + "("+ KEY_CLSID	+ " TEXT," + KEY_IOT_TEMPRATURE_VALUE	+ " TEXT," + KEY_IOT_DATE_TIME	+ " TEXT," + KEY_IOT_TEMPRATURE_NODE_ID	+ " TEXT," + KEY_IOT_TEMPRATURE_UNIT	+ " TEXT" +")";
		
	/**
	 * Synchronized so concurrent first calls build only one helper. The application context stops
	 * the helper from holding on to a short-lived context such as an Activity.
	 */
	public static synchronized CSqliteandroid_iot_temprature getInstance(Context context) {
		if (m_sInstance == null) {
			m_sInstance =	new CSqliteandroid_iot_temprature(context.getApplicationContext());
		}
		return m_sInstance;
	}

	/**
	 * Column names in table order. Only the ordered getAllDataObjects reads this list, and whether
	 * the list is empty decides between returning a list and returning null there.
	 */
	private List<String> m_Table_ItemNames = null;

	/**
	 * Public, so callers can bypass getInstance and get a separate helper on the same database
	 * file.
	 */
	public CSqliteandroid_iot_temprature(Context context) {
		super(context,TABLE_android_iot_temprature,null,DATABASE_VERSION);//database is named after the table
		m_Table_ItemNames =	new ArrayList<String>();
		m_Table_ItemNames.add(KEY_CLSID);
		m_Table_ItemNames.add(KEY_IOT_TEMPRATURE_VALUE);
		m_Table_ItemNames.add(KEY_IOT_DATE_TIME);
		m_Table_ItemNames.add(KEY_IOT_TEMPRATURE_NODE_ID);
		m_Table_ItemNames.add(KEY_IOT_TEMPRATURE_UNIT);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			// A failing CREATE is printed, not thrown, so the helper still opens the database.
			db.execSQL(CREATE_TABLE_android_iot_temprature);//create table function
		} catch (SQLiteException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion,int newVersion) {
		// Reruns the same CREATE statement; any failure is handled by the catch in onCreate.
		onCreate(db);
	}

	// close the database
	public void closeDB() {
		// getReadableDatabase opens the database if it is not already open, so this call may open
		// it just to close it.
		SQLiteDatabase db =	this.getReadableDatabase();
		if (db	!= null	&& db.isOpen())
			db.close();
	}

	boolean	AddNew_android_iot_temprature(Candroid_iot_temprature Object) {//populate database
		boolean	success= false;
		try {
			SQLiteDatabase db =	this.getWritableDatabase();
			ContentValues values = new ContentValues();
			// Each insert gets a fresh random UUID that is written into the caller's object,
			// replacing any clsid it had, so the caller can read the new key afterwards.
			UUID	uuid = UUID.randomUUID();
			Object.Setclsid(uuid.toString());
			values.put(KEY_CLSID,Object.Getclsid());
			values.put(KEY_IOT_TEMPRATURE_VALUE,Object.Getiot_temprature_value());
			values.put(KEY_IOT_DATE_TIME,Object.Getiot_date_time());
			values.put(KEY_IOT_TEMPRATURE_NODE_ID,Object.Getiot_temprature_node_id());
			values.put(KEY_IOT_TEMPRATURE_UNIT,Object.Getiot_temprature_unit());
			db.insert(TABLE_android_iot_temprature,null, values);
			db.close();
			// Success means only that no exception occurred up to here; the row id returned by
			// insert is not inspected.
			success= true;
		} catch (NullPointerException ex) {
			try {
				throw new IOException(ex);
			} catch (IOException ex1) {
				ex1.printStackTrace();
			}
		} catch (SQLiteException ex) {
			try {
				throw new IOException(ex);
			} catch (IOException ex1) {
				ex1.printStackTrace();
			}
		}
		return	success;
	}

	/**
	 * Writes all five columns, including the clsid held in Object, to every row whose clsid equals
	 * the clsid parameter, so a different value in Object changes the stored key. Returns true
	 * when at least one row changed. A caught SQLiteException leaves flag at 0 and gives false. A
	 * null Object throws here, because the puts run outside the try.
	 */
	boolean Update_android_iot_temprature(Candroid_iot_temprature Object, String clsid) {
		//This function update the DB 
		int flag = 0;
		SQLiteDatabase db =	this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_CLSID,Object.Getclsid());
		values.put(KEY_IOT_TEMPRATURE_VALUE,Object.Getiot_temprature_value());
		values.put(KEY_IOT_DATE_TIME,Object.Getiot_date_time());
		values.put(KEY_IOT_TEMPRATURE_NODE_ID,Object.Getiot_temprature_node_id());
		values.put(KEY_IOT_TEMPRATURE_UNIT,Object.Getiot_temprature_unit());
		try {
			flag = db.update(TABLE_android_iot_temprature,values,KEY_CLSID + " = ?",	new String[] { clsid });
		} catch (SQLiteException ex) {
			try {
				throw new IOException(ex);
			} catch (IOException ex1) {
				ex1.printStackTrace();
			}
		}
		db.close();
		if (flag <=	0)
			return false;
		return true;
	}

	/**
	 * Returns every row in storage order. The list is empty for an empty table, and after a caught
	 * failure it keeps the rows read before it.
	 */
	public List<Candroid_iot_temprature> getAllDataObjects() {
		List<Candroid_iot_temprature> Objects = new	ArrayList<Candroid_iot_temprature>();
		try {
			String query = "SELECT  * FROM " + TABLE_android_iot_temprature;
			SQLiteDatabase db =	this.getWritableDatabase();
			Cursor c = db.rawQuery(query,null);
			if (c.moveToFirst()) {
				do {
					Candroid_iot_temprature Object =	new	Candroid_iot_temprature();
					Object.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
					Object.Setiot_temprature_value(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
					Object.Setiot_date_time(c.getString(c.getColumnIndex(KEY_IOT_DATE_TIME)));
					Object.Setiot_temprature_node_id(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
					Object.Setiot_temprature_unit(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
					Objects.add(Object);
				} while	(c.moveToNext());
			}
			c.close();
		} catch (NullPointerException ex) {
			try {
				throw new IOException(ex);
			} catch (IOException ex1) {
				ex1.printStackTrace();
			}
		} catch (SQLiteException ex) {
			try {
				throw new IOException(ex);
			} catch (IOException ex1) {
				ex1.printStackTrace();
			}
		}
		return Objects;
	}

	/**
	 * Keyed by clsid. Rows that share a clsid collapse to the last one read, and a NULL clsid is
	 * stored under the key "null" by String.valueOf.
	 */
	public HashMap<String, Candroid_iot_temprature> getHashMapObjects() {
		HashMap<String, Candroid_iot_temprature> Objects = new HashMap<String, Candroid_iot_temprature>();
		try {
			String query = "SELECT  * FROM " + TABLE_android_iot_temprature;
			SQLiteDatabase db =	this.getWritableDatabase();
			Cursor c = db.rawQuery(query,null);
			if (c.moveToFirst()) {
				do {
					Candroid_iot_temprature Object =	new	Candroid_iot_temprature();
					Object.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
					Object.Setiot_temprature_value(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
					Object.Setiot_date_time(c.getString(c.getColumnIndex(KEY_IOT_DATE_TIME)));
					Object.Setiot_temprature_node_id(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
					Object.Setiot_temprature_unit(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
					Objects.put(String.valueOf(Object.Getclsid()), Object);
				} while	(c.moveToNext());
			}
			c.close();
		} catch (NullPointerException ex) {
			try {
				throw new IOException(ex);
			} catch (IOException ex1) {
				ex1.printStackTrace();
			}
		} catch (SQLiteException ex) {
			try {
				throw new IOException(ex);
			} catch (IOException ex1) {
				ex1.printStackTrace();
			}
		}
		return Objects;
	}
	/**
	 * Gson fills fields by their Java names, so the JSON keys must be m_Str_clsid and the like, as
	 * getandroid_iot_tempratureJson writes them. The parsed clsid is then replaced by AddNew. When
	 * Gson yields null, nothing is inserted and true is returned.
	 */
	public boolean AddNewJsonandroid_iot_tempratureObject(String JsonObjectAsString) {
		Gson gson = new Gson();
		Candroid_iot_temprature Object = gson.fromJson(JsonObjectAsString,Candroid_iot_temprature.class);
		boolean bCreated = true;

		if (Object != null)
			bCreated = AddNew_android_iot_temprature(Object);
		return bCreated;
	}
	/**
	 * Reads keys "CLSID", "IOT_TEMPRATURE_VALUE" and so on, not the Java field names that Gson
	 * uses.
	 */
	boolean AddRecords(JSONArray android_iot_temperatures) {
		boolean isSuccess = false;
		JSONObject android_iot_temperature;
		try {
			for	(int index = 0; index <	android_iot_temperatures.length(); index++)  {
				android_iot_temperature = android_iot_temperatures.getJSONObject(index);
				// optString returns "" for a missing key, so a record without CLSID is matched
				// against rows whose clsid is empty.
				Candroid_iot_temprature android_iot_temprature = Get_android_iot_temprature(KEY_CLSID,android_iot_temperature.optString("CLSID"));
				boolean isCreate = false;
				if (android_iot_temprature != null)
					isCreate = false;
				else {
					android_iot_temprature = new Candroid_iot_temprature();
					isCreate = true;
				}
				android_iot_temprature.Setclsid(android_iot_temperature.optString("CLSID").toString());
				android_iot_temprature.Setiot_temprature_value(android_iot_temperature.optString("IOT_TEMPRATURE_VALUE").toString());
				android_iot_temprature.Setiot_date_time(android_iot_temperature.optString("IOT_DATE_TIME").toString());
				android_iot_temprature.Setiot_temprature_node_id(android_iot_temperature.optString("IOT_TEMPRATURE_NODE_ID").toString());
				android_iot_temprature.Setiot_temprature_unit(android_iot_temperature.optString("IOT_TEMPRATURE_UNIT").toString());
				// New rows go through AddNew, which assigns a fresh UUID, so the CLSID from the
				// JSON is kept only on the update path.
				if (isCreate)
					AddNew_android_iot_temprature(android_iot_temprature);
				else
					Update_android_iot_temprature(android_iot_temprature,android_iot_temprature.Getclsid());
			}
			// True once every element has been parsed; the results of each add or update are
			// ignored. A JSONException stops the loop part way, and records written before it
			// remain.
			isSuccess = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * Scans every row and compares clsid in Java with Objects.equals, so a null argument matches a
	 * row whose clsid is NULL. Returns the first match or null. Nothing here is caught, so
	 * exceptions reach the caller.
	 */
	public Candroid_iot_temprature Get_android_iot_temprature(String clsid) {
		SQLiteDatabase db =	this.getReadableDatabase();
		Candroid_iot_temprature iot_temprature = null;
		String query = "SELECT  * FROM " + TABLE_android_iot_temprature + ";";
		Cursor c = db.rawQuery(query,null);
		if (c.moveToFirst()) {
			do {
				if (java.util.Objects.equals(c.getString(c.getColumnIndex(KEY_CLSID)), clsid))	{
					iot_temprature = new Candroid_iot_temprature();
					iot_temprature.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
					iot_temprature.Setiot_temprature_value(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
					iot_temprature.Setiot_date_time(c.getString(c.getColumnIndex(KEY_IOT_DATE_TIME)));
					iot_temprature.Setiot_temprature_node_id(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
					iot_temprature.Setiot_temprature_unit(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
					break;
				}
			} while	(c.moveToNext());
		}
		c.close();
		return iot_temprature;
	}
	/**
	 * ItemName is pasted into the SQL and must be a column name such as KEY_CLSID, while Value is
	 * bound as a parameter; String.valueOf turns a null Value into "null". Only the first matching
	 * row is returned, and null when none matches or on a caught failure.
	 */
	public Candroid_iot_temprature Get_android_iot_temprature(String ItemName, String	Value) {
		SQLiteDatabase db =	this.getReadableDatabase();
		Candroid_iot_temprature iot_temprature = null;
		try {
			String query = "SELECT  * FROM " + TABLE_android_iot_temprature + " where " + ItemName + "=?";
			Cursor c = db.rawQuery(query,new String[] { String.valueOf(Value) });
			if (c.moveToFirst()) {
				iot_temprature	= new Candroid_iot_temprature();
				iot_temprature.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
				iot_temprature.Setiot_temprature_value(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
				iot_temprature.Setiot_date_time(c.getString(c.getColumnIndex(KEY_IOT_DATE_TIME)));
				iot_temprature.Setiot_temprature_node_id(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
				iot_temprature.Setiot_temprature_unit(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
			}
			c.close();
		} catch (NullPointerException ex) {
			try {
				throw new IOException(ex);
			} catch (IOException ex1) {
				ex1.printStackTrace();
			}
		} catch (SQLiteException ex) {
			try {
				throw new IOException(ex);
			} catch (IOException ex1) {
				ex1.printStackTrace();
			}
		}
		return iot_temprature;
	}
	/**
	 * Deletes every row with that clsid and returns true when at least one was removed.
	 */
	public boolean RemoveObject(String clsid) {
		SQLiteDatabase db =	this.getWritableDatabase();
		boolean	success =
			(db.delete(TABLE_android_iot_temprature,(KEY_CLSID + "=?"),new String[] { String.valueOf(clsid) }) > 0);
		db.close();
		return success;
	}

	public void	RemoveAllObject() {
		SQLiteDatabase db =	this.getWritableDatabase();
		// Removes all rows but keeps the table.
		db.execSQL("delete from " + TABLE_android_iot_temprature);
		db.close();
	}
	/**
	 * Orders by ItemName plus " ASC  " or " DESC  ". Because columns are TEXT, the order is by
	 * text: values "9" and "10" come out ascending as "10", "9". The constructor fills
	 * m_Table_ItemNames, so the null return below is not reached for helpers built here.
	 */
	public List<Candroid_iot_temprature> getAllDataObjects(String ItemName, boolean orderByAsc) {
		String OrderByType="";
		Iterator<String> iterator = m_Table_ItemNames.iterator();
		// only the first item name is checked, and it always matches
		if (iterator.hasNext() && iterator.next().contains("")) {
			if(orderByAsc==false)
				OrderByType=" DESC  ";
			else
				OrderByType=" ASC  ";
			List<Candroid_iot_temprature> Objects	= new	ArrayList<Candroid_iot_temprature>();

			try {
				SQLiteDatabase db =	this.getWritableDatabase();
				Cursor c = db.query(TABLE_android_iot_temprature,null, null, null, null, null,ItemName + OrderByType, null);
				if (c.moveToFirst()) {
					do {
						Candroid_iot_temprature Object	= new	Candroid_iot_temprature();
						Object.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
						Object.Setiot_temprature_value(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
						Object.Setiot_date_time(c.getString(c.getColumnIndex(KEY_IOT_DATE_TIME)));
						Object.Setiot_temprature_node_id(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
						Object.Setiot_temprature_unit(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
						Objects.add(Object);
					} while	(c.moveToNext());
				}
				c.close();
			} catch (NullPointerException ex) {
				try {
					throw new IOException(ex);
				} catch (IOException ex1) {
					ex1.printStackTrace();
				}
			} catch (SQLiteException ex) {
				try {
					throw new IOException(ex);
				} catch (IOException ex1) {
					ex1.printStackTrace();
				}
			}
			return Objects;
		}
		return null;
	}
	/**
	 * Returns every row whose ItemName column equals Value. For example,
	 * (KEY_IOT_TEMPRATURE_NODE_ID, "3") returns all rows for node "3". ItemName is pasted into the
	 * SQL, so it must be a column name.
	 */
	public List<Candroid_iot_temprature> getAllDataObjects(String ItemName, String	Value) {
		List<Candroid_iot_temprature> Objects = new	ArrayList<Candroid_iot_temprature>();
		String query = "SELECT  * FROM " + 	TABLE_android_iot_temprature+ " where " + ItemName + "=?";
		try {
			SQLiteDatabase db =	this.getWritableDatabase();
			Cursor c = db.rawQuery(query,new String[] { String.valueOf(Value) });
			if (c.moveToFirst()) {
				do {
					Candroid_iot_temprature Object =	new	Candroid_iot_temprature();
					Object.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
					Object.Setiot_temprature_value(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
					Object.Setiot_date_time(c.getString(c.getColumnIndex(KEY_IOT_DATE_TIME)));
					Object.Setiot_temprature_node_id(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
					Object.Setiot_temprature_unit(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
					Objects.add(Object);
				} while	(c.moveToNext());
			}
			c.close();
		} catch (NullPointerException ex) {
			try {
				throw new IOException(ex);
			} catch (IOException ex1) {
				ex1.printStackTrace();
			}
		} catch (SQLiteException ex) {
			try {
				throw new IOException(ex);
			} catch (IOException ex1) {
				ex1.printStackTrace();
			}
		}
		return Objects;
	}
	/**
	 * Runs a DISTINCT query grouped by the ItemName column, giving one row for each distinct value
	 * of that column; SQLite picks which row stands for each group. Returns null if the query
	 * throws before the list is created.
	 */
	public List<Candroid_iot_temprature> FindDistinctObjects(String ItemName, String	Value) {
	
			List<Candroid_iot_temprature> Objects =	null;
			try {
				SQLiteDatabase db =	getWritableDatabase();
				Cursor c = db.query(true,TABLE_android_iot_temprature,null, null, null, ItemName, null, null,null);
				Objects	= new ArrayList<Candroid_iot_temprature>();
				if (c.moveToFirst()) {
					do {
						Candroid_iot_temprature Object =	new	Candroid_iot_temprature();
						Object.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
						Object.Setiot_temprature_value(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
						Object.Setiot_date_time(c.getString(c.getColumnIndex(KEY_IOT_DATE_TIME)));
						Object.Setiot_temprature_node_id(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
						Object.Setiot_temprature_unit(c.getString(c.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
						Objects.add(Object);
					} while	(c.moveToNext());
				}
				c.close();
			} catch (NullPointerException ex) {
				try {
					throw new IOException(ex);
				} catch (IOException ex1) {
					ex1.printStackTrace();
				}
			} catch (SQLiteException ex) {
				try {
					throw new IOException(ex);
				} catch (IOException ex1) {
					ex1.printStackTrace();
				}
			}
			return Objects;
		}
	private	String getDateTime() {
		SimpleDateFormat dateFormat	= new	SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
		Date date =	new	Date(0,0,0);
		return dateFormat.format(date);
	}
}
