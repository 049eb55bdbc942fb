/*
 * Fills the inherited diagram settings with one fixed default set: black background, light gray
 * text, red fill, grid 25 with snapping, line width 3, maximum width 80, and names, labels, icons,
 * borders, shadows and auto layout on, with the key handler's default bindings installed.
 */
package app.ui;

import java.awt.Color;

public class DefaultDiagramDefaults extends DiagramDefaults2 {
  public DefaultDiagramDefaults() {
    fontSettings = new AutoIndentKeyHandler();
    fontSettings.addDefaultKeyBindings();
    layout = new LineCountDocument();
    showNames = true;
    showBorder = true;
    autoLayout = true;
    lineWidth = 3;
    maxWidth = 80;
    gridSize = 25;
    fillColor = Color.red;
    selectionColor = (new Color(204, 204, 255));
    textColor = (new Color(224, 224, 224));
    showShadow = true;
    backgroundColor = java.awt.Color.black;
    snapToGrid = true;
    lineColor = (new Color(0, 153, 153));
    showIcons = true;
    showLabels = true;
  }


}
