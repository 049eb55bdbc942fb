/*
 * Keeps a toolbar's tabs and their items in the inherited model and moves them to and from XML.
 * Loading looks for a ToolBar element, either the document root or its first ToolBar child. It
 * then reads the name, the layout index, each tab with its items and the expanded tab, and clears
 * the adjusting flag. Saving writes under a new root element: the name, layout and expanded tab
 * are always written, but tabs and items only when the dirty flag is set. The second constructor
 * builds tabs directly from classifier groups, with fresh ids for new tabs and items.
 */
package app.ui;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class ToolBarSerializer
    extends ElementModel implements DataKeys
{
    private boolean dirty = false;

    /**
     * Only this no-argument form hides the toolbar; the group-based constructor does not call
     * setVisible.
     */
    public ToolBarSerializer()
    {
        // Not visible by default

        setVisible(false);
    }


        /**
     * Returns the dirty state.
     *
     * @return The dirty state.
     */

    public boolean isDirty()
    {
        return dirty;
    }

    /**
     * For each group, reuses the first tab with the same name or creates one at position j, then
     * appends one new item per group element after the tab's current items. Each item's type and
     * note get the prefix documentation/name/, e.g. documentation "d" and name "n" give "d/n/".
     * Two groups with the same name share one tab.
     */
    public ToolBarSerializer(ClassifierGroup[] classifier)
    {
        for(int j = 0; j < classifier.length; j++)
        {
            ModelElementKey tabData = findTab(classifier[j].getName());

            if(null == tabData)
            {
                tabData = createTab(classifier[j]);

                addOrMoveItem(tabData, j, new ModelKey[0]);
            }

            // Update Items

            int sz = classifier[j].size();
            ModelKey[] items = new ModelKey[sz];

            for(int i = 0; i < sz; i++)
            {

                // Insert items into the tab in correct order

                items[i] = createItem(classifier[j].getDocumentation()+"/"+classifier[j].getName()+"/",

                                      classifier[j].getItem(i));
            }

            // Add items

            addItems(tabData, items, getValueCount(tabData));
        }
    }

    /**
     * A null document leaves the model unchanged. When the root is not ToolBar, its first ToolBar
     * child is used; readToolBar checks the tag again and clears the adjusting flag in every case.
     */
    public void loadFromFile(File f)
    {
        XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
        xmlLoader.loadFile(f,true);
        DomDocument xmlDoc = xmlLoader.getXmlDocument();
        if (xmlDoc != null)
        {
            XmlElementWrapper root = xmlDoc.getRootElement();
            if ("ToolBar".equals(root.getTagName()))
            {
                readToolBar(root);
            }
            else
            {
                XmlElementWrapper xmlRoot = root.getOrCreate("ToolBar",0);
                if (xmlRoot != null)
                    readToolBar(xmlRoot);
            }
        }
    }

    /**
     * Same steps as loadFromFile, parsing XML text instead of a file.
     */
    public void loadFromString(String xmlData)
    {
        XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
        xmlLoader.loadString(xmlData,true);
        DomDocument xmlDoc = xmlLoader.getXmlDocument();
        if (xmlDoc != null)
        {
            XmlElementWrapper root = xmlDoc.getRootElement();
            if ("ToolBar".equals(root.getTagName()))
            {
                readToolBar(root);
            }
            else
            {
                XmlElementWrapper xmlRoot = root.getOrCreate("ToolBar",0);
                if (xmlRoot != null)
                    readToolBar(xmlRoot);
            }
        }
    }

    /**
     * Same steps as loadFromFile, reading from the stream, which this method does not close.
     */
    public void load(InputStream strem)
    {
        XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
        xmlLoader.readStreamOpts(strem,true);
        DomDocument xmlDoc = xmlLoader.getXmlDocument();
        if (xmlDoc != null)
        {
            XmlElementWrapper root = xmlDoc.getRootElement();
            if ("ToolBar".equals(root.getTagName()))
            {
                readToolBar(root);
            }
            else
            {
                XmlElementWrapper xmlRoot = root.getOrCreate("ToolBar",0);
                if (xmlRoot != null)
                    readToolBar(xmlRoot);
            }
        }
    }


        /**
     * Sets the dirty marker.
     *
     * @param dirty The dirty flag state.
     */

    public void setDirty(boolean dirty)
    {
        this.dirty = dirty;
    }

        /**
     * Saves the changed data into the file.
     *
     */


    public void saveToFile(File f)
    {
        XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
        // Toolbar data goes under a fresh "root" element of an empty document, so only what
        // writeToolBar adds is saved.
        XmlElementWrapper xmlDoc = xmlLoader.createEmptyDocument().addChild("root");
        writeToolBar(xmlDoc);
        xmlLoader.writeFile(f,true);
    }
    public void save(OutputStream strem)
    {
        XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
        XmlElementWrapper xmlDoc = xmlLoader.createEmptyDocument().addChild("root");
        
        writeToolBar(xmlDoc);
        xmlLoader.writeTo(strem,true);
    }

    /**
     * Reads the tab's id, name, icon path and index, then its items. Each item is stored in the
     * slot given by its own itemIndex attribute rather than its read order. The indexes must
     * therefore cover 0 to count-1: an unused slot stays null, and an index outside that range
     * throws.
     */
    protected void readTab(XmlElementWrapper node)
    {
        if ("ToolBarTab".equals(node.getTagName()))
        {
            String toolBarTabID = node.getStringValue("toolBarTabID");
            String toolBarTabName = node.getStringValue("toolBarTabName");
            String toolBarTabIconPath = node.getStringValue("toolBarTabIconPath");
            int toolBarTabIndex = node.getIntValue("toolBarTabIndex");
            // Create or Ref to children
            XmlElementWrapper cNode = node.getOrCreate("Items",0);
            int iCount = cNode.countNamed("Item");
            ModelKey [] items = new ModelKey[iCount];
            for (int i=0; i<iCount; i++)
            {
                XmlElementWrapper subNode = cNode.getOrCreate("Item",i);
                int itemIndex = subNode.getIntValue("itemIndex");
                items[itemIndex] = readItem(subNode);
            }
                // The tab is inserted at the position that writeTab stored as toolBarTabIndex.
                insertItems(new ModelElementKey(toolBarTabID,toolBarTabName,toolBarTabIconPath), toolBarTabIndex , false, items);
        }
    }
    /**
     * Maps attributes onto SequenceElement the same way writeItem reads them: dataFile to label,
     * shapeID to alias, itemCreateModelType to order, itemCreateModelClass to name,
     * itemCreateModelImage40 to type and itemCreateModelImage20 to note. Returns null for any tag
     * other than Item.
     */
    protected ModelKey readItem (XmlElementWrapper node)
    {
        if ("Item".equals(node.getTagName()))
        {
            String itemID = node.getStringValue("itemID");
            String itemType = node.getStringValue("itemType");
            String itemName = node.getStringValue("itemName");
            String itemDescription = node.getStringValue("itemDescription");
            String dataFile = node.getStringValue("dataFile");
            String shapeID = node.getStringValue("shapeID");
            int itemCreateModelType = node.getIntValue("itemCreateModelType");
            String itemCreateModelClass = node.getStringValue("itemCreateModelClass");
            String itemCreateModelImage40 = node.getStringValue("itemCreateModelImage40");
            String itemCreateModelImage20 = node.getStringValue("itemCreateModelImage20");
            SequenceElement se = new SequenceElement(itemType ,itemID ,itemName, itemDescription);
            se.setLabel(dataFile);
            se.setAlias(shapeID);
            se.setOrder(itemCreateModelType);
            se.setName (itemCreateModelClass);
            se.setType (itemCreateModelImage40);
            se.setNote (itemCreateModelImage20);
            return se;
        }
        return null;
    }
    public void readToolBar(XmlElementWrapper rootNode)
    {
        if ("ToolBar".equals(rootNode.getTagName()))
        {
            // Create Name
            this.setName(rootNode.getStringValue("toolBarName"));
            // Set persistent view form
            this.setCurrentIndex(rootNode.getIntValue("itemLayout"));

            XmlElementWrapper cNode = rootNode.getOrCreate("ToolBarTabs",0);
            int nCount = cNode.countNamed("ToolBarTab");
            for (int i=0; i<nCount; i++)
            {
                XmlElementWrapper node = cNode.getOrCreate("ToolBarTab",i);
                readTab(node);
            }

            // Looked up only after all tabs are inserted, so the index refers to the rebuilt tab
            // list.
            int expandTab = rootNode.getIntValue("expandTab");
            setSelectedItem(getItemAt(expandTab));
        }
        // Cleared even when the tag does not match and nothing was read.
        this.setAdjusting(false);
    }
    /**
     * Writes the tab at the given position: its owner as id, its name, its type as icon path and
     * the position as index. Each of its items follows, with the item's position as itemIndex,
     * which readTab uses to restore the order.
     */
    protected void writeTab(String rootName, int offset, XmlElementWrapper cNode)
    {
        // Root Name
        // Offset in root
        ModelElementKey tab = getItemAt(offset);
        // Create Or Fetch The Node
        XmlElementWrapper node = cNode.addChild("ToolBarTab");
        node.setAttribute2("toolBarTabID",tab.getOwner());
        node.setAttribute2("toolBarTabName",tab.getName());
        node.setAttribute2("toolBarTabIconPath",tab.getType());
        node.setIntAttribute("toolBarTabIndex",offset);

        XmlElementWrapper cnewNode = node.addChild("Items");
        // Write all childs
        Vector vals = (Vector)itemMap.get(tab);

        int cCount = vals.size();
        for (int i=0; i<cCount; i++)
        {
            ModelKey child = (ModelKey)vals.elementAt(i);
            // Write Child Node
            writeItem(child, i,cnewNode);
        }
    }
        /**
         * Only SequenceElement items get attributes; any other item produces an empty Item
         * element.
         */
        protected void writeItem(ModelKey item, int offset, XmlElementWrapper cNode)
        {
            // Root Name
            // Offset in root
            XmlElementWrapper node = cNode.addChild("Item");
            if (item instanceof SequenceElement)
            {
                SequenceElement se = (SequenceElement) item;
                node.setAttribute2("itemID",item.getSecond());
                node.setAttribute2("itemType",item.getFirst());
                node.setAttribute2("itemName",item.getThird());
                node.setAttribute2("itemDescription",item.getExtra());
                node.setIntAttribute("itemIndex",offset);

                node.setAttribute2("dataFile",se.getLabel());
                node.setAttribute2("shapeID",se.getAlias());
                node.setIntAttribute("itemCreateModelType",se.getOrder());
                node.setAttribute2("itemCreateModelClass",se.getName());
                node.setAttribute2("itemCreateModelImage40",se.getType());
                node.setAttribute2("itemCreateModelImage20",se.getNote());
            }
        }

    /**
     * Reuses the first ToolBar child if present, else adds one. Because the save methods start
     * from an empty document, saving a toolbar that is not dirty produces no tabs at all.
     */
    public void writeToolBar(XmlElementWrapper rootNode)
    {
        XmlElementWrapper root = rootNode.getOrCreate("ToolBar",0);
        if (root == null)
            root = rootNode.addChild("ToolBar");

        root.setAttribute2("toolBarName",this.getName());
        root.setIntAttribute("itemLayout",this.getCurrentIndex());
        root.setIntAttribute("expandTab", indexOfItem(getSelectedItem()));
    
        if (isDirty())
        {
            // Existing children are dropped first, so a rewrite replaces the tab list rather than
            // appending a second one.
            root.removeAllElements();
            // Create Or Fetch The Node
            XmlElementWrapper cNode = root.addChild("ToolBarTabs");
            int cCount = items.size();
            for (int i=0; i<cCount; i++)
            {
                Object child = items.elementAt(i);
                // Write Child Node
                writeTab(child.toString(),i,cNode);
            }
        }
    }

    /**
     * Linear search by exact name; returns the first matching tab, or null when none matches.
     */
    public ModelElementKey findTab(String tabName)
    {
        int count = getItemCount();
        ModelElementKey result = null;

        for(int j = 0; j < count; j++)
        {
            ModelElementKey child = getItemAt(j);

            if(child.getName().equals(tabName))
            {
                result = child;
                break;
            }
        }

        return(result);
    }

        /**
         * The type field becomes documentation/id, which writeTab stores as the tab's icon path.
         */
        private ModelElementKey createTab(ClassifierGroup group)
        {
            return(new ModelElementKey(IdGenerator2.nextBase64Id(), group.getName(),
                                       group.getDocumentation() + "/" + group.getId()));
        }

        private SequenceElement createItem(String prefix, DiagramElementDescriptor shape)
        {
            SequenceElement item = new SequenceElement(shape.getKey(), IdGenerator2.nextBase64Id(),
                                                 shape.getLabel(), shape.getHint());

            // Additional Properties

            item.setAlias(shape.getDescription());

                   // Order records the shape type: 1 for IMAGE_TYPE, 2 for SVG_TYPE, 0 otherwise;
                   // it is saved as itemCreateModelType.
                   if (shape.getType() == ShapeCreationPanel.IMAGE_TYPE)
                           {
                                  item.setOrder(1);
                           }
                   else if (shape.getType() == ShapeCreationPanel.SVG_TYPE)
                           {
                                 item.setOrder(2);
                          }
                   else item.setOrder(0);

            item.setName(shape.getCaption());
            // Tooltip and title are prefixed with the group path passed in by the constructor.
            item.setType(prefix + shape.getTooltip());
            item.setNote(prefix + shape.getTitle());
            return(item);
        }
}
