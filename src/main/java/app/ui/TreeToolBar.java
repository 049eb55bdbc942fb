/*
 * A toolbar for an ExpandableTree with refresh, collapse and expand buttons, a diagram view button
 * and two sort toggles. Buttons are built in the constructor. The diagram button appears only for
 * a ModelTree5, and the sort toggles only when the tree model is an ObservableTreeModel, which the
 * toolbar then observes. The toggles share a ButtonGroup, and update keeps their selection
 * matching the model's kind, 0 for name and 1 for type. Button classes depend on the look-and-feel
 * option.
 */
package app.ui;

import java.awt.Dimension;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class TreeToolBar extends JToolBar implements Icons3 , Observer {
    protected JButton refreshButton;
    protected JButton collapseButton;
    protected JButton expandButton;
    protected JButton diagramButton;
    /**
     * Both sort toggles stay null unless the tree model is an ObservableTreeModel.
     */
    protected JToggleButton sortByNameButton;
    protected JToggleButton sortByTypeButton;
    /**
     * Groups the two sort toggles so selecting one clears the other.
     */
    protected ButtonGroup buttonGroup = new ButtonGroup();
    ExpandableTree tree;

    /**
     * A null selection expands the root instead; otherwise each selected path is expanded fully.
     */
    public void expandSelection() {
        TreePath[] paths = this.tree.getSelectionPaths();
        if ( paths==null ) {
            this.tree.expandRoot();
        }
        else {
            for ( int i = 0; i<paths.length; i++ ) {
                this.tree.expandAll(paths[i]);
            }
        }
    }

    /**
     * Refresh only collapses a ModelTree5; for any other tree it does nothing.
     */
    public void refreshTree() {
        if ( this.tree instanceof ModelTree5 ) {
            ((ModelTree5)this.tree).collapseAll();
        }
    }

    /**
     * Stores sortType as the model's kind (0 by name, 1 by type, as the toggles use it). updateUI
     * runs for any model, even one that is not an ObservableTreeModel.
     */
    public void setSortType(int sortType) {
        TreeModel model = this.tree.getModel();
        if ( model instanceof ObservableTreeModel ) {
            ((ObservableTreeModel)model).setKind(sortType);
        }
        this.tree.updateUI();
    }


    /**
     * Under version 2 options with the VsnetWindowsLookAndFeel a ToolbarToggleButton is used.
     * Every other case uses a BevelIconButton pinned to its preferred size, so the toolbar layout
     * cannot stretch or shrink it.
     */
    public JToggleButton createToggleButton(ImageIcon icon) {
        JToggleButton bevelButton;

        if ( OptionsManager.getInstance().isVersion2() ) {
            if ( (OptionsManager.getInstance().getGeneralOptions()
                  .getLookAndFeel()).equals(
                    "com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel") ) {
                bevelButton = new ToolbarToggleButton(icon);
            }
            else {
                bevelButton = new BevelIconButton(icon);
                bevelButton.setMaximumSize(bevelButton.getPreferredSize());
                bevelButton.setMinimumSize(bevelButton.getPreferredSize());
            }
        }
        else {
            bevelButton = new BevelIconButton(icon);
            bevelButton.setMaximumSize(bevelButton.getPreferredSize());
            bevelButton.setMinimumSize(bevelButton.getPreferredSize());
        }
        return bevelButton;
    }

    private void initButtons() {
        // Not floatable, so the toolbar cannot be dragged out of its container.
        setFloatable(false);

        this.refreshButton = createButton(Icons3.REFRESH_ICON);
        this.refreshButton.setToolTipText(LanguageManager.getInstance()
                                          .translate("Refresh (F5)"));
        this.refreshButton.addActionListener(new ReloadUiActionListener(this));
        this.add(this.refreshButton);

        this.collapseButton = createButton(Icons3.COLLAPSE_ICON);
        this.collapseButton.setToolTipText(LanguageManager.getInstance()
                                           .translate("Collapse"));
        this.collapseButton.addActionListener(new RefreshActionListener29(this));
        this.add(this.collapseButton);

        this.expandButton = createButton(Icons3.EXPAND_ICON);
        this.expandButton.setToolTipText(LanguageManager.getInstance()
                                         .translate("Expand"));
        this.expandButton.addActionListener(new RunActionListener18(this));
        this.add(this.expandButton);

        if ( this.tree instanceof ModelTree5 ) {
            this.diagramButton = createButton(Icons3.DIAGRAM_VIEW_ICON);
            this.diagramButton.setToolTipText(LanguageManager.getInstance()
                                              .translate("Show Diagram View"));
            this.diagramButton.addActionListener(new RefreshActionListener37(this));
            this.add(this.diagramButton);
        }

        TreeModel model = this.tree.getModel();
        if ( model instanceof ObservableTreeModel ) {
            ((ObservableTreeModel)model).addObserver(this);

            this.sortByNameButton = createToggleButton(Icons3.SORT_NAME_ICON);
            // Kind 0 selects Sort by Name and 1 Sort by Type; any other value leaves both
            // unselected.
            this.sortByNameButton.setSelected(((ObservableTreeModel)model).getKind()==
                                              0);
            this.sortByNameButton.setToolTipText(LanguageManager.getInstance()
                    .translate("Sort by Name"));
            this.sortByNameButton.addActionListener(new ZeroValueListener(this));
            // Only the name toggle gets a fixed 22 by 22 preferred size; the type toggle keeps the
            // size its class gives it.
            this.sortByNameButton.setPreferredSize(new Dimension(22, 22));
            this.add(this.sortByNameButton);
            this.buttonGroup.add(this.sortByNameButton);

            this.sortByTypeButton = createToggleButton(Icons3.SORT_TYPE_ICON);
            this.sortByTypeButton.setSelected(((ObservableTreeModel)model).getKind()==
                                              1);
            this.sortByTypeButton.setToolTipText(LanguageManager.getInstance()
                    .translate("Sort by Type"));
            this.sortByTypeButton.addActionListener(new IndexSetListener(this));
            this.add(this.sortByTypeButton);
            this.buttonGroup.add(this.sortByTypeButton);
        }

    }

    /**
     * Makes the same look-and-feel choice as createToggleButton, giving a ToolbarButton2 or a
     * size-pinned BevelButton.
     */
    public JButton createButton(ImageIcon icon) {
        JButton bevelButton;

        if ( OptionsManager.getInstance().isVersion2() ) {
            if ( (OptionsManager.getInstance().getGeneralOptions()
                  .getLookAndFeel()).equals(
                    "com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel") ) {
                bevelButton = new ToolbarButton2(icon);
            }
            else {
                bevelButton = new BevelButton(icon);
                bevelButton.setMaximumSize(bevelButton.getPreferredSize());
                bevelButton.setMinimumSize(bevelButton.getPreferredSize());
            }
        }
        else {
            bevelButton = new BevelButton(icon);
            bevelButton.setMaximumSize(bevelButton.getPreferredSize());
            bevelButton.setMinimumSize(bevelButton.getPreferredSize());
        }
        return bevelButton;
    }

    /**
     * Works like expandSelection: a null selection collapses the root, otherwise each selected
     * path is collapsed fully.
     */
    public void collapseSelection() {
        TreePath[] paths = this.tree.getSelectionPaths();
        if ( paths==null ) {
            this.tree.collapseRoot();
        }
        else {
            for ( int i = 0; i<paths.length; i++ ) {
                this.tree.collapseAll(paths[i]);
            }
        }
    }

    /**
     * This method is called whenever the observed object is changed. An
     * application calls an <tt>Observable</tt> object's
     * <code>notifyObservers</code> method to have all the object's
     * observers notified of the change.
     *
     * @param o   the observable object.
     * @param arg an argument passed to the <code>notifyObservers</code>
     *            method.
     */
    public void update(Observable o, Object arg) {
        // Reads the kind from the tree's current model rather than from o, and expects that model
        // to be an ObservableTreeModel with the toggles already built.
        ObservableTreeModel model = (ObservableTreeModel)this.tree.getModel();
        int i = model.getKind();
        sortByNameButton.setSelected(
                0==i);
        sortByTypeButton.setSelected(
                1==i);
    }

    public TreeToolBar(ExpandableTree tree) {
        // The tree must be set before initButtons, which reads it to decide which buttons to
        // build.
        this.tree = tree;
        initButtons();
    }
}
