/*
 * Turns a petal note and its NoteView into a diagram NOTE element. renderItem must run before
 * render and renderObject, since it creates the NOTE model element that both read. renderObject
 * maps the view onto a new NOTE shape, copies the multiline label text into the note only when the
 * view has a label, and then applies the view's style.
 */
package app.ui;

import cb.petal.ItemLabel;
import cb.petal.NoteView;
import cb.petal.PetalObject;

public class NoteController extends DiagramElement6 {
	/**
	 * Note model element corresponding to this diagram element.
	 */
	RelationshipModel note;

	public ModelElement5 createNode() {
		return note;
	}

	public void render(ViewRegistry ctx, DelegatingList2 queue) {
		applyNodeToViews(note);
		setLabelVisible(true);
	}

	public void renderItem(
		DataTypeRepository mdl,
		DiagramManager dm,
		ViewRegistry ctx,
		PetalObject petalObject,
		DelegatingList2 queue) {
		note = (RelationshipModel) mdl.createAndAdd("NOTE", true);
		setBordered(true);
	}

	public void layout(ViewRegistry ctx, DelegatingList2 queue) {
		setShadowed(true);
	}

	public void renderObject(
		DataTypeRepository mdl,
		DiagramManager dm,
		ViewRegistry ctx,
		PetalObject petalObject,
		DelegatingList2 queue) {
		NoteView nv = (NoteView) petalObject;
		ShapeElement element =
			(ShapeElement) ModelRepository3.getInstance().createElement(
				"NOTE");
		mapView(nv, element);

		ItemLabel label = nv.getLabel();
		if (label != null) {
			String lbl = DiagramElement6.getMultilineProperty(label, "label");
			note.setLabel(lbl);
		}
		applyStyle(nv, nv.getLabel(), note, element, mdl, dm);
		setExpanded(true);
	}
}
