/*
 * Plain serializable holder for one order row: the constructor fills every text field and a fresh
 * clsid, and each Get/Set pair reads or replaces one field with no checks or conversions.
 * Quantity, prices, discount, tax and total are free text, so nothing here ties the total to the
 * other amounts; whatever a caller sets is what a later get returns.
 */
package com.renvolin;

/**
 * Order row of VegeTable_Table: one ordered product with its group (veg_type), unit and quantity.
 * Every field is held as a string; text fields start as "", while the image blob starts as null.
 */
public class CVegeTable_Table  implements java.io.Serializable {

    public CVegeTable_Table()
    {
        // Each new row gets its own random UUID as clsid, kept until Setclsid replaces it.
        m_Str_clsid = java.util.UUID.randomUUID().toString();
        // Empty strings rather than null mean a fresh row's text getters can be used without a
        // null check; a setter may still store null later.
        m_Str_veg_type = "";
        m_Str_veg_name = "";
        m_Str_veg_unit = "";
        m_Str_veg_qty = "";
        m_Str_veg_unit_price = "";
        m_Str_veg_discount = "";
        m_Str_veg_vat_tax = "";
        m_Str_veg_total_price = "";
        m_Str_veg_notes = "";
    }

    /**
     * Nothing here keeps clsid unique or non-null once Setclsid has run.
     */
    private String m_Str_clsid;
    private String m_Str_veg_type;
    private String m_Str_veg_name;
    private String m_Str_veg_unit;
    /**
     * Numbers stay as text, e.g. a quantity of "1"; a caller that needs arithmetic has to parse
     * them itself.
     */
    private String m_Str_veg_qty;
    private String m_Str_veg_unit_price;
    private String m_Str_veg_discount;
    private String m_Str_veg_vat_tax;
    private String m_Str_veg_total_price;
    private String m_Str_veg_notes;
    private byte[]  m_blob_veg_image;

    public String Getclsid() {
        return m_Str_clsid;
    }

    public void Setclsid(String Str) {
        this.m_Str_clsid = Str;
    }

    public String Getveg_type() {
        return m_Str_veg_type;
    }

    public void Setveg_type(String Str) {
        this.m_Str_veg_type = Str;
    }

    public String Getveg_name() {
        return m_Str_veg_name;
    }

    public void Setveg_name(String Str) {
        this.m_Str_veg_name = Str;
    }

    public String Getveg_unit() {
        return m_Str_veg_unit;
    }

    public void Setveg_unit(String Str) {
        this.m_Str_veg_unit = Str;
    }

    public String Getveg_qty() {
        return m_Str_veg_qty;
    }

    public void Setveg_qty(String Str) {
        this.m_Str_veg_qty = Str;
    }

    public String Getveg_unit_price() {
        return m_Str_veg_unit_price;
    }

    public void Setveg_unit_price(String Str) {
        this.m_Str_veg_unit_price = Str;
    }

    public String Getveg_discount() {
        return m_Str_veg_discount;
    }

    public void Setveg_discount(String Str) {
        this.m_Str_veg_discount = Str;
    }

    public String Getveg_vat_tax() {
        return m_Str_veg_vat_tax;
    }

    public void Setveg_vat_tax(String Str) {
        this.m_Str_veg_vat_tax = Str;
    }

    public String Getveg_total_price() {
        return m_Str_veg_total_price;
    }

    public void Setveg_total_price(String Str) {
        this.m_Str_veg_total_price = Str;
    }

    public String Getveg_notes() {
        return m_Str_veg_notes;
    }

    public void Setveg_notes(String Str) {
        this.m_Str_veg_notes = Str;
    }

    /**
     * Returns the same array Set_Blob_veg_image stored, so changes a caller makes to it are seen
     * by every later reader of this row.
     */
    public byte[]  Get_Blob_veg_image() {
        return m_blob_veg_image;
    }

    public void  Set_Blob_veg_image(byte[]  Str) {
        this.m_blob_veg_image = Str;
    }
}
