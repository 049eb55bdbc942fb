/*
 * Loads an XMI document depth-first: each element's tag name selects a meta-element from
 * UmlMetaClassFactory, which is registered in ModelRegistry3 and then parses its own element; tags
 * with no meta-element are descended into. loadModel clears the registry first, so each load
 * starts empty.
 */
package app.ui;

import java.util.Iterator;

public class XmiModelFactory
{
    public static XmiDiagramElementLoader createFromXmi(XmlElementWrapper element)
    {
        String id = element.getName();
        XmiDiagramElementLoader loadedElement = null;
        Iterator iter = null;
        try
        {
            loadedElement = UmlMetaClassFactory.getInstance().createMetaElement(id);
            // Elements that carry xmi.idref are neither registered nor parsed, and because
            // loadedElement is non-null their children are not visited either.
            if(loadedElement != null && !element.hasAttribute2("xmi.idref"))
            {
                // Registration happens before parsing, so an element whose parse throws stays
                // registered and its children are skipped.
                ModelRegistry3.getInstance().insert(loadedElement, id);
                loadedElement.parseElement(element);
                return loadedElement;
            }
        }
        catch(Exception e)
        {
            Log.logLine("XMIModelFactory createXMIModelInfo : " + id + " : " + e);
        }
        if(loadedElement == null)
        {
            // The results of the recursive calls are discarded; only the registry keeps the nested
            // elements.
            iter = element.iterateNodes();
            while(iter.hasNext())
            {
                createFromXmi((XmlElementWrapper) iter.next());
            }
        }

        return null;
    }
    public static void loadModel( DomDocument document, DataTypeRepository dataTypeRepository, DiagramManager diagramManager)
    {
       if(document != null)
       {
           ModelRegistry3.getInstance().clear();
           XmiModelFactory.createFromXmi(document.getRootElement());
       }            
    }
}
