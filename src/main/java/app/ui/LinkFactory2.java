/*
 * Reads a link through the inherited reader and, when the XML names a from or to element, appends
 * a NamedTarget holding the from id as its name and the to id as its description. The later
 * process pass looks those ids up in xrefs and hands the results to the link through canAccept and
 * accepts.
 */
package app.ui;

import java.util.Hashtable;

/**
 * This factory reads links and resolves the elements they connect.
 * 
 * The "fromElementId" and "toElementId" references are resolved once all elements have been read.
 */
public class LinkFactory2 extends ModelElementReader2 {
	public ModelElement5 readElement(ItemList40 list, XmlElementWrapper xmlElement, Hashtable ht, Hashtable preTransforms) {
		ModelElementSource element = (ModelElementSource) super.readElement(list, xmlElement, ht, preTransforms);
		String sourceName = xmlElement.getStringValue("fromElementId");
		String targetName = xmlElement.getStringValue("toElementId");
		if (sourceName != null || targetName != null) {
			NamedTarget namedTarget = new NamedTarget(this);
			list.add(namedTarget);
			namedTarget.setTarget(element);
			namedTarget.setName(sourceName);
			namedTarget.setDescription(targetName);
		}
		return element;
	}

	public void process(Hashtable xrefs, ContextHolder element) {
		super.process(xrefs, element);
		if (element instanceof NamedTarget) {
			NamedTarget namedTarget = (NamedTarget) element;
			ModelElementSource source = namedTarget.getTarget();
			String name = namedTarget.getName();
			// The null checks matter because Hashtable.get throws NullPointerException on a null
			// key; an id absent from xrefs yields null, which is passed on as is.
			if (name != null) {
				source.canAccept((RelationshipModel) xrefs.get(name));
			}
			name = namedTarget.getDescription();
			if (name != null) {
				source.accepts((RelationshipModel) xrefs.get(name));
			}
		}
	}
}
