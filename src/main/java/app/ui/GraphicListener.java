/*
 * Callback interface through which an element model reports selection, style, attribute, location,
 * bounds and zoom changes; each call carries the changed element and its new value.
 */
package app.ui;

import java.awt.Rectangle;

/**
 * Receives changes of an element model.
 */
public interface GraphicListener {

	void onSelectionChanged(ElementModel2 element, boolean selected);

	void onStyleChanged(ElementModel2 element, GridView style);

	void onLocationChanged(ElementModel2 element, int x, int y);

	void onAttributeChanged(ElementModel2 element, GridView style);

	void onBoundsChanged(ElementModel2 element, Rectangle rectangle);

	void onZoomChanged(ElementModel2 element, double factor);

}
