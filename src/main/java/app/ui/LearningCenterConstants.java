/*
 * Shared constants: a timeout, a title with an identical copy, and a size of 220 by 40.
 */
package app.ui;

public interface LearningCenterConstants {
	public static final int TIMEOUT = 10000 ;
	public static final String TITLE = "VPUML Learning Center" ;
	public static final String TITLE_COPY = TITLE ;
	public static final int HEIGHT = 40 ;	
	public static final int WIDTH = 220;
}
