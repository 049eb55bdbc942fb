/*
 * Shifts the indentation of source text held in a linked chain of parse-tree tokens, and adds
 * small string helpers for code generation. indentTree walks tokens from a node's first token to
 * its last through next links. For each one it also walks the chain that LinkedNodes.findFirst
 * returns, and rewrites every token's text with prependIndent for a positive level or removeIndent
 * for a negative one. Both methods split text at CR and LF, so the indentation is inserted or
 * stripped after each line break rather than at the start of the token. removeIndent keeps the
 * amount still to strip in the static pendingIndent field, which is shared by all calls.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.util.StringTokenizer;

public class JavadocIndenter 
	extends CommentUtil
{
    /**
     * Columns of whitespace still to drop after the last line break seen by removeIndent. It lives
     * across tokens and calls, so a line break at the end of one token governs a whitespace-only
     * token that follows it. It is reset to 0 whenever a token with visible text is met.
     */
    private static int pendingIndent = 0;
    private static void prependIndent (TextNode startCursor, int level, 
    	CodeGenerationSettings defaultConfig) 
    {
	    // The indent for the whole level is built once and then appended after every line break.
	    // Text before the first break gets no indent.
	    String singleIndent = indentString (level, defaultConfig);	        
		String token = null;
		boolean previousCr = false;
		StringBuffer sb = new StringBuffer ();
		// With returnDelims set to true, each "\r" and "\n" comes back as its own one-character
		// token, so line breaks can be told apart from text.
		StringTokenizer tokenizer = new StringTokenizer 
			(startCursor.text, "\r\n", true);
		for (int index = 0; tokenizer.hasMoreTokens (); index++) {
	        token = tokenizer.nextToken ();
	        boolean cr = false, lf = false;
			cr = "\r".equals (token);
			lf = "\n".equals (token);
			if (cr) {
		        sb.append ("\r");
		        sb.append (singleIndent);
	        }
	        // skip the LF of a CRLF
	        else if (lf && !previousCr) {
	        	sb.append ("\n");
		        sb.append (singleIndent);
	        }
	        // normal token
		    else if (!lf && !cr)
	        	sb.append (token);
			
			// Remembers a CR so that an LF immediately after it is treated as the second half of a
			// CRLF.
			previousCr = cr;
		}
		// update result token string
		startCursor.text = sb.toString 
			();
    }
    private static void removeIndent (TextNode startCursor, int level, 
    	CodeGenerationSettings defaultConfig) 
    {
    	int numberOfSpace4Tab = defaultConfig.getNumberOfSpaceForTab ();
    	
    	// Removal is measured in columns: a space counts as one and a tab counts as
    	// numberOfSpace4Tab. For example, level 2 with 4 spaces per tab gives 8.
    	int totalLevel = level * numberOfSpace4Tab;
    	
	    StringBuffer sb = new StringBuffer ();
	    
		String token = null;
		boolean previousCr = false;
		StringTokenizer tokenizer = new StringTokenizer 
			(startCursor.text, "\r\n", true);	
		for (int index = 0; tokenizer.hasMoreTokens (); index++) {
	        token = tokenizer.nextToken ();
	        boolean cr = false, lf = false;
			cr = "\r".equals (token);
			lf = "\n".equals (token);            
	        if (cr) {
	        	sb.append ("\r");
	        	// skip the next indent
		        pendingIndent = totalLevel;        
	        }
	        // skip the LF of a CRLF
	        else if (lf && !previousCr) {
	        	sb.append ("\n");
	        	// skip the next indent
		        pendingIndent = totalLevel;
	        }
	        else if (!lf && !cr) {
	        	// first check whether this is a white space
	        	// do the hard-coded linear scanning to remove the leading spaces
	        	if (token.trim ().length () == 0) {
	        		for (int sIndex = 0, sNumber = token.length (); sIndex < sNumber; 
	        			sIndex++) 
	        		{
	        			char ch = token.charAt (sIndex);
	        			if (pendingIndent > 0) {
	        				if (ch == '\t')
	        					pendingIndent -= numberOfSpace4Tab;
	        				else
        						--pendingIndent;
	        			}
	        			else
	        				sb.append (ch);
	        		}
	        	}
	        	else {
	        		// reset first
	        		pendingIndent = 0;
	        		// The trimmed text is a substring of a token that is not blank, so the index
	        		// is never -1. An index of 0 means there is no leading whitespace, and such a
	        		// token is copied unchanged.
	        		int tokenIndex = token.indexOf (token.trim ());
	        		if (tokenIndex <= 0)
	        			sb.append (token);
	        		// do not remove other chars
	        		else {
		        		String leadingString = token.substring (0, tokenIndex);
		        	    // initially
		        	    int leadingIndent = totalLevel;
		        		for (int sIndex = 0, sNumber = leadingString.length (); sIndex < sNumber; 
		        			sIndex++) 
		        		{
        					char ch = leadingString.charAt (sIndex);
		        			if (leadingIndent > 0) {
		        				if (ch == '\t')
		        					leadingIndent -= numberOfSpace4Tab;
			        			else
			        				--leadingIndent;
		        			}
		        			else
		        				sb.append (ch);
		        		}
		        		// append the text after the leading spaces
		        		sb.append (token.substring (tokenIndex));		        	
	        		}
	        	}
	        }
		    
			previousCr = cr;
		}
		// update result token string
		startCursor.text = sb.toString 
			();
    }   
	public static boolean isJavadoc (String token) {
		if (token == null)
			return false;
		token = token.trim ();
		return token.startsWith ("/**") && token.endsWith 
			("*/");
	}   
    /**
     * Reads a fixed file path, parses it and follows a fixed child path to one node. It prints
     * that node's text, then prints it again after shifting by -1, +2 and -4 levels. Any failure
     * along the way is printed, not thrown.
     */
    public static void runSelfTest (String[] args) 
    {
        CodeGenerationSettings defaultConfig = new CodeGenerationSettings ();
        defaultConfig.setNumberOfSpaceForTab (4);
        defaultConfig.setUseSpaceToReplaceTab (false);
        
        try {
            File sourceFile = new File ("E:\\My Documents\\My Works\\"
                + "General\\XmlModifier\\src\\xmlmodifier\\DomModifier.java");  
            // read source  
            FileInputStream reader = new FileInputStream (sourceFile);
            byte[] buf = new byte[reader.available ()];
            reader.read (buf);
            String sourceString = new String (buf);
            reader.close ();

            // The chain of casts and child indices (3, 4, 0, 0, 1, 0) must match the parse tree of
            // that file. A mismatch fails with an exception that the catch below prints.
            ParseNode parseNode = (VisitableModelNode) 
                (((ParseNode2) ((OrderedNodeList) 
                (((VisitableNode16) ((VisitableNode3) ((VisitableNode2) 
                PetalStringParser.parseCu (sourceString).getChild (3)).getChild (4)).getChild (0)
                )).getChild (0)
                )).getChild (1)
                ).getChild (0);
                
            String result = LinkedNodes.fullPath (parseNode);
            System.out.println (result);
            System.out.println ("=============================================");
            
            JavadocIndenter.indentTree (parseNode, -1, defaultConfig);
            result = LinkedNodes.fullPath (parseNode);
            System.out.println (result);
            System.out.println ("=============================================");
            
            JavadocIndenter.indentTree (parseNode, 2, defaultConfig);
            result = LinkedNodes.fullPath (parseNode);
            System.out.println (result);
            System.out.println ("=============================================");
            
            JavadocIndenter.indentTree (parseNode, -4, defaultConfig);
            result = LinkedNodes.fullPath (parseNode);
            System.out.println (result);
            System.out.println ("=============================================");
        }
        catch (Throwable e) {
        	e.printStackTrace ();
        }
    }
	/**
	 * @param number number of new lines
	 */
	public static String newlines (int number) 
	{
		StringBuffer sb = new StringBuffer ();
		// A number of 0 or below gives ""; 3 gives "\n\n\n".
		for (int index = number-1; index >= 0; index--) 
			sb.append ("\n");
		return sb.toString ();
	}    
	
	public static String indentText (String token, int level, 
		CodeGenerationSettings defaultConfig) 
	{
		return formatJavadoc (token, level, defaultConfig.isUseSpaceToReplaceTab (), 
			defaultConfig.getNumberOfSpaceForTab ());
	}  
	
    public static String indentString (int level, CodeGenerationSettings defaultConfig) {
       	return indentString (level, defaultConfig.isUseSpaceToReplaceTab (), 
       		defaultConfig.getNumberOfSpaceForTab ());
    }
    
    /**
     * Type 0 puts the brace on the same line after a space. Type 1 puts it on a new line at
     * currentIndent, and type 2 one level deeper. Any other type returns "". statements are
     * inserted exactly as given, and null or blank becomes empty. For example, type 1 at indent 1
     * with a tab indent gives "\n\t{\n" + statements + "\n\t}".
     */
    public static String buildBlock (int type, CodeGenerationSettings defaultConfig, 
    	int currentIndent, String statements) 
    {
    	if (statements == null || statements.trim ().length () == 0) 
    		statements = "";
    	
    	StringBuffer sb = new StringBuffer ();
    	// for styles
    	switch (type) {
	        case 0: {
	        	sb.append (" ");
		        sb.append ("{\n");
	        	sb.append (statements);
	            sb.append ("\n");
	 	        sb.append (indentString (currentIndent, defaultConfig));
		        sb.append ("}");
	        	break;
	        }
	        case 1: {
	        	sb.append ("\n");
 	            sb.append (indentString (currentIndent, defaultConfig));
		        sb.append ("{\n");
	        	sb.append (statements);
	            sb.append ("\n");
	 	        sb.append (indentString (currentIndent, defaultConfig));
		        sb.append ("}");
	        	break;
	        }
	        case 2: {
	        	sb.append ("\n");
 	            sb.append (indentString (currentIndent + 1, defaultConfig));
		        sb.append ("{\n");
	        	sb.append (statements);
	            sb.append ("\n");
	 	        sb.append (indentString (currentIndent + 1, defaultConfig));
		        sb.append ("}");
	    	}
    	}
    	
    	return sb.toString ();	
    }
    
	public static String reindentText (String token, int level, 
		CodeGenerationSettings defaultConfig) 
	{
		return indentLines (token, level, defaultConfig.isUseSpaceToReplaceTab (), 
			defaultConfig.getNumberOfSpaceForTab ());
	}
	
	
	/**
	 * A level of 0 does nothing. The sign picks adding or removing, and the absolute value is the
	 * number of levels. rCursor must be reachable from the first token through next links, or
	 * lCursor runs out before the loop can stop.
	 */
	public static void indentTree (ParseNode baseNode, int level, 
		CodeGenerationSettings defaultConfig) 
	{    	    		
		if (level == 0)
			return;
		// positive to add, negative to remove
		boolean upIndent = (level > 0);
		level = Math.abs (level);
		
   		TextNode rCursor = baseNode.getLastToken ();
		TextNode lCursor = baseNode.getFirstToken ();						
		TextNode start = null;
		while (true) {
			// The chain that findFirst returns for the current token is reindented to its end
			// through next links before the token itself is.
			start = LinkedNodes.findFirst (lCursor);
			while (start != null) {
		    	if (upIndent)
		    		prependIndent (start, level, defaultConfig);
		    	else
		    		removeIndent (start, level, defaultConfig);
				start = start.next;
			}
		    if (upIndent)
		    	prependIndent (lCursor, level, defaultConfig);
		    else
		    	removeIndent (lCursor, level, defaultConfig);
			// stop at the last token of the node
			if (lCursor == rCursor)
				break;
			else
				lCursor = lCursor.next;
		}	    	
	}
}
