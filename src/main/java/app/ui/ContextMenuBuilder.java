package app.ui;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ContextMenuBuilder {
    private JMenuItem reverseCodeItem;

    private UmlDiagramPanel owner;

    private JMenuItem generateCodeItem;

    private JMenuItem syntaxCheckItem;

    private static LanguageManager translator = LanguageManager.getInstance();

    public ContextMenuBuilder() {

    }

    /**
     * Called by the item listeners. owner must already be set by addMenuItems.
     */
    final void onGenerateCode(
                              ActionEvent ae) {
        owner.generateCode();
    }

    final void onReverseCode(
                             ActionEvent ae) {
        owner.reverseEngineer();
    }

    final void onSyntaxCheck(
                             ActionEvent ae) {
        owner.previewGeneratedCode();
    }

    /**
     * Each call creates three new items and appends them to popup, so a second call on one popup
     * repeats them. owner is replaced, so the handlers act on the latest UmlDiagramPanel.
     */
    public void addMenuItems(JPopupMenu popup, UmlDiagramPanel actions) {
        this.owner = actions;

        generateCodeItem = new JMenuItem(
            translator.translate("Generate code"), AppIcons.generateCodeIcon);
        generateCodeItem
            .addActionListener(new GenerateCodeListener(this));
        popup.add(generateCodeItem);
        reverseCodeItem = new JMenuItem(
            translator.translate("Reverse code"), AppIcons.reverseCodeIcon);
        reverseCodeItem.addActionListener(new EventForwarder(this));
        popup.add(reverseCodeItem);
        syntaxCheckItem = new JMenuItem(
            translator.translate("Code generation syntax check"), AppIcons.syntaxCheckIcon);
        syntaxCheckItem.addActionListener(new CommandActionListener11(this));
        popup.add(syntaxCheckItem);
    }

    /**
     * Collects the model elements of selected UmlDiagramPanels. It skips other selections and views
     * without an element. The result is an empty array, never null, when nothing qualifies.
     */
    private ModelElement5[] collectItems() {
        Vector selected = new Vector();
        Vector r = owner.getDiagram()
            .getToolController().getSelection();

        if ((r != null) && !r.isEmpty()) {
            Iterator i = r.iterator();
            while (i.hasNext()) {
                Object o = i.next();
                if (o instanceof UmlDiagramPanel) {
                    UmlDiagramPanel s = (UmlDiagramPanel) o;
                    if (s.getSelectedElement() != null) {
                        selected.add(s.getSelectedElement());
                    }
                }
            }
        }

        ModelElement5[] elems = new ModelElement5[selected
            .size()];
        return (ModelElement5[]) selected.toArray(elems);
    }
}
