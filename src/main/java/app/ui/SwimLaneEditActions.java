/*
 * Maps each EditorActions2 callback onto a C++ or Java command of the context from ModelHolder5.
 * For example, closeDialog calls showCppSettings and showHelp calls generateCppCodeFromMenu.
 */
package app.ui;

public class SwimLaneEditActions extends ModelHolder5 implements EditorActions2
{
  public void closeDialog()
  {
    getContext().showCppSettings();
  }

  public void refreshButtons()
  {
    getContext().reverseCppCode();
  }

  public void showHelp()
  {
    getContext().generateCppCodeFromMenu();
  }

  public void cancelEdit()
  {
    getContext().openJavaSettings();
  }

  public void disableOk()
  {
    getContext().generateJavaCode();
  }

  public void resetEditor()
  {
    getContext().generateJavaCodeDirect();
  }

  public void confirmEdit()
  {
    getContext().reverseJavaCode();
  }

  public void applyEdit()
  {
    getContext().generateCppCode();
  }

  public SwimLaneEditActions(MainController controller)
  {
    super(controller);
  }
}
