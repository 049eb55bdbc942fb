/*
 * Walks the child elements of an XML node and creates a model element in a DataTypeRepository for
 * each recognised tag. Most kinds go to inherited parse methods, while Node and NodeAssociation
 * are handled here. importElement installs the id table that registerElement writes into, so it
 * has to run before any element is registered. Each node or association is registered under its id
 * attribute, and an association also adds one ModelElementProperties end to the list. Tags outside
 * the chain are skipped silently.
 */
package app.ui;

import java.util.Hashtable;

public class AssociationImporter extends DiagramXmlParser
{
    private void importAssociation2(DataTypeRepository dtSet, ItemList24 langList,
                                  XmlElementWrapper header)
    {
        String type = header.getTagName();
        // The tag name decides what createAndAdd builds, and the result is cast to
        // ElementContainer4.
        ElementContainer4 association = (ElementContainer4) dtSet.createAndAdd(type, true);

        String documentation = header.getStringValue("documentation");

        // The documentation property is updated only when the attribute is present, and its node
        // is expected to exist already.
        if (documentation != null)
        {
            NamedElementNode doc = (NamedElementNode) association.getProperty("documentation");
            doc.setName(documentation);
        }

        registerElement(header.getStringValue("id"), association);

        String associationName = header.getStringValue("name");
        association.setName(associationName);       

        // One properties object carries both ends. Role A multiplicity, name and navigability go
        // to tooltip, format and required. Role B goes to caption, default value and visible. The
        // two shape ids go to base name and label.
        ModelElementProperties associationEnd = new ModelElementProperties(this);
        associationEnd.setParentElement(association);

        associationEnd.setBaseName(header.getStringValue("fromShapeId"));
        associationEnd.setTooltip(header.getStringValue("roleAMultiplicity"));

        associationEnd.setFormat(header.getStringValue("roleAName"));
        associationEnd.setRequired(header.getBooleanValue("roleANavigable"));

        associationEnd.setCaption(header.getStringValue("roleBMultiplicity"));
        associationEnd.setDefaultValue(header.getStringValue("roleBName"));
        associationEnd.setVisible(header.getBooleanValue("roleBNavigable"));

        associationEnd.setLabel(header.getStringValue("toShapeId"));

        // Fixed description and source name mark this object as an association end.
        associationEnd.setDescription("AssociationEnd");
        associationEnd.setSourceName("AssociationEnd");

        // The end goes into the list, not into the repository.
        langList.add(associationEnd);
    }
    
    
    private void importNode(DataTypeRepository dtSet, ItemList24 langList, XmlElementWrapper header)
    {
        String type = header.getTagName();
        ModelBase node = (ModelBase) dtSet.createAndAdd(type, true);

        String documentation = header.getStringValue("documentation");

        if (documentation != null)
        {
            NamedElementNode doc = (NamedElementNode) node.getProperty("documentation");
            doc.setName(documentation);
        }

        registerElement(header.getStringValue("id"), node);
        
        String nodeName = header.getStringValue("name");
        node.setName(nodeName);       
    }

    
    public void importElement(DataTypeRepository dtSet, ItemList24 wl, XmlElementWrapper el, Hashtable table) 
    {
        // Replaces this importer's id map, so every id registered during the loop lands in the
        // table passed in.
        this.elementMap = table;
        
        int size = el.getChildCount();
        for (int i = 0; i < size; i++)
        {
            XmlElementWrapper header = el.getAt(i);

            String type = header.getTagName();

            // Tag names are compared exactly and case-sensitively.
            if ("Node".equals(type)) //NOI18N
            {
                importNode(dtSet, wl, header);
            }
            else if ("ComponentInstance".equals(type)) //NOI18N
            {
                parseComponentInstance(dtSet, wl, header);
            }
            else if ("Object".equals(type)) //NOI18N
            {
                parseObject(dtSet, wl, header);
            }
            else if ("Interface".equals(type)) //NOI18N
            {
                parseInterface(dtSet, wl, header);
            }
            else if ("Component".equals(type)) //NOI18N
            {
                parseComponent(dtSet, wl, header);
            }
            else if ("ComponentDependency".equals(type))
            {
                parseDependency(dtSet, wl, header);
            }
            else if ("NodeAssociation".equals(type)) //NOI18N
            {
                importAssociation2(dtSet, wl, header);
            }
        }
    }
}
