package app.ui;

public class ClassSourceWriter extends JavaClassDeclarer
{

  /**
   * return the level, 0 means top level. 1 means first level
   * @return int
   */
  public int getModifierFlags(){
    // Number of ancestors above the root node, used as the indent level.
    return ClassSourceWriter.countParents(getOwner());
  }

  /**
   * node must not be null. A node without a parent gives 0, and its child gives 1.
   */
  public static int countParents(ElementNode node){
    ElementNode parent = node;
    int i = 0;
    while(parent.getParent() != null){
      i++;
      parent = parent.getParent();
    }
    return i;
  }

  protected String getAuthorComment(CodeGenerationSettings generationSettings){
    StringBuffer comment = new StringBuffer();
    comment.append(this.getName());
    // The comment text is the element name, indented to the nesting level.
    return (comment.length()>0) ? JavadocIndenter.indentText(comment.toString(),getCount2(),generationSettings) : "";
  }


  ClassSourceWriter(){
  }

  /**
   * Builds the declaration head: a newline, an optional javadoc, the indent, at most one access
   * word, then final/abstract, interface or class, the name and the brace block. For example:
   * "public final class My_Type {".
   */
  public String describe (CodeGenerationSettings generationSettings)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append('\n'); //start each element on new line
    // Generate detail comment
	  if (((JavaLanguageOption)generationSettings.getProfile()).isGenerateJavadoc()) {
		  buffer.append(getAuthorComment(generationSettings));
      }
	  int level = getCount2();
    // Indent it
    buffer.append(JavadocIndenter.indentString(level, generationSettings));
    if (isPublic())
    {
      buffer.append("public ");
    }
    else if (isProtected())
    {
      buffer.append("protected ");
    }
    else if (isPrivate())
    {
      buffer.append("private ");
    }
    buffer.append(isFinal() ? "final " : "");
    buffer.append(isStatic() ? "abstract " : "");
    buffer.append(isInterface() ? "interface " : "class ");
    // Spaces and line breaks become underscores, so "My Type" is written as My_Type.
    buffer.append(getDescription().replace(' ','_').replace('\r','_').replace('\n','_'));
    // Brace placement comes from the Java profile's class brace setting.
    String block = JavadocIndenter.buildBlock(((JavaLanguageOption)generationSettings.getProfile()).getClassBraceType(), generationSettings, level, null);
    buffer.append(block);
    return buffer.toString();
  }

  /**
   * Traverse through parent and construct list of parent names separated by .
   *
   * @return String the qualified name
   */
  public static StringBuffer buildQualifiedName (ElementNode o)
  {
    return JavaClassDeclarer.buildQualifiedName(o);
  }

  /**
   * @return the virtual level
   */
  public int getCount2(){
    return this.getModifierFlags();
  }
}
