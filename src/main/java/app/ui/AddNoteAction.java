/*
 * Adds a NOTE link to the item's sequence diagram detail and records it on the item's style node.
 * refresh reads the target, settings and item from NodeContainer, creates and colors the note,
 * runs a StatusUpdater on it, then finds or creates a CollabToSequenceTransform keyed by the
 * settings id. Finally it registers the transform, refreshes the detail, attaches the note and
 * fires the link event.
 */
package app.ui;

import java.awt.Color;

public class AddNoteAction extends NodeContainer {

	public void refresh() {
		LicenseDescriptorBase nodeProvider = getTarget();
		ModelNode4 node = (ActivityScenarioConverter)nodeProvider.getDescriptor();
		CollaborationDiagramSettings context = getSettings();
		AbstractUseCaseItem item = getItem();
		Project2 project = nodeProvider.getContext().getOwner();
		SequenceDiagramUIModel detail = getItem().getDetail();
		// The link is created and added to the detail in one call; the cast requires the NOTE kind
		// to yield a NoteAnnotation.
		NoteAnnotation noteAnnotation = (NoteAnnotation)detail.createAndAddLink("NOTE");
		noteAnnotation.setModelElementValue(project.getCurrentView().getElementByName("NOTE"));
		noteAnnotation.setForeground(noteBorderColor);
		noteAnnotation.setBackground(currentNoteColor);
		// alternate the fill color between consecutive notes
		currentNoteColor = (currentNoteColor.equals(noteColor)) ? alternateNoteColor : noteColor;
		StatusUpdater statusUpdater = new StatusUpdater();
		statusUpdater.setContext(context);
		statusUpdater.setTarget(detail);
		statusUpdater.setOwner(noteAnnotation);
		statusUpdater.update();
		ModelNode4 parentNode = item.getStyle();
		// Reuses the child already stored under the settings id, so repeated refreshes update one
		// transform instead of adding another.
		CollabToSequenceTransform ellipseTransform = (CollabToSequenceTransform)parentNode.findChild(context.getId());
		if (null == ellipseTransform) {
			ellipseTransform = new CollabToSequenceTransform();
			parentNode.addChild(ellipseTransform);
		}
		ellipseTransform.setName(context.getId());
		ellipseTransform.setLabel(detail.getId());
		ellipseTransform.setDocumentation(noteAnnotation.getName());
		node.setLabel(detail.getId());
		addTransform(ellipseTransform);
		refreshDetail(detail);
		attachNote(noteAnnotation);
		detail.fireLinkEvent(noteAnnotation);
	}

	/**
	 * Static, so the alternation is shared by every instance: the first note gets noteColor, the
	 * next alternateNoteColor, then noteColor again, and so on.
	 */
	private static Color currentNoteColor;

	private static Color noteColor = new Color(255, 192, 128);

	private static Color alternateNoteColor = new Color(255, 224, 192);

	private static Color noteBorderColor = new Color(128, 128, 128);

	static {
		currentNoteColor = noteColor;
	}
}
