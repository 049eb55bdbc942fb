/*
 * Lazily created single instance that reads the project template file and wraps its root element
 * in a ProjectTemplateLoader.
 */
package app.ui;

import java.io.File;

public class ProjectTemplateLoader2 {
    private static ProjectTemplateLoader2 instance;

    public static ProjectTemplateLoader2 getInstance() {
        if (instance == null) {
            instance = new ProjectTemplateLoader2();
        }
        return instance;
    }

    private ProjectTemplateLoader2() {
    }

    public AbstractFigLayout loadTemplate() {
        ProjectTemplateLoader template = null;
        XmlDocumentLoader loader = new XmlDocumentLoader();
        try {
            XmlElementWrapper root = loader.parseFile2(new File(ProjectTemplateStore.templateFilePath)).getRootElement();
            // Null is returned when the version attribute differs from this exact string, or when
            // reading fails; any Throwable is only logged.
            if ("20030307".equals(root.getStringValue("version"))) {
                template = new ProjectTemplateLoader(root);
            }
        } catch (Throwable e) {
            Log.logLine("cannot load project template");
        }
        return template;
    }
}
