package com.example.ukp2014;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * The local election database, created from res/raw/panchayat.sql on first use. The screens build
 * it in a field initialiser, before the activity has a base context, so the context is only used
 * once a list or query is asked for.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	private final Context context;

	public DataBaseHelper(Context context) {
		super(context, "panchayat.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Scanner statements = new Scanner(context.getResources().openRawResource(R.raw.panchayat), "UTF-8");
		statements.useDelimiter(";");
		while (statements.hasNext()) {
			String statement = statements.next();
			if (!statement.trim().isEmpty()) {
				db.execSQL(statement);
			}
		}
		statements.close();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Opens the database, creating it on first use; it opens again after close(). */
	public void openDataBase() {
		getWritableDatabase();
	}

	/**
	 * Runs the given SQL: one string per row, each field on a line of its own. The two codes are
	 * passed by every caller and used by none.
	 */
	public ArrayList<String> getT1(String sql, String code1, String code2) {
		ArrayList<String> rows = new ArrayList<String>();
		try (Cursor cursor = getReadableDatabase().rawQuery(sql, null)) {
			while (cursor.moveToNext()) {
				StringBuilder row = new StringBuilder();
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					row.append(cursor.getString(i)).append('\n');
				}
				rows.add(row.toString());
			}
		}
		return rows;
	}

	/** The ward prompt, then the district's ward numbers: a ward's position is its number. */
	public ArrayList<String> getdistwardNo(String dist) {
		return list("जिला वार्ड चुनिये", "SELECT DISTINCT DISTWARD FROM DISTRICTCAND WHERE DISTID = ? ORDER BY DISTWARD", dist);
	}

	/** "0-" prompt, then "BLOCKID-name" of the district's blocks. */
	public ArrayList<String> getBlockNo(String dist) {
		return list("0-ब्लॉक चुनिये", "SELECT BLOCKID || '-' || BLOCKNAME FROM BLOCKS WHERE DISTID = ? ORDER BY BLOCKID", dist);
	}

	/** "0-" prompt, then "ward-name" of the block's wards. */
	public ArrayList<String> getBlockwardNo(String dist, String block) {
		return list("0-ब्लॉक वार्ड चुनिये", "SELECT BLOCKWARD || '-' || WARDNAME FROM BLOCKWARDS WHERE DISTID = ? AND BLOCKID = ? ORDER BY BLOCKWARD", dist, block);
	}

	/** "0-" prompt, then "PANID-name" of the block's panchayats. */
	public ArrayList<String> getPanchayat(String dist, String block) {
		return list("0-पंचायत चुनिये", "SELECT PANID || '-' || PANNAME FROM PANCHAYATS WHERE DISTID = ? AND BLOCKID = ? ORDER BY PANID", dist, block);
	}

	private ArrayList<String> list(String prompt, String sql, String... args) {
		ArrayList<String> items = new ArrayList<String>();
		items.add(prompt);
		try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
			while (cursor.moveToNext()) {
				items.add(cursor.getString(0));
			}
		}
		return items;
	}
}
