// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

import java.lang.reflect.Modifier;

/** One variable of a field declaration ("int a, b;" holds two). */
class JotFieldNode extends JotNode implements JotField, JotFieldDeclaration, JotVariableDeclaration
{
    private final int index;

    JotFieldNode(JotSourceText file, JotParser.Decl d, int index)
    {
        super(file, d.start, d.end);
        this.index = index;
    }

    private int[] declarator()
    {
        return decl().declarators.get(index);
    }

    public String getName()
    {
        int[] v = declarator();
        return region(v[0], v[1]);
    }

    public JotType getType()
    {
        JotParser.Decl d = decl();
        return type(d.typeStart, d.typeEnd);
    }

    public int getModifiers()
    {
        return decl().modifiers;
    }

    public JotSourceElement getInitializer()
    {
        int[] v = declarator();
        return v[2] < 0 ? null : new JotRegion(file, v[2], v[3]);
    }

    public void setName(String name)
    {
        int[] v = declarator();
        file.replace(v[0], v[1], name);
    }

    public void setModifiers(int modifiers)
    {
        JotParser.Decl d = decl();
        String s = Modifier.toString(modifiers & Modifier.fieldModifiers());
        replaceOwn(d.modStart, d.modEnd, s.length() > 0 ? s + " " : "");
    }

    public void setInitializer(String text)
    {
        int[] v = declarator();
        if (v[2] >= 0 && text == null)
            file.replace(v[1], v[3], "");
        else if (v[2] >= 0)
            file.replace(v[2], v[3], text);
        else if (text != null)
            file.replace(v[1], v[1], " = " + text);
    }

    void remove()
    {
        JotParser.Decl d = decl();
        if (d.declarators.size() == 1)
        {
            file.removeRegion(start, end);
            return;
        }
        int[] v = declarator();
        int e = v[3] >= 0 ? v[3] : v[1];
        if (index == 0)
            file.replace(v[0], d.declarators.get(1)[0], "");
        else
            file.replace(d.declarators.get(index - 1)[3] >= 0 ? d.declarators.get(index - 1)[3] : d.declarators.get(index - 1)[1], e, "");
    }

    public boolean equals(Object o)
    {
        return super.equals(o) && ((JotFieldNode)o).index == index;
    }

    public String toString()
    {
        return getName();
    }
}
