/*
 * Holds one temperature reading as five strings (clsid, value, date-time, node id and unit), with
 * getters and setters used by the SQLite helper. Gson turns it into JSON using the Java field
 * names as keys, and it can also be passed through Java serialization.
 */
package com.renvolin;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.UUID;

public class Candroid_iot_temprature implements Serializable{
	private String	m_Str_clsid;//variable for clsId
	private String	m_Str_iot_temprature_value;//variable for iot_temprature_value
	private String	m_Str_iot_date_time;//variable for iot_date_time
	private String	m_Str_iot_temprature_node_id;//variable for iot_temprature_node_id
	private String	m_Str_iot_temprature_unit;//variable for iot_temprature_unit

	
	/**
	 * Keys in the output are the field names, such as m_Str_clsid, which is the form
	 * AddNewJsonandroid_iot_tempratureObject parses back.
	 */
	public String getandroid_iot_tempratureJson() {//For Json Object
		Gson gson =	new	Gson();
		return gson.toJson(this);
	}
	
	/**
	 * All fields start as empty strings rather than null, so clsid stays "" until it is set or
	 * AddNew assigns a UUID.
	 */
	public Candroid_iot_temprature()
	{
		UUID	uuid =	UUID.randomUUID();
		this.m_Str_clsid =	"";//initializing.. 
		this.m_Str_iot_temprature_value =	"";//initializing.. 
		this.m_Str_iot_date_time = "";//initializing..	
		this.m_Str_iot_temprature_node_id =	"";//initializing.. 
		this.m_Str_iot_temprature_unit = "";//initializing.. 
	}
	public String Getclsid() {
		return	this.m_Str_clsid;
	}

	public void Setclsid(String m_Str_clsid)
	{
		this.m_Str_clsid = m_Str_clsid;
	}

	public String Getiot_temprature_value() {
		return	this.m_Str_iot_temprature_value;
	}

	public void Setiot_temprature_value(String m_Str_iot_temprature_value)
	{
		this.m_Str_iot_temprature_value = m_Str_iot_temprature_value;
	}

	public String Getiot_date_time() {
		return	this.m_Str_iot_date_time;
	}

	public void Setiot_date_time(String m_Str_iot_date_time)
	{
		this.m_Str_iot_date_time = m_Str_iot_date_time;
	}

	public String Getiot_temprature_node_id() {
		return	this.m_Str_iot_temprature_node_id;
	}

	public void Setiot_temprature_node_id(String m_Str_iot_temprature_node_id)
	{
		this.m_Str_iot_temprature_node_id = m_Str_iot_temprature_node_id;
	}

	public String Getiot_temprature_unit() {
		return	this.m_Str_iot_temprature_unit;
	}

	public void Setiot_temprature_unit(String m_Str_iot_temprature_unit)
	{
		this.m_Str_iot_temprature_unit = m_Str_iot_temprature_unit;
	}

	

}
