/*
 * Checks the check-box spinner on LoginActivity: seven entries with the prompt first and its box
 * hidden; clicking the UG and PG boxes sets just those entries' selected flags, read back in list
 * order.
 */
package com.renvolin;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void checkingUgAndPgSelectsThoseTwoEntries() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spinner spinner = activity.findViewById(R.id.spinner_checkbox);
        SpinnerAdapter adapter = spinner.getAdapter();
        assertEquals(7, adapter.getCount());

        StringBuilder selected = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView gives each entry a freshly inflated row, so each click reaches
            // that entry's own listener.
            View row = adapter.getDropDownView(i, null, spinner);
            String title = ((TextView) row.findViewById(R.id.text)).getText().toString();
            assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, row.findViewById(R.id.checkbox).getVisibility());
            if (title.equals("UG") || title.equals("PG"))
                row.findViewById(R.id.checkbox).performClick();
        }
        for (int i = 0; i < adapter.getCount(); i++)
            if (((StateVO) adapter.getItem(i)).isSelected())
                selected.append(((StateVO) adapter.getItem(i)).getTitle()).append(' ');

        assertEquals("Select Qualification", ((StateVO) adapter.getItem(0)).getTitle());
        // Titles are appended in list order, each followed by a space, hence the trailing space.
        assertEquals("UG PG ", selected.toString());
    }
}
