/*
 * Names the integers one through twelve, each VALUE_ name matching its value (VALUE_SEVEN is 7,
 * for example). As interface fields they are implicitly public, static and final.
 */
package app.ui;

/***
 * Constant values: integer
 */
public interface IntegerConstants {
	static final int VALUE_ONE = 1;
	static final int VALUE_ELEVEN = 11;
	static final int VALUE_EIGHT = 8;
	static final int VALUE_NINE = 9;
	static final int VALUE_TWO = 2;
	static final int VALUE_TWELVE = 12;
	static final int VALUE_SIX = 6;
	static final int VALUE_FOUR = 4;
	static final int VALUE_FIVE = 5;
	static final int VALUE_TEN = 10;
	static final int VALUE_THREE = 3;
	static final int VALUE_SEVEN = 7;
}
