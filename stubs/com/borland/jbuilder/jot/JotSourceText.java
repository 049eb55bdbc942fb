// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

import com.borland.primetime.vfs.Url;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Java source file of the stand-in host's source model. The text is the model: every change is
 * a text edit, and the elements handed out keep their place in the text across edits.
 */
public class JotSourceText implements JotSourceFile
{
    private final Url url;
    private final JotPackages packages;
    private String text = "";
    private JotParser parsed;
    private final List<WeakReference<JotNode>> nodes = new ArrayList<WeakReference<JotNode>>();

    public JotSourceText(Url url, JotPackages packages)
    {
        this.url = url;
        this.packages = packages;
        reRead();
    }

    public JotSourceText(Url url, JotPackages packages, String text)
    {
        this.url = url;
        this.packages = packages;
        this.text = text;
    }

    JotParser parser()
    {
        if (parsed == null)
            parsed = new JotParser(text);
        return parsed;
    }

    String text()
    {
        return text;
    }

    void register(JotNode node)
    {
        nodes.add(new WeakReference<JotNode>(node));
    }

    /** Replaces [s, e) with str and moves every element after it. */
    void replace(int s, int e, String str)
    {
        text = text.substring(0, s) + str + text.substring(e);
        int delta = str.length() - (e - s);
        for (Iterator<WeakReference<JotNode>> it = nodes.iterator(); it.hasNext();)
        {
            JotNode n = it.next().get();
            if (n == null)
                it.remove();
            else
                n.shift(s, e, delta);
        }
        parsed = null;
    }

    /** Removes [s, e), with its whole line when nothing else stands on it. */
    void removeRegion(int s, int e)
    {
        int ls = lineStart(s);
        int le = e;
        while (le < text.length() && (text.charAt(le) == ' ' || text.charAt(le) == '\t'))
            le++;
        if (text.substring(ls, s).trim().length() == 0 && (le == text.length() || text.charAt(le) == '\n' || text.charAt(le) == '\r'))
        {
            if (le < text.length() && text.charAt(le) == '\r')
                le++;
            if (le < text.length() && text.charAt(le) == '\n')
                le++;
            replace(ls, le, "");
        }
        else
        {
            replace(s, e, "");
        }
    }

    int lineStart(int p)
    {
        int i = p;
        while (i > 0 && text.charAt(i - 1) != '\n' && text.charAt(i - 1) != '\r')
            i--;
        return i;
    }

    String indentOf(int p)
    {
        int ls = lineStart(p);
        int i = ls;
        while (i < text.length() && (text.charAt(i) == ' ' || text.charAt(i) == '\t'))
            i++;
        return text.substring(ls, i);
    }

    /**
     * Puts a declaration into a class body: before or after the marker, or with no marker at the
     * start (before) or end of the body. Returns the declaration's start.
     */
    int insertMember(JotParser.Decl cls, String member, JotMarker marker, boolean before)
    {
        String ind = indentOf(cls.start) + "    ";
        member = member.replace("\n", "\n" + ind);
        int p;
        String ins;
        int at;
        if (marker == null && !before)
        {
            p = cls.bodyClose;
            int ls = lineStart(p);
            if (text.substring(ls, p).trim().length() == 0)
            {
                p = ls;
                ins = ind + member + "\n";
                at = p + ind.length();
            }
            else
            {
                ins = "\n" + ind + member + "\n" + indentOf(cls.start);
                at = p + 1 + ind.length();
            }
        }
        else if (marker == null)
        {
            p = cls.bodyOpen + 1;
            ins = "\n" + ind + member;
            at = p + 1 + ind.length();
        }
        else if (before)
        {
            p = marker.getStartPosition();
            ins = member + "\n" + ind;
            at = p;
        }
        else
        {
            p = marker.getEndPosition();
            ins = "\n" + ind + member;
            at = p + 1 + ind.length();
        }
        replace(p, p, ins);
        return at;
    }

    JotLexer.Tok commentNear(JotMarker marker, boolean before)
    {
        return parser().commentNear(marker.getStartPosition(), marker.getEndPosition(), before);
    }

    // ---- JotFile ----

    public JotClass[] getClasses()
    {
        List<JotParser.Decl> l = parser().classes;
        JotClass[] r = new JotClass[l.size()];
        for (int i = 0; i < r.length; i++)
            r[i] = new JotClassNode(this, l.get(i));
        return r;
    }

    public String getName()
    {
        return new File(url.getFile()).getName();
    }

    public String getPackage()
    {
        return parser().packageName;
    }

    public Url getUrl()
    {
        return url;
    }

    // ---- JotSourceFile ----

    public void addImport(String name)
    {
        JotParser p = parser();
        for (JotImport i : getImports())
        {
            if (i.getName().equals(name))
                return;
        }
        if (!p.imports.isEmpty())
            replace(p.imports.get(p.imports.size() - 1)[1], p.imports.get(p.imports.size() - 1)[1], "\nimport " + name + ";");
        else if (p.packageRegion != null)
            replace(p.packageRegion[1], p.packageRegion[1], "\n\nimport " + name + ";");
        else
            replace(0, 0, "import " + name + ";\n\n");
    }

    public JotImport[] getImports()
    {
        List<int[]> l = parser().imports;
        JotImport[] r = new JotImport[l.size()];
        for (int i = 0; i < r.length; i++)
        {
            final String name = text.substring(l.get(i)[0], l.get(i)[1]).replaceAll("^import\\s+(static\\s+)?|\\s|;", "");
            r[i] = new JotImport()
            {
                public String getName()
                {
                    return name;
                }

                public String toString()
                {
                    return name;
                }
            };
        }
        return r;
    }

    public void setPackage(String name)
    {
        int[] r = parser().packageRegion;
        if (r != null && name == null)
            removeRegion(r[0], r[1]);
        else if (r != null)
            replace(r[0], r[1], "package " + name + ";");
        else if (name != null)
            replace(0, 0, "package " + name + ";\n\n");
    }

    public JotPackages getPackageManager()
    {
        return packages;
    }

    public String out()
    {
        return text;
    }

    public void reRead()
    {
        File f = new File(url.getFile());
        com.borland.primetime.vfs.Buffer b = com.borland.primetime.vfs.Buffer.getLoadedBuffer(url);
        if (b != null)
        {
            text = new String(b.getContent());
            nodes.clear();
            parsed = null;
        }
        else if (f.isFile())
        {
            try
            {
                text = new String(Files.readAllBytes(f.toPath()));
            }
            catch (IOException ex)
            {
                throw new RuntimeException(ex);
            }
            nodes.clear();
            parsed = null;
        }
    }

    // ---- JotCommentable ----

    public JotComment getComment(JotMarker marker, boolean before)
    {
        JotLexer.Tok c = commentNear(marker, before);
        return c == null ? null : new JotCommentNode(this, c.start, c.end, c.kind);
    }

    public JotComment addComment(JotMarker marker, boolean before, int type, String text)
    {
        String ind = indentOf(marker.getStartPosition());
        String c;
        if (type == 2 || type == 1)
        {
            StringBuilder sb = new StringBuilder(type == 2 ? "/**" : "/*");
            for (String line : text.split("\r?\n"))
                sb.append("\n").append(ind).append(" * ").append(line);
            c = sb.append("\n").append(ind).append(" */").toString();
        }
        else
        {
            c = "// " + text.replaceAll("\r?\n", "\n" + ind + "// ");
        }
        int p;
        if (before)
        {
            p = marker.getStartPosition();
            replace(p, p, c + "\n" + ind);
        }
        else
        {
            p = marker.getEndPosition() + 1 + ind.length();
            replace(marker.getEndPosition(), marker.getEndPosition(), "\n" + ind + c);
        }
        return new JotCommentNode(this, p, p + c.length(), type);
    }

    public void removeComment(JotComment comment)
    {
        JotCommentNode c = (JotCommentNode)comment;
        removeRegion(c.start, c.end);
    }

    public boolean equals(Object o)
    {
        return o instanceof JotSourceText && ((JotSourceText)o).url.equals(url);
    }

    public int hashCode()
    {
        return url.hashCode();
    }

    public String toString()
    {
        return url.getFile();
    }
}
