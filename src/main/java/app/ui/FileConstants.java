/*
 * Shared constants: four level numbers from zero to three and the names of a data file and a
 * configuration file.
 */
package app.ui;

public interface FileConstants {
	public static final int LEVEL_TWO = 2;

	public static final int LEVEL_ONE = 1;

	public static final int LEVEL_THREE = 3;

	public static final int LEVEL_ZERO = 0;

	public static final String DATA_FILE_NAME = "img.data";

	public static final String CONFIG_FILE_NAME = "com.xml";
}
