/*
 * Holds one group's name, code, link, type, image and location fields, plus three integers for
 * version, mode and update, and serializes them to JSON with Gson. Each instance starts with a
 * random UUID, empty strings, zeros and a null image. The getters and setters read and replace
 * single fields without checks.
 */
package com.renvolin;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.UUID;

public class CGroup_Table implements Serializable {
    private int m_int_group_version;
    private int m_int_group_mode;
    /**
     * Stored and returned as given; nothing in this class reads or changes it except its getter
     * and setter.
     */
    private int m_int_group_update;
    /**
     * Set at construction to a fresh random UUID; Setclsid can replace it with any string,
     * including null.
     */
    private String m_Str_clsid = UUID.randomUUID().toString();
    private String m_Str_group_name = "";
    private String m_Str_group_code = "";
    private String m_Str_group_url = "";
    private String m_Str_group_type = "";
    /**
     * Shared by reference with callers of the image getter and setter, since no copy is made.
     */
    private byte[] m_blob_group_image;
    private String m_Str_group_country = "";
    private String m_Str_group_city = "";
    private String m_Str_group_shopid = "";

    public int Getgroup_version() {
        return this.m_int_group_version;
    }

    public int Getgroup_mode() {
        return this.m_int_group_mode;
    }


    public int Getgroup_update() {
        return this.m_int_group_update;
    }

    public void Setgroup_version(int version) {
        this.m_int_group_version = version;
    }

    public void Setgroup_mode(int mode) {
        this.m_int_group_mode = mode;
    }


    public void Setgroup_update(int update) {
        this.m_int_group_update = update;
    }


    /**
     * Keys are the Java field names, the image appears as an array of numbers, and null fields
     * such as an unset image are left out.
     */
    public String getGroup_TableJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public String Getclsid() {
        return this.m_Str_clsid;
    }

    public void Setclsid(String str) {
        this.m_Str_clsid = str;
    }

    public String Getgroup_name() {
        return this.m_Str_group_name;
    }

    public void Setgroup_name(String str) {
        this.m_Str_group_name = str;
    }

    public String Getgroup_code() {
        return this.m_Str_group_code;
    }

    public void Setgroup_code(String str) {
        this.m_Str_group_code = str;
    }

    public String Getgroup_url() {
        return this.m_Str_group_url;
    }

    public void Setgroup_url(String str) {
        this.m_Str_group_url = str;
    }

    public String Getgroup_type() {
        return this.m_Str_group_type;
    }

    public void Setgroup_type(String str) {
        this.m_Str_group_type = str;
    }

    public byte[] Get_Blob_group_image() {
        return this.m_blob_group_image;
    }

    public void Set_Blob_group_image(byte[] image) {
        this.m_blob_group_image = image;
    }

    public String Getgroup_country() {
        return this.m_Str_group_country;
    }

    public void Setgroup_country(String str) {
        this.m_Str_group_country = str;
    }

    public String Getgroup_city() {
        return this.m_Str_group_city;
    }

    public void Setgroup_city(String str) {
        this.m_Str_group_city = str;
    }

    public String Getgroup_shopid() {
        return this.m_Str_group_shopid;
    }

    public void Setgroup_shopid(String str) {
        this.m_Str_group_shopid = str;
    }

}
