package app.ui;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * A menu for selecting a perspective.
 *
 */
public class PerspectiveMenu extends JMenu
        implements Observer {
    
    private ActionListener itemListener = new SelectionForwarder2(this);
    MenuHost perspectives;
    Component owner;
    private ElementRegistry2 model;

    /**
     * Creates a new PerspectiveMenu object.
     *
     * @param model        the model whose elements fill the menu.
     * @param perspectives the perspective host.
     * @param owner        the owning component.
     */
    public PerspectiveMenu(ElementRegistry2 model, MenuHost perspectives, Component owner) {
        setText("Open Perspective");
        this.model = model;
        this.perspectives = perspectives;
        this.owner = owner;
        // Registers before the first build, so later changes to the model always reach update().
        this.model.addObserver(this);
        rebuild();
    }

    private void rebuild() {
        // Clears all items first, so repeated rebuilds never duplicate entries.
        removeAll();

        for (Enumeration enumeration = model.elements(); enumeration.hasMoreElements();) {
            // Every model element must be an ImageEntry, or the cast fails.
            DiagramMenuItem item = new DiagramMenuItem((ImageEntry) enumeration.nextElement());
            item.addActionListener(itemListener);
            add(item);
        }

        // The separator and the "Other..." item are always added, even when the model is empty.
        addSeparator();

        JMenuItem item = new JMenuItem();
        item.setText("Other...");
        item.addActionListener(new DialogActionListener3(this));
        add(item);
    }

    /**
     * Rebuilds the menu in response to an update from the model.
     *
     * @param obs    the model
     * @param unused ignored
     */
    public void update(Observable obs, Object unused) {
        rebuild();
    }
}
