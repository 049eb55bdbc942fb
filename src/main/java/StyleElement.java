/*
 * Holds drawing style for a named element: line width, fill and line colors, line style and a
 * revision number, along with integer shape and line-style codes. A new style either starts from
 * fixed defaults or copies another style's settings under a new name.
 */
import java.awt.Color;

public class StyleElement {
public static final int SHAPE_NODE = 16;
public static final int SHAPE_LINK = 12;
public static final int SHAPE_PORT = 6;
public static final int SHAPE_TEXT = 4;
private String name;
public static final int SHAPE_BOX = 8;
/**
 * Some codes share a value: SHAPE_SOLID and SHAPE_PLAIN are both 1, and SHAPE_CLASS and
 * SHAPE_OBJECT are both 2, so a stored number cannot tell them apart.
 */
public static final int SHAPE_SOLID = 1;
public static final int SHAPE_DASHED = 3;
public static final int SHAPE_DOTTED = 7;
private int revision;
public static final int SHAPE_PLAIN = 1;
private int lineWidth;
private Color fillColor;
public static final int SHAPE_ARROW = 11;
public static final int SHAPE_DIAMOND = 15;
public static final int SHAPE_CIRCLE = 9;
public static final int SHAPE_NOTE = 13;
public static final int SHAPE_PACKAGE = 14;
public static final int SHAPE_CLASS = 2;
public static final int SHAPE_OBJECT = 2;
private Color lineColor;
public static final int SHAPE_STATE = 5;
public static final int SHAPE_INTERFACE = 10;
private int lineStyle;
protected StyleElement(String in_name) {
	// Defaults are the AppConstants.bg fill, no line color, width 1 and plain line style.
	fillColor = AppConstants.bg;
	lineColor = null;
	lineWidth = 1;
	lineStyle = SHAPE_PLAIN;
	revision = 0;
	name = in_name;
}

public int getLineWidth() {
	return lineWidth;
}
public void setFillColor(Color in_data) {
	fillColor = in_data;
}
protected void setName(String in_data) {
	name = in_data;
}
public Color getLineColor() {
	return lineColor;
}
public void setLineWidth(int in_lineWidth) {
	lineWidth = in_lineWidth;
}
public void setLineColor(Color in_data) {
	lineColor = in_data;
}
public String getName() {
	return name;
}
public void setRevision(int in_data) {
	revision = in_data;
}
public int getLineStyle() {
	return lineStyle;
}
public Color getFillColor() {
	return fillColor;
}
protected StyleElement(String name, StyleElement fromSt) {
	// This 0 is overwritten by the source's revision at the end, so a copy keeps the source
	// revision.
	revision = 0;
	this.name = name;
	lineWidth = fromSt.getLineWidth();
	fillColor = fromSt.getFillColor();
	lineColor = fromSt.getLineColor();
	lineStyle = fromSt.getLineStyle();
	revision = fromSt.getRevision();
}
public void setLineStyle(int in_data) {
	lineStyle = in_data;
}
public int getRevision() {
	return revision;
}
}
