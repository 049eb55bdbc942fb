/*
 * Builds a desktop-style main window with a four-button toolbar on top and a main split pane
 * below. The left side of the split holds a vertical split of a tree and a tab set, and the right
 * side is a desktop pane with one internal frame. The constructor creates every component first,
 * then layoutComponents configures and assembles them, and launch creates and shows a frame. The
 * tabs hold a property table backed by a one-row, two-column model, an empty view panel and an
 * editor pane.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

public class MainFrame9 extends JFrame {
    JPanel viewPanel;
    JButton button4;
    JEditorPane classEditor;
    JMenuItem menuItem3;
    JButton button3;
    JInternalFrame internalFrame;
    ImageIcon openIcon;
    JButton openButton;
    JPanel innerPanel;
    JTabbedPane tabs;
    JScrollPane treeScroll;
    JButton newButton;
    DefaultTableModel tableModel;
    JMenuItem newProjectItem;
    JDesktopPane desktop;
    String[][] tableData;
    JTable table;
    JSplitPane leftSplit;
    JMenu fileMenu;
    JMenuBar menuBar;
    JMenuItem menuItem2;
    /**
     * toolBar is the only field created at its declaration, so it exists before the constructor
     * body runs.
     */
    JPanel toolBar = new JPanel();
    JMenu toolsMenu;
    JTree tree;
    JSplitPane mainSplit;
    ImageIcon newIcon;
    JScrollPane propertyScroll;
    String[] columnNames;

    public MainFrame9() {
        newButton = new JButton();
        openButton = new JButton();
        button3 = new JButton();
        button4 = new JButton();
        treeScroll = new JScrollPane();
        mainSplit = new JSplitPane();
        leftSplit = new JSplitPane();
        tree = new JTree();
        viewPanel = new JPanel();
        tabs = new JTabbedPane();
        // A single empty row gives the property table one blank Name/Value line until the model is
        // changed.
        tableData = new String[][]{
                        {"",""}
                };
        columnNames = new String[]{
                        "Name","Value"
                };
        tableModel = new DefaultTableModel(tableData, columnNames);
        menuItem3 = new JMenuItem();
        menuItem2 = new JMenuItem();
        toolsMenu = new JMenu();
        newProjectItem = new JMenuItem();
        fileMenu = new JMenu();
        menuBar = new JMenuBar();
        innerPanel = new JPanel();
        internalFrame = new JInternalFrame();
        desktop = new JDesktopPane();
        classEditor = new JEditorPane();
        propertyScroll = new JScrollPane();
        table = new JTable();

        // Layout exceptions are printed and swallowed, so the frame is still constructed even if
        // assembly stopped partway.
        try {
            layoutComponents();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void layoutComponents() throws Exception {

        // A missing image file does not throw; ImageIcon then holds an icon with no loaded image.
        newIcon = new ImageIcon("D:/icon/vp_icons/icons/icon_new_project.gif");
        openIcon = new ImageIcon("D:/icon/vp_icons/icons/icon_open_project.gif");
        setBounds(new Rectangle(10, 10, 723, 526));
        getContentPane().setLayout(new BorderLayout());
        setJMenuBar(menuBar);
        toolBar.setBackground(new Color(204, 204, 255));
        newButton.setIcon(newIcon);
        openButton.setIcon(openIcon);
        button3.setText("jButton3");
        button4.setText("jButton4");
        treeScroll.setBounds(new Rectangle(140, 131, 182, 112));
        // Both dividers sit 150 pixels from the left or top edge of their split pane.
        mainSplit.setDividerLocation(150);
        leftSplit.setBounds(new Rectangle(18, 90, 419, 201));
        // In a vertical split the LEFT component goes on top and the RIGHT one below, so the tree
        // sits above the tabs.
        leftSplit.setOrientation(JSplitPane.VERTICAL_SPLIT);
        leftSplit.setDividerLocation(150);
        viewPanel.setBounds(new Rectangle(346, 213, 269, 134));
        tabs.setBounds(new Rectangle(13, 138, 274, 162));
        tabs.setTabPlacement(JTabbedPane.BOTTOM);
        table.setBounds(new Rectangle(366, 107, 212, 119));
        table.setModel(tableModel);
        propertyScroll.setBounds(new Rectangle(155, 87, 269, 134));
        classEditor.setText("jEditorPane1");
        classEditor.setBounds(new Rectangle(169, 227, 269, 134));
        internalFrame.setBounds(new Rectangle(49, 60, 291, 182));
        fileMenu.setText("jMenu1");
        newProjectItem.setText("New Project");
        newProjectItem.setIcon(newIcon);
        // Ctrl+Shift+N triggers New Project; the final false makes the stroke fire on key press
        // rather than release.
        newProjectItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK | ActionEvent.SHIFT_MASK, false));
        newProjectItem.setMnemonic(KeyEvent.VK_N);
        toolsMenu.setText("jMenu2");
        menuItem2.setText("jMenuItem2");
        menuItem3.setText("jMenuItem3");
        // In the content pane's BorderLayout the toolbar takes the north edge and the main split
        // fills the center.
        getContentPane().add(toolBar, BorderLayout.NORTH);
        getContentPane().add(mainSplit, BorderLayout.CENTER);
        toolBar.add(newButton, null);
        toolBar.add(openButton, null);
        toolBar.add(button3, null);
        toolBar.add(button4, null);
        // Adding the tree to the viewport makes it the scrolled view of treeScroll.
        treeScroll.getViewport().add(tree, null);
        mainSplit.add(leftSplit,  JSplitPane.LEFT);
        mainSplit.add(desktop,  JSplitPane.RIGHT);
        leftSplit.add(treeScroll, JSplitPane.LEFT);
        leftSplit.add(tabs,  JSplitPane.RIGHT);
        // The second argument of add becomes the tab title, giving the Property, View and class
        // editor tabs in that order.
        tabs.add(propertyScroll, "Property");
        tabs.add(viewPanel, "View");
        tabs.add(classEditor, "Class Broser");
        propertyScroll.getViewport().add(table, null);
        desktop.add(internalFrame, null);
        internalFrame.getContentPane().add(innerPanel, null);
        menuBar.add(fileMenu);
        menuBar.add(toolsMenu);
        fileMenu.add(menuItem2);
        fileMenu.add(newProjectItem);
        toolsMenu.add(menuItem3);
    }

    /**
     * show() makes the new frame visible, and args are not read.
     */
    public static void launch(String[] args) {

        (new MainFrame9()).show();
    }

}
