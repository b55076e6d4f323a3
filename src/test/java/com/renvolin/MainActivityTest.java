/*
 * Tests the download path from the main screen. The server address goes into shared preferences,
 * the Download button starts DownloadService, and the helper runs that service on the test thread.
 * One test serves real data from a local ShopServer and checks the group, product and image rows
 * and the item list. The other points at a port where nothing listens, and checks that nothing is
 * stored and that a failed fetch reports DOWNLOAD_FAILED.
 */
package com.renvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;
import android.widget.ListView;

import androidx.work.testing.WorkManagerTestInitHelper;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
        // MainActivity's setup schedules work, so the test WorkManager must be initialized before
        // any activity is built.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
    }

    /** Presses Download on the main screen and runs the started DownloadService (the host's part). */
    private Activity download(String server) {
        // commit writes synchronously, so the activity built next reads this address.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(MainActivity.PREF_SERVER, server).commit();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnDownload).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Other services may have been started first, so intents are skipped until the
        // DownloadService one turns up.
        while (!started.getComponent().getClassName().equals(DownloadService.class.getName()))
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // handleIntent runs the service's work on the test thread; idling afterwards delivers
        // whatever it posted to the main looper.
        Robolectric.buildIntentService(DownloadService.class, started).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void downloadStoresTheServedGroupsAndItemsWithImages() throws Exception {
        // Port 0 lets the server pick a free port; address() gives the base URL the download uses.
        ShopServer shop = new ShopServer(0, Paths.get("stubs/shop-server/data").toAbsolutePath());
        try {
            download(shop.address());
            List<CProduct_Table> products = CSqliteProduct_Table.getInstance(context).getAllDataObjects();
            // Products are polled for up to ten seconds, because their rows are expected to be
            // written after download returns.
            for (long end = System.currentTimeMillis() + 10000; products.isEmpty() && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                products = CSqliteProduct_Table.getInstance(context).getAllDataObjects();
            }

            assertEquals(1, CSqliteGroup_Table.getInstance(context).getAllDataObjects().size());
            assertEquals(shop.address() + "/items.json",
                    CSqliteGroup_Table.getInstance(context).Get_Group_Table("grp-daily").Getgroup_url());
            assertEquals(4, products.size());
            for (CProduct_Table product : products)
                assertTrue(product.Get_Blob_image().length > 0);
            ItemListActivity items = Robolectric.buildActivity(ItemListActivity.class).setup().get();
            assertEquals(4, ((ListView) items.findViewById(R.id.customListView)).getAdapter().getCount());
        } finally {
            shop.stop();
        }
    }

    @Test
    public void withNothingListeningTheTablesStayEmpty() throws Exception {
        int port;
        // Binding port 0 finds a free port, and closing the socket leaves nothing listening there.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Activity activity = download("http://127.0.0.1:" + port);

        assertTrue(CSqliteGroup_Table.getInstance(context).getAllDataObjects().isEmpty());
        assertTrue(CSqliteProduct_Table.getInstance(context).getAllDataObjects().isEmpty());
        assertFalse(activity.isFinishing());

        // A one-element array lets the anonymous receiver store a result that the test can then
        // read.
        int[] result = {0};
        Intent failing = new Intent(context, DownloadService.class).putExtra("url", "http://127.0.0.1:" + port + "/groups.json")
                .putExtra("receiver", new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        result[0] = resultCode;
                    }
                });
        Robolectric.buildIntentService(DownloadService.class, failing).create().handleIntent();
        assertEquals(DownloadService.DOWNLOAD_FAILED, result[0]);
    }
}
