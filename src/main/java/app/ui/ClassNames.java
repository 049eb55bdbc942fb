/*
 * Static helpers that derive names from a Figure's qualified name, treating a "$" as marking a
 * nested name, test nesting by parent type, and drop the first entry of a method's split
 * signature.
 */
package app.ui;

import java.util.StringTokenizer;

public class ClassNames
{
    public ClassNames()
    {
    }

    /**
     * For a name containing "$" past the first character, returns every dot-separated token but
     * the last; for example "a.b.Outer$Inner" gives "a.b". Otherwise NameUtils supplies the
     * result.
     */
    public static String packageName(Figure inner)
    {
        String result = "";
        if (!isInner(inner))
        {
            return NameUtils.getNamespacePath(inner);
        } else
        {
            int index = inner.getQualifiedName().indexOf("$");
            String c = inner.getQualifiedName().substring(0, index);
            result = "";
            String packageStr = "";

            StringTokenizer st = new StringTokenizer(inner.getQualifiedName(), ".");
            while (st.hasMoreTokens())
            {
                packageStr = st.nextToken();
                if (st.hasMoreTokens()) result += (packageStr + ".");
            }

            // Removes the dot left after the last kept token.
            if (result.endsWith("."))
            {
                result = result.substring(0, result.length() - 1);
            }

            return result;
        }
    }

    /**
     * @return true if the figure is contained in another figure
     */
    public static boolean isNested(Figure inner)
    {
        // True only when the parent is itself a Figure; any other parent type, or none, gives
        // false.
        if (inner.getParent() != null)
        {
            if (inner.getParent() instanceof Figure)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Splits the signature and returns a copy without its first entry; for example three entries
     * give the last two. A single entry gives null.
     */
    public static String[] getArgs(CodeMethodBase method)
    {
        String[] result = null;
        String[] argStr = SharedInstance.getInstance().splitParameters(method.getSignature());
        result = argStr;
        if (result.length == 1)
        {
            result = null;
        } else
        {
            String realResult[] = new String[result.length - 1];
            for (int i = 0; i < realResult.length; i++)
            {
                realResult[i] = result[i + 1];
            }

            result = realResult;
        }
        return result;
    }

    public static String simpleName(Figure inner)
    {
        // "a.b.Outer$Inner" is cut to "a.b.Outer", which gives "Outer"; "Outer" alone gives "Outer".
        String c = inner.getQualifiedName();
        int d = c.indexOf("$");
        if (d >= 0)
        {
            c = c.substring(0, d);
        }
        // takes the last token
        StringTokenizer st = new StringTokenizer(c, ".");
        String result = "";
        String token = "";
        while (st.hasMoreElements())
        {
            token = st.nextToken();
            if (!st.hasMoreElements()) result = token;
        }
        // Reached with an empty result only when there were no tokens, and then token is empty
        // too, so "" is returned.
        if (result.equals("")) result = token;

        return result;
    }

    public static boolean isInner(Figure inner)
    {
        // A "$" at index 0 does not count, since the test is greater than zero.
        if (inner.getQualifiedName().indexOf("$") > 0)
        {
            return true;
        }
        return false;
    }
}
