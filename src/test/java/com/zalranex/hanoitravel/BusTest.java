/*
 * Checks how Bus turns its two dash-separated stop strings into lists. getLuotDi and getLuotVe
 * split at each dash, a trailing dash adds no empty stop, and empty inner parts and surrounding
 * spaces are kept. getStrLuotVe returns the string as given.
 */
package com.zalranex.hanoitravel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class BusTest {

    private static Bus bus(String go, String back) {
        return new Bus(1, "01", "A - B", "5h00-21h00", "15 phút/chuyến", go, back, "7.000 vnd", "", 0, "", "");
    }

    @Test
    public void splitsStopsOnDashesWithOrWithoutATrailingOne() {
        Bus bus = bus("A-B-C", "A-B-C-");
        assertEquals(Arrays.asList("A", "B", "C"), bus.getLuotDi());
        assertEquals(Arrays.asList("A", "B", "C"), bus.getLuotVe());
        assertEquals("A-B-C-", bus.getStrLuotVe());
    }

    @Test
    public void keepsEmptyAndUntrimmedParts() {
        Bus bus = bus("A--B", " Kim Mã - Cầu Giấy ");
        assertEquals(Arrays.asList("A", "", "B"), bus.getLuotDi());
        assertEquals(Arrays.asList(" Kim Mã ", " Cầu Giấy "), bus.getLuotVe());
    }
}
