/*
 * Writes a LabeledValue's graphics details as a child element "G" of the given node, storing its
 * class name, graphics name, label, index and priority under fixed attribute names, and returns
 * the owner unchanged.
 */
package app.ui;

public class GraphicsAttributeWriter implements ClassMerger
{
	public ZoomState merge(ZoomState owner, ZoomState persister, XmlElementWrapper node)
	{
		LabeledValue info = (LabeledValue) owner;
		XmlElementWrapper g2dElement = node.addChild("G");
		g2dElement.setAttribute2("cmd", info.getClass().getName());
		g2dElement.setAttribute2("g2dName", info.getGraphicsName());
		g2dElement.setAttribute2("f-name", info.getLabel());
		g2dElement.setIntAttribute("f-size", info.getIndex());
		g2dElement.setIntAttribute("f-style", info.getPriority());
		return owner;
	}

}
