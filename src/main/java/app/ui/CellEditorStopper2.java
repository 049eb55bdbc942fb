package app.ui;

import java.awt.Color;

/**
 * T&acirc;che d'arr&ecirc;t du ColorCellEditor.<br>
 *
 */
class CellEditorStopper2 implements ColorListener {  
  private final ColorCellEditor editor;
    
  /**
   * Any colour change ends editing. The new colour is ignored here.
   */
  public void onColorChanged(final Color newColor) {
      editor.stopCellEditing();
  }    
    
  /**
   * Construit et initialise cette classe.
   *
   * @param editor l'editeur de la cellule.
   */
  CellEditorStopper2(final  ColorCellEditor editor) {
      this.editor = editor;
  }
}
