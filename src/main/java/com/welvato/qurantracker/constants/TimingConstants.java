package com.welvato.qurantracker.constants;

/**
 * This class contains timing constants
 */
public class TimingConstants {

	public static int shortDelayMs = 2000;
	/**
	 * Delays in milliseconds: shortDelayMs is 2 s and longDelayMs is 3.5 s.
	 */
	public static int longDelayMs = 3500;
}
