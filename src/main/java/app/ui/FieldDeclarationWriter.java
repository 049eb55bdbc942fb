/*
 * Builds the text of one declaration: an optional "final ", a type, a space, and the description
 * with spaces, carriage returns and newlines turned into underscores. The final flag and the
 * detail element come from the "javaDetail" attribute of the element's model.
 */
package app.ui;

public class FieldDeclarationWriter extends TypedNode implements
    DetailProvider {
  public String resolveType(String type) {
    String lType = getTypeLabel();
    // A null, empty or whitespace-only type label falls back to the given type; for example, a
    // label of "  " yields the profile's default parameter type.
    if (lType == null || lType.trim().length() <= 0) {
      lType = type;
    }
    return lType;
  }

  public String describe(CodeGenerationSettings ctx) {
    StringBuffer retValue = new StringBuffer();
    retValue.append(isFinal() ? "final " : "");
    retValue.append(resolveType(((JavaLanguageOption) ctx.getProfile())
        .getDefaultParameterType()));
    retValue.append(" ");
    // For example, a description of "max size" becomes "max_size", so the name stays a single
    // token.
    retValue.append(getDescription().replace(' ', '_').replace('\r', '_')
        .replace('\n', '_'));
    return retValue.toString();
  }

  public int getCount2() {
    return -1;
  }

  public boolean isFinal() {
    // Returns false when there is no detail element or when it has no "javaFinal" feature.
    BooleanOption2 att = getBooleanFeature(getDetailElement(), "javaFinal");
    if (att != null) {
      return att.isFlag();
    } else {
      return false;
    }
  }

  /**
   * Null when the element's model has no "javaDetail" attribute.
   */
  public ModelElement5 getDetailElement() {
    ElementChoice choice = (RequiredFlagRenderer) getElement().getModel().getAttribute(
        "javaDetail");
    if (choice == null) {
      return null;
    }
    return choice.getSelectedElement();
  }

  FieldDeclarationWriter() {
  }
}
