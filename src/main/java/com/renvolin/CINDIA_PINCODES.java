/*
 * Holds one postal-code record as plain strings (country code, area, pincode, taluk, district and
 * state) plus a random UUID string as its id. The constructor gives a new id and sets every other
 * field to "", so getters return "" rather than null until a setter runs. getINDIA_PINCODESJson
 * turns the whole object into JSON with Gson, which reads the private fields directly, so the JSON
 * keys are the field names such as m_Str_state_name.
 */
package com.renvolin;

import com.google.gson.Gson;

public class CINDIA_PINCODES implements java.io.Serializable {

    public CINDIA_PINCODES()
    {
        // Each new instance gets its own id; Setclsid can overwrite it with any string, including
        // null.
        m_Str_clsid = java.util.UUID.randomUUID().toString();
        m_Str_country_code = "";
        m_Str_area_name = "";
        m_Str_pincode_number = "";
        m_Str_taluk_name = "";
        m_Str_district_name = "";
        m_Str_state_name = "";
    }
    /**
     * A new Gson is built on each call, using its default settings, so any field set to null
     * through a setter is left out of the JSON rather than written as null.
     */
    public String getINDIA_PINCODESJson() {
        String json = "";
        Gson gson = new Gson();
        json = gson.toJson(this);
        return json;
    }
    private String m_Str_clsid;
    private String m_Str_country_code;
    private String m_Str_area_name;
    private String m_Str_pincode_number;
    private String m_Str_taluk_name;
    private String m_Str_district_name;
    private String m_Str_state_name;

    public String Getclsid() {
        return m_Str_clsid;
    }

    public void Setclsid(String Str) {
        this.m_Str_clsid = Str;
    }

    public String Getcountry_code() {
        return m_Str_country_code;
    }

    public void Setcountry_code(String Str) {
        this.m_Str_country_code = Str;
    }

    public String Getarea_name() {
        return m_Str_area_name;
    }

    public void Setarea_name(String Str) {
        this.m_Str_area_name = Str;
    }

    public String Getpincode_number() {
        return m_Str_pincode_number;
    }

    public void Setpincode_number(String Str) {
        this.m_Str_pincode_number = Str;
    }

    public String Gettaluk_name() {
        return m_Str_taluk_name;
    }

    public void Settaluk_name(String Str) {
        this.m_Str_taluk_name = Str;
    }

    public String Getdistrict_name() {
        return m_Str_district_name;
    }

    public void Setdistrict_name(String Str) {
        this.m_Str_district_name = Str;
    }

    public String Getstate_name() {
        return m_Str_state_name;
    }

    public void Setstate_name(String Str) {
        this.m_Str_state_name = Str;
    }


}
