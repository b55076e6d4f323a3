package com.renvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each entry's title with a check box, in the spinner and its drop-down; checking or
 * clearing a box sets that entry's selected flag. The first entry is the prompt and has no box.
 */
public class SpinnerChekBoxAdapter extends ArrayAdapter<StateVO> {

    public SpinnerChekBoxAdapter(Context context, int resource, List<StateVO> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_checkbox_item, parent, false);
        final StateVO state = getItem(position);
        ((TextView) convertView.findViewById(R.id.text)).setText(state.getTitle());
        CheckBox checkBox = convertView.findViewById(R.id.checkbox);
        // A recycled row keeps its old listener until the box shows this entry's flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(state.isSelected());
        checkBox.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> state.setSelected(isChecked));
        return convertView;
    }
}
