/*
 * Stores address and MQTT connection records in one SQLite table of fourteen TEXT columns and maps
 * each row to and from a CAddress_Table object. Callers reach the helper through getInstance,
 * which keeps one shared instance built on the application context. Each method obtains the
 * database from the helper. The insert, update and delete methods close it again on their normal
 * path. The table has no primary key or unique constraint, so clsid identifies a row only by
 * convention: updates and deletes act on every row whose clsid text matches, and reads return all
 * rows as a list, all rows as a map keyed by clsid, or the first matching row.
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

/**
 * All fourteen columns are declared TEXT, so every value goes in and comes out through put(String)
 * and getString, whatever it holds.
 */
class CSqliteAddress_Table extends SQLiteOpenHelper {
	
	/**
	 * Holds the column names in the same order as the CREATE TABLE statement; only the sorted
	 * getAllDataObjects reads it.
	 */
	private List<String> m_Table_ItemNames = new ArrayList<>();
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "Address_Table";
	private static final String TABLE_Address_Table = "Address_Table";

	private static final String KEY_CLSID = "Address_Table_CLSID";
	private static final String KEY_USER_NAME = "Address_Table_USER_NAME";
	private static final String KEY_USER_APT = "Address_Table_USER_APT";
	private static final String KEY_USER_STREET= "Address_Table_USER_STREET";
	private static final String KEY_USER_MOBILE = "Address_Table_USER_MOBILE";
	private static final String KEY_USER_CITY = "Address_Table_USER_CITY";
	private static final String KEY_USER_STATE = "Address_Table_USER_STATE";
	private static final String KEY_USER_COUNTRY = "Address_Table_USER_COUNTRY";
	private static final String KEY_USER_GOOGLE_MAP = "Address_Table_USER_GOOGLE_MAP";
	private static final String KEY_USER_MQTTSERVER= "Mqtt_Server";
	private static final String KEY_USER_MQTTUSER = "Mqtt_User";
	private static final String KEY_USER_MQTTPASSWORD = "Mqtt_Password";
	private static final String KEY_USER_MQTTSUBSCRIBETOPIC = "Mqtt_Sub_Topic";
	private static final String KEY_USER_MQTTPUBLISHTOPIC = "Mqtt_Pub_Topic";


	/**
	 * No column has a key, NOT NULL or UNIQUE constraint, so duplicate or null clsid values are
	 * accepted.
	 */
	private static final String CREATE_TABLE_Address_Table = "CREATE TABLE "
			+ TABLE_Address_Table + "("
			+ KEY_CLSID + " TEXT,"
			+ KEY_USER_NAME + " TEXT,"
			+ KEY_USER_APT + " TEXT,"
			+ KEY_USER_STREET + " TEXT,"
			+ KEY_USER_MOBILE + " TEXT,"
			+ KEY_USER_CITY + " TEXT,"
			+ KEY_USER_STATE+ " TEXT,"
			+ KEY_USER_COUNTRY + " TEXT,"
			+ KEY_USER_GOOGLE_MAP + " TEXT,"
            + KEY_USER_MQTTSERVER + " TEXT,"
            + KEY_USER_MQTTUSER + " TEXT,"
            + KEY_USER_MQTTPASSWORD + " TEXT,"
            + KEY_USER_MQTTSUBSCRIBETOPIC + " TEXT,"
            + KEY_USER_MQTTPUBLISHTOPIC + " TEXT"
            + ")";

	private static final String LOG = "DatabaseHelper";
	private static CSqliteAddress_Table m_sInstance;

    /**
     * Synchronized so that concurrent first calls create only one helper; passing the application
     * context keeps the singleton from holding an Activity.
     */
    public static synchronized CSqliteAddress_Table getInstance(Context context) {
        if (m_sInstance == null) {
            m_sInstance = new CSqliteAddress_Table(context.getApplicationContext());
        }
        return m_sInstance;
    }

	/**
	 * Each add follows schema order, which leaves the list non-empty for the iteration in
	 * getAllDataObjects.
	 */
	public CSqliteAddress_Table(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		m_Table_ItemNames.add(KEY_CLSID);
		m_Table_ItemNames.add(KEY_USER_NAME);
		m_Table_ItemNames.add(KEY_USER_APT);
		m_Table_ItemNames.add(KEY_USER_STREET);
		m_Table_ItemNames.add(KEY_USER_MOBILE);
		m_Table_ItemNames.add(KEY_USER_CITY);
		m_Table_ItemNames.add(KEY_USER_STATE);
		m_Table_ItemNames.add(KEY_USER_COUNTRY);
		m_Table_ItemNames.add(KEY_USER_GOOGLE_MAP);
		m_Table_ItemNames.add(KEY_USER_MQTTSERVER);
		m_Table_ItemNames.add(KEY_USER_MQTTUSER);
		m_Table_ItemNames.add(KEY_USER_MQTTPASSWORD);
		m_Table_ItemNames.add(KEY_USER_MQTTSUBSCRIBETOPIC);
		m_Table_ItemNames.add(KEY_USER_MQTTPUBLISHTOPIC);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_Address_Table);
	}

	/**
	 * Runs the same CREATE TABLE statement as onCreate with no DROP before it, so a higher
	 * DATABASE_VERSION reaches this method while the version 1 table still exists.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
	}

	/**
	 * Returns true once insert has been called without a NullPointerException or SQLiteException;
	 * the row id that insert returns is not read. A null Object fails at the first getter and
	 * yields false, and in that case the database is not closed.
	 */
	boolean AddNew_Address_Table(CAddress_Table Object) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(KEY_CLSID, Object.Getclsid());
			values.put(KEY_USER_NAME, Object.Getuser_name());
			values.put(KEY_USER_APT, Object.Getuser_apt());
			values.put(KEY_USER_STREET, Object.Getuser_street());
			values.put(KEY_USER_MOBILE, Object.Getuser_mobile());
			values.put(KEY_USER_CITY, Object.Getuser_city());
			// The state column receives the area code value, and every read method puts it back
			// through Setuser_AreaCode, so the pairing stays consistent.
			values.put(KEY_USER_STATE, Object.Getuser_AreaCode());
			values.put(KEY_USER_COUNTRY, Object.Getuser_country());
			values.put(KEY_USER_GOOGLE_MAP, Object.Getuser_google_map());
            values.put(KEY_USER_MQTTSERVER, Object.GetMqttServer());
            values.put(KEY_USER_MQTTUSER, Object.GetMqttUser());
            values.put(KEY_USER_MQTTPASSWORD, Object.GetMqttPassword());
            values.put(KEY_USER_MQTTSUBSCRIBETOPIC, Object.GetMqttSubscribeTopic());
            values.put(KEY_USER_MQTTPUBLISHTOPIC, Object.GetMqttPublishTopic());
			// Nothing checks for an existing clsid, so inserting the same clsid twice leaves two
			// rows.
			db.insert(TABLE_Address_Table, null, values);
			db.close();
			return true;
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
		return false;
	}

	/**
	 * Unlike AddNew, this method catches neither a null Object nor a failure to open the database;
	 * only SQLiteException from the update itself is caught. It returns true when at least one row
	 * matched.
	 */
	boolean Update_Address_Table(CAddress_Table Object, String clsid) {
		int result = 0;
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// The clsid column is rewritten from Object, so the row can be renamed: Update(obj whose
		// clsid is "B", "A") moves every row keyed "A" to "B".
		values.put(KEY_CLSID, Object.Getclsid());
		values.put(KEY_USER_NAME, Object.Getuser_name());
		values.put(KEY_USER_APT, Object.Getuser_apt());
		values.put(KEY_USER_STREET, Object.Getuser_street());
		values.put(KEY_USER_MOBILE, Object.Getuser_mobile());
		values.put(KEY_USER_CITY, Object.Getuser_city());
		values.put(KEY_USER_STATE, Object.Getuser_AreaCode());
		values.put(KEY_USER_COUNTRY, Object.Getuser_country());
        values.put(KEY_USER_GOOGLE_MAP, Object.Getuser_google_map());
        values.put(KEY_USER_MQTTSERVER, Object.GetMqttServer());
        values.put(KEY_USER_MQTTUSER, Object.GetMqttUser());
        values.put(KEY_USER_MQTTPASSWORD, Object.GetMqttPassword());
        values.put(KEY_USER_MQTTSUBSCRIBETOPIC, Object.GetMqttSubscribeTopic());
        values.put(KEY_USER_MQTTPUBLISHTOPIC, Object.GetMqttPublishTopic());
		// The where argument selects rows by the clsid parameter, not by Object's clsid. Every row
		// with that text is overwritten, so duplicate rows all receive the same values.
		try {
			result = db.update(TABLE_Address_Table, values, KEY_CLSID + " = ?",
                    new String[] {clsid});
		} catch (SQLiteException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		db.close();
		return result > 0;
	}
	
	/**
	 * Reads every row into a map. An empty table yields an empty map, and a caught error yields
	 * whatever was collected before it. The database is left open.
	 */
	public HashMap<String, CAddress_Table> getHashMapObjects() {
		HashMap<String, CAddress_Table> objectHashMap = new HashMap<>();
		try {
			CAddress_Table D = null;
			String selectQuery = "SELECT  * FROM " + TABLE_Address_Table;
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor c = db.rawQuery(selectQuery, null);
			if (c.moveToFirst()) {
				do {
					D = new CAddress_Table();
					D.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
					D.Setuser_name(c.getString(c.getColumnIndex(KEY_USER_NAME)));
					D.Setuser_apt(c.getString(c.getColumnIndex(KEY_USER_APT)));
					D.Setuser_street(c.getString(c.getColumnIndex(KEY_USER_STREET)));
					D.Setuser_mobile(c.getString(c.getColumnIndex(KEY_USER_MOBILE)));
					D.Setuser_city(c.getString(c.getColumnIndex(KEY_USER_CITY)));
					D.Setuser_AreaCode(c.getString(c.getColumnIndex(KEY_USER_STATE)));
					D.Setuser_country(c.getString(c.getColumnIndex(KEY_USER_COUNTRY)));
                    D.Setuser_google_map(c.getString(c.getColumnIndex(KEY_USER_GOOGLE_MAP)));
                    D.SetMqttServer(c.getString(c.getColumnIndex(KEY_USER_MQTTSERVER)));
                    D.SetMqttUser(c.getString(c.getColumnIndex(KEY_USER_MQTTUSER)));
                    D.SetMqttPassword(c.getString(c.getColumnIndex(KEY_USER_MQTTPASSWORD)));
                    D.SetMqttPublishTopic(c.getString(c.getColumnIndex(KEY_USER_MQTTPUBLISHTOPIC)));
                    D.SetMqttSubscribeTopic(c.getString(c.getColumnIndex(KEY_USER_MQTTSUBSCRIBETOPIC)));
					// Later rows replace earlier ones that have the same clsid. A null clsid
					// becomes the key "null" through String.valueOf.
					objectHashMap.put(String.valueOf(D.Getclsid()), D);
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
		return objectHashMap;
	}
	
	/**
	 * Deletes every row but keeps the table and its schema, so later inserts need no onCreate.
	 */
	public void RemoveAllObject()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("delete from "+ TABLE_Address_Table);
		db.close();
	}
	
	/**
	 * field is appended unescaped into the ORDER BY clause, so it must be a column name. For
	 * example, field "Address_Table_USER_NAME" with ascOrder false sorts by
	 * "Address_Table_USER_NAME DESC". The MQTT fields are stored exactly as read, without the
	 * ValidateNull step used by the no-argument overload.
	 */
	public List<CAddress_Table> getAllDataObjects(String field, boolean ascOrder) {
		Iterator<String> myVeryOwnIterator = m_Table_ItemNames.iterator();
		while (myVeryOwnIterator.hasNext()) {
			String dbItem = myVeryOwnIterator.next();
			// String.contains("") is true for every non-null string, so the first column name
			// always enters this block, and the method returns from inside it after a single pass.
			if (dbItem.contains("")) {
				List<CAddress_Table> allObjects = new ArrayList<>();
				try {
					SQLiteDatabase db = this.getWritableDatabase();
					Cursor c;
					if (!ascOrder) {
						// Passing null as the column array selects all columns, which the
						// getColumnIndex lookups below depend on.
						c = db.query(TABLE_Address_Table, null, null, null, null, null, field + " DESC", null);
					} else {
						c = db.query(TABLE_Address_Table, null, null, null, null, null, field + " ASC", null);
					}
					if (c.moveToFirst()) {
						do {
							CAddress_Table D = new CAddress_Table();
							D.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
							D.Setuser_name(c.getString(c.getColumnIndex(KEY_USER_NAME)));
							D.Setuser_apt(c.getString(c.getColumnIndex(KEY_USER_APT)));
							D.Setuser_street(c.getString(c.getColumnIndex(KEY_USER_STREET)));
							D.Setuser_mobile(c.getString(c.getColumnIndex(KEY_USER_MOBILE)));
							D.Setuser_city(c.getString(c.getColumnIndex(KEY_USER_CITY)));
							D.Setuser_AreaCode(c.getString(c.getColumnIndex(KEY_USER_STATE)));
							D.Setuser_country(c.getString(c.getColumnIndex(KEY_USER_COUNTRY)));
                            D.Setuser_google_map(c.getString(c.getColumnIndex(KEY_USER_GOOGLE_MAP)));
                            D.SetMqttServer(c.getString(c.getColumnIndex(KEY_USER_MQTTSERVER)));
                            D.SetMqttUser(c.getString(c.getColumnIndex(KEY_USER_MQTTUSER)));
                            D.SetMqttPassword(c.getString(c.getColumnIndex(KEY_USER_MQTTPASSWORD)));
                            D.SetMqttPublishTopic(c.getString(c.getColumnIndex(KEY_USER_MQTTPUBLISHTOPIC)));
                            D.SetMqttSubscribeTopic(c.getString(c.getColumnIndex(KEY_USER_MQTTSUBSCRIBETOPIC)));
							allObjects.add(D);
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
				return allObjects;
			}
		}
		// Reached only if the name list is empty, which the constructor prevents.
		return null;
	}
	
	public boolean RemoveObject(String clsId) {
		SQLiteDatabase db = this.getWritableDatabase();
		// String.valueOf turns a null clsId into the text "null", so the match is against that
		// text, never against SQL NULL rows. The return value is true if at least one row,
		// including duplicates, was deleted.
		int deleteRow = db.delete(TABLE_Address_Table, KEY_CLSID + " = ?", new String[] {String.valueOf(clsId)});
		db.close();
		return deleteRow > 0;
	}

	/**
	 * Scans the whole table in Java instead of using a WHERE clause. The method returns the first
	 * matching row in cursor order, or null when none matches or the table is empty. SQLite errors
	 * are not caught here, and the database stays open.
	 */
	public CAddress_Table Get_Address_Table(String clsid) {
		CAddress_Table CAddress_TableObject = null;
		String selectQuery = "SELECT  * FROM " + TABLE_Address_Table + ";";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);
		// The break below stops at the first match, so when clsid values are duplicated, later
		// rows are never seen.
		if (c.moveToFirst()) {
			do {
				String addressName = c.getString(c.getColumnIndex(KEY_CLSID));
				// Neither a null stored clsid nor a null argument throws here.
				if (Objects.equals(addressName, clsid)) {
					CAddress_TableObject = new CAddress_Table();
					CAddress_TableObject.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
					CAddress_TableObject.Setuser_name(c.getString(c.getColumnIndex(KEY_USER_NAME)));
					CAddress_TableObject.Setuser_apt(c.getString(c.getColumnIndex(KEY_USER_APT)));
					CAddress_TableObject.Setuser_street(c.getString(c.getColumnIndex(KEY_USER_STREET)));
					CAddress_TableObject.Setuser_mobile(c.getString(c.getColumnIndex(KEY_USER_MOBILE)));
					CAddress_TableObject.Setuser_city(c.getString(c.getColumnIndex(KEY_USER_CITY)));
					CAddress_TableObject.Setuser_AreaCode(c.getString(c.getColumnIndex(KEY_USER_STATE)));
					CAddress_TableObject.Setuser_country(c.getString(c.getColumnIndex(KEY_USER_COUNTRY)));
                    CAddress_TableObject.Setuser_google_map(c.getString(c.getColumnIndex(KEY_USER_GOOGLE_MAP)));
                    CAddress_TableObject.SetMqttServer(c.getString(c.getColumnIndex(KEY_USER_MQTTSERVER)));
                    CAddress_TableObject.SetMqttUser(c.getString(c.getColumnIndex(KEY_USER_MQTTUSER)));
                    CAddress_TableObject.SetMqttPassword(c.getString(c.getColumnIndex(KEY_USER_MQTTPASSWORD)));
                    CAddress_TableObject.SetMqttPublishTopic(c.getString(c.getColumnIndex(KEY_USER_MQTTPUBLISHTOPIC)));
                    CAddress_TableObject.SetMqttSubscribeTopic(c.getString(c.getColumnIndex(KEY_USER_MQTTSUBSCRIBETOPIC)));
					break;
				}
			} while (c.moveToNext());
		}
		c.close();

		return CAddress_TableObject;
	}

	/**
	 * getReadableDatabase opens the database if it is not already open, so this call may open it
	 * only to close it.
	 */
	public void closeDB() {
		SQLiteDatabase db = this.getReadableDatabase();
		if (db != null && db.isOpen())
			db.close();
	}

	@SuppressWarnings("unused")
	private String getDateTime() {
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        @SuppressWarnings("deprecation")
        Date date = new Date(0,0,0);
		return dateFormat.format(date);
	}

	@SuppressWarnings("unused")
	private static CAddress_Table getAddress_TableObject(String json) {
		Gson gson = new Gson();
		return gson.fromJson(json, CAddress_Table.class);
	}

	/**
	 * Reads every row in table order, with no sort. An empty table gives an empty list, and a
	 * caught error gives the rows collected before it.
	 */
	public List<CAddress_Table> getAllDataObjects() {
		List<CAddress_Table> allObjects = new ArrayList<>();
		try {
			String selectQuery = "SELECT  * FROM " + TABLE_Address_Table;
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor c = db.rawQuery(selectQuery, null);
			if (c.moveToFirst()) {
				do {
					CAddress_Table D = new CAddress_Table();
					D.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
					D.Setuser_name(c.getString(c.getColumnIndex(KEY_USER_NAME)));
					D.Setuser_apt(c.getString(c.getColumnIndex(KEY_USER_APT)));
					D.Setuser_street(c.getString(c.getColumnIndex(KEY_USER_STREET)));
					D.Setuser_mobile(c.getString(c.getColumnIndex(KEY_USER_MOBILE)));
					D.Setuser_city(c.getString(c.getColumnIndex(KEY_USER_CITY)));
					D.Setuser_AreaCode(c.getString(c.getColumnIndex(KEY_USER_STATE)));
					D.Setuser_country(c.getString(c.getColumnIndex(KEY_USER_COUNTRY)));
                    D.Setuser_google_map(c.getString(c.getColumnIndex(KEY_USER_GOOGLE_MAP)));
                    // Only the five MQTT columns pass through ValidateNull; the other nine are
                    // stored exactly as getString returned them, which includes null.
                    D.SetMqttServer(MonkeyUtility.getInstance().ValidateNull(c.getString(c.getColumnIndex(KEY_USER_MQTTSERVER))));
                    D.SetMqttUser(MonkeyUtility.getInstance().ValidateNull(c.getString(c.getColumnIndex(KEY_USER_MQTTUSER))));
                    D.SetMqttPassword(MonkeyUtility.getInstance().ValidateNull(c.getString(c.getColumnIndex(KEY_USER_MQTTPASSWORD))));
                    D.SetMqttPublishTopic(MonkeyUtility.getInstance().ValidateNull(c.getString(c.getColumnIndex(KEY_USER_MQTTPUBLISHTOPIC))));
                    D.SetMqttSubscribeTopic(MonkeyUtility.getInstance().ValidateNull(c.getString(c.getColumnIndex(KEY_USER_MQTTSUBSCRIBETOPIC))));
					allObjects.add(D);
				} while (c.moveToNext());
			}
			// This close is skipped if an exception is raised inside the loop, because the catch
			// blocks do not close the cursor.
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
		return allObjects;
	}
}
