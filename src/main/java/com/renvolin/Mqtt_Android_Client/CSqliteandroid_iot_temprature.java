/*
 * Stores temperature readings in one SQLite table and maps its rows to and from
 * Candroid_iot_temprature objects. Each row holds a clsid, value, date-time, node id and unit, all
 * as TEXT. Callers share one helper through getInstance, and each method opens the database
 * through getWritableDatabase or getReadableDatabase; the insert, update and delete methods close
 * it again when they finish. JSON input comes either as one Gson-parsed object or as a JSONArray
 * merged by clsid, which looks each record up and then inserts or updates it. Rows can also be
 * written out as CSV, one line per row, and many methods print exceptions and return false, null
 * or an empty list instead of throwing.
 */
package com.renvolin.Mqtt_Android_Client;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.google.gson.Gson;
import com.renvolin.CSVWriter;

import java.io.File;
import java.io.FileWriter;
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

public class CSqliteandroid_iot_temprature extends SQLiteOpenHelper {
	
	private static final String LOG = "DatabaseHelper";

	 /**
	  * SQLiteOpenHelper compares this with the version stored in the database file and calls
	  * onUpgrade when the stored one is lower.
	  */
	 private static final int DATABASE_VERSION = 1;
	 private static final String DATABASE_NAME = "android_iot_temprature";
		
	 private static final String TABLE_android_iot_temprature = "android_iot_temprature";
	 
	 /**
	  * Column names carry the table name as a prefix, and every column is TEXT, so the temperature
	  * and the date-time come back as strings and compare as text.
	  */
	 private static final String KEY_CLSID = "android_iot_temprature_CLSID";
	 private static final String KEY_IOT_TEMPRATURE_VALUE = "android_iot_temprature_IOT_TEMPRATURE_VALUE";
	 private static final String KEY_IOT_DATE_TIME = "android_iot_temprature_IOT_DATE_TIME";
	 private static final String KEY_IOT_TEMPRATURE_NODE_ID = "android_iot_temprature_IOT_TEMPRATURE_NODE_ID";
	 private static final String KEY_IOT_TEMPRATURE_UNIT = "android_iot_temprature_IOT_TEMPRATURE_UNIT";
	 
	 
	 /**
	  * The table has no primary key or UNIQUE constraint, so several rows can share a clsid; each
	  * lookup below decides for itself which of them it returns.
	  */
	 private static final String CREATE_TABLE_android_iot_temprature= "CREATE TABLE " + TABLE_android_iot_temprature 
				+ "(" 
			+ KEY_CLSID + " TEXT," 
			+ KEY_IOT_TEMPRATURE_VALUE + " TEXT," 
			+ KEY_IOT_DATE_TIME + " TEXT,"
			+ KEY_IOT_TEMPRATURE_NODE_ID + " TEXT,"
			+ KEY_IOT_TEMPRATURE_UNIT + " TEXT"
			+ ")";
	
	private static CSqliteandroid_iot_temprature m_sInstance;
	
	/**
	 * Synchronized, so two threads that race on the first call still get one helper. Holding the
	 * application context keeps the helper from pinning whichever Activity called first.
	 */
	public static synchronized CSqliteandroid_iot_temprature getInstance( Context context) { 	
		if (m_sInstance == null) {
			m_sInstance = new CSqliteandroid_iot_temprature(context.getApplicationContext());
		}	
		return m_sInstance;
	}
	
	public CSqliteandroid_iot_temprature( Context context) {
		 // Passing null uses the default cursor factory. The database file itself is opened only
		 // on the first getWritableDatabase or getReadableDatabase call.
		 super(context, DATABASE_NAME, null, DATABASE_VERSION);
		 
		 // Field initializers run before this body, so the "= null" at the field's declaration is
		 // overwritten here. The names go in the same order as the CREATE statement.
		 m_Table_ItemNames = new ArrayList<String>();
		 m_Table_ItemNames.add(KEY_CLSID);
		 m_Table_ItemNames.add(KEY_IOT_TEMPRATURE_VALUE);
		 m_Table_ItemNames.add(KEY_IOT_DATE_TIME);
		 m_Table_ItemNames.add(KEY_IOT_TEMPRATURE_NODE_ID);
		 m_Table_ItemNames.add(KEY_IOT_TEMPRATURE_UNIT);
		 
	 }
	
	 @Override
	 public void onCreate(SQLiteDatabase db){
		 try{
			 db.execSQL(CREATE_TABLE_android_iot_temprature);
		 }catch (SQLiteException exc) {
			exc.printStackTrace();
		}
	 }
	 
	 @Override
	 public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

			onCreate(db);
	 } 


	/**
	 * An obj without a clsid (null or empty, as a fresh Candroid_iot_temprature has) is given a
	 * fresh random UUID in place; a clsid the caller set is kept. db.insert reports failure by
	 * returning -1 rather than throwing, so true means only that no exception escaped.
	 */
	public boolean AddNew_android_iot_temprature(Candroid_iot_temprature obj) {
		try {
			
			// The first call may create the file, which runs onCreate before the insert.
			SQLiteDatabase db = this.getWritableDatabase(); 
			
			ContentValues contentValues = new ContentValues();
			if (obj.Getclsid() == null || obj.Getclsid().isEmpty())
				obj.Setclsid(UUID.randomUUID().toString());
			contentValues.put(KEY_CLSID, obj.Getclsid());
			contentValues.put(KEY_IOT_TEMPRATURE_VALUE, obj.Getiot_temprature_value()); 
			contentValues.put(KEY_IOT_DATE_TIME, obj.Getiot_date_time());
			contentValues.put(KEY_IOT_TEMPRATURE_NODE_ID, obj.Getiot_temprature_node_id());
			contentValues.put(KEY_IOT_TEMPRATURE_UNIT, obj.Getiot_temprature_unit());
			
			db.insert(TABLE_android_iot_temprature, null, contentValues);
			// This closes the helper's shared connection, and the next method reopens it through
			// getWritableDatabase.
			db.close(); // Closing database connection
			
			return true;
			
		} catch (NullPointerException exception) {
			try {
				throw new IOException(exception);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (SQLiteException exception) {
			try {
				throw new IOException(exception);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return false;
	}
	
	/**
	 * Package-private. Every row whose clsid equals the clsid argument gets all five columns from
	 * obj, including obj's clsid. Example: clsid "a" with obj clsid "b" makes the row keyed "a"
	 * become "b", so the caller passes the same value twice to keep the key.
	 */
	boolean Update_android_iot_temprature(Candroid_iot_temprature obj,String clsid) {
		SQLiteDatabase db = this.getWritableDatabase(); 
		
		ContentValues contentValues = new ContentValues();
		contentValues.put(KEY_CLSID, obj.Getclsid());
		contentValues.put(KEY_IOT_TEMPRATURE_VALUE, obj.Getiot_temprature_value());
		contentValues.put(KEY_IOT_DATE_TIME, obj.Getiot_date_time());
		contentValues.put(KEY_IOT_TEMPRATURE_NODE_ID, obj.Getiot_temprature_node_id());
		contentValues.put(KEY_IOT_TEMPRATURE_UNIT, obj.Getiot_temprature_unit());
		
		// Stays 0 when update throws, so an error and "no matching row" both end in false.
		int rowsAffected = 0;
		try {
			rowsAffected = db.update(TABLE_android_iot_temprature, contentValues, KEY_CLSID + " = ?",
					new String[] { clsid });
		} catch (SQLiteException e) {
			try {
				throw new IOException(e);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

		// Runs after the catch too, so the connection is closed even when the update failed.
		db.close();
		// return success indicator
		if (rowsAffected <= 0)
			return false;
		else
			return true;
	 }
	
	 /**
	  * Returns every row keyed by clsid, and an error yields the map filled so far. A row with a
	  * NULL clsid is keyed "null" through String.valueOf. When rows share a clsid, the later row
	  * in cursor order replaces the earlier one in the map.
	  */
	 public HashMap<String, Candroid_iot_temprature> getHashMapObjects() {
		 
	        HashMap<String, Candroid_iot_temprature> hMaps = new HashMap<String, Candroid_iot_temprature>();

	        try {
				// Select All Query
				String selectQuery = "SELECT  * FROM " + TABLE_android_iot_temprature;
				
				SQLiteDatabase db = this.getWritableDatabase();
				Cursor cursor = db.rawQuery(selectQuery, null);

		        // looping through all rows and adding to map
				if (cursor.moveToFirst()) {
					do {
						Candroid_iot_temprature obj = new Candroid_iot_temprature();
						obj.Setclsid(cursor.getString(cursor.getColumnIndex(KEY_CLSID)));
						obj.Setiot_temprature_value(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
						obj.Setiot_date_time(cursor.getString(cursor.getColumnIndex(KEY_IOT_DATE_TIME)));
						obj.Setiot_temprature_node_id(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
						obj.Setiot_temprature_unit(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
						hMaps.put(String.valueOf(obj.Getclsid()), obj);
					} while (cursor.moveToNext());
				}
				cursor.close();

			} catch (NullPointerException exception) {
				try {
					throw new IOException(exception);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (SQLiteException exception) {
				try {
					throw new IOException(exception);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
	        
	       
	        
	        return hMaps;
	    }
	
	 public void RemoveAllObject() {
	        SQLiteDatabase db = this.getWritableDatabase();
	        // delete all rows in a table
	        db.execSQL("delete from "+ TABLE_android_iot_temprature);
	        db.close();
	    }
	 
	 private List<String> m_Table_ItemNames = null;
	 
	 /**
	  * ColumnName goes into ORDER BY as raw text, so it must be a column name; since every column
	  * is TEXT, ASC orders values such as "10" before "9".
	  */
	 public List<Candroid_iot_temprature> getAllDataObjects(String ColumnName,boolean ASC) {
		 	Iterator iterator = m_Table_ItemNames.iterator();
		 	// Any string contains the empty string, so the first branch never returns. Null comes
		 	// only from an empty name list, and the constructor always adds five names.
		 	if(iterator.hasNext()) {
		 		String str = iterator.next().toString();
		 		if(!str.contains("")) return  null;
		 	}else {
		 		return  null;
		 	}
		 	
		 	
	        List<Candroid_iot_temprature> Objects = new ArrayList<Candroid_iot_temprature>();

	        try {
				SQLiteDatabase db = this.getWritableDatabase();
				Cursor cursor = null;
				// Example: ColumnName KEY_IOT_DATE_TIME with ASC false builds the clause
				// "android_iot_temprature_IOT_DATE_TIME DESC  ".
				if (ASC == false) {
					cursor =  db.query(TABLE_android_iot_temprature, null,
							null, null, null, null, ColumnName +" DESC  ", null);
				} else {
					cursor = db.query(TABLE_android_iot_temprature, null,
							null, null, null, null, ColumnName +" ASC  ", null);
				}

		        // looping through all rows and adding to list
				if (cursor.moveToFirst()) {
					do {
						Candroid_iot_temprature obj = new Candroid_iot_temprature();
						obj.Setclsid(cursor.getString(cursor.getColumnIndex(KEY_CLSID)));
						obj.Setiot_temprature_value(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
						obj.Setiot_date_time(cursor.getString(cursor.getColumnIndex(KEY_IOT_DATE_TIME)));
						obj.Setiot_temprature_node_id(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
						obj.Setiot_temprature_unit(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
						Objects.add(obj);
					} while (cursor.moveToNext());
				}
				cursor.close();

			} catch (NullPointerException exception) {
				try {
					throw new IOException(exception);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (SQLiteException exception) {
				try {
					throw new IOException(exception);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
	        
	       
	        
	        return Objects;
	    }
	 
	 /**
	  * ColumnName is pasted into the SQL, and ColumnValue is bound as a ? argument. String.valueOf
	  * turns a null ColumnValue into the text "null", which matches rows holding that text but
	  * never a SQL NULL.
	  */
	 public List<Candroid_iot_temprature> getAllDataObjects(String ColumnName,String ColumnValue) {
		 	
		 	 List<Candroid_iot_temprature> Objects = new ArrayList<Candroid_iot_temprature>();
		     // Select All Query
			 String selectQuery = "SELECT  * FROM " + TABLE_android_iot_temprature + " where "+ColumnName+"=?";
	        
	        try {
	        
				SQLiteDatabase db = this.getWritableDatabase();
				Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(ColumnValue) });

		        // looping through all rows and adding to list
				if (cursor.moveToFirst()) {
					do {
						Candroid_iot_temprature obj = new Candroid_iot_temprature();
						obj.Setclsid(cursor.getString(cursor.getColumnIndex(KEY_CLSID)));
						obj.Setiot_temprature_value(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
						obj.Setiot_date_time(cursor.getString(cursor.getColumnIndex(KEY_IOT_DATE_TIME)));
						obj.Setiot_temprature_node_id(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
						obj.Setiot_temprature_unit(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
						Objects.add(obj);
					} while (cursor.moveToNext());
				}
				cursor.close();

			} catch (NullPointerException exception) {
				try {
					throw new IOException(exception);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (SQLiteException exception) {
				try {
					throw new IOException(exception);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
	        
	       
	        
	        return Objects;
	    }
	 
	 /**
	  * Each record is matched on its "CLSID". A match is updated in place. A miss goes through
	  * AddNew, which keeps the JSON CLSID, or gives a record without one a new UUID. Only a
	  * JSONException returns false, and records already written before it stay in the table.
	  */
	 boolean AddRecords(JSONArray jsonarr) {
			try {
				for (int i = 0; i < jsonarr.length(); i++) {
					JSONObject jsonobj = jsonarr.getJSONObject(i);
					// optString gives "" when the key is absent, so a record without CLSID is
					// looked up by the empty string.
					Candroid_iot_temprature obj = Get_android_iot_temprature(KEY_CLSID,
							jsonobj.optString("CLSID"));
					boolean bInsert = true;
					if (obj == null) {
						obj = new Candroid_iot_temprature();
					} else {
						bInsert = false;
					}

					// optString never returns null, so absent fields are stored as empty strings;
					// the toString calls leave the values unchanged.
					obj.Setclsid(jsonobj.optString("CLSID").toString());
					obj.Setiot_temprature_value(jsonobj.optString("IOT_TEMPRATURE_VALUE").toString());
					obj.Setiot_date_time(jsonobj.optString("IOT_DATE_TIME").toString());
					obj.Setiot_temprature_node_id(jsonobj.optString("IOT_TEMPRATURE_NODE_ID").toString());
					obj.Setiot_temprature_unit(jsonobj.optString("IOT_TEMPRATURE_UNIT").toString());
					
					if (bInsert == true) {
						// The boolean from AddNew is not checked, so a failed insert does not
						// change this method's result.
						AddNew_android_iot_temprature(obj);
					} else {
						// obj's clsid serves both as the new value and as the match key, so the
						// row keeps its key.
						Update_android_iot_temprature(obj,obj.Getclsid());
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}

			return true;
		}
		
		/**
		 * Runs SELECT DISTINCT * with GROUP BY ColumnName, and SQLite returns one row per distinct
		 * value of that column. The other columns come from some row in that group. Example: three
		 * rows for node "n1" and two for "n2", grouped by the node id column, give two objects.
		 * Returns null when opening or querying throws, and otherwise a list that may be empty.
		 */
		public List<Candroid_iot_temprature> FindDistinctObjects(String ColumnName,String ColumnValue)
		{
			List<Candroid_iot_temprature> Objects = null;
											
			 try {
					SQLiteDatabase db = getWritableDatabase();
					Cursor cursor = db.query(true, TABLE_android_iot_temprature, null,null, null, ColumnName, null, null, null);
					Objects = new ArrayList<Candroid_iot_temprature>();
					if (cursor.moveToFirst()) {
						do {
							Candroid_iot_temprature obj = new Candroid_iot_temprature();
							obj.Setclsid(cursor.getString(cursor.getColumnIndex(KEY_CLSID)));
							obj.Setiot_temprature_value(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
							obj.Setiot_date_time(cursor.getString(cursor.getColumnIndex(KEY_IOT_DATE_TIME)));
							obj.Setiot_temprature_node_id(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
							obj.Setiot_temprature_unit(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
							Objects.add(obj);
						} while (cursor.moveToNext());
					}
					cursor.close();
				} catch (NullPointerException exception) {
					try {
						throw new IOException(exception);
					} catch (IOException e) {
						e.printStackTrace();
					}
				} catch (SQLiteException exception) {
					try {
						throw new IOException(exception);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
							
			
           return Objects;
		}
	 
	 /**
	  * Gson fills the object from the JSON text by its own field mapping. Empty input makes
	  * fromJson return null, and this method then returns true without inserting. Malformed JSON
	  * makes Gson throw, and nothing here catches it.
	  */
	 public boolean AddNewJsonandroid_iot_tempratureObject(String jsonObj){
			Gson gson = new Gson();
			Candroid_iot_temprature obj = gson.fromJson(jsonObj, Candroid_iot_temprature.class);
			if(obj!=null) {
				return AddNew_android_iot_temprature(obj);
			}
			return true;
		}
		
		/**
		 * Deletes every row with that clsid and returns true when at least one went. A null sID is
		 * bound as the text "null".
		 */
		public boolean RemoveObject(String sID) {
			 SQLiteDatabase db = this.getWritableDatabase();

		        // delete single row
		        int bsuccess =  db.delete(TABLE_android_iot_temprature, KEY_CLSID + " = ?", new String[] { String.valueOf(sID) });
		        db.close();
		        
		     return bsuccess>0;
		}
	 
		/**
		 * Returns the first row the cursor yields, and without ORDER BY SQLite picks which of
		 * several matches that is. It returns null both for no match and for an exception, and
		 * AddRecords reads null as "insert".
		 */
		public  Candroid_iot_temprature Get_android_iot_temprature(String ColumnName,String ColumnValue) {
			SQLiteDatabase db = getReadableDatabase();
			String selectQuery = "SELECT  * FROM " + TABLE_android_iot_temprature + " where "+ColumnName+"=?";
			Cursor cursor = null;
			try {

				cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(ColumnValue) });
				if (cursor.moveToFirst()) {

					Candroid_iot_temprature obj = new Candroid_iot_temprature();
					obj.Setclsid(cursor.getString(cursor.getColumnIndex(KEY_CLSID)));
					obj.Setiot_temprature_value(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
					obj.Setiot_date_time(cursor.getString(cursor.getColumnIndex(KEY_IOT_DATE_TIME)));
					obj.Setiot_temprature_node_id(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
					obj.Setiot_temprature_unit(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
					cursor.close();
					return obj;

				} else {
					cursor.close();
					return null;
				}

			} catch (NullPointerException exception) {
				try {
					throw new IOException(exception);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (SQLiteException exception) {
				try {
					throw new IOException(exception);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			return null;
		}
		
		 /**
		  * Unlike the overload above, this compares in Java over every row with Objects.equals. A
		  * null clsid therefore finds a row whose clsid column is SQL NULL, since getString
		  * returns null there. Exceptions here are not caught.
		  */
		 public Candroid_iot_temprature Get_android_iot_temprature(String clsid) {

		        SQLiteDatabase db = this.getReadableDatabase();

		        String selectQuery = "SELECT  * FROM " + TABLE_android_iot_temprature + ";";

		        Cursor cursor = db.rawQuery(selectQuery, null);
		        
		        // looping through all rows until the clsid matches
				if (cursor.moveToFirst()) {
					do {
						if(java.util.Objects.equals(cursor.getString(cursor.getColumnIndex(KEY_CLSID)), clsid)) {
							Candroid_iot_temprature obj = new Candroid_iot_temprature();
							obj.Setclsid(cursor.getString(cursor.getColumnIndex(KEY_CLSID)));
							obj.Setiot_temprature_value(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
							obj.Setiot_date_time(cursor.getString(cursor.getColumnIndex(KEY_IOT_DATE_TIME)));
							obj.Setiot_temprature_node_id(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
							obj.Setiot_temprature_unit(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
							cursor.close();
							return obj;
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
		        
				return null;
		 }
		
		 /**
		  * getReadableDatabase opens the database if it is closed, so this call can open a
		  * connection only to close it.
		  */
		 public void closeDB() {
		        SQLiteDatabase db = this.getReadableDatabase();
		        if (db != null && db.isOpen())
		            db.close();
		 }
		 
		 private String getDateTime() {
		        // get date time in custom format
		        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
		                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());                
		        String date = simpleDateFormat.format(new Date(0, 0, 0));
		        return date;
		 }
		 
		 /**
		  * Returns every row in whatever order SQLite yields, since there is no ORDER BY. On an
		  * exception the rows read so far are returned.
		  */
		 public List<Candroid_iot_temprature> getAllDataObjects() {
			 
		        // Select All Query
			 	List<Candroid_iot_temprature> contacts = new ArrayList<Candroid_iot_temprature>();
		        String selectQuery = "SELECT  * FROM " + TABLE_android_iot_temprature;
		        
		        try {
		        	SQLiteDatabase db = this.getWritableDatabase();
					Cursor cursor = db.rawQuery(selectQuery, null);

			        // looping through all rows and adding to list
					if (cursor.moveToFirst()) {
						do {
							Candroid_iot_temprature obj = new Candroid_iot_temprature();
							obj.Setclsid(cursor.getString(cursor.getColumnIndex(KEY_CLSID)));
							obj.Setiot_temprature_value(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_VALUE)));
							obj.Setiot_date_time(cursor.getString(cursor.getColumnIndex(KEY_IOT_DATE_TIME)));
							obj.Setiot_temprature_node_id(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_NODE_ID)));
							obj.Setiot_temprature_unit(cursor.getString(cursor.getColumnIndex(KEY_IOT_TEMPRATURE_UNIT)));
							contacts.add(obj);
						} while (cursor.moveToNext());
					}
					cursor.close();

				} catch (NullPointerException exception) {
					try {
						throw new IOException(exception);
					} catch (IOException e) {
						e.printStackTrace();
					}
				} catch (SQLiteException exception) {
					try {
						throw new IOException(exception);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
		        
		        return contacts;
		 }
		  
		public String exportDBToCSV(String filename){
			File folder = new File(
				       Environment.getExternalStorageDirectory() + "/");
		// have the object build the directory structure, if needed.
		   File saveFile = new File(folder, "");
		   if (!saveFile.exists())
		   {        
			   saveFile.mkdirs();
		   }
		   // The caller gets the directory path, not the path of the file, and gets it whether or
		   // not writing succeeded.
		   String returnFileName = Environment.getExternalStorageDirectory().toString();
		   
		    CSVWriter csv = null;
			try{
				Environment.getDataDirectory();
				File file = new File(saveFile, filename);
				// createNewFile returns false for an existing file without throwing, and
				// FileWriter then truncates it, so an earlier export with that name is replaced.
				file.createNewFile(); 
				csv = new CSVWriter(new FileWriter(file));
				SQLiteDatabase db = this.getWritableDatabase();
				Cursor curCSV = db.rawQuery("SELECT * FROM "+TABLE_android_iot_temprature,null);
				// A new cursor sits before the first row, so the first moveToNext lands on row
				// one, and an empty table writes an empty file.
				while(curCSV.moveToNext()){
 					// Reads columns by position in CREATE order: clsid, value, date_time, node id
 					// and unit.
 					String arrStr[] ={curCSV.getString(0),curCSV.getString(1),curCSV.getString(2),curCSV.getString(3),curCSV.getString(4)};
					csv.writeNext(arrStr);
				}
				csv.close();
				curCSV.close();
			} catch (NullPointerException exception) {
					try {
						throw new IOException(exception);
					} catch (IOException e) {
						e.printStackTrace();
					}
			} catch (SQLiteException | IOException exception) {
				try {
					throw new IOException(exception);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		   
		   return returnFileName;
		   
		}
		 
		/**
		 * Writes the same CSV as exportDBToCSV, but into a File the caller chooses. A missing
		 * parent directory makes FileWriter throw, and that is only printed.
		 */
		public void exportDBToFile(File file){
				
				    CSVWriter csv = null;
					try{
						file.createNewFile(); 
						csv = new CSVWriter(new FileWriter(file));
						SQLiteDatabase db = this.getWritableDatabase();
						Cursor curCSV = db.rawQuery("SELECT * FROM "+TABLE_android_iot_temprature,null);
						while(curCSV.moveToNext()){
		 					// Reads columns by position, in the same order as exportDBToCSV.
		 					String arrStr[] ={curCSV.getString(0),curCSV.getString(1),curCSV.getString(2),curCSV.getString(3),curCSV.getString(4)};
							csv.writeNext(arrStr);
						}
						csv.close();
						curCSV.close();
					   
					} catch (NullPointerException exception) {
						try {
							throw new IOException(exception);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} catch (SQLiteException | IOException exception) {
						try {
							throw new IOException(exception);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					   
		}
}
