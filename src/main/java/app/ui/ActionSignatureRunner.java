/*
 * Builds a one-line display signature for a model element and runs command text against one.
 * formatSignature appends the element name, its "Parameter" children in parentheses, an optional
 * bracketed recurrence condition and an optional script suffix. executeAction reparses each
 * command with the parser given at construction and evaluates the resulting tree against the
 * global settings and a recurrence model wrapping the activity.
 */
package app.ui;

import java.io.StringReader;
import java.util.Iterator;

public class ActionSignatureRunner {
  public StringBuffer formatSignature(ModelElement5 obj) {
    StringBuffer result = new StringBuffer();
    RecurrenceScriptModel model = new RecurrenceScriptModel(obj);
    result.append(model.getElementName());
    if (obj.childrenCount("Parameter") > 0) {
      result.append("(");
      SignatureFormatter2 formatter = ModelFacade.getInstance().getNameFormatter().getValueFormatter();
      // The null check lets an element with no child iterator write just "()" instead of failing.
      for (Iterator iter = obj.childIterator("Parameter"); iter != null && iter.hasNext();) {
        ModelElement5 child = (ModelElement5) iter.next();
        result.append(formatter.formatSignature(child, true, true, true));
        if (iter.hasNext()) {
          result.append(", ");
        }
      }
      result.append(")");
    }
    // For name "tick", parameters "a" and "b", condition "x>0" and script "run", the result is
    // "tick(a, b) [x>0] / run".
    String condition = model.getRecurrenceCondition();
    if (condition != null) {
      result.append(" ");
      result.append("[");
      result.append(condition);
      result.append("]");
    }
    String script = model.getScript();
    if (script != null) {
      result.append(" / ");
      result.append(script);
    }
    return result;
  }

  public boolean executeAction(String command, ModelElement5 activity) {
    boolean result = false;
    if (parser != null) {
      try {
        parser.reInit(new StringReader(command));
        SyntaxNode script = parser.parseRule();
        RecurrenceScriptModel model = new RecurrenceScriptModel(activity);
        script.evaluate(ModelFacade.getInstance().getSettings(), model);
        result = true;
      }
      catch (Throwable ex) {
        Log.logStringWarning("Error in ActionStatement: " + command);
        Log.logThrowableWarning(ex);
      }
    }
    return result;
  }

  protected GrammarParser getParser() {
    return parser;
  }

  /**
   * The parser may be null, in which case executeAction returns false without parsing anything.
   */
  public ActionSignatureRunner(GrammarParser aSyntaxParser) {
    parser = aSyntaxParser;
  }

  private final GrammarParser parser;
}
