/*
 * Fills a spinner with one StateVO for each qualification label. Each entry has its title set and
 * starts unselected, and SpinnerChekBoxAdapter presents them.
 */
package com.renvolin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginActivity extends Activity {

    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The first label is an ordinary entry too: it becomes a StateVO like the others.
        String[] education = {"Select Qualification", "10th / Below", "12th", "Diploma", "UG", "PG", "Phd"};

        Spinner spinner = findViewById(R.id.spinner_checkbox);
        ArrayList<StateVO> listVOs = new ArrayList<>();

        for (int i = 0; i < education.length; i++) {
            StateVO stateVO = new StateVO();
            stateVO.setTitle(education[i]);
            stateVO.setSelected(false);
            listVOs.add(stateVO);
        }

        // Gets the same list the loop built, with every entry unselected.
        SpinnerChekBoxAdapter adapter = new SpinnerChekBoxAdapter(this, 0, listVOs);
        spinner.setAdapter(adapter);
    }
}
