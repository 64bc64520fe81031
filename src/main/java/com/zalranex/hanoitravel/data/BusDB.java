/*
 * Serves bus-line lookups for the search box from an SQLite table filled with the strings in
 * BusLine. The nested open helper creates the table the first time the database is opened and
 * inserts one row per list entry. getLines does a substring match on line_no and renames the
 * columns to the search-suggestion names through the alias map. getLine then fetches a single row
 * by id, which is the value a suggestion carries as its intent data id.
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

public class BusDB {
	
	private static final String DBNAME = "bus"; 
	private static final int VERSION = 1;
	private static final String TABLE_NAME = "buses";
	private static final String FIELD_ID = "_id";
	private static final String FIELD_LINE_NO = "line_no";
	
	/**
	 * Keys are the column names the suggestion query asks for and values are the SQL expressions
	 * that produce them, so both _ID and the intent data id come from the same _id column.
	 */
	private HashMap<String, String> mAliasMap;
	
	private BusDBOpenHelper mBusDBOpenHelper;

	public BusDB(Context context) {
		mBusDBOpenHelper = new BusDBOpenHelper(context, DBNAME, null, VERSION);
		// maps search suggestion columns onto the table's columns
		mAliasMap = new HashMap<String, String>();
		mAliasMap.put("_ID", FIELD_ID + " as "+ FIELD_ID);
		mAliasMap.put(SearchManager.SUGGEST_COLUMN_TEXT_1, FIELD_LINE_NO + " as "+ SearchManager.SUGGEST_COLUMN_TEXT_1);
		mAliasMap.put(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID, FIELD_ID + " as "+ SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID);
	}

	/**
	 * Rewrites the caller's first argument in place into a LIKE pattern, so "03" becomes "%03%"
	 * and matches "03 ...", "03B ..." and "203 ...".
	 */
	public Cursor getLines(String [] selectionArgs) {
		String selection = FIELD_LINE_NO + " like ? ";
		if (selectionArgs != null) {
			selectionArgs[0] = "%" + selectionArgs[0] + "%";
		}
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setProjectionMap(mAliasMap);
		queryBuilder.setTables(TABLE_NAME);
		// Results are sorted as text, so "202 ..." comes before "20A ..." because the digit 2
		// sorts below the letter A.
		return queryBuilder.query(mBusDBOpenHelper.getReadableDatabase(), 
				new String[]{"_ID",  SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID}, 
				selection, selectionArgs, null, null, FIELD_LINE_NO + " asc ", null);
	}
	
	/**
	 * Unlike getLines, no projection map is set, so the plain column names _id and line_no come
	 * back, capped at one row by the limit "1".
	 */
	public Cursor getLine(String id) {
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables(TABLE_NAME);
		return queryBuilder.query(mBusDBOpenHelper.getReadableDatabase(), 
				new String[]{FIELD_ID, FIELD_LINE_NO}, FIELD_ID + " = ?", 
				new String[]{id}, null, null, null, "1");
	}
	class BusDBOpenHelper extends SQLiteOpenHelper{
		public BusDBOpenHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			// The name and version parameters are not used; the DBNAME and VERSION constants
			// always decide which database file is opened.
			super(context, DBNAME, factory, VERSION);
			Log.e("BusDB","create database");
		}
		
		@Override
		public void onCreate(SQLiteDatabase db){
			Log.e("BusDB","create table");
			String strSQL = "create table " + TABLE_NAME +" ( " +
					FIELD_ID + " integer primary key autoincrement, " +
					FIELD_LINE_NO + " varchar(200) " +
					")";
			db.execSQL(strSQL);
			Log.e("BusDB","create table: "+strSQL);
			Log.e("BusDB","Insert values");
			BusLine busLine=new BusLine();
			// Rows are inserted in list order into an autoincrement key, so the first entry gets
			// _id 1 and the ids follow the list's order, not the route codes.
			for(int x=0;x<busLine.localArrayList.size();x++)
			{
				strSQL ="insert into "+TABLE_NAME + " ( " +
						FIELD_LINE_NO + " )  values (  '" + busLine.localArrayList.get(x) + "' )";
				db.execSQL(strSQL);
				Log.e("BusDB","Insert values"+strSQL);
			}
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
			//need implement if upgrade database.
		}
	}
}
