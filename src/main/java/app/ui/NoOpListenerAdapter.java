/*
 * Gives empty bodies to the EditorActions callbacks, such as paste, undo, save and navigation
 * actions. A subclass overrides only what it needs, and every other action does nothing when
 * invoked.
 */
package app.ui;

/**
 * Empty implementation of EditorActions.
 */
public class NoOpListenerAdapter implements EditorActions
{
  public void paste()
  {
  }

  public void onEnd()
  {
  }

  public void showDiagramDialog()
  {
  }

  public void showHelpDialog()
  {
  }

  public void showProperties()
  {
  }

  public void redo()
  {
  }

  public void cut()
  {
  }

  public void closeView()
  {
  }

  /**
   * Final here and on noop2, so subclasses can never change these two; they always do nothing.
   */
  final public void noop()
  {
  }

  public void buildProject()
  {
  }

  public void exportImage()
  {
  }

  /**
   * Unlike noop and noop2, this one is not final, so subclasses may override it.
   */
  public void noop3()
  {
  }

  public void saveProject()
  {
  }

  public void saveAs()
  {
  }

  public void saveCopy()
  {
  }

  public void openProject()
  {
  }

  public void selectAll()
  {
  }

  public void undo()
  {
  }

  public void print()
  {
  }

  public void deleteSelection()
  {
  }

  public void runAction()
  {
  }

  public void group()
  {
  }

  public void alignNodes()
  {
  }

  public void gotoIde()
  {
  }

  final public void noop2()
  {
  }

  public void onBegin()
  {
  }

  public void gotoIde2()
  {
  }

  public void gotoIde3()
  {
  }

  public void gotoIde4()
  {
  }

  public void buildProject2()
  {
  }

  public void openTextualAnalysis()
  {
  }
}
