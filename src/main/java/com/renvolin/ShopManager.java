/*
 * Holds a shop's id, contact number, name and map link, read from a JSON object and serialized
 * back with Gson. The constructor reads the four keys in order and stores each value's toString().
 * A missing key raises JSONException, which is printed, leaving that field and every later one
 * null. getAddress_TableJson uses the Java field names as JSON keys, and Gson omits null fields by
 * default.
 */
package com.renvolin;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopManager {

    private String m_Str_Shop_UUID;
    private String m_Str_Shop_WhatsappNo;
    private String m_Str_Shop_Name;
    private String m_Str_Shop_google_map;

    public String getAddress_TableJson() {
        Gson gson = new Gson();
        String jsonData = gson.toJson(this);
        return jsonData;
    }

    public ShopManager(JSONObject jsonObject)
    {
        try {
            m_Str_Shop_UUID = jsonObject.get("SHOP_UUID").toString();
            m_Str_Shop_WhatsappNo = jsonObject.get("SHOP_WHATSAPP").toString();
            m_Str_Shop_Name = jsonObject.get("SHOP_NAME").toString();
            m_Str_Shop_google_map = jsonObject.get("SHOP_GMAP").toString();
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    public void Set_Shop_UUID(String str)
    {
        m_Str_Shop_UUID = str;
    }
    public String Get_UUID()
    {
        return    m_Str_Shop_UUID;
    }

    public void Set_Shop_Name(String str)
    {
        m_Str_Shop_Name = str;
    }
    public String Get_Name()
    {
        return    m_Str_Shop_Name;
    }

    public void Set_Shop_Whatsapp(String str)
    {
        m_Str_Shop_WhatsappNo = str;
    }
    public String Get_Whatsapp()
    {
        return    m_Str_Shop_WhatsappNo;
    }

    public void Set_Shop_GMAP(String str)
    {
        m_Str_Shop_google_map = str;
    }
    public String Get_GMAP()
    {
        return    m_Str_Shop_google_map;
    }

}
