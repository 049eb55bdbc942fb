package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;

class MoveCommand2
    extends AbstractElementHandler {
  public MoveCommand2(Document2 contentItem, CodeElement c, ICompilationUnit unit) {
    super(contentItem,c, unit);
  }

  /**
   * Logs every call but moves the element in the model store only for class elements. emit does
   * nothing.
   */
  public void parse() {
    Log.logLine("exec MoveCommand " + ((IJavaElement)compilationUnit).getElementName());
    if(isClassElement()) {
      context.getWorkspace().getUpdateManager().queueMove((Figure)element, compilationUnit);
    }
  }

  public void emit(){

  }
}
