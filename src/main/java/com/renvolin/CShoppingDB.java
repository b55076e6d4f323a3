/*
 * Serves as the app's product catalogue. One shared instance from getInstance wraps two
 * SQLite-backed tables, one for products and one for groups, and answers lookups by title, group
 * code or product type. Per-category spinner lists are built lazily, one from the product table
 * and the rest from fixed names, and are cached in fields so later calls reuse them. Where a
 * category keeps image or web-link maps, those maps are keyed by an item's position in its list,
 * so the order of names fixes the keys. DoItemsOnlineUpdate starts a background task that fetches
 * each given URL; on the UI thread it then parses the JSON and writes new products into the
 * product table.
 */
package com.renvolin;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance keeps its two table helpers for its whole life. Every list and map field starts null
 * and is only filled when a getter first needs it.
 */
public class CShoppingDB 
{
	/**
	 * Created on the first getInstance call from the application context, then returned by every
	 * later call.
	 */
	private static CShoppingDB m_sInstance = null;

	/**Database variables{{*/
	CSqliteProduct_Table m_SqliteProduct_Table=null;
	/**
	 * Both helpers are created in the constructor. They are used by the lookup methods below and
	 * by the update task's onPostExecute, which writes through the product table on the UI thread.
	 */
	CSqliteGroup_Table m_SqliteGroup_Table=null;	
	/**}}*/
	
	private URL m_ImageDownLoad_URL;

	/**
	 * Set by SetOther and read by GetOther. It starts as an empty string, so GetOther returns null
	 * only if null was passed to SetOther.
	 */
	private String m_str_Other = "";
	private ArrayList<String> m_array_country_list = null;

	/**
	 * For a category, the fields below can hold up to three parallel structures: a spinner list of
	 * names, a map from a name's index in that list to an image resource name, and a map from that
	 * index to a web link. The image and link getters treat a null map the same as a missing key.
	 */
	private HashMap<Integer, String> m_objdetergentImagesList = null;
	private ArrayList<String> m_array_spinner_detergent = null;
	private HashMap<Integer, String> m_objdetergentWebList = null;
	private HashMap<Integer, String> m_objstaplesImagesList = null;
	private ArrayList<String> m_array_spinner_staples = null;
	private HashMap<Integer, String> m_objstaplesWebList = null;
	private HashMap<Integer, String> m_objfruitsImageList = null;
	private ArrayList<String> m_array_spinner_fruits = null;
	private HashMap<Integer, String> m_objvegetableImagesList = null;
	private ArrayList<String> m_array_spinner_vegetable = null;
	private HashMap<Integer, String> m_objDairyImagesList = null;
	private ArrayList<String> m_array_spinner_Dairy = null;
	private HashMap<Integer, String> m_objDairyWebList = null;
	private HashMap<Integer, String> m_objTeaCoffeeImagesList = null;
	private ArrayList<String> m_array_spinner_Tea_Coffee = null;
	private HashMap<Integer, String> m_objTeaCoffeeWebList = null;
	private HashMap<Integer, String> m_objbreadbunsImagesList = null;
	private ArrayList<String> m_array_spinner_breadbuns = null;
	private HashMap<Integer, String> m_objbreadbunsWebList = null;
	private HashMap<Integer, String> m_objbiscuitscookiesImagesList = null;
	private ArrayList<String> m_array_spinner_biscuits_cookies = null;
	private HashMap<Integer, String> m_objbiscuitscookiesWebList = null;
	private HashMap<Integer, String> m_objMedicineImagesList = null;
	private ArrayList<String> m_array_spinner_Medicine = null;
	private HashMap<Integer, String> m_objMedicineWebList = null;
	private HashMap<Integer, String> m_objSnacksNamkeenImagesList = null;
	private ArrayList<String> m_array_spinner_Namkeen_wafers = null;
	private HashMap<Integer, String> m_objSnacksNamkeenWebList = null;
	
	/**
	 * Holds the most recently created update task. Each DoItemsOnlineUpdate call replaces it,
	 * because an AsyncTask instance can be executed only once.
	 */
	private AsyncTask<String, Integer, Map<String, String>> m_JsonDownLoad_JSON = null;
	
	/**
	 * Builds the product and group table helpers from the given context. getInstance passes the
	 * application context here.
	 */
	public CShoppingDB(Context con, String dbname)
    {   
		m_SqliteProduct_Table = new CSqliteProduct_Table(con);
		
		m_SqliteGroup_Table = new CSqliteGroup_Table(con);
    }
    
  /**
   * Copies the URL list into an array because AsyncTask.execute takes varargs, then starts the
   * download on a worker thread and returns at once. Tables change only later, in
   * GetJSONTask.onPostExecute. With a null list, a task is still created and stored but is never
   * executed.
   */
  public void DoItemsOnlineUpdate(ArrayList<String> JSON_URLs)
	{
		m_JsonDownLoad_JSON = new GetJSONTask();
		if(JSON_URLs != null)
		{
			String [] the_json_urls = new String[JSON_URLs.size()];
			
			for( int i = 0; i < JSON_URLs.size(); i++ )
			{
				the_json_urls[i] = JSON_URLs.get(i);
			}
			
			m_JsonDownLoad_JSON.execute(the_json_urls);
		}
	}
	  
  /**
   * Parses the string into a URL and also keeps it in m_ImageDownLoad_URL. A malformed string
   * prints a stack trace and returns null, and the field keeps whatever value it last held
   * successfully.
   */
  protected URL stringToURL(String urlString)
	{
		try 
		{
			m_ImageDownLoad_URL = new URL(urlString);
			return m_ImageDownLoad_URL;
		} catch (MalformedURLException e) 
		{
			e.printStackTrace();
		}
		return null;
  }
	  
	  /**
	   * Collects group names in the order the group table returns them. When the table has no
	   * groups, the result is null rather than an empty list, so callers must check for null
	   * before iterating.
	   */
	  public ArrayList<String> Get_item_types()
	  {
		List<CGroup_Table> groups_list = m_SqliteGroup_Table.getAllDataObjects();
		
		ArrayList<String> groups_list_strings  = null;
		
		Iterator<CGroup_Table> it = null;
		
		if( groups_list.size() > 0 )
		{
			groups_list_strings = new ArrayList<String>();
			
	        it = groups_list.iterator();
    	   
	        while (it.hasNext()) 
	        {
	            CGroup_Table obj = it.next();
	            
	            groups_list_strings.add(obj.Getgroup_name());
	        }
	        return groups_list_strings;
		}
		return null;
	  }
	    	  
	  /**
	   * Looks up products by exact title and stops at the first one whose image location is
	   * non-null, returning that product's website. The strings "None" and "NONE" become null,
	   * while other spellings such as "none" are returned as they are. If no product matches, or
	   * none has an image location, the result is null. Products after the first one with an image
	   * are never examined.
	   */
	  public String GetProductWebLink( String title)
	  {
		  List<CProduct_Table> products_list = m_SqliteProduct_Table.getAllDataObjects("Product_Table_TITLE", title );
		  
			if(products_list != null && products_list.size() > 0 )
			{
				Iterator<CProduct_Table> it = products_list.iterator();
				
				   while (it.hasNext()) 
				   {
					   CProduct_Table obj = it.next();
					   
					   if( obj.Gethttp_image_loc() != null )
					   {
						   String website = obj.Gethttp_website();
						   
						   if( website.compareTo("None") == 0 )
						   {	return null;	}
						   else if(website.compareTo("NONE") == 0)
						   {	return null;	}
						   else
						   {	return website;	}
					   }
				   }
			}
			return null;
	  }

	  /**
	   * Returns the image bytes stored with the product of the given title, or null when there is
	   * no such product or it has no image.
	   */
	  public byte[] GetDBImageBinary(String title)
	  {
		  CProduct_Table product = m_SqliteProduct_Table.Get_Product_Table("Product_Table_TITLE", title);
		  // A title with no matching row returns null instead of throwing; a row without an image
		  // returns whatever Get_Blob_image holds.
		  return product == null ? null : product.Get_Blob_image();
	  }


	/**Methods {{*/

	public ArrayList<String> Get_item_name(String a_str_title)
	{
		/**Fetch groups from Group_Table on group code{{*/
		List<CGroup_Table> l_obj_Group_Table= m_SqliteGroup_Table.getAllDataObjects("Group_Table_GROUP_CODE", a_str_title);

		// The argument is matched against group codes. Each matching group's code is then used as
		// a product type to gather product titles. The result is null only when no group matches;
		// it can still be empty when the matching groups have no products.
		if(l_obj_Group_Table.size()>0)
		{
			ArrayList<String> l_array_spinner=new ArrayList<String>();
			// Titles are appended group by group, in the order the tables return them, and no step
			// removes repeated names.
			for(CGroup_Table l_obj_temp:l_obj_Group_Table)
			{
				/**Fetch item name from Product_Table on group code{{*/
				List<CProduct_Table> l_obj_Product_Table= m_SqliteProduct_Table.getAllDataObjects("Product_Table_PTYPE", l_obj_temp.Getgroup_code());
				/**}}*/
				for(CProduct_Table l_obj_temp2:l_obj_Product_Table)
				{
					l_array_spinner.add(l_obj_temp2.Gettitle());
				}
			}
			return l_array_spinner;
		}
		else
		{
			return null;	
		}
	}

	/**
	 * Treats the argument as a product type and fetches its products sorted by title, ascending.
	 * Each product's clsid is stored under the map's current size, so keys run 0, 1, 2, … in
	 * sorted order; three products give keys 0, 1 and 2. A query that finds no products leaves the
	 * map empty, but it is never null.
	 */
	public HashMap<Integer, String> Get_item_Cost_Vat_Discount(String a_str_item_title)
	{
		HashMap<Integer, String> array_item_name = new HashMap<Integer, String>();

		List<CProduct_Table> l_obj_Product_Table= m_SqliteProduct_Table.getAllDataObjects("Product_Table_PTYPE", a_str_item_title,"Product_Table_TITLE","ASC");
		for(CProduct_Table l_obj_temp:l_obj_Product_Table)
		{	
			array_item_name.put(array_item_name.size(),l_obj_temp.Getclsid());
		}
		return array_item_name;
	}

	/**
	 * Returns the image name stored for this index, or the default "detergent" when the map is
	 * null, empty or lacks the key. The other image getters follow the same rule, each with its
	 * own default.
	 */
	public String GetdetergentImageName(int a_int_Product_Table_clsid)
	{
		String l_str_ImageName="detergent";

		if(m_objdetergentImagesList!=null && !m_objdetergentImagesList.isEmpty() && m_objdetergentImagesList.containsKey(a_int_Product_Table_clsid))
		{
			l_str_ImageName=m_objdetergentImagesList.get(a_int_Product_Table_clsid);
		}
		return l_str_ImageName;
	}	

	/**
	 * Builds the list once from products whose type is "detergent" and caches it. The null check
	 * alone decides whether to rebuild, so an empty result is cached too and later calls return it
	 * without querying again.
	 */
	public ArrayList<String> GetdetergentItemsList()
	{
		if(m_array_spinner_detergent==null)
		{
			List<CProduct_Table> l_obj_Product_Table= m_SqliteProduct_Table.getAllDataObjects("Product_Table_PTYPE", "detergent");
			m_array_spinner_detergent=new ArrayList<String>();
			for(CProduct_Table l_obj_temp:l_obj_Product_Table)
			{
				m_array_spinner_detergent.add(l_obj_temp.Gettitle());
			}
		}
		return m_array_spinner_detergent;
	}
	/**
	 * The index is a position in the list from GetSnacksNamkeenItemsList. The default here is
	 * "snacks_namkeen".
	 */
	public String GetSnacksNamkeenImageName(int a_int_Product_Table_clsid)
	{
		String l_str_ImageName="snacks_namkeen";

		if(m_objSnacksNamkeenImagesList!=null && !m_objSnacksNamkeenImagesList.isEmpty() && m_objSnacksNamkeenImagesList.containsKey(a_int_Product_Table_clsid))
		{
			l_str_ImageName=m_objSnacksNamkeenImagesList.get(a_int_Product_Table_clsid);
		}
		return l_str_ImageName;
	}		

	/**
	 * Fills the list with fixed names on the first call, then returns the same cached object.
	 * Callers that change the returned list change the cached one.
	 */
	public ArrayList<String> GetSnacksNamkeenItemsList()
	{
		/**Return the list as it is if already filled{{*/
		if(m_array_spinner_Namkeen_wafers!=null && m_array_spinner_Namkeen_wafers.size()>0)
			return m_array_spinner_Namkeen_wafers;

		// Reached with a null field on the first call, or with an empty list if one was stored
		// earlier; in both cases the names below are appended exactly once.
		if(m_array_spinner_Namkeen_wafers==null)
			m_array_spinner_Namkeen_wafers=new ArrayList<String>();

		/**Wafers{{*/
		m_array_spinner_Namkeen_wafers.add("Parle's Cream n' Onion Wafers");
		// Trailing spaces here and in other names are part of the stored string, so an exact-text
		// lookup such as getItemPos must include them.
		m_array_spinner_Namkeen_wafers.add("Parle Wafers Tangy Tomato Potato Chips ");
		m_array_spinner_Namkeen_wafers.add("Parle Khatta Meetha Mixtur");
		m_array_spinner_Namkeen_wafers.add("Parle Aloo Bhujia ");
		m_array_spinner_Namkeen_wafers.add("Parle Wafers - Classic Salted ");
		m_array_spinner_Namkeen_wafers.add("Parle Wafers - Tangy Tomato");
		m_array_spinner_Namkeen_wafers.add("Parle Namkeen Moong Dal");
		m_array_spinner_Namkeen_wafers.add("Lays American Style Cream & Onion Chips");
		m_array_spinner_Namkeen_wafers.add("Lays Classic Salted Chips");
		m_array_spinner_Namkeen_wafers.add("Lay's India's Magic Masala Chips ");
		m_array_spinner_Namkeen_wafers.add("Lay's Spanish Tomato Tango Chips ");
		m_array_spinner_Namkeen_wafers.add("Bingo Yumitos Chilli Sprinkled Potato Chips ");
		m_array_spinner_Namkeen_wafers.add("Bingo Yumitos Salt Sprinkled Potato Chips");
		m_array_spinner_Namkeen_wafers.add("Bingo Tedhe Medhe");
		m_array_spinner_Namkeen_wafers.add("Bingo Yumitos Chilli Sprinkled Chips ");
		m_array_spinner_Namkeen_wafers.add("Bingo Mad Angles - Tomato Madness Chips ");
		m_array_spinner_Namkeen_wafers.add("Bingo Salt Sprinkled Potato Chips");
		m_array_spinner_Namkeen_wafers.add("Bingo Cream and Onion Potato Chips ");
		m_array_spinner_Namkeen_wafers.add("Bingo Mad Angles Nachos ");
		m_array_spinner_Namkeen_wafers.add("Bingo Mad Angles Very Peri Peri Chips ");
		m_array_spinner_Namkeen_wafers.add("Too Yumm! Rings Tomato Twist Chips");
		m_array_spinner_Namkeen_wafers.add("Too Yumm! Dahi Papdi Chaat Multigrain Chips ");
		m_array_spinner_Namkeen_wafers.add("Too Yumm! Karare Chilli Achari Chips");
		m_array_spinner_Namkeen_wafers.add("Too Yumm! Sour Cream and Onion Veggie Stix");
		m_array_spinner_Namkeen_wafers.add("Too Yumm! Karare Munchy Masala Chips");
		m_array_spinner_Namkeen_wafers.add("Too Yumm! Karare Noodle Masala Chips");
		m_array_spinner_Namkeen_wafers.add("Too Yumm! Veggie Stix Chilly Chataka Chips");
		m_array_spinner_Namkeen_wafers.add("Too Yumm! Veggie Stix Sour Cream n Onion Chips ");
		m_array_spinner_Namkeen_wafers.add("Too Yumm! Chili Chataka Veggie Stix ");
		/**}}*/
		/**Namkeen{{*/
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur Bhujia Sev ");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur Mixture ");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur Mini Bhakharwadi ");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur Panchratan Mixture");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur Moong Dal ");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur Aloo Bhujia");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur Lite Chiwda ");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur Salted Peanuts");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur Boondi ");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur Khatta Meetha");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur All In One Namkeen Mixture");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur Tasty Nuts ");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Nagpur Chatpata Dal ");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Soya Sticks");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Navratan Mixture ");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Mixture ");
		m_array_spinner_Namkeen_wafers.add("Haldiram's Cornflakes Mixture");
		/**}}*/
		/**Popcorn{{*/
		m_array_spinner_Namkeen_wafers.add("Act II Classic Salted Instant Popcorn");
		m_array_spinner_Namkeen_wafers.add("Act II Butter Delite Instant Popcorn");
		m_array_spinner_Namkeen_wafers.add("Act II Golden Sizzle Instant Popcorn");
		m_array_spinner_Namkeen_wafers.add("Act II Jalapeno Nachoz");
		m_array_spinner_Namkeen_wafers.add("Act II Tomato Chilli Instant Popcorn");
		/**}}*/
		/**Snack Food Mix{{*/
		m_array_spinner_Namkeen_wafers.add("Kurkure Masala Munch ");
		m_array_spinner_Namkeen_wafers.add("KURKURE Puffcorn Yummy Cheese");
		/**}}*/
		/**Bhujia{{*/
		m_array_spinner_Namkeen_wafers.add("Balaji Aloo Sev ");
		/**}}*/
		/**Namkeen{{*/
		m_array_spinner_Namkeen_wafers.add("Bikaji Bikaneri Bhujia");
		m_array_spinner_Namkeen_wafers.add("Bikaji Moong Dal ");
		m_array_spinner_Namkeen_wafers.add("Bikaji Tana Bana Khatta Meetha");
		m_array_spinner_Namkeen_wafers.add("Bikaji Sub Kuch Navratan Mixture ");
		m_array_spinner_Namkeen_wafers.add("Bikaji Tana Tan Aloo Bhujia ");
		m_array_spinner_Namkeen_wafers.add("Bikaji Kolkata Jhaal Chanachur");
		m_array_spinner_Namkeen_wafers.add("Bikaji Masala Munch Soya Sticks ");
		m_array_spinner_Namkeen_wafers.add("Bikaji Nut Cracker ");
		m_array_spinner_Namkeen_wafers.add("Bikaji Salted Peanuts ");
		m_array_spinner_Namkeen_wafers.add("Bikaji Sab Kuch ");
		m_array_spinner_Namkeen_wafers.add("Bikaji Ratlami Chatpati Sev Bhujia");
		m_array_spinner_Namkeen_wafers.add("Bikaji Kuch Kuch All in One Namkeen");
		m_array_spinner_Namkeen_wafers.add("Bikaji Aloo Lachha ");
		/**}}*/
		return m_array_spinner_Namkeen_wafers;
	}
	
	/**
	 * Stores the value as it is, null included; GetOther returns it unchanged.
	 */
	public void SetOther(String a_str_other)
	{
		m_str_Other = a_str_other;
	}
	
	public String GetOther()
	{
		return m_str_Other;
	}
	
	
	/**
	 * Returns "tea_coffee" unless the tea and coffee image map holds this index.
	 */
	public String GetTeaCoffeeImageName(int a_int_Product_Table_clsid)
	{
		String l_str_ImageName="tea_coffee";

		/*Check if image name list is not null*/
		if(m_objTeaCoffeeImagesList!=null && !m_objTeaCoffeeImagesList.isEmpty() && m_objTeaCoffeeImagesList.containsKey(a_int_Product_Table_clsid))
		{
			/*Get image name from image list for specific item*/
			l_str_ImageName=m_objTeaCoffeeImagesList.get(a_int_Product_Table_clsid);
		}
		return l_str_ImageName;
	}


	/**
	 * Same rule as the other image getters, with "staples" as the default.
	 */
	public String GetStaplesImageName(int a_int_Product_Table_clsid)
	{
		String l_str_ImageName="staples";

		if(m_objstaplesImagesList!=null && !m_objstaplesImagesList.isEmpty() && m_objstaplesImagesList.containsKey(a_int_Product_Table_clsid))
		{
			l_str_ImageName=m_objstaplesImagesList.get(a_int_Product_Table_clsid);
		}
		return l_str_ImageName;
	}


	/**
	 * Uses the same fill-once caching as the other fixed lists. The list ends with 42 names: 3
	 * flattened-rice entries, 22 rice varieties and 17 pulses and others. That puts "Other" last,
	 * at index 41, which is the list size minus one.
	 */
	public ArrayList<String> GetStaplesItemsList()
	{
		
		if(m_array_spinner_staples!=null && m_array_spinner_staples.size()>0)
			return m_array_spinner_staples;

		if(m_array_spinner_staples==null)
			m_array_spinner_staples=new ArrayList<String>();

		/**RICE{{*/
		m_array_spinner_staples.add("Tata Sampann White Poha");
		m_array_spinner_staples.add("Paper Poha");
		m_array_spinner_staples.add("Thick poha");
		
		m_array_spinner_staples.add("Ambemohar Rice");
		m_array_spinner_staples.add("Bamboo Rice");
		// The leading space is kept in the stored name, so an exact match must include it.
		m_array_spinner_staples.add(" Basmati Rice");
		m_array_spinner_staples.add("Dubraj Rice");
		m_array_spinner_staples.add("Gobindobhog Rice");
		m_array_spinner_staples.add("HMT Kolam Rice");
		m_array_spinner_staples.add("Indrayani Rice");
		m_array_spinner_staples.add("Jeera Samba/Seeraga Samba Rice");
		m_array_spinner_staples.add("Mappillai Samba Rice");
		m_array_spinner_staples.add("Mogra Rice");
		m_array_spinner_staples.add("Molakolukulu Rice");
		m_array_spinner_staples.add("Palakkadan Matta Rice");
		m_array_spinner_staples.add("Parmal Rice");
		m_array_spinner_staples.add("Ponni Rice");
		m_array_spinner_staples.add("Pusa Basmati Rice");
		m_array_spinner_staples.add("Sharbati Rice");
		m_array_spinner_staples.add("Sona Masuri Rice");
		m_array_spinner_staples.add("Surti Kolam Rice");
		m_array_spinner_staples.add("Tulaipanji Rice");
		m_array_spinner_staples.add("Wada Kolam Rice");
		m_array_spinner_staples.add("Jasmine Rice");
		m_array_spinner_staples.add("Parboiled rice");
		
		m_array_spinner_staples.add("Moong Dal");
		m_array_spinner_staples.add("Urad Dal");
		m_array_spinner_staples.add("Kabuli Chana Dal");
		m_array_spinner_staples.add("Moth Bean Dal");
		m_array_spinner_staples.add("Plain Tur / Arhar Dal");
		m_array_spinner_staples.add("Plain Masoor Dal Dal");
		m_array_spinner_staples.add("Soya Wadi ");
		m_array_spinner_staples.add("Loose Chana Dal");
		m_array_spinner_staples.add("Fortune Soya Wadi");
		m_array_spinner_staples.add("Brown Chana Dal");
		m_array_spinner_staples.add("Peanuts");
		m_array_spinner_staples.add("Roasted Chana Dal");
		m_array_spinner_staples.add("Plain Chana Dal");
		m_array_spinner_staples.add("Mix Dal");		
		m_array_spinner_staples.add("Red Lobia Dal");
		m_array_spinner_staples.add("Rajma Dal");
		m_array_spinner_staples.add("Other");
		
		return m_array_spinner_staples;
	}

	/**
	 * The index refers to a fruit list position; "fruits" is returned when the fruit image map has
	 * no entry for it.
	 */
	public String GetFruitImageName(int a_int_Product_Table_clsid)
	{
		String l_str_ImageName="fruits";

		if(m_objfruitsImageList!=null && !m_objfruitsImageList.isEmpty() && m_objfruitsImageList.containsKey(a_int_Product_Table_clsid))
		{
			l_str_ImageName=m_objfruitsImageList.get(a_int_Product_Table_clsid);
		}
		return l_str_ImageName;
	}
	
	/**}}*/


    public String GetBreadBunsImageName(int nIndex) {
        // nIndex is a position in the list from GetBreadBunsItemsList. The image map is filled
        // only by that getter, so every index gives "bread_buns" until that getter has run.
        String strImageName = "bread_buns";
        if (m_objbreadbunsImagesList != null && !m_objbreadbunsImagesList.isEmpty()) {
            if (m_objbreadbunsImagesList.containsKey(nIndex))
                strImageName = m_objbreadbunsImagesList.get(nIndex);
        }
        return strImageName;
    }

    /**
     * Builds the fixed bread list once, then the image and web-link maps keyed by positions looked
     * up in that list. The maps are built after every name is added, because their keys come from
     * indexOf on the finished list. For example, the second name added gets key 1, and the
     * nineteenth gets key 18.
     */
    public ArrayList<String> GetBreadBunsItemsList() {
        if (m_array_spinner_breadbuns != null && m_array_spinner_breadbuns.size() > 0)
            return m_array_spinner_breadbuns;

        if (m_array_spinner_breadbuns == null)
            m_array_spinner_breadbuns = new ArrayList<String>();

        m_array_spinner_breadbuns.add("Modern Bakers Loaf Milk Bread");
        m_array_spinner_breadbuns.add("Modern Premium Bread");
        m_array_spinner_breadbuns.add("Modern Hi-Fiber White Bread");
        m_array_spinner_breadbuns.add("Modern Bakers Loaf (Bread)");
        m_array_spinner_breadbuns.add("Modern Garlic Bread");
        m_array_spinner_breadbuns.add("Modern pro wellness");
        m_array_spinner_breadbuns.add("Modern Oats Honey");
        m_array_spinner_breadbuns.add("Modern Ragi Oats Bread");
        m_array_spinner_breadbuns.add("Modern Fruity Bread");
        m_array_spinner_breadbuns.add("Modern Multigrain Bread");
        m_array_spinner_breadbuns.add("Modern Family Special Bread");
        m_array_spinner_breadbuns.add("Modern Hi Fibre Brown Bread");
        m_array_spinner_breadbuns.add("Modern Milk Plus Bread");
        m_array_spinner_breadbuns.add("Modern Atta Shakti Bread");
        m_array_spinner_breadbuns.add("Modern Oats & Flax Bread");
        m_array_spinner_breadbuns.add("Modern Sandwich Supreme Bread");
        m_array_spinner_breadbuns.add("Modern 100% Whole Wheat Bread");
        m_array_spinner_breadbuns.add("Modern Enriched Sweet Bread");
        m_array_spinner_breadbuns.add("Britannia Atta Kulcha");
        m_array_spinner_breadbuns.add("Britannia Multi-Grain Bread");
        m_array_spinner_breadbuns.add("Britannia 100% Whole Wheat Bread");
        m_array_spinner_breadbuns.add("Britannia Honey Oats Bread");
        m_array_spinner_breadbuns.add("Britannia Multi Fiber Bread");
        m_array_spinner_breadbuns.add("Britannia Atta Bread");
        m_array_spinner_breadbuns.add("Britannia Vitamin Enriched Bread");
        m_array_spinner_breadbuns.add("Britannia Healthy Slice Bread");
        m_array_spinner_breadbuns.add("Britannia Popular Bread");
        m_array_spinner_breadbuns.add("Britannia Kulcha Bread");
        m_array_spinner_breadbuns.add("Britannia Fruit Bread");
        m_array_spinner_breadbuns.add("Britannia Fruit Bun");
        m_array_spinner_breadbuns.add("Britannia Pav");
        m_array_spinner_breadbuns.add("Britannia Burger Bun");

        m_array_spinner_breadbuns.add("nandini Goodlife Milk Bread");
        m_array_spinner_breadbuns.add("nandini Goodlife Sandwich Bread");
        m_array_spinner_breadbuns.add("Goodlife Whole Wheat Bread");
        m_array_spinner_breadbuns.add("Goodlife Multi Grain Bread");

        // Lands at index 36, after 32 names in the first block and 4 in the second. It has no
        // image entry, so GetBreadBunsImageName returns the default for it.
        m_array_spinner_breadbuns.add("Other");


        // Built only while still null. If the list is later emptied and filled again, the existing
        // keys are kept and not recomputed.
        if (m_objbreadbunsImagesList == null) {
            m_objbreadbunsImagesList = new HashMap<Integer, String>();
            // If a name passed here were absent from the list, indexOf would return -1 and the
            // image would be stored under key -1.
            m_objbreadbunsImagesList.put(getItemPos(m_array_spinner_breadbuns, "Modern Bakers Loaf Milk Bread"), "modern_baker_loaf_milk");
            m_objbreadbunsImagesList.put(getItemPos(m_array_spinner_breadbuns, "Modern Premium Bread"), "modern_premium_bread");
            m_objbreadbunsImagesList.put(getItemPos(m_array_spinner_breadbuns, "Britannia Atta Kulcha"), "britannia_atta_kulcha");
        }

        // Uses the same positions as the image map, so an index gives a name's image and link
        // together; the other positions have no link.
        if (m_objbreadbunsWebList == null) {
            m_objbreadbunsWebList = new HashMap<Integer, String>();
            m_objbreadbunsWebList.put(getItemPos(m_array_spinner_breadbuns, "Modern Bakers Loaf Milk Bread"), "https://www.modernfoods.co.in/");
            m_objbreadbunsWebList.put(getItemPos(m_array_spinner_breadbuns, "Modern Premium Bread"), "https://www.modernfoods.co.in/");
            m_objbreadbunsWebList.put(getItemPos(m_array_spinner_breadbuns, "Britannia Atta Kulcha"), "http://britannia.co.in/products/whole-wheat-breads/atta-kulcha");

        }
        return m_array_spinner_breadbuns;

    }

    /**
     * Returns the stored link for this position, or an empty string (never null) when there is
     * none. Callers should test for an empty string rather than null.
     */
    public String BreadbunsWebLink(int nIndex) {
        String strImageName = "";
        if (m_objbreadbunsWebList != null && !m_objbreadbunsWebList.isEmpty()) {
            if (m_objbreadbunsWebList.containsKey(nIndex))
                strImageName = m_objbreadbunsWebList.get(nIndex);
        }

        return strImageName;
    }

    /**
     * Same rule as BreadbunsWebLink, reading the dairy link map that GetDairyItemsList fills.
     */
    public String DairyWebLink(int nIndex) {
        String strImageName = "";
        if (m_objDairyWebList != null && !m_objDairyWebList.isEmpty()) {
            if (m_objDairyWebList.containsKey(nIndex))
                strImageName = m_objDairyWebList.get(nIndex);
        }

        return strImageName;
    }

    /**
     * The index is a position in the list from GetDairyItemsList; "dairy" is the fallback.
     */
    public String GetDairyImageName(int nIndex) {
        String strImageName = "dairy";
        if (m_objDairyImagesList != null && !m_objDairyImagesList.isEmpty()) {
            if (m_objDairyImagesList.containsKey(nIndex))
                strImageName = m_objDairyImagesList.get(nIndex);
        }
        return strImageName;
    }

    /**
     * Does an exact, case-sensitive match through ArrayList.indexOf and returns the first position
     * of the name, or -1 when it is absent.
     */
    private int getItemPos(ArrayList<String> array_spinner, String strName) {
        return array_spinner.indexOf(strName);
    }

    /**
     * The dairy list holds 24 fixed names, with "Egg" at index 22 and "Other" last at index 23.
     * The image map that follows gives images to 19 of those names; for example, index 22 maps to
     * "egg". Every other position falls back to "dairy".
     */
    public ArrayList<String> GetDairyItemsList() {

        if (m_array_spinner_Dairy != null && m_array_spinner_Dairy.size() > 0)
            return m_array_spinner_Dairy;

        if (m_array_spinner_Dairy == null)
            m_array_spinner_Dairy = new ArrayList<String>();

        m_array_spinner_Dairy.add("Nandini Buffalo Milk");
        m_array_spinner_Dairy.add("Nandini Shubham Milk");
        m_array_spinner_Dairy.add("Nandini Toned Milk");
        m_array_spinner_Dairy.add("Nandini Cow Milk");
        m_array_spinner_Dairy.add("Nandini Curd");
        m_array_spinner_Dairy.add("Nandini Ghee");
        m_array_spinner_Dairy.add("Nandini Cheese");
        m_array_spinner_Dairy.add("Nandini Fresh Paneer");
        m_array_spinner_Dairy.add("Milky Mist Paneer");
        m_array_spinner_Dairy.add("Thirumala Paneer");
        m_array_spinner_Dairy.add("D Natural Paneer");
        m_array_spinner_Dairy.add("Soy Paneer Tofu");
        m_array_spinner_Dairy.add("Nandini Flavored milk");
        m_array_spinner_Dairy.add("Nandini Butter milk");
        m_array_spinner_Dairy.add("Nandini Besan Ladoa");
        m_array_spinner_Dairy.add("Nandini Butter");
        m_array_spinner_Dairy.add("Nandini Pure Milk Peda");
        m_array_spinner_Dairy.add("Nandini Cream");
        m_array_spinner_Dairy.add("Nandini Khova");
        m_array_spinner_Dairy.add("Nandini Good Life");
        m_array_spinner_Dairy.add("Nandini Milk Power");
        m_array_spinner_Dairy.add("Nandini Lassi");
        m_array_spinner_Dairy.add("Egg");
        m_array_spinner_Dairy.add("Other");


        if (m_objDairyImagesList == null) {
            m_objDairyImagesList = new HashMap<Integer, String>();
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Buffalo Milk"), "nandini_buffalo_milk");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Shubham Milk"), "nandini_shubham_milk");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Toned Milk"), "nandini_fresh_pure_milk");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Cow Milk"), "nandini_cow_milk");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Curd"), "nandini_curd");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Ghee"), "nandini_ghee");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Cheese"), "nandini_cheese");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Fresh Paneer"), "nandini_paneer");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Flavored milk"), "nandini_flavoredmilk");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Butter milk"), "nandini_buttermilk");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Besan Ladoa"), "nandini_besanlado");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Butter"), "nandini_butter");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Pure Milk Peda"), "nandinimilkpeda");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Cream"), "nandini_cream");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Khova"), "nandini_khova");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Good Life"), "nandini_good_life");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Milk Power"), "nandini_milk_power");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Lassi"), "nandini_lassi");
            m_objDairyImagesList.put(getItemPos(m_array_spinner_Dairy, "Egg"), "egg");
        }

        // Built once, with keys taken from list positions. DairyWebLink returns an empty string
        // for any position without an entry.
        if (m_objDairyWebList == null) {
            m_objDairyWebList = new HashMap<Integer, String>();
            m_objDairyWebList.put(getItemPos(m_array_spinner_Dairy, "Nandini Buffalo Milk"), "https://www.kmfnandini.coop/en/product/milk");
            m_objDairyWebList.put(getItemPos(m_array_spinner_Dairy, "Nandini Buffalo Milk"), "https://www.kmfnandini.coop/en/product/milk");
            m_objDairyWebList.put(getItemPos(m_array_spinner_Dairy, "Nandini Buffalo Milk"), "https://www.kmfnandini.coop/en/product/milk");
            m_objDairyWebList.put(getItemPos(m_array_spinner_Dairy, "Nandini Buffalo Milk"), "https://www.kmfnandini.coop/en/product/milk");
        }

        return m_array_spinner_Dairy;
    }

    /**
     * Five fixed names, with "Other" at index 4. No image or link map is built here, so
     * GetTeaCoffeeImageName returns its default for these positions.
     */
    public ArrayList<String> GetbeveragesTeaCoffeeItemsList() {

        if (m_array_spinner_Tea_Coffee != null && m_array_spinner_Tea_Coffee.size() > 0)
            return m_array_spinner_Tea_Coffee;

        if (m_array_spinner_Tea_Coffee == null)
            m_array_spinner_Tea_Coffee = new ArrayList<String>();

        m_array_spinner_Tea_Coffee.add("Tata Gold Leaf Tea");
        m_array_spinner_Tea_Coffee.add("Tata Agni Leaf Tea");
        m_array_spinner_Tea_Coffee.add("Wagh Bakri Premium Tea");
        m_array_spinner_Tea_Coffee.add("Red Label Leaf Tea");
        m_array_spinner_Tea_Coffee.add("Other");

        return m_array_spinner_Tea_Coffee;
    }

    /**
     * Returns "medical" unless the medicine image map holds this index.
     */
    public String GetMedicineImageName(int nIndex) {
        String strImageName = "medical";
        if (m_objMedicineImagesList != null && !m_objMedicineImagesList.isEmpty()) {
            if (m_objMedicineImagesList.containsKey(nIndex))
                strImageName = m_objMedicineImagesList.get(nIndex);
        }
        return strImageName;
    }

    /**
     * Three fixed names, with "Other" at index 2, cached after the first call like the other fixed
     * lists.
     */
    public ArrayList<String> GetMedicineItemsList() {

        if (m_array_spinner_Medicine != null && m_array_spinner_Medicine.size() > 0)
            return m_array_spinner_Medicine;

        if (m_array_spinner_Medicine == null)
            m_array_spinner_Medicine = new ArrayList<String>();

        m_array_spinner_Medicine.add("Dettol");
        m_array_spinner_Medicine.add("Savlon Hand Sanitizer");
        m_array_spinner_Medicine.add("Other");


        return m_array_spinner_Medicine;
    }


    /**
     * Same fallback rule as the other image getters, with "biscuits" as the default.
     */
    public String GetBiscuitCookieImageName(int index)
    {
        String       filename = "biscuits";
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
     * Same fill-once pattern as the other fixed lists. Some names contain double or trailing
     * spaces, and these stay part of the stored text for any exact-match lookup.
     */
    public ArrayList<String> GetBiscuitsCookiesItemsList()
    {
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

        this.m_array_spinner_biscuits_cookies.add("Other");

        return this.m_array_spinner_biscuits_cookies;
    }

    /**
     * Creates the single instance lazily under the class lock, so concurrent first calls still
     * produce one instance. The context and dbname matter only on that first call; later calls
     * return the existing instance and ignore both arguments.
     */
    public static synchronized CShoppingDB getInstance( Context context,String dbname) {
        if (m_sInstance == null) {
        m_sInstance = new CShoppingDB(context.getApplicationContext() ,dbname);
    }
        return m_sInstance;
    }

    /**
     * Splits the update into two phases: doInBackground downloads on a worker thread, and
     * onPostExecute parses JSON and writes to the product table on the UI thread. AsyncTask runs
     * onPreExecute before doInBackground, so the response map already exists when downloads begin.
     */
    private class GetJSONTask extends AsyncTask<String, Integer, Map<String, String>>
    {
        /**
         * Set in doInBackground and read in onPostExecute to choose between the single-response
         * and multi-response parsing paths.
         */
        int   noOfURLs=0;
        /**
         * Maps each URL that could be opened to its full response text. URLs whose connection
         * failed are never added.
         */
        private Map<String, String> m_objItemJSONList = null;
        public GetJSONTask()
        {
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            m_objItemJSONList = new HashMap<String, String>();
        }
        /**
         * Reads the stream to its end in 1024-byte chunks and closes it; the bytes are decoded
         * once, at the end. A null stream gives "". On a read error, the text gathered so far is
         * returned.
         */
        private String GetJsonData( BufferedInputStream input)
        {
            byte data[] = new byte[1024];
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            if(input != null)
            {
                try
                {
                    int count = 0;
                    // read returns -1 only at the end of the stream. Only the count bytes actually
                    // read are copied, because the tail of the buffer may still hold bytes from an
                    // earlier, longer read.
                    while ((count = input.read(data)) != -1)
                    {
                        result.write(data, 0, count);
                    }
                    input.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // ByteArrayOutputStream.toString decodes the collected bytes with the platform default
            // charset.
            return result.toString();
        }
        @Override
        protected Map<String, String> doInBackground(String... URLs)
        {
            BufferedInputStream inputStream=null;


            noOfURLs = URLs.length;
            // URLs are fetched one after another on the same worker thread. A failed connection is
            // skipped and the remaining URLs still run.
            for (int i = 0; i < URLs.length; i++)
            {
                   // Each response is read to its end before the next URL is opened. If the same
                   // URL appears twice, the later text replaces the earlier one in the map.
                   inputStream = downloadImage(URLs[i]);
                if (inputStream != null)
                {
                    m_objItemJSONList.put(URLs[i], (GetJsonData(inputStream)));
                }
            }
            // Returns the same map object that onPostExecute later reads through the field.
            return m_objItemJSONList;
        }
        // Get the BufferedInputStream object given a URL
        private BufferedInputStream downloadImage(String URL)
        {
            // Opens the connection and wraps its body in a buffered stream. Any IOException,
            // including MalformedURLException, which is a subclass of it, prints a trace and
            // yields null.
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
        /**
         * Runs on the UI thread after doInBackground. It reads the task's map field rather than
         * the ob parameter; both refer to the same map.
         */
        @Override
        protected void onPostExecute(Map<String, String> ob)
        {

            JSONObject  myJSONObj;
            // Branch on how many URLs were passed, not how many responses were read: failed URLs
            // never enter the map, and two URLs with one unreachable still take the general path.
            if(noOfURLs == 1)
            {
                // With one URL, the response must be a JSON object whose "updateitems" array lists
                // products. A product is inserted only when no row already has its TYPECODE as
                // pcode, so applying the same update twice adds no new rows.
                for (Map.Entry<String, String> entry : m_objItemJSONList.entrySet())
                {
                    String value = entry.getValue();
                    try {
                        // Text that is not a JSON object throws here; the trace is printed and no
                        // rows are added.
                        myJSONObj = new JSONObject(value);
                        JSONArray jsonArray = myJSONObj.optJSONArray("updateitems");
                        // A response with no "updateitems" array stores nothing.
                        for(int jsonIndex=0; jsonArray != null && jsonIndex<jsonArray.length(); jsonIndex++)
                        {
                            JSONObject product = jsonArray.getJSONObject(jsonIndex);

                            // optString never returns null; an absent field becomes an empty
                            // string rather than an error.
                            CProduct_Table p = m_SqliteProduct_Table.Get_Product_Table("Product_Table_PCODE",product.optString("TYPECODE"));
                            if( p==null)
                            {
                                p = new CProduct_Table();
                                p.Setpcode(product.optString("TYPECODE"));
                                p.Settitle(product.optString("TYPENAME"));
                                p.Setsummary(product.optString("DISPLAYNAME"));
                                p.Setunit(product.optString("TYPESTATUS"));
                                // Every row inserted on this path gets the product type
                                // "updateitems", the same literal as the array key.
                                p.Setptype("updateitems");
                                // The image arrives as Base64 text and is stored as raw bytes,
                                // which is the form GetDBImageBinary later returns.
                                p.Set_Blob_image(Base64.decode(product.optString("IMAGE_BASE64"), Base64.DEFAULT));
                                m_SqliteProduct_Table.AddNew_Product_Table(p);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Only the first entry is processed; the map holds at most one here anyway.
                    break;
                }
            }
            else
            {
                // With zero or several URLs, each response must be a JSON object whose keys name
                // product groups. Each non-empty key is handed to AddRecords together with its
                // array. The try block wraps the whole loop, so one bad response stops the
                // processing of all responses after it.
                try {
                    for (Map.Entry<String, String> entry : m_objItemJSONList.entrySet())
                    {
                        String value = entry.getValue();
                        myJSONObj = new JSONObject(value);
                        Iterator<String> json_keys = myJSONObj.keys();
                        while(json_keys.hasNext())
                        {
                            String             key =json_keys.next();
                            if( key.length() > 0 && m_SqliteProduct_Table != null )
                            {
                                // optJSONArray returns null when a key's value is not an array, so
                                // such keys are skipped without error.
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
