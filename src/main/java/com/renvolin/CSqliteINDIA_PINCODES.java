/*
 * Keeps a local SQLite table of Indian postal pincode rows (clsid, country code, area, pincode,
 * taluk, district and state) and maps its rows to and from CINDIA_PINCODES objects. On first
 * construction the helper tries to open the database file and, if it cannot, copies a prebuilt
 * asset into place, so lookups work without filling the table first. Callers share one instance
 * through getInstance, and most methods get a connection from the helper, run one query or write,
 * and build a fresh object per row. The list queries narrow step by step from state to districts,
 * from district to taluks, and from taluk to areas and pincodes. AddRecords and the Add, Update
 * and Remove methods change rows matched by clsid.
 */
package com.renvolin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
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
 * The only mutable state is the static singleton and the column-name list; connections come from
 * SQLiteOpenHelper, which keeps one open database and opens a new one after the close() calls
 * several methods make.
 */
class CSqliteINDIA_PINCODES extends SQLiteOpenHelper {

	private static final String LOG = "DatabaseHelper";

	/**
	 * Created lazily by getInstance and never reset, so every caller after the first gets the same
	 * helper.
	 */
	private static CSqliteINDIA_PINCODES m_sInstance = null;
	/**
	 * Name of the bundled asset that setDefaultDataBase reads; the copy on disk is named
	 * INDIA_PINCODES instead.
	 */
	public static String DB_NAME = "pincodes_india.db";
	/**
	 * This path must match the app's package and the directory the helper opens its database in.
	 * The asset is copied to DB_PATH + TABLE_INDIA_PINCODES, for example
	 * "/data/data/com.renvolin/databases/INDIA_PINCODES".
	 */
	public static String DB_PATH = "/data/data/com.renvolin/databases/"; 

	/**
	 * Passed to SQLiteOpenHelper, which calls onUpgrade when the file's stored version is lower
	 * than this.
	 */
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "INDIA_PINCODES";

	// Table Names
    private static final String TABLE_INDIA_PINCODES = "INDIA_PINCODES";
	
	// INDIA_PINCODES Table - column nmaes
	private static final String KEY_CLSID = "INDIA_PINCODES_CLSID";
	private static final String KEY_COUNTRY_CODE = "INDIA_PINCODES_COUNTRY_CODE";
	private static final String KEY_AREA_NAME = "INDIA_PINCODES_AREA_NAME";
	private static final String KEY_PINCODE_NUMBER = "INDIA_PINCODES_PINCODE_NUMBER";
	private static final String KEY_TALUK_NAME = "INDIA_PINCODES_TALUK_NAME";
	private static final String KEY_DISTRICT_NAME = "INDIA_PINCODES_DISTRICT_NAME";
	private static final String KEY_STATE_NAME = "INDIA_PINCODES_STATE_NAME";

	/**
	 * Every column is TEXT and none is a key or unique, so the queries below compare pincodes as
	 * text, and clsid uniqueness rests only on the size check in AddNew_INDIA_PINCODES.
	 */
	private static final String CREATE_TABLE_INDIA_PINCODES = "CREATE TABLE "
			+ TABLE_INDIA_PINCODES + "(" + KEY_CLSID + " TEXT,"
            + KEY_COUNTRY_CODE + " TEXT," + KEY_AREA_NAME
            + " TEXT," + KEY_PINCODE_NUMBER + " TEXT," + KEY_TALUK_NAME
            + " TEXT," + KEY_DISTRICT_NAME + " TEXT," + KEY_STATE_NAME
            + " TEXT)";

	/**
	 * Column names in table order, filled by the constructor; only getAllDataObjects(String,
	 * boolean) reads it.
	 */
	private List<String> m_Table_ItemNames = null;


	public CSqliteINDIA_PINCODES(Context context) {
		// SQLiteOpenHelper does not open the file here; opening waits for the first
		// getWritableDatabase or getReadableDatabase call, which lets the asset copy below land
		// first. TABLE_INDIA_PINCODES and DATABASE_NAME hold the same text, so the copied file is
		// the one the helper later opens.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		boolean dbExists = checkDataBase();
		// A file that opens is kept as it is, so rows written on earlier runs survive; only a
		// missing or unopenable file is replaced by the asset.
		if (dbExists == false)
			setDefaultDataBase(context);

		m_Table_ItemNames = new ArrayList<String>();
		m_Table_ItemNames.add(KEY_CLSID);
		m_Table_ItemNames.add(KEY_COUNTRY_CODE);
		m_Table_ItemNames.add(KEY_AREA_NAME);
		m_Table_ItemNames.add(KEY_PINCODE_NUMBER);
		m_Table_ItemNames.add(KEY_TALUK_NAME);
		m_Table_ItemNames.add(KEY_DISTRICT_NAME);
		m_Table_ItemNames.add(KEY_STATE_NAME);


	}

	// this is Singleton class
	public static synchronized CSqliteINDIA_PINCODES getInstance(
			Context context) {

		// The method is synchronized, so two threads making the first call together still create
		// one helper; the application context is stored, not the caller's own context.
		if (m_sInstance == null) {
			m_sInstance = new CSqliteINDIA_PINCODES(
					context.getApplicationContext());
		}

		return m_sInstance;
	}

	/**
	 * Copies the bundled pincodes_india.db asset byte for byte over the database file, making its
	 * folder first on a first launch. On IOException the error is only printed, and the
	 * constructor goes on with whatever file is there, or no file.
	 */
	public static void setDefaultDataBase(Context context) {
		InputStream myInput;
		try {
			// AssetManager.open throws IOException when the asset is missing, and the method then
			// returns without creating the folder or the file.
			myInput = context.getAssets().open(DB_NAME);
			// mkdirs returns false without error when the folder already exists, and the copy goes
			// on.
			new File(DB_PATH).mkdirs();
			String outFileName = DB_PATH + TABLE_INDIA_PINCODES;
			OutputStream myOutput;

			// FileOutputStream truncates an existing file, so any rows already in it are replaced
			// by the asset's bytes.
			myOutput = new FileOutputStream(outFileName);
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at the end of the asset, which ends the loop; a 2500-byte asset, for
			// example, is written as 1024, 1024 and 452 bytes.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
			myOutput.close();
			myInput.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
		try {
            String myPath = DB_PATH +TABLE_INDIA_PINCODES;
            // OPEN_READWRITE without CREATE_IF_NECESSARY throws when the file is missing, so
            // checkDB stays null in that case.
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
            checkDB.close();
		} catch (SQLiteException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// checkDB is non-null only when openDatabase returned normally, so the result says whether
		// the file opened, even though it has been closed again.
		if (checkDB != null)
			return true;
		else
			return false;
	}




	@Override
	public void onCreate(SQLiteDatabase db) {
        // creating required m_Tables
		db.execSQL(CREATE_TABLE_INDIA_PINCODES);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// on upgrade run the create statement again
			onCreate(db);
	}

	
	// ----- Adding New INDIA_PINCODES, Adding INDIA_PINCODES
	boolean AddNew_INDIA_PINCODES(CINDIA_PINCODES INDIA_PINCODES) {
		try {
			// Looks up by clsid through the String overload of getAllDataObjects; only a count of
			// exactly one stops the insert, so zero matches insert, and so do two or more.
			List<CINDIA_PINCODES> f_mel = getAllDataObjects(
                    KEY_CLSID, INDIA_PINCODES.Getclsid());
			if (f_mel.size() == 1)
				return false;

			// Get the data rep> push to local
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(KEY_CLSID, INDIA_PINCODES.Getclsid());
            values.put(KEY_COUNTRY_CODE, INDIA_PINCODES.Getcountry_code());
			values.put(KEY_AREA_NAME, INDIA_PINCODES.Getarea_name());
			values.put(KEY_PINCODE_NUMBER, INDIA_PINCODES.Getpincode_number());
			values.put(KEY_TALUK_NAME, INDIA_PINCODES.Gettaluk_name());
			values.put(KEY_DISTRICT_NAME, INDIA_PINCODES.Getdistrict_name());
			values.put(KEY_STATE_NAME, INDIA_PINCODES.Getstate_name());

			db.insert(TABLE_INDIA_PINCODES, null, values);
			// The next getWritableDatabase call on the helper opens a new connection, so later
			// methods still work after this close.
			db.close(); // Closing database connection
			// The row id from insert is not read, so true means no exception was thrown.
			return true;
		} catch (NullPointerException e) {

			// Wrapping in an IOException only changes what is printed; nothing is rethrown and the
			// method falls through to return false.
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

	// ----- Update Existing INDIA_PINCODES
	boolean Update_INDIA_PINCODES(CINDIA_PINCODES INDIA_PINCODES, String Key) {
		// Get the data rep> push to local

		int a = 0;
		// Opened outside the try, so a failure to open the database reaches the caller instead of
		// being printed.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		// clsid is written as well, so the matched row takes the object's clsid even when it
		// differs from Key.
		values.put(KEY_CLSID, INDIA_PINCODES.Getclsid());
        values.put(KEY_COUNTRY_CODE, INDIA_PINCODES.Getcountry_code());
        values.put(KEY_AREA_NAME, INDIA_PINCODES.Getarea_name());
		values.put(KEY_PINCODE_NUMBER, INDIA_PINCODES.Getpincode_number());
		values.put(KEY_TALUK_NAME, INDIA_PINCODES.Gettaluk_name());
		values.put(KEY_DISTRICT_NAME, INDIA_PINCODES.Getdistrict_name());
		values.put(KEY_STATE_NAME, INDIA_PINCODES.Getstate_name());

		try {
			a = db.update(TABLE_INDIA_PINCODES, values, KEY_CLSID + " = ?",
					new String[] { Key });

		} catch (SQLiteException e) {

			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}

		}
		db.close(); // Closing database connection
		// update returns how many rows changed; since clsid is not unique several rows can match
		// Key, and any count of one or more gives true.
		if (a > 0)
			return true;
		else
			return false;
	}

	// ----- GEt Existing INDIA_PINCODES
	public HashMap<String, CINDIA_PINCODES> getHashMapObjects() {
        // Rows are keyed by String.valueOf of their clsid; when two rows share a clsid, the one
        // read later replaces the earlier in the map.
        HashMap<String, CINDIA_PINCODES> m_INDIA_PINCODES_HashMap = new HashMap<String, CINDIA_PINCODES>();
		try {
			String selectQuery = "SELECT  * FROM " + TABLE_INDIA_PINCODES;
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor c = db.rawQuery(selectQuery, null);
			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CINDIA_PINCODES INDIA_PINCODES = new CINDIA_PINCODES();
					INDIA_PINCODES.Setclsid(c.getString(c
							.getColumnIndex(KEY_CLSID)));
                    INDIA_PINCODES.Setcountry_code(c.getString(c
                            .getColumnIndex(KEY_COUNTRY_CODE)));
                    INDIA_PINCODES.Setarea_name(c.getString(c
                            .getColumnIndex(KEY_AREA_NAME)));
                    INDIA_PINCODES.Setpincode_number(c.getString(c
							.getColumnIndex(KEY_PINCODE_NUMBER)));
					INDIA_PINCODES.Settaluk_name(c.getString(c
							.getColumnIndex(KEY_TALUK_NAME)));
					INDIA_PINCODES.Setdistrict_name(c.getString(c
							.getColumnIndex(KEY_DISTRICT_NAME)));
					INDIA_PINCODES.Setstate_name(c.getString(c
							.getColumnIndex(KEY_STATE_NAME)));


					m_INDIA_PINCODES_HashMap.put(
							String.valueOf(INDIA_PINCODES.Getclsid()),
                            INDIA_PINCODES);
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
		// After a caught exception the map holds whatever rows were read before it, possibly none.
		return m_INDIA_PINCODES_HashMap;
	}

	public void RemoveAllObject() {
		SQLiteDatabase db = this.getWritableDatabase();
		// Removes every row but keeps the table, so later inserts need no onCreate.
		db.execSQL("delete from " + TABLE_INDIA_PINCODES);
		db.close(); // Closing database connection
	}

	// ----- GEt Existing INDIA_PINCODES
	public List<CINDIA_PINCODES> getAllDataObjects(String Table_ItemNames,
			boolean SortBy) {
        List<CINDIA_PINCODES> m_INDIA_PINCODES_list = new ArrayList<CINDIA_PINCODES>();

		Iterator<String> iter = m_Table_ItemNames.iterator();
		// only the first item name is checked, and any name matches
		if (iter.hasNext() && iter.next().contains("")) {
			try {
				SQLiteDatabase db = this.getWritableDatabase();
				Cursor c;
				// Table_ItemNames is placed into the ORDER BY text as it stands; for example
				// (KEY_STATE_NAME, true) sorts by INDIA_PINCODES_STATE_NAME ASC, and false gives
				// DESC.
				if (SortBy == false)
					c = db.query(TABLE_INDIA_PINCODES, null, null, null,
							null, null, Table_ItemNames + " DESC", null);
				else
					c = db.query(TABLE_INDIA_PINCODES, null, null, null,
							null, null, Table_ItemNames + " ASC", null);

				if (c.moveToFirst()) {
					do {
						CINDIA_PINCODES INDIA_PINCODES = new CINDIA_PINCODES();
						INDIA_PINCODES.Setclsid(c.getString(c
								.getColumnIndex(KEY_CLSID)));
                        INDIA_PINCODES.Setcountry_code(c.getString(c
                                .getColumnIndex(KEY_COUNTRY_CODE)));
                        INDIA_PINCODES.Setarea_name(c.getString(c
                                .getColumnIndex(KEY_AREA_NAME)));
                        INDIA_PINCODES.Setpincode_number(c.getString(c
								.getColumnIndex(KEY_PINCODE_NUMBER)));
						INDIA_PINCODES.Settaluk_name(c.getString(c
								.getColumnIndex(KEY_TALUK_NAME)));
						INDIA_PINCODES.Setdistrict_name(c.getString(c
								.getColumnIndex(KEY_DISTRICT_NAME)));
						INDIA_PINCODES.Setstate_name(c.getString(c
								.getColumnIndex(KEY_STATE_NAME)));

						m_INDIA_PINCODES_list.add(INDIA_PINCODES);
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
			return m_INDIA_PINCODES_list;
		}

		return null;
	}

	// ----- GEt Existing INDIA_PINCODES
	public List<CINDIA_PINCODES> getAllDataObjects(String ItemName,
                                                   String ItemValue) {
        // ItemName must be a column name because it becomes part of the SQL text, while ItemValue
        // is passed as a bound argument for the ? mark.
        List<CINDIA_PINCODES> m_INDIA_PINCODES_list = new ArrayList<CINDIA_PINCODES>();
		String selectQuery = "SELECT  * FROM " + TABLE_INDIA_PINCODES
				+ " where " + ItemName + "=?";
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			// String.valueOf on a null ItemValue gives the text "null", so a null value matches
			// rows holding that text rather than SQL NULL.
			Cursor c = db.rawQuery(selectQuery,
					new String[] { String.valueOf(ItemValue) });

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CINDIA_PINCODES INDIA_PINCODES = new CINDIA_PINCODES();
					INDIA_PINCODES.Setclsid(c.getString(c
							.getColumnIndex(KEY_CLSID)));
                    INDIA_PINCODES.Setcountry_code(c.getString(c
                            .getColumnIndex(KEY_COUNTRY_CODE)));
                    INDIA_PINCODES.Setarea_name(c.getString(c
                            .getColumnIndex(KEY_AREA_NAME)));
                    INDIA_PINCODES.Setpincode_number(c.getString(c
                            .getColumnIndex(KEY_PINCODE_NUMBER)));
					INDIA_PINCODES.Settaluk_name(c.getString(c
							.getColumnIndex(KEY_TALUK_NAME)));
					INDIA_PINCODES.Setdistrict_name(c.getString(c
							.getColumnIndex(KEY_DISTRICT_NAME)));
					INDIA_PINCODES.Setstate_name(c.getString(c
							.getColumnIndex(KEY_STATE_NAME)));


					// adding to tags list
					m_INDIA_PINCODES_list.add(INDIA_PINCODES);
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
		return m_INDIA_PINCODES_list;
	}

	// ----- GEt Existing INDIA_PINCODES
	public List<CINDIA_PINCODES> getAllDataObjects(String ItemName,
                                                   String ItemValue, String OrderByName, String OrderByValue) {
        List<CINDIA_PINCODES> m_INDIA_PINCODES_list = new ArrayList<CINDIA_PINCODES>();
		String selectQuery = "SELECT  * FROM " + TABLE_INDIA_PINCODES
				+ " where " + ItemName + "=?";

		// compareTo is case-sensitive: only exactly "ASC" sorts ascending, and any other text,
		// such as "asc", sorts descending; a null OrderByValue throws here, before the try.
		if (OrderByValue.compareTo("ASC") == 0)
			selectQuery += " ORDER BY " + OrderByName + " ASC";
		else
			selectQuery += " ORDER BY " + OrderByName + " DESC";

		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			Cursor c = db.rawQuery(selectQuery,
					new String[] { String.valueOf(ItemValue) });

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CINDIA_PINCODES INDIA_PINCODES = new CINDIA_PINCODES();
					INDIA_PINCODES.Setclsid(c.getString(c
							.getColumnIndex(KEY_CLSID)));
                    INDIA_PINCODES.Setcountry_code(c.getString(c
                            .getColumnIndex(KEY_COUNTRY_CODE)));
                    INDIA_PINCODES.Setarea_name(c.getString(c
                            .getColumnIndex(KEY_AREA_NAME)));
                    INDIA_PINCODES.Setpincode_number(c.getString(c
                            .getColumnIndex(KEY_PINCODE_NUMBER)));
					INDIA_PINCODES.Settaluk_name(c.getString(c
							.getColumnIndex(KEY_TALUK_NAME)));
					INDIA_PINCODES.Setdistrict_name(c.getString(c
							.getColumnIndex(KEY_DISTRICT_NAME)));
					INDIA_PINCODES.Setstate_name(c.getString(c
							.getColumnIndex(KEY_STATE_NAME)));


					// adding to tags list
					m_INDIA_PINCODES_list.add(INDIA_PINCODES);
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
		return m_INDIA_PINCODES_list;
	}

	/**
	 * Adds or updates each parsed json pincode object in the db
	 */
	boolean AddRecords(JSONArray INDIA_PINCODES) {
		try {
			for (int i = 0; i < INDIA_PINCODES.length(); i++) {
				// getJSONObject throws JSONException when element i is not an object; the loop
				// then stops, rows already written stay, and the method returns false.
				JSONObject c = INDIA_PINCODES.getJSONObject(i);
				boolean NewAdd = true;
				// optString gives an empty string for a missing CLSID key, so such an element is
				// matched against rows whose clsid is empty.
				CINDIA_PINCODES mel = Get_INDIA_PINCODES(
						KEY_CLSID, c.optString("CLSID"));
				if (mel != null)
					NewAdd = false;
				else
					mel = new CINDIA_PINCODES();
				mel.Setclsid(c.optString("CLSID").toString());
                mel.Setcountry_code(c.optString("COUNTRY_CODE").toString());
                mel.Setarea_name(c.optString("AREA_NAME").toString());
                mel.Setpincode_number(c.optString("PINCODE_NUMBER").toString());
				mel.Settaluk_name(c.optString("TALUK_NAME").toString());
				mel.Setdistrict_name(c.optString("DISTRICT_NAME").toString());
				mel.Setstate_name(c.optString("STATE_NAME").toString());

				// The results of the add and update calls are ignored, so true only says the whole
				// array was walked.
				if (NewAdd == true)
					AddNew_INDIA_PINCODES(mel);
				else
					Update_INDIA_PINCODES(mel, mel.Getclsid());
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	// ----- GEt Existing INDIA_PINCODES
	public List<CINDIA_PINCODES> FindDistinctObjects(String ItemName,
													 String ItemValue) {
		List<CINDIA_PINCODES> m_INDIA_PINCODES_list = null;
		SQLiteDatabase db = null;
		try {

			db = this.getWritableDatabase();

			// distinct together with GROUP BY on ItemName yields one row per distinct value of
			// that column; the other columns in each row come from some row of its group, not a
			// chosen one.
			Cursor c = db.query(true, TABLE_INDIA_PINCODES, null, null, null,
					ItemName, null, null, null);

			// The list is created only after the query returns, so an exception from opening or
			// querying makes the method return null rather than an empty list.
			m_INDIA_PINCODES_list = new ArrayList<CINDIA_PINCODES>();

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CINDIA_PINCODES INDIA_PINCODES = new CINDIA_PINCODES();
					INDIA_PINCODES.Setclsid(c.getString(c
							.getColumnIndex(KEY_CLSID)));
                    INDIA_PINCODES.Setcountry_code(c.getString(c
                            .getColumnIndex(KEY_COUNTRY_CODE)));
                    INDIA_PINCODES.Setarea_name(c.getString(c
                            .getColumnIndex(KEY_AREA_NAME)));
                    INDIA_PINCODES.Setpincode_number(c.getString(c
                            .getColumnIndex(KEY_PINCODE_NUMBER)));
					INDIA_PINCODES.Settaluk_name(c.getString(c
							.getColumnIndex(KEY_TALUK_NAME)));
					INDIA_PINCODES.Setdistrict_name(c.getString(c
							.getColumnIndex(KEY_DISTRICT_NAME)));
					INDIA_PINCODES.Setstate_name(c.getString(c
							.getColumnIndex(KEY_STATE_NAME)));


					// adding to tags list
					m_INDIA_PINCODES_list.add(INDIA_PINCODES);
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
		return m_INDIA_PINCODES_list;
	}

	// ----- create New INDIA_PINCODES, Adding CINDIA_PINCODES in json format
	public boolean AddNewJsonINDIA_PINCODESObject(String JsonObject) {
		Gson gson = new Gson();

		// Gson fills the object from JSON fields that match CINDIA_PINCODES field names; an empty
		// input gives null, and malformed JSON throws JsonSyntaxException, which is not caught
		// here.
		CINDIA_PINCODES pincodeRow = gson.fromJson(JsonObject,
                CINDIA_PINCODES.class);
		if (pincodeRow != null) {
			return AddNew_INDIA_PINCODES(pincodeRow);
		}
		// A null parse result writes nothing and still returns true.
		return true;
	}

	// ---- Remove INDIA_PINCODES with Key
	public boolean RemoveObject(String Key) {
		boolean result = false;
		SQLiteDatabase db = this.getWritableDatabase();
		// Deletes every row with that clsid, since clsid is not unique, and reports true if at
		// least one was removed.
		int ret = db.delete(TABLE_INDIA_PINCODES, KEY_CLSID + "=?",
				new String[] { String.valueOf(Key) });
		if (ret > 0)
			result = true;
		db.close(); // Closing database connection
		return result;
	}

	// ---- Remove INDIA_PINCODES with item value
	public boolean RemoveObject(String ItemName, String ItemValue) {
		boolean result = false;
		SQLiteDatabase db = this.getWritableDatabase();
		// ItemName becomes part of the SQL text as a column name; every row whose value matches is
		// deleted.
		int ret = db.delete(TABLE_INDIA_PINCODES, ItemName + "=?",
				new String[] { String.valueOf(ItemValue) });
		if (ret > 0)
			result = true;
		db.close(); // Closing database connection
		return result;
	}

	// ----- Get Existing INDIA_PINCODES with Key
	public CINDIA_PINCODES Get_INDIA_PINCODES(String ItemName,
											  String ItemValue) {
		CINDIA_PINCODES INDIA_PINCODES = null;
		// Opened outside the try, so errors while opening reach the caller.
		SQLiteDatabase db = this.getReadableDatabase();
		try {

			String selectQuery = "SELECT  * FROM " + TABLE_INDIA_PINCODES
					+ " where " + ItemName + "=?";
			Cursor c = db.rawQuery(selectQuery,
					new String[] { String.valueOf(ItemValue) });
			// Only the first matching row is read; other rows with the same value are ignored, and
			// no match returns null.
			if (c.moveToFirst()) {
				INDIA_PINCODES = new CINDIA_PINCODES();
				INDIA_PINCODES.Setclsid(c.getString(c
						.getColumnIndex(KEY_CLSID)));
                INDIA_PINCODES.Setcountry_code(c.getString(c
                        .getColumnIndex(KEY_COUNTRY_CODE)));
                INDIA_PINCODES.Setarea_name(c.getString(c
                        .getColumnIndex(KEY_AREA_NAME)));
                INDIA_PINCODES.Setpincode_number(c.getString(c
                        .getColumnIndex(KEY_PINCODE_NUMBER)));
				INDIA_PINCODES.Settaluk_name(c.getString(c
						.getColumnIndex(KEY_TALUK_NAME)));
				INDIA_PINCODES.Setdistrict_name(c.getString(c
						.getColumnIndex(KEY_DISTRICT_NAME)));
				INDIA_PINCODES.Setstate_name(c.getString(c
						.getColumnIndex(KEY_STATE_NAME)));
			}
			c.close();
			return INDIA_PINCODES;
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
		return INDIA_PINCODES;

	}

	// ----- GEt Existing INDIA_PINCODES with Key
	public CINDIA_PINCODES Get_INDIA_PINCODES(String Key) {
		// Reads the whole table and compares clsid in Java instead of filtering with a WHERE
		// clause.
		String selectQuery = "SELECT  * FROM " + TABLE_INDIA_PINCODES + ";";
        CINDIA_PINCODES INDIA_PINCODES;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);

		if (c.moveToFirst()) {
			do {
				String Get_Key = c.getString(c.getColumnIndex(KEY_CLSID));
				// Objects.equals treats two nulls as equal, so a null Key returns the first row
				// whose clsid is NULL.
				if (Objects.equals(Get_Key, Key)) {
                    INDIA_PINCODES = new CINDIA_PINCODES();
					INDIA_PINCODES.Setclsid(c.getString(c
							.getColumnIndex(KEY_CLSID)));
                    INDIA_PINCODES.Setcountry_code(c.getString(c
                            .getColumnIndex(KEY_COUNTRY_CODE)));
                    INDIA_PINCODES.Setarea_name(c.getString(c
                            .getColumnIndex(KEY_AREA_NAME)));
                    INDIA_PINCODES.Setpincode_number(c.getString(c
                            .getColumnIndex(KEY_PINCODE_NUMBER)));
					INDIA_PINCODES.Settaluk_name(c.getString(c
							.getColumnIndex(KEY_TALUK_NAME)));
					INDIA_PINCODES.Setdistrict_name(c.getString(c
							.getColumnIndex(KEY_DISTRICT_NAME)));
					INDIA_PINCODES.Setstate_name(c.getString(c
							.getColumnIndex(KEY_STATE_NAME)));
					// The cursor is closed before the early return, because the close after the
					// loop is skipped on this path.
					c.close();
					return INDIA_PINCODES;
				}

			} while (c.moveToNext());
		}
		c.close();

		return null;
	}

	// ----- close the data object
	public void closeDB() {
		// getReadableDatabase opens the database if it is closed, so this call may open a
		// connection only to close it.
		SQLiteDatabase db = this.getReadableDatabase();
		if (db != null && db.isOpen())
			db.close();
	}

	private String getDateTime() {
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		// The Date is built from constant arguments, not the clock, so every call formats the same
		// moment with the 24-hour pattern above.
		Date date = new Date(0, 0, 0);
		return dateFormat.format(date);
	}
	// ----- GEt Area Pincode list
	public List<CINDIA_PINCODES> Get_TalukArea(String PinCode, String KEY_AreaName) {
        List<CINDIA_PINCODES> m_INDIA_PINCODES_list = new ArrayList<CINDIA_PINCODES>();
		String selectQuery;
		String[] selectArgs;
		// A null area name drops the second condition; for example ("600001", null) returns every
		// area under that pincode, while a name keeps only rows matching both values.
		if (KEY_AreaName == null) {
			selectQuery = "SELECT * FROM " + TABLE_INDIA_PINCODES + " where "
					+ KEY_PINCODE_NUMBER + " =?";
			selectArgs = new String[] { String.valueOf(PinCode) };
		} else {
			selectQuery = "SELECT  * FROM " + TABLE_INDIA_PINCODES
					+ " where ( " + KEY_PINCODE_NUMBER + " = ? AND "
					+ KEY_AREA_NAME + " = ?);";
			selectArgs = new String[] { String.valueOf(PinCode), KEY_AreaName };
		}

		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			Cursor c = db.rawQuery(selectQuery, selectArgs);

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CINDIA_PINCODES INDIA_PINCODES = new CINDIA_PINCODES();
					INDIA_PINCODES.Setclsid(c.getString(c
							.getColumnIndex(KEY_CLSID)));
                    INDIA_PINCODES.Setcountry_code(c.getString(c
                            .getColumnIndex(KEY_COUNTRY_CODE)));
                    INDIA_PINCODES.Setarea_name(c.getString(c
                            .getColumnIndex(KEY_AREA_NAME)));
                    INDIA_PINCODES.Setpincode_number(c.getString(c
                            .getColumnIndex(KEY_PINCODE_NUMBER)));
					INDIA_PINCODES.Settaluk_name(c.getString(c
							.getColumnIndex(KEY_TALUK_NAME)));
					INDIA_PINCODES.Setdistrict_name(c.getString(c
							.getColumnIndex(KEY_DISTRICT_NAME)));
					INDIA_PINCODES.Setstate_name(c.getString(c
							.getColumnIndex(KEY_STATE_NAME)));


					// adding to tags list
					m_INDIA_PINCODES_list.add(INDIA_PINCODES);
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
		return m_INDIA_PINCODES_list;
	}

	// ----- GEt Disticts list
	public List<CINDIA_PINCODES> GetDisticsList(String StateName) {
        List<CINDIA_PINCODES> m_INDIA_PINCODES_list = new ArrayList<CINDIA_PINCODES>();
		// DISTINCT over one column returns one row per district name; each object has only its
		// district name set, and its other fields keep whatever CINDIA_PINCODES sets by default.
		String selectQuery = "SELECT  DISTINCT " + KEY_DISTRICT_NAME + " FROM "
				+ TABLE_INDIA_PINCODES + " where " + KEY_STATE_NAME + " =?";

		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			Cursor c = db.rawQuery(selectQuery,
					new String[] { String.valueOf(StateName) });

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CINDIA_PINCODES INDIA_PINCODES = new CINDIA_PINCODES();
					INDIA_PINCODES.Setdistrict_name(c.getString(c
							.getColumnIndex(KEY_DISTRICT_NAME)));

					// adding to tags list
					m_INDIA_PINCODES_list.add(INDIA_PINCODES);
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
		return m_INDIA_PINCODES_list;
	}

	// ----- GEt Taluk list
	public List<CINDIA_PINCODES> GetTalukList(String StateName,
                                              String DistrictName) {
        List<CINDIA_PINCODES> m_INDIA_PINCODES_list = new ArrayList<CINDIA_PINCODES>();
		// The two arguments are bound in order, state then district, to match the two ? marks.
		String selectQuery = "SELECT  DISTINCT " + KEY_TALUK_NAME + " FROM "
				+ TABLE_INDIA_PINCODES + " where ( " + KEY_STATE_NAME
				+ " = ? AND " + KEY_DISTRICT_NAME + " = ?);";

		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			Cursor c = db.rawQuery(selectQuery, new String[] {
					String.valueOf(StateName), String.valueOf(DistrictName) });

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CINDIA_PINCODES INDIA_PINCODES = new CINDIA_PINCODES();
					INDIA_PINCODES.Settaluk_name(c.getString(c
							.getColumnIndex(KEY_TALUK_NAME)));

					// adding to tags list
					m_INDIA_PINCODES_list.add(INDIA_PINCODES);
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
		return m_INDIA_PINCODES_list;
	}

	// ----- GEt Area list
	public List<CINDIA_PINCODES> GetAreaList(String StateName, String DistrictName,
                                             String TalukName) {
        List<CINDIA_PINCODES> m_INDIA_PINCODES_list = new ArrayList<CINDIA_PINCODES>();
		// DISTINCT covers clsid, area and pincode together, so two rows with the same area and
		// pincode but different clsids both appear.
		String selectQuery = "SELECT  DISTINCT " + KEY_CLSID + ", "
				+ KEY_AREA_NAME + ", " + KEY_PINCODE_NUMBER + " FROM "
				+ TABLE_INDIA_PINCODES + " where ( " + KEY_STATE_NAME
				+ " = ? AND " + KEY_DISTRICT_NAME + " = ? AND "
				+ KEY_TALUK_NAME + " = ?);";

		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			Cursor c = db.rawQuery(selectQuery, new String[] {
					String.valueOf(StateName), String.valueOf(DistrictName),
					String.valueOf(TalukName) });

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CINDIA_PINCODES INDIA_PINCODES = new CINDIA_PINCODES();
					// Only the three selected columns are read; the columns not in the SELECT stay
					// unset on the object.
					INDIA_PINCODES.Setclsid(c.getString(c
							.getColumnIndex(KEY_CLSID)));
                    INDIA_PINCODES.Setarea_name(c.getString(c
                            .getColumnIndex(KEY_AREA_NAME)));
                    INDIA_PINCODES.Setpincode_number(c.getString(c
							.getColumnIndex(KEY_PINCODE_NUMBER)));
					// adding to tags list
					m_INDIA_PINCODES_list.add(INDIA_PINCODES);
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
		return m_INDIA_PINCODES_list;
	}

	// ----- GEt Pincodes list
	public List<CINDIA_PINCODES> GetPincodesList(String StateName,
                                                 String DistrictName, String TalukName) {
        List<CINDIA_PINCODES> m_INDIA_PINCODES_list = new ArrayList<CINDIA_PINCODES>();
		// Same columns as GetAreaList but without DISTINCT, so repeated rows are all returned;
		// columns are read by name, so their different order in the SELECT does not matter.
		String selectQuery = "SELECT  " + KEY_CLSID + ", "
				+ KEY_PINCODE_NUMBER + ", " + KEY_AREA_NAME + " FROM "
				+ TABLE_INDIA_PINCODES + " where " + KEY_STATE_NAME + " =? AND "
				+ KEY_DISTRICT_NAME + " =? AND " + KEY_TALUK_NAME + " =?";

		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			Cursor c = db.rawQuery(selectQuery, new String[] {
					String.valueOf(StateName), String.valueOf(DistrictName), String.valueOf(TalukName) });

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CINDIA_PINCODES INDIA_PINCODES = new CINDIA_PINCODES();
					INDIA_PINCODES.Setclsid(c.getString(c
							.getColumnIndex(KEY_CLSID)));
                    INDIA_PINCODES.Setarea_name(c.getString(c
                            .getColumnIndex(KEY_AREA_NAME)));
                    INDIA_PINCODES.Setpincode_number(c.getString(c
							.getColumnIndex(KEY_PINCODE_NUMBER)));
					// adding to tags list
					m_INDIA_PINCODES_list.add(INDIA_PINCODES);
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
		return m_INDIA_PINCODES_list;
	}

	/**
	 * getting the count of matching pincode rows
	 */
	public int getProfilesCount(String ItemName, String ItemValue) {
		String selectQuery = "SELECT  * FROM " + TABLE_INDIA_PINCODES
				+ " where " + ItemName + "=?";
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.rawQuery(selectQuery,
				new String[] { String.valueOf(ItemValue) });
		// getCount gives the number of matching rows, which is zero when none match.
		int count = cursor.getCount();

		cursor.close();
		// return count
		return count;
	}
	private void ExportDB(){
		File sd = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		if (!sd.exists()) {
			sd.mkdirs();
		}
		Environment.getExternalStorageDirectory();
		// getDataDirectory is the /data folder, so the source resolves to
		// /data/data/com.renvolin/databases/INDIA_PINCODES, the same file that DB_PATH points at.
		File data = Environment.getDataDirectory();
		FileChannel source = null;
		FileChannel destination = null;
		String currentDBPath = "/data/com.renvolin/databases/"
				+ TABLE_INDIA_PINCODES;
		File currentDB = new File(data, currentDBPath);
		// The copy keeps the name INDIA_PINCODES and overwrites any file of that name in the
		// Downloads folder.
		File backupDB = new File(sd, TABLE_INDIA_PINCODES);
		try {
			source = new FileInputStream(currentDB).getChannel();
			destination = new FileOutputStream(backupDB).getChannel();
			// transferFrom copies from position 0 for the source's current size in one call.
			destination.transferFrom(source, 0, source.size());
			source.close();
			destination.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * getting the count of all pincode rows
	 */
	public int getProfilesCount() {
		String countQuery = "SELECT  * FROM " + TABLE_INDIA_PINCODES;
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();

		cursor.close();

		// return count
		return count;
	}

	/**
	 * getting all pincode objects
	 */
	public List<CINDIA_PINCODES> getAllDataObjects() {
        // Rows come back unsorted; after a caught exception the list holds the rows read so far,
        // possibly none.
        List<CINDIA_PINCODES> m_tags = new ArrayList<CINDIA_PINCODES>();
		try {
			String selectQuery = "SELECT  * FROM " + TABLE_INDIA_PINCODES;

			SQLiteDatabase db = this.getWritableDatabase();

			Cursor c = db.rawQuery(selectQuery, null);

			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					CINDIA_PINCODES Obj = new CINDIA_PINCODES();
					Obj.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    Obj.Setcountry_code(c.getString(c.getColumnIndex(KEY_COUNTRY_CODE)));
                    Obj.Setarea_name(c.getString(c.getColumnIndex(KEY_AREA_NAME)));
					Obj.Setpincode_number(c.getString(c
							.getColumnIndex(KEY_PINCODE_NUMBER)));
					Obj.Settaluk_name(c.getString(c
							.getColumnIndex(KEY_TALUK_NAME)));
					Obj.Setdistrict_name(c.getString(c
							.getColumnIndex(KEY_DISTRICT_NAME)));
					Obj.Setstate_name(c.getString(c
							.getColumnIndex(KEY_STATE_NAME)));

					// adding to tags list
					m_tags.add(Obj);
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
		return m_tags;
	}


}
