/*
 * Binds a list of Product objects to list rows: a name, an image, a unit spinner, a quantity field
 * and plus and minus buttons. getView inflates a row only when no recycled view is given and keeps
 * its views in a ListViewHolder stored as the view's tag. The buttons write the new count straight
 * into the Product inside listProducts, which is the caller's list, so the caller reads the counts
 * from there. updateQuantity also shows the count and reselects the product's unit.
 */
package com.renvolin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class ListAdapter extends BaseAdapter {
	boolean m_bfirstTimeShow = true;
	/**
	 * Holds the list the caller passed in, not a copy, so changes made here are seen through the
	 * caller's reference.
	 */
	public ArrayList<Product> listProducts;
	private Context context;

	/**
	 * A spinner position is an index into this array; a product unit must match an entry exactly
	 * to be selected.
	 */
	String[] m_unitNames = {"Kg","gm","Nos","Packet","litre","ml","Size","Color","Meter","Centimeter","Bunch"};

	/**
	 * One ArrayAdapter over the unit names, shared by the spinner of every row.
	 */
	ArrayAdapter adapter_vegetable_type = null;

	public ListAdapter(Context context, ArrayList<Product> listProducts) {
		this.context = context;
		this.listProducts = listProducts;
		adapter_vegetable_type = new ArrayAdapter<String>(context, R.layout.spinner_font, this.m_unitNames);
	}

	@Override
	public int getCount() {
		return listProducts.size();
	}

	@Override
	public Product getItem(int position) {
		return listProducts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ListViewHolder holder;
		ReentrantLock mutex = new ReentrantLock();
		// Inflates and looks up the row views only for a new row; a recycled row brings its holder
		// back from the tag.
		if (convertView == null) {
			try
			{
				mutex.lock();
				LayoutInflater mInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = mInflater.inflate(R.layout.activity_custom_listview,
						parent, false);

				holder = new ListViewHolder();

				holder.tvProductName = convertView
						.findViewById(R.id.tvProductName);

				holder.ivProduct=convertView.findViewById(R.id.ivProduct);
				holder.itemUnitlist=convertView.findViewById(R.id.itemunitlist);
				holder.itemUnitlist.setAdapter(adapter_vegetable_type);

				holder.btnPlus=convertView.findViewById(R.id.ib_addnew);
				holder.edTextQuantity=convertView.findViewById(R.id.editTextQuantity);

				holder.edTextQuantity.setText("");
				holder.edTextQuantity.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
				holder.edTextQuantity.setImeOptions(EditorInfo.IME_ACTION_DONE);
				holder.edTextQuantity.requestFocus();

				holder.btnMinus=convertView.findViewById(R.id.ib_remove);
				convertView.setTag(holder);
			}
			finally
			{
				mutex.unlock();
			}
		} else {
			holder = (ListViewHolder) convertView.getTag();
		}

		final Product pro = getItem(position);

		holder.tvProductName.setText(pro.ProductName);
		// A recycled row shows this product's count, not what was typed for its last product.
		holder.edTextQuantity.setText(pro.m_iCartQuantity > 0 ? String.valueOf(pro.m_iCartQuantity) : "");
		// A null image string means the product holds a drawable resource id to show instead.
		if( pro.m_strProductImage == null)
			holder.ivProduct.setImageResource(pro.ProductImage);
		else
		{
			byte[] DB_data = Base64.decode(pro.m_strProductImage, Base64.DEFAULT);
			if (DB_data != null) {
				// This is our Db Image:
				Bitmap bitmap = BitmapFactory.decodeByteArray(DB_data, 0, DB_data.length);
				// When decoding fails, the row keeps the image it showed before, which may belong
				// to another product if the row was recycled.
				if( bitmap != null)
					holder.ivProduct.setImageBitmap(bitmap);
			}
		}

		// compareTo is exact and case-sensitive, so "kg" matches no entry. With no match, the
		// spinner keeps the selection the recycled row had before.
		for(int i = 0; i < m_unitNames.length; i++)
		{
			if( pro.m_strProductUnit.compareTo(m_unitNames[i]) == 0)
			{
				holder.itemUnitlist.setSelection(i);
				break;
			}
		}

		// Set again on each bind, so the handlers act on this position's product. A count of 0
		// becomes 1.
		holder.btnPlus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				updateQuantity(position, holder.edTextQuantity, holder.itemUnitlist, pro.m_iCartQuantity + 1);
			}
		});

		holder.btnMinus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The count never goes below 0.
				updateQuantity(position, holder.edTextQuantity, holder.itemUnitlist, Math.max(0, pro.m_iCartQuantity - 1));
			}
		});

		return convertView;
	}

	/**
	 * Writes newValue into the product at the position and into its text field. If the product's
	 * unit is in m_unitNames, that unit is reselected, and an unknown unit leaves the spinner as
	 * it is. For example, a count of 2 with minus becomes max(0, 1) = 1.
	 */
	private void updateQuantity(int position, EditText edTextQuantity, Spinner productUnit, int newValue) {
		Product product = getItem(position);
		product.m_iCartQuantity = newValue;
		edTextQuantity.setText(String.valueOf(newValue));
		int unit = java.util.Arrays.asList(m_unitNames).indexOf(product.m_strProductUnit);
		if (unit >= 0)
			productUnit.setSelection(unit);
	}
}
