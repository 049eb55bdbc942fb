/*
 * A NamedIntOption that also carries a path, set once in the constructor and returned either as a
 * string or as a File.
 */
package app.ui;

import java.io.File;

public class PathedFile extends NamedIntOption
{
    private String path;
    public PathedFile(String name, String type, String path)
    {
        super(name, type);
        setPath(path);
    }

    public String getPath()
    {
        return path;
    }

    private void setPath(String string)
    {
        path = string;
    }
    public File getFile()
    {
        return new File(path);
    }

}
