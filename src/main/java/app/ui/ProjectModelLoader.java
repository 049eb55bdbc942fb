/*
 * Loads a saved project from its XML element in a fixed order. First come the project properties
 * and the per-tag persistable settings, then the persistent model store. Next the VPModel element
 * is built into a model repository that becomes the current view, and last the UIModel element is
 * built into the current document, using the same cache. priority estimates the workload from the
 * sizes of those two sections.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Iterator;

public class ProjectModelLoader extends AbstractElementProcessor implements ProjectPropertyKeys {

    public void process(DefaultDiagramEditor viewManager) {
        if (viewManager == null) {
            // A missing editor is replaced so every persistable receives a non-null one.
            viewManager = new DefaultDiagramEditor();
        }
        XmlElementWrapper propertyElement = element.getOrCreate("ProjectProperties", 0);
        ProjectModel set = factory.getModelSet();
        set.setAuthor(propertyElement.getStringValue("author"));
        set.setProjectName(propertyElement.getStringValue("description"));
        set.setDescription(propertyElement.getStringValue("company"));
        set.setOwnerName(propertyElement.getStringValue("projectName"));
        // Each child loads on its own. An Exception is logged as a warning and an Error as an
        // error, and in both cases the loop moves on to the next child.
        int i = 0, size = propertyElement.getChildCount();
        while (i < size) {
            try {
                XmlElementWrapper child = propertyElement.getAt(i);
                // Children whose tag matches no element in the model set are skipped.
                Persistable persistable = set.findElement(child.getTagName());
                if (null != persistable) {
                    persistable.load(child, viewManager);
                }
            } catch (Exception t) {
                Log.logThrowableWarning(t);
            } catch (Error e) {
                Log.logThrowableError(e);
            }
            i++;
        }

        try {
            ModelStore store = factory.getSettings();
            XmlElementWrapper settingsNode = element.getOrCreate("PersistentModel", 0);

            // Failures in the store are logged only at debug level and do not stop the load.
            if (null != settingsNode) {
                store.load(settingsNode);
            }
        } catch (Exception rt) {
            Log.logStackTraceDebug(rt);
        }

        // The same cache is passed to both factories, and the model is built before the diagrams.
        Hashtable cache = new Hashtable();
        XmlElementWrapper modelDescription = element.getOrCreate("VPModel", 0);
        AbstractElementFactory types = ProjectFactory.getInstance().create(modelDescription, context);
        DataTypeRepository model = types.createElement(cache, factory);
        Log.logLine("mr: " + model.elementCount() + ", " + types.getClass().getName());
        factory.setCurrentView(model);

        // 'u' is used when the language attribute is absent. The kind is set on the view installed
        // just above.
        char kind = element.getCharValue("language", 'u');
        factory.getCurrentView().setKind(kind);

        XmlElementWrapper modelXml = element.getOrCreate("UIModel", 0);
        AbstractFactory converter = ConverterFactory.getInstance().createConverter(modelXml, context);
        DiagramManager diagram = converter.create(cache, factory);
        factory.setCurrentDocument(diagram);
    }

    public int priority() {
        // For example, 3 VPModel children plus UIModel nodes with 2 and 4 children give 3 + 6 = 9.
        int count = 0 + element.getOrCreate("VPModel", 0).getChildCount();
        Iterator iterator = element.getOrCreate("UIModel", 0).iterateNodes();
        while (iterator.hasNext()) {
            count += ((XmlElementWrapper) iterator.next()).getChildCount();
        }
        return count;
    }

    public ProjectModelLoader(XmlElementWrapper elem, Project2 factory, ProjectOpenTask context) {
        super(elem, factory, context);
    }
}
