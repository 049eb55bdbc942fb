/*
 * Builds a card model from an XML resource. loadCard opens the stream through the shared resource
 * loader, parses it and hands the first CRCCard element to buildCard. buildCard sorts the card's
 * children by their integer index and turns each into a block. buildBlock makes a container for
 * RowBlock tags, recursing into its children, or a plain block whose index-sorted fields are built
 * by buildField. The class is a lazily created singleton reached through getInstance.
 */
package app.ui;

import java.io.InputStream;
import java.util.Iterator;

public class CardTemplateLoader
    implements CrcCardPropertyKeys
{

    /**
     * Private so that callers go through getInstance.
     */
    private CardTemplateLoader()
    {
    }

    public ElementList31 loadCard(String zipPath) {
        // Stays null when the resource can't be read or parsed or has no CRCCard element;
        // exceptions are printed, not thrown to the caller.
        ElementList31 rv = null;
		InputStream is = null;
		try {
			is = ResourceLoader.getSharedInstance().getResourceStream(zipPath);
			try {
				XmlDocumentLoader builder = new XmlDocumentLoader();
			    // Only the first CRCCard child of the root is used; any further ones are ignored.
			    Iterator iterator = builder.readStream(is).getRootElement().iterateNamed("CRCCard");
			    if(iterator.hasNext())
			        rv = buildCard((XmlElementWrapper)iterator.next());
			} catch (Exception e){
				e.printStackTrace();
			}
		} catch (Exception ex){
			ex.printStackTrace();
		}
        
        return rv;
    }

    public static CardTemplateLoader getInstance()
    {
        if(instance == null)
            instance = new CardTemplateLoader();
        return instance;
    }

    private ElementList31 buildCard(XmlElementWrapper cardElement)
    {
        ElementList31 card = new CardModelImpl();
        int n;
        // One slot per child as counted by size13; the loop below fills them in ascending index
        // order.
        XmlElementWrapper elements[] = new XmlElementWrapper[n = cardElement.size13()];
        // insert the child elements ordered by their "index" value
        for(Iterator iterator = cardElement.iterateNodes(); iterator.hasNext();)
        {
            XmlElementWrapper e = (XmlElementWrapper)iterator.next();
            int index = e.getIntValue("index");
            int i = 0;
            // Insertion sort: stop at the first empty slot or the first entry with a larger index,
            // shifting the tail right by one in that case. Only a strictly larger index displaces,
            // so equal indexes keep document order. For example, indexes 2, 0, 1 give [2], then
            // [0,2], then [0,1,2].
            do
            {
                if(i >= n)
                    break;
                if(elements[i] == null)
                {
                    elements[i] = e;
                    break;
                }
                if(elements[i].getIntValue("index") > index)
                {
                    // The last slot is still empty while fewer than n elements are placed, so the
                    // shift loses nothing.
                    for(int k = n - 1; k > i; k--)
                        elements[k] = elements[k - 1];

                    elements[i] = e;
                    break;
                }
                i++;
            } while(true);
        }

        // Blocks reach the card in the sorted ascending index order.
        for(int i = 0; i < elements.length; i++)
        {
            XmlElementWrapper blockElement = elements[i];
            ModelNode6 block = buildBlock(blockElement, null);
            if(block != null)
                card.add(block);
        }

        return card;
    }

    /**
     * Builds one block under parent, which is null for top-level blocks. A RowBlock tag becomes a
     * container whose children are built again as blocks. Any other tag becomes a leaf block whose
     * children are fields.
     */
    private ModelNode6 buildBlock(XmlElementWrapper blockElement, ContainerNode5 parent)
    {
        ModelNode6 element = null;
        String name = blockElement.getStringValueOrEmpty("name");
        String displayName = blockElement.getStringValueOrEmpty("displayName");
        boolean optional = blockElement.getBooleanValue("optional");
        if(blockElement.getTagName().equals("RowBlock"))
        {
            boolean multiple = blockElement.getBooleanValue("multiple");
            element = new ContainerNode5(name, -1, optional, parent, displayName);
            element.setCustom(multiple);
            Iterator iterator = blockElement.iterateNodes();
            XmlElementWrapper fieldElement;
            // The update part adds each child after the body fetched it, so a RowBlock's children
            // are added in document order, not by index, and each may itself be a RowBlock.
            for(; iterator.hasNext(); ((ContainerNode5)element).add(buildBlock(fieldElement, (ContainerNode5)element)))
                fieldElement = (XmlElementWrapper)iterator.next();

            ((ContainerNode5)element).setOrder(blockElement.getIntValue("borderNorth"));
            ((ContainerNode5)element).setSpacing(blockElement.getIntValue("borderEast"));
            ((ContainerNode5)element).setLevel(blockElement.getIntValue("borderSouth"));
            ((ContainerNode5)element).setOffset(blockElement.getIntValue("borderWest"));
            ((ContainerNode5)element).setTextColor(blockElement.getColorValue("borderNorthColor"));
            ((ContainerNode5)element).setFillColor(blockElement.getColorValue("borderEastColor"));
            ((ContainerNode5)element).setHighlightColor(blockElement.getColorValue("borderSouthColor"));
            ((ContainerNode5)element).setBorderColor(blockElement.getColorValue("borderWestColor"));
        } else
        {
            // heightResizable defaults to true when the attribute is absent, unlike the flags read
            // through getBooleanValue.
            boolean resizable = blockElement.getBooleanAttribute("heightResizable", true);
            boolean multiple = blockElement.getBooleanValue("multiple");
            element = new ModelNode6(name, optional, resizable, parent, displayName);
            element.setCustom(multiple);
            Iterator iterator = blockElement.iterateNodes();
            int n;
            // Same index-ordered insertion as in buildCard, so fields end up ascending by index
            // with ties kept in document order.
            XmlElementWrapper elements[] = new XmlElementWrapper[n = blockElement.size13()];
            for(; iterator.hasNext();)
            {
                XmlElementWrapper fieldElement = (XmlElementWrapper)iterator.next();
                int index = fieldElement.getIntValue("index");
                int i = 0;
                do
                {
                    if(i >= n)
                        break;
                    if(elements[i] == null)
                    {
                        elements[i] = fieldElement;
                        break;
                    }
                    if(index < elements[i].getIntValue("index"))
                    {
                        for(int k = n - 1; k > i; k--)
                            elements[k] = elements[k - 1];

                        elements[i] = fieldElement;
                        break;
                    }
                    i++;
                } while(true);
            }

            for(int i = 0; i < elements.length; i++)
                element.addItem(buildField(elements[i], element));

        }
        // hide defaults to false, so a block is expanded unless the attribute asks otherwise.
        boolean hide = blockElement.getBooleanAttribute("hide", false);
        element.setExpanded(!hide);
        return element;
    }

    /**
     * Copies one field element's attributes onto a new item. Several attributes go to setters with
     * other names: editable to setBold, preferredWidth to setPadding, the border sizes to width
     * and height setters, and bold to setVisible. The pairs below are the only link between XML
     * names and item properties.
     */
    private ElementStyle2 buildField(XmlElementWrapper fieldElement, ModelNode6 parent)
    {
        String name = fieldElement.getStringValueOrEmpty("name");
        String displayName = fieldElement.getStringValueOrEmpty("displayName");
        String value = fieldElement.getStringValueOrEmpty("value");
        ElementStyle2 item = new ElementStyle2(value, parent, name, displayName);
        item.setBold(fieldElement.getBooleanValue("editable"));
        item.setItalic(fieldElement.getBooleanValue("multiLineAvailable"));
        item.setPadding(fieldElement.getIntValue("preferredWidth"));
        item.setInnerHeight(fieldElement.getIntValue("preferredHeight"));
        item.setDescription(fieldElement.getStringValueOrEmpty("alignment"));
        item.setWidth(fieldElement.getIntValue("borderNorth"));
        item.setMaxWidth(fieldElement.getIntValue("borderEast"));
        item.setBorderWidth(fieldElement.getIntValue("borderSouth"));
        item.setMinHeight(fieldElement.getIntValue("borderWest"));
        item.setShadowColor(fieldElement.getColorValue("borderNorthColor"));
        item.setHoverColor(fieldElement.getColorValue("borderEastColor"));
        item.setBackgroundColor(fieldElement.getColorValue("borderSouthColor"));
        item.setSecondaryColor(fieldElement.getColorValue("borderWestColor"));
        item.setVisible(fieldElement.getBooleanValue("bold"));
        item.setTextColor(fieldElement.getColorValue("background"));
        item.setLabel(fieldElement.getStringValueOrEmpty("validation"));
        return item;
    }

    /**
     * Set on the first getInstance call and shared by every later caller.
     */
    private static CardTemplateLoader instance;

}
