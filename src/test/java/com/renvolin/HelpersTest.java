/*
 * Small checks of helper classes: CityInformation's fixed lists, ShopManager reading a shop JSON,
 * and the Gson output of Config_table and CAddress_Table, whose keys are the field names.
 */
package com.renvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void cityListsAndTheCountryChoice() {
        CityInformation cities = new CityInformation(RuntimeEnvironment.getApplication());
        assertTrue(cities.GetCountryItemsList().contains("India"));
        assertTrue(cities.GetIndianStatesItemsList().contains("KARNATAKA"));
        assertEquals(29, cities.GetIndiaStatesItemsList().size());
        assertSame(cities.GetIndiaCityItemsList(), cities.GetCityItemsList("India"));
        // The country match is case-sensitive: lowercase india gets the Nepal list, not India's.
        assertSame(cities.GetNepalCityItemsList(), cities.GetCityItemsList("india"));
        // Bangalore entries are comma-separated, with the state in the fourth field.
        assertEquals("KARNATAKA", cities.GetBangaloreCityItemsList().get(0).split(",")[3]);
    }

    @Test
    public void shopManagerReadsShopKeysUntilOneIsMissing() throws Exception {
        ShopManager shop = new ShopManager(new JSONObject("{\"SHOP_UUID\":\"s1\",\"SHOP_WHATSAPP\":\"99\",\"SHOP_GMAP\":\"g\"}"));
        assertEquals("s1", shop.Get_UUID());
        assertEquals("99", shop.Get_Whatsapp());
        // The name key is missing, so reading stops there and GMAP is null although the JSON holds
        // it.
        assertNull(shop.Get_Name());
        assertNull(shop.Get_GMAP());
        JsonObject json = JsonParser.parseString(shop.getAddress_TableJson()).getAsJsonObject();
        assertEquals("s1", json.get("m_Str_Shop_UUID").getAsString());
    }

    @Test
    public void configAndAddressJsonCarryTheirFields() {
        Config_table config = new Config_table();
        JsonObject json = JsonParser.parseString(config.getCONFIG_TABLEJson()).getAsJsonObject();
        assertEquals(config.Getclsid(), json.get("m_Str_clsid").getAsString());
        assertEquals("India", json.get("m_Str_config_country").getAsString());
        // Config country defaults to India, and the image blob, left null, is absent from the
        // JSON.
        assertTrue(!json.has("m_blob_config_image"));

        CAddress_Table address = new CAddress_Table();
        address.SetMqttServer("tcp://127.0.0.1:1883");
        assertEquals("tcp://127.0.0.1:1883", address.getAddress_JsonObject().get("m_strMqttServer").getAsString());
    }
}
