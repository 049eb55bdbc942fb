/*
 * Builds a panel with a translated instruction above a scrollable project model tree, and passes
 * the constructor's elements to the tree's selectNode through a SelectionFilter. The constructor
 * creates the text area and the tree before buildLayout runs, because the layout configures and
 * adds both fields. getSelectedNodes reads the tree's objects back as ModelElement5 values.
 * createDialogPanel builds a ReverseClassSelectorDialog from the same arguments rather than this
 * panel.
 */
package app.ui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class ClassSelectionPanel2 extends JPanel
{
    private ProjectModelTree diagramTree;
    private JTextArea infoArea;
    private static final String infoText = "Following classes are newly reversed. Please select the classes for placing in new class diagram.";

    private void buildLayout()
    {
        setLayout(new GridBagLayout());
        // A transparent, disabled, read-only text area acts as a wrapping label that the user
        // cannot focus or edit.
        infoArea.setOpaque(false);
        infoArea.setText(LanguageManager.getInstance().translate("Following classes are newly reversed. Please select the classes for placing in new class diagram."));
        infoArea.setEnabled(false);
        infoArea.setEditable(false);
        infoArea.setLineWrap(true);
        infoArea.setWrapStyleWord(true);
        // Disabled text would otherwise be drawn in the look and feel's greyed colour, so black
        // keeps the message readable.
        infoArea.setDisabledTextColor(Color.black);
        setBorder(new EmptyBorder(10, 10, 10, 10));
        // Only the tree row has vertical weight, so extra
        // height goes to the tree.
        add(infoArea, new GridBagConstraints(0, 0, 1, 1, 0.10000000000000001D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
        add(new JScrollPane(diagramTree), new GridBagConstraints(0, 1, 1, 1, 0.10000000000000001D, 0.10000000000000001D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    public ClassSelectionPanel2(Project2 project, ModelElement5[] amodelelement5)
    {
        infoArea = new JTextArea();
        diagramTree = new ProjectModelTree();
        diagramTree.setDataSource(project);
        diagramTree.selectNode(new SelectionFilter(amodelelement5));
        diagramTree.updateUI();
        buildLayout();
    }

    public static ReverseClassSelectorDialog createDialogPanel(Project2 project, ModelElement5[] amodelelement5)
    {
        return new ReverseClassSelectorDialog(project, amodelelement5);
    }

    /**
     * Copies each object from the tree's getObjects into a new ModelElement5 array of the same
     * length. An empty result gives an empty array, and an object of any other type throws
     * ClassCastException.
     */
    public ModelElement5[] getSelectedNodes()
    {
        Object aobj[] = diagramTree.getObjects();
        ModelElement5 amodelelement5[] = new ModelElement5[aobj.length];
        for(int i = 0; i < amodelelement5.length; i++)
            amodelelement5[i] = (ModelElement5)aobj[i];

        return amodelelement5;
    }

}
