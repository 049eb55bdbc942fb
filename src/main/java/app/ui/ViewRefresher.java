/*
 * refresh redraws the descriptor's renderer context and then updates the controller; a descriptor
 * that is not an ExecutionToSequenceDiagram makes the cast throw.
 */
package app.ui;

public class ViewRefresher extends AbstractDocumentedElement {

	public void refresh() {
		LicenseDescriptorBase descriptor = getLicenseDescriptor();
		ExecutionToSequenceDiagram diagram = (ExecutionToSequenceDiagram) descriptor
				.getDescriptor();
		DiagramRenderer renderer = descriptor.getContext();
		renderer.refreshView();
		descriptor.getSettings();
		getController().update();
	}

}
