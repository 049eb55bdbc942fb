package app.ui;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ContextMenuBuilder {
    private JMenuItem reverseCodeItem;

    private ClassView owner;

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
        owner.reverseCode();
    }

    final void onSyntaxCheck(
                             ActionEvent ae) {
        owner.checkSyntax();
    }

    /**
     * Each call creates three new items and appends them to popup, so a second call on one popup
     * repeats them. owner is replaced, so the handlers act on the latest ClassView.
     */
    public void addMenuItems(JPopupMenu popup, ClassView actions) {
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
     * Collects the model elements of selected ClassViews. It skips other selections and views
     * without an element. The result is an empty array, never null, when nothing qualifies.
     */
    private ModelElement5[] collectItems() {
        Vector selected = new Vector();
        Vector r = owner.getEditor()
            .getSelectionModel().getSelectedItems();

        if ((r != null) && !r.isEmpty()) {
            Iterator i = r.iterator();
            while (i.hasNext()) {
                Object o = i.next();
                if (o instanceof ClassView) {
                    ElementHolder s = (ClassView) o;
                    if (s.getElement() != null) {
                        selected.add(s.getElement());
                    }
                }
            }
        }

        ModelElement5[] elems = new ModelElement5[selected
            .size()];
        return (ModelElement5[]) selected.toArray(elems);
    }
}
