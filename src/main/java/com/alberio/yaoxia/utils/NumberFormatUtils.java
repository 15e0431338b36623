/*
 * Static helpers that turn float and double values into two-decimal text, or a two-decimal double,
 * and differ only in rounding: away from zero (formatDecimal), half up (formatDecimalRound) or
 * DecimalFormat's default half-even (formatTwo, formatDecimaldown).
 */
package com.alberio.yaoxia.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils {

	/**
	 * 保留两位小数，远离零方向进位
	 * @param number
	 * @param pattern
	 * @return
	 */
	public static String formatDecimal(float number, String pattern) {
		// Float.toString gives the short decimal form, so 1.1f scales from "1.1" and stays 1.10;
		// its exact binary value 1.10000002… would round up to 1.11.
		BigDecimal bd = new BigDecimal(Float.toString(number));
		// ROUND_UP moves away from zero: 2.301 gives 2.31 and -2.301 gives -2.31.
		bd = bd.setScale(2, BigDecimal.ROUND_UP);
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(bd.floatValue());
	}

	/**
	 * 保留两位小数
	 * @param number
	 * @return
	 */
	public static double formatTwo(double number) {
		DecimalFormat df = new DecimalFormat("0.00");
		// The text round trip rounds half-even: 2.125 gives 2.12.
		return Double.parseDouble(df.format(number));
	}

	/**
	 * 保留两位小数
	 * @param number
	 * @param pattern
	 * @return
	 */
	public static String formatDecimaldown(float number, String pattern) {
		BigDecimal bd = new BigDecimal(number);
		DecimalFormat df = new DecimalFormat("0.00");
		// The value is formatted as it is, rounding half-even, e.g. 2.129f gives "2.13".
		return df.format(number);
	}

	/**
	 * 保留两位小数
	 * @param number
	 * @param pattern
	 * @return
	 */
	public static String formatDecimaldown(double number, String pattern) {
		BigDecimal bd = new BigDecimal(number);
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(number);
	}

	public static String formatDecimalRound(float number, String pattern) {
		BigDecimal bd = new BigDecimal(number);
		// Halves are judged on the float's exact binary value: 2.125f is exact and gives 2.13.
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(bd.floatValue());
	}

	public static String formatDecimal(double number, String pattern) {
		// valueOf goes through Double.toString, so 0.1 scales from "0.1", not its longer binary
		// expansion.
		BigDecimal bd = BigDecimal.valueOf(number);
		bd = bd.setScale(2, BigDecimal.ROUND_UP);
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(bd.floatValue());
	}

}
