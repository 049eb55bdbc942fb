// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** A class or interface of a source file, top-level or inner. */
class JotClassNode extends JotNode implements JotClassSource, JotInnerClass
{
    JotClassNode(JotSourceText file, JotParser.Decl d)
    {
        super(file, d.start, d.end);
    }

    JotClassNode(JotSourceText file, int start)
    {
        this(file, file.parser().byStart.get(start));
    }

    public String getName()
    {
        return decl().qualifiedName;
    }

    public int getModifiers()
    {
        return decl().modifiers;
    }

    public JotType getType()
    {
        return new JotTypeName(file, getName());
    }

    public JotType getSuperclass()
    {
        JotParser.Decl d = decl();
        return d.superclass != null ? type(d.superclass[0], d.superclass[1]) : new JotTypeName(file, "java.lang.Object");
    }

    public JotType[] getInterfaces()
    {
        List<int[]> l = decl().interfaces;
        JotType[] r = new JotType[l.size()];
        for (int i = 0; i < r.length; i++)
            r[i] = type(l.get(i)[0], l.get(i)[1]);
        return r;
    }

    private List<JotParser.Decl> members(int kind)
    {
        List<JotParser.Decl> r = new ArrayList<JotParser.Decl>();
        for (JotParser.Decl m : decl().members)
        {
            if (m.kind == kind)
                r.add(m);
        }
        return r;
    }

    public JotField[] getDeclaredFields()
    {
        List<JotField> r = new ArrayList<JotField>();
        for (JotParser.Decl m : members(JotParser.FIELD))
        {
            for (int i = 0; i < m.declarators.size(); i++)
                r.add(new JotFieldNode(file, m, i));
        }
        return r.toArray(new JotField[r.size()]);
    }

    /**
     * Every field declared in this source class is returned, private ones included, and nothing is
     * inherited. JBuilder's getFields, like java.lang.Class, instead gives the public fields,
     * inherited ones included. getMethods below likewise returns only the declared methods.
     */
    public JotField[] getFields()
    {
        return getDeclaredFields();
    }

    public JotField getField(String name)
    {
        for (JotField f : getDeclaredFields())
        {
            if (f.getName().equals(name))
                return f;
        }
        return null;
    }

    public JotMethod[] getDeclaredMethods()
    {
        List<JotParser.Decl> l = members(JotParser.METHOD);
        JotMethod[] r = new JotMethod[l.size()];
        for (int i = 0; i < r.length; i++)
            r[i] = new JotMethodNode(file, l.get(i));
        return r;
    }

    public JotMethod[] getMethods()
    {
        return getDeclaredMethods();
    }

    public JotConstructor[] getDeclaredConstructors()
    {
        List<JotParser.Decl> l = members(JotParser.CTOR);
        JotConstructor[] r = new JotConstructor[l.size()];
        for (int i = 0; i < r.length; i++)
            r[i] = new JotConstructorNode(file, l.get(i));
        return r;
    }

    public JotConstructor[] getConstructors()
    {
        return getDeclaredConstructors();
    }

    public JotClass[] getDeclaredInnerClasses()
    {
        List<JotParser.Decl> l = members(JotParser.CLASS);
        JotClass[] r = new JotClass[l.size()];
        for (int i = 0; i < r.length; i++)
            r[i] = new JotClassNode(file, l.get(i));
        return r;
    }

    public JotClass[] getInnerClasses()
    {
        return getDeclaredInnerClasses();
    }

    public JotSourceFile getDeclaringFile()
    {
        return file;
    }

    /** Renames the class and its constructors. */
    public void setName(String name)
    {
        JotParser.Decl d = decl();
        String old = d.name.text;
        List<JotParser.Decl> ctors = members(JotParser.CTOR);
        for (int i = ctors.size() - 1; i >= 0; i--)
        {
            if (ctors.get(i).name.text.equals(old))
                file.replace(ctors.get(i).name.start, ctors.get(i).name.end, name);
        }
        file.replace(d.name.start, d.name.end, name);
    }

    public void setModifiers(int modifiers)
    {
        JotParser.Decl d = decl();
        int m = modifiers & ~Modifier.INTERFACE;
        if (d.isInterface)
            m &= ~Modifier.ABSTRACT;
        String s = Modifier.toString(m);
        replaceOwn(d.modStart, d.modEnd, s.length() > 0 ? s + " " : "");
    }

    public void setSuperclass(String name)
    {
        JotParser.Decl d = decl();
        if (d.isInterface)
            return;
        if (d.superclass != null && name == null)
        {
            int k = file.text().lastIndexOf("extends", d.superclass[0]);
            while (k > 0 && Character.isWhitespace(file.text().charAt(k - 1)))
                k--;
            file.replace(k, d.superclass[1], "");
        }
        else if (d.superclass != null)
        {
            file.replace(d.superclass[0], d.superclass[1], name);
        }
        else if (name != null)
        {
            file.replace(d.extendsAt, d.extendsAt, " extends " + name);
        }
    }

    public void addInterface(JotMarker marker, boolean before, String name)
    {
        JotParser.Decl d = decl();
        if (d.interfaces.isEmpty())
            file.replace(d.implementsAt, d.implementsAt, (d.isInterface ? " extends " : " implements ") + name);
        else
            file.replace(d.implementsAt, d.implementsAt, ", " + name);
    }

    public void removeInterface(JotType type)
    {
        JotParser.Decl d = decl();
        List<int[]> l = d.interfaces;
        for (int i = 0; i < l.size(); i++)
        {
            int[] r = l.get(i);
            JotType t = type(r[0], r[1]);
            if (!t.getName().equals(type.getName()) && !region(r[0], r[1]).equals(type.getName()))
                continue;
            if (l.size() == 1)
            {
                int k = file.text().lastIndexOf(d.isInterface ? "extends" : "implements", r[0]);
                while (k > 0 && Character.isWhitespace(file.text().charAt(k - 1)))
                    k--;
                file.replace(k, r[1], "");
            }
            else if (i == 0)
            {
                file.replace(r[0], l.get(1)[0], "");
            }
            else
            {
                file.replace(l.get(i - 1)[1], r[1], "");
            }
            return;
        }
    }

    private String simpleName()
    {
        return decl().name.text;
    }

    public JotMethodSource addMethod(JotMarker marker, boolean before, String returnType, String name)
    {
        int at = file.insertMember(decl(), returnType + " " + name + "()\n{\n}", marker, before);
        return new JotMethodNode(file, file.parser().byStart.get(at));
    }

    public JotMethodSource addMethodDeclaration(JotMarker marker, boolean before, String returnType, String name)
    {
        int at = file.insertMember(decl(), returnType + " " + name + "();", marker, before);
        return new JotMethodNode(file, file.parser().byStart.get(at));
    }

    public JotMethodSource addConstructor(JotMarker marker, boolean before)
    {
        int at = file.insertMember(decl(), simpleName() + "()\n{\n}", marker, before);
        return new JotConstructorNode(file, file.parser().byStart.get(at));
    }

    public JotVariableDeclaration addField(JotMarker marker, boolean before, String type, String name)
    {
        int at = file.insertMember(decl(), type + " " + name + ";", marker, before);
        return new JotFieldNode(file, file.parser().byStart.get(at), 0);
    }

    public JotClassSource addInnerClass(JotMarker marker, boolean before, String name, boolean isInterface)
    {
        int at = file.insertMember(decl(), (isInterface ? "interface " : "class ") + name + "\n{\n}", marker, before);
        return new JotClassNode(file, at);
    }

    public void removeMethod(JotMethod method)
    {
        JotNode n = (JotNode)method;
        file.removeRegion(n.start, n.end);
    }

    public void removeConstructor(JotConstructor constructor)
    {
        removeMethod(constructor);
    }

    public void removeField(JotField field)
    {
        ((JotFieldNode)field).remove();
    }

    public void removeInnerClass(JotInnerClass innerClass)
    {
        JotNode n = (JotNode)innerClass;
        file.removeRegion(n.start, n.end);
    }

    // Comments of the class's members.

    public JotComment getComment(JotMarker marker, boolean before)
    {
        return file.getComment(marker, before);
    }

    public JotComment addComment(JotMarker marker, boolean before, int type, String text)
    {
        return file.addComment(marker, before, type, text);
    }

    public void removeComment(JotComment comment)
    {
        file.removeComment(comment);
    }

    public String toString()
    {
        return getName();
    }
}
