/*
 * Checks CSqliteINDIA_PINCODES against its bundled data on what looks to the code like a first
 * launch: the databases folder is removed and DB_PATH points at it before getInstance runs. The
 * assertions cover counts, the state, district, taluk and area lists in order, sorted listings and
 * the taluk lookup by pincode.
 */
package com.renvolin;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CSqliteINDIA_PINCODESTest {

    /**
     * Maps each row to one column's text, keeping row order, so whole lists can be compared.
     */
    private static List<String> names(List<CINDIA_PINCODES> rows, Function<CINDIA_PINCODES, String> name) {
        return rows.stream().map(name).collect(Collectors.toList());
    }

    @Test
    public void theBundledPincodesAreLookedUpByStateDistrictAndTaluk() throws Exception {
        Singletons.reset();
        Context context = RuntimeEnvironment.getApplication();
        File databases = context.getDatabasePath("INDIA_PINCODES").getParentFile();
        databases.delete(); // a first launch: the databases folder is not there yet
        // DB_PATH is static, so it is set before getInstance and stays set for any later test in
        // the same run.
        CSqliteINDIA_PINCODES.DB_PATH = databases.getPath() + "/";
        CSqliteINDIA_PINCODES pincodes = CSqliteINDIA_PINCODES.getInstance(context);

        assertEquals(4, pincodes.getProfilesCount());
        assertEquals(3, pincodes.getProfilesCount("INDIA_PINCODES_DISTRICT_NAME", "Bangalore Urban"));
        assertEquals(List.of("Bangalore Urban", "Mysore"), names(pincodes.GetDisticsList("Karnataka"), CINDIA_PINCODES::Getdistrict_name));
        assertEquals(List.of("Bangalore North", "Bangalore South"),
                names(pincodes.GetTalukList("Karnataka", "Bangalore Urban"), CINDIA_PINCODES::Gettaluk_name));
        assertEquals(List.of("Yelahanka 560064", "Hebbal 560024"),
                names(pincodes.GetAreaList("Karnataka", "Bangalore Urban", "Bangalore North"),
                        row -> row.Getarea_name() + " " + row.Getpincode_number()));
        assertEquals(2, pincodes.GetPincodesList("Karnataka", "Bangalore Urban", "Bangalore North").size());
        // true sorts ascending by pincode, giving 560011 first; false sorts descending, giving
        // 570004.
        assertEquals("560011", pincodes.getAllDataObjects("INDIA_PINCODES_PINCODE_NUMBER", true).get(0).Getpincode_number());
        assertEquals("570004", pincodes.getAllDataObjects("INDIA_PINCODES_PINCODE_NUMBER", false).get(0).Getpincode_number());
        assertEquals("560011", pincodes.getAllDataObjects("INDIA_PINCODES_DISTRICT_NAME", "Bangalore Urban",
                "INDIA_PINCODES_PINCODE_NUMBER", "ASC").get(0).Getpincode_number());
        // A null area matches on pincode alone; 560011 with area Hebbal finds nothing, as Hebbal
        // is listed under Bangalore North.
        assertEquals("Bangalore South", pincodes.Get_TalukArea("560011", null).get(0).Gettaluk_name());
        assertEquals(0, pincodes.Get_TalukArea("560011", "Hebbal").size());
    }
}
