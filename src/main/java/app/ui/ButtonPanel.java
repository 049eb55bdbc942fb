/*
 * Builds a one-row button bar with Reset, OK, Cancel, Apply and Help buttons, captioned through
 * LanguageManager from the *_KEY constants and given the *_MNEMONIC keys. The constructor creates
 * the buttons, then buildLayout styles and places them and attaches a ReferenceOpenListener to
 * Help. Owners attach actions with the add...Listener methods, reach OK and Cancel through the
 * getters, and hide optional buttons with the set...Visible methods, which lay the row out again.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ButtonPanel extends JPanel {

    public static final char CANCEL_MNEMONIC = 'C';

    /**
     * Apply button.
     */
    private JButton applyButton;

    public static final char RESET_MNEMONIC = 'R';

    public static final String HELP_KEY = "Help";

    public static final String OK_KEY = "OK";
    /**
     * Pixels outside the row: above and below each button, left of Reset and right of Help.
     */
    public static final int OUTER_GAP = 5;
    public static final char OK_MNEMONIC = 'O';

    /**
     * Help button.
     */
    private JButton helpButton;

    private JButton okButton;
    /**
     * Lower-case; setMnemonic(char) turns a to z into upper-case key codes, so this binds the Y
     * key.
     */
    public static final char APPLY_MNEMONIC = 'y';
    public static final char HELP_MNEMONIC = 'H';
    /**
     * Pixels on each inner side of a button, so neighbours sit 2 + 2 = 4 pixels apart.
     */
    public static final int INNER_GAP = 2;
    public static final String RESET_KEY = "Reset";
    private JButton cancelButton;
    public static final String APPLY_KEY = "Apply";

    /**
     * Reset button.
     */
    private JButton resetButton = new JButton();

    String title;
    public static final String CANCEL_KEY = "Cancel";

    public void setTitle(String str) {
        title = str;
    }

    /**
     * Registers an ActionListener to Help button.
     */
    public void addHelpListener(ActionListener listener) {
        // Help already has the ReferenceOpenListener from buildLayout, so a listener added here
        // runs alongside it rather than replacing it.
        helpButton.addActionListener(listener);
    }

    /**
     * Registers an ActionListener to OK button.
     */
    public void addOkListener(ActionListener listener) {
        okButton.addActionListener(listener);
    }

    /**
     * Registers an ActionListener to Apply button.
     */
    public void addApplyListener(ActionListener listener) {
        applyButton.addActionListener(listener);
    }

    public ButtonPanel() {
        okButton = new JButton();
        cancelButton = new JButton();
        applyButton = new JButton();
        helpButton = new JButton();
        title = null;

        // buildLayout dereferences every button, so it must follow the assignments above;
        // resetButton already exists because field initializers run before this body.
        buildLayout();
    }

    private void buildLayout() {
        setLayout(new GridBagLayout());

        resetButton.setText(LanguageManager.getInstance().
                            translate(RESET_KEY));
        resetButton.setMnemonic(RESET_MNEMONIC);
        okButton.setText(LanguageManager.getInstance().translate(OK_KEY));
        okButton.setMnemonic(OK_MNEMONIC);
        cancelButton.setText(LanguageManager.getInstance().
                             translate(CANCEL_KEY));
        cancelButton.setMnemonic(CANCEL_MNEMONIC);
        applyButton.setText(LanguageManager.getInstance().translate(APPLY_KEY));
        applyButton.setMnemonic(APPLY_MNEMONIC);
        helpButton.setText(LanguageManager.getInstance().translate(HELP_KEY));
        helpButton.setMnemonic(HELP_MNEMONIC);
        helpButton.addActionListener(new ReferenceOpenListener(this));
        // Reset and OK share weightx 0.1, so spare width splits between their cells; Reset anchors
        // WEST and OK anchors EAST, leaving Reset at the left and OK through Help grouped at the
        // right.
        add(resetButton,
            new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.NONE,
                                   new Insets(OUTER_GAP, OUTER_GAP, OUTER_GAP,
                                              INNER_GAP), 0, 0));
        add(okButton,
            new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0, GridBagConstraints.EAST,
                                   GridBagConstraints.NONE,
                                   new Insets(OUTER_GAP, INNER_GAP, OUTER_GAP,
                                              INNER_GAP), 0, 0));
        add(cancelButton,
            new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                   GridBagConstraints.NONE,
                                   new Insets(OUTER_GAP, INNER_GAP, OUTER_GAP,
                                              INNER_GAP), 0, 0));
        add(applyButton,
            new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                   GridBagConstraints.NONE,
                                   new Insets(OUTER_GAP, INNER_GAP, OUTER_GAP,
                                              INNER_GAP), 0, 0));
        add(helpButton,
            new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                   GridBagConstraints.NONE,
                                   new Insets(OUTER_GAP, INNER_GAP, OUTER_GAP,
                                              OUTER_GAP), 0, 0));
    }

    public void addResetListener(ActionListener listener) {
        resetButton.addActionListener(listener);
    }

    public JButton getOkButton() {
        return okButton;
    }

    /**
     * GridBagLayout skips invisible components, so a hidden button's cell and insets drop out;
     * doLayout re-places the rest at once.
     */
    public void setHelpVisible(boolean b) {
        helpButton.setVisible(b);
        doLayout();
    }

    /**
     * With Reset hidden, OK's cell takes all spare width, so the other buttons stay pushed right.
     */
    public void setResetVisible(boolean b) {
        resetButton.setVisible(b);
        doLayout();
    }

    public JButton getCancelButton() {
        return cancelButton;
    }

    public void addCancelListener(ActionListener listener) {
        cancelButton.addActionListener(listener);
    }

    public void setApplyVisible(boolean b) {
        applyButton.setVisible(b);
        doLayout();
    }
}
