package app.ui;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Generates a small sample Java source (class Foobar) that shows the effect of the
 * current code generation options.
 */
public class FoobarCodeGenerator extends JavaLanguageOption implements CodeGenOptions
{
  
  /**
   * Comment added to generated code
   */
  private static final String sourceIdTag = "@(#)Foobar.java";
  
  /**
   * Returns the line in the generated sample that shows the given option, or -1.
   */
  public int getOptionValue(String strAttribute) 
  {
    // Returned numbers are line positions in generateSource() output and must change with its
    // layout. Example: Javadoc on, a description with 2 newlines and single-file imports puts the
    // class brace at 11 + 2 + 3 = 16.
    if("Generate JavaDoc".equals(strAttribute))
     return 1;
    else if("Header description".equals(strAttribute))
     return isGenerateJavadoc() ? 1 : -1;
    else if("Automatic import statement generation".equals(strAttribute))
      return (isGenerateJavadoc() ? 7 + countLines() : 3);
    else if("Brace type of class".equals(strAttribute))
      return (isGenerateJavadoc() ? 11 + countLines() + getImportOffset(): 3 + getImportOffset() );
    else if("Brace type of operation".equals(strAttribute))
      return (isGenerateJavadoc() ? 28 + countLines()  + getImportOffset(): 9 + getImportOffset()); 
    else if("Brace type of inner class".equals(strAttribute))
      return (isGenerateJavadoc() ? 42 + countLines() + getImportOffset() : 17  + getImportOffset()); 
    else 
      return -1;
  }
  
  
  private StringBuffer formatComment(String commentBody, int level, boolean blnOption, int nSpaceWidth) 
  {
     StringBuffer buf = new StringBuffer();

     StringBuffer indentStr = indent(level, blnOption, nSpaceWidth);

     buf.append(indentStr);
     buf.append("/**");

     // Delimiters come back as tokens and are skipped, so empty lines in the body vanish. A line
     // holding only a space still gets its own " * " row, which is how the templates below get a
     // blank row.
     StringTokenizer lines = new StringTokenizer(commentBody, "\n", true);
     while(lines.hasMoreTokens()) 
     {
        String nextline = lines.nextToken();
        if (nextline == null) continue;

        // skip the line separators
        if (nextline.equals("\n") && nextline.trim().length() == 0) continue;

        // begin a line
        buf.append("\n");
        buf.append(indentStr);
        buf.append(" * ");

        // copy over the body of the JavaDoc line
        buf.append(nextline);
     }
     buf.append("\n");
     buf.append(indentStr);
     buf.append(" */\n");

     return buf;
  }
  
  
  /**
   * Produces the indent string.
   *
   * @param level what brace lvl we are at
   * @param blnOption true Spaces false Tabs
   * @param nSpaceWidth num of spaces if blnOption is true
   */
  private StringBuffer indent(int level, boolean blnOption, int nSpaceWidth) 
  {

     //create one base item
     StringBuffer base = new StringBuffer();
     // Spaces when blnOption is true, one tab otherwise. Example: level 2 with width 4 gives 8
     // spaces.
     if (blnOption == true) 
     {
        for (int i = 0; i < nSpaceWidth; i++)
          base.append(" ");
     }
     else
        base.append("\t");

     //create the ending string, the amt of base u want
     StringBuffer amt = new StringBuffer();
     // A level of zero or less gives an empty indent.
     for (int i = 0; i < level; i++)
        amt.append( base) ;
     return amt;
  }
  
  /**
   * Generate the complete source text as String.
   *
   * @param className author name written into the class javadoc
   * @param blnOption true Spaces false Tabs
   * @param nSpaceWidth num of spaces if blnOption is true
   */
  public String generateSource(String className, boolean blnOption, int nSpaceWidth) 
  {
	  StringBuffer buf = new StringBuffer();
	  String dateStr = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(new Date());
	  // The US locale keeps the date text the same whatever the default locale is.
	  String header = sourceIdTag + "\t\t" + dateStr + "\n" + getName().trim();
	   // brace nesting level
	  int level = 0;
	  // level++ writes the header at level 0 and leaves level at 1 until the class comment below.
	  if (isGenerateJavadoc()) 
	  {
	     // create the package header, first of all
	     buf.append(formatComment(header.trim(), level++, blnOption, nSpaceWidth));
	     buf.append("\n");
	  }

	  // create the package body
	  buf.append("package vp.example;\n");
	  buf.append("\n");
	
	  // if only one file will be generated, then add import statements
	  if (isSingleFile()) 
	  {
	     buf.append("import java.io.*;\n");
	     buf.append("import java.util.*;\n");
	     buf.append("\n");
	  }

	  // create the javadoc template
	  if (isGenerateJavadoc()) 
	  {
	     String strAuthor = className;
	     // A null className gives an empty @author tag.
	     if (strAuthor == null) strAuthor = "";
	     
	     // --level undoes the header's increment, so the class comment and declaration sit at
	     // level 0. This relies on both isGenerateJavadoc() checks giving the same answer.
	     buf.append(formatComment("" + " \n" + "@author " + strAuthor, --level, blnOption, nSpaceWidth));
	    
	  }

	    //create the class declaration
	  buf.append("public class Foobar");
	  // The class brace opens at level 0; members are written at level 1.
	  buf.append(openBlock(getClassBraceType(), level++,blnOption,nSpaceWidth));
	  buf.append("\n");
	      
	  if (isGenerateJavadoc())
	  {
	    //start javadoc template
	   buf.append(formatComment("" + " \n", level,blnOption, nSpaceWidth));
	  }
	
	   buf.append(indent(level,blnOption, nSpaceWidth));
	   buf.append("private final String _name = "+"\"foobar\";\n\n");
	   if (isGenerateJavadoc()) 
	  {
	   buf.append(formatComment("" + " \n", level,blnOption, nSpaceWidth));
	  }
	   buf.append(indent(level,blnOption, nSpaceWidth));
	   buf.append("private Hashtable _values = new Hashtable();\n\n");
	   
	   // build operation identifier
	  if (isGenerateJavadoc()) 
	  {
	   buf.append(formatComment("" + " \n" + "@param key" + "\n"+ "@return", level,blnOption, nSpaceWidth));
	  }
	  buf.append(indent(level,blnOption, nSpaceWidth));
	  buf.append("public Object getValues(Object key)"); 
	  // The operation brace opens at member level; the body goes one deeper and closeBlock gets
	  // the restored level.
	  buf.append(openBlock(getOperationBraceType(), level,blnOption,nSpaceWidth));
	  ++level;
	  
	  //build code
	  buf.append(indent(level,blnOption, nSpaceWidth));
	  buf.append("return this._values.get(key);\n");
	  buf.append(closeBlock(getOperationBraceType(), --level,blnOption,nSpaceWidth));
	  buf.append("\n");
	  
	  if (isGenerateJavadoc()) 
	  {
	   buf.append(formatComment("" + " \n" + "@param key" + "\n"+ "@param value", level,blnOption, nSpaceWidth));
	  }
	  buf.append(indent(level,blnOption, nSpaceWidth));
	  buf.append("public void setValue(Object key, Object value)"); 
	  buf.append(openBlock(getOperationBraceType(), level,blnOption,nSpaceWidth));
	  ++level;
	  
	  //build code
	  buf.append(indent(level,blnOption, nSpaceWidth));
	  buf.append("this._values.put(key, value);\n");
	  buf.append(closeBlock(getOperationBraceType(), --level,blnOption,nSpaceWidth));
	  
	  
	  
	  buf.append("\n");
	  
	 
	  //inner class build code
	  buf.append(indent(level,blnOption, nSpaceWidth));
	  buf.append("public final static class Foo");
	  // Foo's empty body is one line holding only indent whitespace.
	  buf.append(openBlock(getInnerClassBraceType(),level++,blnOption,nSpaceWidth)); 
	  buf.append(indent(level,blnOption, nSpaceWidth));
	  buf.append("\n");
	  buf.append(closeBlock(getInnerClassBraceType(), --level,blnOption,nSpaceWidth));
	  
	  buf.append("\n");
	  
	  // Level is back to 0 here, matching the class brace.
	  buf.append(closeBlock(getClassBraceType(), --level,blnOption,nSpaceWidth));
	  
	  return buf.toString();
  }
	  
  /**
   * Type 0 puts the brace on the same line, 1 on a new line at level, 2 on a new line one level
   * deeper. Any other value appends nothing.
   */
  private StringBuffer openBlock(int iBraceType, int level, boolean blnOption, int nSpaceWidth)
	{
		StringBuffer buf = new StringBuffer();
		switch(iBraceType)
		{
	      // brace on the same line
	      case 0: 
	        buf.append(" {");
	        buf.append("\n"); 
	  	    break;  
	      // brace on a new line
	      case 1: 
	        buf.append("\n");
	  	    buf.append(indent(level,blnOption, nSpaceWidth));
	  	    buf.append("{");
	  	    buf.append("\n");    		
	  	    break;
	      // brace on a new, further indented line
	      case 2:
	    	buf.append("\n");
	    	buf.append(indent(level+1, blnOption, nSpaceWidth));
	  	    buf.append("{");
	  	    buf.append("\n"); 
	  	    break;
	      default:
	    }
		return buf;
	}
  
  /**
   * Counts "\n" characters in the untrimmed description. Example: "a\nb\nc" gives 2.
   */
  private int countLines() 
  {
    int numLines = 0;

    String p = getName();
    StringTokenizer tokenizer = new StringTokenizer(p, "\n", true);

    while(tokenizer.hasMoreElements()) 
    {
       String tmp = tokenizer.nextToken();
       if("\n".equals(tmp)) ++numLines;
    }

    return numLines;
  }
  
  /**
   * Mirrors openBlock: types 0 and 1 close at level, type 2 one level deeper, other values append
   * nothing.
   */
  private StringBuffer closeBlock(int iBraceType, int level, boolean blnOption, int nSpaceWidth)
  {
  	StringBuffer buf = new StringBuffer();
  
  	switch(iBraceType)
  	{
      case 0:
	        buf.append(indent(level,blnOption, nSpaceWidth));
	        buf.append("}");
	        buf.append("\n"); 
	  	    break;  
      case 1: 
	  	    buf.append(indent(level,blnOption, nSpaceWidth));
	  	    buf.append("}");
	  		buf.append("\n");
	  	    break;
      case 2:
	    	buf.append(indent(level + 1,blnOption, nSpaceWidth));
	  	    buf.append("}");
	  	    buf.append("\n"); 
	  	    break;
      default:
    }
  	
  	return buf;
  }


  
  /**
   * 3 covers the two import lines plus the blank line written when isSingleFile().
   */
  private int getImportOffset() 
  {
  	if(this.isSingleFile()) 
  	{
  	  return 3;		  
  	}
  	else return 0;		
  }  
  
}
