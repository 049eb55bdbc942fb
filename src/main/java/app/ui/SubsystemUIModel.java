/*
 * Saves a subsystem shape. The base saveElement writes the common element first. Then the
 * subsystem's width, operation area height, caption and element visibility flags, fit setting and
 * visibility style are added to it as attributes.
 */
package app.ui;

import java.util.Vector;

/**
 * SubsystemUIModel: saves more subsystem settings
 * type identifier = SubsystemUIModel
 */
public class SubsystemUIModel extends ShapeModelBase {

	public String getDiagramElementType() {
		return ("SubsystemUIModel");
	}

	public XmlElementWrapper saveElement(XmlElementWrapper containerElement, DiagramElement5 element, Vector resources) {
		XmlElementWrapper parentElement = null;

		// Any Throwable is logged and swallowed, including a failed cast or a null from the base
		// save. The caller then gets whatever the base returned, which may be null or only partly
		// filled.
		try {
			parentElement = super.saveElement(containerElement, element, resources);

			// element must be a SubsystemPresentation; any other type ends in the catch after the
			// base part was already written.
			final SubsystemPresentation presentation = (SubsystemPresentation)element;

			parentElement.setIntAttribute("specWidth", presentation.getSpecificationElemWidth());
			parentElement.setIntAttribute("operSpecHeight", presentation.getOperationAreaHeight());

			parentElement.setBooleanAttribute("specificationCaptionVisible", presentation.getSpecificationCaptionVisible());

			parentElement.setBooleanAttribute("realizationCaptionVisible", presentation.getRealizationCaptionVisible());

			parentElement.setBooleanAttribute("specificationElementsVisible", presentation.getSpecificationElements());

			parentElement.setBooleanAttribute("realizationElementsVisible", presentation.getRealizationElementsVisible());

			parentElement.setBooleanAttribute("fitToOperations", presentation.getFitToOperations());
			parentElement.setIntAttribute("visibilityStyle", presentation.getVisibilityStyle());

		}
		catch (Throwable t) {
			Log.logThrowableError(t);
		}

		return (parentElement);
	}
}
