package com.renvolin;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Item lists per category are filled on first request and then kept. Image names and web links are
 * looked up by the item's position in its list.
 */
public class CShoppingDB {

    private HashMap<Integer, String> m_objDiaryImagesList = null;
    private ArrayList<String> m_array_spinner_Dairy = null;
    private HashMap<Integer, String> m_objDiaryWebList = null;
    private ArrayList<String> m_array_spinner_Tea_Coffee = null;
    private HashMap<Integer, String> m_objbreadbunsImagesList = null;
    private ArrayList<String> m_array_spinner_breadbuns = null;
    private HashMap<Integer, String> m_objbreadbunsWebList = null;
    private HashMap<Integer, String> m_objMedicineImagesList = null;
    private ArrayList<String> m_array_spinner_Medicine = null;

    /**
     * Returns "bread_buns" when the map has not been built yet or when the position has no entry,
     * including "Other" and out-of-range indexes.
     */
    public String GetBreadBunsImageName(int nIndex) {
        String strImageName = "bread_buns";
        if (m_objbreadbunsImagesList != null && !m_objbreadbunsImagesList.isEmpty()) {
            if (m_objbreadbunsImagesList.containsKey(nIndex))
                strImageName = m_objbreadbunsImagesList.get(nIndex);
        }
        return strImageName;
    }

    /**
     * Returns the cached list itself, not a copy, so any change a caller makes stays in later
     * calls. The image and link lookups stay empty until this has run once.
     */
    public ArrayList<String> GetBreadBunsItemsList() {
        if (m_array_spinner_breadbuns != null && m_array_spinner_breadbuns.size() > 0)
            return m_array_spinner_breadbuns;

        // A list that is non-null but empty, for example one cleared by a caller, is filled again
        // here. The maps below are not rebuilt in that case because they are no longer null.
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

        // "Other" stays last with no image or link entry. With 36 named items before it, it sits
        // at index 36 and falls back to the category defaults.
        m_array_spinner_breadbuns.add("Other");


        // The keys are computed only after the whole list is filled, so they match the final
        // positions. Inserting or reordering items above changes every later index, and the maps
        // follow that change.
        if (m_objbreadbunsImagesList == null) {
            m_objbreadbunsImagesList = new HashMap<Integer, String>();
            m_objbreadbunsImagesList.put(getItemPos(m_array_spinner_breadbuns, "Modern Bakers Loaf Milk Bread"), "modern_baker_loaf_milk");
            m_objbreadbunsImagesList.put(getItemPos(m_array_spinner_breadbuns, "Modern Premium Bread"), "modern_premium_bread");
            m_objbreadbunsImagesList.put(getItemPos(m_array_spinner_breadbuns, "Britannia Atta Kulcha"), "britannia_atta_kulcha");
        }

        if (m_objbreadbunsWebList == null) {
            m_objbreadbunsWebList = new HashMap<Integer, String>();
            m_objbreadbunsWebList.put(getItemPos(m_array_spinner_breadbuns, "Modern Bakers Loaf Milk Bread"), "https://www.modernfoods.co.in/");
            m_objbreadbunsWebList.put(getItemPos(m_array_spinner_breadbuns, "Modern Premium Bread"), "https://www.modernfoods.co.in/");
            m_objbreadbunsWebList.put(getItemPos(m_array_spinner_breadbuns, "Britannia Atta Kulcha"), "http://britannia.co.in/products/whole-wheat-breads/atta-kulcha");

        }
        return m_array_spinner_breadbuns;

    }

    /**
     * Returns "" when the position has no link. Callers must treat an empty result as meaning
     * there is no page to open.
     */
    public String BreadbunsWebLink(int nIndex) {
        String strImageName = "";
        if (m_objbreadbunsWebList != null && !m_objbreadbunsWebList.isEmpty()) {
            if (m_objbreadbunsWebList.containsKey(nIndex))
                strImageName = m_objbreadbunsWebList.get(nIndex);
        }

        return strImageName;
    }

    public String DiaryWebLink(int nIndex) {
        String strImageName = "";
        if (m_objDiaryWebList != null && !m_objDiaryWebList.isEmpty()) {
            if (m_objDiaryWebList.containsKey(nIndex))
                strImageName = m_objDiaryWebList.get(nIndex);
        }

        return strImageName;
    }

    /**
     * Returns "dairy" before the dairy list has been built and for positions with no image entry.
     */
    public String GetDiaryImageName(int nIndex) {
        String strImageName = "dairy";
        if (m_objDiaryImagesList != null && !m_objDiaryImagesList.isEmpty()) {
            if (m_objDiaryImagesList.containsKey(nIndex))
                strImageName = m_objDiaryImagesList.get(nIndex);
        }
        return strImageName;
    }

    /**
     * Returns the first index whose text equals strName exactly, or -1 if there is none. A map
     * entry whose name is misspelled is stored under key -1, which no list position matches.
     */
    private int getItemPos(ArrayList<String> array_spinner, String strName) {
        return array_spinner.indexOf(strName);
    }

    public ArrayList<String> GetDairyItemsList() {

        // This uses the same caching and refill rule as the bread list: the same instance is
        // returned on every call.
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


        // "Egg" is the 23rd item added, so its key is 22. "Other" at 23 has no entry and gets
        // "dairy".
        if (m_objDiaryImagesList == null) {
            m_objDiaryImagesList = new HashMap<Integer, String>();
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Buffalo Milk"), "nandini_buffalo_milk");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Shubham Milk"), "nandini_shubham_milk");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Toned Milk"), "nandini_fresh_pure_milk");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Cow Milk"), "nandini_cow_milk");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Curd"), "nandini_curd");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Ghee"), "nandini_ghee");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Cheese"), "nandini_cheese");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Fresh Paneer"), "nandini_paneer");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Flavored milk"), "nandini_flavoredmilk");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Butter milk"), "nandini_buttermilk");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Besan Ladoa"), "nandini_besanlado");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Butter"), "nandini_butter");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Pure Milk Peda"), "nandinimilkpeda");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Cream"), "nandini_cream");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Khova"), "nandini_khova");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Good Life"), "nandini_good_life");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Milk Power"), "nandini_milk_power");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Nandini Lassi"), "nandini_lassi");
            m_objDiaryImagesList.put(getItemPos(m_array_spinner_Dairy, "Egg"), "egg");
        }

        // All four puts compute the same key, so the map ends up with a single entry.
        if (m_objDiaryWebList == null) {
            m_objDiaryWebList = new HashMap<Integer, String>();
            m_objDiaryWebList.put(getItemPos(m_array_spinner_Dairy, "Nandini Buffalo Milk"), "https://www.kmfnandini.coop/en/product/milk");
            m_objDiaryWebList.put(getItemPos(m_array_spinner_Dairy, "Nandini Buffalo Milk"), "https://www.kmfnandini.coop/en/product/milk");
            m_objDiaryWebList.put(getItemPos(m_array_spinner_Dairy, "Nandini Buffalo Milk"), "https://www.kmfnandini.coop/en/product/milk");
            m_objDiaryWebList.put(getItemPos(m_array_spinner_Dairy, "Nandini Buffalo Milk"), "https://www.kmfnandini.coop/en/product/milk");
        }

        return m_array_spinner_Dairy;
    }

    /**
     * This category has no image or link maps, so only the item names are built here.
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
     * Only positions present in the medicine map get their own name; every other position returns
     * "medical".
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
     * The list is cached and refilled the same way as the other categories. Only the names are
     * built here.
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


}
