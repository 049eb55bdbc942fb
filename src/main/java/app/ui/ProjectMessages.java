/*
 * Shared constants: the windows subdirectory name with a trailing platform separator, a limit of
 * ten items, and two prompts asking to save first.
 */
package app.ui;

import java.io.File;

public interface ProjectMessages 
{
   final static String WINDOWS_DIR=
       new StringBuffer().append("windows").append(File.separator).toString();

	final static int MAX_ITEMS=10;

	final static String SAVE_BEFORE_VPIDE=
	    "You should save the project before switch to VPIDE!";

	final static String SAVE_BEFORE_CODEGEN=
	    "You should save the project before perform code generation!";
}
