/*
 * Builds fixed in-memory lists of place names and hands them out as ArrayLists: countries, two
 * different lists of Indian states, Karnataka district names, city and district names for India
 * and for Nepal, and comma-separated Bangalore locality records. One shared object comes from
 * getInstance, and each getter fills its own list field the first time it is called, or whenever
 * it finds that list empty, and then returns that same list object. Callers get the stored list
 * itself, not a copy, so anything they add, remove or reorder is seen by every later caller of
 * that getter. GetCityItemsList is the only getter that delegates to others; it picks the India or
 * the Nepal list by the country string it is given.
 */
package com.renvolin;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Every getter follows one pattern: a null-or-empty test on its field, a separate null test that
 * allocates only when needed, a block of add calls, and a return of the field. A new list can be
 * added by copying that pattern with a new field. Keeping the allocation inside its own null test
 * is what lets an emptied list be refilled in place rather than replaced, so a reference a caller
 * already holds shows the restored entries.
 */
public class CityInformation {
	/**
	 * Assigned only inside getInstance and never reassigned or cleared anywhere in this class, so
	 * once set, every later getInstance call returns this same object along with the list fields
	 * it carries. Being static, it is shared by all callers in the process whatever Context they
	 * pass.
	 */
	private static CityInformation m_sInstance;

	/**
	 * The Context argument is neither stored nor read, so nothing in this class depends on it and
	 * no Context is kept alive by it. The constructor is public, so code that calls new directly
	 * gets a separate object whose list fields start null and fill on their own; that object
	 * returns different list objects from the one getInstance hands out, though their contents are
	 * equal.
	 */
	public CityInformation(Context ctx) {
	}

	/**
	 * Synchronized on the class object, so two threads making the first call at the same moment
	 * cannot both see null and each build an instance. The context is used only on that first
	 * call: passing null then throws NullPointerException from getApplicationContext, while
	 * passing null once the instance exists does no harm, because the creating branch is skipped.
	 */
	public static synchronized CityInformation getInstance(Context context) {
		if (m_sInstance == null) {
			// getApplicationContext yields the process-wide Context rather than the caller's own.
			// Because the constructor discards its argument, the only visible effect of this call
			// here is that a null context fails at this point on the first call.
			m_sInstance = new CityInformation(context.getApplicationContext());
		}
		// The cached object is returned even when a later call passes a different Context. This
		// method has no way to produce a fresh instance, so a list changed by one caller stays
		// changed for all callers that go through getInstance.
		return m_sInstance;
	}
	
	/**
	 * Backing list for GetIndiaStatesItemsList, the mixed-case states list kept in written order.
	 * It starts null and is allocated on the first call. Because the getter returns this very
	 * object, the field serves both as the cache and as the view every caller shares.
	 */
	private ArrayList<String> m_array_india_statelist = null;
	/**
	 * Backing list for GetIndiaKarnatakaCityItemsList. One list serves every state argument, since
	 * that getter never reads its parameter, so there is a single cache here and not one per
	 * state.
	 */
	private ArrayList<String> m_array_india_blr_citylist = null;
	/**
	 * Backing list for GetCountryItemsList. It holds names in the order they are written in that
	 * method, because no sort is applied to it.
	 */
	private ArrayList<String> m_array_country_list = null;
	/**
	 * Backing list for GetIndianStatesItemsList, the uppercase, sorted states list. It is separate
	 * from the mixed-case list above, and the two are never merged or compared, so a name in one
	 * need not have an equal string in the other, even ignoring case.
	 */
	private ArrayList<String> m_array_indian_states_list = null;
	
	/**
	 * Backing list for GetBangaloreCityItemsList. Unlike the other fields it holds whole
	 * comma-separated records rather than bare names; the field layout is set out on that method.
	 */
	private ArrayList<String> m_array_india_bangalorelist = null;
	/**
	 * Returns 33 uppercase names in the natural String order that Collections.sort produces. The
	 * sort runs only inside the fill branch: it happens each time the list is rebuilt from empty
	 * and never on a list that already holds entries. So a name a caller appends to the returned
	 * list stays at the end, unsorted, and later calls return it that way.
	 */
	public ArrayList<String> GetIndianStatesItemsList() {
		// size() is never negative, so testing for "<= 0" is the same as testing isEmpty(). The
		// list is rebuilt only when it is null or fully empty; a list a caller has partly
		// shortened comes back as it is, still missing the removed names.
		if (m_array_indian_states_list == null || m_array_indian_states_list.size() <= 0) {
			if (m_array_indian_states_list == null) {
				// Allocation happens only on the first fill. A list a caller has cleared is
				// refilled in that same object, so the caller's existing reference sees the
				// restored 33 names instead of pointing at a list that was thrown away.
				m_array_indian_states_list = new ArrayList<String>();
			}
			// Names are added in an order that is not alphabetical; DELHI, for instance, is added
			// before CHATTISGARH. The sort at the end sets the final order, so where a new name
			// goes in this block does not affect what callers see.
			m_array_indian_states_list.add("ANDHRA PRADESH");
			m_array_indian_states_list.add("ARUNACHAL PRADESH");
			m_array_indian_states_list.add("ASSAM");
			m_array_indian_states_list.add("BIHAR");
			// DELHI is added at index 4 but comes back at index 7 after sorting, behind
			// CHATTISGARH (5) and DADRA & NAGAR HAVELI (6). Code that stores a chosen position
			// rather than the name must use the sorted indices, which shift whenever a name is
			// added ahead of it in sort order.
			m_array_indian_states_list.add("DELHI");
			m_array_indian_states_list.add("CHATTISGARH");
			m_array_indian_states_list.add("GOA");
			m_array_indian_states_list.add("GUJARAT");
			m_array_indian_states_list.add("HARYANA");
			m_array_indian_states_list.add("HIMACHAL PRADESH");
			// In sorting, JAMMU & KASHMIR lands ahead of JHARKHAND because the strings first
			// differ at the second character, where 'A' (0x41) is below 'H' (0x48). The space and
			// ampersand only matter when two names share every letter up to them.
			m_array_indian_states_list.add("JAMMU & KASHMIR");
			m_array_indian_states_list.add("JHARKHAND");
			m_array_indian_states_list.add("KARNATAKA");
			m_array_indian_states_list.add("KERALA");
			m_array_indian_states_list.add("MADHYA PRADESH");
			m_array_indian_states_list.add("MAHARASHTRA");
			m_array_indian_states_list.add("MANIPUR");
			m_array_indian_states_list.add("MEGHALAYA");
			m_array_indian_states_list.add("MIZORAM");
			m_array_indian_states_list.add("NAGALAND");
			m_array_indian_states_list.add("ODISHA");
			m_array_indian_states_list.add("PUNJAB");
			m_array_indian_states_list.add("RAJASTHAN");
			m_array_indian_states_list.add("SIKKIM");
			m_array_indian_states_list.add("TAMIL NADU");
			m_array_indian_states_list.add("TRIPURA");
			// UTTAR PRADESH sorts ahead of UTTARAKHAND: both begin with UTTAR, then a space (0x20)
			// meets 'A' (0x41) and the lower code wins. String order is case-sensitive, by UTF-16
			// code unit, and it reads as alphabetical here only because every entry is uppercase;
			// a mixed-case 'Goa' would land after GUJARAT, since lowercase 'o' (0x6F) is above 'U'
			// (0x55).
			m_array_indian_states_list.add("UTTAR PRADESH");
			m_array_indian_states_list.add("UTTARAKHAND");
			m_array_indian_states_list.add("WEST BENGAL");
			// Added near the end, DADRA & NAGAR HAVELI takes index 6 after sorting, just before
			// DELHI, because 'A' is below 'E' at the second character.
			m_array_indian_states_list.add("DADRA & NAGAR HAVELI");
			// ANDAMAN & NICOBAR ISLANDS ends up at index 0, ahead of ANDHRA PRADESH, because the
			// two first differ at index 3, where 'A' is below 'H'.
			m_array_indian_states_list.add("ANDAMAN & NICOBAR ISLANDS");
			// LAKSHADWEEP, added 32nd, ends at index 16 between KERALA and MADHYA PRADESH.
			// PONDICHERRY, added last, ends at index 24 between ODISHA and PUNJAB.
			m_array_indian_states_list.add("LAKSHADWEEP");
			// The last add before the in-place sort. Because the sort sits inside the fill branch,
			// a caller that re-sorts or reorders the returned list keeps that order on later calls
			// until the list is emptied and rebuilt.
			m_array_indian_states_list.add("PONDICHERRY");
			
			// Sorting the array list
			Collections.sort(m_array_indian_states_list);
		}
		// Returned by reference, not copied. For a list that had been emptied, the same object
		// comes back refilled and re-sorted.
		return m_array_indian_states_list;
	}
	
	/**
	 * Returns 196 country names in the order they are written here, with no sort. That order is
	 * close to alphabetical but is set only by this source: 'The Bahamas' and 'The Gambia' are
	 * filed under B and G, and sorting the list would move both into the T block and reorder other
	 * entries as well.
	 */
	public ArrayList<String> GetCountryItemsList() {
		// Follows the same refill-only-when-empty rule as the other getters. A country that one
		// caller removes from the returned list stays missing for every later caller, as long as
		// at least one entry remains.
		if (m_array_country_list == null || m_array_country_list.size() <= 0) {
			if (m_array_country_list == null) {
				m_array_country_list = new ArrayList<String>();
			}
			m_array_country_list.add("Afghanistan");
			m_array_country_list.add("Albania");
			m_array_country_list.add("Algeria");
			m_array_country_list.add("Andorra");
			m_array_country_list.add("Angola");
			m_array_country_list.add("Antigua and Barbuda");
			m_array_country_list.add("Argentina");
			m_array_country_list.add("Armenia");
			m_array_country_list.add("Australia");
			m_array_country_list.add("Austria");
			m_array_country_list.add("Azerbaijan");
			// Filed among the B names as written. A natural sort would place it after 'Thailand',
			// because the two compare on 'e' against 'a' at the third character.
			m_array_country_list.add("The Bahamas");
			m_array_country_list.add("Bahrain");
			m_array_country_list.add("Bangladesh");
			m_array_country_list.add("Barbados");
			m_array_country_list.add("Belarus");
			m_array_country_list.add("Belgium");
			m_array_country_list.add("Belize");
			m_array_country_list.add("Benin");
			m_array_country_list.add("Bhutan");
			m_array_country_list.add("Bolivia");
			m_array_country_list.add("Bosnia and Herzegovina");
			m_array_country_list.add("Botswana");
			m_array_country_list.add("Brazil");
			m_array_country_list.add("Brunei");
			m_array_country_list.add("Bulgaria");
			m_array_country_list.add("Burkina Faso");
			m_array_country_list.add("Burundi");
			m_array_country_list.add("Cambodia");
			m_array_country_list.add("Cameroon");
			m_array_country_list.add("Canada");
			m_array_country_list.add("Cape Verde");
			m_array_country_list.add("Central African Republic");
			m_array_country_list.add("Chad");
			m_array_country_list.add("Chile");
			m_array_country_list.add("China");
			m_array_country_list.add("Colombia");
			m_array_country_list.add("Comoros");
			// The two Congo entries are in written order, Republic first. A natural sort would
			// swap them, because the first difference after 'Congo, ' is 'R' against 'D'.
			m_array_country_list.add("Congo, Republic of the");
			m_array_country_list.add("Congo, Democratic Republic of the");
			m_array_country_list.add("Costa Rica");
			m_array_country_list.add("Cote d'Ivoire");
			m_array_country_list.add("Croatia");
			m_array_country_list.add("Cuba");
			m_array_country_list.add("Cyprus");
			m_array_country_list.add("Czech Republic");
			m_array_country_list.add("Denmark");
			m_array_country_list.add("Djibouti");
			m_array_country_list.add("Dominica");
			m_array_country_list.add("Dominican Republic");
			m_array_country_list.add("East Timor (Timor-Leste)");
			m_array_country_list.add("Ecuador");
			m_array_country_list.add("Egypt");
			m_array_country_list.add("El Salvador");
			m_array_country_list.add("Equatorial Guinea");
			m_array_country_list.add("Eritrea");
			m_array_country_list.add("Estonia");
			m_array_country_list.add("Ethiopia");
			m_array_country_list.add("Fiji");
			m_array_country_list.add("Finland");
			m_array_country_list.add("France");
			m_array_country_list.add("Gabon");
			m_array_country_list.add("The Gambia");
			m_array_country_list.add("Georgia");
			m_array_country_list.add("Germany");
			m_array_country_list.add("Ghana");
			m_array_country_list.add("Greece");
			m_array_country_list.add("Grenada");
			m_array_country_list.add("Guatemala");
			m_array_country_list.add("Guinea");
			m_array_country_list.add("Guinea-Bissau");
			m_array_country_list.add("Guyana");
			m_array_country_list.add("Haiti");
			m_array_country_list.add("Honduras");
			m_array_country_list.add("Hungary");
			m_array_country_list.add("Iceland");
			// 'India' sits at zero-based index 76, and it is the exact, capitalized string that
			// GetCityItemsList compares against. A selection taken from this list and passed there
			// reaches the India branch; every other country name, 'Nepal' at index 124 included,
			// falls through to the Nepal list.
			m_array_country_list.add("India");
			m_array_country_list.add("Indonesia");
			m_array_country_list.add("Iran");
			m_array_country_list.add("Iraq");
			m_array_country_list.add("Ireland");
			m_array_country_list.add("Israel");
			m_array_country_list.add("Italy");
			m_array_country_list.add("Jamaica");
			m_array_country_list.add("Japan");
			m_array_country_list.add("Jordan");
			m_array_country_list.add("Kazakhstan");
			m_array_country_list.add("Kenya");
			m_array_country_list.add("Kiribati");
			// Several names contain a comma, such as 'Korea, North' and 'Korea, South'. Splitting
			// these strings on commas, as the Bangalore records are laid out, would cut each one
			// into two parts.
			m_array_country_list.add("Korea, North");
			m_array_country_list.add("Korea, South");
			m_array_country_list.add("Kosovo");
			m_array_country_list.add("Kuwait");
			m_array_country_list.add("Kyrgyzstan");
			m_array_country_list.add("Laos");
			m_array_country_list.add("Latvia");
			m_array_country_list.add("Lebanon");
			m_array_country_list.add("Lesotho");
			m_array_country_list.add("Liberia");
			m_array_country_list.add("Libya");
			m_array_country_list.add("Liechtenstein");
			m_array_country_list.add("Lithuania");
			m_array_country_list.add("Luxembourg");
			m_array_country_list.add("Macedonia");
			m_array_country_list.add("Madagascar");
			m_array_country_list.add("Malawi");
			m_array_country_list.add("Malaysia");
			m_array_country_list.add("Maldives");
			m_array_country_list.add("Mali");
			m_array_country_list.add("Malta");
			m_array_country_list.add("Marshall Islands");
			m_array_country_list.add("Mauritania");
			m_array_country_list.add("Mauritius");
			m_array_country_list.add("Mexico");
			m_array_country_list.add("Micronesia, Federated States of");
			m_array_country_list.add("Moldova");
			m_array_country_list.add("Monaco");
			m_array_country_list.add("Mongolia");
			m_array_country_list.add("Montenegro");
			m_array_country_list.add("Morocco");
			m_array_country_list.add("Mozambique");
			m_array_country_list.add("Myanmar (Burma)");
			m_array_country_list.add("Namibia");
			m_array_country_list.add("Nauru");
			m_array_country_list.add("Nepal");
			m_array_country_list.add("Netherlands");
			m_array_country_list.add("New Zealand");
			m_array_country_list.add("Nicaragua");
			m_array_country_list.add("Niger");
			m_array_country_list.add("Nigeria");
			m_array_country_list.add("Norway");
			m_array_country_list.add("Oman");
			m_array_country_list.add("Pakistan");
			m_array_country_list.add("Palau");
			m_array_country_list.add("Panama");
			m_array_country_list.add("Papua New Guinea");
			m_array_country_list.add("Paraguay");
			m_array_country_list.add("Peru");
			m_array_country_list.add("Philippines");
			m_array_country_list.add("Poland");
			m_array_country_list.add("Portugal");
			m_array_country_list.add("Qatar");
			m_array_country_list.add("Romania");
			m_array_country_list.add("Russia");
			m_array_country_list.add("Rwanda");
			m_array_country_list.add("Saint Kitts and Nevis");
			m_array_country_list.add("Saint Lucia");
			m_array_country_list.add("Saint Vincent and the Grenadines");
			m_array_country_list.add("Samoa");
			m_array_country_list.add("San Marino");
			m_array_country_list.add("Sao Tome and Principe");
			m_array_country_list.add("Saudi Arabia");
			m_array_country_list.add("Senegal");
			m_array_country_list.add("Serbia");
			m_array_country_list.add("Seychelles");
			m_array_country_list.add("Sierra Leone");
			m_array_country_list.add("Singapore");
			m_array_country_list.add("Slovakia");
			m_array_country_list.add("Slovenia");
			m_array_country_list.add("Solomon Islands");
			m_array_country_list.add("Somalia");
			m_array_country_list.add("South Africa");
			m_array_country_list.add("South Sudan");
			m_array_country_list.add("Spain");
			m_array_country_list.add("Sri Lanka");
			m_array_country_list.add("Sudan");
			m_array_country_list.add("Suriname");
			m_array_country_list.add("Swaziland");
			m_array_country_list.add("Sweden");
			m_array_country_list.add("Switzerland");
			m_array_country_list.add("Syria");
			m_array_country_list.add("Taiwan");
			m_array_country_list.add("Tajikistan");
			m_array_country_list.add("Tanzania");
			m_array_country_list.add("Thailand");
			m_array_country_list.add("Togo");
			m_array_country_list.add("Tonga");
			m_array_country_list.add("Trinidad and Tobago");
			m_array_country_list.add("Tunisia");
			m_array_country_list.add("Turkey");
			m_array_country_list.add("Turkmenistan");
			m_array_country_list.add("Tuvalu");
			m_array_country_list.add("Uganda");
			m_array_country_list.add("Ukraine");
			m_array_country_list.add("United Arab Emirates");
			m_array_country_list.add("United Kingdom");
			m_array_country_list.add("United States of America");
			m_array_country_list.add("Uruguay");
			m_array_country_list.add("Uzbekistan");
			m_array_country_list.add("Vanuatu");
			m_array_country_list.add("Vatican City (Holy See)");
			m_array_country_list.add("Venezuela");
			m_array_country_list.add("Vietnam");
			m_array_country_list.add("Yemen");
			m_array_country_list.add("Zambia");
			// 'Zimbabwe' is the 196th and last entry, at index 195.
			m_array_country_list.add("Zimbabwe");
		}
		// The list stored in the field is returned directly, so callers share one list and no copy
		// is made.
		return m_array_country_list;
	}
	
	/**
	 * Returns 29 mixed-case state names in written order. That order is alphabetical as it stands,
	 * but no sort is applied, so a new name has to be inserted at its alphabetical place here for
	 * the order to hold. This list has 'Telangana', which the uppercase list lacks, and lacks
	 * names such as Delhi and Pondicherry, which the uppercase list has; the two lists are not
	 * interchangeable.
	 */
	public ArrayList<String> GetIndiaStatesItemsList() {
		// Same rebuild rule as the other getters: only a null or completely empty list is
		// refilled. A caller that clears it gets all 29 names back in the same object on the next
		// call.
		if (m_array_india_statelist == null || m_array_india_statelist.size() <= 0) {
			if (m_array_india_statelist == null) {
				m_array_india_statelist = new ArrayList<String>();
			}
			m_array_india_statelist.add("Andhra Pradesh");
			m_array_india_statelist.add("Arunachal Pradesh");
			m_array_india_statelist.add("Assam");
			m_array_india_statelist.add("Bihar");
			// 'Chhattisgarh' here and 'CHATTISGARH' in the uppercase list differ by more than
			// case, so even equalsIgnoreCase finds no match between them.
			m_array_india_statelist.add("Chhattisgarh");
			m_array_india_statelist.add("Goa");
			m_array_india_statelist.add("Gujarat");
			m_array_india_statelist.add("Haryana");
			m_array_india_statelist.add("Himachal Pradesh");
			m_array_india_statelist.add("Jammu and Kashmir");
			m_array_india_statelist.add("Jharkhand");
			m_array_india_statelist.add("Karnataka");
			m_array_india_statelist.add("Kerala");
			m_array_india_statelist.add("Madhya Pradesh");
			m_array_india_statelist.add("Maharashtra");
			m_array_india_statelist.add("Manipur");
			m_array_india_statelist.add("Meghalaya");
			m_array_india_statelist.add("Mizoram");
			m_array_india_statelist.add("Nagaland");
			m_array_india_statelist.add("Odisha");
			m_array_india_statelist.add("Punjab");
			m_array_india_statelist.add("Rajasthan");
			m_array_india_statelist.add("Sikkim");
			m_array_india_statelist.add("Tamil Nadu");
			// 'Telangana' has no counterpart in the uppercase list. That list ends up with 33
			// names against 29 here, so matching entries by index between the two lists gives
			// mismatched names.
			m_array_india_statelist.add("Telangana");
			m_array_india_statelist.add("Tripura");
			m_array_india_statelist.add("Uttar Pradesh");
			m_array_india_statelist.add("Uttarakhand");
			// Written after 'Uttarakhand' would be out of code-unit order; placing 'Uttar Pradesh'
			// first agrees with String order because the space after 'Uttar' is below 'a'.
			m_array_india_statelist.add("West Bengal");
		}
		// The caller receives the stored list itself, not a copy.
		return m_array_india_statelist;
	}
	
	/**
	 * Returns 30 district names whatever the state argument is; the parameter is never read, so
	 * null, an empty string or another state's name all give the same list. The names carry older
	 * spellings in brackets, such as 'Mysuru (Mysore)', so they are not equal to the plain
	 * 'Mysore' in the India city list.
	 */
	public ArrayList<String> GetIndiaKarnatakaCityItemsList(String state) {
		// Uses the same null-or-empty refill rule as the other getters. Because one field backs
		// every state argument, there is no per-state cache that could fall out of step.
		if (m_array_india_blr_citylist == null || m_array_india_blr_citylist.size() <= 0) {
			if (m_array_india_blr_citylist == null) {
				m_array_india_blr_citylist = new ArrayList<String>();
			}
			// Written in alphabetical order and not sorted at runtime, so callers see exactly this
			// sequence, from Bagalkot at index 0 to Yadgir at index 29.
			m_array_india_blr_citylist.add("Bagalkot");
			m_array_india_blr_citylist.add("Ballari (Bellary)");
			m_array_india_blr_citylist.add("Belagavi (Belgaum)");
			// Bangalore appears here as two entries, Rural and Urban, each with the older spelling
			// in brackets. An equals test on 'Bangalore Urban', the form in the India city list,
			// finds neither; a contains test on 'Bangalore' finds both.
			m_array_india_blr_citylist.add("Bengaluru (Bangalore) Rural");
			m_array_india_blr_citylist.add("Bengaluru (Bangalore) Urban");
			m_array_india_blr_citylist.add("Bidar");
			m_array_india_blr_citylist.add("Chamarajanagar");
			m_array_india_blr_citylist.add("Chikballapur");
			m_array_india_blr_citylist.add("Chikkamagaluru (Chikmagalur)");
			m_array_india_blr_citylist.add("Chitradurga");
			m_array_india_blr_citylist.add("Dakshina Kannada");
			m_array_india_blr_citylist.add("Davangere");
			m_array_india_blr_citylist.add("Dharwad");
			m_array_india_blr_citylist.add("Gadag");
			m_array_india_blr_citylist.add("Hassan");
			m_array_india_blr_citylist.add("Haveri");
			m_array_india_blr_citylist.add("Kalaburagi (Gulbarga)");
			m_array_india_blr_citylist.add("Kodagu");
			m_array_india_blr_citylist.add("Kolar");
			m_array_india_blr_citylist.add("Koppal");
			m_array_india_blr_citylist.add("Mandya");
			m_array_india_blr_citylist.add("Mysuru (Mysore)");
			m_array_india_blr_citylist.add("Raichur");
			m_array_india_blr_citylist.add("Ramanagara");
			m_array_india_blr_citylist.add("Shivamogga (Shimoga)");
			m_array_india_blr_citylist.add("Tumakuru (Tumkur)");
			m_array_india_blr_citylist.add("Udupi");
			m_array_india_blr_citylist.add("Uttara Kannada (Karwar)");
			m_array_india_blr_citylist.add("Vijayapura (Bijapur)");
			// 'Yadgir' is the last entry, at index 29, giving 30 in all.
			m_array_india_blr_citylist.add("Yadgir");
		}
		// The shared list is returned directly; the ignored state argument has no effect on which
		// list comes back.
		return m_array_india_blr_citylist;
	}
	
	/**
	 * Picks a list by an exact, case-sensitive comparison with 'India'. Any other string gets the
	 * Nepal list, including 'india', 'INDIA', 'India ' with a trailing space, or a country such as
	 * 'Canada'. A null country throws NullPointerException, because compareTo is called on the
	 * argument itself.
	 */
	public ArrayList<String> GetCityItemsList(String country) {
		// compareTo returns 0 only for equal strings, so for non-null input this test behaves like
		// equals("India"). For 'Indiana' it returns 2, the difference in length after the shared
		// prefix 'India', and the else branch is taken.
		if (country.compareTo("India") == 0) {
			// Returns the same shared list as a direct call to GetIndiaCityItemsList, so changes
			// made through either path show up through both.
			return GetIndiaCityItemsList();
		} else {
			// Every string that does not exactly match 'India' ends up here, so the Nepal names
			// are also what a caller gets for a misspelled or unrelated country.
			return GetNepalCityItemsList();
		}
	}
	/**
	 * Declared after some of the methods; Java looks up fields by class, not by their position in
	 * the source, so this placement has no effect. Like the other list fields, it starts null.
	 */
	private ArrayList<String> m_array_india_citylist = null;
	/**
	 * Backing list for GetNepalCityItemsList. It is reached directly or through GetCityItemsList
	 * for any country other than the exact string 'India'.
	 */
	private ArrayList<String> m_array_nepal_citylist = null;
	
	/**
	 * Returns 637 names in written order, which is roughly alphabetical, with no sort step.
	 * ArrayList keeps duplicates, and six names appear twice in a row: 'Aurangabad', 'Bijapur',
	 * 'Bilaspur', 'Hamirpur', 'Hyderabad' and 'Pratapgarh'. indexOf on any of these returns the
	 * first of the pair, and only the index tells the two apart.
	 */
	public ArrayList<String> GetIndiaCityItemsList() {
		// Because the list is rebuilt only when empty, a caller that calls clear() on it gets all
		// 637 names back in the same object on the next call. Removing just one duplicate instead
		// leaves the list at 636 for good.
		if (m_array_india_citylist == null || m_array_india_citylist.size() <= 0) {
			if (m_array_india_citylist == null) {
				m_array_india_citylist = new ArrayList<String>();
			}
			// 'Adilabad' is index 0. Case is kept exactly as written here, so any comparison
			// against these entries must match it.
			m_array_india_citylist.add("Adilabad");
			m_array_india_citylist.add("Agra");
			m_array_india_citylist.add("Ahmedabad");
			m_array_india_citylist.add("Ahmednagar");
			m_array_india_citylist.add("Aizawl");
			m_array_india_citylist.add("Ajitgarh (Mohali)");
			m_array_india_citylist.add("Ajmer");
			m_array_india_citylist.add("Akola");
			m_array_india_citylist.add("Alappuzha");
			m_array_india_citylist.add("Aligarh");
			m_array_india_citylist.add("Alirajpur");
			m_array_india_citylist.add("Allahabad");
			m_array_india_citylist.add("Almora");
			m_array_india_citylist.add("Alwar");
			m_array_india_citylist.add("Ambala");
			m_array_india_citylist.add("Ambedkar Nagar");
			m_array_india_citylist.add("Amravati");
			m_array_india_citylist.add("Amreli district");
			m_array_india_citylist.add("Amritsar");
			m_array_india_citylist.add("Anand");
			m_array_india_citylist.add("Anantapur");
			m_array_india_citylist.add("Anantnag");
			m_array_india_citylist.add("Angul");
			m_array_india_citylist.add("Anjaw");
			m_array_india_citylist.add("Anuppur");
			m_array_india_citylist.add("Araria");
			m_array_india_citylist.add("Ariyalur");
			m_array_india_citylist.add("Arwal");
			m_array_india_citylist.add("Ashok Nagar");
			m_array_india_citylist.add("Auraiya");
			// Two identical 'Aurangabad' strings sit at indices 30 and 31. They are equal strings,
			// so equals and indexOf cannot tell them apart.
			m_array_india_citylist.add("Aurangabad");
			m_array_india_citylist.add("Aurangabad");
			m_array_india_citylist.add("Azamgarh");
			m_array_india_citylist.add("Badgam");
			m_array_india_citylist.add("Bagalkot");
			m_array_india_citylist.add("Bageshwar");
			m_array_india_citylist.add("Bagpat");
			m_array_india_citylist.add("Bahraich");
			m_array_india_citylist.add("Baksa");
			m_array_india_citylist.add("Balaghat");
			m_array_india_citylist.add("Balangir");
			m_array_india_citylist.add("Balasore");
			m_array_india_citylist.add("Ballia");
			m_array_india_citylist.add("Balrampur");
			m_array_india_citylist.add("Banaskantha");
			m_array_india_citylist.add("Banda");
			m_array_india_citylist.add("Bandipora");
			m_array_india_citylist.add("Bangalore Rural");
			m_array_india_citylist.add("Bangalore Urban");
			m_array_india_citylist.add("Banka");
			m_array_india_citylist.add("Bankura");
			m_array_india_citylist.add("Banswara");
			m_array_india_citylist.add("Barabanki");
			m_array_india_citylist.add("Baramulla");
			m_array_india_citylist.add("Baran");
			m_array_india_citylist.add("Bardhaman");
			m_array_india_citylist.add("Bareilly");
			m_array_india_citylist.add("Bargarh (Baragarh)");
			m_array_india_citylist.add("Barmer");
			m_array_india_citylist.add("Barnala");
			m_array_india_citylist.add("Barpeta");
			m_array_india_citylist.add("Barwani");
			m_array_india_citylist.add("Bastar");
			m_array_india_citylist.add("Basti");
			m_array_india_citylist.add("Bathinda");
			m_array_india_citylist.add("Beed");
			m_array_india_citylist.add("Begusarai");
			m_array_india_citylist.add("Belgaum");
			m_array_india_citylist.add("Bellary");
			m_array_india_citylist.add("Betul");
			m_array_india_citylist.add("Bhadrak");
			m_array_india_citylist.add("Bhagalpur");
			m_array_india_citylist.add("Bhandara");
			m_array_india_citylist.add("Bharatpur");
			m_array_india_citylist.add("Bharuch");
			m_array_india_citylist.add("Bhavnagar");
			m_array_india_citylist.add("Bhilwara");
			m_array_india_citylist.add("Bhind");
			m_array_india_citylist.add("Bhiwani");
			m_array_india_citylist.add("Bhojpur");
			m_array_india_citylist.add("Bhopal");
			m_array_india_citylist.add("Bidar");
			// 'Bijapur' sits at indices 82 and 83 and 'Bilaspur' at 86 and 87, each pair
			// identical.
			m_array_india_citylist.add("Bijapur");
			m_array_india_citylist.add("Bijapur");
			m_array_india_citylist.add("Bijnor");
			m_array_india_citylist.add("Bikaner");
			m_array_india_citylist.add("Bilaspur");
			m_array_india_citylist.add("Bilaspur");
			m_array_india_citylist.add("Birbhum");
			m_array_india_citylist.add("Bishnupur");
			m_array_india_citylist.add("Bokaro");
			m_array_india_citylist.add("Bongaigaon");
			m_array_india_citylist.add("Boudh (Bauda)");
			m_array_india_citylist.add("Budaun");
			m_array_india_citylist.add("Bulandshahr");
			m_array_india_citylist.add("Buldhana");
			m_array_india_citylist.add("Bundi");
			m_array_india_citylist.add("Burhanpur");
			m_array_india_citylist.add("Buxar");
			m_array_india_citylist.add("Cachar");
			m_array_india_citylist.add("Central Delhi");
			m_array_india_citylist.add("Chamarajnagar");
			m_array_india_citylist.add("Chamba");
			m_array_india_citylist.add("Chamoli");
			m_array_india_citylist.add("Champawat");
			m_array_india_citylist.add("Champhai");
			m_array_india_citylist.add("Chandauli");
			m_array_india_citylist.add("Chandel");
			m_array_india_citylist.add("Chandigarh");
			m_array_india_citylist.add("Chandrapur");
			m_array_india_citylist.add("Changlang");
			m_array_india_citylist.add("Chatra");
			m_array_india_citylist.add("Chennai");
			m_array_india_citylist.add("Chhatarpur");
			m_array_india_citylist.add("Chhatrapati Shahuji Maharaj Nagar");
			m_array_india_citylist.add("Chhindwara");
			m_array_india_citylist.add("Chikkaballapur");
			m_array_india_citylist.add("Chikkamagaluru");
			m_array_india_citylist.add("Chirang");
			m_array_india_citylist.add("Chitradurga");
			m_array_india_citylist.add("Chitrakoot");
			m_array_india_citylist.add("Chittoor");
			m_array_india_citylist.add("Chittorgarh");
			m_array_india_citylist.add("Churachandpur");
			m_array_india_citylist.add("Churu");
			m_array_india_citylist.add("Coimbatore");
			m_array_india_citylist.add("Cooch Behar");
			m_array_india_citylist.add("Cuddalore");
			m_array_india_citylist.add("Cuttack");
			m_array_india_citylist.add("Dadra and Nagar Haveli");
			m_array_india_citylist.add("Dahod");
			m_array_india_citylist.add("Dakshin Dinajpur");
			m_array_india_citylist.add("Dakshina Kannada");
			m_array_india_citylist.add("Daman");
			m_array_india_citylist.add("Damoh");
			m_array_india_citylist.add("Dantewada");
			m_array_india_citylist.add("Darbhanga");
			m_array_india_citylist.add("Darjeeling");
			m_array_india_citylist.add("Darrang");
			m_array_india_citylist.add("Datia");
			m_array_india_citylist.add("Dausa");
			m_array_india_citylist.add("Davanagere");
			m_array_india_citylist.add("Debagarh (Deogarh)");
			m_array_india_citylist.add("Dehradun");
			m_array_india_citylist.add("Deoghar");
			m_array_india_citylist.add("Deoria");
			m_array_india_citylist.add("Dewas");
			m_array_india_citylist.add("Dhalai");
			m_array_india_citylist.add("Dhamtari");
			m_array_india_citylist.add("Dhanbad");
			m_array_india_citylist.add("Dhar");
			m_array_india_citylist.add("Dharmapuri");
			m_array_india_citylist.add("Dharwad");
			m_array_india_citylist.add("Dhemaji");
			m_array_india_citylist.add("Dhenkanal");
			m_array_india_citylist.add("Dholpur");
			m_array_india_citylist.add("Dhubri");
			m_array_india_citylist.add("Dhule");
			m_array_india_citylist.add("Dibang Valley");
			m_array_india_citylist.add("Dibrugarh");
			m_array_india_citylist.add("Dima Hasao");
			m_array_india_citylist.add("Dimapur");
			m_array_india_citylist.add("Dindigul");
			m_array_india_citylist.add("Dindori");
			m_array_india_citylist.add("Diu");
			m_array_india_citylist.add("Doda");
			m_array_india_citylist.add("Dumka");
			m_array_india_citylist.add("Dungapur");
			m_array_india_citylist.add("Durg");
			m_array_india_citylist.add("East Champaran");
			m_array_india_citylist.add("East Delhi");
			m_array_india_citylist.add("East Garo Hills");
			m_array_india_citylist.add("East Khasi Hills");
			m_array_india_citylist.add("East Siang");
			m_array_india_citylist.add("East Sikkim");
			m_array_india_citylist.add("East Singhbhum");
			m_array_india_citylist.add("Eluru");
			m_array_india_citylist.add("Ernakulam");
			m_array_india_citylist.add("Erode");
			m_array_india_citylist.add("Etah");
			m_array_india_citylist.add("Etawah");
			m_array_india_citylist.add("Faizabad");
			m_array_india_citylist.add("Faridabad");
			m_array_india_citylist.add("Faridkot");
			m_array_india_citylist.add("Farrukhabad");
			m_array_india_citylist.add("Fatehabad");
			m_array_india_citylist.add("Fatehgarh Sahib");
			m_array_india_citylist.add("Fatehpur");
			m_array_india_citylist.add("Fazilka");
			m_array_india_citylist.add("Firozabad");
			m_array_india_citylist.add("Firozpur");
			m_array_india_citylist.add("Gadag");
			m_array_india_citylist.add("Gadchiroli");
			m_array_india_citylist.add("Gajapati");
			m_array_india_citylist.add("Ganderbal");
			m_array_india_citylist.add("Gandhinagar");
			m_array_india_citylist.add("Ganganagar");
			m_array_india_citylist.add("Ganjam");
			m_array_india_citylist.add("Garhwa");
			m_array_india_citylist.add("Gautam Buddh Nagar");
			m_array_india_citylist.add("Gaya");
			m_array_india_citylist.add("Ghaziabad");
			m_array_india_citylist.add("Ghazipur");
			m_array_india_citylist.add("Giridih");
			m_array_india_citylist.add("Goalpara");
			m_array_india_citylist.add("Godda");
			m_array_india_citylist.add("Golaghat");
			m_array_india_citylist.add("Gonda");
			m_array_india_citylist.add("Gondia");
			m_array_india_citylist.add("Gopalganj");
			m_array_india_citylist.add("Gorakhpur");
			m_array_india_citylist.add("Gulbarga");
			m_array_india_citylist.add("Gumla");
			m_array_india_citylist.add("Guna");
			m_array_india_citylist.add("Guntur");
			m_array_india_citylist.add("Gurdaspur");
			m_array_india_citylist.add("Gurgaon");
			m_array_india_citylist.add("Gwalior");
			m_array_india_citylist.add("Hailakandi");
			// 'Hamirpur' sits at indices 219 and 220 as two equal strings.
			m_array_india_citylist.add("Hamirpur");
			m_array_india_citylist.add("Hamirpur");
			m_array_india_citylist.add("Hanumangarh");
			m_array_india_citylist.add("Harda");
			m_array_india_citylist.add("Hardoi");
			m_array_india_citylist.add("Haridwar");
			m_array_india_citylist.add("Hassan");
			m_array_india_citylist.add("Haveri district");
			m_array_india_citylist.add("Hazaribag");
			m_array_india_citylist.add("Hingoli");
			m_array_india_citylist.add("Hissar");
			m_array_india_citylist.add("Hooghly");
			m_array_india_citylist.add("Hoshangabad");
			m_array_india_citylist.add("Hoshiarpur");
			m_array_india_citylist.add("Howrah");
			// 'Hyderabad' sits at indices 234 and 235. A set built from this list would hold one
			// of them, and its size would be smaller than the list's.
			m_array_india_citylist.add("Hyderabad");
			m_array_india_citylist.add("Hyderabad");
			m_array_india_citylist.add("Idukki");
			m_array_india_citylist.add("Imphal East");
			m_array_india_citylist.add("Imphal West");
			m_array_india_citylist.add("Indore");
			m_array_india_citylist.add("Jabalpur");
			m_array_india_citylist.add("Jagatsinghpur");
			m_array_india_citylist.add("Jaintia Hills");
			m_array_india_citylist.add("Jaipur");
			m_array_india_citylist.add("Jaisalmer");
			m_array_india_citylist.add("Jajpur");
			m_array_india_citylist.add("Jalandhar");
			m_array_india_citylist.add("Jalaun");
			m_array_india_citylist.add("Jalgaon");
			m_array_india_citylist.add("Jalna");
			m_array_india_citylist.add("Jalore");
			m_array_india_citylist.add("Jalpaiguri");
			m_array_india_citylist.add("Jammu");
			m_array_india_citylist.add("Jamnagar");
			m_array_india_citylist.add("Jamtara");
			m_array_india_citylist.add("Jamui");
			m_array_india_citylist.add("Janjgir-Champa");
			m_array_india_citylist.add("Jashpur");
			m_array_india_citylist.add("Jaunpur district");
			m_array_india_citylist.add("Jehanabad");
			m_array_india_citylist.add("Jhabua");
			m_array_india_citylist.add("Jhajjar");
			m_array_india_citylist.add("Jhalawar");
			m_array_india_citylist.add("Jhansi");
			m_array_india_citylist.add("Jharsuguda");
			m_array_india_citylist.add("Jhunjhunu");
			m_array_india_citylist.add("Jind");
			m_array_india_citylist.add("Jodhpur");
			m_array_india_citylist.add("Jorhat");
			m_array_india_citylist.add("Junagadh");
			m_array_india_citylist.add("Jyotiba Phule Nagar");
			m_array_india_citylist.add("Kabirdham (formerly Kawardha)");
			m_array_india_citylist.add("Kadapa");
			m_array_india_citylist.add("Kaimur");
			m_array_india_citylist.add("Kaithal");
			m_array_india_citylist.add("Kakinada");
			m_array_india_citylist.add("Kalahandi");
			m_array_india_citylist.add("Kamrup");
			m_array_india_citylist.add("Kamrup Metropolitan");
			m_array_india_citylist.add("Kanchipuram");
			m_array_india_citylist.add("Kandhamal");
			m_array_india_citylist.add("Kangra");
			m_array_india_citylist.add("Kanker");
			m_array_india_citylist.add("Kannauj");
			m_array_india_citylist.add("Kannur");
			m_array_india_citylist.add("Kanpur");
			m_array_india_citylist.add("Kanshi Ram Nagar");
			m_array_india_citylist.add("Kanyakumari");
			m_array_india_citylist.add("Kapurthala");
			m_array_india_citylist.add("Karaikal");
			m_array_india_citylist.add("Karauli");
			m_array_india_citylist.add("Karbi Anglong");
			m_array_india_citylist.add("Kargil");
			m_array_india_citylist.add("Karimganj");
			m_array_india_citylist.add("Karimnagar");
			m_array_india_citylist.add("Karnal");
			m_array_india_citylist.add("Karur");
			m_array_india_citylist.add("Kasaragod");
			m_array_india_citylist.add("Kathua");
			m_array_india_citylist.add("Katihar");
			m_array_india_citylist.add("Katni");
			m_array_india_citylist.add("Kaushambi");
			m_array_india_citylist.add("Kendrapara");
			m_array_india_citylist.add("Kendujhar (Keonjhar)");
			m_array_india_citylist.add("Khagaria");
			m_array_india_citylist.add("Khammam");
			m_array_india_citylist.add("Khandwa (East Nimar)");
			m_array_india_citylist.add("Khargone (West Nimar)");
			m_array_india_citylist.add("Kheda");
			m_array_india_citylist.add("Khordha");
			m_array_india_citylist.add("Khowai");
			m_array_india_citylist.add("Khunti");
			m_array_india_citylist.add("Kinnaur");
			m_array_india_citylist.add("Kishanganj");
			m_array_india_citylist.add("Kishtwar");
			m_array_india_citylist.add("Kodagu");
			m_array_india_citylist.add("Koderma");
			m_array_india_citylist.add("Kohima");
			m_array_india_citylist.add("Kokrajhar");
			m_array_india_citylist.add("Kolar");
			m_array_india_citylist.add("Kolasib");
			m_array_india_citylist.add("Kolhapur");
			m_array_india_citylist.add("Kolkata");
			m_array_india_citylist.add("Kollam");
			m_array_india_citylist.add("Koppal");
			m_array_india_citylist.add("Koraput");
			m_array_india_citylist.add("Korba");
			m_array_india_citylist.add("Koriya");
			m_array_india_citylist.add("Kota");
			m_array_india_citylist.add("Kottayam");
			m_array_india_citylist.add("Kozhikode");
			m_array_india_citylist.add("Krishna");
			m_array_india_citylist.add("Kulgam");
			m_array_india_citylist.add("Kullu");
			m_array_india_citylist.add("Kupwara");
			m_array_india_citylist.add("Kurnool");
			m_array_india_citylist.add("Kurukshetra");
			m_array_india_citylist.add("Kurung Kumey");
			m_array_india_citylist.add("Kushinagar");
			m_array_india_citylist.add("Kutch");
			m_array_india_citylist.add("Lahaul and Spiti");
			m_array_india_citylist.add("Lakhimpur");
			m_array_india_citylist.add("Lakhimpur Kheri");
			m_array_india_citylist.add("Lakhisarai");
			m_array_india_citylist.add("Lalitpur");
			m_array_india_citylist.add("Latehar");
			m_array_india_citylist.add("Latur");
			m_array_india_citylist.add("Lawngtlai");
			m_array_india_citylist.add("Leh");
			m_array_india_citylist.add("Lohardaga");
			m_array_india_citylist.add("Lohit");
			m_array_india_citylist.add("Lower Dibang Valley");
			m_array_india_citylist.add("Lower Subansiri");
			m_array_india_citylist.add("Lucknow");
			m_array_india_citylist.add("Ludhiana");
			m_array_india_citylist.add("Lunglei");
			m_array_india_citylist.add("Madhepura");
			m_array_india_citylist.add("Madhubani");
			m_array_india_citylist.add("Madurai");
			m_array_india_citylist.add("Mahamaya Nagar");
			m_array_india_citylist.add("Maharajganj");
			m_array_india_citylist.add("Mahasamund");
			m_array_india_citylist.add("Mahbubnagar");
			m_array_india_citylist.add("Mahe");
			m_array_india_citylist.add("Mahendragarh");
			m_array_india_citylist.add("Mahoba");
			m_array_india_citylist.add("Mainpuri");
			m_array_india_citylist.add("Malappuram");
			m_array_india_citylist.add("Maldah");
			m_array_india_citylist.add("Malkangiri");
			m_array_india_citylist.add("Mamit");
			m_array_india_citylist.add("Mandi");
			m_array_india_citylist.add("Mandla");
			m_array_india_citylist.add("Mandsaur");
			m_array_india_citylist.add("Mandya");
			m_array_india_citylist.add("Mansa");
			m_array_india_citylist.add("Marigaon");
			m_array_india_citylist.add("Mathura");
			m_array_india_citylist.add("Mau");
			m_array_india_citylist.add("Mayurbhanj");
			m_array_india_citylist.add("Medak");
			m_array_india_citylist.add("Meerut");
			m_array_india_citylist.add("Mehsana");
			m_array_india_citylist.add("Mewat");
			m_array_india_citylist.add("Mirzapur");
			m_array_india_citylist.add("Moga");
			m_array_india_citylist.add("Mokokchung");
			m_array_india_citylist.add("Mon");
			m_array_india_citylist.add("Moradabad");
			m_array_india_citylist.add("Morena");
			m_array_india_citylist.add("Mumbai City");
			// Case is kept as written, so a case-sensitive match needs 'Mumbai suburban' with a
			// lowercase s. Some entries also carry an extra word, such as 'Amreli district' or
			// 'Haveri district', which a match on the bare name will not find.
			m_array_india_citylist.add("Mumbai suburban");
			m_array_india_citylist.add("Munger");
			m_array_india_citylist.add("Murshidabad");
			m_array_india_citylist.add("Muzaffarnagar");
			m_array_india_citylist.add("Muzaffarpur");
			m_array_india_citylist.add("Mysore");
			m_array_india_citylist.add("Nabarangpur");
			m_array_india_citylist.add("Nadia");
			m_array_india_citylist.add("Nagaon");
			m_array_india_citylist.add("Nagapattinam");
			m_array_india_citylist.add("Nagaur");
			m_array_india_citylist.add("Nagpur");
			m_array_india_citylist.add("Nainital");
			m_array_india_citylist.add("Nalanda");
			m_array_india_citylist.add("Nalbari");
			m_array_india_citylist.add("Nalgonda");
			m_array_india_citylist.add("Namakkal");
			m_array_india_citylist.add("Nanded");
			m_array_india_citylist.add("Nandurbar");
			m_array_india_citylist.add("Narayanpur");
			m_array_india_citylist.add("Narmada");
			m_array_india_citylist.add("Narsinghpur");
			m_array_india_citylist.add("Nashik");
			m_array_india_citylist.add("Navsari");
			m_array_india_citylist.add("Nawada");
			m_array_india_citylist.add("Nawanshahr");
			m_array_india_citylist.add("Nayagarh");
			m_array_india_citylist.add("Neemuch");
			m_array_india_citylist.add("Nellore");
			m_array_india_citylist.add("New Delhi");
			m_array_india_citylist.add("Nilgiris");
			m_array_india_citylist.add("Nizamabad");
			m_array_india_citylist.add("North 24 Parganas");
			m_array_india_citylist.add("North Delhi");
			m_array_india_citylist.add("North East Delhi");
			m_array_india_citylist.add("North Goa");
			m_array_india_citylist.add("North Sikkim");
			m_array_india_citylist.add("North Tripura");
			m_array_india_citylist.add("North West Delhi");
			m_array_india_citylist.add("Nuapada");
			m_array_india_citylist.add("Ongole");
			m_array_india_citylist.add("Osmanabad");
			m_array_india_citylist.add("Pakur");
			m_array_india_citylist.add("Palakkad");
			m_array_india_citylist.add("Palamu");
			m_array_india_citylist.add("Pali");
			m_array_india_citylist.add("Palwal");
			m_array_india_citylist.add("Panchkula");
			m_array_india_citylist.add("Panchmahal");
			m_array_india_citylist.add("Panchsheel Nagar district (Hapur)");
			m_array_india_citylist.add("Panipat");
			m_array_india_citylist.add("Panna");
			m_array_india_citylist.add("Papum Pare");
			m_array_india_citylist.add("Parbhani");
			m_array_india_citylist.add("Paschim Medinipur");
			m_array_india_citylist.add("Patan");
			m_array_india_citylist.add("Pathanamthitta");
			m_array_india_citylist.add("Pathankot");
			m_array_india_citylist.add("Patiala");
			m_array_india_citylist.add("Patna");
			m_array_india_citylist.add("Pauri Garhwal");
			m_array_india_citylist.add("Perambalur");
			m_array_india_citylist.add("Phek");
			m_array_india_citylist.add("Pilibhit");
			m_array_india_citylist.add("Pithoragarh");
			m_array_india_citylist.add("Pondicherry");
			m_array_india_citylist.add("Poonch");
			m_array_india_citylist.add("Porbandar");
			// 'Pratapgarh' sits at indices 459 and 460 as two equal strings.
			m_array_india_citylist.add("Pratapgarh");
			m_array_india_citylist.add("Pratapgarh");
			m_array_india_citylist.add("Pudukkottai");
			m_array_india_citylist.add("Pulwama");
			m_array_india_citylist.add("Pune");
			m_array_india_citylist.add("Purba Medinipur");
			m_array_india_citylist.add("Puri");
			m_array_india_citylist.add("Purnia");
			m_array_india_citylist.add("Purulia");
			m_array_india_citylist.add("Raebareli");
			m_array_india_citylist.add("Raichur");
			m_array_india_citylist.add("Raigad");
			m_array_india_citylist.add("Raigarh");
			m_array_india_citylist.add("Raipur");
			m_array_india_citylist.add("Raisen");
			m_array_india_citylist.add("Rajauri");
			m_array_india_citylist.add("Rajgarh");
			m_array_india_citylist.add("Rajkot");
			m_array_india_citylist.add("Rajnandgaon");
			m_array_india_citylist.add("Rajsamand");
			m_array_india_citylist.add("Ramabai Nagar (Kanpur Dehat)");
			m_array_india_citylist.add("Ramanagara");
			m_array_india_citylist.add("Ramanathapuram");
			m_array_india_citylist.add("Ramban");
			m_array_india_citylist.add("Ramgarh");
			m_array_india_citylist.add("Rampur");
			m_array_india_citylist.add("Ranchi");
			m_array_india_citylist.add("Ratlam");
			m_array_india_citylist.add("Ratnagiri");
			m_array_india_citylist.add("Rayagada");
			m_array_india_citylist.add("Reasi");
			m_array_india_citylist.add("Rewa");
			m_array_india_citylist.add("Rewari");
			m_array_india_citylist.add("Ri Bhoi");
			m_array_india_citylist.add("Rohtak");
			m_array_india_citylist.add("Rohtas");
			m_array_india_citylist.add("Rudraprayag");
			m_array_india_citylist.add("Rupnagar");
			m_array_india_citylist.add("Sabarkantha");
			m_array_india_citylist.add("Sagar");
			m_array_india_citylist.add("Saharanpur");
			m_array_india_citylist.add("Saharsa");
			m_array_india_citylist.add("Sahibganj");
			m_array_india_citylist.add("Saiha");
			m_array_india_citylist.add("Salem");
			m_array_india_citylist.add("Samastipur");
			m_array_india_citylist.add("Samba");
			m_array_india_citylist.add("Sambalpur");
			m_array_india_citylist.add("Sangli");
			m_array_india_citylist.add("Sangrur");
			m_array_india_citylist.add("Sant Kabir Nagar");
			m_array_india_citylist.add("Sant Ravidas Nagar");
			m_array_india_citylist.add("Saran");
			m_array_india_citylist.add("Satara");
			m_array_india_citylist.add("Satna");
			m_array_india_citylist.add("Sawai Madhopur");
			m_array_india_citylist.add("Sehore");
			m_array_india_citylist.add("Senapati");
			m_array_india_citylist.add("Seoni");
			m_array_india_citylist.add("Seraikela Kharsawan");
			m_array_india_citylist.add("Serchhip");
			m_array_india_citylist.add("Shahdol");
			m_array_india_citylist.add("Shahjahanpur");
			m_array_india_citylist.add("Shajapur");
			m_array_india_citylist.add("Shamli");
			m_array_india_citylist.add("Sheikhpura");
			m_array_india_citylist.add("Sheohar");
			m_array_india_citylist.add("Sheopur");
			m_array_india_citylist.add("Shimla");
			m_array_india_citylist.add("Shimoga");
			m_array_india_citylist.add("Shivpuri");
			m_array_india_citylist.add("Shopian");
			m_array_india_citylist.add("Shravasti");
			m_array_india_citylist.add("Sibsagar");
			m_array_india_citylist.add("Siddharthnagar");
			m_array_india_citylist.add("Sidhi");
			m_array_india_citylist.add("Sikar");
			m_array_india_citylist.add("Simdega");
			m_array_india_citylist.add("Sindhudurg");
			m_array_india_citylist.add("Singrauli");
			m_array_india_citylist.add("Sirmaur");
			m_array_india_citylist.add("Sirohi");
			m_array_india_citylist.add("Sirsa");
			m_array_india_citylist.add("Sitamarhi");
			m_array_india_citylist.add("Sitapur");
			m_array_india_citylist.add("Sivaganga");
			m_array_india_citylist.add("Siwan");
			m_array_india_citylist.add("Solan");
			m_array_india_citylist.add("Solapur");
			m_array_india_citylist.add("Sonbhadra");
			m_array_india_citylist.add("Sonipat");
			m_array_india_citylist.add("Sonitpur");
			m_array_india_citylist.add("South 24 Parganas");
			m_array_india_citylist.add("South Delhi");
			m_array_india_citylist.add("South Garo Hills");
			m_array_india_citylist.add("South Goa");
			m_array_india_citylist.add("South Sikkim");
			m_array_india_citylist.add("South Tripura");
			m_array_india_citylist.add("South West Delhi");
			m_array_india_citylist.add("Sri Muktsar Sahib");
			m_array_india_citylist.add("Srikakulam");
			m_array_india_citylist.add("Srinagar");
			m_array_india_citylist.add("Subarnapur (Sonepur)");
			m_array_india_citylist.add("Sultanpur");
			m_array_india_citylist.add("Sundergarh");
			m_array_india_citylist.add("Supaul");
			m_array_india_citylist.add("Surat");
			m_array_india_citylist.add("Surendranagar");
			m_array_india_citylist.add("Surguja");
			m_array_india_citylist.add("Tamenglong");
			m_array_india_citylist.add("Tarn Taran");
			m_array_india_citylist.add("Tawang");
			m_array_india_citylist.add("Tehri Garhwal");
			m_array_india_citylist.add("Thane");
			m_array_india_citylist.add("Thanjavur");
			m_array_india_citylist.add("The Dangs");
			m_array_india_citylist.add("Theni");
			m_array_india_citylist.add("Thiruvananthapuram");
			m_array_india_citylist.add("Thoothukudi");
			m_array_india_citylist.add("Thoubal");
			m_array_india_citylist.add("Thrissur");
			m_array_india_citylist.add("Tikamgarh");
			m_array_india_citylist.add("Tinsukia");
			m_array_india_citylist.add("Tirap");
			m_array_india_citylist.add("Tiruchirappalli");
			m_array_india_citylist.add("Tirunelveli");
			m_array_india_citylist.add("Tirupur");
			m_array_india_citylist.add("Tiruvallur");
			m_array_india_citylist.add("Tiruvannamalai");
			m_array_india_citylist.add("Tiruvarur");
			m_array_india_citylist.add("Tonk");
			m_array_india_citylist.add("Tuensang");
			m_array_india_citylist.add("Tumkur");
			m_array_india_citylist.add("Udaipur");
			m_array_india_citylist.add("Udalguri");
			m_array_india_citylist.add("Udham Singh Nagar");
			m_array_india_citylist.add("Udhampur");
			m_array_india_citylist.add("Udupi");
			m_array_india_citylist.add("Ujjain");
			m_array_india_citylist.add("Ukhrul");
			m_array_india_citylist.add("Umaria");
			m_array_india_citylist.add("Una");
			m_array_india_citylist.add("Unnao");
			m_array_india_citylist.add("Upper Siang");
			m_array_india_citylist.add("Upper Subansiri");
			m_array_india_citylist.add("Uttar Dinajpur");
			m_array_india_citylist.add("Uttara Kannada");
			m_array_india_citylist.add("Uttarkashi");
			m_array_india_citylist.add("Vadodara");
			m_array_india_citylist.add("Vaishali");
			m_array_india_citylist.add("Valsad");
			m_array_india_citylist.add("Varanasi");
			m_array_india_citylist.add("Vellore");
			m_array_india_citylist.add("Vidisha");
			m_array_india_citylist.add("Viluppuram");
			m_array_india_citylist.add("Virudhunagar");
			m_array_india_citylist.add("Visakhapatnam");
			m_array_india_citylist.add("Vizianagaram");
			m_array_india_citylist.add("Vyara");
			m_array_india_citylist.add("Warangal");
			m_array_india_citylist.add("Wardha");
			m_array_india_citylist.add("Washim");
			m_array_india_citylist.add("Wayanad");
			m_array_india_citylist.add("West Champaran");
			m_array_india_citylist.add("West Delhi");
			m_array_india_citylist.add("West Garo Hills");
			m_array_india_citylist.add("West Kameng");
			m_array_india_citylist.add("West Khasi Hills");
			m_array_india_citylist.add("West Siang");
			m_array_india_citylist.add("West Sikkim");
			m_array_india_citylist.add("West Singhbhum");
			m_array_india_citylist.add("West Tripura");
			m_array_india_citylist.add("Wokha");
			m_array_india_citylist.add("Yadgir");
			m_array_india_citylist.add("Yamuna Nagar");
			m_array_india_citylist.add("Yanam");
			m_array_india_citylist.add("Yavatmal");
			// 'Zunheboto' is the last entry, at index 636.
			m_array_india_citylist.add("Zunheboto");
		}
		// The same list object is returned on every call, whether through this method or through
		// GetCityItemsList.
		return m_array_india_citylist;
	}
	
	/**
	 * Returns 50 place names in written order, which is not alphabetical, and no sort is applied.
	 */
	public ArrayList<String> GetNepalCityItemsList() {
		// Follows the shared rule: the list is refilled only when null or empty, and otherwise
		// returned as it is.
		if (m_array_nepal_citylist == null || m_array_nepal_citylist.size() <= 0) {
			if (m_array_nepal_citylist == null) {
				m_array_nepal_citylist = new ArrayList<String>();
			}
			// Kathmandu is at index 0, and the rest follow in written order rather than by name.
			// Sorting the returned list in place reorders it for every later caller; a sorted copy
			// leaves the shared order unchanged.
			m_array_nepal_citylist.add("Kathmandu");
			m_array_nepal_citylist.add("Pokhara");
			// 'Patan' and, further down, 'Bharatpur' also appear in the India city list. A bare
			// string does not say which country it came from, so code that mixes the two lists
			// loses that information.
			m_array_nepal_citylist.add("Patan");
			m_array_nepal_citylist.add("Biratnagar");
			m_array_nepal_citylist.add("Birganj");
			m_array_nepal_citylist.add("Dharan");
			m_array_nepal_citylist.add("Bharatpur");
			m_array_nepal_citylist.add("Janakpur");
			m_array_nepal_citylist.add("Dhangadhi");
			m_array_nepal_citylist.add("Butwal");
			m_array_nepal_citylist.add("Mahendranagar");
			m_array_nepal_citylist.add("Hetauda");
			m_array_nepal_citylist.add("Madhyapur Thimi");
			m_array_nepal_citylist.add("Triyuga");
			m_array_nepal_citylist.add("Inaruwa");
			m_array_nepal_citylist.add("Nepalgunj");
			m_array_nepal_citylist.add("Siddharthanagar");
			m_array_nepal_citylist.add("Gulariya");
			m_array_nepal_citylist.add("Titahari");
			// 'Panauti' is added here at index 19 and again at index 26. indexOf returns 19, and
			// size() counts both.
			m_array_nepal_citylist.add("Panauti");
			m_array_nepal_citylist.add("Tikapur");
			m_array_nepal_citylist.add("Kirtipur");
			m_array_nepal_citylist.add("Tulsipur");
			m_array_nepal_citylist.add("Rajbiraj");
			m_array_nepal_citylist.add("Lahan");
			m_array_nepal_citylist.add("Birendranagar");
			m_array_nepal_citylist.add("Panauti");
			m_array_nepal_citylist.add("Gaur");
			m_array_nepal_citylist.add("Siraha");
			m_array_nepal_citylist.add("Tansen");
			m_array_nepal_citylist.add("Jaleshwar");
			m_array_nepal_citylist.add("Dipayal");
			m_array_nepal_citylist.add("Baglung");
			m_array_nepal_citylist.add("Khanbari");
			m_array_nepal_citylist.add("Dhankuta");
			m_array_nepal_citylist.add("Walin");
			m_array_nepal_citylist.add("Dailekh");
			m_array_nepal_citylist.add("Malangawa");
			m_array_nepal_citylist.add("Bhadrapur");
			m_array_nepal_citylist.add("Dadeldhura");
			m_array_nepal_citylist.add("Darchula");
			m_array_nepal_citylist.add("Ilam");
			m_array_nepal_citylist.add("Banepa");
			m_array_nepal_citylist.add("Dhulikhel");
			m_array_nepal_citylist.add("Greenview House");
			// The lowercase first letter and the trailing space are part of the string, so
			// equals('Kankrabari Dovan'), or any trimmed input, does not match this entry.
			m_array_nepal_citylist.add("kankrabari Dovan ");
			m_array_nepal_citylist.add("Jumla");
			m_array_nepal_citylist.add("Lobujya");
			m_array_nepal_citylist.add("Bhattarai Danda");
			// 'Besisahar' is the last entry, at index 49.
			m_array_nepal_citylist.add("Besisahar");
			
		}
		// The stored list is returned directly, not a copy.
		return m_array_nepal_citylist;
	}
	
	/**
	 * Returns 263 records, each a single string of comma-separated fields: the locality, a
	 * sub-area such as 'Bangalore North', 'Anekal' or 'NA', the district 'Bangalore', the state
	 * 'KARNATAKA', and a six-digit postal code. For example, 'Agram,Bangalore
	 * South,Bangalore,KARNATAKA,560007'.split(",") gives five parts, with the code at index 4.
	 * Locality names are not unique on their own.
	 */
	public ArrayList<String> GetBangaloreCityItemsList() {
		// Uses the same null-or-empty refill rule; a caller that clears the list gets all 263
		// records back in the same object.
		if (m_array_india_bangalorelist == null || m_array_india_bangalorelist.size() <= 0) {
			if (m_array_india_bangalorelist == null) {
				m_array_india_bangalorelist = new ArrayList<String>();
			}
			// The list is written in blocks rather than sorted as a whole. This first block,
			// roughly alphabetical, mixes North and South records up to 'Yelahanka Satellite
			// Town'; the names then restart from 'A' for a mostly South block, restart again for a
			// North block, and end with records whose codes begin 562.
			m_array_india_bangalorelist.add("A F Station Yelahanka,Bangalore North,Bangalore,KARNATAKA,560063");
			m_array_india_bangalorelist.add("Agram,Bangalore South,Bangalore,KARNATAKA,560007");
			m_array_india_bangalorelist.add("Air Force Hospital,Bangalore North,Bangalore,KARNATAKA,560007");
			m_array_india_bangalorelist.add("Amruthahalli,Bangalore North,Bangalore,KARNATAKA,560092");
			m_array_india_bangalorelist.add("Anandnagar Bangalore,Bangalore North,Bangalore,KARNATAKA,560024");
			m_array_india_bangalorelist.add("Arabic College,Bangalore North,Bangalore,KARNATAKA,560045");
			m_array_india_bangalorelist.add("Attur,Bangalore North,Bangalore,KARNATAKA,560064");
			m_array_india_bangalorelist.add("Austin Town,Bangalore North,Bangalore,KARNATAKA,560047");
			m_array_india_bangalorelist.add("Banaswadi,Bangalore North,Bangalore,KARNATAKA,560043");
			m_array_india_bangalorelist.add("Bangalore Bazaar,Bangalore North,Bangalore,KARNATAKA,560001");
			// The second field can be the literal text 'NA' rather than an area name. It is an
			// ordinary string, so splitting still gives five parts, and grouping by that field
			// treats 'NA' as one more group.
			m_array_india_bangalorelist.add("Bangalore International Airport,NA,Bangalore,KARNATAKA,560300");
			m_array_india_bangalorelist.add("Bangalore Sub Foreign Post,NA,Bangalore,KARNATAKA,560025");
			m_array_india_bangalorelist.add("Bellandur,Bangalore South,Bangalore,KARNATAKA,560103");
			m_array_india_bangalorelist.add("Benson Town,Bangalore North,Bangalore,KARNATAKA,560046");
			m_array_india_bangalorelist.add("Bhattarahalli,Bangalore North,Bangalore,KARNATAKA,560049");
			m_array_india_bangalorelist.add("Bidrahalli,Bangalore South,Bangalore,KARNATAKA,560049");
			m_array_india_bangalorelist.add("BSF Campus Yelahanka,Bangalore North,Bangalore,KARNATAKA,560063");
			m_array_india_bangalorelist.add("Byatarayanapura,Bangalore North,Bangalore,KARNATAKA,560092");
			m_array_india_bangalorelist.add("C.V.Raman Nagar,Bangalore North,Bangalore,KARNATAKA,560093");
			m_array_india_bangalorelist.add("CMM Court Complex,Bangalore,Bangalore,KARNATAKA,560001");
			m_array_india_bangalorelist.add("CMP Centre & School,Bangalore North,Bangalore,KARNATAKA,560025");
			m_array_india_bangalorelist.add("CRPF Campus Yelahanka,Bangalore North,Bangalore,KARNATAKA,560064");
			m_array_india_bangalorelist.add("Devanagundi,Bangalore South,Bangalore,KARNATAKA,560067");
			m_array_india_bangalorelist.add("Devasandra,Bangalore North,Bangalore,KARNATAKA,560036");
			m_array_india_bangalorelist.add("Doddagubbi,Bangalore North,Bangalore,KARNATAKA,560077");
			m_array_india_bangalorelist.add("Doddanekkundi,Bangalore North,Bangalore,KARNATAKA,560037");
			m_array_india_bangalorelist.add("Domlur,Bangalore North,Bangalore,KARNATAKA,560071");
			m_array_india_bangalorelist.add("Doorvaninagar,Bangalore North,Bangalore,KARNATAKA,560016");
			m_array_india_bangalorelist.add("Dr. Ambedkar Veedhi,Bangalore North,Bangalore,KARNATAKA,560001");
			m_array_india_bangalorelist.add("Dr. Shivarama Karanth Nagar,Bangalore North,Bangalore,KARNATAKA,560077");
			m_array_india_bangalorelist.add("EPIP,Bangalore,Bangalore,KARNATAKA,560066");
			m_array_india_bangalorelist.add("Fraser Town,Bangalore North,Bangalore,KARNATAKA,560005");
			m_array_india_bangalorelist.add("G.K.V.K.,Bangalore North,Bangalore,KARNATAKA,560065");
			m_array_india_bangalorelist.add("Gunjur,Bangalore North,Bangalore,KARNATAKA,560087");
			m_array_india_bangalorelist.add("H.A. Farm,Bangalore North,Bangalore,KARNATAKA,560024");
			m_array_india_bangalorelist.add("H.A.L II Stage,Bangalore North,Bangalore,KARNATAKA,560008");
			m_array_india_bangalorelist.add("H.K.P. Road,Bangalore North,Bangalore,KARNATAKA,560051");
			m_array_india_bangalorelist.add("Hebbal Kempapura,Bangalore North,Bangalore,KARNATAKA,560024");
			m_array_india_bangalorelist.add("HighCourt,Bangalore North,Bangalore,KARNATAKA,560001");
			m_array_india_bangalorelist.add("Hoodi,Bangalore North,Bangalore,KARNATAKA,560048");
			m_array_india_bangalorelist.add("Horamavu,Bangalore North,Bangalore,KARNATAKA,560043");
			m_array_india_bangalorelist.add("Hulsur Bazaar,Bangalore North,Bangalore,KARNATAKA,560008");
			m_array_india_bangalorelist.add("Indiranagar Bangalore,Bangalore North,Bangalore,KARNATAKA,560038");
			m_array_india_bangalorelist.add("ISRO Anthariksha Bhavan,Bangalore North,Bangalore,KARNATAKA,560094");
			m_array_india_bangalorelist.add("J.C.Nagar,Bangalore North,Bangalore,KARNATAKA,560006");
			m_array_india_bangalorelist.add("Jakkur,Bangalore North,Bangalore,KARNATAKA,560064");
			m_array_india_bangalorelist.add("Jalavayuvihar,Bangalore North,Bangalore,KARNATAKA,560043");
			m_array_india_bangalorelist.add("Jeevanbhimanagar,Bangalore North,Bangalore,KARNATAKA,560075");
			// The second field is free text and its spelling varies: 'Banglore' here, and further
			// down 'Bangalore north', 'Bg North', 'Bgnorth' and 'Banglorenorth'. Grouping records
			// by the exact second-field value therefore puts records that read as the same area
			// into separate groups.
			m_array_india_bangalorelist.add("Kadugodi Extention SO,Banglore,Bangalore,KARNATAKA,560067");
			m_array_india_bangalorelist.add("Kadugodi,Bangalore South,Bangalore,KARNATAKA,560067");
			m_array_india_bangalorelist.add("Kalyananagar,Bangalore North,Bangalore,KARNATAKA,560043");
			m_array_india_bangalorelist.add("Kannamangala,Bangalore South,Bangalore,KARNATAKA,560067");
			// 'Kodigehalli' appears here with code 560092 and again later with code 560112, so
			// matching on the locality field alone returns whichever comes first.
			m_array_india_bangalorelist.add("Kodigehalli,Bangalore North,Bangalore,KARNATAKA,560092");
			m_array_india_bangalorelist.add("Kothanur,Bangalore North,Bangalore,KARNATAKA,560077");
			m_array_india_bangalorelist.add("Krishnarajapuram R S,Bangalore North,Bangalore,KARNATAKA,560016");
			m_array_india_bangalorelist.add("Krishnarajapuram,Bangalore North,Bangalore,KARNATAKA,560036");
			m_array_india_bangalorelist.add("Kundalahalli,Bangalore North,Bangalore,KARNATAKA,560037");
			m_array_india_bangalorelist.add("Legislators Home,Bangalore North,Bangalore,KARNATAKA,560001");
			m_array_india_bangalorelist.add("Lingarajapuram,Bangalore North,Bangalore,KARNATAKA,560084");
			m_array_india_bangalorelist.add("Mahadevapura,Bangalore North,Bangalore,KARNATAKA,560048");
			m_array_india_bangalorelist.add("Mahatma Gandhi Road,Bangalore North,Bangalore,KARNATAKA,560001");
			m_array_india_bangalorelist.add("Marathahalli Colony,Bangalore North,Bangalore,KARNATAKA,560037");
			m_array_india_bangalorelist.add("Maruthi Sevanagar,Bangalore North,Bangalore,KARNATAKA,560033");
			m_array_india_bangalorelist.add("Medimallasandra,Bangalore South,Bangalore,KARNATAKA,560067");
			m_array_india_bangalorelist.add("Mundur,Bangalore South,Bangalore,KARNATAKA,560049");
			m_array_india_bangalorelist.add("Museum Road,Bangalore North,Bangalore,KARNATAKA,560025");
			m_array_india_bangalorelist.add("Muthusandra,Bangalore South,Bangalore,KARNATAKA,560087");
			m_array_india_bangalorelist.add("NAL,Bangalore North,Bangalore,KARNATAKA,560017");
			m_array_india_bangalorelist.add("New Thippasandra,Bangalore North,Bangalore,KARNATAKA,560075");
			m_array_india_bangalorelist.add("P&T Col. Kavalbyrasandra,Bangalore North,Bangalore,KARNATAKA,560032");
			m_array_india_bangalorelist.add("Panathur,Bangalore South,Bangalore,KARNATAKA,560103");
			m_array_india_bangalorelist.add("R T Nagar,Bangalore North,Bangalore,KARNATAKA,560032");
			m_array_india_bangalorelist.add("R.M.V. Extension II Stage,Bangalore North,Bangalore,KARNATAKA,560094");
			m_array_india_bangalorelist.add("Rajanakunte,Bangalore North,Bangalore,KARNATAKA,560064");
			m_array_india_bangalorelist.add("Rajbhavan Bangalore,Bangalore North,Bangalore,KARNATAKA,560001");
			m_array_india_bangalorelist.add("Ramamurthy Nagar,Bangalore North,Bangalore,KARNATAKA,560016");
			m_array_india_bangalorelist.add("Rameshnagar,Bangalore North,Bangalore,KARNATAKA,560037");
			m_array_india_bangalorelist.add("Richmond Town,Bangalore North,Bangalore,KARNATAKA,560025");
			m_array_india_bangalorelist.add("Sadashivanagar,Bangalore North,Bangalore,KARNATAKA,560080");
			m_array_india_bangalorelist.add("Sahakaranagar P.O,Bangalore North,Bangalore,KARNATAKA,560092");
			m_array_india_bangalorelist.add("Singanayakanahalli,Bangalore North,Bangalore,KARNATAKA,560064");
			m_array_india_bangalorelist.add("Sivan Chetty Gardens,Bangalore North,Bangalore,KARNATAKA,560042");
			m_array_india_bangalorelist.add("St. Thomas Town,Bangalore North,Bangalore,KARNATAKA,560084");
			m_array_india_bangalorelist.add("Training Command IAF,Bangalore North,Bangalore,KARNATAKA,560006");
			m_array_india_bangalorelist.add("Vartur,Bangalore South,Bangalore,KARNATAKA,560087");
			m_array_india_bangalorelist.add("Vasanthanagar,NA,Bangalore,KARNATAKA,560001");
			m_array_india_bangalorelist.add("Venkateshapura,Bangalore North,Bangalore,KARNATAKA,560045");
			m_array_india_bangalorelist.add("Vidhana Soudha,Bangalore North,Bangalore,KARNATAKA,560001");
			m_array_india_bangalorelist.add("Vimanapura,Bangalore North,Bangalore,KARNATAKA,560017");
			m_array_india_bangalorelist.add("Virgonagar,Bangalore North,Bangalore,KARNATAKA,560049");
			m_array_india_bangalorelist.add("Viveknagar Bangalore,Bangalore South,Bangalore,KARNATAKA,560047");
			m_array_india_bangalorelist.add("Whitefield,Bangalore South,Bangalore,KARNATAKA,560066");
			m_array_india_bangalorelist.add("Yelahanka,Bangalore North,Bangalore,KARNATAKA,560064");
			m_array_india_bangalorelist.add("Yelahanka Satellite Town,NA,Bangalore,KARNATAKA,560064");
			m_array_india_bangalorelist.add("Bangalore G.P.O.,Bangalore North,Bangalore,KARNATAKA,560001");
			// The names restart at 'A' here, so the list is not sorted as a whole.
			// Collections.binarySearch needs a sorted list and cannot be used on this one as it
			// stands.
			m_array_india_bangalorelist.add("Adugodi,Bangalore South,Bangalore,KARNATAKA,560030");
			m_array_india_bangalorelist.add("Agara,Bangalore South,Bangalore,KARNATAKA,560034");
			m_array_india_bangalorelist.add("Anjanapura,Bangalore,Bangalore,KARNATAKA,560108");
			m_array_india_bangalorelist.add("Ashoknagar Bangalore,Bangalore South,Bangalore,KARNATAKA,560050");
			m_array_india_bangalorelist.add("B Sk II Stage,Bangalore South,Bangalore,KARNATAKA,560070");
			m_array_india_bangalorelist.add("Banashankari III Stage,Bangalore South,Bangalore,KARNATAKA,560085");
			m_array_india_bangalorelist.add("Banashankari,Bangalore South,Bangalore,KARNATAKA,560050");
			m_array_india_bangalorelist.add("Bangalore Corporation Building,Bangalore South,Bangalore,KARNATAKA,560002");
			m_array_india_bangalorelist.add("Bannerghatta Road,Bangalore South,Bangalore,KARNATAKA,560076");
			m_array_india_bangalorelist.add("Bannerghatta,Bangalore South,Bangalore,KARNATAKA,560083");
			m_array_india_bangalorelist.add("Basavanagudi,Bangalore South,Bangalore,KARNATAKA,560004");
			m_array_india_bangalorelist.add("Begur,Bangalore South,Bangalore,KARNATAKA,560068");
			m_array_india_bangalorelist.add("Bnagalore Viswavidalaya,Bangalore South,Bangalore,KARNATAKA,560056");
			m_array_india_bangalorelist.add("Bolare,Bangalore South,Bangalore,KARNATAKA,560082");
			m_array_india_bangalorelist.add("Bommanahalli Bangalore,Bangalore South,Bangalore,KARNATAKA,560068");
			m_array_india_bangalorelist.add("Bommasandra Industrial Estate,Bangalore South,Bangalore,KARNATAKA,560099");
			m_array_india_bangalorelist.add("Carmelram,Bangalore South,Bangalore,KARNATAKA,560035");
			m_array_india_bangalorelist.add("Chamrajpet Bangalore,Bangalore South,Bangalore,KARNATAKA,560018");
			// 'Chandapura' appears twice: with sub-area 'Bangalore South' and code 560099 here,
			// and with 'Bangalore' and 560081 next. Only the full record, not the locality,
			// identifies one entry.
			m_array_india_bangalorelist.add("Chandapura,Bangalore South,Bangalore,KARNATAKA,560099");
			m_array_india_bangalorelist.add("Chandapura,Bangalore,Bangalore,KARNATAKA,560081");
			m_array_india_bangalorelist.add("Chickpet,Bangalore South,Bangalore,KARNATAKA,560053");
			m_array_india_bangalorelist.add("Chikkalasandra,Bangalore South,Bangalore,KARNATAKA,560061");
			m_array_india_bangalorelist.add("Chudenapura,Bangalore South,Bangalore,KARNATAKA,560060");
			m_array_india_bangalorelist.add("DasarahalliSrinagar,Bangalore South,Bangalore,KARNATAKA,560050");
			m_array_india_bangalorelist.add("Deepanjalinagar,Bangalore South,Bangalore,KARNATAKA,560026");
			m_array_india_bangalorelist.add("Dharmaram College,Bangalore South,Bangalore,KARNATAKA,560029");
			m_array_india_bangalorelist.add("Doddakallasandra,Bangalore South,Bangalore,KARNATAKA,560062");
			m_array_india_bangalorelist.add("Electronics City,Bangalore South,Bangalore,KARNATAKA,560100");
			m_array_india_bangalorelist.add("Gaviopuram Extension,Bangalore South,Bangalore,KARNATAKA,560019");
			m_array_india_bangalorelist.add("Girinagar Bangalore,Bangalore South,Bangalore,KARNATAKA,560085");
			m_array_india_bangalorelist.add("Gottigere,Bangalore South,Bangalore,KARNATAKA,560083");
			m_array_india_bangalorelist.add("Governmemnt Electric Factory,Bangalore South,Bangalore,KARNATAKA,560026");
			m_array_india_bangalorelist.add("Haragadde,Anekal,Bangalore,KARNATAKA,560105");
			m_array_india_bangalorelist.add("Hennagara,Anekal,Bangalore,KARNATAKA,560105");
			m_array_india_bangalorelist.add("HSR Layout,Bangalore South,Bangalore,KARNATAKA,560102");
			m_array_india_bangalorelist.add("Hulimangala,Anekal,Bangalore,KARNATAKA,560105");
			// 'Hulimavu' appears twice with the same code 560076 but different second fields,
			// 'Bangalore South' here and 'Bangalore' next.
			m_array_india_bangalorelist.add("Hulimavu,Bangalore South,Bangalore,KARNATAKA,560076");
			m_array_india_bangalorelist.add("Hulimavu,Bangalore,Bangalore,KARNATAKA,560076");
			m_array_india_bangalorelist.add("J P Nagar,Bangalore South,Bangalore,KARNATAKA,560078");
			m_array_india_bangalorelist.add("Jayanagar,Bangalore South,Bangalore,KARNATAKA,560041");
			m_array_india_bangalorelist.add("Jayanagar West,Bangalore South,Bangalore,KARNATAKA,560070");
			m_array_india_bangalorelist.add("Jayangar III Block,Bangalore South,Bangalore,KARNATAKA,560011");
			m_array_india_bangalorelist.add("Jigani,Anekal,Bangalore,KARNATAKA,560105");
			m_array_india_bangalorelist.add("JP Nagar III Phase,Bangalore South,Bangalore,KARNATAKA,560078");
			m_array_india_bangalorelist.add("JP Nagar VIII phase,Bangalore South,Bangalore,KARNATAKA,560076");
			m_array_india_bangalorelist.add("Kallubalu,Anekal,Bangalore,KARNATAKA,560105");
			m_array_india_bangalorelist.add("Kathriguppe,Bangalore South,Bangalore,KARNATAKA,560085");
			m_array_india_bangalorelist.add("Konanakunte,Bangalore,Bangalore,KARNATAKA,560062");
			m_array_india_bangalorelist.add("Koramangala I Block,Bangalore South,Bangalore,KARNATAKA,560034");
			m_array_india_bangalorelist.add("Koramangala,Bangalore South,Bangalore,KARNATAKA,560034");
			m_array_india_bangalorelist.add("Koramangala VI Bk,Bangalore South,Bangalore,KARNATAKA,560095");
			m_array_india_bangalorelist.add("Kumbalagodu,Bangalore South,Bangalore,KARNATAKA,560074");
			m_array_india_bangalorelist.add("Kumbalgodu Gollahalli,Bangalore South,Bangalore,KARNATAKA,560074");
			m_array_india_bangalorelist.add("Madhavan Park,Bangalore South,Bangalore,KARNATAKA,560011");
			m_array_india_bangalorelist.add("Madivala,Bangalore South,Bangalore,KARNATAKA,560068");
			m_array_india_bangalorelist.add("Mallathahalli,Bangalore South,Bangalore,KARNATAKA,560056");
			m_array_india_bangalorelist.add("Mavalli,Bangalore South,Bangalore,KARNATAKA,560004");
			m_array_india_bangalorelist.add("Mico Layout,Bangalore South,Bangalore,KARNATAKA,560076");
			m_array_india_bangalorelist.add("Mount St Joseph,Bangalore South,Bangalore,KARNATAKA,560076");
			m_array_india_bangalorelist.add("Muthanallur,Bangalore South,Bangalore,KARNATAKA,560099");
			m_array_india_bangalorelist.add("Nayandahalli,Bangalore South,Bangalore,KARNATAKA,560039");
			m_array_india_bangalorelist.add("Padmanabhnagar,Bangalore South,Bangalore,KARNATAKA,560070");
			m_array_india_bangalorelist.add("Pampamahakavi Road,Bangalore South,Bangalore,KARNATAKA,560004");
			m_array_india_bangalorelist.add("Ragihalli,Anekal,Bangalore,KARNATAKA,560083");
			m_array_india_bangalorelist.add("Rajarajeshwarinagar,Bangalore South,Bangalore,KARNATAKA,560098");
			m_array_india_bangalorelist.add("Ramohalli,Bangalore South,Bangalore,KARNATAKA,560074");
			m_array_india_bangalorelist.add("Rv Niketan,Bangalore South,Bangalore,KARNATAKA,560059");
			m_array_india_bangalorelist.add("Sampangiramnagar,Bangalore South,Bangalore,KARNATAKA,560027");
			m_array_india_bangalorelist.add("Shanthinagar,Bangalore South,Bangalore,KARNATAKA,560027");
			m_array_india_bangalorelist.add("St. Johns Medical College,Bangalore South,Bangalore,KARNATAKA,560034");
			m_array_india_bangalorelist.add("State Bank Of Mysore Colony,Bangalore South,Bangalore,KARNATAKA,560050");
			m_array_india_bangalorelist.add("Subramanyapura,Bangalore South,Bangalore,KARNATAKA,560061");
			m_array_india_bangalorelist.add("Tavarekere,Bangalore,Bangalore,KARNATAKA,560029");
			m_array_india_bangalorelist.add("Thalaghattapura,Bangalore South,Bangalore,KARNATAKA,560109");
			m_array_india_bangalorelist.add("Thataguni,Bangalore South,Bangalore,KARNATAKA,560082");
			m_array_india_bangalorelist.add("Thyagarajnagar,Bangalore,Bangalore,KARNATAKA,560004");
			m_array_india_bangalorelist.add("Tilaknagar Bangalore,Bangalore South,Bangalore,KARNATAKA,560041");
			m_array_india_bangalorelist.add("Tyagrajnagar,Bangalore South,Bangalore,KARNATAKA,560070");
			m_array_india_bangalorelist.add("Ullalu Upanagar,Bangalore,Bangalore,KARNATAKA,560110");
			m_array_india_bangalorelist.add("Wilson Garden,Bangalore South,Bangalore,KARNATAKA,560027");
			m_array_india_bangalorelist.add("Wipro Limited,Bangalore South,Bangalore,KARNATAKA,560100");
			m_array_india_bangalorelist.add("Yelachenahalli,Bangalore South,Bangalore,KARNATAKA,560078");
			// A new block begins here, restarting from 'B' with records whose second field is
			// mostly 'Bangalore North'.
			m_array_india_bangalorelist.add("Bagalgunte,Bangalore North,Bangalore,KARNATAKA,560073");
			m_array_india_bangalorelist.add("Bangalore City,Bangalore North,Bangalore,KARNATAKA,560002");
			m_array_india_bangalorelist.add("Bangalore Dist Offices Bldg,Bangalore North,Bangalore,KARNATAKA,560009");
			m_array_india_bangalorelist.add("Bapagrama,Bangalore North,Bangalore,KARNATAKA,560091");
			m_array_india_bangalorelist.add("Basaveshwaranagar,Bangalore North,Bangalore,KARNATAKA,560079");
			m_array_india_bangalorelist.add("Chandra Lay Out,Bangalore North,Bangalore,KARNATAKA,560040");
			m_array_india_bangalorelist.add("Chikkabidarkal,Bangalore North,Bangalore,KARNATAKA,560073");
			m_array_india_bangalorelist.add("Gayathrinagar,Bangalore North,Bangalore,KARNATAKA,560021");
			m_array_india_bangalorelist.add("Hampinagar,Bangalore North,Bangalore,KARNATAKA,560104");
			// The second field here is 'Bangalore north' with a lowercase n, so a case-sensitive
			// comparison with 'Bangalore North' does not match it.
			m_array_india_bangalorelist.add("Herohalli,Bangalore north,Bangalore,KARNATAKA,560091");
			m_array_india_bangalorelist.add("Industrial Estate Bangalore,Bangalore North,Bangalore,KARNATAKA,560010");
			m_array_india_bangalorelist.add("Jalahalli East,Bangalore North,Bangalore,KARNATAKA,560014");
			m_array_india_bangalorelist.add("Jalahalli,Bangalore North,Bangalore,KARNATAKA,560013");
			m_array_india_bangalorelist.add("Jalahalli West,Bangalore North,Bangalore,KARNATAKA,560015");
			m_array_india_bangalorelist.add("K H B Colony,Bangalore North,Bangalore,KARNATAKA,560079");
			m_array_india_bangalorelist.add("K. G. Road,Bangalore North,Bangalore,KARNATAKA,560009");
			m_array_india_bangalorelist.add("Kamakshipalya,Bangalore North,Bangalore,KARNATAKA,560079");
			// The second 'Kodigehalli', with code 560112; the first one has 560092.
			m_array_india_bangalorelist.add("Kodigehalli,Bangalore,Bangalore,KARNATAKA,560112");
			m_array_india_bangalorelist.add("Laggere,Bangalore North,Bangalore,KARNATAKA,560058");
			m_array_india_bangalorelist.add("Magadi Road,Bangalore North,Bangalore,KARNATAKA,560023");
			m_array_india_bangalorelist.add("Mahalakshmipuram Layout,Bangalore North,Bangalore,KARNATAKA,560086");
			m_array_india_bangalorelist.add("Malleswaram,Bangalore North,Bangalore,KARNATAKA,560003");
			m_array_india_bangalorelist.add("Malleswaram West,Bangalore North,Bangalore,KARNATAKA,560055");
			m_array_india_bangalorelist.add("Mathikere,Bangalore North,Bangalore,KARNATAKA,560054");
			m_array_india_bangalorelist.add("Msrit,Bangalore North,Bangalore,KARNATAKA,560054");
			m_array_india_bangalorelist.add("Nagarbhavi,Bangalore North,Bangalore,KARNATAKA,560072");
			m_array_india_bangalorelist.add("Nagasandra Bangalore,Bangalore North,Bangalore,KARNATAKA,560073");
			m_array_india_bangalorelist.add("Nandinilayout,Bangalore North,Bangalore,KARNATAKA,560096");
			m_array_india_bangalorelist.add("Nelakadiranahalli,Bangalore North,Bangalore,KARNATAKA,560073");
			m_array_india_bangalorelist.add("Palace Guttahalli,Bangalore North,Bangalore,KARNATAKA,560003");
			m_array_india_bangalorelist.add("Peenya Dasarahalli,Bangalore North,Bangalore,KARNATAKA,560057");
			m_array_india_bangalorelist.add("Peenya I Stage,Bangalore North,Bangalore,KARNATAKA,560058");
			m_array_india_bangalorelist.add("Peenya Small Industries,Bangalore North,Bangalore,KARNATAKA,560058");
			m_array_india_bangalorelist.add("Rajajinagar,Bangalore North,Bangalore,KARNATAKA,560010");
			m_array_india_bangalorelist.add("Rajajinagar IVth Block,Bangalore North,Bangalore,KARNATAKA,560010");
			m_array_india_bangalorelist.add("Science Institute,Bangalore North,Bangalore,KARNATAKA,560012");
			m_array_india_bangalorelist.add("Seshadripuram,Bangalore North,Bangalore,KARNATAKA,560020");
			m_array_india_bangalorelist.add("Sri Chowdeshwari,Bangalore North,Bangalore,KARNATAKA,560054");
			m_array_india_bangalorelist.add("Srirampuram,Bangalore North,Bangalore,KARNATAKA,560021");
			m_array_india_bangalorelist.add("Swimming Pool Extn,Bangalore North,Bangalore,KARNATAKA,560003");
			m_array_india_bangalorelist.add("Tarabanahalli,Bangalore North,Bangalore,KARNATAKA,560090");
			m_array_india_bangalorelist.add("Vidyaranyapura,Bangalore North,Bangalore,KARNATAKA,560097");
			m_array_india_bangalorelist.add("Vijayanagar East,Bangalore North,Bangalore,KARNATAKA,560040");
			m_array_india_bangalorelist.add("Vijayanagar Bangalore,Bangalore North,Bangalore,KARNATAKA,560040");
			m_array_india_bangalorelist.add("Viswaneedam,Bangalore North,Bangalore,KARNATAKA,560091");
			m_array_india_bangalorelist.add("Vyalikaval Extn,Bangalore North,Bangalore,KARNATAKA,560003");
			m_array_india_bangalorelist.add("West of Chord Road II stage,Bangalore North,Bangalore,KARNATAKA,560086");
			m_array_india_bangalorelist.add("Yeshwanthpur Bazar,Bangalore North,Bangalore,KARNATAKA,560022");
			m_array_india_bangalorelist.add("Yeswanthpura,Bangalore North,Bangalore,KARNATAKA,560022");
			// From here on the codes begin 562 instead of 560. Parsing the fifth field of this
			// record with Integer.parseInt gives 562106, so the list's codes do not all share one
			// three-digit prefix.
			m_array_india_bangalorelist.add("Anekal,Anekal,Bangalore,KARNATAKA,562106");
			m_array_india_bangalorelist.add("Attibele,Anekal,Bangalore,KARNATAKA,562107");
			m_array_india_bangalorelist.add("Avathi,Devanahalli,Bangalore,KARNATAKA,562164");
			// The second field 'Banglorenorth' is one more spelling of the North area, joining
			// 'Bgnorth' and 'Bg North' in the records that follow.
			m_array_india_bangalorelist.add("Bagalur Bangalore,Banglorenorth,Bangalore,KARNATAKA,562149");
			m_array_india_bangalorelist.add("Bandikodigehalli,Bgnorth,Bangalore,KARNATAKA,562149");
			m_array_india_bangalorelist.add("Bestamaranahalli,Anekal,Bangalore,KARNATAKA,562106");
			m_array_india_bangalorelist.add("Bettahalsur,Bangalore North,Bangalore,KARNATAKA,562157");
			m_array_india_bangalorelist.add("Bidaraguppe,Anekal,Bangalore,KARNATAKA,562107");
			m_array_india_bangalorelist.add("Byagadadenahalli,Anekal,Bangalore,KARNATAKA,562106");
			m_array_india_bangalorelist.add("Chamarajasagara,Magadi,Bangalore,KARNATAKA,562120");
			m_array_india_bangalorelist.add("Chikkajala,Bg North,Bangalore,KARNATAKA,562157");
			m_array_india_bangalorelist.add("Chikkanahalli,Bgsouth,Bangalore,KARNATAKA,562130");
			m_array_india_bangalorelist.add("Chunchanakuppe,Bg South,Bangalore,KARNATAKA,562130");
			m_array_india_bangalorelist.add("Dasanapura,Bangalore North,Bangalore,KARNATAKA,562162");
			m_array_india_bangalorelist.add("Doddajala,Bg North,Bangalore,KARNATAKA,562157");
			m_array_india_bangalorelist.add("Dommasandra,Anekal,Bangalore,KARNATAKA,562125");
			m_array_india_bangalorelist.add("Guddanahalli,Anekal,Bangalore,KARNATAKA,562106");
			m_array_india_bangalorelist.add("Handenahalli,Anekal,Bangalore,KARNATAKA,562125");
			m_array_india_bangalorelist.add("Hunasamaranahalli,Bg North,Bangalore,KARNATAKA,562157");
			m_array_india_bangalorelist.add("Indalavadi,Anekal,Bangalore,KARNATAKA,562106");
			// This second field contains an ampersand and spaces but no comma, so splitting still
			// yields five parts.
			m_array_india_bangalorelist.add("Kadabagere,Nla & Bgsouth,Bangalore,KARNATAKA,562130");
			m_array_india_bangalorelist.add("Kannur,Bg North,Bangalore,KARNATAKA,562149");
			m_array_india_bangalorelist.add("Kugur,Anekal,Bangalore,KARNATAKA,562125");
			m_array_india_bangalorelist.add("Madanayakanahalli,Bangalore North,Bangalore,KARNATAKA,562162");
			m_array_india_bangalorelist.add("Marsur,Anekal,Bangalore,KARNATAKA,562106");
			m_array_india_bangalorelist.add("Mayasandra,Anekal,Bangalore,KARNATAKA,562107");
			m_array_india_bangalorelist.add("Neralur,Anekal,Bangalore,KARNATAKA,562107");
			m_array_india_bangalorelist.add("Neriga,Anekal,Bangalore,KARNATAKA,562125");
			m_array_india_bangalorelist.add("Samandur,Anekal,Bangalore,KARNATAKA,562106");
			m_array_india_bangalorelist.add("Sarjapura,Anekal,Bangalore,KARNATAKA,562125");
			m_array_india_bangalorelist.add("Sidihoskote,Anekal,Bangalore,KARNATAKA,562106");
			m_array_india_bangalorelist.add("Tarahunise,Bg North,Bangalore,KARNATAKA,562157");
			m_array_india_bangalorelist.add("Tavarekere Bangalore,Bangaloresouth,Bangalore,KARNATAKA,562130");
			m_array_india_bangalorelist.add("Thammanayakanahalli,Anekal,Bangalore,KARNATAKA,562106");
			m_array_india_bangalorelist.add("Vanakanahalli,Anekal,Bangalore,KARNATAKA,562106");
			m_array_india_bangalorelist.add("Vidyanagara,Bg North,Bangalore,KARNATAKA,562157");
			// 'Yadavanahalli' is the last record, at index 262, giving 263 in all.
			m_array_india_bangalorelist.add("Yadavanahalli,Anekal,Bangalore,KARNATAKA,562107");
		}
		// Returned by reference; records that callers add to or remove from this list persist for
		// every later caller.
		return m_array_india_bangalorelist;
	}
}
