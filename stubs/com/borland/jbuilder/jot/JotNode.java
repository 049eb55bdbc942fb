// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

/** An element of a source file: a region of its text that follows the file's edits. */
abstract class JotNode implements JotMarker, JotSourceElement
{
    final JotSourceText file;
    int start, end;

    JotNode(JotSourceText file, int start, int end)
    {
        this.file = file;
        this.start = start;
        this.end = end;
        file.register(this);
    }

    void shift(int s, int e, int delta)
    {
        start = start >= e ? start + delta : start > s ? s : start;
        end = end > e || (end == e && s < e) ? end + delta : end > s ? s : end;
    }

    public int getStartPosition()
    {
        return start;
    }

    public int getEndPosition()
    {
        return end;
    }

    /** Replaces [s, e) of the file; text put at this element's start stays inside it. */
    void replaceOwn(int s, int e, String str)
    {
        int oldStart = start;
        file.replace(s, e, str);
        if (s == oldStart)
            start = oldStart;
    }

    public String getText()
    {
        return file.text().substring(start, end);
    }

    public void setText(String text)
    {
        file.replace(start, end, text);
    }

    /** The declaration at this element's start in the current text. */
    JotParser.Decl decl()
    {
        JotParser.Decl d = file.parser().byStart.get(start);
        if (d == null)
            throw new IllegalStateException("no declaration at " + start + " in " + file);
        return d;
    }

    String region(int s, int e)
    {
        return file.text().substring(s, e);
    }

    /** The type written in [s, e), resolved against the file's package and imports. */
    JotType type(int s, int e)
    {
        return new JotTypeName(file, region(s, e).replaceAll("\\s", ""));
    }

    public boolean equals(Object o)
    {
        return o != null && o.getClass() == getClass() && ((JotNode)o).file == file && ((JotNode)o).start == start;
    }

    public int hashCode()
    {
        return start;
    }

    public String toString()
    {
        return getText();
    }
}
