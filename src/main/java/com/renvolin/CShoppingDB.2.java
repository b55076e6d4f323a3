package com.renvolin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CShoppingDB
{	
	/**Methods {{*/

	public ArrayList<String> Get_item_name(String a_str_title)
	{
		/**Fetch groups from Group_Table on group code{{*/
		List<CGroup_Table> l_obj_Group_Table= m_SqliteGroup_Table.getAllDataObjects("Group_Table_GROUP_CODE", a_str_title);

		// Null only when no group matches the code; if groups match but hold no products, an empty
		// list comes back instead, so callers must handle both cases.
		if(l_obj_Group_Table.size()>0)
		{
			ArrayList<String> l_array_spinner=new ArrayList<String>();
			// Titles are gathered group by group in the order the tables return them, one entry
			// per product row, with duplicates kept.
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

	public HashMap<Integer, String> Get_item_Cost_Vat_Discount(String a_str_item_title)
	{
		HashMap<Integer, String> array_item_name = new HashMap<Integer, String>();

		// Products are matched on type against the given title and sorted by title ascending. Each
		// stored value is only the product's clsid.
		List<CProduct_Table> l_obj_Product_Table= m_SqliteProduct_Table.getAllDataObjects("Product_Table_PTYPE", a_str_item_title,"Product_Table_TITLE","ASC");
		for(CProduct_Table l_obj_temp:l_obj_Product_Table)
		{	
			// Keys are insertion positions, so the map reads like a list: with three matching
			// products the keys are 0, 1 and 2, and key 0 holds the clsid of the alphabetically
			// first title.
			array_item_name.put(array_item_name.size(),l_obj_temp.Getclsid());
		}
		// An empty map, never null, comes back when nothing matches.
		return array_item_name;
	}

	public String GetdetergentImageName(int a_int_Product_Table_clsid)
	{
		String l_str_ImageName=new String("detergent");

		// Falls back to the category default name when the map is null, empty or has no entry for
		// this clsid.
		if(m_objdetergentImagesList!=null && !m_objdetergentImagesList.isEmpty() && m_objdetergentImagesList.containsKey(a_int_Product_Table_clsid))
		{
			l_str_ImageName=m_objdetergentImagesList.get(a_int_Product_Table_clsid);
		}
		return l_str_ImageName;
	}	

	public ArrayList<String> GetdetergentItemsList()
	{
		// The query runs only while the cache is null; an empty result is still cached, so later
		// calls never query again.
		if(m_array_spinner_detergent==null)
		{
			List<CProduct_Table> l_obj_Product_Table= m_SqliteProduct_Table.getAllDataObjects("Product_Table_PTYPE", "detergent");
			m_array_spinner_detergent=new ArrayList<String>();
			for(CProduct_Table l_obj_temp:l_obj_Product_Table)
			{
				m_array_spinner_detergent.add(l_obj_temp.Gettitle());
			}
		}
		// The cached list itself is returned, so a caller that changes it changes what every later
		// call sees.
		return m_array_spinner_detergent;
	}
	public String GetSnacksNamkeenImageName(int a_int_Product_Table_clsid)
	{
		String l_str_ImageName=new String("snacks_namkeen");

		if(m_objSnacksNamkeenImagesList!=null && !m_objSnacksNamkeenImagesList.isEmpty() && m_objSnacksNamkeenImagesList.containsKey(a_int_Product_Table_clsid))
		{
			l_str_ImageName=m_objSnacksNamkeenImagesList.get(a_int_Product_Table_clsid);
		}
		return l_str_ImageName;
	}		

	/**
	 * Builds a fixed list once and returns the same instance afterwards. It is refilled only while
	 * null or empty, so a caller that clears the returned list makes the next call append the full
	 * set again.
	 */
	public ArrayList<String> GetSnacksNamkeenItemsList()
	{
		/**Return the list as it is if already filled{{*/
		if(m_array_spinner_Namkeen_wafers!=null && m_array_spinner_Namkeen_wafers.size()>0)
			return m_array_spinner_Namkeen_wafers;

		// An existing empty list is reused rather than replaced, keeping any outside reference to
		// it valid.
		if(m_array_spinner_Namkeen_wafers==null)
			m_array_spinner_Namkeen_wafers=new ArrayList<String>();

		/**Wafers{{*/
		m_array_spinner_Namkeen_wafers.add("Parle's Cream n' Onion Wafers");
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
		m_array_spinner_Namkeen_wafers.add("Kurkure Masala Munch ");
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
	 * Image maps are keyed by product clsid; while a map stays null its getter always returns the
	 * category default.
	 */
	private HashMap<Integer, String> m_objdetergentImagesList = null;
	private ArrayList<String> m_array_spinner_detergent = null;
	
	private HashMap<Integer, String> m_objstaplesImagesList = null;
	private ArrayList<String> m_array_spinner_staples = null;
	
	private HashMap<Integer, String> m_objfruitsImageList = null;
	
	private HashMap<Integer, String> m_objTeaCoffeeImagesList = null;
	
	private HashMap<Integer, String> m_objSnacksNamkeenImagesList = null;
	
	public void SetOther(String a_str_other)
	{
		m_str_Other = a_str_other;
	}
	
	public String GetOther()
	{
		return m_str_Other;
	}
	
	/**
	 * Starts empty, so GetOther returns an empty string rather than null until SetOther is called.
	 */
	private String m_str_Other = "";
	
	private ArrayList<String> m_array_spinner_Namkeen_wafers = null;
	
	public String GetTeaCoffeeImageName(int a_int_Product_Table_clsid)
	{
		// Same fallback as the other image getters: the category default unless the map holds this
		// clsid.
		String l_str_ImageName=new String("tea_coffee");

		/*Check if image name list is not null*/
		if(m_objTeaCoffeeImagesList!=null && !m_objTeaCoffeeImagesList.isEmpty() && m_objTeaCoffeeImagesList.containsKey(a_int_Product_Table_clsid))
		{
			/*Get image name from image list for specific item*/
			l_str_ImageName=m_objTeaCoffeeImagesList.get(a_int_Product_Table_clsid);
		}
		return l_str_ImageName;
	}


	public String GetStaplesImageName(int a_int_Product_Table_clsid)
	{
		String l_str_ImageName=new String("staples");

		if(m_objstaplesImagesList!=null && !m_objstaplesImagesList.isEmpty() && m_objstaplesImagesList.containsKey(a_int_Product_Table_clsid))
		{
			l_str_ImageName=m_objstaplesImagesList.get(a_int_Product_Table_clsid);
		}
		return l_str_ImageName;
	}


	/**
	 * Same rule as the snacks list: filled only while null or empty, and the cached instance is
	 * what callers get back.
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
		// Added last, so it always sits at the end of the list after every rice and dal title.
		m_array_spinner_staples.add("Other");
		
		return m_array_spinner_staples;
	}

	public String GetFruitImageName(int a_int_Product_Table_clsid)
	{
		String l_str_ImageName=new String("fruits");

		if(m_objfruitsImageList!=null && !m_objfruitsImageList.isEmpty() && m_objfruitsImageList.containsKey(a_int_Product_Table_clsid))
		{
			l_str_ImageName=m_objfruitsImageList.get(a_int_Product_Table_clsid);
		}
		return l_str_ImageName;
	}
	
	/**}}*/

	/**Database variables{{*/
	CSqliteProduct_Table m_SqliteProduct_Table=null;
	/**
	 * Both tables must be assigned before any query method runs; while either is null, the methods
	 * that use it throw NullPointerException.
	 */
	CSqliteGroup_Table m_SqliteGroup_Table=null;	
	/**}}*/
}
