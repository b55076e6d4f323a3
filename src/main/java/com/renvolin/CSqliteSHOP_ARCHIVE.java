/*
 * Stores shop archive records in one SQLite table of four text columns and one blob column, and
 * maps rows to and from CSHOP_ARCHIVE objects. Callers normally share a single helper through
 * getInstance. The insert, update and delete methods close the database after their statement,
 * while the read methods leave it open. Binaries above a fixed size are handed to MonkeyUtility to
 * be saved in a file and the row's blob is left empty; Get_SHOP_ARCHIVE with a directory reverses
 * this by loading the file when the blob column is null. Most read methods print SQLite and
 * null-pointer errors and return what they had collected instead of throwing.
 */
package com.renvolin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Locale;

// SQLite helper for the SHOP_ARCHIVE table; large binaries are kept in files instead of the table.

class CSqliteSHOP_ARCHIVE extends SQLiteOpenHelper
{
    private static final String LOG							  = "DatabaseHelper";

    // Database Version
    private static final int DATABASE_VERSION				     = 1;

    // Database Name
    private static final String DATABASE_NAME				    = "SHOP_ARCHIVE";

    // Table Names
    private static final String TABLE_SHOP_ARCHIVE			     = "SHOP_ARCHIVE";

    /**
     * The four identifying columns are TEXT and SHOP_BIN is a BLOB. The table has no primary key
     * or unique constraint, so clsid stays unique only through the check in AddNew_SHOP_ARCHIVE.
     */
    private static final String KEY_CLSID			    = "SHOP_ARCHIVE_CLSID";
    private static final String KEY_SHOPID_NAME                 = "SHOP_ARCHIVE_SHOPID_NAME";
    private static final String KEY_SHOP_DATA_TYPE        = "SHOP_ARCHIVE_DATA_TYPE";
    private static final String KEY_SHOPID                 = "SHOP_ARCHIVE_SHOPID";
    private static final String KEY_ARCHIVE_BINARY     = "SHOP_BIN";


    // Table Create Statements
    private static final String CREATE_TABLE_SHOP_ARCHIVE = "CREATE TABLE " + TABLE_SHOP_ARCHIVE + "(" +
        KEY_CLSID + " TEXT," +
        KEY_SHOPID_NAME + " TEXT," +
        KEY_SHOP_DATA_TYPE + " TEXT," +
        KEY_SHOPID + " TEXT," +
        KEY_ARCHIVE_BINARY + " BLOB"+ ")";

    /**
     * Holds the four text column names in table order, without SHOP_BIN; it is filled once in the
     * constructor and read only by getAllDataObjects(String, boolean).
     */
    private  List<String> m_Table_ItemNames              = null;   // column names of the table
    private  String       m_db_folder                    = null;

    // single shared instance
    private static CSqliteSHOP_ARCHIVE m_sInstance;

    /**
     * Synchronized, so two threads calling it at the same time cannot each create a helper.
     */
    public static synchronized CSqliteSHOP_ARCHIVE getInstance(Context context)
    {
        if (m_sInstance == null)
        {
            // The application context is kept rather than the caller's context, so the long-lived
            // helper does not hold on to a shorter-lived one.
            m_sInstance = new CSqliteSHOP_ARCHIVE(context.getApplicationContext());
        }
        return m_sInstance;
    }

    /**
     * Public, so code may still build extra helpers beside the shared one from getInstance; each
     * of them opens the same database file by name.
     */
    public CSqliteSHOP_ARCHIVE(Context context)
    {
        // null cursor factory: use the default cursor implementation
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        m_Table_ItemNames = new ArrayList<String>();

        m_Table_ItemNames.add(KEY_CLSID);
        m_Table_ItemNames.add(KEY_SHOPID_NAME);
        m_Table_ItemNames.add(KEY_SHOP_DATA_TYPE);
        m_Table_ItemNames.add(KEY_SHOPID);
        m_db_folder = "ShopDB";
    }

    // Called when the database is created for the first time.
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Runs only when the database file does not exist yet.
        db.execSQL(CREATE_TABLE_SHOP_ARCHIVE);
    }

    // Called when the database version on disk differs from DATABASE_VERSION.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // create new tables
        onCreate(db);
    }
    /**
     * Inserts one archive and returns false when the clsid is already present, when the
     * large-binary file save fails, or when a null pointer or SQLite error is printed. The return
     * value of db.insert is not checked, so true means only that the insert was issued.
     */
    boolean AddNew_SHOP_ARCHIVE(CSHOP_ARCHIVE shop_archive, File file_store, boolean compressData )
    {
        try {
            // An insert is refused when any row already carries this clsid. The lookup runs before
            // the database is opened for writing.
            List<CSHOP_ARCHIVE> shop_file_archive_array = getAllDataObjects( KEY_CLSID, shop_archive.Getclsid() );

        // The lookup returns an empty list if its own query fails, and in that case the insert
        // goes ahead.
        if( shop_file_archive_array.size() >= 1 )
            // the archive already exists
            return false;

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_CLSID, shop_archive.Getclsid());
        values.put(KEY_SHOP_DATA_TYPE, shop_archive.GetDataType() );
        values.put(KEY_SHOPID_NAME, shop_archive.GetName());
        values.put(KEY_SHOPID, shop_archive.Getshopid());

        byte[] blob_bin_data = shop_archive.Get_Blob_archive_binary();

        // A null binary puts no SHOP_BIN value, so the row's blob is NULL just as it is for
        // binaries stored in files.
        if( blob_bin_data != null )
        {
            // Only binaries longer than 2096152 bytes go to a file. For example, a 3,000,000-byte
            // binary is saved under its clsid in file_store and the row gets no SHOP_BIN, while a
            // 1,000-byte binary is put in the row directly.
            if(  blob_bin_data.length > 2096152  )
            {
                // save  to file; a failed save inserts no row
                if (!MonkeyUtility.getInstance().SaveBinaryFile( shop_archive.Getclsid(), KEY_ARCHIVE_BINARY, file_store,
                        blob_bin_data, compressData ))
                    return false;
            }
            else
                values.put( KEY_ARCHIVE_BINARY, blob_bin_data );
        }

        // insert row
        db.insert(TABLE_SHOP_ARCHIVE, null, values);

        // close db connection
        db.close();
        return true;
        }
        catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        catch (SQLiteException e)
        {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return false;
    }
    // updating
    boolean Update_SHOP_ARCHIVE(CSHOP_ARCHIVE shop_archive, String archive_id, File shopFileDir )
    {
        // Stays -1 if the update throws, so the method returns false.
        int iState = -1;
        // The database is opened before the data type is checked, and the data type must not be
        // null, because only SQLiteException is caught below.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The row is matched by archive_id, not by this clsid, so an update can also change a
        // row's clsid.
        values.put(KEY_CLSID, shop_archive.Getclsid());
        values.put(KEY_SHOP_DATA_TYPE, shop_archive.GetDataType() );
        values.put(KEY_SHOPID_NAME, shop_archive.GetName());
        values.put(KEY_SHOPID, shop_archive.Getshopid());



        try {
            // A data type ending in "SHOP" writes the binary to shopFileDir as
            // "ShopFile_<shopid>.bin", for example shopid "42" gives ShopFile_42.bin. SHOP_BIN is
            // not put in this case, so the row keeps whatever blob it had. A failed file write is
            // printed and leaves the row as it was, and false is returned.
            if(shop_archive.GetDataType().endsWith("SHOP"))
            {
                // shop data is written to a file instead of the table
                File file = new File( shopFileDir, "ShopFile_"+ shop_archive.Getshopid()+".bin");

                try {
                    FileOutputStream f = new FileOutputStream(file);
                    f.write(shop_archive.Get_Blob_archive_binary());
                    f.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return false;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            else {
                // Any other data type stores the binary in the row and replaces the previous blob.
                values.put(KEY_ARCHIVE_BINARY, shop_archive.Get_Blob_archive_binary());
            }

            // updating row
            iState = db.update(TABLE_SHOP_ARCHIVE, values, KEY_CLSID + " = ?",
                    new String[] { archive_id }); //selection args
        }
        catch(SQLiteException e)
        {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        // close db connection
        db.close();
        // True when at least one row carried archive_id.
        return iState > 0;
    }
    /**
     * Builds a map keyed by the text form of each row's clsid. If two rows share a clsid, the
     * later row read replaces the earlier one. Errors are printed and the entries added so far are
     * returned.
     */
    public HashMap<String, CSHOP_ARCHIVE> getHashMapObjects()
    {
        CSHOP_ARCHIVE shop_archive;
        HashMap<String, CSHOP_ARCHIVE> shop_archive_map = new HashMap<String, CSHOP_ARCHIVE>();
        try {

            // Select All Query
            String selectQuery = "SELECT  * FROM " + TABLE_SHOP_ARCHIVE;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor c = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to map
            if (c.moveToFirst())
            {
                do {
                    shop_archive = new CSHOP_ARCHIVE();
                    shop_archive.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    shop_archive.SetName(c.getString( c.getColumnIndex(KEY_SHOPID_NAME)));
                    shop_archive.SetDataType( c.getString( c.getColumnIndex(KEY_SHOP_DATA_TYPE)));
                    shop_archive.Setshopid( c.getString(c.getColumnIndex(KEY_SHOPID)));
                    // Blobs come straight from the column, so archives whose binary was saved to a
                    // file have a null binary here.
                    shop_archive.Set_Blob_archive_binary( c.getBlob(c.getColumnIndex(KEY_ARCHIVE_BINARY)));
                    shop_archive_map.put(String.valueOf(shop_archive.Getclsid()), shop_archive );
                } while (c.moveToNext());
            }
            c.close();
        }
        catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        catch (SQLiteException e)
        {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return shop_archive_map;
    }

    public void RemoveAllObject()
    {
        // Removes every row; files written for large binaries or by Update_SHOP_ARCHIVE are not
        // touched.
        String DeleteQuery = "delete from " + TABLE_SHOP_ARCHIVE;
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL( DeleteQuery );
        db.close();
    }

    /**
     * Returns all rows sorted on strkey_name, ascending or descending. The name is spliced into
     * the ORDER BY text, so it must be one of the column names.
     */
    public List<CSHOP_ARCHIVE> getAllDataObjects( String strkey_name, boolean bAscending )
    {
        for( String strTabItem : m_Table_ItemNames )
        {
            // only the first column name is checked
            if( strTabItem.contains( "" ) )
                break;
            else
                return null;
        }
        // On a query error the list stays empty or partly filled and is still returned.
        List<CSHOP_ARCHIVE> shop_archive_array = new ArrayList<CSHOP_ARCHIVE>();
        CSHOP_ARCHIVE shop_archive;

        try {

                Cursor c = null;
                SQLiteDatabase db = this.getWritableDatabase();
                if (!bAscending) {
                    // descending order
                    c = db.query(TABLE_SHOP_ARCHIVE, null, null, null, null, null, strkey_name + " DESC  ", null);
                } else {
                    // ascending order
                    c = db.query(TABLE_SHOP_ARCHIVE, null, null, null, null, null, strkey_name + " ASC  ", null);
                }

            // looping through all rows and adding to list
            if (c.moveToFirst())
            {
                do {
                    shop_archive = new CSHOP_ARCHIVE();
                    shop_archive.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    shop_archive.SetName(c.getString( c.getColumnIndex(KEY_SHOPID_NAME)));
                    shop_archive.SetDataType( c.getString(c.getColumnIndex(KEY_SHOP_DATA_TYPE)));
                    shop_archive.Setshopid(c.getString(c.getColumnIndex(KEY_SHOPID)));
                    shop_archive.Set_Blob_archive_binary(c.getBlob(c.getColumnIndex(KEY_ARCHIVE_BINARY)));

                    // adding to table list
                    shop_archive_array.add(shop_archive);

                } while (c.moveToNext());
            }
            c.close();
        }
        catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        catch (SQLiteException e)
        {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        return shop_archive_array;
    }

    /**
     * Returns every row whose strkey_name column equals strWhereArgs. The value is bound as a
     * parameter, but the column name is put into the SQL text, so it must be a real column. This
     * is the lookup AddNew_SHOP_ARCHIVE uses to detect a clsid that already exists.
     */
    public List<CSHOP_ARCHIVE> getAllDataObjects(String strkey_name, String strWhereArgs )
    {
        List<CSHOP_ARCHIVE> shop_archive_array = new ArrayList<CSHOP_ARCHIVE>();
        CSHOP_ARCHIVE shop_archive;
        String strQuery = "SELECT  * FROM " + TABLE_SHOP_ARCHIVE + " where " + strkey_name + "=?";
        try {

            SQLiteDatabase db = this.getWritableDatabase();
            // String.valueOf turns a null value into the text "null", so a null argument matches
            // rows storing that text, not rows whose column is NULL.
            Cursor c = db.rawQuery(strQuery, new String[] { String.valueOf(strWhereArgs) });

            // looping through all rows and adding to list
            if (c.moveToFirst())
            {
                do {
                    shop_archive = new CSHOP_ARCHIVE();
                    shop_archive.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    shop_archive.SetName(c.getString( c.getColumnIndex(KEY_SHOPID_NAME)));
                    shop_archive.SetDataType( c.getString( c.getColumnIndex(KEY_SHOP_DATA_TYPE)));
                    shop_archive.Setshopid( c.getString(c.getColumnIndex(KEY_SHOPID)));
                    shop_archive.Set_Blob_archive_binary( c.getBlob(c.getColumnIndex(KEY_ARCHIVE_BINARY)));
                    shop_archive_array.add(shop_archive);
                } while (c.moveToNext());
            }
            c.close();
        }
        catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        catch (SQLiteException e)
        {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        return shop_archive_array;
    }


    /**
     * Groups the whole table by strExceptField and returns one archive per distinct value. SQLite
     * chooses which row stands for each group.
     */
    public List<CSHOP_ARCHIVE> FindDistinctObjects( String strExceptField, String strKeyValue )
    {
        // Stays null only if opening the database throws before the list is created; after that,
        // errors leave an empty or partial list.
        List<CSHOP_ARCHIVE> shop_archive_array = null;
        CSHOP_ARCHIVE shop_archive;
        try {

            SQLiteDatabase db = this.getWritableDatabase();

            Cursor c = db.query( true, // distinct rows
                    TABLE_SHOP_ARCHIVE, // name of the table to query from.
                    null, // all columns
                    // selection
                    null, // null meaning we don't have WHERE clause.
                    // Arguments
                    null, //  WHERE arguments
                    strExceptField, // will group the rows based on the field we want to get the distinct items.
                    // extra
                    null, // Having
                    null, // order
                    null );
            shop_archive_array = new ArrayList<CSHOP_ARCHIVE>();

            if (c.moveToFirst())
            {
                do {
                    shop_archive = new CSHOP_ARCHIVE();
                    shop_archive.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    shop_archive.SetName(c.getString( c.getColumnIndex(KEY_SHOPID_NAME)));
                    shop_archive.SetDataType( c.getString( c.getColumnIndex(KEY_SHOP_DATA_TYPE)));
                    shop_archive.Setshopid( c.getString(c.getColumnIndex(KEY_SHOPID)));
                    // No binary is read here, so each returned archive has no blob set.
                    shop_archive_array.add(shop_archive);
                } while (c.moveToNext());
            }
            c.close();
        }
        catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        catch (SQLiteException e)
        {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        return shop_archive_array;
    }
    // deleting a single archive in the table
    public boolean RemoveObject( String clsid ) // clsid: assume clsid is unique
    {
        boolean iState = false;
        SQLiteDatabase db = this.getWritableDatabase();
        iState = db.delete(TABLE_SHOP_ARCHIVE, KEY_CLSID + "=?", new String[] { String.valueOf(clsid) } ) > 0;
        db.close();
        return iState;
    }
    // reads the matching archives; binaries not stored in the table are loaded from files
    public List<CSHOP_ARCHIVE> Get_SHOP_ARCHIVE( String key_name, String key_value, File shop_file_public, boolean cmpResponse )
    {
        List<CSHOP_ARCHIVE> shop_archive_array = new ArrayList<CSHOP_ARCHIVE>();

        SQLiteDatabase db = this.getReadableDatabase();
        try {

            String strQuery = "SELECT  * FROM " + TABLE_SHOP_ARCHIVE + " where " + key_name + "=?";

            Cursor c = db.rawQuery(strQuery, new String[] { String.valueOf(key_value) });


            // looping through all rows and adding to list
            if (c.moveToFirst()) {
                do {
                    CSHOP_ARCHIVE shop_archive = new CSHOP_ARCHIVE();
                    shop_archive.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    shop_archive.SetName(c.getString(c.getColumnIndex(KEY_SHOPID_NAME)));
                    shop_archive.SetDataType(c.getString(c.getColumnIndex(KEY_SHOP_DATA_TYPE)));
                    shop_archive.Setshopid(c.getString(c.getColumnIndex(KEY_SHOPID)));
                    byte[] bin = c.getBlob(c.getColumnIndex(KEY_ARCHIVE_BINARY));
                    // A NULL blob is read as null, which marks a binary kept outside the table or
                    // a row that never had one.
                    if (bin == null) {
                        // binary is stored in a file
                        if (shop_file_public != null) {
                            byte[] file_bin = MonkeyUtility.getInstance().GetFileBinaryData(c.getString(c.getColumnIndex(KEY_CLSID)), KEY_ARCHIVE_BINARY, shop_file_public, cmpResponse);
                            // If no file data comes back, the archive is still added to the list,
                            // but with no binary.
                            if (file_bin != null)
                                shop_archive.Set_Blob_archive_binary(file_bin);
                        }
                    } else
                        shop_archive.Set_Blob_archive_binary(bin);

                    shop_archive_array.add(shop_archive);
                } while (c.moveToNext());
            }
            c.close();
        }
        catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        catch (SQLiteException e)
        {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        return shop_archive_array;
    }

    /**
     * Scans every row in Java instead of filtering in SQL and returns the first row whose clsid
     * equals the argument, or null when none matches. Objects.equals lets a null clsid match a row
     * whose clsid is NULL. Unlike the other readers, it catches no exceptions.
     */
    public CSHOP_ARCHIVE Get_SHOP_ARCHIVE( String clsid ) // assume clsid is unique
    {
        CSHOP_ARCHIVE shop_archive;

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_SHOP_ARCHIVE + ";";

        // Cursors move to rows, and the row
        // that it is set to is called the current row. When a Cursor is first given to you,
        // it starts at position -1, which is before the first row.
        // Cursor.moveToFirst() moves you to the first row, making it the current row.

        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                if (   Objects.equals(c.getString(c.getColumnIndex(KEY_CLSID)), clsid) )
                {
                    shop_archive = new CSHOP_ARCHIVE();
                    shop_archive.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    shop_archive.SetName(c.getString(c.getColumnIndex(KEY_SHOPID_NAME)));
                    shop_archive.SetDataType(c.getString(c.getColumnIndex(KEY_SHOP_DATA_TYPE)));
                    shop_archive.Setshopid(c.getString(c.getColumnIndex(KEY_SHOPID)));
                    shop_archive.Set_Blob_archive_binary(c.getBlob(c.getColumnIndex(KEY_ARCHIVE_BINARY)));
                    // found the match
                    c.close();
                    return shop_archive;
                }
            } while (c.moveToNext());
        }
        c.close();

        return null;
    }


    /**
     * Gets the database through getReadableDatabase, which opens it again if it was closed, and
     * then closes it.
     */
    public void closeDB() {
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
     * Reads every row in table order, with blobs exactly as stored. On an error, the rows
     * collected so far are returned.
     */
    public List<CSHOP_ARCHIVE> getAllDataObjects() {
        List<CSHOP_ARCHIVE> cinevillea_aria_array = new ArrayList<CSHOP_ARCHIVE>();
        CSHOP_ARCHIVE shop_archive;
        // Select All Query
        try {

            String selectQuery = "SELECT  * FROM " + TABLE_SHOP_ARCHIVE;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor c = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (c.moveToFirst()) {
                do {
                    shop_archive = new CSHOP_ARCHIVE();
                    shop_archive.Setclsid(c.getString(c.getColumnIndex(KEY_CLSID)));
                    shop_archive.SetName(c.getString(c.getColumnIndex(KEY_SHOPID_NAME)));
                    shop_archive.SetDataType(c.getString(c.getColumnIndex(KEY_SHOP_DATA_TYPE)));
                    shop_archive.Setshopid(c.getString(c.getColumnIndex(KEY_SHOPID)));
                    shop_archive.Set_Blob_archive_binary(c.getBlob(c.getColumnIndex(KEY_ARCHIVE_BINARY)));
                    cinevillea_aria_array.add(shop_archive);
                } while (c.moveToNext());
            }
            c.close();
        }
        catch (NullPointerException e) {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        catch (SQLiteException e)
        {
            try {
                throw new IOException(e);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        return cinevillea_aria_array;
    }

}
