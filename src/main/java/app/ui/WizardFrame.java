package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Hosts a PreferencesWizard in a 600 by 450 frame with Back, Next, Finish and Help buttons along
 * the bottom right. The constructor creates the buttons, initComponents sets them up and lays them
 * out, and addListeners then attaches one listener to each button, passing this frame. The wizard,
 * back and next buttons and refreshable are package-visible, so those listeners can use them. The
 * window's close control does nothing.
 */
public class WizardFrame extends JFrame
{
    private static final Dimension FRAME_SIZE = new Dimension(600, 450);

    PreferencesWizard wizard = new PreferencesWizard();
    private JPanel buttonPanel;
    JButton backButton;
    JButton nextButton;
    private JButton finishButton;

    Refreshable refreshable;
    public static final String HELP_PATH = "Chapter3\\Dockable_Look_and_Feel_.htm";
    private JButton helpButton;

    /**
     * Shows the preferences wizard centred on the screen.
     */
    public void show()
    {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Example: on a 1280 by 1024 screen the 600 by 450 frame goes to (340, 287); this depends
        // on the size having been set in initComponents.
        setLocation(screenSize.width / 2 - getWidth() / 2, screenSize.height / 2 - getHeight() / 2);
        super.show();
    }

    public WizardFrame(Refreshable refreshable)
    {
        super("Acme Modeler");

        // The buttons and panel are created before initComponents because that method sets them up
        // and adds them; the wizard already exists from its field initializer.
        backButton = new JButton();
        nextButton = new JButton();
        finishButton = new JButton();
        helpButton = new JButton();
        buttonPanel = new JPanel();

        this.refreshable = refreshable;
        initComponents();
        addListeners();
    }

    /**
	 * Sets the translated button texts, mnemonics and the frame layout.
	 */
    private void initComponents()
    {
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		
		backButton.setText(LanguageManager.getInstance().translate("Back"));
		backButton.setMnemonic('B');
        // Back and Next start enabled according to the wizard's current position, while Finish and
        // Help keep the default enabled state.
        backButton.setEnabled(wizard.hasPrevious());

        nextButton.setText(LanguageManager.getInstance().translate("Next"));
		nextButton.setMnemonic('N');
        nextButton.setEnabled(wizard.hasNext());

         finishButton.setText(LanguageManager.getInstance().translate("Finish"));
         finishButton.setMnemonic('F');
		
		helpButton.setText(LanguageManager.getInstance().translate("Help"));
		helpButton.setMnemonic('H');

        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(backButton);
        buttonPanel.add(nextButton);
        buttonPanel.add(finishButton);
        buttonPanel.add(helpButton);

        getContentPane().add(wizard, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        // The size is set last, and show reads it to centre the frame.
        setSize(FRAME_SIZE);
    }

    /**
	 * Assigns listeners to all buttons.
	 */
    private void addListeners()
    {
        // Each listener gets this frame, so it can reach the wizard and the buttons when it runs.
        backButton.addActionListener(new ToggleEnableListener(this));
        nextButton.addActionListener(new EnableStateListener(this));

        finishButton.addActionListener(new OkDialogListener(this));

        helpButton.addActionListener(new HelpLinkListener2(this));
    }
}
