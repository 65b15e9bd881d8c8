/*
 * Checks the candidate screens reached from launcher rows 0 to 2 and 7 to 12 through Screens: each
 * test picks spinner positions, presses button1 and compares the result text and the list rows.
 * Spinner positions follow PanchayatArrayEnglish, so district position 1 is Dehradun and 2 is
 * Haridwar. assertChecks covers the toasts shown for incomplete selections.
 */
package com.example.ukp2014;

import static com.example.ukp2014.Screens.launch;
import static com.example.ukp2014.Screens.pick;
import static com.example.ukp2014.Screens.press;
import static com.example.ukp2014.Screens.result;
import static com.example.ukp2014.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ListActivity;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** Search2, Search5 and Search6: candidates from the bundled database and lists. */
@RunWith(RobolectricTestRunner.class)
public class CandidatesTest {

	/**
	 * Runs the selection checks for one screen's zila, block-level and gram rows. The district is
	 * checked before the lower levels: with spinner1 reset to 0 and spinner2 at 2, the district
	 * toast still shows. The empty result text at the end shows that no failed check writes the
	 * result view.
	 */
	private static void assertChecks(int zilaRow, int blockRow, int gramRow) throws Exception {
		ListActivity zila = launch(zilaRow);
		assertEquals("PLZ SELECT DISTRCIT", press(zila));
		pick(zila, 1);
		assertEquals("PLZ SELECT DISTRICT WARD NO", press(zila));

		ListActivity block = launch(blockRow);
		pick(block, 1);
		assertEquals("PLZ SELECT BLOCK NAME", press(block));
		pick(block, 1, 1);
		assertEquals("PLZ SELECT BLOCK WARD NO", press(block));
		pick(block, 0, 2);
		assertEquals("PLZ SELECT DISTRCIT", press(block));

		ListActivity gram = launch(gramRow);
		pick(gram, 1, 1);
		assertEquals("PLZ SELECT PANCHAYAT NAME", press(gram));
		pick(gram, 0, 2);
		assertEquals("PLZ SELECT DISTRCIT", press(gram));
		assertEquals("", result(zila) + result(block) + result(gram));
	}

	@Test
	public void search2Zila() throws Exception {
		ListActivity screen = launch(0);
		assertTrue(screen.onCreateOptionsMenu(new RoboMenu(screen)));
		// Position 2 of spinner1 is Haridwar (dist_hindi[2]), and ward position 1 is ward 1
		// because the ward list puts its prompt at 0.
		pick(screen, 2, 1);
		press(screen);
		assertEquals("DISTRICT: Haridwar\nDIST WARD: 1", result(screen));
		// Each row is one candidate in getT1's shape, every column followed by a newline; these
		// rows have four columns.
		assertEquals(Arrays.asList("Prakash Negi\nHukam Singh\nLamp\nM\n", "Geeta Bisht\nBachan Singh\nBicycle\nF\n"),
				rows(screen));
		View row = screen.getListAdapter().getView(0, null, screen.getListView());
		// CustomArrayAdapter hides the image when the position is past the images array, so GONE
		// at row 0 means this screen gives no image for that row.
		assertEquals(View.GONE, row.findViewById(R.id.row_image).getVisibility());
	}

	@Test
	public void search2Kshetra() throws Exception {
		ListActivity screen = launch(1);
		// Block position 2 of Dehradun gives BLOCKID noofblock_district[0] + 2 = 2, shown as
		// 2-Sahaspur.
		pick(screen, 1, 2, 1);
		press(screen);
		assertEquals("DISTRICT: Dehradun\nBLOCK NAME: 2-Sahaspur\nBLOCK WARD: 1-Sabhawala", result(screen));
		assertEquals(Arrays.asList("Rajendra Kumar\nHukam Singh\nLamp\nM\n", "Usha Rani\nBachan Singh\nBicycle\nF\n"),
				rows(screen));
	}

	@Test
	public void search2Gram() throws Exception {
		ListActivity screen = launch(2);
		// Haridwar's blocks start after noofblock_district[1] = 2, so block position 2 is BLOCKID
		// 4, Laksar, whose first panchayat is 1-Raisi.
		pick(screen, 2, 2, 1);
		press(screen);
		assertEquals("DISTRICT: Haridwar\nBLOCK NAME: 4-Laksar\nPANCHAYAT NAME: 1-Raisi", result(screen));
		assertEquals(Arrays.asList("Govind Rawat\nHukam Singh\nLamp\nM\n", "Hemlata Negi\nBachan Singh\nBicycle\nF\n"),
				rows(screen));
	}

	@Test
	public void search2Checks() throws Exception {
		assertChecks(0, 1, 2);
	}

	@Test
	public void search5Zila() throws Exception {
		ListActivity screen = launch(7);
		assertTrue(screen.onCreateOptionsMenu(new RoboMenu(screen)));
		pick(screen, 1, 2);
		press(screen);
		assertEquals("DISTRICT: Dehradun\nDIST WARD: 2", result(screen));
		assertEquals(Arrays.asList("Mohan Singh\nJagat Rana\nBicycle\n", "Kamla Rawat\nRam Lal\nLion\n"), rows(screen));
	}

	@Test
	public void search5Area() throws Exception {
		ListActivity screen = launch(8);
		pick(screen, 2, 1, 2);
		press(screen);
		// Search5 shows block and panchayat names without their ids, and its rows have three
		// columns.
		assertEquals("DISTRICT: Haridwar\nBLOCK NAME: Roorkee\nBLOCK WARD: 2", result(screen));
		assertEquals(Arrays.asList("Arjun Thapa\nJagat Rana\nBicycle\n", "Radha Gusain\nRam Lal\nLion\n"), rows(screen));
	}

	@Test
	public void search5Gram() throws Exception {
		ListActivity screen = launch(9);
		pick(screen, 1, 1, 1);
		press(screen);
		assertEquals("DISTRICT: Dehradun\nBLOCK NAME: Vikasnagar\nPANCHAYAT NAME: Dhalipur", result(screen));
		assertEquals(Arrays.asList("Satish Kashyap\nGopal Chand\nLion\n", "Poonam Sharma\nBhagat Singh\nPot\n"),
				rows(screen));
	}

	@Test
	public void search5Checks() throws Exception {
		assertChecks(7, 8, 9);
	}

	@Test
	public void search6Zila() throws Exception {
		ListActivity screen = launch(10);
		assertTrue(screen.onCreateOptionsMenu(new RoboMenu(screen)));
		pick(screen, 2, 2);
		press(screen);
		assertEquals("DISTRICT: Haridwar\nDIST WARD: 2", result(screen));
		assertEquals(Arrays.asList("Harish Rana\nKedar Singh\nPot\nM\n", "Savitri Panwar\nMahipal Bisht\nLamp\nF\n"),
				rows(screen));
	}

	@Test
	public void search6Kshetra() throws Exception {
		ListActivity screen = launch(11);
		pick(screen, 2, 2, 2);
		press(screen);
		// Search6 shows ids as Search2 does; block position 2 of Haridwar is again 4-Laksar.
		assertEquals("DISTRICT: Haridwar\nBLOCK NAME: 4-Laksar\nBLOCK WARD: 2-Khanpur", result(screen));
		assertEquals(Arrays.asList("Yogesh Bhatt\nKedar Singh\nPot\nM\n", "Nirmala Pant\nMahipal Bisht\nLamp\nF\n"),
				rows(screen));
	}

	@Test
	public void search6Gram() throws Exception {
		ListActivity screen = launch(12);
		pick(screen, 1, 2, 2);
		press(screen);
		assertEquals("DISTRICT: Dehradun\nBLOCK NAME: 2-Sahaspur\nPANCHAYAT NAME: 2-Rampur", result(screen));
		assertEquals(Arrays.asList("Ravindra Malik\nKedar Singh\nPot\nM\n", "Suman Gupta\nMahipal Bisht\nLamp\nF\n"),
				rows(screen));
	}

	@Test
	public void search6Checks() throws Exception {
		assertChecks(10, 11, 12);
	}
}
