/*
 * Builds and shows a modal about dialog for one product edition. Each public show method passes a
 * fixed edition code to showEdition. showEdition picks a title, a banner image loaded by loadIcon
 * and a license resource, then calls a private constructor, and every constructor ends in
 * initialize. initialize builds the content in a set order: the center panel (which creates the
 * shared tabbedPane field and the contact rows), the OK button row, then the tabs, and finally it
 * fixes the window size from whether a build or version was given. The Info and Environment tabs
 * read JVM system properties while the dialog is constructed, so they show the values current when
 * it opens.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableModel;

/**
 * This is a fixed-size, non-resizable about dialog. It shows an optional banner tab followed by
 * Info, Environment and License tabs, and a contact section sits below the tabs. Each public
 * static show method opens it for one edition code.
 */
public class AboutDialog extends EditorDialog {
    /**
     * Set once by createLicensePanel. It renders the license page named by the edition's license
     * resource, and it stays empty when that resource cannot be loaded.
     */
    private JEditorPane licensePane;
    /**
     * These are edition codes used to choose the dialog title, banner image and license file in
     * showEdition.
     */
    public static final int EDITION_UML_SE_EVALUATION = 2;
    public static final int EDITION_UML_STANDARD_EVALUATION_B = 16;
    /**
     * Created in createButtonPanel with an action listener built around this dialog. It is the
     * only button the dialog places on screen.
     */
    private JButton okButton;
    /**
     * Built in createFeedbackPanel from contactUrl. Java runs field initializers after super(...)
     * returns and before initialize is called, so contactUrl and homePageUrl already hold their
     * values when the contact rows are built.
     */
    private HyperlinkLabel feedbackLink;
    private static final String ABOUT_TITLE = "About";
    public static final int EDITION_TV_SERVER = 25;
    public static final int EDITION_TV_BOARDCAST = 27;
    public static final int EDITION_DEPLOY_SE = 19;
    /**
     * Used as both the link target and the visible text of the feedback link.
     */
    private String contactUrl = "http://www.vendor.example/contactUs.php";
    public static final int EDITION_DEPLOY_TRAINING_CENTER = 22;
    /**
     * Created by createTabbedPane during createCenterPanel and then filled by initialize. Every
     * addTab call depends on this field being non-null by then.
     */
    private JTabbedPane tabbedPane;
    public static final int EDITION_DEPLOY_CE = 18;
    public static final int EDITION_UML_PRO_ACADEMIC = 10;
    public static final int EDITION_UML_STANDARD_EVALUATION = 15;
    public static final int EDITION_TV_SERVER_EVALUATION = 26;
    public static final int EDITION_UML_PRO = 8;
    public static final int EDITION_UML_SENOIDE = 11;
    public static final int EDITION_UML_SE_ACADEMIC = 3;
    /**
     * Holds the sorted property snapshot taken by createEnvironmentTableModel. The table is not
     * rebuilt while the dialog stays open, so later property changes do not appear.
     */
    private JTable environmentTable;
    private JLabel homePageLabel;
    public static final int EDITION_IDE_ACADEMIC = 7;
    public static final int EDITION_IDE_EVALUATION = 6;
    public static final int EDITION_UML_SE = 1;
    private HyperlinkLabel homePageLink;
    private JLabel feedbackLabel;
    public static final int EDITION_DEPLOY_SE_EVALUATION = 20;
    public static final int EDITION_UML_PRO_EVALUATION = 9;
    public static final int EDITION_UML_SENOIDE_ACADEMIC = 13;
    public static final int EDITION_UML_PRO_TRAINING_CENTER = 17;
    public static final int EDITION_TV_CLIENT_EVALUATION = 24;
    public static final int EDITION_TV_BOARDCAST_EVALUATION = 28;
    public static final int EDITION_IDE_STANDARD = 5;
    public static final int EDITION_UML_STANDARD = 14;
    public static final int EDITION_IDE_CE = 4;
    public static final int EDITION_UML_CE = 0;
    public static final int EDITION_TV_CLIENT = 23;
    public static final int EDITION_DEPLOY_ACADEMIC = 21;
    public static final int EDITION_UML_SENOIDE_EVALUATION = 12;
    /**
     * Used as both the target and the visible text of the home page link.
     */
    private String homePageUrl = "http://www.vendor.example";

    /**
     * Passes code 23, the value of EDITION_TV_CLIENT, so showEdition builds that dialog with its
     * banner and license and forwards the given build and version.
     */
    public static void showTvClient(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 23, build, version);
    }

    // Wraps the banner and, below it, the version and build labels
    private Component createHeaderPanel(Component banner, String build, String version) {
        // The banner goes in the BorderLayout center, so any height the tab gives beyond the
        // version row goes to the banner.
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.add(banner, "Center");
        JPanel versionPanel = new JPanel();
        versionPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        Font font = new Font("Arial", Font.BOLD, 12);
        // Records whether any label was added, so the version row is attached below the banner
        // only when it has content.
        boolean hasVersionInfo = false;
        // Missing values are shown as "unknow" instead of being left out, so a header built here
        // always carries a version row.
        if (version == null || version.length() == 0) {
            version = "unknow";
        }

        if (build == null || build.length() == 0) {
            build = "unknow";
        }

        JLabel label;
        if (version != null && version.length() > 0) {
            // For version "2.1" and build null, this label reads "Version 2.1" and the next one
            // reads " (Build unknow)".
            label = new JLabel(new StringBuffer().append("Version ").append(version).toString());
            label.setForeground(Color.BLUE);
            label.setFont(font);
            versionPanel.add(label);
            hasVersionInfo = true;
        }

        if (build != null && build.length() > 0) {
            // The leading space makes the two labels read as, for example, "Version 1.0 (Build
            // 42)" when laid out side by side.
            label = new JLabel(new StringBuffer().append(" (Build ").append(build).append(")").toString());
            label.setForeground(Color.BLUE);
            label.setFont(font);
            versionPanel.add(label);
            hasVersionInfo = true;
        }

        if (hasVersionInfo) {
            panel.add(versionPanel, "South");
        }

        return panel;
    }

    public static void showDeployEvaluation(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 20, build, version);
    }

    /**
     * Called once from each constructor after the base dialog is set up. build and version are
     * used only for the header row and the window height. licenseResource is passed straight to
     * createLicensePanel.
     */
    private void initialize(String tabTitle, Component banner, String licenseResource, String build, String version) {
        // The cast relies on the content pane being a JComponent, which holds for the JPanel a
        // JDialog creates by default. It is needed because setBorder is not defined on Container.
        JComponent contentPane = (JComponent)this.getContentPane();
        contentPane.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        contentPane.setLayout(new BorderLayout());
        // The center panel must be built before any addTab call below, because building it is what
        // creates tabbedPane.
        Component part = this.createCenterPanel();
        contentPane.add("Center", part);
        // The button row goes South, so the center part, holding the tabs and the contact panel,
        // takes all the remaining height.
        part = this.createButtonPanel();
        contentPane.add("South", part);
        if (banner != null) {
            // A null tab title is replaced with an empty string, so a banner passed without a
            // title still gets a tab, with a blank label.
            if (tabTitle == null) {
                tabTitle = "";
            }

            // Only dialogs given a banner get this first tab. The Info, Environment and License
            // tabs always follow in that order.
            part = this.createHeaderPanel(banner, build, version);
            this.tabbedPane.addTab(tabTitle, part);
        }

        part = this.createInfoPanel();
        this.tabbedPane.addTab("Info", part);
        part = this.createEnvironmentPanel();
        this.tabbedPane.addTab("Environment", part);
        part = this.createLicensePanel(licenseResource);
        this.tabbedPane.addTab("License", part);
        // The original build and version decide the height, not the "unknow" substitutes. When
        // either is given the dialog is 508 px tall instead of 481, so the 27 px difference leaves
        // room for the version row under the banner.
        if ((build == null || build.length() <= 0) && (version == null || version.length() <= 0)) {
            this.setSize(new Dimension(521, 481));
        } else {
            this.setSize(new Dimension(521, 508));
        }

        // With resizing off, the 521 px width and the chosen height are all the space the tabs
        // share. The small preferred sizes of the Environment scroll pane and of the contact panel
        // depend on this fixed frame.
        this.setResizable(false);
    }

    public static void showTvServer(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 25, build, version);
    }

    /**
     * Code 5 selects the branch that calls the six-argument constructor, so no build or version
     * reaches initialize and the window is 481 px tall.
     */
    public static void showIdeStandardPlain(javax.swing.JFrame frame) {
        showEdition(frame, 5, (String)null, (String)null);
    }

    /**
     * Passes code 9, the value of EDITION_UML_PRO_EVALUATION.
     */
    public static void showUmlProEvaluation(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 9, build, version);
    }

    public static void showUmlStandardEvaluation(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 15, build, version);
    }

    /**
     * Code 7 selects a branch that uses the constructor without build and version.
     */
    public static void showIdeAcademic(javax.swing.JFrame frame) {
        showEdition(frame, 7, (String)null, (String)null);
    }

    /**
     * Constructors that pass a null banner produce a dialog without the banner tab and without a
     * version row.
     */
    private AboutDialog(Frame owner, String title) {
        // Chains to the six-argument Frame constructor as a modal dialog with no tab title, banner
        // or license resource, so no banner tab is added.
        this(owner, title, true, (String)null, (Component)null, (String)null);
    }

    /**
     * The build and version passed here are not forwarded, because the code 4 branch uses the
     * constructor that takes neither.
     */
    public static void showIdeCe(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 4, build, version);
    }

    /**
     * Creates the tab pane before the contact panel. Doing so sets the tabbedPane field, which
     * initialize uses right after this call returns.
     */
    private Component createCenterPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        Component part = this.createTabbedPane();
        panel.add("Center", part);
        part = this.createContactPanel();
        // South placement keeps the contact panel at its 80 px preferred height while the tabs
        // above it absorb the rest.
        panel.add("South", part);
        return panel;
    }

    public static void showTvServerEvaluation(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 26, build, version);
    }

    /**
     * Used by most branches of showEdition. It forwards build and version so initialize can fill
     * the version row and choose the taller size.
     */
    private AboutDialog(Frame owner, String title, boolean modal, String tabTitle, Component banner, String licenseResource, String build, String version) {
        super(owner, title, modal, 4);
        this.initialize(tabTitle, banner, licenseResource, build, version);
    }

    /**
     * Builds the Environment tab from a snapshot of the system properties taken when the dialog is
     * constructed.
     */
    private Component createEnvironmentPanel() {
        this.environmentTable = new JTable(this.createEnvironmentTableModel());
        // The columns keep their 168 px and 320 px widths (488 px
        // in total). Longer values scroll horizontally instead of being squeezed.
        this.environmentTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        this.environmentTable.getColumnModel().getColumn(0).setPreferredWidth(168);
        this.environmentTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        // Placing the table in a JScrollPane also shows its Key and Value column headers, which a
        // bare JTable does not display.
        JScrollPane scrollPane = new JScrollPane(this.environmentTable);
        // The 10 x 10 preferred size stops the property count from driving this tab's preferred
        // size. The fixed dialog size decides how much space it gets.
        scrollPane.setPreferredSize(new Dimension(10, 10));
        return scrollPane;
    }

    public static void showIdeStandard(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 5, build, version);
    }

    public static void showDeployTrainingCenter(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 22, build, version);
    }

    public static void showUmlProAcademic(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 10, build, version);
    }

    public static void showUmlProTrainingCenter(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 17, build, version);
    }

    private TableModel createEnvironmentTableModel() {
        // Each row holds the key in slot 0 and its value in slot 1, matching the "Key" and "Value"
        // column names passed to the table model. The array is sized from the property count taken
        // at this moment.
        Properties properties = System.getProperties();
        String[][] rows = new String[properties.size()][2];
        // The loop assumes every key is a String, so a non-String key would throw
        // ClassCastException at the cast. getProperty returns null for a key whose value is not a
        // String.
        Enumeration keys = properties.keys();
        int index = 0;

        while(keys.hasMoreElements()) {
            String key = (String)keys.nextElement();
            rows[index][0] = key;
            rows[index][1] = properties.getProperty(key);
            ++index;
        }

        // Rows are reordered with PropertyKeyComparator, so the table follows that comparator's
        // order rather than the hash order the enumeration produced.
        Arrays.sort(rows, new PropertyKeyComparator(this));
        // The rows array and the two column names are handed to NonEditableTableModel together
        // with this dialog.
        return new NonEditableTableModel(this, rows, new String[]{"Key", "Value"});
    }

    /**
     * Static so that showEdition can load the banner before any dialog instance exists. The path
     * is resolved from the classpath root, for example "icons/AboutScreen_seide.gif".
     */
    private static ImageIcon loadIcon(String resource) {
        // getResource returns null for a missing resource, and ImageIcon then throws on the null
        // URL. The catch turns that into a null icon, and the JLabel built from it shows no image.
        try {
            return new ImageIcon(ClassLoader.getSystemClassLoader().getResource(resource));
        } catch (Exception e) {
            // The failure is logged only at debug level, so a missing banner image does not stop
            // the dialog from opening.
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    /**
     * Disposing the dialog also ends its modal loop, so the show() call in showEdition returns
     * once this runs.
     */
    final void close() {
        this.dispose();
    }

    public static void showTvClientEvaluation(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 24, build, version);
    }

    /**
     * Builds the License tab. Resolving and loading the page may both fail without stopping the
     * dialog's construction.
     */
    private Component createLicensePanel(String licenseResource) {
        // The path is resolved against the classpath root by the system class loader, for example
        // "license/vptv_server_license.html".
        URL resource = ClassLoader.getSystemClassLoader().getResource(licenseResource);

        // Made read-only before the page loads: the page loads on its own thread, and switching
        // editable while it loads rebuilds the views over a document being written.
        this.licensePane = new JEditorPane();
        this.licensePane.setEditable(false);
        try {
            // A null URL from a missing resource makes setPage throw an IOException. It is caught
            // and logged at error level, and the tab then shows an empty read-only pane.
            this.licensePane.setPage(resource);
        } catch (Exception e) {
            Log.logThrowableError(e);
        }

        // The scroll pane lets a long license page scroll inside the fixed-size dialog.
        return new JScrollPane(this.licensePane);
    }

    public static void showUmlProLicense(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 8, build, version);
    }

    public static void showUmlCe(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 0, build, version);
    }

    /**
     * Builds the bottom row that holds the single OK button.
     */
    private Component createButtonPanel() {
        JPanel panel = new JPanel();
        // The OK button sits at the right edge.
        panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        this.okButton = new JButton("OK");
        // The mnemonic lets the button be pressed with Alt+O.
        this.okButton.setMnemonic('o');
        this.okButton.addActionListener(new ActionDelegate20(this));
        this.removeButton(this.okButton);
        this.addButton(this.okButton);
        panel.add(this.okButton);
        return panel;
    }

    public static void showDeployAcademic(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 21, build, version);
    }

    /**
     * Chains to the six-argument Dialog-owner constructor with the title "About", modal and
     * without a banner, so no banner tab is added.
     */
    private AboutDialog(Dialog owner) {
        this(owner, "About", true, (String)null, (Component)null, (String)null);
    }

    /**
     * Builds the Feedback row of the contact panel. It uses the same layout and sizes as the home
     * page row.
     */
    private Component createFeedbackPanel() {
        JPanel panel = new JPanel();
        // The 26 px maximum height keeps this row from stretching vertically inside the contact
        // panel's vertical BoxLayout. The 2000 px width lets it widen freely.
        panel.setMaximumSize(new Dimension(2000, 26));
        panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
        panel.setLayout(new BorderLayout());
        // The fixed 70 px width matches the home page label,
        // so both links start at the same x position.
        this.feedbackLabel = new JLabel("Feedback: ", SwingConstants.LEFT);
        this.feedbackLabel.setPreferredSize(new Dimension(70, 20));
        panel.add("West", this.feedbackLabel);
        JPanel linkPanel = new JPanel();
        // LEFT alignment with zero gaps keeps the link flush against the label.
        linkPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        // Passing contactUrl twice makes the visible text identical to the link address.
        this.feedbackLink = new HyperlinkLabel(this.contactUrl, this.contactUrl);
        linkPanel.add(this.feedbackLink);
        panel.add("Center", linkPanel);
        return panel;
    }

    /**
     * Uses the same code 4 as showIdeCe but without build or version. Both reach the same branch,
     * which ignores those values, so they produce the same dialog.
     */
    public static void showIdeCeNoInfo(javax.swing.JFrame frame) {
        showEdition(frame, 4, (String)null, (String)null);
    }

    private AboutDialog(Frame owner) {
        this(owner, "About", true, (String)null, (Component)null, (String)null);
    }

    public static void showTvBoardcastEvaluation(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 28, build, version);
    }

    /**
     * Builds the first contact row. It repeats the feedback row's sizes (26 px maximum height, 2
     * px top and bottom padding and a 70 px label), so the two rows line up.
     */
    private Component createHomePagePanel() {
        JPanel panel = new JPanel();
        panel.setMaximumSize(new Dimension(2000, 26));
        panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
        panel.setLayout(new BorderLayout());
        this.homePageLabel = new JLabel("Home page: ", SwingConstants.LEFT);
        this.homePageLabel.setPreferredSize(new Dimension(70, 20));
        panel.add("West", this.homePageLabel);
        JPanel linkPanel = new JPanel();
        linkPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        // homePageUrl serves as both the target and the visible text.
        this.homePageLink = new HyperlinkLabel(this.homePageUrl, this.homePageUrl);
        linkPanel.add(this.homePageLink);
        panel.add("Center", linkPanel);
        return panel;
    }

    /**
     * Code 6 selects the edition 6 branch, which builds the dialog without build or version.
     */
    public static void showIdeEvaluation(javax.swing.JFrame frame) {
        showEdition(frame, 6, (String)null, (String)null);
    }

    public static void showDeployCe(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 18, build, version);
    }

    /**
     * Builds the Info tab as a two-column grid of labels for JVM, OS, CPU, region and encoding
     * properties. It is wrapped in a scroll pane so the grid can scroll when the fixed dialog
     * height is too small for it.
     */
    private Component createInfoPanel() {
        JScrollPane scrollPane = new JScrollPane();
        JPanel panel = new JPanel();
        // Properties that a VM does not define come back null, and StringBuffer.append prints them
        // as the text "null" in the value labels.
        String runtimeName = System.getProperty("java.runtime.name");
        String runtimeVersion = System.getProperty("java.runtime.version");
        String vmVendor = System.getProperty("java.specification.vendor");
        String osName = System.getProperty("os.name");
        String osVersion = System.getProperty("os.version");
        String osPatchLevel = System.getProperty("sun.os.patch.level");
        String cpuList = System.getProperty("sun.cpu.isalist");
        String userCountry = System.getProperty("user.country");
        String userLanguage = System.getProperty("user.language");
        String fileEncoding = System.getProperty("file.encoding");
        // Item labels use 10 pt bold and section titles 12 pt bold. Only the top title uses 14 pt.
        Font itemFont = new Font("Arial", Font.BOLD, 10);
        Font sectionFont = new Font("Arial", Font.BOLD, 12);
        JLabel generalTitle = new JLabel("General Information");
        generalTitle.setFont(new Font("Arial", Font.BOLD, 14));
        JLabel vmTitle = new JLabel("VM Information");
        vmTitle.setFont(sectionFont);
        JLabel vmNameLabel = new JLabel("VM Name");
        vmNameLabel.setFont(itemFont);
        // Each value starts with a colon and spaces, so it reads as a column next to its label.
        // The runtime name and runtime version are joined by a single space.
        JLabel vmNameValue = new JLabel(new StringBuffer().append(":    ").append(runtimeName).append(" ").append(runtimeVersion).toString());
        JLabel vmVendorLabel = new JLabel("VM Vendor");
        vmVendorLabel.setFont(itemFont);
        JLabel vmVendorValue = new JLabel(new StringBuffer().append(":    ").append(vmVendor).toString());
        JLabel osTitle = new JLabel("OS Information");
        osTitle.setFont(sectionFont);
        JLabel osNameLabel = new JLabel("OS Name");
        osNameLabel.setFont(itemFont);
        // Joins os.name and os.version with one space, in the same way as the VM name row.
        JLabel osNameValue = new JLabel(new StringBuffer().append(":    ").append(osName).append(" ").append(osVersion).toString());
        JLabel osPatchLabel = new JLabel("OS Patch Level");
        osPatchLabel.setFont(itemFont);
        JLabel osPatchValue = new JLabel(new StringBuffer().append(":    ").append(osPatchLevel).toString());
        JLabel cpuTitle = new JLabel("CPU Information");
        cpuTitle.setFont(sectionFont);
        JLabel cpuNameLabel = new JLabel("CPU Name");
        cpuNameLabel.setFont(itemFont);
        JLabel cpuNameValue = new JLabel(new StringBuffer().append(":    ").append(cpuList).toString());
        JLabel regionTitle = new JLabel("Region Information");
        regionTitle.setFont(sectionFont);
        JLabel countryLabel = new JLabel("User Country");
        countryLabel.setFont(itemFont);
        JLabel countryValue = new JLabel(new StringBuffer().append(":    ").append(userCountry).toString());
        JLabel languageLabel = new JLabel("User Language");
        languageLabel.setFont(itemFont);
        JLabel languageValue = new JLabel(new StringBuffer().append(":    ").append(userLanguage).toString());
        JLabel fileTitle = new JLabel("File Information");
        fileTitle.setFont(sectionFont);
        JLabel encodingLabel = new JLabel("File Encoding");
        encodingLabel.setFont(itemFont);
        JLabel encodingValue = new JLabel(new StringBuffer().append(":    ").append(fileEncoding).toString());
        // Section titles span both columns. The 0.2 and 0.6 weights share extra width 1:3 between the
        // label and value columns. The left inset of 35 indents items under titles that are inset
        // by 10.
        panel.setLayout(new GridBagLayout());
        // Grid rows 0 to 13 run in order: the top title first, then each section title followed by
        // its label and value pairs, with labels in column 0 and values in column 1. Within each
        // section the first pair has a 1 px bottom inset. The second pair, where there is one, has
        // 2 px, which adds a little space before the next section title.
        panel.add(generalTitle, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 5), 0, 0));
        panel.add(vmTitle, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
        panel.add(vmNameLabel, new GridBagConstraints(0, 2, 1, 1, 0.2D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 35, 1, 0), 0, 0));
        panel.add(vmNameValue, new GridBagConstraints(1, 2, 1, 1, 0.6D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 5), 0, 0));
        panel.add(vmVendorLabel, new GridBagConstraints(0, 3, 1, 1, 0.2D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 35, 2, 0), 0, 0));
        panel.add(vmVendorValue, new GridBagConstraints(1, 3, 1, 1, 0.6D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 5), 0, 0));
        // From the OS section on, titles use no fill and a 5 px bottom inset, unlike the VM title
        // above, which fills horizontally with no bottom gap.
        panel.add(osTitle, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 0), 0, 0));
        panel.add(osNameLabel, new GridBagConstraints(0, 5, 1, 1, 0.2D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 35, 1, 0), 0, 0));
        panel.add(osNameValue, new GridBagConstraints(1, 5, 1, 1, 0.6D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 5), 0, 0));
        panel.add(osPatchLabel, new GridBagConstraints(0, 6, 1, 1, 0.2D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 35, 2, 0), 0, 0));
        panel.add(osPatchValue, new GridBagConstraints(1, 6, 1, 1, 0.6D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 5), 0, 0));
        panel.add(cpuTitle, new GridBagConstraints(0, 7, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 0), 0, 0));
        panel.add(cpuNameLabel, new GridBagConstraints(0, 8, 1, 1, 0.2D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 35, 1, 0), 0, 0));
        panel.add(cpuNameValue, new GridBagConstraints(1, 8, 1, 1, 0.6D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 0, 0));
        panel.add(regionTitle, new GridBagConstraints(0, 9, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 0), 0, 0));
        panel.add(countryLabel, new GridBagConstraints(0, 10, 1, 1, 0.2D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 35, 1, 0), 0, 0));
        panel.add(countryValue, new GridBagConstraints(1, 10, 1, 1, 0.6D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 5), 0, 0));
        panel.add(languageLabel, new GridBagConstraints(0, 11, 1, 1, 0.2D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 35, 2, 0), 0, 0));
        panel.add(languageValue, new GridBagConstraints(1, 11, 1, 1, 0.6D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 5), 0, 0));
        panel.add(fileTitle, new GridBagConstraints(0, 12, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 0), 0, 0));
        panel.add(encodingLabel, new GridBagConstraints(0, 13, 1, 1, 0.2D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 35, 1, 0), 0, 0));
        panel.add(encodingValue, new GridBagConstraints(1, 13, 1, 1, 0.6D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 0, 0));
        // Adding the panel to the viewport makes it the scrolled view of the scroll pane.
        scrollPane.getViewport().add(panel);
        return scrollPane;
    }

    /**
     * Used by showEdition for codes 4 to 7. It passes null build and version to initialize, so the
     * window is 481 px tall, yet createHeaderPanel still shows "Version unknow" and " (Build
     * unknow)" under the banner.
     */
    private AboutDialog(Frame owner, String title, boolean modal, String tabTitle, Component banner, String licenseResource) {
        super(owner, title, modal, 4);
        this.initialize(tabTitle, banner, licenseResource, (String)null, (String)null);
    }

    /**
     * Builds the contact section, with the home page row above the feedback row.
     */
    private Component createContactPanel() {
        JPanel panel = new JPanel();
        // The titled border draws the section caption. The inner empty border adds 4 px of padding
        // on the top, left and right and none at the bottom.
        panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Contact Information"), BorderFactory.createEmptyBorder(4, 4, 0, 4)));
        // The 80 px preferred height fits the two 26 px rows plus the
        // titled border and the 4 px top padding.
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        // The 10 px preferred width has no effect on the final width, because the BorderLayout
        // South slot stretches the panel across the dialog and uses only its preferred height.
        panel.setPreferredSize(new Dimension(10, 80));
        Component row = this.createHomePagePanel();
        panel.add(row);
        row = this.createFeedbackPanel();
        panel.add(row);
        return panel;
    }

    // Builds the about dialog matching the edition constant and shows it
    private static final void showEdition(javax.swing.JFrame frame, int edition, String build, String version) {
        // Each branch tests one distinct code, so at most one branch runs. Codes 0 to 28 each have
        // a branch, and any other code leaves dialog null, so nothing is shown.
        EditorDialog dialog = null;
        if(edition == 0) {
            // Code 0 uses the eight-argument constructor with the dialog title, the tab title
            // "About", a banner label, a license path and the caller's build and version. The
            // banner JLabel is built even when loadIcon returns null, and then it shows no image.
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/VPUMLCommunityEdition.gif")), "license/vpumlce_license.html", build, version);
        } else if(edition == 1) {
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/AboutScreen_seide.gif")), "license/vpumlse_license.html", build, version);
        } else if(edition == 2) {
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/AboutScreen_seide.gif")), "license/vpumlse_evaluation_license.html", build, version);
        } else if(edition == 3) {
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/AboutScreen_seide.gif")), "license/vpumlse_academic_license.html", build, version);
        } else if(edition == 4) {
            // Codes 4 to 7 use the six-argument constructor, so the build and version given to
            // showEdition are dropped for them.
            dialog = new AboutDialog(frame, "About VP-IDE CE", true, "About", new JLabel(loadIcon("icons/VPIDECommunityEdition.gif")), "license/vpidece_license.html");
        } else if(edition == 5) {
            dialog = new AboutDialog(frame, "About VP-IDE", true, "About", new JLabel(loadIcon("icons/VPIDEStandardEdition.gif")), "license/vpidese_license.html");
        } else if(edition == 7) {
            dialog = new AboutDialog(frame, "About VP-IDE", true, "About", new JLabel(loadIcon("icons/VPIDEStandardEdition.gif")), "license/vpidese_academic_license.html");
        } else if(edition == 6) {
            dialog = new AboutDialog(frame, "About VP-IDE", true, "About", new JLabel(loadIcon("icons/VPIDEStandardEdition.gif")), "license/vpidese_evaluation_license.html");
        } else if(edition == 8) {
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/VPUMLProfessionalEdition.gif")), "license/vpumlpro_license.html", build, version);
        } else if(edition == 10) {
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/VPUMLProfessionalEdition.gif")), "license/vpumlpro_academic_license.html", build, version);
        } else if(edition == 9) {
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/VPUMLProfessionalEdition.gif")), "license/vpumlpro_evaluation_license.html", build, version);
        } else if(edition == 11) {
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/AboutScreen_senoide.gif")), "license/vpumlse_license.html", build, version);
        } else if(edition == 13) {
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/AboutScreen_senoide.gif")), "license/vpumlse_academic_license.html", build, version);
        } else if(edition == 12) {
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/AboutScreen_senoide.gif")), "license/vpumlse_evaluation_license.html", build, version);
        } else if(edition == 14) {
            // Codes 14, 15 and 16 share the same title, banner and license resource, so the dialog
            // they build is the same.
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/VPUMLStandardEdition.gif")), "license/vpumlse_evaluation_license.html", build, version);
        } else if(edition == 15) {
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/VPUMLStandardEdition.gif")), "license/vpumlse_evaluation_license.html", build, version);
        } else if(edition == 16) {
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/VPUMLStandardEdition.gif")), "license/vpumlse_evaluation_license.html", build, version);
        } else if(edition == 17) {
            dialog = new AboutDialog(frame, "About VP-UML", true, "About", new JLabel(loadIcon("icons/VPUMLProfessionalEdition.gif")), "license/vpumlpro_trainingcenter_license.html", build, version);
        } else if(edition == 18) {
            // Codes 18 to 22 share one title. Code 18 has its own banner, codes 19 to 22 share
            // another, and each code names its own license resource.
            dialog = new AboutDialog(frame, "About VP-Deployment Platform", true, "About", new JLabel(loadIcon("icons/VPDeploySplashscreenCE.gif")), "license/vpdeployce_license.html", build, version);
        } else if(edition == 19) {
            dialog = new AboutDialog(frame, "About VP-Deployment Platform", true, "About", new JLabel(loadIcon("icons/VPDeploySplashscreenSE.gif")), "license/vpdeploylse_license.html", build, version);
        } else if(edition == 21) {
            dialog = new AboutDialog(frame, "About VP-Deployment Platform", true, "About", new JLabel(loadIcon("icons/VPDeploySplashscreenSE.gif")), "license/vpdeployse_academic_license.html", build, version);
        } else if(edition == 20) {
            dialog = new AboutDialog(frame, "About VP-Deployment Platform", true, "About", new JLabel(loadIcon("icons/VPDeploySplashscreenSE.gif")), "license/vpdeployse_evaluation_license.html", build, version);
        } else if(edition == 22) {
            dialog = new AboutDialog(frame, "About VP-Deployment Platform", true, "About", new JLabel(loadIcon("icons/VPDeploySplashscreenSE.gif")), "license/vpdeployse_trainingcenter_license.html", build, version);
        } else if(edition == 23) {
            // Codes 23 and 24 share the client banner and title. Codes 25 to 28 share the server
            // banner, with one title for 25 and 26 and another for 27 and 28.
            dialog = new AboutDialog(frame, "About VP-TV Client", true, "About", new JLabel(loadIcon("icons/VPTVClienSplashscreen.gif")), "license/vptv_client_license.html", build, version);
        } else if(edition == 24) {
            dialog = new AboutDialog(frame, "About VP-TV Client", true, "About", new JLabel(loadIcon("icons/VPTVClienSplashscreen.gif")), "license/vptv_client_evaluation_license.html", build, version);
        } else if(edition == 25) {
            dialog = new AboutDialog(frame, "About VP-TV Server", true, "About", new JLabel(loadIcon("icons/VPTVServerSplashscreen.gif")), "license/vptv_server_license.html", build, version);
        } else if(edition == 26) {
            dialog = new AboutDialog(frame, "About VP-TV Server", true, "About", new JLabel(loadIcon("icons/VPTVServerSplashscreen.gif")), "license/vptv_server_evaluation_license.html", build, version);
        } else if(edition == 27) {
            dialog = new AboutDialog(frame, "About VP-TV Boardcast Server", true, "About", new JLabel(loadIcon("icons/VPTVServerSplashscreen.gif")), "license/ptv_boardcast_license.html", build, version);
        } else if(edition == 28) {
            dialog = new AboutDialog(frame, "About VP-TV Boardcast Server", true, "About", new JLabel(loadIcon("icons/VPTVServerSplashscreen.gif")), "license/vptv_boardcast_evaluation_license.html", build, version);
        }

        // Only a code with no matching branch reaches this test with a null dialog.
        if(dialog != null) {
            // Every branch constructs the dialog as modal, so this call returns only after the
            // dialog is closed.
            dialog.show();
        }

    }

    /**
     * Passes code 19, the value of EDITION_DEPLOY_SE.
     */
    public static void showDeployLse(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 19, build, version);
    }

    /**
     * Passes code 16, the value of EDITION_UML_STANDARD_EVALUATION_B.
     */
    public static void showUmlStandardTrial(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 16, build, version);
    }

    /**
     * Chains to the six-argument Dialog-owner constructor with the given title, modal and without
     * a banner.
     */
    private AboutDialog(Dialog owner, String title) {
        this(owner, title, true, (String)null, (Component)null, (String)null);
    }

    /**
     * Dialog-owner counterpart of the six-argument Frame constructor. It also passes null build
     * and version, so a given banner gets the substituted version and build text and the window
     * stays 481 px tall.
     */
    private AboutDialog(Dialog owner, String title, boolean modal, String tabTitle, Component banner, String licenseResource) {
        super(owner, title, modal, 4);
        this.initialize(tabTitle, banner, licenseResource, (String)null, (String)null);
    }

    /**
     * Passes code 7, whose branch does not forward build or version, so both arguments are
     * dropped.
     */
    public static void showIdeEvaluationInfo(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 7, build, version);
    }

    /**
     * Opens the dialog for code 28 with sample build and version values, so the taller 508 px
     * layout with a filled version row is shown.
     */
    public static void main(String[] args) {
        // Called first, so its font setup is in place before the dialog creates any component.
        FontDefaults.installFonts();
        // A null owner frame is accepted here. Because the dialog is modal, the exit runs only
        // after it is closed, and the explicit exit ends the process even if the AWT event thread
        // would keep the VM alive.
        showTvBoardcastEvaluation((JFrame)null, "12345678", "0.0");
        System.exit(0);
    }

    /**
     * The only place tabbedPane is assigned. It returns the same instance, so the caller can place
     * it in the layout.
     */
    private Component createTabbedPane() {
        this.tabbedPane = new JTabbedPane();
        return this.tabbedPane;
    }

    /**
     * Passes code 6, so it builds the same dialog as showIdeEvaluation and drops the build and
     * version.
     */
    public static void showUmlStandardPlain(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 6, build, version);
    }

    /**
     * Passes code 27, the value of EDITION_TV_BOARDCAST.
     */
    public static void showTvBoardcast(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 27, build, version);
    }

    /**
     * Passes code 14, the value of EDITION_UML_STANDARD.
     */
    public static void showUmlStandard(javax.swing.JFrame frame, String build, String version) {
        showEdition(frame, 14, build, version);
    }
}
