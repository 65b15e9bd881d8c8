package com.example.ukp2014;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One list row per text, with the image at the same index where the images array has one.
 */
public class CustomArrayAdapter extends ArrayAdapter<String> {
	private final Integer[] images;

	public CustomArrayAdapter(Context context, String[] texts, Integer[] images) {
		super(context, R.layout.list_row, R.id.row_text, texts);
		this.images = images;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		ImageView image = (ImageView) row.findViewById(R.id.row_image);
		if (position < images.length) {
			image.setImageResource(images[position]);
			image.setVisibility(View.VISIBLE);
		} else {
			image.setVisibility(View.GONE);
		}
		return row;
	}
}
