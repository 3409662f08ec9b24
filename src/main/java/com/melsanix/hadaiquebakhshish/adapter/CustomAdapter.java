/*
 * Array adapter for index rows: each row shows a title from the name array in the font loaded from
 * assets, plus the matching number from the parallel pageno array. Rows are inflated once and then
 * reused through a ViewHolder kept in the row's tag.
 */
package com.melsanix.hadaiquebakhshish.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melsanix.hadaiquebakhshish.R;

public class CustomAdapter extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] name;
	private final Integer[] pageno;
	String fontPath = "Al_Mushaf.ttf";
	Typeface tp;

	public CustomAdapter(Activity context, String[] txt, Integer[] page) {
		super(context, R.layout.index_item, txt);
		this.context = context;
		this.name = txt;
		this.pageno = page;
		tp = Typeface.createFromAsset(context.getAssets(), fontPath);

	}

	public class ViewHolder {
		TextView txt;
		TextView page;

	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		View rowView = view;
		// Only freshly inflated rows get the typeface; a recycled row already has it. pageno needs
		// an entry for every position of txt, so position 2 shows name[2] with pageno[2] as its
		// text.
		if (rowView == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			rowView = inflater.inflate(R.layout.index_item, null);
			holder.txt = rowView.findViewById(R.id.name);
			holder.page = rowView.findViewById(R.id.pageno);
			holder.txt.setTypeface(tp);
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}

		holder.txt.setText(name[position]);
		holder.page.setText(String.valueOf(pageno[position]));

		return rowView;
	}
}
