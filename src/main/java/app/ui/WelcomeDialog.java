/*
 * First-run prompt asking whether to open the learning centre, built as a pane that showWelcome
 * places inside an EditorDialog. The pane shows an icon beside four lines of text above Yes and No
 * buttons, with Yes as the default button and No as the cancel button. Each button gets a listener
 * constructed with this pane. dismissWithOk and dismissWithCancel set the spacing to 0 or 2 before
 * calling isSelectedState. showWelcome builds a dialog only when the application persist options
 * report enabled.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WelcomeDialog extends DelegatingPanel2 {
    private JButton yesButton;
    private static final String INFORMATION_ICON_KEY = "OptionPane.informationIcon";
    private static final String WELCOME_TEXT = " Welcome, our new user.";
    private static final String START_QUESTION_TEXT = " Would you like to start the Learning Center now?";
    private static final String LEARNING_CENTER_TEXT = " We provide Learning Center for you to know more about ";
    private JPanel buttonPanel = new JPanel();
    private JButton noButton;

    /**
     * Lays out the pane; the buttons must already exist, which the constructor makes sure of by
     * creating them first.
     */
    private void initComponents() {
        Container mainPanel = new JPanel(new BorderLayout());
        Container contentPanel = new WelcomeContentPanel(this);
        contentPanel.setLayout(new GridBagLayout());
        Container messagePanel = new JPanel(new GridBagLayout());
        JLabel iconLabel = new JLabel(Icons.WELCOME_ICON);
        // The icon spans four rows (gridheight 4), so it sits beside all four text lines.
        messagePanel.add(iconLabel
                , new GridBagConstraints(0, 0, 1, 4, 0.0D, 0.1D, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(10, 10, 10, 10), 0, 0));
        // Text lines go in column 1, anchored WEST and filled HORIZONTAL. The larger top
        // inset on the first line and bottom inset on the last pad the block as a whole.
        messagePanel.add(new JLabel(" Welcome, our new user.")
                , new GridBagConstraints(1, 0, 1, 1, 0.1D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 2, 2, 2), 0, 0));
        messagePanel.add(new JLabel(" We provide Learning Center for you to know more about ")
                , new GridBagConstraints(1, 1, 1, 1, 0.1D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
        messagePanel.add(new JLabel(" Sample Modeler Community Edition")
                , new GridBagConstraints(1, 2, 1, 1, 0.1D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
        messagePanel.add(new JLabel(" Would you like to start the Learning Center now?")
                , new GridBagConstraints(1, 3, 1, 1, 0.1D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 10, 2), 0, 0));
        mainPanel.add(messagePanel, "South");
        this.yesButton.setText("Yes");
        this.yesButton.addActionListener(new ActionCallback(this));
        this.noButton.setText("No");
        this.noButton.addActionListener(new CommandActionListener5(this));
        this.buttonPanel.add(this.yesButton);
        this.buttonPanel.add(this.noButton);
        setDefaultButton(this.yesButton);
        setCancelButton(this.noButton);
        setLayout(new BorderLayout());
        add(mainPanel, "Center");
        add(this.buttonPanel, "South");
        // The title text goes through LanguageManager translation before it is shown.
        setTitle(LanguageManager.getInstance().translate("First time of starting up VP-UML"));
        setChecked(true);
    }

    /**
     * Packs after the superclass attach step so the size reflects the finished layout.
     */
    public void onAttached() {
        super.onAttached();
        pack();
    }

    /**
     * The buttons are created before initComponents, which sets their text and listeners.
     */
    public WelcomeDialog() {
        this.yesButton = new JButton();
        this.noButton = new JButton();
        initComponents();
    }

    /**
     * Returns 2 when the welcome option is off or the container is neither a JFrame nor a JDialog.
     * Otherwise it returns the dialog's showAndGetResult result.
     */
    public static int showWelcome(Container container) {
        OptionsManager optionsManager = OptionsManager.getInstance();
        ApplicationPersistOptions persistOptions = optionsManager.getApplicationPersistOptions();
        // Only a JFrame or a JDialog can own the dialog here; any other container gets the same
        // result as a disabled option.
        if (persistOptions.isEnabled()) {
            Object dialog = null;
            if ((container instanceof JFrame)) {
                dialog = new EditorDialog((JFrame) container, 4);
            } else if ((container instanceof JDialog)) {
                dialog = new EditorDialog((JDialog) container, 4);
            } else {
                return 2;
            }
            ((EditorDialog) dialog).setPane(new WelcomeDialog());
            ((EditorDialog) dialog).pack();
            ((EditorDialog) dialog).setResizable(false);
            if (dialog != null) {
                return ((EditorDialog) dialog).showAndGetResult();
            }
        }
        return 2;
    }

    /**
     * Spacing 2 is the same value that showWelcome returns when no dialog is shown.
     */
    final void dismissWithCancel() {
        setSpacing(2);
        isSelectedState();
    }

    final void dismissWithOk() {
        setSpacing(0);
        isSelectedState();
    }
}
