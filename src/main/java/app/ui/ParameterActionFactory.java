package app.ui;

/**
 * ActionTemplate for Parameter
 */
public class ParameterActionFactory implements ExtensionModel {

/**
 * CodeGen is leaving this element
 * @param codeElement the currently processed codeElement
 * @param codeElementActionController CodeElementActionController to communicate with CodeGen
 */
  public void onExit(CodeElement codeElement, CodeElementActionController codeElementActionController) {
    // If the parent element has not been generated yet, generate it first
    Log.logLine(/*NOI18N*/"---------------------JBuilderCodeParameterActionFactory------"/*NOI18N*/);

    // Acts only when the parent is in neither state 'u' nor 'c', the opposite of the check in
    // accept. The parent is processed, its handler runs, and this element moves to '2'. Otherwise
    // nothing changes.
    if ((codeElement.getParent().getState() != /*NOI18N*/'u'/*NOI18N*/) && (codeElement.getParent().getState() != /*NOI18N*/'c'/*NOI18N*/)) {
      codeElementActionController.processCodeElement(codeElement.getParent());

      // The handler is looked up before the parent's state is changed.
      ElementHandler2 af = codeElementActionController.getFactory(codeElement.getParent());

      // reset the parent's state before handing it to its handler
      codeElement.getParent().setState(/*NOI18N*/'u'/*NOI18N*/);
      af.onExit(codeElement.getParent(), codeElementActionController);

      codeElement.setState(/*NOI18N*/'2'/*NOI18N*/);
    }
  }

/**
 * @param codeElement the currently processed codeElement
 * @param codeElementActionController CodeElementActionController to communicate with CodeGen
 */
  public void onEnter(CodeElement codeElement, CodeElementActionController codeElementActionController) {
    // nothing to do
  }

/**
 * @param codeElement the currently processed codeElement
 * @return true if the codeElement is to be accepted for generation
 */
  public boolean accept(CodeElement codeElement) {
    // accept only elements in state 'u' or 'c'
    if ((codeElement.getState() == /*NOI18N*/'u'/*NOI18N*/) || (codeElement.getState() == /*NOI18N*/'c'/*NOI18N*/)) {
      return true;
    }
    return false;
  }

/**
 * @param codeElement the currently processed codeElement
 * @return null
 */
  public ActionTemplate createRenderer(CodeElement codeElement) {
    // Always null, so no renderer is produced for a parameter here.
    return null;
  }

}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
