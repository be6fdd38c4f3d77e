/*
 * Turns a packed color int into #RRGGBB, dropping the top byte.
 */
package com.welvato.utils.colors;

public class ColorFormatter {

	public String toHexColor(int color) {

		return String.format("#%06X", (0xFFFFFF & color));
	}
}
