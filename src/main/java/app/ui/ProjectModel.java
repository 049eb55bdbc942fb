/*
 * Holds a project's author, name and description together with a collection of persistable
 * elements kept in a ProjectOptions delegate. The author, name and description setters mark the
 * model modified only when the value really changes, and isAnyModified also asks each element. The
 * bulk operations saveAll, resetAll, updateAll and refreshAll call clear, apply, reset2 and
 * validate on each element in turn, logging any failure and moving on to the next element. The
 * ElementCollection18 methods such as add, size and contains forward to the named methods.
 */
package app.ui;

import java.util.Iterator;

public class ProjectModel implements ElementCollection18 {
    /**
     * Owner may be null; the owner name accessors then do nothing and return null.
     */
    private Project2 owner;
    private String the_description;

    private String author;
    private String projectName;
    /**
     * This is the project-level flag only; changes inside elements are tracked by the elements
     * themselves.
     */
    private boolean modified = false;

    private ElementCollection18 delegate = new ProjectOptions();

    public static final String OPTION_CODE_GENERATION = "OptionCodeGeneration";
    public static final String OPTION_REPORT = "OptionReport";
    public static final String OPTION_IMPORTER = "OptionImporter";
    public static final String DIAGRAM_GENERATOR = "DiagramGenerator";

    public void setModified(boolean why) {
        modified = why;
    }

    public void setOwnerName(String name) {
        if (owner != null) {
            owner.setProjectName(name);
        }
    }

    public int getCount() {
        return delegate.size();
    }

    /**
     * Comparison is null-safe: setAuthor("A") while author is null changes it and sets the flag,
     * and a second call with "A" leaves the flag alone.
     */
    public void setAuthor(String author) {
        boolean changed = false;

        if (author == null) {
            changed = (getAuthor() != null);
        } else {
            changed = (!author.equals(getAuthor()));
        }

        if (changed) {
            this.author = author;

            setModified(true);
        }
    }

    /**
     * Adds straight to the delegate, unlike addElement, which first links the element to this
     * project and clears its modified flag.
     */
    public void attach(Persistable com) {
        delegate.add(com);
    }

    public void setProjectName(String name) {
        boolean changed = false;

        if (name == null) {
            changed = (getProjectName() != null);
        } else {
            changed = (!name.equals(getProjectName()));
        }

        if (changed) {
            projectName = name;

            setModified(true);
        }
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAuthor() {
        return author;
    }

    public Persistable[] getElements() {
        return delegate.toArray();
    }

    public void saveAll() {
        Persistable[] elements = getElements();
        int total = elements.length;

        for (int i = 0; i < total; i++) {
            try {
                elements[i].clear();
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    public String getDescription() {
        return the_description;
    }

    /**
     * Starts from the project flag and scans elements only if that flag is false. The loop stops
     * at the first element reporting a change. An exception or error from one element is logged
     * and counts as no change.
     */
    public boolean isAnyModified() {
        boolean foundModified = modified;

        if (!foundModified && !(isEmpty())) {
            Persistable[] elements = getElements();

            for (int i = 0, total = elements.length; !foundModified && (i < total);
                    i++) {
                try {
                    foundModified = elements[i].isModified();
                } catch (Exception e) {
                    // Warnings should not stop the running of the process
                    Log.logThrowableWarning(e);
                } catch (Error e) {
                    Log.logThrowableWarning(e);
                }
            }
        }

        return foundModified;
    }

    public Persistable findElement(String name) {
        return delegate.findByName(name);
    }

    public void resetAll() {
        Persistable[] elements = getElements();
        int total = elements.length;

        for (int i = 0; i < total; i++) {
            try {
                elements[i].apply();
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    /**
     * Null is refused and returns false; otherwise the result is whatever the delegate's add
     * returns.
     */
    public boolean addElement(Persistable p) {
        boolean added = false;

        if (p != null) {
            p.r_setProjectProperties(this);

            p.setModified(false);

            added = delegate.add(p);
        }

        return added;
    }

    public int indexOf(Persistable p) {
        return delegate.indexOf(p);
    }

    public void removeAt(int index) {
        delegate.removeAt(index);
    }

    // ElementCollection18 under its own names.
    public boolean add(Persistable p) {
        // Elements added through the collection interface also get the project link and a cleared
        // flag.
        return addElement(p);
    }

    public int size() {
        return getCount();
    }

    public Persistable findByName(String name) {
        return findElement(name);
    }

    public boolean contains(Persistable p) {
        // Membership uses the delegate's index lookup; a negative index means the element is
        // absent.
        return indexOf(p) >= 0;
    }

    public Persistable[] toArray() {
        return getElements();
    }

    public Iterator iterator() {
        return delegate.iterator();
    }

    public void setDescription(String s) {
        boolean changed = false;

        if (s == null) {
            changed = (getDescription() != null);
        } else {
            changed = (!s.equals(getDescription()));
        }

        if (changed) {
            the_description = s;
            setModified(true);
        }
    }

    public String getOwnerName() {
        if (owner != null) {
            return owner.getProjectName();
        } else {
            return null;
        }
    }

    public ProjectModel(Project2 owner) {
        this.owner = owner;
    }

    /**
     * The owner name becomes "untitled", and the author, description and name become null. Those
     * setters may raise the modified flag, so it is cleared last, after each element has been
     * reset and marked unmodified. A failure on one element is logged and the rest still run.
     */
    public void clearAll() {
        setOwnerName("untitled");
        setAuthor(null);
        setDescription(null);
        setProjectName(null);

        if (!(isEmpty())) {
            Persistable[] elements = getElements();

            for (int i = 0, total = elements.length; i < total; i++) {
                try {
                    Persistable element = elements[i];
                    element.reset();
                    element.setModified(false);
                } catch (Exception ex) {
                    // Warnings should not stop the running of the process
                    Log.logThrowableWarning(ex);
                } catch (Error err) {
                    Log.logThrowableWarning(err);
                }
            }
        }

        setModified(false);
    }

    public Persistable get(int index) {
        return delegate.get(index);
    }

    public void updateAll() {
        Persistable[] elements = getElements();
        int total = elements.length;

        for (int i = 0; i < total; i++) {
            try {
                elements[i].reset2();
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    public void refreshAll() {
        Persistable[] elements = getElements();
        int total = elements.length;

        for (int i = 0; i < total; i++) {
            try {
                elements[i].validate();
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }
}
