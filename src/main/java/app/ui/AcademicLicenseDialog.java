/*
 * Edits an ItemProperties record through a ProxySettingsPanel shown in a modal dialog. Each
 * constructor stores the record, builds the components and then calls configure, which copies six
 * record values into the panel, sizes the dialog and centres it on screen. OK copies the panel
 * values back into the record through saveLicense and disposes the dialog. Cancel clears the
 * accepted flag and disposes it. showDialog reports that flag.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Dialog for editing academic license information.
 */
public class AcademicLicenseDialog extends EditorDialog {
    private JPanel buttonPanel;
    /**
     * Field initializers run before the constructor body, so the panel already exists when
     * initComponents adds it.
     */
    private ProxySettingsPanel contentPanel = new ProxySettingsPanel();
    private JButton okButton;

    /**
     * The indicator for pressing Ok or Cancel.
     */
    private boolean accepted;
    /**
     * Created at declaration, unlike okButton and buttonPanel, which each constructor creates
     * before calling initComponents.
     */
    private JButton cancelButton5 = new JButton();

    /**
     * The license to load to and from the content panel.
     */
    private ItemProperties license;

    /**
     * Precondition: okButton and buttonPanel must already be non-null, or the first call on them
     * throws NullPointerException. The constructor catches that and only prints it.
     */
    private void initComponents() throws Exception {
        getContentPane().setLayout(new BorderLayout(0, 0));
        okButton.setText("OK");
        okButton.setMnemonic(KeyEvent.VK_O);
        cancelButton5.setText("Cancel");
        cancelButton5.setMnemonic(KeyEvent.VK_C);
        // The string constraints are the BorderLayout region names, so the settings panel fills
        // the centre and the button row sits along the bottom edge.
        getContentPane().add(contentPanel, "Center");
        getContentPane().add(buttonPanel, "South");
        buttonPanel.add(okButton, null);
        buttonPanel.add(cancelButton5, null);
        okButton.addActionListener(new ForwardingActionListener12(this));
        cancelButton5.addActionListener(new EventForwardingListener2(this));
    }

    /**
     * Writes the panel back before dispose; the accepted flag is not touched here and keeps the
     * true set in the constructor.
     */
    void onOk(ActionEvent e) {
        saveLicense();
        dispose();
    }

    /**
     * Clearing accepted is what lets showDialog tell a cancelled edit from a completed one.
     */
    void onCancel(ActionEvent e) {
        accepted = false;
        dispose();
    }

    /**
     * Runs only from onOk, so the record is changed only when OK is pressed; Cancel leaves it as
     * it was.
     */
    private void saveLicense() {
        license.setVisible(contentPanel.isUseProxy());
        license.setName(contentPanel.getProxyServer());
        license.setIndex(contentPanel.getProxyPort());
        license.setTitle(contentPanel.getUserName());
        license.setLabel(contentPanel.getPassword());
        license.setEnabled(contentPanel.isUserLogin());
    }

    /**
     * Must run after license is assigned, because every load step below dereferences it.
     */
    private void configure() {
        super.setModal(true);

        // load the license
        contentPanel.setUseProxy(license.isVisible());
        contentPanel.setProxyServer(license.getLabel());
        contentPanel.setProxyPort(license.getIndex());
        contentPanel.setUserName(license.getName());
        contentPanel.setPassword(license.getTitle());
        contentPanel.setUserLogin(license.isEnabled());

        removeButton(okButton);
        addButton(cancelButton5);
        // Called after all six setters so it sees the values just loaded from the record.
        contentPanel.updateEnabledState();
        setSize(680, 500);

        Dimension size = Toolkit.getDefaultToolkit().getScreenSize();

        // Centres the window on the screen. For example, on a 1920 by 1080 screen with the 680 by
        // 500 size: x = (1920 - 680) / 2 = 620 and y = (1080 - 500) / 2 = 290.
        setLocation((size.width - getWidth()) / 2, (size.height - getHeight()) / 2);
    }

    /**
     * Shows the dialog using regular modal property.
     * @return true if Ok is pressed, i.e editing is complted, false otherwise
     */
    public boolean showDialog() {
        getBorderWidth();

        // True unless onCancel has run on this instance.
        return accepted;
    }

    /**
     * Creates new form dialog.
     */
    public AcademicLicenseDialog(JFrame owner, ItemProperties item) {
        super(owner, "Academic License");
        // Buttons and the button panel are created before initComponents, which adds to and
        // configures them.
        okButton = new JButton();
        buttonPanel = new JPanel();
        // Starts true, so only an explicit Cancel turns the result false.
        accepted = true;
        license = item;

        // A failure in initComponents is printed and construction still goes on to configure, so
        // the dialog can be partly built.
        try {
            initComponents();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        configure();
    }

    /**
     * Creates new form dialog.
     */
    public AcademicLicenseDialog(JDialog owner, ItemProperties item) {
        // Same construction order as the frame-owned constructor, for use when the owner is
        // another dialog.
        super(owner, "Academic License");
        okButton = new JButton();
        buttonPanel = new JPanel();
        accepted = true;
        license = item;

        try {
            initComponents();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        configure();
    }
}
