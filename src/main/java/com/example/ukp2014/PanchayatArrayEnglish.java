package com.example.ukp2014;

/**
 * The bundled lists that fill the spinners. They hold the same sample as res/raw/panchayat.sql, so
 * spinner positions and the database's DISTID, BLOCKID, BLOCKWARD and PANID agree.
 */
public class PanchayatArrayEnglish {

	// [0] is the prompt, so a district's position in the spinner is its DISTID.
	public static String[] dist_hindi = { "जिला चुनिये", "Dehradun", "Haridwar" };

	// Block names of district d at [d - 1], in BLOCKID order.
	public static String[][] array_blocknames = { { "Vikasnagar", "Sahaspur" },
			{ "Roorkee", "Laksar" } };

	// District wards of district d at [d - 1].
	public static int[] noofdistwart = { 2, 2 };

	// Blocks of the districts before district d at [d - 1]: a block's BLOCKID is this plus its
	// position in the district's block list.
	public static int[] noofblock_district = { 0, 2 };

	// Block wards of block b at [b - 1].
	public static int[] noofblkward = { 2, 2, 2, 2 };

	// Panchayat names of block b at [b], in PANID order. [0] is unused.
	public static String[][] array_panchayat = { {}, { "Dhalipur", "Langha" },
			{ "Shankarpur", "Rampur" }, { "Bhagwanpur", "Ibrahimpur" }, { "Raisi", "Bhogpur" } };
}
