/*
 * Rebuilds a collection from the ProjectTemplate children of the diagram element. updateFigures
 * first clears the collection. Each project template then becomes an ObjectListWrapper whose id,
 * name and description go to uuid, comment and title. Each DiagramTemplate under its
 * DiagramTemplates child becomes a GeneratorOptions added to that wrapper.
 */
package app.ui;

import java.util.Iterator;

public class ProjectTemplateLoader extends AbstractFigLayout implements TemplateXmlTags {

    private void loadProjectTemplate(ItemCollection3 ic, XmlElementWrapper xe) {

	ObjectListWrapper packageFilePath = new ObjectListWrapper();
	ic.addItem(packageFilePath);

	packageFilePath.setUuid(xe.getStringValue("id"));
	packageFilePath.setComment(xe.getStringValue("name"));
	packageFilePath.setTitle(xe.getStringValue("description"));

	// Asks for the first DiagramTemplates child; the null check skips the loop when none is
	// returned.
	XmlElementWrapper child = xe.getOrCreate("DiagramTemplates", 0);

	if (child != null) {
	    Iterator it = child.iterateNamed("DiagramTemplate");

	    while (it.hasNext()) {

		XmlElementWrapper e = (XmlElementWrapper) it.next();
		loadDiagramTemplate(packageFilePath, e);
	    }
	}
    }

    /**
     * {@inheritDoc}
     */
    public void updateFigures(ItemCollection3 ic) {
	AbstractFigLayout.removeAllChildren(ic);
	Iterator it = diagram.iterateNamed("ProjectTemplate");

	while (it.hasNext()) {
	    XmlElementWrapper e = (XmlElementWrapper) it.next();
	    loadProjectTemplate(ic, e);
	}
    }

    private void loadDiagramTemplate(ItemList11 il, XmlElementWrapper xe) {
	GeneratorOptions go = new GeneratorOptions();
	il.addItem(go);

	// The id goes to the timestamp, the name to the author, the diagramType to the output
	// directory and the documentation to the title.
	go.setTimestamp(xe.getStringValue("id"));
	go.setAuthor(xe.getStringValue("name"));
	go.setOutputDir(xe.getStringValue("diagramType"));
	go.setTitle(xe.getStringValue("documentation"));
	// A template without isRealTime is read as false.
	go.setEnabled(xe.getBooleanAttribute("isRealTime", false));
    }

    /**
     * Constructor
     */
    public ProjectTemplateLoader(XmlElementWrapper diagramElement) {
	super(diagramElement);
    }


}
