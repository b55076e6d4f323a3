/*
 * Holds one product record: type, code, title, summary, unit, quantity, price, discount, currency,
 * image URL, website and rating, all kept as strings, plus an optional image as a byte array and a
 * random UUID string as its id. The constructor sets every string field other than the id to ""
 * but leaves the image null until Set_Blob_image is called. getProduct_TableJson serialises the
 * whole object with Gson, which leaves out a null image and writes a set image as a JSON array of
 * numbers, one per byte.
 */
package com.renvolin;

import com.google.gson.Gson;

public class CProduct_Table  implements java.io.Serializable {

    public CProduct_Table()
    {
        m_Str_clsid = java.util.UUID.randomUUID().toString();
        m_Str_ptype = "";
        m_Str_pcode = "";
        m_Str_title = "";
        m_Str_summary = "";
        m_Str_unit = "";
        m_Str_quantity = "";
        // Quantity, price and discount are text, so callers must parse them before doing
        // arithmetic; "" stands for a value that has not been set.
        m_Str_price = "";
        m_Str_discount = "";
        m_Str_currency = "";
        m_Str_http_image_loc = "";
        m_Str_http_website = "";
        m_Str_rating = "";
    }

    /**
     * Uses Gson's defaults, so a 3-byte image becomes a field such as [12,-5,0], since Java bytes
     * are signed, and a large image makes the JSON many times its byte size.
     */
    public String getProduct_TableJson() {
        String json = "";
        Gson gson = new Gson();
        json = gson.toJson(this);
        return json;
    }

    private String m_Str_clsid;
    private String m_Str_ptype;
    private String m_Str_pcode;
    private String m_Str_title;
    private String m_Str_summary;
    private String m_Str_unit;
    private String m_Str_quantity;
    private String m_Str_price;
    private String m_Str_discount;
    private String m_Str_currency;
    /**
     * The only field not set in the constructor, so it stays null until set and Gson leaves it out
     * of the JSON until then.
     */
    private byte[]  m_blob_image;
    private String m_Str_http_image_loc;
    private String m_Str_http_website;
    private String m_Str_rating;

    public String Getclsid() {
        return m_Str_clsid;
    }

    public void Setclsid(String Str) {
        this.m_Str_clsid = Str;
    }

    public String Getptype() {
        return m_Str_ptype;
    }

    public void Setptype(String Str) {
        this.m_Str_ptype = Str;
    }

    public String Getpcode() {
        return m_Str_pcode;
    }

    public void Setpcode(String Str) {
        this.m_Str_pcode = Str;
    }

    public String Gettitle() {
        return m_Str_title;
    }

    public void Settitle(String Str) {
        this.m_Str_title = Str;
    }

    public String Getsummary() {
        return m_Str_summary;
    }

    public void Setsummary(String Str) {
        this.m_Str_summary = Str;
    }

    public String Getunit() {
        return m_Str_unit;
    }

    public void Setunit(String Str) {
        this.m_Str_unit = Str;
    }

    public String Getquantity() {
        return m_Str_quantity;
    }

    public void Setquantity(String Str) {
        this.m_Str_quantity = Str;
    }

    public String Getprice() {
        return m_Str_price;
    }

    public void Setprice(String Str) {
        this.m_Str_price = Str;
    }

    public String Getdiscount() {
        return m_Str_discount;
    }

    public void Setdiscount(String Str) {
        this.m_Str_discount = Str;
    }

    public String Getcurrency() {
        return m_Str_currency;
    }

    public void Setcurrency(String Str) {
        this.m_Str_currency = Str;
    }

    public String Gethttp_image_loc() {
        return m_Str_http_image_loc;
    }

    public void Sethttp_image_loc(String Str) {
        this.m_Str_http_image_loc = Str;
    }

    public String Gethttp_website() {
        return m_Str_http_website;
    }

    public void Sethttp_website(String Str) {
        this.m_Str_http_website = Str;
    }

    public String Getrating() {
        return m_Str_rating;
    }

    public void Setrating(String Str) {
        this.m_Str_rating = Str;
    }

    /**
     * Returns the stored array itself, so writing into it changes this record.
     */
    public byte[]  Get_Blob_image() {
        return m_blob_image;
    }

    /**
     * Keeps the caller's array reference rather than copying it, so later changes to that array
     * show up here.
     */
    public void  Set_Blob_image(byte[]  Str) {
        this.m_blob_image = Str;
    }
}
