/*
 * Matches files by extension against a fixed list and checks whether a directory holds a given
 * file name; the description, code and file name are only stored and returned.
 */
package app.ui;

import java.io.File;

public class ReportFileFilter
    implements IdeConstants
{

    public String getDescription()
    {
        return description;
    }

    public String[] getExtensions()
    {
        return extensions;
    }

    public boolean accept(File file)
    {
        boolean matched = false;
        String extension = null;
        String name = file.getName();
        // Only text after the last dot counts, and a dot at index 0 is not used, so ".pdf" and
        // "report" both get a null extension and never match. Matching is case-sensitive.
        int i = name.lastIndexOf(".");
        if(i > 0)
            extension = name.substring(i + 1);
        for(int j = extensions.length - 1; !matched && j >= 0; j--)
            matched = extensions[j].equals(extension);

        return matched;
    }

    ReportFileFilter(String description, String extensions[], short code, String fileName)
    {
        this.description = description;
        this.extensions = extensions;
        this.code = code;
        this.fileName = fileName;
    }

    public short getCode()
    {
        return code;
    }

    public boolean existsIn(String s)
    {
        File file = new File(s, getFileName());
        return file.exists();
    }

    public String getFileName()
    {
        return fileName;
    }

    private final String description;
    private final String extensions[];
    private final String fileName;
    private final short code;
}
