/*
 * A standalone frame with a single text area, started from main, that fills a DataTypeRepository
 * with twelve sample "Class" elements, each carrying a documentation property. A key handler and a
 * popup listener are built with a reference to this frame. When selection holds a CompletionPopup,
 * refresh copies the chosen element's documentation into the text area, closes the open menu path
 * and clears selection. reset closes menus, returns focus to the text area and drops selection
 * without copying anything.
 */
package app.ui;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.MenuSelectionManager;
import javax.swing.event.PopupMenuListener;

public class ModelEditorFrame extends JFrame implements Refreshable8 {
	JTextArea textArea = new JTextArea();

	/**
	 * Null means no completion popup is pending, and refresh then does nothing.
	 */
	CompletionPopup selection = null;

	private PopupMenuListener popupListener;

	/**
	 * Starts empty over a new Project2; registerModels fills it during construction.
	 */
	DataTypeRepository registry = new DataTypeRepository(new Project2());

	// -----------------------------------
	// test methods
	// -----------------------------------

	public static void main(String[] args) {
		// show() is the older Window method with the same effect as setVisible(true).
		ModelEditorFrame instance = new ModelEditorFrame();
		// Places the frame at (30, 30) with a size of 500x500.
		instance.setBounds(30, 30, 500, 500);
		instance.show();
	}

	// -----------------------------------
	// init methods
	// -----------------------------------

	private void layoutComponents() {
		this.getContentPane().add(this.textArea);
		this.textArea.addKeyListener(new InlineEditorKeyHandler(this));
	}

	// -------------------
	// constructors
	// -------------------

	public ModelEditorFrame() {
		super();
		this.popupListener = new PopupMenuCleaner(this);
		this.registerModels();
		this.layoutComponents();
	}

	// -----------------------------------
	// TextPane methods
	// -----------------------------------

	public void refresh() {
		// Only acts while a popup selection is pending.
		if (this.selection != null) {
			ModelElement5 selectedElement = this.selection
					.getSelectedElement();
			// With no chosen element the text is left unchanged, but the menu is still closed and
			// selection still cleared.
			if (selectedElement != null) {
				this.textArea.setText(selectedElement.getDocumentation());
			}
			// The default MenuSelectionManager is shared by the whole application, so any open
			// menu closes, not just this frame's.
			MenuSelectionManager.defaultManager().clearSelectedPath();
			this.selection = null;
		}
	}

	private void registerModels() {
		// Each element is obtained from the ModelRepository3 singleton by the type name "Class".
		// It then gets a name and a documentation text of the form "This is <name>" before being
		// added to registry.
		ModelRepository3 factory = ModelRepository3.getInstance();

		ModelElement5 model1 = factory.getElementByType("Class");
		model1.setName("ModelUpdateTableModel");
		model1.setProperty("documentation", "This is ModelUpdateTableModel");
		this.registry.addElement(model1);

		ModelElement5 model2 = factory.getElementByType("Class");
		model2.setName("AlignShapesDialog");
		model2.setProperty("documentation", "This is AlignShapesDialog");
		this.registry.addElement(model2);

		ModelElement5 model3 = factory.getElementByType("Class");
		model3.setName("ControlButtonPanel");
		model3.setProperty("documentation", "This is ControlButtonPanel");
		this.registry.addElement(model3);

		ModelElement5 model4 = factory.getElementByType("Class");
		model4.setName("EditionLicenseConstants");
		model4.setProperty("documentation", "This is EditionLicenseConstants");
		this.registry.addElement(model4);

		ModelElement5 model5 = factory.getElementByType("Class");
		model5.setName("ExportDiagram");
		model5.setProperty("documentation", "This is ExportDiagram");
		this.registry.addElement(model5);

		ModelElement5 model6 = factory.getElementByType("Class");
		model6.setName("GeneralUIConstant");
		model6.setProperty("documentation", "This is GeneralUIConstant");
		this.registry.addElement(model6);

		ModelElement5 model7 = factory.getElementByType("Class");
		model7.setName("LayoutConfigure");
		model7.setProperty("documentation", "This is LayoutConfigure");
		this.registry.addElement(model7);

		ModelElement5 model8 = factory.getElementByType("Class");
		model8.setName("LayoutConfigureDialog");
		model8.setProperty("documentation", "This is LayoutConfigureDialog");
		this.registry.addElement(model8);

		ModelElement5 model9 = factory.getElementByType("Class");
		model9.setName("SaveProjectFileChooser");
		model9.setProperty("documentation", "This is SaveProjectFileChooser");
		this.registry.addElement(model9);

		ModelElement5 model10 = factory.getElementByType("Class");
		model10.setName("SupportHelpPane");
		model10.setProperty("documentation", "This is SupportHelpPane");
		this.registry.addElement(model10);

		ModelElement5 model11 = factory.getElementByType("Class");
		model11.setName("XMIOptionPane");
		model11.setProperty("documentation", "This is XMIOptionPane");
		this.registry.addElement(model11);

		ModelElement5 model12 = factory.getElementByType("Class");
		model12.setName("CodeReverseModelPopupMenu");
		model12.setProperty("documentation", "This is CodeReverseModelPopupMenu");
		this.registry.addElement(model12);
	}

	/**
	 * Unlike refresh, this leaves the text untouched and moves keyboard focus back to the text
	 * area.
	 */
	public void reset() {
		MenuSelectionManager.defaultManager().clearSelectedPath();
		this.textArea.requestFocus();
		this.selection = null;
	}
}
