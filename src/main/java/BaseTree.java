/*
 * A JTree that registers three adapters at construction, which pass mouse, key and selection
 * events back to protected hooks on this tree, so a subclass reacts by overriding a method instead
 * of adding its own listeners.
 */
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreeModel;

/**
 * Tree whose mouse, key and selection events reach hooks that do nothing here; subclasses such as
 * TypeAheadTree override the ones they need.
 */
public class BaseTree extends JTree {

    public BaseTree() {
        installListeners();
    }

    public BaseTree(TreeModel model) {
        super(model);
        installListeners();
    }

    /**
     * Both constructors call this, so each tree gets exactly one of each adapter; the no-argument
     * form keeps JTree's default sample model.
     */
    private void installListeners() {
        addMouseListener(new ButtonMouseAdapter(this));
        addKeyListener(new KeyPressHandler2(this));
        addTreeSelectionListener(new TreeSelectionForwarder(this));
    }

    protected void onClick(MouseEvent e) {
    }

    protected void onPress(MouseEvent e) {
    }

    protected void onRelease(MouseEvent e) {
    }

    protected void handleKeyPress(KeyEvent e) {
    }

    protected void onSelectionChanged(TreeSelectionEvent e) {
    }
}
