package com.renvolin;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CShoppingDB
{
    private static CShoppingDB m_sInstance = null;

    CSqliteProduct_Table    m_SqliteProduct_Table = null;
    private HashMap<Integer,String> m_objbiscuitscookiesImagesList = null;



    private ArrayList<String> m_array_spinner_biscuits_cookies = null;


    /**
     * Falls back to "biscuits" when no image map is loaded or the index has no entry.
     */
    public String GetBiscuitCookieImageName(int index)
    {
        String       filename = new String("biscuits");
        if( m_objbiscuitscookiesImagesList != null && !m_objbiscuitscookiesImagesList.isEmpty() )
        {
            if(  this.m_objbiscuitscookiesImagesList.containsKey(index))
            {
                filename = m_objbiscuitscookiesImagesList.get(index);
            }
        }

        return filename;
    }

    /**
     * Fills the list once and returns the same list object on later calls, so changes a caller
     * makes to it are seen by every later caller.
     */
    public ArrayList<String> GetBiscuitsCookiesItemsList()
    {
        // A list that exists but is empty is refilled in place rather than replaced.
        if(this.m_array_spinner_biscuits_cookies != null && this.m_array_spinner_biscuits_cookies.size() > 0)
        {
            return this.m_array_spinner_biscuits_cookies;
        }

        if( this.m_array_spinner_biscuits_cookies == null )
        {
            this.m_array_spinner_biscuits_cookies = new ArrayList<String>();
        }

        // Britannia
        this.m_array_spinner_biscuits_cookies.add("Britannia NutriChoice Hi-Fibre Digestive Biscuits");

        this.m_array_spinner_biscuits_cookies.add("Britannia Marie Gold Biscuits");

        this.m_array_spinner_biscuits_cookies.add("Britannia Bourbon The Original Cream Biscuits");

        this.m_array_spinner_biscuits_cookies.add("Britannia Vita Marie Gold Biscuits");

        this.m_array_spinner_biscuits_cookies.add("Britannia Pure Magic Chocolush Cookies");

        this.m_array_spinner_biscuits_cookies.add("Britannia Good Day Cashew Cookies ");

        this.m_array_spinner_biscuits_cookies.add("Britannia 50-50 Maska Chaska Biscuits");

        this.m_array_spinner_biscuits_cookies.add("Britannia Nice Time Coconut Biscuits");

        this.m_array_spinner_biscuits_cookies.add("Britannia Treat Burst Choco Creme Fill Cookies");

        this.m_array_spinner_biscuits_cookies.add("Britannia 50-50 Sweet & Salty Biscuits ");

        this.m_array_spinner_biscuits_cookies.add("Britannia Classic Little Hearts Biscuits ");

        this.m_array_spinner_biscuits_cookies.add("Britannia Tiger Krunch Chocochips Biscuits ");

        this.m_array_spinner_biscuits_cookies.add("Britannia Good Day Butter Cookies ");

        this.m_array_spinner_biscuits_cookies.add("Britannia Milk Bikis Biscuits ");

        //  Parle
        this.m_array_spinner_biscuits_cookies.add("Parle  hide & seek chocolate cookies");
        this.m_array_spinner_biscuits_cookies.add("Parle  hide & seek choco rolls");
        this.m_array_spinner_biscuits_cookies.add("Parle  milano centre filled choco cookies");
        this.m_array_spinner_biscuits_cookies.add("Parle-G Original Glucose Biscuits");
        this.m_array_spinner_biscuits_cookies.add("Parle Monaco Classic Cheeslings");
        this.m_array_spinner_biscuits_cookies.add("Parle Monaco Salted Biscuits ");
        this.m_array_spinner_biscuits_cookies.add("Parle Krack Jack Crackers");
        this.m_array_spinner_biscuits_cookies.add("Parle Fab Bourbon Chocolate Cream Biscuits");
        this.m_array_spinner_biscuits_cookies.add("Parle Fab Jam-In Cream Biscuits");
        this.m_array_spinner_biscuits_cookies.add("Parle Hide & Seek Caffe Mocha Cookies");
        this.m_array_spinner_biscuits_cookies.add("Parle Fab Jam In Strawberry Cream Biscuits");
        this.m_array_spinner_biscuits_cookies.add("Parle Hide & Seek Vanilla Black Bourbon");
        this.m_array_spinner_biscuits_cookies.add("Parle Fab Jam In Orange Cream Biscuits");

//  Sunfeast
        this.m_array_spinner_biscuits_cookies.add("Sunfeast Marie Light Rich Taste Biscuits ");

        this.m_array_spinner_biscuits_cookies.add("Sunfeast Mom's Magic Cashew & Almond Biscuits");

        this.m_array_spinner_biscuits_cookies.add("Sunfeast Dark Fantasy Choco Fill Cookies");

        this.m_array_spinner_biscuits_cookies.add("Sunfeast Dark Fantasy Bourbon Biscuits ");

        //  Cadbury
        this.m_array_spinner_biscuits_cookies.add("Cadbury Oreo Original Vanilla Creme Biscuits");

        this.m_array_spinner_biscuits_cookies.add("Cadbury  Oreo Chocolate Creme Biscuits");

        this.m_array_spinner_biscuits_cookies.add("Cadbury Chocobakes Choc-Filled Cookies");

        this.m_array_spinner_biscuits_cookies.add("Cadbury Bournvita Chocolate Biscuits");

        this.m_array_spinner_biscuits_cookies.add("Cadbury Oreo Cadbury Dipped Cookies ");

        this.m_array_spinner_biscuits_cookies.add("Cadbury Chocobakes Choc Layered Cake");

        this.m_array_spinner_biscuits_cookies.add("Sugarless Bliss Sugar Free Digestive Chocolate & Black Currant Cookies");
        this.m_array_spinner_biscuits_cookies.add("Sugarless Bliss Sugar Free Digestive Natural Ginger & Cinnamon Cookies");
        this.m_array_spinner_biscuits_cookies.add("Sugarless Bliss Sugar Free & Digestive Vanilla Butter Cookies ");

//  Unibic

        this.m_array_spinner_biscuits_cookies.add("Unibic Fruit & Nut Cookies");

        this.m_array_spinner_biscuits_cookies.add("Unibic Choco Chip Cookies");

        //  DUKES
        this.m_array_spinner_biscuits_cookies.add("Dukes Waffy Choco Wafer Rolls");
        this.m_array_spinner_biscuits_cookies.add("Dukes Waffy Strawberry Wafer Rolls");
        this.m_array_spinner_biscuits_cookies.add("Dukes Waffy Vanilla Wafer Biscuits");

        this.m_array_spinner_biscuits_cookies.add("Dukes Bourbon Premium Sandwich Biscuits ");
        this.m_array_spinner_biscuits_cookies.add("Dukes Nice Sugar Sprinkled Coconut Biscuits");
        this.m_array_spinner_biscuits_cookies.add("Dukes Waffy Kulfi Wafer Rolls");
        this.m_array_spinner_biscuits_cookies.add("Dukes Waffy Chocolate Wafers");
        this.m_array_spinner_biscuits_cookies.add("Dukes Waffy Strawberry Wafers");

        this.m_array_spinner_biscuits_cookies.add("Dukes Ranch Crackers ");

        // "Other" is added last, after every named product.
        this.m_array_spinner_biscuits_cookies.add("Other");

        return this.m_array_spinner_biscuits_cookies;
    }

    /**
     * Synchronized so that only one instance is created across threads. The application context is
     * passed so the instance does not keep an Activity alive. dbname takes effect only on the
     * first call; later calls return the existing instance whatever name they pass.
     */
    public static synchronized CShoppingDB getInstance( Context context,String dbname) {
        if (m_sInstance == null) {
        m_sInstance = new CShoppingDB(context.getApplicationContext() ,dbname);
    }
        return m_sInstance;
    }

    private class GetJSONTask extends AsyncTask<String, Integer, Map<String, String>>
    {
        int   noOfURLs=0;
        private Map<String, String> m_objItemJSONList = null;
        public GetJSONTask()
        {
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // The map is created on the UI thread before doInBackground runs, so a fresh map is
            // used on each execution.
            m_objItemJSONList = new HashMap<String, String>();
        }
        /**
         * Reads the stream to its end in 1024-byte chunks. A null stream gives "". On a read
         * error, the text gathered so far is returned.
         */
        private String GetJsonData( BufferedInputStream input)
        {
            byte data[] = new byte[1024];
            String result="";
            if(input != null)
            {
                try
                {
                    int count = 0;
                    while ((count = input.read(data)) != -1)
                    {
                        result+= (new String(data,0,count));
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return result;
        }
        @Override
        protected Map<String, String> doInBackground(String... URLs)
        {
            BufferedInputStream inputStream=null;


            noOfURLs = URLs.length;
            for (int i = 0; i < URLs.length; i++)
            {
                   inputStream = downloadImage(URLs[i]);
                if (inputStream != null)
                {
                    // Keyed by URL, so a URL passed twice is stored once and counts as one
                    // response in onPostExecute.
                    m_objItemJSONList.put(URLs[i], (GetJsonData(inputStream)));
                }
            }
            return m_objItemJSONList;
        }
        // Get the BufferedInputStream object given a URL
        private BufferedInputStream downloadImage(String URL)
        {
            BufferedInputStream in = null;

            try {
                URL url = new URL(URL);
                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();

                InputStream inputStream = urlConnection.getInputStream();

                in = new BufferedInputStream(inputStream);

            } catch (IOException e) {
                e.printStackTrace();
            }

            return in;
        }
        @Override
        protected void onPostExecute(Map<String, String> ob)
        {

            JSONObject  myJSONObj;
            // Branch on how many responses were read, not how many URLs were passed: failed URLs
            // never enter the map. For example, two URLs with one unreachable give a size of 1 and
            // take the "updateitems" path.
            if(ob.size() == 1)
            {
                // Iterates the task's own map, which is the same object doInBackground returned as
                // ob.
                for (Map.Entry<String, String> entry : m_objItemJSONList.entrySet())
                {
                    String value = entry.getValue();
                    try {
                        myJSONObj = new JSONObject(value);
                        JSONArray jsonArray = myJSONObj.optJSONArray("updateitems");
                        for(int jsonIndex=0; jsonIndex<jsonArray.length(); jsonIndex++)
                        {
                            JSONObject product = jsonArray.getJSONObject(jsonIndex);

                            // Looks up by product code, so only codes not yet stored are inserted.
                            // Existing rows keep their old title, summary, unit and image.
                            CProduct_Table p = m_SqliteProduct_Table.Get_Product_Table("Product_Table_PCODE",product.optString("TYPECODE"));
                            if( p==null)
                            {
                                p = new CProduct_Table();
                                p.Setpcode(product.optString("TYPECODE"));
                                p.Settitle(product.optString("TYPENAME"));
                                p.Setsummary(product.optString("DISPLAYNAME"));
                                p.Setunit(product.optString("TYPESTATUS"));
                                // Every row from this single-response path is tagged with the
                                // fixed type "updateitems", whatever the source URL.
                                p.Setptype("updateitems");
                                p.Set_Blob_image(Base64.decode(product.optString("IMAGE_BASE64"), Base64.DEFAULT));
                                m_SqliteProduct_Table.AddNew_Product_Table(p);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Only the first entry is processed; the map holds exactly one here anyway.
                    break;
                }
            }
            else
            {
                try {
                    for (Map.Entry<String, String> entry : m_objItemJSONList.entrySet())
                    {
                        String value = entry.getValue();
                        myJSONObj = new JSONObject(value);
                        Iterator<String> json_keys = myJSONObj.keys();
                        while(json_keys.hasNext())
                        {
                            String             key =json_keys.next();
                            // Empty keys are skipped, and so are keys whose value is not a JSON
                            // array (optJSONArray gives null).
                            if( key.length() > 0 && m_SqliteProduct_Table != null )
                            {
                                JSONArray jsonArray = myJSONObj.optJSONArray(key);
                                if( m_SqliteProduct_Table != null && jsonArray != null)
                                {
                                    m_SqliteProduct_Table.AddRecords(jsonArray,key);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }
    }
}
