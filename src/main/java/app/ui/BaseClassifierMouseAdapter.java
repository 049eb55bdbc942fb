/*
 * Applies a choice from a list when the mouse is released. The selected entry is set as the
 * "baseClassifier" property of a ModelElement5, and then every open menu path is cleared, so
 * picking an item also dismisses the menu that holds it.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.MenuSelectionManager;

//------------------------------------------------------------------------------
// Class BaseClassifierMouseAdapter
//------------------------------------------------------------------------------
class BaseClassifierMouseAdapter extends MouseAdapter {
  private final ModelElement5 diagramEditor;
  private final ContextMenu classifierModel;
  private final JList list;

  BaseClassifierMouseAdapter(ContextMenu _classifierModel, JList _list, ModelElement5 _diagramEditor) {
    classifierModel = _classifierModel;
    list = _list;
    diagramEditor = _diagramEditor;
  }

  public void mouseReleased(MouseEvent event) {
    // The cast assumes each list entry is a ModelBase. With nothing selected, getSelectedValue
    // returns null, and that null is passed on to setProperty.
    ModelBase baseClass = (ModelBase)list.getSelectedValue();
    diagramEditor.setProperty("baseClassifier", baseClass);
    MenuSelectionManager.defaultManager().clearSelectedPath();
  }
}
