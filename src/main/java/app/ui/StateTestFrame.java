package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

/**
 * Test frame that stacks splitter regions. Each added splitter takes the previous outermost
 * splitter as its top component.
 */
public class StateTestFrame extends JFrame {
    /**
     * The outermost splitter. Older splitters are reached through getTopComponent.
     */
    SplitterPanel currentNode;

    /**
     * Starts at 2 because the first splitter holds two regions.
     */
    private int regionCount;

    /**
     * Find region for given index.
     * @param index of target region
     * @return SplitterPanel for given index, or root pane
     */
    private SplitterPanel findRegion(int index) {
        // Walks from the outermost splitter inward. The outermost has index regionCount - 1, and
        // each step in lowers the index by one. With regionCount 2, both index 1 and index 0
        // return the single splitter, index 0 through its null top.
        SplitterPanel result = null;
        SplitterPanel current = currentNode;
        int regionIndex = regionCount - 1;
        // Iterate down the nested splitters.
        while (result == null && current != null) {
            if (regionIndex == index) {
                result = current;
            } else {
                Component top = current.getTopComponent();
                // Check for root region.
                if (top == null && index == 0) {
                    result = current;
                } else {
                    // A null top makes current null, so the loop ends and null is returned.
                    current = (SplitterPanel) top;
                    regionIndex--;
                }
            }
        }
        return result;
    }

    private JPanel container;

    private MouseListener mouseListener = new PopupTriggerListener3(this);

    private ActionListener menuListener = new ButtonActionListener4(this);

    public static void main(String[] args) {
        new StateTestFrame();
    }

    /**
     * Create a new instance of this frame.
     */
    public StateTestFrame() {
        super("State Test");
        setSize(400, 400);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // A null layout lets setBounds place the container absolutely.
        getContentPane().setLayout(null);
        // Create the single embedded panel that represents all the regions.
        container = new JPanel();
        container.addMouseListener(mouseListener);
        container.setBorder(BorderFactory.createLineBorder(Color.black));
        container.setLayout(new BorderLayout());
        container.setBounds(40, 40, 200, 140);
        getContentPane().add(container);
        currentNode = new SplitterPanel();
        regionCount = 2;
        // Add the single splitter, with an empty top component.
        container.add(BorderLayout.CENTER, currentNode);
        setVisible(true);
    }

    /**
     * Remove the indexed Region.
     * @param index region index
     */
    final void removeRegion(int index) {
        SplitterPanel region = findRegion(index);
        if (region != null) {
            if (region == currentNode) {
                // we need to remove the current node, move up.
                container.remove(currentNode);
                currentNode = (SplitterPanel) region.getTopComponent();
                container.add(currentNode);
                container.repaint();
            } else {
                // get the parent
                SplitterPanel parent = (SplitterPanel) region.getParent()
                                                             .getParent()
                                                             .getParent();
                // Check the position of the splitter relative to the child.
                Component newChild = null;
                Component top = region.getTopComponent();
                Component bottom = region.getBottomComponent();
                // If top is child, we keep bottom, and vice-versa. 
                if (index == 0) {
                    newChild = bottom;
                } else {
                    newChild = top;
                }
                parent.setTopComponent(newChild);
                parent.repaint();
            }
            // The count drops only when a region was found.
            regionCount--;
        }
    }

    /**
     * Add new splitter region below current.
     */
    final void addRegion() {
        // This will be my child.
        SplitterPanel newRegion = new SplitterPanel();
        // Pop your current down to the top.
        newRegion.setTopComponent(currentNode);
        JComponent child = null;
        // The child type cycles with regionCount: 0 gives a tree, 1 a label, 2 a list. For
        // example, a count of 2 adds a list.
        if (regionCount % 3 == 0) {
            child = new JTree();
        } else if (regionCount % 3 == 1) {
            child = new JLabel("Hello");
        } else if (regionCount % 3 == 2) {
            child = new JList(new String[] { "Hello", "World" });
        }
        JScrollPane pane = new JScrollPane(child);
        pane.setBorder(null);
        newRegion.setBottomComponent(pane);
        container.add(BorderLayout.CENTER, newRegion);
        currentNode = newRegion;
        // Account for 60px of the new pane in the whole splitter
        container.setSize(container.getWidth(), container.getHeight() + 60);
        // invokeLater runs after the current event, so the height update comes after this method's
        // revalidate request.
        SwingUtilities.invokeLater(new HeightUpdater(this, newRegion));
        container.revalidate();
        regionCount++;
    }

    /**
     * Pop-up menu to add and remove regions.
     * @param e MouseEvent
     */
    final void showPopupMenu(MouseEvent e) {
        JPopupMenu menu = new JPopupMenu();
        JMenuItem addItem = new JMenuItem("Add Region");
        addItem.addActionListener(menuListener);
        menu.add(addItem);
        JMenu removeMenu = new JMenu("Remove Regions");
        menu.add(removeMenu);
        // Removal is disabled while only the first two regions exist. Menu labels are 1-based
        // while the indexes are 0-based.
        if (regionCount <= 2) {
            removeMenu.setEnabled(false);
        } else {
            for (int i = 0; i < regionCount; i++) {
                final int index = i;
                JMenuItem item = new JMenuItem("Region: " + (i + 1));
                removeMenu.add(item);
                item.addActionListener(new IndexActionListener2(this, index));
            }
        }
        menu.show(e.getComponent(), e.getX(), e.getY());
    }
}
