/*
 * Holds a project's Eclipse JDT context: the IJavaProject, a selected IJavaElement, loaded
 * compilation units and file paths. From it, the class derives classpath root paths, package names
 * and the project location. Setters store optional listeners, and applyFilters attaches one of
 * them to a CodeElement according to the element's concrete type. Lookups that call JDT catch any
 * exception, report it in a dialog or in the log, and return an empty array or null.
 * setJavaProject must run before the root and package methods return data, and loadUnits before
 * getProjectPath.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import org.eclipse.core.resources.IResource;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.internal.core.CompilationUnit;
import org.eclipse.jdt.internal.core.JavaElement;

public class ProjectAnalyzer extends AbstractProjectItem
{
    private File[] files;
    private IJavaElement javaElement;

    /**
     * Starts as "." and is passed with the package names to expandPrefixes in getPackages.
     */
    public String separator;

    /**
     * Null until loadUnits fills it.
     */
    private CompilationUnit[] units = null;
    private ElementChangeListener3 collector;
    private IJavaProject javaProject;
    private AbstractProjectItem parentContext;
    private Vector entries;
    private MessageEventListener reportFilter;
    private ConnectionEventHandler javaFilter;
    private ConnectionListener resourceFilter;
    private LinkHandler options;
    private String title;
    private TreeNodeFinder settings;
    public void setJavaProject(final IJavaProject jproject)
    {
        this.javaProject = jproject;
    }

    public ProjectAnalyzer()
    {
        this.entries = null;
        this.separator = ".";
        this.settings = null;
        this.title = null;
        this.parentContext = this;
        this.javaElement = null;
        this.javaProject = null;
        this.javaFilter = null;
        this.collector = null;
        this.resourceFilter = null;
        this.options = null;
        this.reportFilter = null;
    }

    private void showResult(final JTextArea content, final CodeElement type, final String expression)
    {

    }

    /**
     * Allocates exactly size slots and fills them in iteration order, recording each unit's
     * timestamp. The iterator must yield CompilationUnit objects and no more than size of them, or
     * the cast or the array store throws. Fewer leave trailing null slots.
     */
    public void loadUnits(final Iterator itr, final int size)
    {
        this.units = new CompilationUnit[size];

        int i = 0;
        while (itr.hasNext())
        {
            this.units[i] = (CompilationUnit) itr.next();
            CompilationUnitTimestamps.getInstance().recordTimestamp(this.units[i]);
            i++;
        }
    }

    public void setFilter(final ConnectionEventHandler f)
    {
        this.javaFilter = f;
    }

    public void setCollector(final ElementChangeListener3 c)
    {
        this.collector = c;
    }

    public void reload()
    {
    }

    public void setOptions(final LinkHandler filter)
    {
        this.options = filter;
    }

    /**
     * Returns a new AlternateModelFactory on each call.
     */
    public ProviderSet getOwner()
    {
        return new AlternateModelFactory();
    }

    /**
     * A null argument is ignored and the previous list is kept.
     */
    public void setEntries(final Vector entries)
    {
        if (entries != null)
        {
            this.entries = entries;
        }
    }

    public void setSettings(final TreeNodeFinder settings)
    {
        this.settings = settings;
    }

    /**
     * Returns the TreeNodeFinder stored by setSettings, as a DefaultRootModel.
     */
    public DefaultRootModel getParentNode()
    {
        return this.settings;
    }

    /**
     * Replaces the array with one File per name, in the same order.
     */
    public void setFilePaths(final String[] names)
    {
        this.files = new File[names.length];

        for (int i = names.length - 1; i >= 0; i--)
        {
            this.files[i] = new File(names[i]);
        }
    }

    public File[] getFiles()
    {
        return this.files;
    }

    public void onBegin()
    {
    }

    public void onEnd()
    {
    }

    public void setJavaElement(final IJavaElement javaElement)
    {
        this.javaElement = javaElement;
    }

    public IJavaElement getJavaElement()
    {
        return this.javaElement;
    }

    /**
     * Assigns the resource filter
     */
    public void setResourceFilter(final ConnectionListener resourceFilter)
    {
        this.resourceFilter = resourceFilter;
    }

    /**
     * Types are tested in order, and at most one listener is attached. If the element matches a
     * type whose listener is unset, the later type checks still run. A null element matches
     * nothing.
     */
    public void applyFilters(final CodeElement ns)
    {
        if (ns instanceof NamedElementWrapper2 && this.javaFilter != null)
        {
            ((NamedElementWrapper2) ns).registerWire(this.javaFilter);
        }
        else if (ns instanceof ParameterNameList && this.collector != null)
        {
            ((ParameterNameList) ns).addListener(this.collector);
        }
        else if (ns instanceof DelegatingStub && this.resourceFilter != null)
        {
            ((DelegatingStub) ns).attachItem(this.resourceFilter);
        }
        else if (ns instanceof DiagramFigure && this.options != null)
        {
            ((DiagramFigure) ns).addItem(this.options);
        }
        else if (ns instanceof ForwardingNode && this.reportFilter != null)
        {
            ((ForwardingNode) ns).addNodeListener(this.reportFilter);
        }
    }

    /**
     * Assigns the report filter
     */
    public void setReportFilter(final MessageEventListener reportFilter)
    {
        this.reportFilter = reportFilter;
    }

    /**
     * Collects the absolute file-system path of each package fragment root that has a resource
     * with a location; roots without one are skipped. With no project set, or if JDT throws, it
     * returns an empty array.
     */
    public String[] getClasspathRoots()
    {
        if (this.javaProject != null)
        {
            try
            {
                final IPackageFragmentRoot[] packageFragmentRoots = this.javaProject.getPackageFragmentRoots();
                final Vector temp = new Vector();

                for (int i = 0; i < packageFragmentRoots.length; i++)
                {
                    final IResource resource = ((IJavaElement) packageFragmentRoots[i]).getResource();
                    if (resource != null && resource.getLocation() != null)
                    {
                        temp.add(resource.getLocation().toFile().getAbsolutePath());
                    }
                }

                final String[] roots = new String[temp.size()];

                for (int j = 0; j < roots.length; j++)
                {
                    roots[j] = temp.elementAt(j).toString();
                }

                return roots;
            }
            catch (final Exception e)
            {
                // With debug logging on, the exception and its full stack trace appear in a modal
                // dialog; otherwise it only goes to the debug log.
                if (Log.isDebugEnabled())
                {
                    String traces = e + "\n";
                    for (int i = 0; i < e.getStackTrace().length; i++)
                    {
                        traces = traces + e.getStackTrace()[i].toString() + "\n";
                    }
                    JOptionPane.showMessageDialog(null, " " + traces);
                }
                else
                {
                    Log.logStackTraceDebug(e);
                }
            }
        }

        return new String[0];
    }

    /**
     * Derives the path from the first loaded unit's project, so loadUnits must run first; with no
     * units it returns null.
     */
    public String getProjectPath()
    {
        if (this.units.length > 0)
        {
            return ((IJavaElement) ((JavaElement) this.units[0]).getJavaProject()).getResource().getLocation().toFile().getAbsolutePath();
        }

        return null;
    }

    /**
     * Keeps the names of fragments that have a resource and a non-empty name, which drops the
     * default package. Fragments with the same name in different roots each add an entry. The
     * names are then passed to expandPrefixes with separator. With no project set, the call on
     * null is caught and the empty list is expanded.
     */
    public String[] getPackages()
    {
        final Vector temp = new Vector();
        try
        {
            final IPackageFragment[] packageFragments = getJavaProject2().getPackageFragments();
            for (int i = 0; i < packageFragments.length; i++)
            {
                if (((IJavaElement) packageFragments[i]).getResource() != null && packageFragments[i].getElementName() != null && !packageFragments[i].getElementName().equals(""))
                {
                    temp.add(packageFragments[i].getElementName());
                }
            }
        }
        catch (final Exception e)
        {
            if (Log.isDebugEnabled())
            {
                String traces = e + "\n";
                for (int i = 0; i < e.getStackTrace().length; i++)
                {
                    traces = traces + e.getStackTrace()[i].toString() + "\n";
                }
                JOptionPane.showMessageDialog(null, " " + traces);
            }
            else
            {
                Log.logStackTraceDebug(e);
            }
        }

        final String[] packages = new String[temp.size()];

        for (int j = 0; j < packages.length; j++)
        {
            packages[j] = temp.elementAt(j).toString();
        }

        return NameSplitter2.getInstance().expandPrefixes(packages, this.separator);
    }

    public IJavaProject getJavaProject2()
    {
        return this.javaProject;
    }    

    /**
     * A plain string prefix test against freshly computed roots. Root "/a/src" therefore also
     * matches "/a/src2/X.java".
     */
    public boolean isInRoot(final String filename)
    {
        final String[] roots = getClasspathRoots();

        for (int i = 0; i < roots.length; i++)
        {
            if (filename.startsWith(roots[i]))
            {
                return true;
            }
        }

        return false;
    }


    /**
     * Returns null when no project is set or when JDT throws.
     */
    public IPackageFragmentRoot[] getPackageFragmentRoots()
    {
        if (this.javaProject != null)
        {
            try
            {
                return this.javaProject.getPackageFragmentRoots();
            }
            catch (final Exception e)
            {
                if (Log.isDebugEnabled())
                {
                    String traces = e + "\n";
                    for (int i = 0; i < e.getStackTrace().length; i++)
                    {
                        traces = traces + e.getStackTrace()[i].toString() + "\n";
                    }
                    JOptionPane.showMessageDialog(null, " " + traces);
                }
                else
                {
                    Log.logStackTraceDebug(e);
                }
            }
        }

        return null;
    }
}
