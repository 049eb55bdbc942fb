/*
 * Static integer geometry helpers for hit-testing lines and placing points along them, plus
 * conversion of colors to and from "r, g, b" text. Hit tests test a small square around the point
 * against one shared Line2D. The distance helpers truncate to int, and the point placers scale
 * each delta by distance over length.
 */
package app.ui;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.util.StringTokenizer;

public class GeometryUtil {
	/**
	 * Shared by all calls; every hit test overwrites its endpoints.
	 */
	private static Line2D.Float scratchLine = new Line2D.Float();

	public static boolean intersectsLineWithTolerance(int x1, int y1, int x2, int y2, int px, int py,
			int tolerance) {
		// The square reaches tolerance on each side of the point: tolerance 4 at (10,10) tests an
		// 8 by 8 box from (6,6).
		int size = tolerance * 2;
		scratchLine.setLine(x1, y1, x2, y2);
		return scratchLine.intersects(px - tolerance, py - tolerance, size, size);
	}

	public static boolean intersectsLine(int x1, int y1, int x2, int y2, int px, int py) {
		return intersectsLineWithTolerance(x1, y1, x2, y2, px, py, 4);
	}

	/**
	 * Reads the first three comma-separated tokens as red, green and blue, so "255, 0, 10" gives
	 * that color, and ignores any extra tokens. Null text, missing tokens, non-numbers or
	 * components outside 0 to 255 print a stack trace and return black.
	 */
	public static Color parseColor(String text) {
		try {
			StringTokenizer tokenizer = new StringTokenizer(text, ",");
			String red = tokenizer.nextToken().trim();
			String green = tokenizer.nextToken().trim();
			String blue = tokenizer.nextToken().trim();
			return new Color(Integer.parseInt(red), Integer.parseInt(green), Integer.parseInt(blue));
		} catch (Exception e) {
			e.printStackTrace();
			return Color.black;
		}
	}

	/**
	 * Each squared delta is truncated to int before summing, and the root is truncated too: (0,0)
	 * to (3,4) gives 5, and (0,0) to (1.5,0) gives 1.
	 */
	public static int lineLength(Line2D line) {
		return (int) Math
				.sqrt((int) ((line.getX2() - line.getX1()) * (line.getX2() - line.getX1())) + (int) ((line.getY2()
						- line.getY1()) * (line.getY2() - line.getY1())));
	}

	/**
	 * Moves distance units from "from" toward "to" using integer division: from (0,0) to (6,8)
	 * with distance 5 gives length 10 and the point (3,4). Coincident points return a copy of
	 * "from", and a distance greater than the length goes past "to".
	 */
	public static Point pointAlongLine(Point from, Point to, int distance) {
		int length = pointDistance(from, to);
		int offset = distance;
		if (length == 0) {
			return new Point(from);
		} else {
			int x = from.x + (to.x - from.x) * offset / length;
			int y = from.y + (to.y - from.y) * offset / length;
			return new Point(x, y);
		}
	}

	public static double square(double value) {
		return value * value;
	}

	/**
	 * True when the second interval, in either order, lies inside the first, ends included: (10,0)
	 * contains (2,10) but not (2,11).
	 */
	public static boolean isContained(int start1, int end1, int start2, int end2) {
		int min = Math.min(start1, end1);
		int max = Math.max(start1, end1);
		int innerMin = Math.min(start2, end2);
		int innerMax = Math.max(start2, end2);
		return innerMin >= min && innerMin <= max && innerMax >= min && innerMax <= max;
	}

	/**
	 * Index 0 is x and index 1 is y; the result is truncated.
	 */
	public static int floatDistance(float[] from, float[] to) {
		return (int) Math.sqrt(
				(to[0] - from[0]) * (to[0] - from[0]) + (to[1] - from[1]) * (to[1] - from[1]));
	}

	/**
	 * Clamps value between the bounds, given in either order, and widen lets it reach one past
	 * each end: bounds 5 and 1 with value 9 give 5, or 6 when widened.
	 */
	public static int clampToRange(int bound1, int bound2, int value, boolean widen) {
		int min = Math.min(bound1, bound2);
		int max = Math.max(bound1, bound2);
		if (widen) {
			--min;
			++max;
		}

		if (value < min) {
			return min;
		} else {
			return value > max ? max : value;
		}
	}

	/**
	 * Returns dy over dx, so (0,0) to (2,3) gives 1.5; a vertical line returns 0, the same as a
	 * horizontal one.
	 */
	public static double pointSlope(Point from, Point to) {
		return to.x - from.x == 0 ? 0.0D : (double) 1 * (double) (to.y - from.y) / ((double) 1 * (double) (to.x
				- from.x));
	}

	/**
	 * Writes "r, g, b", the format parseColor reads back; alpha is dropped.
	 */
	public static String colorToString(Color color) {
		return (new StringBuffer()).append(color.getRed()).append(", ").append(color.getGreen()).append(", ").append(
				color.getBlue()).toString();
	}

	/**
	 * Same scaling as pointAlongLine but in double arithmetic over the truncated lineLength: line
	 * (0,0)-(6,8) with distance 5 gives (3,4).
	 */
	public static Point pointOnLine(Line2D line, int distance) {
		int length = lineLength(line);
		int offset = distance;
		if (length == 0) {
			return new Point((int) line.getX1(), (int) line.getY1());
		} else {
			int x = (int) (line.getX1() + (line.getX2() - line.getX1()) * offset / length);
			int y = (int) (line.getY1() + (line.getY2() - line.getY1()) * offset / length);
			return new Point(x, y);
		}
	}

	/**
	 * Uses the default tolerance of 4 around (x, y).
	 */
	public static boolean isNear(Point from, Point to, int x, int y) {
		return intersectsLine(from.x, from.y, to.x, to.y, x, y);
	}

	/**
	 * A vertical line returns 0 here, as pointSlope does.
	 */
	public static double lineSlope(Line2D line) {
		return line.getX2() - line.getX1() == 0.0D ? 0.0D : (line.getY2() - line.getY1()) / (line.getX2() - line.getX1());
	}

	/**
	 * Squares are summed in int arithmetic, so an axis difference above 46340 overflows before the
	 * root is taken.
	 */
	public static int pointDistance(Point from, Point to) {
		return (int) Math.sqrt((to.x - from.x) * (to.x - from.x) + (to.y - from.y) * (to.y - from.y));
	}
}
