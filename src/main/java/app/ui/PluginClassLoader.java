/*
 * A URLClassLoader over the given URLs and parent that also remembers its owning RunnerFrame.
 * loadClass adds nothing to the superclass behaviour.
 */
package app.ui;

import java.net.URL;
import java.net.URLClassLoader;

class PluginClassLoader extends URLClassLoader {
    private final RunnerFrame owner;

    public Class loadClass(String className) throws ClassNotFoundException {
        return super.loadClass(className);
    }

    PluginClassLoader(RunnerFrame owner, URL[] urls, ClassLoader parent)
            throws ClassNotFoundException {
        super(urls, parent);
        this.owner = owner;
    }
}
