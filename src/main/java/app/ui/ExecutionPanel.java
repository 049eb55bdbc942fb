/*
 * Abstract installer page that builds its controller and view through subclass factories. It
 * places the view in the centre and a right-aligned row of Start and Quit buttons below it.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Image;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The page of an installer: the view where the user gives the home directories, and Start and
 * Quit buttons. Start hands the view's paths to the controller and runs its steps.
 */
public abstract class ExecutionPanel extends JPanel {
    IdeIntegrationInstaller controller;
    FormPanel view;
    JButton startButton;
    JButton quitButton;

    public ExecutionPanel() {
        super(new BorderLayout());
        // These factories run from the superclass constructor, before the subclass's own field
        // initialisers, so implementations must not rely on subclass fields. The controller is
        // made first, so createView can already reach it through getController.
        controller = createController();
        view = createView();
        add(view, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // Both button labels are passed through the language manager for translation.
        startButton = new JButton(LanguageManager.getInstance().translate("Start"));
        startButton.addActionListener(new RunButtonListener(this));
        quitButton = new JButton(LanguageManager.getInstance().translate("Quit"));
        quitButton.addActionListener(new QuitActionListener(this));
        buttons.add(startButton);
        buttons.add(quitButton);
        add(buttons, BorderLayout.SOUTH);
    }

    public abstract IdeIntegrationInstaller createController();

    public abstract FormPanel createView();

    /** The icon of the page, or null. */
    public abstract Image getImage();

    public IdeIntegrationInstaller getController() {
        return controller;
    }

    public FormPanel getView() {
        return view;
    }
}
