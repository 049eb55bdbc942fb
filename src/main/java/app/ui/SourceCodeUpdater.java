/*
 * Turns a diagram element into Java source. An element that is its own root namespace becomes a
 * new .java file in the project's first source directory. A nested element becomes an inner class
 * of the class found for its root namespace. For an inner class, the modifiers, comment,
 * interfaces and superclass are synced through the JOT source model, and the file is then
 * committed, re-read and selected. Both paths set the element's state to '2' when they finish and
 * log any exception instead of throwing it.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotComment;
import com.borland.jbuilder.jot.JotCommentable;
import com.borland.jbuilder.jot.JotSourceElement;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.jot.JotType;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.lang.reflect.Modifier;

public class SourceCodeUpdater extends AbstractEditor
{
    public SourceCodeUpdater()
    {
    }

    /**
     * Chooses the path by comparing the element with its root namespace. The holder is cast to
     * ProjectSession2 here, outside any try, so a holder of another type throws from this method.
     */
    public void applyTo(PropertyHolder3 p)
    {
        Figure a = (Figure)getElement();
        Figure packageNode = NameUtils.findRootNamespace(a);
        ProjectSession2 ps = (ProjectSession2)p;

        if(a == packageNode)
        {
            createSourceFile(p);
        }

        else
        {
            addInnerClass(p);
        }
    }

    private void addInnerClass(PropertyHolder3 prop)
    {
        try
        {
            Figure a = (Figure)getElement();
            Figure packageNode = NameUtils.findRootNamespace(a);
            ProjectSession2 ps = (ProjectSession2)prop;
            // Finds the class for the root namespace among the session's source files, then
            // descends to the inner class matching the element's parent; the new class is added
            // inside that one.
            JotClass jc = JotLookup.getInstance().findClassInProject(ps.getProject(),
                                                                     packageNode, ps.getSourceFiles());
            JotClass c = JotLookup.getInstance().findInnerClassRecursive(jc,
                                                                         (Figure)a.getParent());

            // Only a source-backed class can be edited; otherwise nothing is written, but the
            // state is still set to '2' below.
            if((c != null) && (c instanceof JotClassSource))
            {
                JotClassSource newClassSource = (JotClassSource)c;
                // The element's level bits are read as java.lang.reflect.Modifier flags, both to
                // decide interface versus class and then to set the modifiers.
                JotClassSource newInnerClass = newClassSource.addInnerClass(null, true, a.getName(),
                                                                            Modifier.isInterface(a.getLevel()));

                newInnerClass.setModifiers(a.getLevel());
                updateComment(newClassSource, newInnerClass, a);
                updateInterfaces(newInnerClass, a);
                updateSuperclass(newInnerClass, a);

                // The edited file is committed through the project's packages, re-read, and then
                // added to the session selection.
                commitFile(newClassSource.getDeclaringFile(), ps);
                newClassSource.getDeclaringFile().reRead();
                ps.getSelection().add(newClassSource.getDeclaringFile());
            }

            ((Figure)getElement()).setState('2');
        }

        catch(Exception e)
        {
            Log.logStackTraceDebug(e);
        }
    }

    private void createSourceFile(PropertyHolder3 prop)
    {
        try
        {
            ProjectSession2 ps = (ProjectSession2)prop;
            ProjectFileHelper.getInstance().
                       getSourceDirectory();

            Figure a = (Figure)getElement();
            Url[] urls = ps.getProject().getSourceDirectories();

            // With no source directory configured, the method returns without creating a file and
            // without changing the element state.
            if((urls == null) || (urls.length <= 0))
            {
                return; // nowhere to create file we do nothing
            }

            // The package name is the label of the element's parent, which must be a
            // CompositeNode2 or the cast throws.
            String pack = ((CompositeNode2)a.getParent()).getLabel();

            // prepare folder structure
            String packDir = "";

            if((pack != null) && !pack.equals(""))
            {
                packDir = pack.replace('.', File.separatorChar);
            }

            // Path is the first source root, then the package folders, then the element name plus
            // .java; e.g. root /src, package a.b and name Foo give /src/a/b/Foo.java where the
            // separator is a slash.
            File f = new File(urls[0].getFile() + File.separator +

                              ((!packDir.equals("")
                                ? (packDir + File.separator)
                                : "")) + getElement().getName() + ".java");

            Log.logLine(f.getAbsolutePath());

            // create the corresponding file
            JavaFileNode node = (JavaFileNode)((Project)ps.getProject()).getNode(new Url(f));

            node.setParent(ps.getProject());

            String src = "" + buildClassDeclaration((Figure)getElement());

            // Add package to source

            if((pack != null) && !pack.equals(""))
            {
                // Prepended only after the declaration is built, because that text can already
                // start with import statements and the package line must come before them.
                src = "package " + pack + ";\n\n" + src;
            }

            // Bytes use the platform default charset; after saving, the project, the session
            // sources and the tree are refreshed before the new node is opened.
            node.getBuffer().setContent(src.getBytes());
            ((FileNode)node).save();
            ps.getProject().refresh();
            ps.reloadProjectSources();
            ps.getBrowser().getProjectView().refreshTree();
            ProjectFileHelper.getInstance().openNode(ps.getBrowser(), (Node)node);
            ((Figure)getElement()).setState('2');
        }

        catch(Exception e)
        {
            Log.logStackTraceDebug(e);
        }
    }

    private void commitFile(JotSourceFile srcf, ProjectSession2 ps)
    {
        ps.getProject().getJotPackages().commit(srcf);
    }

    public void readFrom(PropertyHolder3 o)
    {
    }

    /**
     * Uses the last label as the superclass, in three cases. If the last label is not Object, it
     * is imported and set. If the only label is Object, or there are no labels, a superclass other
     * than java.lang.Object is cleared. With two or more labels ending in Object, nothing changes.
     * E.g. labels [Base] set Base, while labels [Object] on a class extending Base reset it.
     */
    private void updateSuperclass(JotClassSource newClassSource, Figure a)
    {
        DefaultPresentationBase[] nbs = a.getLabels();

        if((nbs != null) && (nbs.length > 0) &&
           !nbs[nbs.length - 1].getName().equals("Object") &&
           !nbs[nbs.length - 1].getName().equals("java.lang.Object"))
        {
            ImportHelper.getInstance().addImportFor(newClassSource.getDeclaringFile(),
                                                    a.getLabels()[nbs.length - 1].getQualifiedName());
            newClassSource.setSuperclass(a.getLabels()[nbs.length - 1].getName());
        }

        else if((nbs != null) && (nbs.length == 1) &&
                !((JotClass)newClassSource).getSuperclass().getName().equals("java.lang.Object") &&
                (nbs[nbs.length - 1].getName().equals("Object") ||
                 nbs[nbs.length - 1].getName().equals("java.lang.Object")))
        {
            newClassSource.setSuperclass(null);
        }

        else if(!((JotClass)newClassSource).getSuperclass().getName().equals("java.lang.Object") &&
                ((nbs == null) || (nbs.length == 0)))
        {
            newClassSource.setSuperclass(null);
        }
    }

    /**
     * Reconciles the class comment with the element's tag. A comment is added when only the tag
     * exists, removed when only the comment exists, and replaced when the converted comment text
     * differs from the tag. A failure to read the existing comment is logged and handled as if
     * there were no comment.
     */
    private void updateComment(JotCommentable b, JotClassSource newClassSource, Figure a)
    {
        JotComment c = null;

        try
        {
            c = b.getComment(newClassSource, true);
        }
        catch(Exception e)
        {
            Log.logLine("Normal exception ! dont care it~ in updateComment " + e);
        }

        String s = a.getTag();

        if((c == null) && (s != null))
        {
            b.addComment(newClassSource, true, 2, s);
            Log.logLine("inner comment " + ((JotClass)newClassSource).getName());
        }

        else if((c != null) && (s == null))
        {
            b.removeComment(c);
        }

        else if((c != null) && (s != null) &&

                !CommentConverter2.getInstance().convertComment(((JotSourceElement)c).
                getText()).equals(a.getTag()))
        {
            // The replacement is added relative to the old comment and reuses its type, and only
            // then is the old one removed.
            b.addComment(c, true, c.getType(), a.getTag());
            b.removeComment(c);
        }
    }

    /**
     * Rewrites the interface list only when it differs from the element's links. It removes every
     * current interface, then adds one per link, importing each qualified name first. An exception
     * is logged and stops the update wherever it occurs.
     */
    private void updateInterfaces(JotClassSource newClassSource, Figure a)
    {
        // must create new interfaces
        try
        {
            JotType[] interfaces = ((JotClass)newClassSource).getInterfaces();
            PresentationBase[] nbs = a.getLinks();

            if(interfacesChanged(interfaces, nbs))
            {
                // remove old interfaces
                int sz = 0;

                if(interfaces != null)
                {
                    sz = interfaces.length;
                }

                for(int i = 0; i < sz; i++)
                {
                    newClassSource.removeInterface(interfaces[i]);
                }

                // add new interfaces
                if(nbs != null)
                {
                    sz = nbs.length;

                    for(int i = 0; i < sz; i++)
                    {
                        ImportHelper.getInstance().addImportFor(newClassSource.getDeclaringFile(),
                                                                nbs[i].getQualifiedName());
                        newClassSource.addInterface(null, false, nbs[i].getName());
                    }
                }
            }
        }

        catch(Exception e)
        {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Compares by position, so the same names in a different order count as a change: [A,B]
     * against [B,A] returns true at index 0. Both null gives false, while an empty array against
     * null gives true.
     */
    private boolean interfacesChanged(JotType[] interfaces, PresentationBase[] links)
    {
        if((interfaces == null) && (links != null))
        {
            return true;
        }

        if((interfaces != null) && (links == null))
        {
            return true;
        }

        if((interfaces != null) && (links != null))
        {
            if(interfaces.length != links.length)
            {
                return true;
            }

            int sz = interfaces.length;

            for(int i = 0; i < sz; i++)
            {
                if(!interfaces[i].getName().equals(links[i].getName()))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds the source text for a new type: the converted tag comment, modifiers, name, an
     * extends clause from the first label, an implements clause from all links, and an empty body.
     * Each import statement is prepended to the whole text, so imports sit ahead of the comment in
     * reverse order of addition.
     */
    private String buildClassDeclaration(Figure a)
    {
        String result = "";
        String c = a.getTag();

        if((c != null) && !c.equals(""))
        {
            String cnvr_to = CommentConverter2.getInstance().convert(3, c);
            result = cnvr_to + "\n";
        }

        // Modifier.toString gives space-separated keywords and includes "interface" when that bit
        // is set, which is why the interface branch appends only the name.
        result += Modifier.toString(a.getLevel());

        if(result.length() > 0)
        {
            if(Modifier.isInterface(a.getLevel()))
            {
                result += (" " + a.getName());
            }

            else
            {
                result += (" class " + a.getName());
            }
        }

        else
        {
            // Reached only when there is neither a comment nor any modifier, because the length
            // test above also counts the comment text.
            result += ("class " + a.getName());
        }

        DefaultPresentationBase[] nbs = a.getLabels();

        // Only the first label feeds the extends clause here, unlike updateSuperclass, which reads
        // the last one.
        if((nbs != null) && (nbs.length > 0) && (nbs[0] != null) &&

           (nbs[0].getName() != null))
        {
            result += (" extends " + nbs[0].getName());

            if(!ImportHelper.getInstance().isBuiltinType(nbs[0].getQualifiedName()))
            {
                String imp = ImportHelper.getInstance().toImportStatement(nbs[0].getQualifiedName());

                result = imp + result;
            }
        }

        if((a.getLinks() != null) && (a.getLinks().length > 0))
        {
            PresentationBase[] nb = a.getLinks();

            // Names are joined by commas without spaces, e.g. links A, B, C give " implements
            // A,B,C"; the break at the last index ends the loop exactly where its condition would.
            for(int i = 0; i < nb.length; i++)
            {
                if(i == 0)
                {
                    result += (" implements " + nb[i].getName());

                    if(!ImportHelper.getInstance().isBuiltinType(nb[i].getQualifiedName()))
                    {
                        String imp = ImportHelper.getInstance().toImportStatement(nb[i].getQualifiedName());

                        result = imp + result;
                    }
                }

                else if(i == (nb.length - 1))
                {
                    result += ("," + nb[i].getName());

                    if(!ImportHelper.getInstance().isBuiltinType(nb[i].getQualifiedName()))
                    {
                        String imp = ImportHelper.getInstance().toImportStatement(nb[i].getQualifiedName());

                        result = imp + result;
                    }

                    break;
                }

                else
                {
                    result += ("," + nb[i].getName());

                    if(!ImportHelper.getInstance().isBuiltinType(nb[i].getQualifiedName()))
                    {
                        String imp = ImportHelper.getInstance().toImportStatement(nb[i].getQualifiedName());

                        result = imp + result;
                    }
                }
            }
        }

        result += "{\n\n";
        result += "}\n\n";
        Log.logLine("comment ----- e " + result);

        return result;
    }
}
