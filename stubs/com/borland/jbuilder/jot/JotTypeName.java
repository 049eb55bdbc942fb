// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

/** A type as written in a source file; getName() gives it qualified where the file tells how. */
class JotTypeName implements JotType
{
    private final JotSourceText file;
    private final String written;

    JotTypeName(JotSourceText file, String written)
    {
        this.file = file;
        this.written = written;
    }

    public String getName()
    {
        String base = written.replaceAll("<.*>", "");
        String dims = "";
        int b = base.indexOf('[');
        if (b >= 0)
        {
            dims = base.substring(b);
            base = base.substring(0, b);
        }
        if (base.indexOf('.') >= 0 || file == null || isPrimitive(base))
            return base + dims;
        for (JotImport i : file.getImports())
        {
            if (i.getName().endsWith("." + base))
                return i.getName() + dims;
        }
        for (JotImport i : file.getImports())
        {
            if (i.getName().endsWith(".*") && exists(i.getName().substring(0, i.getName().length() - 1) + base))
                return i.getName().substring(0, i.getName().length() - 1) + base + dims;
        }
        for (JotClass c : file.getClasses())
        {
            if (c.getName().equals(base) || c.getName().endsWith("." + base))
                return c.getName() + dims;
        }
        if (exists("java.lang." + base))
            return "java.lang." + base + dims;
        String pkg = file.getPackage();
        return (pkg != null ? pkg + "." : "") + base + dims;
    }

    /** Whether the class is on the class path (the host would look in the project's libraries). */
    static boolean exists(String className)
    {
        try
        {
            Class.forName(className, false, JotTypeName.class.getClassLoader());
            return true;
        }
        catch (Throwable t)
        {
            return false;
        }
    }

    static boolean isPrimitive(String s)
    {
        return " boolean byte char short int long float double void ".contains(" " + s + " ");
    }

    public String getFullName()
    {
        return getName();
    }

    public String toString()
    {
        return getName();
    }
}
