package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;

class MoveCommand2
    extends AbstractElementHandler {
  public MoveCommand2(ContentItem contentItem, CodeElement c, ICompilationUnit unit) {
    super(contentItem,c, unit);
  }

  /**
   * Logs every call but moves the element in the model store only for field elements. emit does
   * nothing.
   */
  public void parse() {
    Log.logLine("exec MoveCommand " + ((IJavaElement)unit).getElementName());
    if(isFieldElement()) {
      context.getSession().getModelStore().moveElement((Figure)element, unit);
    }
  }

  public void emit(){

  }
}
