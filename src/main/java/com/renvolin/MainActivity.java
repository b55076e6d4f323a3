package com.renvolin;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The main screen and the app's launcher: it opens the ordering screen, downloads the items list
 * from the shop server, and keeps MQTTService running through MyWorker.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    /** The shop server's address in the default SharedPreferences; Config_table's server by default. */
    public static final String PREF_SERVER = "pref_server";
    /** Where the shop server keeps its group list. */
    static final String GROUP_LIST_PATH = "/groups.json";

    Button m_btnOrderItems = null;
    Button m_btnDownload = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        m_btnOrderItems = findViewById(R.id.btnOrderItems);
        m_btnOrderItems.setOnClickListener(this);
        m_btnDownload = findViewById(R.id.btnDownload);
        m_btnDownload.setOnClickListener(this);

        // MyWorker starts MQTTService whenever it is not running.
        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork("MyWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(MyWorker.class, 15, TimeUnit.MINUTES).build());
    }

    /**
     * Has DownloadService fetch the group list; GroupListReceiver stores it and updates the items.
     */
    private void downloadItems()
    {
        String server = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(PREF_SERVER, new Config_table().Getconfig_mqttsvr());
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("url", server + GROUP_LIST_PATH);
        intent.putExtra("receiver", new GroupListReceiver(new Handler(getMainLooper())));
        startService(intent);
    }

    /**
     * Stores the downloaded groups, then hands every stored group's URL to the items update.
     */
    private class GroupListReceiver extends ResultReceiver {
        GroupListReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // A failed download brings no data: there is nothing to store.
            if (resultCode != DownloadService.UPDATE_PROGRESS)
                return;
            CSqliteGroup_Table groupTable = CSqliteGroup_Table.getInstance(getApplicationContext());
            try {
                groupTable.AddRecords(new JSONArray(new String(resultData.getByteArray("progress"))));
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            ArrayList<String> groupUrls = new ArrayList<String>();
            for (CGroup_Table group : groupTable.getAllDataObjects())
                groupUrls.add(group.Getgroup_url());
            CShoppingDB.getInstance(getApplicationContext(), Build.SERIAL).DoItemsOnlineUpdate(groupUrls);
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.btnOrderItems:
                startActivity(new Intent(this, ItemListActivity.class));
                break;

            case R.id.btnDownload:
                downloadItems();
                break;

            default:
                break;
        }
    }
}
