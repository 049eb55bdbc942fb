/*
 * Builds a scrollable list with a heading per diagram type and a check box per diagram. Two lists
 * parallel to the check boxes record each diagram's id, so a selection can be reported as ids.
 * Every call to showDiagrams rebuilds the list from scratch.
 */
package app.ui;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Lists the project's diagrams by type, each with a check box, so the report can be limited to the
 * checked ones. The selected names are the diagram ids.
 */
public class DiagramPrintPanel2 extends JPanel {
    private final Box listBox = Box.createVerticalBox();
    /**
     * Index i here matches index i in diagramIds; both lists are filled together and cleared
     * together.
     */
    private final List checkBoxes = new ArrayList();
    private final List diagramIds = new ArrayList();

    public DiagramPrintPanel2() {
        super(new BorderLayout());
        add(new JScrollPane(listBox), BorderLayout.CENTER);
    }

    /**
     * Rebuilds the list from the project's diagram types. An empty included list checks every
     * diagram; otherwise a diagram is checked when its id is in the list.
     */
    public void showDiagrams(Project2 project, String[] included) {
        // All three structures are emptied first, so a rebuild never keeps entries from an earlier
        // project.
        listBox.removeAll();
        checkBoxes.clear();
        diagramIds.clear();
        Iterator types = project.getCurrentDocument().iterateDiagramTypes();
        while (types.hasNext()) {
            DiagramContainer2 container = (DiagramContainer2) types.next();
            AbstractDiagram[] diagrams = container.getDiagrams();
            // A type with no diagrams gets no heading at all.
            if (diagrams == null || diagrams.length == 0)
                continue;
            listBox.add(new JLabel(LanguageManager.getInstance().translate(DiagramRegistry2.getInstance().getTitle(container.getName()))));
            for (int i = 0; i < diagrams.length; i++) {
                // included must not be null; an empty array is the only way to check everything.
                JCheckBox check = new JCheckBox(diagrams[i].getName(), included.length == 0 || contains(included, diagrams[i].getId()));
                listBox.add(check);
                checkBoxes.add(check);
                diagramIds.add(diagrams[i].getId());
            }
        }
        // Needed after removeAll and add, so the box lays out and paints its new children.
        listBox.revalidate();
        listBox.repaint();
    }

    private static boolean contains(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name))
                return true;
        }
        return false;
    }

    /**
     * The ids of the checked diagrams, in list order.
     */
    public String[] getSelectedNames() {
        List selected = new ArrayList();
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (((JCheckBox) checkBoxes.get(i)).isSelected())
                selected.add(diagramIds.get(i));
        }
        // Returns an empty array when nothing is checked or before the list was first shown.
        return (String[]) selected.toArray(new String[selected.size()]);
    }
}
