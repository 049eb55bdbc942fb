package app.ui;

/**
 * Each value is the literal string used, e.g. CPP is "C++".
 */
public interface LanguageNames
{
    /**
     * <code>String</code> constant for the Java Code.
     */
    public static final String JAVA = "Java";
    /**
     * <code>String</code> constant for the Cpp Code.
     */
    public static final String CPP = "C++";
    
    public static final String DUMMY = "Dummy";
}
