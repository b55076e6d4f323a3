package com.renvolin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host for a run of the app (README): Robolectric stands in for the device. It starts the
 * launcher activity that the manifest names and prints the texts of the views the screen shows.
 * -Dserver=ADDRESS sets the shop server setting (MainActivity.PREF_SERVER) first;
 * -Dactivity=CLASS starts that declared screen (such as com.renvolin.LoginActivity) instead.
 * Not one of the tests: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchHost {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // On a device the manifest's startup provider initialises WorkManager; Robolectric runs no providers.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        if (System.getProperty("server") != null)
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(MainActivity.PREF_SERVER, System.getProperty("server")).commit();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (System.getProperty("activity") != null)
            launcher.setClassName(context, System.getProperty("activity"));
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
