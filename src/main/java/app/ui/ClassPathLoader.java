/*
 * Builds a class loader over a list of library paths and resolves short or dotted type names to
 * binary class names that loader can load. updateClassPath has to run first: while no loader is
 * installed, including after reset, classExists is false for every name, so resolveClassName
 * returns null. resolveClassName tries a fixed series of candidate names and keeps the first one
 * classExists accepts.
 */
package app.ui;

import java.net.URL;
import java.net.URLClassLoader;

public class ClassPathLoader {
    private ClassLoader loader;

private void setLoader(ClassLoader loader) {
    this.loader = loader;
}

private ClassLoader getLoader() {
    return loader;
}

public void updateClassPath(NamedItemList2 libs) {
    // An empty list returns at once and keeps whatever loader an earlier call installed.
    if (libs.size() <= 0) {
        return;
    }
    try {
        TextProperty[] files = libs.toArray();
        int nb = files.length;
        URL[] list = new URL[nb];
        for (int i = 0; i < nb; i++) {
            String fileName = files[i].getText();

            list[i] = new URL(new StringBuffer().append("file:///").append(fileName).toString());
        }
        // The system class loader is the parent, so platform and application classes load through
        // this loader as well as the listed libraries.
        setLoader(new URLClassLoader(list, ClassLoader.getSystemClassLoader()));
    } catch (Exception e) {
        DebugLog.printError(e);
    }
}

/**
 * Candidates, in order: the name as given; the name with its last dot turned into $; the name with
 * every dot as $ under each package of scope; and finally the first segment matched against
 * scope's class names. A null scope returns null at once.
 */
public String resolveClassName(String name, TypeNode scope) {
    if (scope == null) {
        return null;
    }
    String base = name;
    boolean exists = classExists(base);
    if (exists) {
        return base;
    } else {
        int nestIdx = base.lastIndexOf(".");
        if (nestIdx > 0) {
            // Turns the last dot into $ to reach a nested class, e.g. a.b.Outer.Inner becomes
            // a.b.Outer$Inner; an undotted name is tried unchanged again.
            base = new StringBuffer().append(base.substring(0, nestIdx)).append("$").append(base.substring(nestIdx + 1)).toString();
        }
        exists = classExists(base);
        if (exists) {
            return base;
        } else {
            String nested = name.replace('.', '$');
            String[] packages = scope.getPackageNames();
            // Packages are tried from last to first and the loop stops at the first candidate that
            // loads, e.g. name Map.Entry under package java.util gives java.util.Map$Entry.
            for (int i = packages.length - 1; i >= 0 && !exists; i--) {
                String pk = packages[i];
                base = new StringBuffer().append(pk).append(".").append(nested).toString();
                exists = classExists(base);
            }
            if (exists) {
                return base;
            }
            // The first segment, or the whole name if it has no dot, must match the tail of one of
            // scope's class names after a dot or a $.
            int pos = name.indexOf(".");
            String prefix = pos > 0 ? name.substring(0, pos) : name;
            String[] resolveds = scope.getClassNames();
            for (int i = resolveds.length - 1; i >= 0 && !exists; i--) {
                String resolved = resolveds[i];
                if (resolved.endsWith(new StringBuffer().append(".").append(prefix).toString()) || resolved.endsWith(new StringBuffer().append("$").append(prefix).toString())) {
                    String suffix = "";
                    if (pos > 0) {
                        suffix = name.substring(pos + 1);
                        suffix = new StringBuffer().append(".").append(suffix).toString();
                        // The rest of the name is appended as nested classes, e.g. name
                        // Outer.Inner with resolved p.Outer gives p.Outer$Inner.
                        base = new StringBuffer().append(resolved).append(suffix.replace('.', '$')).toString();
                    } else {
                        base = resolved;
                    }
                    exists = classExists(base);
                }
            }
            if (exists) {
                return base;
            } else {
                return null;
            }
        }
    }
}

/**
 * Any exception thrown while loading counts as absent, and so does having no loader.
 */
public boolean classExists(String name) {
    if (getLoader() != null) {
        try {
            Class c = getLoader().loadClass(name);
            return c != null;
        } catch (Exception e) {
            return false;
        }
    } else {
        return false;
    }
}

public void reset() {
    setLoader(null);
}
}
