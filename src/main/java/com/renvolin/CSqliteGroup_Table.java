/*
 * Stores group records in a one-table SQLite database and copies each row to and from a
 * CGroup_Table object through its getters and setters. Callers share one helper through
 * getInstance. AddNew_Group_Table looks up the CLSID before it inserts, and AddRecords merges a
 * JSON array by looking up each CLSID and then choosing insert or update. The whole table can be
 * exported as pretty-printed JSON or Java-serialized bytes, and the matching put methods clear the
 * table before reinserting. Each read builds a fresh object per row, and several methods catch
 * SQLite and null-pointer errors, print them and return an empty, null or false result.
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
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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
 * As a SQLiteOpenHelper, it creates or opens the database file on the first getReadableDatabase or
 * getWritableDatabase call, not in the constructor.
 */
class CSqliteGroup_Table extends SQLiteOpenHelper {
	private static final String LOG = "DatabaseHelper";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade the next time an existing file is opened.
	 */
	private static final int DATABASE_VERSION = 1;
	/**
	 * Name of the database file; it holds the same text as the table name, but the two are
	 * separate constants, so changing one does not rename the other.
	 */
	private static final String DATABASE_NAME = "Group_Table";
	// Table Name
	private static final String TABLE_Group_Table = "Group_Table";
	// Table Columns names
	private List<String> m_Table_ItemNames = null;
	private static final String KEY_CLSID = "Group_Table_CLSID";
	private static final String KEY_GROUP_NAME = "Group_Table_GROUP_NAME";
	private static final String KEY_GROUP_CODE = "Group_Table_GROUP_CODE";
	private static final String KEY_GROUP_URL = "Group_Table_GROUP_URL";
	private static final String KEY_GROUP_UPDATE = "Group_Table_GROUP_UPDATE";
	private static final String KEY_GROUP_TYPE = "Group_Table_GROUP_TYPE";
	private static final String KEY_GROUP_VERSION = "Group_Table_GROUP_VERSION";
	private static final String KEY_GROUP_IMAGE = "Group_Table_GROUP_IMAGE";
	private static final String KEY_GROUP_MODE = "Group_Table_GROUP_MODE";
	private static final String KEY_GROUP_COUNTRY = "Group_Table_GROUP_COUNTRY";
	private static final String KEY_GROUP_CITY = "Group_Table_GROUP_CITY";
	private static final String KEY_GROUP_SHOPID = "Group_Table_GROUP_SHOPID";
	/**
	 * There is no primary key or UNIQUE constraint, so CLSID uniqueness rests only on the count
	 * check in AddNew_Group_Table. UPDATE, VERSION and MODE are integers read back with getInt,
	 * and IMAGE is a blob read back with getBlob.
	 */
	private static final String CREATE_TABLE_Group_Table = "CREATE TABLE " + TABLE_Group_Table + "(" + KEY_CLSID + " TEXT," + KEY_GROUP_NAME + " TEXT," + KEY_GROUP_CODE + " TEXT,"
			+ KEY_GROUP_URL + " TEXT," + KEY_GROUP_UPDATE + " INTEGER," + KEY_GROUP_TYPE + " TEXT," + KEY_GROUP_VERSION + " INTEGER," + KEY_GROUP_IMAGE + " BLOB," + KEY_GROUP_MODE
			+ " INTEGER," + KEY_GROUP_COUNTRY + " TEXT," + KEY_GROUP_CITY + " TEXT," + KEY_GROUP_SHOPID + " TEXT" + ")";
	/**
	 * Shared instance returned by getInstance; the public constructor can still build other
	 * helpers, each holding its own connection to the same file.
	 */
	private static CSqliteGroup_Table m_sInstance = null;

	public CSqliteGroup_Table(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		m_Table_ItemNames = new ArrayList<String>();
		m_Table_ItemNames.add(KEY_CLSID);
		m_Table_ItemNames.add(KEY_GROUP_NAME);
		m_Table_ItemNames.add(KEY_GROUP_CODE);
		m_Table_ItemNames.add(KEY_GROUP_URL);
		m_Table_ItemNames.add(KEY_GROUP_UPDATE);
		m_Table_ItemNames.add(KEY_GROUP_TYPE);
		m_Table_ItemNames.add(KEY_GROUP_VERSION);
		m_Table_ItemNames.add(KEY_GROUP_MODE);
		m_Table_ItemNames.add(KEY_GROUP_COUNTRY);
		m_Table_ItemNames.add(KEY_GROUP_CITY);
		m_Table_ItemNames.add(KEY_GROUP_SHOPID);
	}

	/**
	 * Synchronized so that two threads calling at once cannot both see null and build two helpers.
	 * The context from the first call decides the instance, and contexts passed on later calls are
	 * ignored.
	 */
	public static synchronized CSqliteGroup_Table getInstance(Context context) {
		// Use the application context, which will ensure that you
		// don't accidentally leak an Activity's context.
		if (m_sInstance == null) {
			m_sInstance = new CSqliteGroup_Table(context.getApplicationContext());
		}
		return m_sInstance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs when the database file has no schema yet, on its first open.
		db.execSQL(CREATE_TABLE_Group_Table);
	}

	/**
	 * Reruns the create statement only; no rows are dropped or copied here.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Create tables again
		onCreate(db);
	}

	/**
	 * Inserts one row built from the object's getters. Returns false when exactly one row already
	 * holds that CLSID, or when a null object or SQLite error is caught. Otherwise it returns true
	 * once insert has been called, whatever row id insert yields. For example, adding CLSID "A" to
	 * an empty table inserts and returns true, and adding "A" again returns false.
	 */
	boolean AddNew_Group_Table(CGroup_Table m_Group_Table) {
		try {
			// The test is == 1, so a CLSID already held by two or more rows does not block the
			// insert.
			if (getAllDataObjects(KEY_CLSID, m_Group_Table.Getclsid()).size() == 1) {
				return false;
			}
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(KEY_CLSID, m_Group_Table.Getclsid());
			values.put(KEY_GROUP_NAME, m_Group_Table.Getgroup_name());
			values.put(KEY_GROUP_CODE, m_Group_Table.Getgroup_code());
			values.put(KEY_GROUP_URL, m_Group_Table.Getgroup_url());
			values.put(KEY_GROUP_UPDATE, m_Group_Table.Getgroup_update());
			values.put(KEY_GROUP_TYPE, m_Group_Table.Getgroup_type());
			values.put(KEY_GROUP_VERSION, m_Group_Table.Getgroup_version());
			values.put(KEY_GROUP_IMAGE, m_Group_Table.Get_Blob_group_image());
			values.put(KEY_GROUP_MODE, m_Group_Table.Getgroup_mode());
			values.put(KEY_GROUP_COUNTRY, m_Group_Table.Getgroup_country());
			values.put(KEY_GROUP_CITY, m_Group_Table.Getgroup_city());
			values.put(KEY_GROUP_SHOPID, m_Group_Table.Getgroup_shopid());
			// insert row
			// The helper's one connection stays open: another thread may be reading through it.
			db.insert(TABLE_Group_Table, null, values);
			return true;
		} catch (java.lang.NullPointerException nullP) {
			// Wrapping and catching in one step only prints the stack trace, and control then
			// falls through to the final return false.
			try {
				throw new IOException(nullP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (SQLiteException sqliteP) {
			try {
				throw new IOException(sqliteP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Overwrites every column of the rows whose CLSID equals key, CLSID included. Passing key "A"
	 * with an object whose CLSID is "B" therefore renames the row. Returns true when at least one
	 * row changed.
	 */
	boolean Update_Group_Table(CGroup_Table m_Group_Table, String key) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_CLSID, m_Group_Table.Getclsid());
		values.put(KEY_GROUP_NAME, m_Group_Table.Getgroup_name());
		values.put(KEY_GROUP_CODE, m_Group_Table.Getgroup_code());
		values.put(KEY_GROUP_URL, m_Group_Table.Getgroup_url());
		values.put(KEY_GROUP_UPDATE, m_Group_Table.Getgroup_update());
		values.put(KEY_GROUP_TYPE, m_Group_Table.Getgroup_type());
		values.put(KEY_GROUP_VERSION, m_Group_Table.Getgroup_version());
		values.put(KEY_GROUP_IMAGE, m_Group_Table.Get_Blob_group_image());
		values.put(KEY_GROUP_MODE, m_Group_Table.Getgroup_mode());
		values.put(KEY_GROUP_COUNTRY, m_Group_Table.Getgroup_country());
		values.put(KEY_GROUP_CITY, m_Group_Table.Getgroup_city());
		values.put(KEY_GROUP_SHOPID, m_Group_Table.Getgroup_shopid());
		// Stays 0 if update throws, so the method then returns false.
		int res = 0;
		try {
			// updating row
			res = db.update(TABLE_Group_Table, values, KEY_CLSID + " = ?", new String[] { key });
		} catch (SQLiteException sqliteP) {
			try {
				throw new IOException(sqliteP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return res > 0 ? true : false;
	}

	/**
	 * Reads the whole table into a map keyed by CLSID. Rows that share a CLSID collapse to the one
	 * read last, and a NULL CLSID becomes the key "null" through String.valueOf. On a caught error
	 * the map holds the rows read so far.
	 */
	public HashMap<String, CGroup_Table> getHashMapObjects() {
		HashMap<String, CGroup_Table> m_HashMapArray = new HashMap<String, CGroup_Table>();
		String selectQuery = "SELECT  * FROM " + TABLE_Group_Table;
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor c = db.rawQuery(selectQuery, null);
			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CGroup_Table m_Group_Table_row = new CGroup_Table();
					m_Group_Table_row.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
					m_Group_Table_row.Setgroup_name(c.getString(c.getColumnIndex(KEY_GROUP_NAME)));
					m_Group_Table_row.Setgroup_code(c.getString(c.getColumnIndex(KEY_GROUP_CODE)));
					m_Group_Table_row.Setgroup_url(c.getString(c.getColumnIndex(KEY_GROUP_URL)));
					m_Group_Table_row.Setgroup_version(c.getInt(c.getColumnIndex(KEY_GROUP_VERSION)));
					m_Group_Table_row.Setgroup_update(c.getInt(c.getColumnIndex(KEY_GROUP_UPDATE)));
					m_Group_Table_row.Setgroup_mode(c.getInt(c.getColumnIndex(KEY_GROUP_MODE)));
					m_Group_Table_row.Setgroup_type(c.getString(c.getColumnIndex(KEY_GROUP_TYPE)));
					m_Group_Table_row.Set_Blob_group_image(c.getBlob(c.getColumnIndex(KEY_GROUP_IMAGE)));
					m_Group_Table_row.Setgroup_country(c.getString(c.getColumnIndex(KEY_GROUP_COUNTRY)));
					m_Group_Table_row.Setgroup_city(c.getString(c.getColumnIndex(KEY_GROUP_CITY)));
					m_Group_Table_row.Setgroup_shopid(c.getString(c.getColumnIndex(KEY_GROUP_SHOPID)));
					// adding to map
					m_HashMapArray.put(String.valueOf(m_Group_Table_row.Getclsid()), m_Group_Table_row);
				} while (c.moveToNext());
			}
			c.close();
		} catch (java.lang.NullPointerException nullP) {
			try {
				throw new IOException(nullP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (SQLiteException sqliteP) {
			try {
				throw new IOException(sqliteP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return m_HashMapArray;
	}

	/**
	 * Deletes every row but keeps the table; both put methods call it before reloading. SQLite
	 * errors are not caught here.
	 */
	public void RemoveAllObject() {
		SQLiteDatabase db = this.getWritableDatabase();
		// delete all rows
		db.execSQL("delete from " + TABLE_Group_Table);
	}

	/**
	 * Returns all rows sorted by OrderBy_ItemName, which is spliced into the ORDER BY text, so it
	 * must be a column name or SQL expression. Because contains("") is true for any string, the
	 * first entry of m_Table_ItemNames passes and the method returns during the first pass. Null
	 * would come back only for an empty name list, and the constructor never leaves it empty.
	 */
	public List<CGroup_Table> getAllDataObjects(String OrderBy_ItemName, boolean Ascending) {
		for (String item : m_Table_ItemNames) {
			if (item.contains("")) {
				List<CGroup_Table> m_Group_TableArray = new ArrayList<CGroup_Table>();
				try {
					SQLiteDatabase db = this.getWritableDatabase();
					Cursor c;
					if (!Ascending) {
						c = db.query(TABLE_Group_Table, null, null, null, null, null, OrderBy_ItemName + " DESC", null);
					} else {
						c = db.query(TABLE_Group_Table, null, null, null, null, null, OrderBy_ItemName + " ASC", null);
					}
					if (c.moveToFirst()) {
						do {
							CGroup_Table m_Group_Table_row = new CGroup_Table();
							m_Group_Table_row.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
							m_Group_Table_row.Setgroup_name(c.getString(c.getColumnIndex(KEY_GROUP_NAME)));
							m_Group_Table_row.Setgroup_code(c.getString(c.getColumnIndex(KEY_GROUP_CODE)));
							m_Group_Table_row.Setgroup_url(c.getString(c.getColumnIndex(KEY_GROUP_URL)));
							m_Group_Table_row.Setgroup_version(c.getInt(c.getColumnIndex(KEY_GROUP_VERSION)));
							m_Group_Table_row.Setgroup_update(c.getInt(c.getColumnIndex(KEY_GROUP_UPDATE)));
							m_Group_Table_row.Setgroup_mode(c.getInt(c.getColumnIndex(KEY_GROUP_MODE)));
							m_Group_Table_row.Setgroup_type(c.getString(c.getColumnIndex(KEY_GROUP_TYPE)));
							m_Group_Table_row.Set_Blob_group_image(c.getBlob(c.getColumnIndex(KEY_GROUP_IMAGE)));
							m_Group_Table_row.Setgroup_country(c.getString(c.getColumnIndex(KEY_GROUP_COUNTRY)));
							m_Group_Table_row.Setgroup_city(c.getString(c.getColumnIndex(KEY_GROUP_CITY)));
							m_Group_Table_row.Setgroup_shopid(c.getString(c.getColumnIndex(KEY_GROUP_SHOPID)));
							// adding to list
							m_Group_TableArray.add(m_Group_Table_row);
						} while (c.moveToNext());
					}
					c.close();
				} catch (java.lang.NullPointerException nullP) {
					try {
						throw new IOException(nullP);
					} catch (IOException e) {
						e.printStackTrace();
					}
				} catch (SQLiteException sqliteP) {
					try {
						throw new IOException(sqliteP);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				return m_Group_TableArray;
			}
		}
		return null;
	}

	/**
	 * Returns the rows whose column ItemName equals ItemValue. The column name is spliced into the
	 * SQL, while the value is bound. A null ItemValue is bound as the text "null" through
	 * String.valueOf, so it matches only that text and not SQL NULL.
	 */
	public List<CGroup_Table> getAllDataObjects(String ItemName, String ItemValue) {
		List<CGroup_Table> m_Group_TableArray = new ArrayList<CGroup_Table>();
		String selectQuery = "SELECT  * FROM " + TABLE_Group_Table + " where " + ItemName + "=?";
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(ItemValue) });
			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CGroup_Table m_Group_Table_row = new CGroup_Table();
					m_Group_Table_row.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
					m_Group_Table_row.Setgroup_name(c.getString(c.getColumnIndex(KEY_GROUP_NAME)));
					m_Group_Table_row.Setgroup_code(c.getString(c.getColumnIndex(KEY_GROUP_CODE)));
					m_Group_Table_row.Setgroup_url(c.getString(c.getColumnIndex(KEY_GROUP_URL)));
					m_Group_Table_row.Setgroup_type(c.getString(c.getColumnIndex(KEY_GROUP_TYPE)));
					m_Group_Table_row.Setgroup_version(c.getInt(c.getColumnIndex(KEY_GROUP_VERSION)));
					m_Group_Table_row.Setgroup_update(c.getInt(c.getColumnIndex(KEY_GROUP_UPDATE)));
					m_Group_Table_row.Setgroup_mode(c.getInt(c.getColumnIndex(KEY_GROUP_MODE)));
					m_Group_Table_row.Set_Blob_group_image(c.getBlob(c.getColumnIndex(KEY_GROUP_IMAGE)));
					m_Group_Table_row.Setgroup_country(c.getString(c.getColumnIndex(KEY_GROUP_COUNTRY)));
					m_Group_Table_row.Setgroup_city(c.getString(c.getColumnIndex(KEY_GROUP_CITY)));
					m_Group_Table_row.Setgroup_shopid(c.getString(c.getColumnIndex(KEY_GROUP_SHOPID)));
					// adding to list
					m_Group_TableArray.add(m_Group_Table_row);
				} while (c.moveToNext());
			}
			c.close();
		} catch (java.lang.NullPointerException nullP) {
			try {
				throw new IOException(nullP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (SQLiteException sqliteP) {
			try {
				throw new IOException(sqliteP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return m_Group_TableArray;
	}

	/**
	 * Merges a JSON array into the table by CLSID: an object whose CLSID is already stored updates
	 * that row, and any other object is inserted. Only the eight text fields are read, and
	 * optString yields "" for a missing key. On update, version, update, mode and image keep their
	 * stored values; a new row gets whatever CGroup_Table's constructor leaves. Returns true once
	 * every element is handled, even if a single insert or update returned false.
	 */
	boolean AddRecords(JSONArray arrjson_Group_Table) {
		try {
			for (int i = 0; i < arrjson_Group_Table.length(); i++) {
				JSONObject jObject = arrjson_Group_Table.getJSONObject(i);
				boolean AddNew = false;
				// The first row with this CLSID decides the path, and a null result means no row
				// has it.
				CGroup_Table jSon_Group_Table = Get_Group_Table(KEY_CLSID, jObject.optString("CLSID"));
				if (jSon_Group_Table != null) {
					AddNew = false;
				} else {
					AddNew = true;
					jSon_Group_Table = new CGroup_Table();
				}
				jSon_Group_Table.Setclsid(jObject.optString("CLSID").toString());
				jSon_Group_Table.Setgroup_name(jObject.optString("GROUP_NAME").toString());
				jSon_Group_Table.Setgroup_code(jObject.optString("GROUP_CODE").toString());
				jSon_Group_Table.Setgroup_url(jObject.optString("GROUP_URL").toString());
				jSon_Group_Table.Setgroup_type(jObject.optString("GROUP_TYPE").toString());
				jSon_Group_Table.Setgroup_country(jObject.optString("GROUP_COUNTRY").toString());
				jSon_Group_Table.Setgroup_city(jObject.optString("GROUP_CITY").toString());
				jSon_Group_Table.Setgroup_shopid(jObject.optString("GROUP_SHOPID").toString());
				if (AddNew) {
					AddNew_Group_Table(jSon_Group_Table);
				} else {
					Update_Group_Table(jSon_Group_Table, jSon_Group_Table.Getclsid());
				}
			}
			return true;
		} catch (JSONException e) {
			// Raised when an element is not a JSON object. Elements before it are already written,
			// so the table can be left partly merged.
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Runs SELECT DISTINCT over all columns, with DISTINCT passed as the GROUP BY clause, so rows
	 * are grouped by that column or expression and a null groups nothing. Returns null when
	 * opening or querying throws, because the list is created only after the query. Returns an
	 * empty list when no rows exist.
	 */
	public List<CGroup_Table> FindDistinctObjects(String DISTINCT, String OrderBy_ItemName) {
		List<CGroup_Table> m_Group_TableArray = null;
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor c = null;
			c = db.query(true, TABLE_Group_Table, null, null, null, DISTINCT, null, null, null);
			m_Group_TableArray = new ArrayList<CGroup_Table>();
			if (c.moveToFirst()) {
				do {
					CGroup_Table m_Group_Table_row = new CGroup_Table();
					m_Group_Table_row.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
					m_Group_Table_row.Setgroup_name(c.getString(c.getColumnIndex(KEY_GROUP_NAME)));
					m_Group_Table_row.Setgroup_code(c.getString(c.getColumnIndex(KEY_GROUP_CODE)));
					m_Group_Table_row.Setgroup_url(c.getString(c.getColumnIndex(KEY_GROUP_URL)));
					m_Group_Table_row.Setgroup_type(c.getString(c.getColumnIndex(KEY_GROUP_TYPE)));
					m_Group_Table_row.Setgroup_version(c.getInt(c.getColumnIndex(KEY_GROUP_VERSION)));
					m_Group_Table_row.Setgroup_update(c.getInt(c.getColumnIndex(KEY_GROUP_UPDATE)));
					m_Group_Table_row.Setgroup_mode(c.getInt(c.getColumnIndex(KEY_GROUP_MODE)));
					m_Group_Table_row.Set_Blob_group_image(c.getBlob(c.getColumnIndex(KEY_GROUP_IMAGE)));
					m_Group_Table_row.Setgroup_country(c.getString(c.getColumnIndex(KEY_GROUP_COUNTRY)));
					m_Group_Table_row.Setgroup_city(c.getString(c.getColumnIndex(KEY_GROUP_CITY)));
					m_Group_Table_row.Setgroup_shopid(c.getString(c.getColumnIndex(KEY_GROUP_SHOPID)));
					// adding to List
					m_Group_TableArray.add(m_Group_Table_row);
				} while (c.moveToNext());
			}
			c.close();

		} catch (java.lang.NullPointerException nullP) {
			try {
				throw new IOException(nullP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (SQLiteException sqliteP) {
			try {
				throw new IOException(sqliteP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return m_Group_TableArray;
	}

	/**
	 * Parses one JSON object into CGroup_Table by field name and inserts it through
	 * AddNew_Group_Table. When Gson yields null, as for empty input, nothing is written and true
	 * is returned. Malformed JSON makes Gson throw, and that is not caught here.
	 */
	public boolean AddNewJsonGroup_TableObject(String JsonObject) {
		CGroup_Table m_Group_Table_row = new Gson().fromJson(JsonObject, CGroup_Table.class);
		if (m_Group_Table_row != null) {
			return AddNew_Group_Table(m_Group_Table_row);
		} else {
			return true;
		}
	}

	/**
	 * Deletes every row with this CLSID and returns true if any was removed; with two rows holding
	 * "A", both go.
	 */
	public boolean RemoveObject(String key) {
		SQLiteDatabase db = this.getWritableDatabase();
		// deleting row
		boolean Deleted = db.delete(TABLE_Group_Table, KEY_CLSID + "=?", new String[] { String.valueOf(key) }) > 0;
		return Deleted;
	}

	/**
	 * Returns the first row whose column key equals Value, or null when none matches or an error
	 * is caught. key is spliced into the SQL and Value is bound, as in getAllDataObjects. The
	 * readable database is opened outside the try, so a failure to open propagates to the caller.
	 */
	public CGroup_Table Get_Group_Table(String key, String Value) {
		CGroup_Table m_Group_Table_row = null;
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT  * FROM " + TABLE_Group_Table + " where " + key + "=?";
		try {
			Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(Value) });
			// reading the first matching row
			if (c.moveToFirst()) {
				m_Group_Table_row = new CGroup_Table();
				m_Group_Table_row.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
				m_Group_Table_row.Setgroup_name(c.getString(c.getColumnIndex(KEY_GROUP_NAME)));
				m_Group_Table_row.Setgroup_code(c.getString(c.getColumnIndex(KEY_GROUP_CODE)));
				m_Group_Table_row.Setgroup_url(c.getString(c.getColumnIndex(KEY_GROUP_URL)));
				m_Group_Table_row.Setgroup_version(c.getInt(c.getColumnIndex(KEY_GROUP_VERSION)));
				m_Group_Table_row.Setgroup_update(c.getInt(c.getColumnIndex(KEY_GROUP_UPDATE)));
				m_Group_Table_row.Setgroup_mode(c.getInt(c.getColumnIndex(KEY_GROUP_MODE)));
				m_Group_Table_row.Setgroup_type(c.getString(c.getColumnIndex(KEY_GROUP_TYPE)));
				m_Group_Table_row.Set_Blob_group_image(c.getBlob(c.getColumnIndex(KEY_GROUP_IMAGE)));
				m_Group_Table_row.Setgroup_country(c.getString(c.getColumnIndex(KEY_GROUP_COUNTRY)));
				m_Group_Table_row.Setgroup_city(c.getString(c.getColumnIndex(KEY_GROUP_CITY)));
				m_Group_Table_row.Setgroup_shopid(c.getString(c.getColumnIndex(KEY_GROUP_SHOPID)));
			}
			c.close();
		} catch (java.lang.NullPointerException nullP) {
			try {
				throw new IOException(nullP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (SQLiteException sqliteP) {
			try {
				throw new IOException(sqliteP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return m_Group_Table_row;
	}

	/**
	 * Scans every row and compares CLSIDs in Java with Objects.equals, so a null argument matches
	 * a row whose CLSID is NULL, unlike the bound-parameter lookup above. The cursor is closed on
	 * both the match path and the no-match path. Errors are not caught.
	 */
	public CGroup_Table Get_Group_Table(String CLSID) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT  * FROM " + TABLE_Group_Table + ";";
		Cursor c = db.rawQuery(selectQuery, null);
		// looping through rows until the CLSID matches
		if (c.moveToFirst()) {
			do {
				if (Objects.equals(c.getString(c.getColumnIndex(KEY_CLSID)), CLSID)) {
					CGroup_Table m_Group_Table_row = new CGroup_Table();
					m_Group_Table_row.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
					m_Group_Table_row.Setgroup_name(c.getString(c.getColumnIndex(KEY_GROUP_NAME)));
					m_Group_Table_row.Setgroup_code(c.getString(c.getColumnIndex(KEY_GROUP_CODE)));
					m_Group_Table_row.Setgroup_url(c.getString(c.getColumnIndex(KEY_GROUP_URL)));
					m_Group_Table_row.Setgroup_version(c.getInt(c.getColumnIndex(KEY_GROUP_VERSION)));
					m_Group_Table_row.Setgroup_update(c.getInt(c.getColumnIndex(KEY_GROUP_UPDATE)));
					m_Group_Table_row.Setgroup_mode(c.getInt(c.getColumnIndex(KEY_GROUP_MODE)));
					m_Group_Table_row.Setgroup_type(c.getString(c.getColumnIndex(KEY_GROUP_TYPE)));
					m_Group_Table_row.Set_Blob_group_image(c.getBlob(c.getColumnIndex(KEY_GROUP_IMAGE)));
					m_Group_Table_row.Setgroup_country(c.getString(c.getColumnIndex(KEY_GROUP_COUNTRY)));
					m_Group_Table_row.Setgroup_city(c.getString(c.getColumnIndex(KEY_GROUP_CITY)));
					m_Group_Table_row.Setgroup_shopid(c.getString(c.getColumnIndex(KEY_GROUP_SHOPID)));
					c.close();
					return m_Group_Table_row;
				}
			} while (c.moveToNext());
		}
		c.close();
		return null;
	}

	/**
	 * Opens the database if needed, then closes it; the next get*Database call on this helper
	 * reopens it. Every method here shares this one connection, so closing it cuts off work still
	 * running on another thread.
	 */
	public void closeDB() {
		SQLiteDatabase db = this.getReadableDatabase();
		if (db != null && db.isOpen()) {
			db.close();
		}
	}

	private String getDateTime() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		Date date = new Date(0, 0, 0);
		return dateFormat.format(date);
	}

	/**
	 * Exports all rows as pretty-printed JSON of a map from a fresh random UUID to each row. The
	 * keys differ on every call and carry no meaning, and putAllDataJSONObject reads only the
	 * values. Returns null for an empty table.
	 */
	public String getAllDataObjectsJson() {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		Map<String, CGroup_Table> bean = new HashMap<String, CGroup_Table>();
		List<CGroup_Table> m_HashMapArray = this.getAllDataObjects();
		if (m_HashMapArray.size() > 0) {
			for (CGroup_Table m_Group_Table : m_HashMapArray) {
				bean.put(UUID.randomUUID().toString(), m_Group_Table);
			}
			String data = gson.toJson(bean);
			return data;
		} else {
			return null;
		}
	}

	/**
	 * Java-serializes the row list into bytes for putAllDataBinaryObject. Returns null for an
	 * empty table or for a write failure, such as a row holding a value that is not serializable,
	 * which surfaces as an IOException.
	 */
	public byte[] getAllDataObjectsOutputStream() {
		List<CGroup_Table> m_HashMapArray = this.getAllDataObjects();
		if (m_HashMapArray.size() > 0) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = null;
			try {
				oos = new ObjectOutputStream(baos);
				oos.writeObject(m_HashMapArray);
				// Closing before toByteArray flushes the stream's buffered block data into baos;
				// reading baos first could miss the tail.
				oos.close();
				return baos.toByteArray();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Replaces the table with the rows in bytes made by getAllDataObjectsOutputStream. Each class
	 * named in the stream is checked before any object of it is built. A decoded empty list
	 * returns false and leaves the table as it was, while a non-empty list clears the table first.
	 */
	boolean putAllDataBinaryObject(byte[] bytes) {
		ByteArrayInputStream bais;
		try {
			bais = new ByteArrayInputStream(bytes);
			ObjectInputStream ois = new ObjectInputStream(bais) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// super.resolveClass only loads the class; the check then accepts or rejects
					// it before any instance of it is created.
					Class<?> cls = super.resolveClass(desc);
					if (!isGroupTableDataClass(cls)) {
						throw new InvalidClassException(desc.getName(), "Unexpected class in group table data");
					}
					return cls;
				}

				// Any dynamic proxy in the stream is rejected, whatever interfaces it names.
				@Override
				protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
					throw new InvalidClassException("Unexpected proxy class in group table data");
				}
			};
			List<CGroup_Table> m_HashMapArray = (List<CGroup_Table>) ois.readObject();
			if (m_HashMapArray.size() > 0) {
				// The table is cleared only after the read succeeded, so a stream that fails the
				// class check keeps the old rows. Reinserting goes through the CLSID count check,
				// so any repeat of a CLSID after its first row is dropped.
				RemoveAllObject();
				for (CGroup_Table m_item : m_HashMapArray) {
					AddNew_Group_Table(m_item);
				}
				return true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Accepts primitives, ArrayList, arrays of primitives, and CGroup_Table with each of its
	 * superclasses. It also accepts any class that a non-static field declared in those classes
	 * can hold by its declared type, meaning the field type itself or one of its supertypes. For
	 * example, if such a field were declared String, String would pass, because
	 * String.class.isAssignableFrom(String.class) is true.
	 */
	private static boolean isGroupTableDataClass(Class<?> cls) {
		if (cls.isPrimitive() || cls == ArrayList.class) {
			return true;
		}
		if (cls.isArray() && cls.getComponentType().isPrimitive()) {
			return true;
		}
		// Walks from CGroup_Table up through getSuperclass until it reaches null, past Object.
		for (Class<?> type = CGroup_Table.class; type != null; type = type.getSuperclass()) {
			if (cls == type) {
				return true;
			}
			for (Field field : type.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers()) && cls.isAssignableFrom(field.getType())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Parses a map from string keys to CGroup_Table, as written by getAllDataObjectsJson, ignores
	 * the keys and inserts each value. Pretty printing affects only output, not parsing. Null,
	 * empty or "{}" input returns false and leaves the table alone, and malformed JSON makes Gson
	 * throw.
	 */
	boolean putAllDataJSONObject(String json) {
		Type bType = new TypeToken<Map<String, CGroup_Table>>() {
		}.getType();
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.setPrettyPrinting().create();
		Map<String, CGroup_Table> bean = gson.fromJson(json, bType);
		if (bean != null && bean.size() > 0) {
			// Clearing happens only once the map is known to be non-empty. AddNew_Group_Table then
			// skips any repeat of a CLSID after its first row.
			RemoveAllObject();
			for (Map.Entry<String, CGroup_Table> set : bean.entrySet()) {
				AddNew_Group_Table(set.getValue());
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns every row with no ORDER BY, so the order is whatever SQLite yields. Both export
	 * methods use it, and on a caught error the list holds the rows read so far.
	 */
	public List<CGroup_Table> getAllDataObjects() {
		List<CGroup_Table> m_HashMapArray = new ArrayList<CGroup_Table>();
		String selectQuery = "SELECT  * FROM " + TABLE_Group_Table;
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor c = db.rawQuery(selectQuery, null);
			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CGroup_Table m_Group_Table_row = new CGroup_Table();
					m_Group_Table_row.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
					m_Group_Table_row.Setgroup_name(c.getString(c.getColumnIndex(KEY_GROUP_NAME)));
					m_Group_Table_row.Setgroup_code(c.getString(c.getColumnIndex(KEY_GROUP_CODE)));
					m_Group_Table_row.Setgroup_url(c.getString(c.getColumnIndex(KEY_GROUP_URL)));
					m_Group_Table_row.Setgroup_version(c.getInt(c.getColumnIndex(KEY_GROUP_VERSION)));
					m_Group_Table_row.Setgroup_update(c.getInt(c.getColumnIndex(KEY_GROUP_UPDATE)));
					m_Group_Table_row.Setgroup_mode(c.getInt(c.getColumnIndex(KEY_GROUP_MODE)));
					m_Group_Table_row.Setgroup_type(c.getString(c.getColumnIndex(KEY_GROUP_TYPE)));
					m_Group_Table_row.Set_Blob_group_image(c.getBlob(c.getColumnIndex(KEY_GROUP_IMAGE)));
					m_Group_Table_row.Setgroup_country(c.getString(c.getColumnIndex(KEY_GROUP_COUNTRY)));
					m_Group_Table_row.Setgroup_city(c.getString(c.getColumnIndex(KEY_GROUP_CITY)));
					m_Group_Table_row.Setgroup_shopid(c.getString(c.getColumnIndex(KEY_GROUP_SHOPID)));
					// adding to list
					m_HashMapArray.add(m_Group_Table_row);
				} while (c.moveToNext());
			}
			c.close();
		} catch (java.lang.NullPointerException nullP) {
			try {
				throw new IOException(nullP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (SQLiteException sqliteP) {
			try {
				throw new IOException(sqliteP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return m_HashMapArray;
	}
}
