package app.ui;

import com.borland.jbuilder.jot.JotSourceFile;

import java.util.Hashtable;

// Maps type names to their source files; only the first registration
// of a name is kept.
public class SourceFileRegistry
{
    private Hashtable files = new Hashtable();

    public void register(String typeName, JotSourceFile sourceFile)
    {
        // Null names or files are dropped without notice.
        if(typeName != null && sourceFile != null && !files.containsKey(typeName))
            files.put(typeName,sourceFile);
    }

    public int size()
    {return files.size();}

    /**
     * Returns null both for a null name and for a name never registered.
     */
    public JotSourceFile lookup(String typeName)
    {
        JotSourceFile result = null;
        if(typeName != null)
            result = (JotSourceFile)files.get(typeName);
        return result;
    }

    public void clear()
    {files.clear();}
}
