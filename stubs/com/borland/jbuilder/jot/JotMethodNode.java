// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

import java.lang.reflect.Modifier;
import java.util.List;

/** A method of a source class. */
class JotMethodNode extends JotNode implements JotMethod, JotMethodSource
{
    JotMethodNode(JotSourceText file, JotParser.Decl d)
    {
        super(file, d.start, d.end);
    }

    public String getName()
    {
        return decl().name.text;
    }

    public int getModifiers()
    {
        return decl().modifiers;
    }

    public JotType getReturnType()
    {
        JotParser.Decl d = decl();
        return d.kind == JotParser.CTOR ? null : type(d.typeStart, d.typeEnd);
    }

    public JotParameter[] getParameters()
    {
        List<int[]> l = decl().params;
        JotParameter[] r = new JotParameter[l.size()];
        for (int i = 0; i < r.length; i++)
        {
            String p = region(l.get(i)[0], l.get(i)[1]).replaceAll("@\\w+(\\([^)]*\\))?|\\bfinal\\b", "").trim();
            int k = p.length();
            while (k > 0 && Character.isJavaIdentifierPart(p.charAt(k - 1)))
                k--;
            final String name = p.substring(k);
            final JotType type = new JotTypeName(file, p.substring(0, k).replaceAll("\\s", ""));
            r[i] = new JotParameter()
            {
                public String getName()
                {
                    return name;
                }

                public JotType getType()
                {
                    return type;
                }
            };
        }
        return r;
    }

    public void setName(String name)
    {
        JotParser.Decl d = decl();
        file.replace(d.name.start, d.name.end, name);
    }

    public void setModifiers(int modifiers)
    {
        JotParser.Decl d = decl();
        String s = Modifier.toString(modifiers & Modifier.methodModifiers());
        replaceOwn(d.modStart, d.modEnd, s.length() > 0 ? s + " " : "");
    }

    public void setReturnType(String type)
    {
        JotParser.Decl d = decl();
        if (d.kind != JotParser.CTOR)
            file.replace(d.typeStart, d.typeEnd, type);
    }

    public void setParameterText(String text)
    {
        JotParser.Decl d = decl();
        file.replace(d.paramOpen + 1, d.paramClose, text);
    }

    public void addParameter(String name, boolean isFinal, String type, String after)
    {
        JotParser.Decl d = decl();
        String p = (isFinal ? "final " : "") + type + " " + (name != null ? name : "arg" + d.params.size());
        JotParameter[] ps = getParameters();
        for (int i = 0; i < ps.length; i++)
        {
            if (ps[i].getName().equals(after))
            {
                file.replace(d.params.get(i)[1], d.params.get(i)[1], ", " + p);
                return;
            }
        }
        file.replace(d.paramClose, d.paramClose, (d.params.isEmpty() ? "" : ", ") + p);
    }

    public JotSourceElement getCodeBlock()
    {
        JotParser.Decl d = decl();
        return new JotRegion(file, d.bodyStart, d.bodyEnd);
    }

    public String toString()
    {
        return getName();
    }
}
