/*
 * Holds the default diagram appearance and behaviour settings as public fields. createDefaults
 * builds a new instance on each call, fills it with fixed values, stores it in the static defaults
 * field and returns it. A later call therefore replaces the stored instance instead of reusing it.
 */
package app.ui;

import java.awt.Color;

import javax.swing.JPopupMenu;

public class DiagramDefaults2 {

  public static DiagramDefaults2 createDefaults() {
    defaults = new DiagramDefaults2();
    defaults.fontSettings = new EditorConfig();
    defaults.fontSettings.addDefaultKeyBindings();
    defaults.layout = new LineCountDocument();
    defaults.showNames = true;
    defaults.showBorder = true;
    defaults.autoLayout = true;
    defaults.lineWidth = 3;
    defaults.maxWidth = 80;
    defaults.gridSize = 25;
    defaults.styles = SyntaxUtils.createDefaultStyles();
    defaults.fillColor = Color.black;
    // Colours are built from packed RGB integers, so the alpha channel is fully opaque.
    defaults.selectionColor = new Color(13421823);
    defaults.textColor = new Color(14737632);
    defaults.showShadow = true;
    defaults.backgroundColor = Color.black;
    defaults.snapToGrid = true;
    defaults.lineColor = new Color(39321);
    defaults.showIcons = true;
    defaults.showLabels = true;
    return defaults;
  }

  public EventUtil fontSettings;

  public LineCountDocument layout;

  public Color textColor;

  public Color fillColor;

  public Color selectionColor;

  public Color lineColor;

  public Color backgroundColor;

  /**
   * createDefaults does not set this, so it stays null.
   */
  public JPopupMenu contextMenu;

  public int gridSize;

  public int lineWidth;

  public int maxWidth;

  public boolean snapToGrid;

  public boolean autoLayout;

  public boolean showShadow;

  public boolean showIcons;

  public boolean showLabels;

  public boolean showNames;

  public boolean showBorder;

  /**
   * createDefaults does not set this, so it stays false.
   */
  public boolean showTooltips;

  public TextStyle styles[];

  private static DiagramDefaults2 defaults;
}
