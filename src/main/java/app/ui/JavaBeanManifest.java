/*
 * Parses a jar manifest once, in the constructor, into a list of NamedMap sections. It then
 * answers two filtered views of that list: sections whose Java-Bean value is true in any letter
 * case, and sections that carry a Depends-On entry. Only the named per-entry sections are read;
 * the manifest's main attributes are never added.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * The named sections of a jar manifest, each as a NamedMap of its attributes. Beans are the
 * sections marked "Java-Bean: True"; dependencies are the sections with a "Depends-On" entry.
 */
public class JavaBeanManifest {

    private final Vector sections = new Vector();

    public JavaBeanManifest(InputStream stream) throws IOException {
        Manifest manifest = new Manifest(stream);
        // Sections are stored in the iteration order of getEntries, which need not follow the
        // order in the file.
        for (Iterator it = manifest.getEntries().entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            NamedMap section = new NamedMap((String) entry.getKey());
            Attributes attributes = (Attributes) entry.getValue();
            for (Iterator keys = attributes.keySet().iterator(); keys.hasNext();) {
                Object key = keys.next();
                section.put(key.toString(), String.valueOf(attributes.get(key)));
            }
            sections.add(section);
        }
    }

    public Iterator getJavaBeans() {
        Vector beans = new Vector();
        for (int i = 0; i < sections.size(); i++) {
            NamedMap section = (NamedMap) sections.get(i);
            // A missing Java-Bean entry gives null and fails the test, while "TRUE" or "true" both
            // pass.
            if ("True".equalsIgnoreCase(section.get("Java-Bean"))) {
                beans.add(section);
            }
        }
        // A section can appear in both results; each result iterates over a new Vector, so
        // removing through it leaves the stored sections unchanged.
        return beans.iterator();
    }

    public Iterator getDependencies() {
        Vector dependencies = new Vector();
        for (int i = 0; i < sections.size(); i++) {
            NamedMap section = (NamedMap) sections.get(i);
            if (section.get("Depends-On") != null) {
                dependencies.add(section);
            }
        }
        return dependencies.iterator();
    }
}
