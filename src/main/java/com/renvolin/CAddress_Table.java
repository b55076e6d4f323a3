/*
 * Holds one user's address and message-broker connection settings as strings, converts them to
 * JSON with Gson, and fills them from an org.json object. Values come from the no-argument
 * constructor's placeholders or from UseJsonData, and the setters change them afterwards. The
 * field m_Str_ShopID is also read as a comma-separated record, which Getuser_AreaCode,
 * Getuser_AreaName, Getuser_Taluk and Getuser_Distic split into parts 0 to 3. Gson writes the Java
 * field names as keys, so its output has keys such as m_Str_clsid rather than the User_* keys that
 * UseJsonData reads.
 */
package com.renvolin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.UUID;

import org.json.JSONObject;

public class CAddress_Table implements Serializable {
    private String m_Str_clsid;
    private String m_Str_user_name;
    private String m_Str_user_apt;
    private String m_Str_user_street;
    private String m_Str_user_mobile;
    private String m_Str_user_city;
    /**
     * Filled from the "User_State" key and set by Setuser_AreaCode, then read whole or by comma
     * position in the four area getters. Those getters throw NullPointerException if it is null.
     */
    private String m_Str_ShopID;
    private String m_Str_user_country;
    private String m_Str_user_google_map;
    // mqtt details
    private String m_strMqttServer;
    private String m_strMqttUser;
    private String m_strMqttPassword;
    private String m_strMqttSubscribeTopic;
    private String m_strMqttPublishTopic;

    /**
     * Gson reflects over the fields, so the keys are the field names, and by default it leaves out
     * null fields; a null password, for example, produces no m_strMqttPassword key.
     */
    public String getAddress_TableJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Fields take the JSON's values, not the placeholders of the no-argument constructor.
     */
    public CAddress_Table(JSONObject jsonObject) {
        UseJsonData(jsonObject);
    }

    /**
     * Builds a Gson tree by writing this object to text and parsing it back. The JsonObject
     * therefore has the same field-name keys and null omissions as getAddress_TableJson.
     */
    public JsonObject getAddress_JsonObject() {
        JsonObject jsonObject;
        Gson gson = new Gson();
        String jsonString = gson.toJson(this);
        jsonObject = gson.fromJson(jsonString, JsonObject.class);
        return jsonObject;
    }

    /**
     * Each key is read on its own: a missing key gives the empty string and the keys after it are
     * still read. A JSON null is stored as the text "null".
     */
    public void UseJsonData(JSONObject jsonObject) {
        // Every field is overwritten, including the UUID, which becomes empty when "User_UUID" is
        // missing.
        this.m_Str_clsid = jsonObject.optString("User_UUID");
        this.m_Str_user_name = jsonObject.optString("username");
        this.m_Str_user_apt = jsonObject.optString("User_Appartment");
        this.m_Str_user_street = jsonObject.optString("User_Street");
        this.m_Str_user_mobile = jsonObject.optString("User_Phone");
        this.m_Str_user_city = jsonObject.optString("User_City");
        // The "User_State" value is stored in the comma-separated field that the area getters
        // split.
        this.m_Str_ShopID = jsonObject.optString("User_State");
        this.m_Str_user_country = jsonObject.optString("User_Country");
        this.m_Str_user_google_map = jsonObject.optString("User_Google_Map");
        this.m_strMqttServer = jsonObject.optString("User_MqttServer");
        this.m_strMqttUser = jsonObject.optString("User_MqttUser");
        this.m_strMqttPassword = jsonObject.optString("User_MqttPassword");
        this.m_strMqttSubscribeTopic = jsonObject.optString("User_MqttSubscribeTopic");
        this.m_strMqttPublishTopic = jsonObject.optString("User_MqttPublishTopic");
    }

    /**
     * Each default-constructed table gets its own random UUID, placeholder text in the address
     * fields, and empty map and broker settings.
     */
    public CAddress_Table() {
        this.m_Str_clsid = UUID.randomUUID().toString();
        this.m_Str_user_name = "Name";
        this.m_Str_user_apt = "#420";
        this.m_Str_user_street = "None";
        this.m_Str_user_mobile = "420";
        this.m_Str_user_city = "BANGALORE";
        this.m_Str_ShopID = "NONE";
        this.m_Str_user_country = "INDIA";
        this.m_Str_user_google_map = "";
        this.m_strMqttServer = "";
        this.m_strMqttUser = "";
        this.m_strMqttPassword = "";
        this.m_strMqttSubscribeTopic = "";
        this.m_strMqttPublishTopic = "";
    }


    public void SetMqttServer(String str) {
        this.m_strMqttServer = str;
    }

    public void SetMqttUser(String str) {
        this.m_strMqttUser = str;
    }

    public void SetMqttPassword(String str) {
        this.m_strMqttPassword = str;
    }

    public void SetMqttSubscribeTopic(String str) {
        this.m_strMqttSubscribeTopic = str;
    }

    public void SetMqttPublishTopic(String str) {
        this.m_strMqttPublishTopic = str;
    }

    public String GetMqttServer() {
        return this.m_strMqttServer;
    }

    public String GetMqttUser() {
        return this.m_strMqttUser;
    }

    public String GetMqttPassword() {
        return this.m_strMqttPassword;
    }

    public String GetMqttSubscribeTopic() {
        return this.m_strMqttSubscribeTopic;
    }

    public String GetMqttPublishTopic() {
        return this.m_strMqttPublishTopic;
    }

    public String Getclsid() {
        return this.m_Str_clsid;
    }

    public void Setclsid(String str) {
        this.m_Str_clsid = str;
    }

    public String Getuser_name() {
        return this.m_Str_user_name;
    }

    public void Setuser_name(String str) {
        this.m_Str_user_name = str;
    }

    public String Getuser_apt() {
        return this.m_Str_user_apt;
    }

    public void Setuser_apt(String str) {
        this.m_Str_user_apt = str;
    }

    public String Getuser_street() {
        return this.m_Str_user_street;
    }

    public void Setuser_street(String str) {
        this.m_Str_user_street = str;
    }

    public String Getuser_mobile() {
        return this.m_Str_user_mobile;
    }

    public void Setuser_mobile(String str) {
        this.m_Str_user_mobile = str;
    }

    public String Getuser_city() {
        return this.m_Str_user_city;
    }

    public void Setuser_city(String str) {
        this.m_Str_user_city = str;
    }


    /**
     * Returns part 1 of the comma list, so "A,B,C" gives "B". No comma, or a comma only at index
     * 0, gives "NONE". String.split drops trailing empty parts, so "A," splits to one part and
     * gives "None" in the other spelling.
     */
    public String Getuser_AreaName() {
        if (this.m_Str_ShopID.indexOf(',') > 0) {
            String value = this.m_Str_ShopID;
            String[] dataArray = value.split(",");
            if (dataArray.length > 1) {
                return new String(dataArray[1]);
            }
            return "None";
        }
        return "NONE";

    }


    /**
     * Returns part 2, so "A,B,C" gives "C". "A,B" has only two parts and gives "NONE", as does a
     * value with no comma past index 0.
     */
    public String Getuser_Taluk() {
        if (this.m_Str_ShopID.indexOf(',') > 0) {
            String value = this.m_Str_ShopID;
            String[] dataArray = value.split(",");
            if (dataArray.length > 2) {
                return new String(dataArray[2]);
            }
            return "NONE";
        }
        return "NONE";

    }

    /**
     * Returns part 3, so "A,B,C,D" gives "D". Fewer than four parts, or no comma past index 0,
     * gives "NONE".
     */
    public String Getuser_Distic() {
        if (this.m_Str_ShopID.indexOf(',') > 0) {
            String value = this.m_Str_ShopID;
            String[] dataArray = value.split(",");
            if (dataArray.length > 3) {
                return new String(dataArray[3]);
            }
            return "NONE";
        }
        return "NONE";

    }

    /**
     * Returns part 0, or the whole value when there is no comma past index 0. "A,B" gives "A",
     * "AB" gives "AB", and ",B" gives ",B" because its only comma is at index 0.
     */
    public String Getuser_AreaCode() {
        if (this.m_Str_ShopID.indexOf(',') > 0) {
            String value = this.m_Str_ShopID;
            String[] dataArray = value.split(",");
            if (dataArray.length > 0) {
                return new String(dataArray[0]);
            }
            return "NONE";
        }
        return this.m_Str_ShopID;

    }

    /**
     * Replaces the whole comma list, so all four area getters read the new value.
     */
    public void Setuser_AreaCode(String str) {
        this.m_Str_ShopID = str;
    }

    public String Getuser_country() {
        return this.m_Str_user_country;
    }

    public void Setuser_country(String str) {
        this.m_Str_user_country = str;
    }

    public String Getuser_google_map() {
        return this.m_Str_user_google_map;
    }

    public void Setuser_google_map(String str) {
        this.m_Str_user_google_map = str;
    }
}
