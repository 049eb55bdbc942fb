/*
 * Saves use-case diagram elements through the base class and adds their showExtensionPoint flag.
 */
package app.ui;

import java.util.Vector;

/**
 * Factory of use-case diagram UI model
 *
 */
public class UseCaseUIModelFactory extends ShapeModelBase {



	/**
	 * Any failure is logged and whatever node exists is returned: null if the base save failed, or
	 * the node without the flag if the item is not a UseCaseModel.
	 */
	public XmlElementWrapper saveElement(XmlElementWrapper parent, DiagramElement5 item, Vector images) {
		XmlElementWrapper elementNode = null;
		try {
			elementNode = super.saveElement(parent, item, images);
			UseCaseModel element = (UseCaseModel) item;
			elementNode.setBooleanAttribute("showExtensionPoint", element.isShowExtensionPoint());
		} catch (Throwable thr) {
			Log.logThrowableError(thr);
		}
		return elementNode;
	}

	public String getDiagramElementType() {
		return "UseCaseUIModel";
	}
}
