/*
 * Stores the station names from BusStation in an SQLite table and answers two queries over it: a
 * substring search shaped as Android search-suggestion columns, and a lookup by id. The nested
 * helper creates the table and seeds it from BusStation's shared list the first time the database
 * is opened, so that list must be filled beforehand.
 */
package com.zalranex.hanoitravel.data;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import java.util.HashMap;

public class BusStationDB {
	private static final String DBNAME = "busstation";
	private static final int VERSION = 1;

	private BusStationDBOpenHelper mBusStationDBOpenHelper;
	/**
	 * Keys are the column names callers request; values are the SQL expressions SQLiteQueryBuilder
	 * puts in their place, each aliasing a table column under a search-suggestion column name.
	 */
	private HashMap<String, String> mAliasMap; // Maps the column names

	private static final String TABLE_NAME = "stations";
	private static final String FIELD_ID = "_id";
	private static final String FIELD_NAME = "name";

	public BusStationDB(Context context) {
		mBusStationDBOpenHelper = new BusStationDBOpenHelper(context, DBNAME,
				null, VERSION);
		mAliasMap = new HashMap<String, String>();
		mAliasMap.put("_ID", FIELD_ID + " as " + FIELD_ID);
		mAliasMap.put(SearchManager.SUGGEST_COLUMN_TEXT_1, FIELD_NAME + " as "
				+ SearchManager.SUGGEST_COLUMN_TEXT_1);
		mAliasMap.put(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID,
				FIELD_ID + " as "
						+ SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID);
	}

	public Cursor getStations(String[] selectionArgs) {
		String selection = FIELD_NAME + " like ? ";

		if (selectionArgs != null) {
			// Changes the caller's array in place: "Kim" becomes "%Kim%", which matches "Kim Mã"
			// and "Điểm đỗ xe Kim Ngưu" alike.
			selectionArgs[0] = "%" + selectionArgs[0] + "%";
		}

		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setProjectionMap(mAliasMap);
		qb.setTables(TABLE_NAME);
		// Requested names pass through mAliasMap, so "_ID" is sent as "_id as _id". Sorting uses
		// SQLite's default binary collation, which places names starting with letters such as "Đ"
		// or "Â" after plain "Z".
		return qb.query(mBusStationDBOpenHelper.getReadableDatabase(),
				new String[] { "_ID",
						SearchManager.SUGGEST_COLUMN_TEXT_1,
						SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID },
				selection, selectionArgs, null, null, FIELD_NAME + " asc ",
				null);
	}

	public Cursor getStation(String id) {

		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(TABLE_NAME);
		// The limit "1" stops after one row; the cursor is empty when no row has that id.
		return qb.query(mBusStationDBOpenHelper.getReadableDatabase(),
				new String[] { FIELD_ID, FIELD_NAME }, FIELD_ID + " = ?",
				new String[] { id }, null, null, null, "1");
	}

	class BusStationDBOpenHelper extends SQLiteOpenHelper {

		public BusStationDBOpenHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			// Passes the class constants DBNAME and VERSION rather than the name and version
			// arguments.
			super(context, DBNAME, factory, VERSION);
			Log.e("BusStationDB", "create database");
		}

		@Override
		public void onCreate(final SQLiteDatabase db) {
			Log.e("BusStationDB", "create table");
			String sqlStatment = "create table " + TABLE_NAME + " ( " + FIELD_ID
					+ " integer primary key autoincrement, " + FIELD_NAME
					+ " varchar(200) )";
			db.execSQL(sqlStatment);
			Log.e("BusStationDB", "create table: " + sqlStatment);
			Log.e("BusStationDB", "Insert values");

			// Runs only at table creation; names are inserted in list order, so autoincrement
			// gives ids 1, 2, 3 and onward matching list positions.
			for (int i = 0; i < BusStation.getLocalArrayList().size(); i++) {
				// Station name is bound as a parameter, not concatenated into the SQL
				sqlStatment = "insert into " + TABLE_NAME + " ( " + FIELD_NAME
						+ " ) " + " values ( ? )";
				db.execSQL(sqlStatment,
						new Object[] { BusStation.getLocalArrayList().get(i) });
				Log.e("BusStationDB", "Insert values" + sqlStatment);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

}
