/*
 * Tests the action-bar searches end to end. Suggestions are queried from SuggestionProvider in the
 * form Android's search uses. A picked row is then sent back to MainActivity as an ACTION_VIEW
 * intent, or text is submitted in the line SearchView. A picked line must start LineDetailActivity
 * with its list position, and a picked station must open route search with that station as the
 * start. Text with no match must start nothing.
 */
package com.zalranex.hanoitravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Uses SuggestionProvider's authority; a path follows, then either the suggest segment or an
     * _id.
     */
    private static final String SEARCH = "content://com.zalranex.hanoitravel.search/";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lineSuggestionsAndAPickedLineOpensItsDetail() {
        List<String[]> rows = suggestions("lines", "03");
        // Matches include names that contain 03 anywhere, such as 203 and Viện 103, and must
        // arrive in this order.
        assertEquals(Arrays.asList("03 BX Giáp Bát - BX Gia Lâm", "03B BX Giáp Bát - Vinhomes Riverside",
                "203 Hà Nội - Bắc Giang", "22 BX Gia Lâm - Viện 103"), texts(rows));
        // Row 1 is 03B; the detail id expected below is 3, so its data id is _id 4, and open
        // subtracts one.
        pick("lines", rows.get(1)[1]);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LineDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3L, started.getLongExtra("id", -1));
    }

    @Test
    public void stationSuggestionsAndAPickedStationStartsRouteSearchThere() {
        List<String[]> rows = suggestions("stations", "cầu");
        List<String> names = texts(rows);
        assertEquals(Arrays.asList("Bãi đỗ xe Cầu Giấy", "Cầu Chương Dương", "Cầu Giấy", "Cầu Mai Lĩnh", "Cầu Phùng",
                "Cầu Voi", "Cầu Đuống", "Ngô Gia Tự Cầu Đuống", "Điểm trung chuyển Cầu Giấy", "Đường Cầu Bươu"), names);
        // The Cầu Giấy row is found by name, and its data id is then sent as a pick.
        pick("stations", rows.get(names.indexOf("Cầu Giấy"))[1]);
        assertEquals("Tìm đường", activity.getTitle().toString());
        // The start spinner shows the picked station, which holds only while the spinner's order
        // matches the table's _id order.
        assertEquals("Cầu Giấy", ((Spinner) activity.findViewById(R.id.sp_start_point)).getSelectedItem());
    }

    @Test
    public void submittedTextOpensItsFirstSuggestionAndUnmatchedTextNothing() {
        Toolbar actionBar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        SearchView lineSearch = (SearchView) actionBar.getMenu().findItem(R.id.search_line).getActionView();
        // xyz has no suggestions, so submitting it must open nothing, while 03B opens line
        // position 3.
        assertEquals(0, suggestions("lines", "xyz").size());
        // true submits the text, which runs MainActivity's onQueryTextSubmit.
        lineSearch.setQuery("xyz", true);
        assertNull(shadowOf(activity).getNextStartedActivity());
        lineSearch.setQuery("03B", true);
        assertEquals(3L, shadowOf(activity).getNextStartedActivity().getLongExtra("id", -1));
    }

    // As Android's search asks for suggestions: the typed text is the selection argument.
    private List<String[]> suggestions(String path, String text) {
        // The ?limit=50 and the " ?" selection copy the form of Android's request; the provider
        // reads only the path and the selection arguments.
        Cursor cursor = activity.getContentResolver().query(
                Uri.parse(SEARCH + path + "/" + SearchManager.SUGGEST_URI_PATH_QUERY + "?limit=50"),
                null, " ?", new String[]{text}, null);
        List<String[]> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Keeps the shown text and the intent data id, the two columns the app reads.
            rows.add(new String[]{cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)),
                    cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID))});
        }
        cursor.close();
        return rows;
    }

    private static List<String> texts(List<String[]> rows) {
        List<String> texts = new ArrayList<>();
        for (String[] row : rows) {
            texts.add(row[0]);
        }
        return texts;
    }

    // As Android's search sends a picked suggestion: ACTION_VIEW with the row's id after the data.
    private void pick(String path, String id) {
        // newIntent delivers the intent to the running activity's onNewIntent, which acts only on
        // ACTION_VIEW.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(SEARCH + path + "/" + id)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
