/*
 * Imports the children of an XML diagram node into a repository, choosing a loader by each child's
 * tag name. Two loaders are defined here: one creates an n-ary element and sets its documentation,
 * id registration and name, and the other does the same for a usage element and also adds a source
 * entry to the diagram bean holding the from and to shape ids. importElement stores the element
 * map on the instance before dispatching, so the loaders it calls see the map for that call.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Handles loading of diagram elements
 */
public class DiagramElementLoader3 extends AbstractModelImporter {

    private void loadNary(DataTypeRepository projectManager, ItemList24 diagramAtomBean, XmlElementWrapper xe) {
        // The cast assumes the repository creates a ModelElement5 for this tag.
        ModelElement5 model = projectManager.createAndAdd(xe.getTagName(), true);

        // Documentation is written only when the attribute is present; otherwise the model keeps
        // whatever its documentation attribute already holds.
        String documentation = xe.getStringValue("documentation");
        if (documentation != null) {
            ((NamedElementNode) model.getAttribute("documentation")).setName(documentation);
        }

        registerElement(xe.getStringValue("id"), model);
        model.setName(xe.getStringValue("name"));
    }

    private void loadUsage(DataTypeRepository projectManager, ItemList24 diagramAtomBean, XmlElementWrapper xe) {
        // The cast throws if the repository creates a type other than ModelElementSource for this
        // tag.
        ModelElementSource model = (ModelElementSource) projectManager.createAndAdd(xe.getTagName(), true);

        String documentation = xe.getStringValue("documentation");
        if (documentation != null) {
            ((NamedElementNode) model.getAttribute("documentation")).setName(documentation);
        }

        // The entry keeps the shape ids at each end, fromShapeId in its label and toShapeId in its
        // description, and joins the diagram bean before its owner is set.
        SourceEntry2 dependencyAtomBean = new SourceEntry2(this);
        diagramAtomBean.add(dependencyAtomBean);
        dependencyAtomBean.setOwner(model);
        dependencyAtomBean.setLabel(xe.getStringValue("fromShapeId"));
        dependencyAtomBean.setDescription(xe.getStringValue("toShapeId"));
        registerElement(xe.getStringValue("id"), model);
        model.setName(xe.getStringValue("name"));
    }

    public void importElement(DataTypeRepository projectManager, ItemList24 diagramAtomBean, XmlElementWrapper xe, Hashtable elementMap) {
        this.elementMap = elementMap;
        int no = xe.size13();
        for (int i = 0; i < no; i++) {
            XmlElementWrapper el = xe.getAt(i);
            String tag = el.getTagName();
            // Tags are matched exactly and case-sensitively, and a child whose tag is not listed
            // is skipped without error; for example a child tagged Usage goes to loadUsage.
            if ("Class".equals(tag)) {
                importClassifier(projectManager, diagramAtomBean, el);
            } else if ("Anchor".equals(tag)) {
                importGeneralizationLink(projectManager, diagramAtomBean, el);
            } else if ("NARY".equals(tag)) {
                loadNary(projectManager, diagramAtomBean, el);
            } else if ("NOTE".equals(tag)) {
                importNestedElement(projectManager, diagramAtomBean, el);
            } else if ("Subsystem".equals(tag)) {
                importAssociationClass(projectManager, diagramAtomBean, el);
            } else if ("Generalization".equals(tag)) {
                importDependencyLink(projectManager, diagramAtomBean, el);
            } else if ("Package".equals(tag)) {
                importChildElement(projectManager, diagramAtomBean, el);
            } else if ("Realization".equals(tag)) {
                importLink(projectManager, diagramAtomBean, el);
            } else if ("Usage".equals(tag)) {
                loadUsage(projectManager, diagramAtomBean, el);
            } else if ("Dependency".equals(tag)) {
                importRealizationLink(projectManager, diagramAtomBean, el);
            } else if ("Association".equals(tag)) {
                importAssociation(projectManager, diagramAtomBean, el);
            }
        }
    }

}
