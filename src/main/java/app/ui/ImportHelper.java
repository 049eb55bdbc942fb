/*
 * Lazily created singleton that adds import statements to a JBuilder JotSourceFile. Every public
 * method first reduces a type name the same way: each '[' and ']' becomes a NUL character, and
 * trim() then strips characters at or below space from both ends. addImportFor checks for an
 * existing import and then for a built-in type before adding the reduced name. toImportStatement
 * only builds the text of an import line and does not touch any source file.
 */
package app.ui;

import com.borland.jbuilder.jot.JotImport;
import com.borland.jbuilder.jot.JotSourceFile;

public class ImportHelper {
    // Singleton
    private static ImportHelper instance = null;
    
    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static ImportHelper getInstance() {
        if (instance == null) {
            instance = new ImportHelper();
        }
        
        return instance;        
    }

    /** 
     * Check to see if an import statement exists for the type passed in
     * 
     * @param jsf the JotSourceFile to be checked
     * @param type the type in question
     * @return true if this import is already present
     */
    private boolean hasImport(JotSourceFile jsf, String type) {
        // Compares each import's name with type by exact equals, without removing brackets, and
        // returns true on the first match.
        boolean result = false;
        JotImport[] imports = jsf.getImports();
        for (int i = 0; i < imports.length; i++) {
            if (imports[i].getName().equals(type)) {
                result = true;
                break;
            }
        }
        return result;
    }
        
    public String toImportStatement(String type) {
        String result = type;
        String lastResult = "";
        
        // array brackets become NUL characters, which trim() removes
        lastResult = result;
        result = result.replace('[', '\0');
        // String.replace changes every occurrence in one pass, so this loop ends on its first
        // check with no further change. For example, "int[][]" becomes "int" followed by four
        // NULs, and trim reduces it to "int".
        while (!result.equals(lastResult)) {
            lastResult = result;
            result = result.replace('[', '\0');
        }
        lastResult = result;
        result = result.replace(']', '\0');
        while (!result.equals(lastResult)) {
            lastResult = result;
            result = result.replace(']', '\0');
        }
        
        result = result.trim();
        
        // For example, "java.util.List[]" produces "import java.util.List;\n".
        StringBuffer sb = new StringBuffer();
        sb.append("import ");                  
        sb.append(result);      
        sb.append(";\n"); 
        
        return sb.toString();
    }
           
    /**
     * Reports whether the passed in string is a built-in Java type i.e.<br />
     * does not need an import statement.
     * 
     * @param type a String type descriptor
     * @return true if not needed to be specifically imported.
     */
    public boolean isBuiltinType(String type) {
     
        String lastResult = "";
        String result = type;
        
        lastResult = result;
        result = result.replace('[', '\0');
        while (!result.equals(lastResult)) {
            lastResult = result;
            result = result.replace('[', '\0');
        }
        lastResult = result;
        result = result.replace(']', '\0');
        while (!result.equals(lastResult)) {
            lastResult = result;
            result = result.replace(']', '\0');
        }
        
        result = result.trim();
        
        // The result is true when the reduced name has no dot or starts with "java.lang". For
        // example, "MyType" gives true, "java.util.Date" gives false and "java.lang.String[]"
        // gives true.
        boolean builtin = true;
        if (result.indexOf(".") >= 0) {
            builtin = false;
        }
        
        if (result == null) {
            builtin = true;
        }
        else if (result.equals("Object")) {
            builtin = true;            
        }                                   
        else if (result.startsWith("java.lang")) {
            builtin = true;
        }
        else if (result.equals("Integer")) {
            builtin = true;
        }
        else if (result.equals("String")) {
            builtin = true;
        }
        else if (result.equals("Boolean")) {
            builtin = true;
        }
        else if (result.equals("Double")) {
            builtin = true;
        }
        else if (result.equals("Long")) {
            builtin = true;
        }
        else if (result.equals("Float")) {
            builtin = true;
        }
        else if (result.equals("Short")) {
            builtin = true;
        }
        else if (result.equals("Byte")) {
            builtin = true;
        }

        else if (result.equals("int")) {
            builtin = true;
        }
        else if (result.equals("long")) {
            builtin = true;
        }
        else if (result.equals("double")) {
            builtin = true;
        }
        else if (result.equals("short")) {
            builtin = true;
        }
        else if (result.equals("boolean")) {
            builtin = true;
        }
        else if (result.equals("void")) {
            builtin = true;            
        }        
        else if (result.equals("float")) {
            builtin = true;            
        }        
        else if (result.equals("byte")) {
            builtin = true;            
        }        
            
        return builtin;
    }
    
    public void addImportFor(JotSourceFile jsf, String type) {                                  
        try {
            // The already-imported check uses the raw type name, while the added import uses the
            // reduced name.
            if (!hasImport(jsf, type) && (!isBuiltinType(type))) {
                
                String lastResult = "";
                String result = type;
                
                lastResult = result;
                result = result.replace('[', '\0');
                while (!result.equals(lastResult)) {
                    lastResult = result;
                    result = result.replace('[', '\0');
                }
                lastResult = result;
                result = result.replace(']', '\0');
                while (!result.equals(lastResult)) {
                    lastResult = result;
                    result = result.replace(']', '\0');
                }
                
                result = result.trim();
                
                jsf.addImport(result);                                
            }
        } catch (Exception e) {                        
            Log.logStackTraceDebug(e);            
        }
    }    
}
