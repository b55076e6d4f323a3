/*
 * Holds one temperature reading as five string fields: record id, value, date-time, node id and
 * unit. Each field has a getter/setter pair, and getandroid_iot_tempratureJson turns the whole
 * object into JSON with Gson.
 */
package com.renvolin.Mqtt_Android_Client;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.UUID;

public class Candroid_iot_temprature implements Serializable {
    private String m_Str_clsid ;
    private String m_Str_iot_temprature_value;
    private String m_Str_iot_date_time;
    private String m_Str_iot_temprature_node_id;
    private String m_Str_iot_temprature_unit;
    /**
     * Gson reads the private fields by reflection, so the JSON keys are the m_Str_ field names,
     * not the getter names.
     */
    public String getandroid_iot_tempratureJson()
    {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
    /**
     * Every field, the id included, ends up as an empty string, so serializing a fresh object
     * gives "" values rather than nulls. Callers that need an id must call Setclsid, as
     * Mqtt_CallbackHandler does.
     */
    public Candroid_iot_temprature()
    {
        m_Str_clsid = UUID.randomUUID().toString();
        m_Str_clsid ="";
        m_Str_iot_temprature_value="";
        m_Str_iot_date_time="";
        m_Str_iot_temprature_node_id="";
        m_Str_iot_temprature_unit="";

    }

    public String Getclsid()
    {
        return m_Str_clsid;
    }
    public void Setclsid(String m_Str)
    {
        m_Str_clsid =m_Str;
    }
    public String Getiot_temprature_value()
    {
        return m_Str_iot_temprature_value;
    }
    public void Setiot_temprature_value(String m_Str)
    {
        m_Str_iot_temprature_value =m_Str;
    }
    public String Getiot_date_time()
    {
        return m_Str_iot_date_time;
    }
    public void Setiot_date_time(String m_Str)
    {
        m_Str_iot_date_time =m_Str;
    }
    public String Getiot_temprature_node_id()
    {
        return m_Str_iot_temprature_node_id;
    }
    public void Setiot_temprature_node_id(String m_Str)
    {
        m_Str_iot_temprature_node_id =m_Str;
    }
    public String Getiot_temprature_unit()
    {
        return m_Str_iot_temprature_unit;
    }
    public void Setiot_temprature_unit(String m_Str)
    {
        m_Str_iot_temprature_unit =m_Str;
    }

}
