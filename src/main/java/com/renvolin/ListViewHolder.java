/*
 * Caches the views of one list row, so ListAdapter looks them up only when the row is inflated.
 */
package com.renvolin;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class ListViewHolder {
	LinearLayout llMainRow;
	TextView tvProductName;
	ImageButton btnPlus;
	ImageButton btnMinus;
	EditText edTextQuantity;
	ImageView ivProduct;
	Spinner itemUnitlist;
}
