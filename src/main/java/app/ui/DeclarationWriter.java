/*
 * Produces a one-line field declaration for an association end. It starts with a newline, indents
 * one level deeper than the depth of the subject's parents, and adds the visibility keyword if
 * there is one. Then come the participant's class name, the description with spaces and line
 * breaks turned into underscores, and a semicolon.
 */
package app.ui;

public class DeclarationWriter extends UmlAssociationEnd implements DetailProvider {

  DeclarationWriter() {
  }

  public String describe(CodeGenerationSettings settings) {
    StringBuffer buffer = new StringBuffer("\n");
    int indentLevel = getCount2();
    buffer.append(JavadocIndenter.indentString(indentLevel, settings));
    if(isPublic()) {
      buffer.append("public ");
    }
    else if(isProtected()) {
      buffer.append("protected ");
    }
    else if(isPrivate()) {
      buffer.append("private ");
    }
    
    buffer.append(getTypeName());
    buffer.append(" ");
    String name = getDescription();
    // Example: the description "my\r\nitem" becomes "my__item", so the name stays on a single
    // line.
    name = name.replace(' ', '_');
    name = name.replace('\r', '_');
    name = name.replace('\n', '_');
    buffer.append(name);
    buffer.append(";");
    return buffer.toString();
  }

  /**
   * The level is one more than the number of parents counted for the end's subject, so an end
   * whose subject has no parents is indented one level.
   */
  public int getCount2() {
    ElementNode parent = getAssociationEnd().getSubject();
    int indentLevel = ClassSourceWriter.countParents(parent);
    return indentLevel + 1;
  }

  /**
   * The field's type: the name of the class the end is attached to.
   */
  public String getTypeName() {
    ModelElement5 type = getParticipant((ModelElementLink) getAssociationEnd().getModel());
    return type == null ? null : type.getName();
  }

}
