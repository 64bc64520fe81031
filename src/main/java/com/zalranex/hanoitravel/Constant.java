/*
 * Integer codes for the taxi and truck vehicle categories.
 */
package com.zalranex.hanoitravel;

public class Constant {
	public static final int TAXI = 1;
	public static final int TRUCK = 2;
}
