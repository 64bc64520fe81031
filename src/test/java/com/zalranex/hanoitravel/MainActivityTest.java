/*
 * Drives MainActivity under Robolectric through its drawer: the startup bus line list, route
 * search between two stations, and the taxi and truck directories with their call dialogs. Each
 * test gets a fresh activity. Helpers open a drawer row, run a route search with spinner positions
 * taken from BusStation's list, and read the list in the content frame. Counts, line numbers and
 * names checked here come from the app's built-in data, so changing that data changes the expected
 * values.
 */
package com.zalranex.hanoitravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalranex.hanoitravel.data.BusLineData;
import com.zalranex.hanoitravel.data.BusStation;
import com.zalranex.hanoitravel.fragment.RouteSearchFragment.Route;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the main looper lets work posted during setup finish before the test reads
        // views.
        idle();
    }

    @Test
    public void startsWithDrawerAndBusLineList() {
        ListView drawer = activity.findViewById(R.id.left_drawer);
        String[] titles = new String[drawer.getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = (String) drawer.getItemAtPosition(i);
        }
        // Seven rows, and the screen constants index into this order, e.g. BUS_LINES 2 is the bus
        // line row.
        assertEquals(Arrays.asList("Bản đồ", "Google map", "Tuyến xe buýt", "Tìm đường", "Taxi", "Xe tải", "Giới thiệu"),
                Arrays.asList(titles));
        View busRow = drawer.getAdapter().getView(MainActivity.BUS_LINES, null, drawer);
        assertEquals(R.drawable.ic_bus, shadowOf(((ImageView) busRow.findViewById(R.id.iv_drawer_ic)).getDrawable()).getCreatedFromResId());
        assertEquals("Tuyến xe buýt", activity.getTitle().toString());

        ListView lines = contentList();
        assertEquals(86, lines.getCount());
        View row = lines.getAdapter().getView(3, null, lines);
        assertEquals("03B", text(row, R.id.tv_route_id));
        assertEquals("7.000 vnd", text(row, R.id.tv_price));
        // Clicking row 3 must start the detail screen with id 3L, the same position.
        lines.performItemClick(row, 3, 3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LineDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3L, started.getLongExtra("id", -1));
    }

    @Test
    public void routeSearchListsDirectLinesThenInterchangesAndOpensALine() {
        open(MainActivity.ROUTE_SEARCH);
        assertEquals("Tìm đường", activity.getTitle().toString());
        ListView routes = search("Cầu Giấy", "Kim Mã");
        // 195 routes in all; the first 8 are direct, so index 8 is the first two-line route.
        assertEquals(195, routes.getCount());
        for (int i = 0; i < 8; i++) {
            assertTrue(route(routes, i).getListInterchanges().isEmpty());
        }
        Route viaKimMa = route(routes, 8);
        assertEquals("07", viaKimMa.getBusStart().getSoTuyen());
        assertEquals("09", viaKimMa.getBusEnd().getSoTuyen());
        View twoLines = routes.getAdapter().getView(8, null, routes);
        assertEquals(View.VISIBLE, twoLines.findViewById(R.id.ll_line_2).getVisibility());
        // The interchange text keeps two leading spaces and one trailing space.
        assertEquals("  Điểm trung chuyển Cầu Giấy ", text(twoLines, R.id.tv_interchange_vl));

        View direct = routes.getAdapter().getView(0, null, routes);
        assertEquals(View.GONE, direct.findViewById(R.id.ll_line_2).getVisibility());
        assertEquals("09", text(direct, R.id.tv_line1_id));
        direct.findViewById(R.id.tv_line1_name).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LineDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("09", new BusLineData().localArrayList.get((int) started.getLongExtra("id", -1)).getSoTuyen());

        ListAdapter before = routes.getAdapter();
        // Equal start and end is rejected with a toast, and the previous result list stays in
        // place.
        search("Kim Mã", "Kim Mã");
        assertEquals(activity.getString(R.string.check_input), ShadowToast.getTextOfLatestToast());
        assertSame(before, routes.getAdapter());
    }

    @Test
    public void routeSearchPutsDirectRoutesFirstAndInterchangesBetweenStartAndEnd() {
        open(MainActivity.ROUTE_SEARCH);
        String start = "Giải Phóng", end = "Tam Trinh";
        ListView routes = search(start, end);
        boolean twoLinesSeen = false;
        for (int i = 0; i < routes.getCount(); i++) {
            Route route = route(routes, i);
            if (route.getListInterchanges().isEmpty()) {
                // Once a two-line route has appeared, no direct route may follow.
                assertFalse("direct route after a two-line one", twoLinesSeen);
                assertEquals(route.getBusStart().getSoTuyen(), route.getBusEnd().getSoTuyen());
                continue;
            }
            twoLinesSeen = true;
            for (String stop : route.getListInterchanges()) {
                // Each interchange must come after the start on one direction of the first line,
                // and before the end on one direction of the second.
                assertTrue(stop, before(route.getBusStart().getStrLuotDi(), start, stop)
                        || before(route.getBusStart().getStrLuotVe(), start, stop));
                assertTrue(stop, before(route.getBusEnd().getStrLuotDi(), stop, end)
                        || before(route.getBusEnd().getStrLuotVe(), stop, end));
            }
        }
        assertTrue(twoLinesSeen);
    }

    @Test
    public void routeSearchOpensTheTappedLineFor206And207() {
        open(MainActivity.ROUTE_SEARCH);
        ListView routes = search("Giải Phóng", "Tam Trinh");
        for (String line : new String[] {"206", "207"}) {
            int position = 0;
            // Scans from 0 to the first route that starts on this line, then taps that row's line
            // name.
            while (!route(routes, position).getBusStart().getSoTuyen().equals(line)) {
                position++;
            }
            routes.getAdapter().getView(position, null, routes).findViewById(R.id.tv_line1_name).performClick();
            long id = shadowOf(activity).getNextStartedActivity().getLongExtra("id", -1);
            assertEquals(line, new BusLineData().localArrayList.get((int) id).getSoTuyen());
        }
    }

    @Test
    public void taxiDirectoryCallsTheFirmAfterOk() {
        open(MainActivity.TAXI);
        ListView taxies = contentList();
        // 52 taxi firms; row 1 is checked for its brand, its number and the text of the
        // confirmation dialog.
        assertEquals(52, taxies.getCount());
        View row = taxies.getAdapter().getView(1, null, taxies);
        assertEquals("Airport", text(row, R.id.tv_taxi_brand));
        assertEquals("0438733333", text(row, R.id.tv_note));
        row.findViewById(R.id.iv_action_call).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Gọi đến Airport?", shadowOf(dialog).getMessage().toString());
        // OK starts ACTION_CALL with tel: and the row's number; idle lets the click's work run
        // first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0438733333", call.getDataString());
    }

    @Test
    public void truckDirectoryCancelClosesTheDialogWithoutCalling() {
        open(MainActivity.TRUCK);
        ListView trucks = contentList();
        assertEquals(21, trucks.getCount());
        View row = trucks.getAdapter().getView(0, null, trucks);
        assertEquals("An Thịnh", text(row, R.id.tv_taxi_brand));
        assertEquals(R.drawable.ic_truck, shadowOf(((ImageView) row.findViewById(R.id.iv_taxi_icon)).getDrawable()).getCreatedFromResId());
        row.findViewById(R.id.iv_action_call).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel must close the dialog and start no activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * True when both names occur in the joined stop string and the first occurrence of then comes
     * after the first occurrence of first. For example, "A-B-C" with A then C is true, and with C
     * then A is false. A name found inside a longer stop name also counts.
     */
    private static boolean before(String stops, String first, String then) {
        return stops.contains(first) && stops.contains(then) && stops.indexOf(then) > stops.indexOf(first);
    }

    private ListView search(String start, String end) {
        Spinner startPoint = activity.findViewById(R.id.sp_start_point);
        Spinner endPoint = activity.findViewById(R.id.sp_end_point);
        // 183 stations per spinner; positions are indexes into BusStation's list, where a missing
        // name would give -1.
        assertEquals(183, startPoint.getCount());
        startPoint.setSelection(BusStation.getLocalArrayList().indexOf(start));
        endPoint.setSelection(BusStation.getLocalArrayList().indexOf(end));
        // The caller gets the same result ListView each time, which lets a later search be
        // compared with the earlier adapter.
        activity.findViewById(R.id.bt_search_route).performClick();
        return activity.findViewById(R.id.lv_list_route);
    }

    private static Route route(ListView routes, int position) {
        // Rows hold Route objects, so items are cast back to inspect their lines and interchanges.
        return (Route) routes.getItemAtPosition(position);
    }

    private void open(int row) {
        ListView drawer = activity.findViewById(R.id.left_drawer);
        // Clicks by position with no row view, since the drawer listener only uses the position.
        drawer.performItemClick(null, row, row);
        idle();
    }

    private ListView contentList() {
        // Works only while the content frame holds a ListFragment, i.e. the bus, taxi or truck
        // screen.
        return ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame)).getListView();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs all work queued on the main looper, such as fragment changes and dialog clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
