package app.ui;

import java.io.File;

public class ProjectLoader4 implements ProjectKeys2 {
    private static ProjectLoader4 instance;


    /**
     * Factory method to create a settings instance from the specified
     * xmldoc.
     *
     * @param xmldoc     a project definition file represented as an xml doc.
     * @param projectDir the directory the project reside in from which
     *                   relative paths are resolved.
     */
    public NamedItem8 loadProject(String xmldoc,
                                  String projectDir) {
        // Stays null when the path is missing, is not a regular file, or cannot be read.
        NamedItem8 result = null;
        File file = new File(xmldoc);
        if (file.exists() && file.isFile() && file.canRead()) {
            XmlDocumentLoader loader = new XmlDocumentLoader();
            DomDocument doc = loader.parseFile2(file);

            String classPath = null;
            String sourcePath = null;
            String docPath = null;
            String projectName = null;

            XmlElementWrapper pe = doc.getRootElement();
            projectName = pe.getStringValue("name");

            // If an element is null, its path stays null and is still handed to the FilterSettings
            // below.
            XmlElementWrapper elem = pe.getOrCreate("ClassPath", 0);
            if (elem != null) {
                // Only the first child of each path element is resolved, relative to projectDir.
                XmlElementWrapper value = elem.getAt(0);
                classPath = PathValueResolver.resolvePath(value,
                        projectDir);
            }

            elem = pe.getOrCreate("SourcePath", 0);
            if (elem != null) {
                XmlElementWrapper value = elem.getAt(0);
                sourcePath = PathValueResolver.resolvePath(value,
                        projectDir);
            }

            elem = pe.getOrCreate("DocumentationPath", 0);
            if (elem != null) {
                XmlElementWrapper value = elem.getAt(0);
                docPath = PathValueResolver.resolvePath(value,
                        projectDir);
            }

            FilterSettings item = new FilterSettings();

            item.setName(projectName);
            item.addExtra(classPath);
            item.addInclude(docPath);
            item.addExclude(sourcePath);


            // A loaded project is always returned enabled.
            item.setEnabled(true);
            result = item;
        }
        return result;
    }

    /**
     * Factory method to retrieve the single instance of this class.
     *
     * @returns an instance of this class.
     */
    public static ProjectLoader4 getInstance() {
        // Created on the first call; later calls return the same instance.
        if (null == instance) {
            instance = new ProjectLoader4();
        }
        return instance;
    }

    /**
     * Constructs a new ProjectLoader4.
     */
    private ProjectLoader4() {
    }

}
