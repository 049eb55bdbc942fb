/*
 * Shared int codes for tree refreshes, drag state and source loading. Several constants share a
 * value, such as DRAG_STATE_STARTED and DRAG_STATE_ENTERED both being 1, so code that compares
 * these values cannot tell such names apart.
 */
package app.ui;

public interface ConstantsHolder {

	public static final int REFRESH_TREE_AFTER_DROP = 2;

	public static final int REFRESH_TREE_AFTER_DROP_UNDO = 0;

	public static final int DRAG_STATE_STARTED = 1;

	public static final int DRAG_STATE_NONE = 0;

	public static final int LOAD_SOURCES = 0;

	public static final int REFRESH_GENERATORS = 0;

	public static final int REFRESH_TREE_AFTER_UNDO = 2;

	public static final int LOAD_SOURCES_AND_LICENSE = 1;

	public static final int LOAD_SOURCES_AND_LICENSE_AND_DIAGRAMS = 1;

	public static final int REFRESH_TREE_AFTER_LICENSE = 0;

	public static final int DRAG_STATE_ENTERED = 1;

	public static final int LOAD_SOURCES_AND_LICENSE_AND_ASYNC_REDRAW = 1;

}
