/*
 * Holds red, green and blue channel values that are set one at a time, and hands them to a new
 * ComboCellEditor each time an editor is requested.
 */
package app.ui;

import javax.swing.table.TableCellEditor;

public class ColorEditorSettings extends CellEditorProvider {
private int red,green,blue;
  public ColorEditorSettings() {
  }

  public TableCellEditor createEditor() {
    return new ComboCellEditor(red,blue,green);
  }

  public void setRed(int red) {
    this.red = red;
  }

  public void setBlue(int blue) {
    this.blue = blue;
  }

  public void setGreen(int green) {
    this.green = green;
  }
}
