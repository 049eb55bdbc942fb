/*
 * Answers three kinds of lookup over the class paths given at construction, chosen by a scope
 * constant passed to findIterator. The first gives the bean class names listed in a jar's
 * manifest. The second gives the scanned names that end in BeanInfo, with that suffix cut off. The
 * third gives the raw scan results for a name. The manifest lookup finds the manifest URL through
 * the inherited findResourceUrl and parses it with JavaBeanManifest. It also opens the jar itself,
 * so that each Depends-On entry can be matched against the jar's entry names. Every result is an
 * iterator over a newly built Vector, and an unknown scope gives an empty one.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;
import java.util.jar.JarFile;

public class BeanInfoFinder extends ClassPathScanner2 {

    private static final String BEANINFO_SUFFIX = "BeanInfo";

    private static final String MANIFEST_TEMP_NAME = "MANIFESTTEMP";

    private static final String MANIFEST_PATH = "META-INF/MANIFEST.MF";

    private static final String JAVA_BEAN_KEY = "Java-Bean:";

    private static final String DEPENDS_ON_KEY = "Depends-On";

    private static final String TRUE_VALUE = "True";

    private static final String NAME_KEY = "Name:";

    /**
     * Scope values accepted by findIterator; any other value gives an empty result.
     */
    public static final int SCOPE_MANIFEST = 0;

    public static final int SCOPE_BEANINFO = 1;

    public static final int SCOPE_DEPENDS = 2;

    private static final int BUFFER_SIZE = 1024;

/**
 * Only the manifest scope can throw ProcessException; the other two scopes just return scan
 * results.
 */
public java.util.Iterator findIterator(int scope, String name)
    throws ProcessException {
    if (scope == SCOPE_MANIFEST) {
        return findManifestBeans(name);
    }
    if (scope == SCOPE_BEANINFO) {
        return findBeanInfoNames(name);
    }
    if (scope == SCOPE_DEPENDS)
        return findDependents(name);
    return (new Vector()).iterator();
}
private Iterator findBeanInfoNames(String name) {
    Vector beans = new Vector();
    Iterator it = collectFromPaths(new String[] { name }).iterator();
    while (it.hasNext()) {
        String next = it.next().toString();
        // Results not ending in the suffix are dropped, and matching ones lose it, so FooBeanInfo
        // yields Foo.
        if (next.endsWith(BEANINFO_SUFFIX)) {
            beans.addElement(next.substring(0, next.length()
                    - BEANINFO_SUFFIX.length()));
        }
    }
    return beans.iterator();
}
private Iterator findDependents(String name) {
    return collectFromPaths(new String[] { name }).iterator();
}
/**
 * Returns quietly when the entry has no Depends-On value or when some jar entry name equals it
 * exactly; otherwise it throws. The enumeration is used up by the scan, so the caller passes a
 * fresh one for each dependency.
 */
private void checkDependsOn(NamedMap namedMap, Enumeration names)
    throws ProcessException {
    String dependName = namedMap.get(DEPENDS_ON_KEY);
    if (dependName == null)
        return;
    while (names.hasMoreElements()) {
        if (dependName.equals(names.nextElement().toString()))
            return;
    }
    throw new ProcessException("Cannot find depends file " + dependName);
}
private Iterator findManifestBeans(String pathName) throws ProcessException {
    Vector beans = new Vector();
    // Backslashes become forward slashes, so lib\beans.jar is used as lib/beans.jar both for the
    // resource lookup and for opening the jar.
    String path = pathName.replace('\\', '/');
    URL url = super.findResourceUrl(path, MANIFEST_PATH);
    // With no manifest found the jar is never opened and the result is empty.
    if (url == null) {
        return beans.iterator();
    }
    JarFile jar = null;
    InputStream stream = null;
    try {
        jar = new JarFile(path);
        stream = url.openStream();
        JavaBeanManifest manifest = new JavaBeanManifest(stream);
        Iterator javaBeans = manifest.getJavaBeans();
        while (javaBeans.hasNext()) {
            NamedMap bean = (NamedMap) javaBeans.next();
            beans.addElement(toClassName(null, bean.getName()));
        }
        Iterator dependencies = manifest.getDependencies();
        while (dependencies.hasNext()) {
            // A missing dependency throws out of this loop after the bean names were collected;
            // the finally block still closes the stream and the jar, but the collected names are
            // not returned.
            checkDependsOn((NamedMap) dependencies.next(), jar.entries());
        }
    } catch (IOException io) {
    } finally {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }
        if (jar != null) {
            try {
                jar.close();
            } catch (IOException e) {
            }
        }
    }
    // An IOException while opening or reading ends the work early, so the names added before it
    // are returned as a partial result.
    return beans.iterator();
}
public BeanInfoFinder(String[] paths) throws Exception {
    super(paths, false);
}
}
