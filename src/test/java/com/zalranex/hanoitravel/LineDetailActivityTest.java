/*
 * Starts LineDetailActivity under Robolectric with id 3 and compares its header fields and both
 * stop lists with the bus data. The expected stops come from BusLineData's list at the same index,
 * so the stop layout is checked against that data rather than against fixed text.
 */
package com.zalranex.hanoitravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.hanoitravel.data.BusLineData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LineDetailActivityTest {

    @Test
    public void showsHeaderAndBothDirectionsOfTheLine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineDetailActivity.class).putExtra("id", 3L);
        // setup() takes the activity through create, start and resume, so the views are filled
        // before they are read.
        LineDetailActivity activity = Robolectric.buildActivity(LineDetailActivity.class, intent).setup().get();

        assertEquals("03B", text(activity, R.id.tv_line_id));
        assertEquals("BX Giáp Bát - Vinhomes Riverside (Vincom Village)", text(activity, R.id.tv_line_name));
        assertEquals("5h03-21h03", text(activity, R.id.tv_work_time_value));
        assertEquals("10-15 phút/chuyến", text(activity, R.id.tv_period_value));
        assertEquals("7.000 vnd", text(activity, R.id.tv_price_value));
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        LinearLayout go = activity.findViewById(R.id.ll_go_direct);
        // The first stop keeps its trailing space, so the views show the split parts untrimmed.
        assertEquals("Bến xe Giáp Bát ", ((TextView) go.getChildAt(0)).getText().toString());
        Bus bus = new BusLineData().localArrayList.get(3);
        assertStops(bus.getLuotDi(), go);
        assertStops(bus.getLuotVe(), (LinearLayout) activity.findViewById(R.id.ll_return_direct));
    }

    private static void assertStops(List<String> stops, LinearLayout container) {
        // More than ten stops keeps a list that was barely split, or not split at all, from
        // passing the count check.
        assertTrue(stops.size() > 10);
        // Stops alternate with ImageView separators: n stops give n - 1 images, so 12 stops mean
        // 23 children.
        assertEquals(2 * stops.size() - 1, container.getChildCount());
        for (int i = 0; i < container.getChildCount(); i++) {
            if (i % 2 == 0) {
                assertEquals(stops.get(i / 2), ((TextView) container.getChildAt(i)).getText().toString());
            } else {
                assertTrue(container.getChildAt(i) instanceof ImageView);
            }
        }
    }

    private static String text(LineDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
