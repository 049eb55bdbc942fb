/*
 * Names the string keys for diagram properties such as type, id, grid, zoom and background;
 * interface fields are implicitly public static final.
 */
package app.ui;

public interface PropertyKeys {

	String TYPE = "type";
	String GRID_COLOR = "gridColor";
	String ID = "id";
	String GRID_WIDTH = "gridWidth";
	String GRID_HEIGHT = "gridHeight";
	String NAME = "name";
	String DOCUMENTATION = "documentation";
	String PARENT_MODEL = "parentModel";
	String DIAGRAM_BACKGROUND = "diagramBackground";
	String GRID_VISIBLE = "gridVisible";
	String ZOOM_RATIO = "zoomRatio";
	String ALIGN_TO_GRID = "alignToGrid";
	
} //: PropertyKeys
