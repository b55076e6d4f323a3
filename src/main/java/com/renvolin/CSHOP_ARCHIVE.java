/*
 * Holds one shop archive record: a display name, a data type string, a shop id, a random UUID
 * string as its id, and the archive's raw bytes. getSHOP_ARCHIVEJson serialises the whole object
 * with Gson, writing the bytes as an array of numbers. unpackZiptoJson reads a ZIP stream and
 * returns the contents of its first entry as text.
 */
package com.renvolin;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CSHOP_ARCHIVE  implements java.io.Serializable {
    public String getSHOP_ARCHIVEJson() {
        String json = "";
        Gson gson = new Gson();
        json = gson.toJson(this);
        return json;
    }

    public CSHOP_ARCHIVE()
    {
        m_Str_clsid = java.util.UUID.randomUUID().toString();
        m_Str_DataType = "";
        m_Str_shopid = "";
        // Unlike the other string fields, the name starts as a fixed shop label rather than "".
        m_Str_Name = "Vegetables and Fruits Shop";
    }
    public void SetName(String Str){this.m_Str_Name = Str;}
    public String GetName(){
        return m_Str_Name;
    }
    private String m_Str_Name;
    private String m_Str_clsid;
    private String m_Str_DataType;
    private String m_Str_shopid;
    private byte []  m_blob_archive_binary;
    public String Getclsid() {
        return m_Str_clsid;
    }
    public void Setclsid(String Str) {
        this.m_Str_clsid = Str;
    }
    public String GetDataType() {
        return m_Str_DataType;
    }
    public void SetDataType(String Str) {
        this.m_Str_DataType = Str;
    }
    public String Getshopid() {
        return m_Str_shopid;
    }
    public void Setshopid(String Str) {
        this.m_Str_shopid = Str;
    }
    public byte[]  Get_Blob_archive_binary() {
        return m_blob_archive_binary;
    }
    public void  Set_Blob_archive_binary(byte[]  Str) {
        this.m_blob_archive_binary = Str;
    }
    /**
     * Reads only the first entry. It returns null when the stream has no entries, when the first
     * entry is a directory (falling through to the final return), or when the entry is empty,
     * because the read loop never runs and strFinal stays null.
     */
    private String unpackZiptoJson(BufferedInputStream Buff) {
        // Text read so far; returned as-is if reading fails part way
        String strFinal = null;
        try {
            // Each read returns at most 2048 bytes; each chunk is decoded with the platform
            // default charset and appended, so a 5000-byte entry takes at least three reads.
            byte[] buffer = new byte[2048];
            ZipInputStream zis = new ZipInputStream(Buff);
            ZipEntry ze = zis.getNextEntry();
            if (ze != null) {
                if (!ze.isDirectory())
                {
                    int noOfBytes = 0;
                    while ((noOfBytes = zis.read(buffer)) != -1)
                    {
                        if (strFinal == null)
                        {
                            strFinal = new String(buffer, 0, noOfBytes);
                        }
                        else
                        {
                            strFinal += new String(buffer, 0, noOfBytes);
                        }
                    }
                    return strFinal;
                }

            }
            else
            {
                return null;
            }
        } catch (IOException e1) {
            e1.printStackTrace();
            return strFinal;
        }
        return null;
    }
}
