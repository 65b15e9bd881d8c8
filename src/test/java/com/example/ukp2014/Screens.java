package com.example.ukp2014;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Drives the screens as a user does: from the launcher's row, through the spinners and button. */
final class Screens {
	private static final int[] SPINNERS = { R.id.spinner1, R.id.spinner2, R.id.spinner3 };

	private Screens() {
	}

	/** Taps the launcher's row and opens the screen with the intent that the tap started. */
	static ListActivity launch(int row) throws ClassNotFoundException {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(main.getListView()).performItemClick(row);
		Intent intent = shadowOf(main).getNextStartedActivity();
		Class<? extends ListActivity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(ListActivity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Picks spinner1, spinner2, ... at the given positions, in order. */
	static void pick(ListActivity screen, int... positions) {
		for (int i = 0; i < positions.length; i++) {
			((Spinner) screen.findViewById(SPINNERS[i])).setSelection(positions[i]);
			shadowOf(getMainLooper()).idle();
		}
	}

	/** Presses button1 and returns the latest toast. */
	static String press(ListActivity screen) {
		screen.findViewById(R.id.button1).performClick();
		shadowOf(getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	static String result(ListActivity screen) {
		return ((TextView) screen.findViewById(R.id.result_view)).getText().toString();
	}

	static List<String> rows(ListActivity screen) {
		List<String> rows = new ArrayList<String>();
		ListAdapter adapter = screen.getListAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			rows.add((String) adapter.getItem(i));
		}
		return rows;
	}
}
