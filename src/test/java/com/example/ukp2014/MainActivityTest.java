/*
 * Taps every launcher row in turn and checks which screen class each tap starts and which level it
 * passes as the "service" extra, which also pins the row count to the 13 entries in MainActivity.
 */
package com.example.ukp2014;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachRowStartsItsScreenAndLevel() {
		String[][] expected = { { "Search2", "ZILA PANCHAYAT" }, { "Search2", "KSHETRA PANCHAYAT" },
				{ "Search2", "GRAM PANCHAYAT" }, { "Search3", "ZILA PANCHAYAT" },
				{ "Search3", "KSHETRA PANCHAYAT" }, { "Search3", "GRAM PANCHAYAT" },
				{ "Search4", "ZILA PANCHAYAT" }, { "Search5", "ZILA PANCHAYAT" },
				{ "Search5", "AREA PANCHAYAT" }, { "Search5", "GRAM PANCHAYAT" },
				{ "Search6", "ZILA PANCHAYAT" }, { "Search6", "KSHETRA PANCHAYAT" },
				{ "Search6", "GRAM PANCHAYAT" } };
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(expected.length, main.getListAdapter().getCount());
		for (int row = 0; row < expected.length; row++) {
			shadowOf(main.getListView()).performItemClick(row);
			// Each click records its intent and getNextStartedActivity takes it off the queue, so
			// every loop pass reads the intent of its own row.
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals("com.example.ukp2014." + expected[row][0], intent.getComponent().getClassName());
			assertEquals(expected[row][1], intent.getStringExtra("service"));
		}
	}
}
