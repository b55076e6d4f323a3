package com.renvolin;

import android.content.Context;
import android.os.AsyncTask;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CShoppingDB 
{
	private static CShoppingDB m_sInstance;

	CSqliteProduct_Table m_SqliteProduct_Table = null;
	CSqliteGroup_Table m_SqliteGroup_Table = null;
	
	private URL m_ImageDownLoad_URL;

	private String m_str_Other = "";
	private ArrayList<String> m_array_country_list = null;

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
	private HashMap<Integer, String> m_objDiaryImagesList = null;
	private ArrayList<String> m_array_spinner_Dairy = null;
	private HashMap<Integer, String> m_objDiaryWebList = null;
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
	
	private AsyncTask<String, Integer, Map<String, String>> m_JsonDownLoad_JSON = null;
	
	public CShoppingDB(Context con, String dbname)
    {   
		m_SqliteProduct_Table = new CSqliteProduct_Table(con);
		
		m_SqliteGroup_Table = new CSqliteGroup_Table(con);

		 ArrayList<String> master_array_strings = new ArrayList <String> ();
    }
    
  public void DoItemsOnlineUpdate(ArrayList<String> JSON_URLs)
	{
		// AsyncTask.execute may run only once per instance, so each update builds a new task. With
		// a null list the task is created but never started.
		m_JsonDownLoad_JSON = new GetJSONTask();
		if(JSON_URLs != null)
		{
			// The list is copied into an array because execute takes its URLs as String varargs.
			String [] the_json_urls = new String[JSON_URLs.size()];
			
			for( int i = 0; i < JSON_URLs.size(); i++ )
			{
				the_json_urls[i] = JSON_URLs.get(i);
			}
			
			m_JsonDownLoad_JSON.execute(the_json_urls);
		}
	}
	  
  /**
   * Keeps the last parsed URL in m_ImageDownLoad_URL; a malformed string returns null and leaves
   * the previous value in place.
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
	  
	  public ArrayList<String> Get_item_types()
	  {
		List<CGroup_Table> groups_list = m_SqliteGroup_Table.getAllDataObjects();
		
		ArrayList<String> groups_list_strings  = null;
		
		Iterator<CGroup_Table> it = null;
		
		// An empty group table yields null rather than an empty list, so callers must check for
		// null.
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
	   * Returns the web link for a product with the given title, or null when no product matches
	   * or none has an image location.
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
					   
					   // Only the first matching product that has an image location decides the
					   // result; later matches are never examined.
					   if( obj.Gethttp_image_loc() != null )
					   {
						   String website = obj.Gethttp_website();
						   
						   // Only the exact spellings "None" and "NONE" mean no link and yield
						   // null; any other text, including other casings, is returned as the
						   // link.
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

}
