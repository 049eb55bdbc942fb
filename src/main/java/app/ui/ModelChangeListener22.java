/*
 * Callback interface for index-keyed list changes. It covers renames, relabels, selection and
 * removal, plus insertions, moves, replacements and updates that carry a ModelLinkFigure and a
 * second index.
 */
package app.ui;

public interface ModelChangeListener22 {
  public abstract void nameChanged( int index, String oldName);
  public abstract void itemRemoved( int index);
  public abstract void itemSelected( int index);
  public abstract void itemInserted( int index, ModelLinkFigure object, int rowIndex);
  public abstract void labelChanged( int index, String label);
  public abstract void itemMoved( int previousIndex, ModelLinkFigure object, int currentIndex);
  public abstract void itemReplaced( int index, ModelLinkFigure object, int rowIndex);
  public abstract void itemUpdated( int index, ModelLinkFigure object, int rowIndex);
}
