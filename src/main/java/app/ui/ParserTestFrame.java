/*
 * Stand-alone test window: the user types a statement, picks one of four element types and presses
 * Parse. onParse gets the meta element for the selected type from the repository, runs a check on
 * the statement, and shows a formatted or display name in a read-only result field. The layout
 * uses absolute positions.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class ParserTestFrame extends JFrame
{

    public ParserTestFrame()
    {
        super("Test - UML Parser");
        // The vector is filled before the combo box is built from it, so all four types appear as
        // choices.
        items.add("Attribute");
        items.add("Operation");
        items.add("Action");
        items.add("InternalTransition");
        statementLabel = new JLabel();
        modelLabel = new JLabel();
        statementField = new JTextField();
        typeCombo = new JComboBox(items);
        parseButton = new JButton();
        resultField = new JTextField();
        resultLabel = new JLabel();
        try
        {
            // A layout failure is only printed; the frame is still created.
            jbInit();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static void main(String args[])
    {
        try
        {
            // If the system look and feel cannot be set, the default one stays.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch(Exception exception) { }
        (new ParserTestFrame()).setVisible(true);
    }

    void onParse(ActionEvent ae)
    {
        String statement = null;
        // Shown when the statement is null or only whitespace.
        String result = "Please type statement";
        statement = statementField.getText();
        if(statement != null && statement.trim().length() > 0)
        {
            String selection = (String)typeCombo.getSelectedItem();
            ModelElement5 metaElement = ModelRepository3.getInstance().getElementByType(selection);
            // "Attribute" and "Operation" check the name and show formatType with true; the other
            // two types check whether the name is used and show the display name.
            if(selection.equals("Attribute") || selection.equals("Operation"))
            {
                ModelFacade.isValidName(statement, metaElement);
                result = ModelFacade.formatType(metaElement, true);
            } else
            {
                ModelFacade.isNameUsed(statement, metaElement);
                result = ModelFacade.getDisplayName(metaElement);
            }
        }
        resultField.setText(result);
    }

    private void jbInit()
        throws Exception
    {
        // Closing this window ends the program.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setBounds(new Rectangle(9, 10, 410, 150));
        // With a null layout each component is placed only by its setBounds rectangle.
        getContentPane().setLayout(null);
        statementLabel.setText("Statement:");
        statementLabel.setPreferredSize(new Dimension(41, 20));
        statementLabel.setMaximumSize(new Dimension(41, 22));
        statementLabel.setMinimumSize(new Dimension(41, 22));
        statementLabel.setBounds(new Rectangle(28, 22, 64, 16));
        modelLabel.setText("Model:");
        modelLabel.setPreferredSize(new Dimension(41, 20));
        modelLabel.setBounds(new Rectangle(28, 53, 41, 16));
        statementField.setPreferredSize(new Dimension(65, 20));
        statementField.setBounds(new Rectangle(105, 19, 270, 27));
        typeCombo.setPreferredSize(new Dimension(27, 20));
        typeCombo.setBounds(new Rectangle(105, 48, 205, 28));
        parseButton.setText("Parse");
        parseButton.setBounds(new Rectangle(312, 49, 62, 27));
        parseButton.setMargin(new Insets(2, 2, 2, 2));
        resultLabel.setText("Result:");
        resultLabel.setBounds(new Rectangle(28, 82, 55, 16));
        resultField.setBounds(new Rectangle(106, 77, 268, 27));
        // The result field is read-only, so only onParse changes its text.
        resultField.setEditable(false);
        getContentPane().add(statementLabel, null);
        getContentPane().add(statementField, null);
        getContentPane().add(typeCombo, null);
        getContentPane().add(parseButton, null);
        getContentPane().add(resultLabel, null);
        getContentPane().add(resultField, null);
        getContentPane().add(modelLabel, null);
        parseButton.addActionListener(new DelegatingActionListener31(this));
    }

    JLabel resultLabel;
    JLabel modelLabel;
    JComboBox typeCombo;
    JTextField statementField;
    JLabel statementLabel;
    JTextField resultField;
    private final Vector items = new Vector();
    JButton parseButton;

}
