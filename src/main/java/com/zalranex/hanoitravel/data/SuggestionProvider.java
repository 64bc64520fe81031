/*
 * Answers content queries for the app's two searches. A UriMatcher sorts each URI into line
 * suggestions, one line, station suggestions or one station, and query hands it to BusDB or
 * BusStationDB. Suggestion queries pass on the selection arguments, where Android's search puts
 * the typed text. Single-row queries pass the last path segment as the _id. Insert, delete and
 * update change nothing.
 */
package com.zalranex.hanoitravel.data;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

/**
 * Serves BusDB's and BusStationDB's suggestions to Android's search, and one line or station by its
 * _id: content://AUTHORITY/lines/search_suggest_query, content://AUTHORITY/lines/_id, and the same
 * under stations.
 */
public class SuggestionProvider extends ContentProvider {
    public static final String AUTHORITY = "com.zalranex.hanoitravel.search";
    /**
     * Root URI: MainActivity appends LINES or STATIONS, and then either the suggest path or an
     * _id.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    public static final String LINES = "lines";
    public static final String STATIONS = "stations";

    /**
     * Match codes that URI_MATCHER returns for the four URI shapes.
     */
    private static final int LINE_SUGGESTIONS = 1, LINE = 2, STATION_SUGGESTIONS = 3, STATION = 4;
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI(AUTHORITY, LINES + "/" + SearchManager.SUGGEST_URI_PATH_QUERY, LINE_SUGGESTIONS);
        // # matches only a numeric segment, e.g. lines/12.
        URI_MATCHER.addURI(AUTHORITY, LINES + "/#", LINE);
        URI_MATCHER.addURI(AUTHORITY, STATIONS + "/" + SearchManager.SUGGEST_URI_PATH_QUERY, STATION_SUGGESTIONS);
        URI_MATCHER.addURI(AUTHORITY, STATIONS + "/#", STATION);
    }

    private BusDB mBusDB;
    private BusStationDB mBusStationDB;

    @Override
    public boolean onCreate() {
        // BusStationDB fills its table from BusStation's static list, which an instance fills.
        new BusStation();
        mBusDB = new BusDB(getContext());
        mBusStationDB = new BusStationDB(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, projection and sort order are ignored; only the match code, the selection
        // arguments and the last segment are used.
        switch (URI_MATCHER.match(uri)) {
            case LINE_SUGGESTIONS:
                return mBusDB.getLines(selectionArgs);
            case LINE:
                // The last segment is the numeric _id, passed on as a string.
                return mBusDB.getLine(uri.getLastPathSegment());
            case STATION_SUGGESTIONS:
                return mBusStationDB.getStations(selectionArgs);
            case STATION:
                return mBusStationDB.getStation(uri.getLastPathSegment());
            // A URI matching none of the four patterns gets null.
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is given for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
