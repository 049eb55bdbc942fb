/*
 * Reads a connection element through the superclass, then attaches a new ConnectionEndProperties
 * owned by the resulting container: fromEndId becomes the parent element's id and the descriptor's
 * text, and toEndId becomes the root element's id and the descriptor's detail.
 */
package app.ui;

import java.util.Hashtable;

public class ConnectionFactory extends ModelElementReader2 {
	public ConnectionFactory() {
	}

	public ModelElement5 readElement(ItemList40 list,
			XmlElementWrapper element, Hashtable elements, Hashtable links) {
		ElementContainer4 container = (ElementContainer4) super.readElement(
				list, element, elements, links);
		ConnectionEndProperties descriptor = new ConnectionEndProperties(this);

		list.add(descriptor);
		descriptor.setOwner(container);

		String fromEndId = element.getStringValue("fromEndId");
		container.getParentElement().setId(fromEndId);
		descriptor.setText(fromEndId);

		String toEndId = element.getStringValue("toEndId");
		container.getRootElement().setId(toEndId);
		descriptor.setDetail(toEndId);

		return container;
	}
}
