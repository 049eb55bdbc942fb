package app.ui;

/**
 * Base validation rule for model elements; subclasses override validate.
 */
public class DefaultValidationRule implements ValidationKeys {

  /**
   * Returns null when the number is null or has no registered message. A null element gives a
   * LogEntry; otherwise a label bound to the element. Kind and name come from the message.
   */
  protected TimeConstants createError(String number, ModelElement5 element) {
    TimeConstants error = null;

    if (number != null) {
      FormatSettings message = CheckingMessageRegistry.getInstance().getMessage(number);
      if (message != null) {
        if (element == null) {
          error = new LogEntry();
        }
        else {
          ModelElementLabel label = new ModelElementLabel();
          label.setModelElement(element);
          error = label;
        }
        error.setKind(message.getPrecision());
        error.setName(message.getSubtitle());
      }
    }
    return error;
  }

  /**
   * An element that is both abstract and leaf is reported as W001.
   */
  protected void checkAbstractLeaf(DelegatingElementCollection errors, ModelElement5 element) {
    boolean abstrakt = element.hasProperty(/*NOI18N*/"abstract"/*NOI18N*/);
    boolean leaf = element.hasProperty(/*NOI18N*/"leaf"/*NOI18N*/);

    if (abstrakt && leaf) {
      errors.add(createError(/*NOI18N*/"W001"/*NOI18N*/, element));
    }
  }

  /**
   * The same as createError with no element, so the result is a LogEntry or null.
   */
  protected TimeConstants createSimpleError(String number) {
    return createError(number, null);
  }

  /**
   * The base rule reports nothing.
   */
  public void validate(DelegatingElementCollection errors, ModelElement5 element) {
    // nothing to check by default
  }

}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
