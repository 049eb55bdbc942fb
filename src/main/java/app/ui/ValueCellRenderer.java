/*
 * Chooses how each property value is drawn by its runtime type: types with their own renderer are
 * handed over whole, while element references, bindings, name lists, label sets, int holders and
 * named items are first reduced to one object and shown as text.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the value column of the property table edited by CompositeCellEditor: colours, fills,
 * lines and transparencies as a swatch, booleans as a check box, element references by their
 * label, choices by their chosen text and other values as text.
 */
public class ValueCellRenderer implements TableCellRenderer {

  /**
   * One delegate of each kind is created with this renderer and reused for every cell it paints.
   */
  private ColorCellRenderer2 colorRenderer = new ColorCellRenderer2();
  private ColorCellRenderer fillRenderer = new ColorCellRenderer();
  private ColorCellRenderer3 lineRenderer = new ColorCellRenderer3();
  private TableValueRenderer2 transparencyRenderer = new TableValueRenderer2();
  private BooleanCellRenderer booleanRenderer = new BooleanCellRenderer();
  private SelectedTypeCellRenderer choiceRenderer = new SelectedTypeCellRenderer();
  private DefaultTableCellRenderer textRenderer = new DefaultTableCellRenderer();

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    // The first type that matches selects a delegate; a null value matches none and goes on to the
    // text path.
    TableCellRenderer renderer = value instanceof Color ? colorRenderer : value instanceof ColorSettings ? fillRenderer
        : value instanceof StrokeStyle ? lineRenderer : value instanceof ResourcePair ? transparencyRenderer
        : value instanceof Boolean ? booleanRenderer : value instanceof NamedValue2[] ? choiceRenderer : null;
    if (renderer != null) {
      return renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
    // A LabelSet shows the entry of getLabels() at index getSize(), and a ThreeIntHolder shows
    // only its getFirst() value.
    Object text = value instanceof ElementRef ? ((ElementRef) value).getLabel()
        : value instanceof ValueBinding ? ((ValueBinding) value).getLiteralValue()
        : value instanceof NameList ? ((NameList) value).getName()
        : value instanceof LabelSet ? ((LabelSet) value).getLabels()[((LabelSet) value).getSize()]
        : value instanceof ThreeIntHolder ? ((ThreeIntHolder) value).getFirst()
        : value instanceof NamedItem9 ? ((NamedItem9) value).getText() : value;
    // A null text is shown as an empty cell instead of the word null.
    return textRenderer.getTableCellRendererComponent(table, text == null ? "" : text.toString(), isSelected, hasFocus, row, column);
  }
}
