/*
 * Base class for directory loaders. Subclasses implement setOptions and load(File), and load may
 * throw DirectoryReadException or FileNotReadableException. The editor given through setProject is
 * kept for subclasses in the protected project field.
 */
package app.ui;

import java.io.File;

public abstract class ProjectLoader9 {
    protected SourceEditor project;

    public void setProject(SourceEditor p) {
        project = p;
    }

    public abstract void setOptions(int recurse,
                                    int backup,
                                    int encoding,
                                    boolean useTabs,
                                    boolean useStarImports,
                                    boolean indentBlock,
                                    String commenting);

    public SourceEditor getProject() {
        return project;
    }

    public abstract void load(File directory)
                throws DirectoryReadException,
                FileNotReadableException;
}
