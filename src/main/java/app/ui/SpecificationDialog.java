package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;

/**
 * Modal dialog with a "General" tab for an element's name and documentation, plus OK and Cancel
 * buttons.
 */
public class SpecificationDialog extends JDialog
{
    /** The Element whose specification this window shows */
    private ModelInfo element;

    /** The container that holds the tabbed panels */
    protected JTabbedPane tabbedPane = new JTabbedPane();

    /** The buttons */
    protected JButton okButton, cancelButton;

    /** The button panel */
    protected JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,2,2));

    /**The panel used in the General panel*/
    protected JPanel centerPanel;

    /** A pane for displaying the element's documentation. */
    protected JTextPane documentationPane;

    /** Used to present the name of this element */
    protected LabeledTextField3 nameField;

    public SpecificationDialog(JFrame owner, ModelInfo element)
    {
        // The title reads the owner's name, so element and element.getOwner() must be non-null
        // when the dialog is built.
        super(owner, element.getOwner().getName() + "'s specification", true);
        okButton = new JButton("OK");
        cancelButton = new JButton("Cancel");
        centerPanel = new JPanel();
        nameField = new LabeledTextField3("Name: ");
        // Must be set before buildGeneralPanel runs, because that method reads the current name
        // through getElement().
        this.element = element;

        // set up the buttons
        okButton.setMnemonic('O');
        cancelButton.setMnemonic('C');
        setSize(400, 400);
        getContentPane().setLayout(new BorderLayout(2,2));

        getContentPane().add(BorderLayout.CENTER, tabbedPane);
        getContentPane().add(BorderLayout.SOUTH, buttonPanel);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        okButton.addActionListener(new NavigateBackListener(this));
        cancelButton.addActionListener(new DelegatingActionListener(this));

        okButton.setDefaultCapable(true);
        // Runs after centerPanel, nameField and element exist, because it lays out and fills
        // centerPanel from them.
        buildGeneralPanel();

        Container pnl = new DiagramOwnerComponent(this);
        pnl.setLayout(new BorderLayout());
        addKeyListener(new EscapeKeyListener2(this));
        pnl.add(BorderLayout.CENTER, centerPanel);
        tabbedPane.addTab("General", pnl);
    }

    /**
     * Transfers the edited name into the associated element
     * and hides the dialog.
     */
    protected void applyChanges()
    {
        // The name is stored before the change is fired, so listeners see the new value.
        getElement().getOwner().setName(nameField.getValueField().getText());
        getElement().getOwner().recordAndNotify();
        setVisible(false);
    }

    /**
     * Shows the dialog centered on the screen, or hides it.
     */
    public void showCentered(boolean show)
	{
		if (show) 
		{
			Dimension ss = Toolkit.getDefaultToolkit().getScreenSize();
			// Centers by the current size, so setSize must run first; a dialog larger than the
			// screen gets a negative offset.
			setLocation((ss.width - getWidth()) / 2,
						(ss.height - getHeight()) / 2);
		}
		setVisible(show);
	}

     /**
     * Hides the window.
     */
    protected void hideDialog()
    {
        setVisible(false);
    }

    /**
     * Returns the Element shown by this dialog.
     */
    public ModelInfo getElement()
    {
        return element;
    }

    /**
     * Build the General swing panel.
     */
    protected void buildGeneralPanel()
    {
        // create the "General" panel
        BoxLayout boxLayout = new BoxLayout(centerPanel, BoxLayout.Y_AXIS);
        centerPanel.setLayout(boxLayout);
 
        //Set the current name of the element in the textfield
        String currentName = getElement().getOwner().getName();
        nameField.getValueField().setText(currentName);
        // Fixed preferred size keeps the name row from stretching vertically in the Y_AXIS box.
        nameField.setPreferredSize(new Dimension(50,22));
        centerPanel.add(nameField);
 
        // display the element's documentation
        LabeledTextArea docPanel = new LabeledTextArea("Documentation: ");         centerPanel.add(docPanel);
        documentationPane = docPanel.getTextPane();
        // Lays out the panel once its children are added.
        centerPanel.doLayout();
    }
}
