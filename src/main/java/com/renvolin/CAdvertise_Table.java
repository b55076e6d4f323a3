/*
 * Holds one advertisement's type, version, mode, image bytes, location fields and cost, and turns
 * them into JSON with Gson. Each instance starts with a random UUID, empty strings, zero numbers
 * and a null image until the setters fill them.
 */
package com.renvolin;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.UUID;

public class CAdvertise_Table implements Serializable {
    private String m_Str_advertise_type = "";
    private int m_int_advertise_version;
    private int m_int_advertise_mode;
    private String m_Str_clsid = UUID.randomUUID().toString();
    /**
     * The getter and setter hand over this same array reference, so a caller's later changes to
     * the array show up here and in later JSON.
     */
    private byte[] m_blob_advertise_image;
    private String m_Str_advertise_country = "";
    private String m_Str_advertise_city = "";
    private String m_Str_advertise_shopid = "";
    /**
     * A float, so costs such as 0.1 are held only approximately.
     */
    private float m_float_advertise_cost;

    /**
     * Keys are the Java field names. Gson writes the image as a JSON array of numbers and leaves
     * it out while it is null.
     */
    public String getAdvertise_TableJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public CAdvertise_Table() {
    }

    public String Getclsid() {
        return this.m_Str_clsid;
    }

    public void Setclsid(String str) {
        this.m_Str_clsid = str;
    }

    public String Getadvertise_type() {
        return this.m_Str_advertise_type;
    }

    public void Setadvertise_type(String str) {
        this.m_Str_advertise_type = str;
    }

    public int Getadvertise_version() {
        return this.m_int_advertise_version;
    }

    public void Setadvertise_version(int version) {
        this.m_int_advertise_version = version;
    }

    public byte[] Get_Blob_advertise_image() {
        return this.m_blob_advertise_image;
    }

    public void Set_Blob_advertise_image(byte[] image) {
        this.m_blob_advertise_image = image;
    }

    public int Getadvertise_mode() {
        return this.m_int_advertise_mode;
    }

    public void Setadvertise_mode(int mode) {
        this.m_int_advertise_mode = mode;
    }

    public String Getadvertise_country() {
        return this.m_Str_advertise_country;
    }

    public void Setadvertise_country(String str) {
        this.m_Str_advertise_country = str;
    }

    public String Getadvertise_city() {
        return this.m_Str_advertise_city;
    }

    public void Setadvertise_city(String str) {
        this.m_Str_advertise_city = str;
    }

    public String Getadvertise_shopid() {
        return this.m_Str_advertise_shopid;
    }

    public void Setadvertise_shopid(String str) {
        this.m_Str_advertise_shopid = str;
    }

    public float Getadvertise_cost() {
        return this.m_float_advertise_cost;
    }

    public void Setadvertise_cost(float cost) {
        this.m_float_advertise_cost = cost;
    }
}
