/*
 * For the ownedElement tag, creates a loader for each child XML node through XmiModelFactory and
 * keeps the non-null ones in a list. Any other tag goes to the inherited parser, and
 * linkDiagramToParent does nothing.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class OwnedElementsHandler extends XmiDiagramElementLoader{
	public void linkDiagramToParent(){}
	protected void parseProperty(XmlElementWrapper xmlNode){
		if("Foundation.Core.Namespace.ownedElement".equals(xmlNode.getTagName())){
			Iterator nodeLI = xmlNode.iterateNodes();
			do{
				if(!nodeLI.hasNext())
					break;
				XmlElementWrapper xmi = (XmlElementWrapper)nodeLI.next();
				XmiDiagramElementLoader handler = XmiModelFactory.createFromXmi(xmi);
				if(handler != null)
					elements.add(handler);
			} while(true);
		} else{
			super.parseProperty(xmlNode);
		}
	}
	private Vector elements;
	public OwnedElementsHandler(){
		elements = new Vector();
	}
}
