/*
 * Holds one shop configuration record: an id, location fields, shop id and name, a mobile number,
 * a map field, a server address, a language field and an optional image blob. The constructor
 * fills every string with a default, and the getter and setter pairs read and replace single
 * fields. getCONFIG_TABLEJson turns the current field values into one JSON string, and the class
 * can also go through Java serialization.
 */
package com.renvolin;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.UUID;

public class Config_table implements Serializable {
	private String m_Str_clsid = null;
	private String m_Str_config_country = null;
	private String m_Str_config_state = null;
	private String m_Str_config_city = null;
	private String m_Str_group_zone = null;
	private String m_Str_config_shopid = null;
	private String m_Str_config_shopname = null;
	private String m_Str_config_mobile = null;
	private String m_Str_config_gmap = null;
	private String m_Str_config_mqttsvr = null;
	private String m_Str_config_lang = null;
	private byte[] m_blob_config_image;

	public Config_table()
	{
		// Each new instance gets a fresh random UUID string as its id, so two default-built
		// records never share an id unless Setclsid overwrites one. The image blob is the only
		// field left null.
		m_Str_clsid = UUID.randomUUID().toString();
		m_Str_config_country = "India";
		m_Str_config_state = "";
		m_Str_config_city = "Bangalore urban";
		m_Str_group_zone = "";
		m_Str_config_shopid = "NONE";
		m_Str_config_shopname = "Vegetables  Fruits Shop";
		m_Str_config_mobile = "";
		m_Str_config_gmap = "";
		m_Str_config_mqttsvr = "https://shop-server.example";
		m_Str_config_lang = "onlinebasket";
	}

	public String getCONFIG_TABLEJson()
	{
		Gson gson = new Gson();
		// Gson reads the instance fields by reflection and uses the field names, such as
		// m_Str_config_city, as the JSON keys. Null fields are left out by default, so the image
		// appears only after Set_Blob_config_image has been given an array, and then as a JSON
		// array of numbers.
		return gson.toJson(this);
	}

	public String Getclsid() {return m_Str_clsid;}
	public void Setclsid(String data) {m_Str_clsid = data;}

	public String Getconfig_country() {return m_Str_config_country;}
	public void Setconfig_country(String data) {m_Str_config_country= data;}

	public String Getconfig_state() {return m_Str_config_state;}
	public void Setconfig_state(String data) {m_Str_config_state= data;}

	public String Getconfig_city() {return m_Str_config_city;}
	public void Setconfig_city(String data) {m_Str_config_city= data;}

	public String Getgroup_zone() {return m_Str_group_zone;}
	public void Setgroup_zone(String data) {m_Str_group_zone= data;}

	public String Getconfig_shopid() {return m_Str_config_shopid;}
	public void Setconfig_shopid(String data) {m_Str_config_shopid= data;}

	public String Getconfig_shopname() {return m_Str_config_shopname;}
	public void Setconfig_shopname(String data) {m_Str_config_shopname= data;}

	public String Getconfig_mobile() {return m_Str_config_mobile;}
	public void Setconfig_mobile(String data) {m_Str_config_mobile= data;}

	public String Getconfig_gmap() {return m_Str_config_gmap;}
	public void Setconfig_gmap(String data) {m_Str_config_gmap= data;}

	public String Getconfig_mqttsvr() {return m_Str_config_mqttsvr;}
	public void Setconfig_mqttsvr(String data) {m_Str_config_mqttsvr= data;}

	public String Getconfig_lang() {return m_Str_config_lang;}
	public void Setconfig_lang(String data) {m_Str_config_lang= data;}

	public byte[] Get_Blob_config_image() {
		return m_blob_config_image;
	}
	/**
	 * Stores the given array reference as it is; the caller's array and this record then share the
	 * same bytes.
	 */
	public void Set_Blob_config_image(byte[] image) { m_blob_config_image = image;}

}
