package app.ui;

import java.util.StringTokenizer;
import java.util.Vector;

public class NameSplitter2
{

    // -- singleton pattern
    private static NameSplitter2 instance = null;

    /**
     * One shared instance, created on the first call.
     */
    public static NameSplitter2 getInstance()
    {
        if (instance == null)
        {
            instance = new NameSplitter2();
        }
        return instance;
    }

    private AbstractProjectItem tree = null;

    /**
     * Created on first use; reset replaces it with a fresh ProjectAnalyzer.
     */
    public AbstractProjectItem getTree()
    {
        if (tree == null)
        {
            tree = new ProjectAnalyzer();
        }
        return tree;
    }

    public void reset()
    {
        tree = new ProjectAnalyzer();
    }

    /**
     * Given an array of package names and a delimiter, returns an array of
     * all unique package names including parents. E.g. supplying the delimiter
     * "." and package names "com.anyco.utils", "com.anyco.beans" would result
     * in the return value of "com", "com.anyco", "com.anyco.utils",
     * "com.anyco.beans".
     */
    public String[] expandPrefixes(String[] names, String delim)
    {

        Vector v = new Vector();
        int namesLen = names.length;
        
        for (int i = 0; i < namesLen; i++)
        {
            // Tokens are split on any character in delim, but prefixes are always rejoined with
            // ".". Example: "a/b" with "/" yields "a" and "a.b".
            StringTokenizer st = new StringTokenizer(names[i], delim);
            String current = "";
            while (st.hasMoreTokens())
            {
                current += st.nextToken();
                // Keeps first-seen order and drops repeats; an empty names array gives an empty
                // result.
                if (!v.contains(current) && !current.equals(""))
                {
                    v.add(current);
                }
                current += ".";
            }
        }
        String[] re = new String[v.size()];
        for (int i = 0; i < v.size(); i++)
        {
            re[i] = v.elementAt(i).toString();
        }
        return re;
    }

}
