/*
 * Lists the search screens and opens one per tap: the tapped position indexes both SCREENS and
 * LEVELS, and the chosen level travels to the screen as the "service" extra.
 */
package com.example.ukp2014;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: one row per screen and level (R.array.screens), and a tap starts that screen with
 * the level as its "service" extra.
 */
public class MainActivity extends ListActivity {
	private static final String ZILA = "ZILA PANCHAYAT";
	private static final String KSHETRA = "KSHETRA PANCHAYAT";
	private static final String GRAM = "GRAM PANCHAYAT";

	/**
	 * SCREENS and LEVELS run in parallel with the rows of R.array.screens and must keep its order
	 * and its length of 13; position 8, for example, opens Search5 with "AREA PANCHAYAT".
	 */
	private static final Class<?>[] SCREENS = { Search2.class, Search2.class, Search2.class,
			Search3.class, Search3.class, Search3.class, Search4.class, Search5.class,
			Search5.class, Search5.class, Search6.class, Search6.class, Search6.class };
	private static final String[] LEVELS = { ZILA, KSHETRA, GRAM, ZILA, KSHETRA, GRAM, ZILA, ZILA,
			"AREA PANCHAYAT", GRAM, ZILA, KSHETRA, GRAM };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.screens)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(this, SCREENS[position]).putExtra("service", LEVELS[position]));
	}
}
