/*
 * Twelve short constants whose names match their values 1 to 12, grouped in rows of three in the
 * order 7–9, 4–6, 1–3 and 10–12. Classes that implement the interface can use them unqualified.
 */
package app.ui;

public interface KeyCodes
{
	public static final short CODE_SEVEN  = 7;
	public static final short CODE_EIGHT  = 8;
	public static final short CODE_NINE   = 9;
	
	public static final short CODE_FOUR   = 4;
	public static final short CODE_FIVE   = 5;
	public static final short CODE_SIX    = 6;
	
	public static final short CODE_ONE    = 1;
	public static final short CODE_TWO    = 2;
	public static final short CODE_THREE  = 3;
	
	public static final short CODE_TEN    = 10;
	public static final short CODE_ELEVEN = 11;
	public static final short CODE_TWELVE = 12;
}
