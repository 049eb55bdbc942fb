package app.ui;

/**
 * Option keys of the Java code generation
 *
 */
public interface CodeGenOptions
{
	/**
	 * Brace type of inner class
	 */
	String INNER_CLASS_BRACE_TYPE = "Brace type of inner class";
	/**
	 * Brace type of class
	 */
	String CLASS_BRACE_TYPE = "Brace type of class";
	/**
	 * Brace type of operation
	 */
	String OPERATION_BRACE_TYPE = "Brace type of operation";
	/**
	 * Header description
	 */
	String HEADER_DESCRIPTION = "Header description";
	/**
	 * Automatic import statement generation
	 */
	String AUTO_IMPORT_GENERATION = "Automatic import statement generation";
	/**
	 * Generate JavaDoc
	 */
	String GENERATE_JAVADOC = "Generate JavaDoc";
}
