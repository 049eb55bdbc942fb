/*
 * Builds Swing menus, a tool bar and a JIDE document pane for the main window from fixed labels
 * and shared icon constants. Each builder creates fresh components on every call, so nothing is
 * shared between calls or held in fields. Apart from the Exit item, which gets an ExitAction2
 * listener, and the class diagram drop-down, which gets two actions, items and buttons are created
 * without listeners or selected state. Only createViewMenu is public; the File and Edit menus,
 * tool bar and document pane come from private builders.
 */
package app.ui;

import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.DocumentPane;
import com.jidesoft.swing.JideSplitPane;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class MenuBarFactory2 {

    public MenuBarFactory2() {
    }

    /**
     * Returns a new View menu: three zoom items, then separator-delimited groups of check-box
     * items for view mode, grid behaviour and pane visibility. The check boxes start unselected
     * and are bound to no state here.
     */
    public JMenu createViewMenu() {
        JMenu viewMenu = new JMenu("View");
        viewMenu.add(new JMenuItem("Zoom In",
            Icons.zoomInIcon));
        viewMenu.add(new JMenuItem("Zoom Out",
            Icons.zoomOutIcon));
        viewMenu.add(new JMenuItem("Zoom 100%",
            Icons.zoom100Icon));

        viewMenu.addSeparator();

        // Resource Centric and Show Extra Resources form one group, the grid options the next, and
        // the five pane toggles the last.
        viewMenu.add(new JCheckBoxMenuItem("Resource Centric"));
        viewMenu.add(new JCheckBoxMenuItem("Show Extra Resources"));

        viewMenu.addSeparator();

        viewMenu.add(new JCheckBoxMenuItem("Show Grid"));
        viewMenu.add(new JCheckBoxMenuItem("Align to Grid"));

        viewMenu.addSeparator();
        viewMenu.add(new JCheckBoxMenuItem("ToolBar",
            Icons.toolbarIcon));
        viewMenu.add(new JCheckBoxMenuItem("Project Explorer",
            Icons.projectExplorerIcon));
        viewMenu.add(new JCheckBoxMenuItem("Properties Pane",
            Icons.propertiesPaneIcon));
        viewMenu.add(new JCheckBoxMenuItem("Diagram Pane",
            Icons.diagramPaneIcon));
        viewMenu.add(new JCheckBoxMenuItem("Message Pane",
            Icons.messagePaneIcon));

        return viewMenu;
    }

    /**
     * Edit menu with undo and redo, clipboard items with Copy as a nested submenu of three copy
     * targets, selection items, an Alignment submenu and Find, in that order between separators.
     */
    private JMenu createEditMenu() {
        JMenu editMenu = new JMenu("Edit");
        JMenuItem undoMenuItem = new JMenuItem("Undo",
            Icons5.undoIcon);
        editMenu.add(undoMenuItem);

        JMenuItem redoMenuItem = new JMenuItem("Redo",
                Icons5.redoIcon);
        editMenu.add(redoMenuItem);

        editMenu.addSeparator();
        editMenu.add(new JMenuItem("Cut",
            Icons5.cutIcon));


        // The Copy submenu itself shows the placeholder icon while each of its three items carries
        // its own icon.
        JMenu subMenu = new JMenu("Copy");
        subMenu.setIcon(Icons5.placeholderIcon);
        subMenu.add(new JMenuItem(
            "Copy within VP-UML",
            Icons5.copyWithinIcon
            ));
        subMenu.add(new JMenuItem(
            "Copy to System Clipboard",
            Icons5.copyToClipboardIcon));
        subMenu.add(new JMenuItem(
            "Copy as Image",
            Icons5.copyAsImageIcon));
        editMenu.add(subMenu);

        editMenu.add(new JMenuItem("Paste",
            Icons5.pasteIcon));
        editMenu.add(new JMenuItem("Delete",
            Icons5.deleteIcon));

        editMenu.addSeparator();
        editMenu.add(new JMenuItem("Select All",
            Icons5.placeholderIcon));
        editMenu.add(new JMenuItem("Select All Similar",
            Icons5.placeholderIcon));

        editMenu.addSeparator();
        // Alignment entries are grouped by separators into top, bottom and left, then right, then
        // horizontal and vertical, then the two size-matching items.
        JMenu alignmentMenu = new JMenu("Alignment");
        alignmentMenu.add(new JMenuItem("Top",
            Icons.alignTopIcon));
        alignmentMenu.add(new JMenuItem("Bottom",
            Icons.alignBottomIcon));
        alignmentMenu.add(new JMenuItem("Left",
            Icons.alignLeftIcon));

        alignmentMenu.addSeparator();
        alignmentMenu.add(new JMenuItem("Right",
            Icons.alignRightIcon));
        alignmentMenu.addSeparator();

        alignmentMenu.add(new JMenuItem("Horizontal",
            Icons.alignHorizontalIcon));
        alignmentMenu.add(new JMenuItem("Vertical",
            Icons.alignVerticalIcon));

        alignmentMenu.addSeparator();
        alignmentMenu.add(new JMenuItem("Same Width",
            Icons.sameWidthIcon));
        alignmentMenu.add(new JMenuItem("Save Height",
            Icons.saveHeightIcon));

        editMenu.add(alignmentMenu);
        editMenu.addSeparator();
        editMenu.add(new JMenuItem("Find",
            Icons5.findIcon));

        return editMenu;
    }

    /**
     * Tool bar fixed in place (not floatable) with groups of icon buttons split by separators:
     * file operations, clipboard and undo, zoom with a percentage combo box, diagram creation,
     * then pane toggles.
     */
    private JToolBar createToolBar() {
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);

        toolBar.add(new ToolbarButton2(
                Icons5.newProjectIcon));
        toolBar.add(new ToolbarButton2(
                Icons5.openToolIcon));
        toolBar.add(new ToolbarButton2(
                Icons5.saveProjectIcon));
        toolBar.add(new ToolbarButton2(
                Icons5.saveProjectAsIcon));
        toolBar.add(new ToolbarButton2(
                Icons5.printIcon));

        toolBar.addSeparator();

        // Clipboard and undo buttons reuse the same icons as the matching Edit menu items.
        toolBar.add(new ToolbarButton2(
                Icons5.copyWithinIcon));
        toolBar.add(new ToolbarButton2(
                Icons5.pasteIcon));
        toolBar.add(new ToolbarButton2(
                Icons5.undoIcon));
        toolBar.add(new ToolbarButton2(
                Icons5.redoIcon));

        toolBar.addSeparator();
        toolBar.add(new ToolbarButton2(
                Icons.zoomInIcon));
        toolBar.add(new ToolbarButton2(
                Icons.zoomOutIcon));
        toolBar.add(new ToolbarButton2(
                Icons.zoom100Icon));

        // Zoom choices run from 10% to 200% in steps of 10, twenty entries added in ascending
        // order.
        SelectionComboBox viewComboBox = new SelectionComboBox();
        viewComboBox.addElement2(
                new String("10%"));
        viewComboBox.addElement2(
                new String("20%"));
        viewComboBox.addElement2(
                new String("30%"));
        viewComboBox.addElement2(
                new String("40%"));
        viewComboBox.addElement2(
                new String("50%"));
        viewComboBox.addElement2(
                new String("60%"));
        viewComboBox.addElement2(
                new String("70%"));
        viewComboBox.addElement2(
                new String("80%"));
        viewComboBox.addElement2(
                new String("90%"));
        viewComboBox.addElement2(
                new String("100%"));
        viewComboBox.addElement2(
                new String("110%"));
        viewComboBox.addElement2(
                new String("120%"));
        viewComboBox.addElement2(
                new String("130%"));
        viewComboBox.addElement2(
                new String("140%"));
        viewComboBox.addElement2(
                new String("150%"));
        viewComboBox.addElement2(
                new String("160%"));
        viewComboBox.addElement2(
                new String("170%"));
        viewComboBox.addElement2(
                new String("180%"));
        viewComboBox.addElement2(
                new String("190%"));
        viewComboBox.addElement2(
                new String("200%"));

        // Runs after all entries are added, so "100%" is already among the items when it is chosen
        // as the initial zoom shown.
        viewComboBox.setSelectedItem("100%");
        toolBar.add(viewComboBox);
        toolBar.addSeparator();

        toolBar.add(new ToolbarButton2(
                UseCaseIcons.useCase));


        // The class diagram button is a drop-down carrying two actions, one for a normal and one
        // for a real-time class diagram, instead of a single icon button.
        ToolbarActionButton classDiagramDropDown =
            new ToolbarActionButton();
        // The array length must match the number of actions assigned below, here two.
        Action actions[] = new Action[2];
        actions[0] = new CreateClassDiagramAction();
        actions[1] = new CreateRealTimeClassDiagramAction();
        classDiagramDropDown.setActions(actions);
        toolBar.add(classDiagramDropDown);

        toolBar.add(new ToolbarButton2(
                SequenceIcons.sequence));
        toolBar.add(new ToolbarButton2(
                CollaborationIcons.collaboration));
        toolBar.add(new ToolbarButton2(
                StateIcons.state));
        toolBar.add(new ToolbarButton2(
                ActivityIcons.activity));
        toolBar.add(new ToolbarButton2(
                ComponentIcons.component));
        toolBar.add(new ToolbarButton2(
                DeploymentIcons.deployment));
        toolBar.add(new ToolbarButton2(
                Icons.diagramIcon));

        toolBar.addSeparator();

        // Pane visibility uses toggle buttons rather than plain buttons, mirroring the pane
        // check-box items of the View menu.
        toolBar.add(new ToolbarToggleButton(
                Icons.projectExplorerIcon));
        toolBar.add(new ToolbarToggleButton(
                Icons.propertiesPaneIcon));
        toolBar.add(new ToolbarToggleButton(
                Icons.diagramPaneToggleIcon));
        toolBar.add(new ToolbarToggleButton(
                Icons.messagePaneIcon));

        return toolBar;
    }

    /**
     * Document pane with continuous layout, opened with two documents titled "Readme" and
     * "License", each wrapping an empty panel. The continuous-layout call goes through a cast to
     * JideSplitPane, so the pane object must be of that type at run time or a ClassCastException
     * follows.
     */
    private DocumentPane createDocumentPane() {
        DocumentPane documentPane = new DocumentPane();
        ((JideSplitPane)documentPane).setContinuousLayout(true);

        documentPane.openDocument(new DocumentComponent(
                new JPanel(),
                "Readme"));
        documentPane.openDocument(new DocumentComponent(
                new JPanel(),
                "License"));
        return documentPane;
    }

    /**
     * File menu grouped by separators into new, open, save, close, export, properties, print and
     * exit sections.
     */
    private JMenu createFileMenu() {
        JMenu fileMenu = new JMenu("File");

        fileMenu.add(new JMenuItem(
                "New Project",
                Icons5.newProjectIcon));
        fileMenu.add(new JMenuItem(
                "New Diagram",
                Icons5.placeholderIcon));
        fileMenu.addSeparator();

        fileMenu.add(new JMenuItem(
            "Open Project...",
            Icons5.openProjectIcon));
        fileMenu.add(new JMenuItem(
            "Reopen",
            Icons5.placeholderIcon));
        fileMenu.addSeparator();

        fileMenu.add(new JMenuItem(
                "Save Project",
                Icons5.saveProjectIcon));
        fileMenu.add(new JMenuItem(
                "Save Project as...",
                Icons5.saveProjectAsIcon));

        fileMenu.addSeparator();
        fileMenu.add(new JMenuItem(
            "Close Diagram",
            Icons5.placeholderIcon));
        fileMenu.add(new JMenuItem(
            "Close All Diagrams",
            Icons5.placeholderIcon));
        fileMenu.add(new JMenuItem(
            "Close Project",
            Icons5.closeProjectIcon));

        fileMenu.addSeparator();

        fileMenu.add(new JMenuItem(
            "Export Active Diagram as Image",
            Icons5.placeholderIcon));
        fileMenu.add(new JMenuItem(
            "Export Diagram as Image",
            Icons5.placeholderIcon));

        fileMenu.addSeparator();

        fileMenu.add(new JMenuItem(
            "Project Properties",
            Icons.projectPropertiesIcon));

        fileMenu.addSeparator();

        fileMenu.add(new JMenuItem(
            "Print Diagram",
            Icons5.placeholderIcon));
        fileMenu.add(new JMenuItem(
            "Print...",
            Icons5.printIcon));

        fileMenu.addSeparator();

        // Exit is the only File item given a listener; ExitAction2 handles its click.
        JMenuItem exitMenuItem = new JMenuItem("Exit",
            Icons5.placeholderIcon);
        exitMenuItem.addActionListener(new ExitAction2());
        fileMenu.add(exitMenuItem);

        return fileMenu;
    }
}
