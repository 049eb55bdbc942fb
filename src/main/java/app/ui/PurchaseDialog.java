package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * <p>Title: Purchase Dialog</p>
 *
 * <p>Description:The purchase dialog.</p>
 *
 */
public class PurchaseDialog extends EditorDialog {
  //document path
  private String pagePath;

  // link to purchase page
  private String purchaseUrl = "http://www.purchase-site.example/purchase.php";

  //editors
  private JEditorPane pageView;

  //toolbar items
  private JLabel howToLabel;
  private JLabel colorLabel;

  //purchase panel
  private JLabel purchaseLabel;
  /**
   * Built in createButtonPanel with purchaseUrl passed as both constructor arguments.
   */
  private HyperlinkLabel purchaseLink;

  //button to open the purchase page
  private JButton actionButton;

  //button to close the dialog
  private JButton closeButton;

  //purchase page types

  /**
   * The VP-UML IDE Edition page.
   */
  public static final int UML_IDE_PAGE = 0;

  /**
   * The VP-UML without IDE Edition page.
   */
  public static final int UML_NO_IDE_PAGE = 1;

  /**
   * The VP-IDE page.
   */
  public static final int IDE_PAGE = 2;

  /**
   * The VP-UML Professional page.
   */
  public static final int UML_PRO_PAGE = 3;

  /**
   * The VP-Deployment Platform page.
   */
  public static final int DEPLOYMENT_PAGE = 4;

  /**
   * The VP-TV page.
   */
  public static final int TV_PAGE = 5;

  /**
   * Shows the Editor Dialog for VP-UML IDE Edition page.
   * @param parent The parent frame.
   */
  public static void showUmlIde(JFrame parent) {
    // show editor
    createDialog(parent, UML_IDE_PAGE);
  }

  /**
   * Shows the Editor Dialog for VP-IDE page.
   * @param parent The parent frame.
   */
  public static void showIdeEdition(JFrame parent) {
    // show editor
    createDialog(parent, IDE_PAGE);
  }

  /**
   * Shows the Editor Dialog for VP-UML Professional page.
   * @param parent The parent frame.
   */
  public static void showUmlPro(JFrame parent) {
    // show editor
    createDialog(parent, UML_PRO_PAGE);
  }

  /**
   * Shows the Editor Dialog for VP-UML without IDE Edition page.
   * @param parent The parent frame.
   */
  public static void showUmlNoIde(JFrame parent) {
    // show editor
    createDialog(parent, UML_NO_IDE_PAGE);
  }

  /**
   * Shows the Editor Dialog for VP-Deployment Platform page.
   * @param parent The parent frame.
   */
  public static void showDeployment(JFrame parent) {
    // show editor
    createDialog(parent, DEPLOYMENT_PAGE);
  }

  /**
   * Shows the Editor Dialog for VP-TV page.
   * @param parent The parent frame.
   */
  public static void showTv(JFrame parent) {
    // show editor
    createDialog(parent, TV_PAGE);

  }

  /**
   * Creates the dialog.
   * @param parent The parent frame.
   * @param editorMode The purchase page type.
   */
  private static void createDialog(JFrame parent, int editorMode) {
    // get dialog with specified parent
    EditorDialog dialog = null;

    // Only the six page constants create a dialog. Any other mode leaves dialog null, and the
    // method returns without doing anything. Every page opens as a modal dialog, and each path is
    // a resource name taken from the classpath root.
    if (editorMode == UML_IDE_PAGE) {
      // UML_IDE_PAGE, UML_NO_IDE_PAGE and UML_PRO_PAGE share the title "Purchase VP-UML"; only the
      // page file tells them apart.
      dialog = new PurchaseDialog(parent,
                                  "Purchase VP-UML", true,
                                  "purchase/purchase_vpumlide.html");
    }
    else if (editorMode == UML_NO_IDE_PAGE) {
      dialog = new PurchaseDialog(parent,
                                  "Purchase VP-UML", true,
                                  "purchase/purchase_vpumlnoide.html");
    }
    else if (editorMode == IDE_PAGE) {
      dialog = new PurchaseDialog(parent,
                                  "Purchase VP-IDE", true,
                                  "purchase/purchase_vpidese.html");
    }
    else if (editorMode == UML_PRO_PAGE) {
      dialog = new PurchaseDialog(parent,
                                  "Purchase VP-UML", true,
                                  "purchase/purchase_vpumlpro.html");
    }
    else if (editorMode == DEPLOYMENT_PAGE) {
      dialog = new PurchaseDialog(parent,
                                  "Purchase VP-Deployment Platform", true,
                                  "purchase/purchase_vpdeployse.html"
          );
    }
    else if (editorMode == TV_PAGE) {
      dialog = new PurchaseDialog(parent,
                                  "Purchase VP-TV", true,
                                  "purchase/purchase_vptv.html");
    }

    // if dialog created
    if (dialog != null) {
      // show dialog
      dialog.getBorderWidth();

    }
  }

  /**
   * Builds the dialog.
   * @param parent Frame.
   * @param title String.
   * @param modal boolean.
   * @param pagePath The path to the file to be viewed.
   */
  public PurchaseDialog(Frame parent, String title, boolean modal,
                        String pagePath) {
    // The layout is built after the superclass constructor, so the content pane exists when
    // initLayout fills it.
    super(parent, title, modal, 4);
    initLayout(pagePath);
  }

  /**
   * Builds the dialog.
   * @param parent Dialog.
   * @param title String.
   * @param modal boolean.
   * @param pagePath The path to the file to be viewed.
   */
  public PurchaseDialog(Dialog parent, String title, boolean modal,
                        String pagePath) {
    // This does the same setup as the Frame constructor; only the owner type differs.
    super(parent, title, modal, 4);
    initLayout(pagePath);
  }

  /**
   * Initializes the dialog layout.
   * @param pagePath The path to the file to be viewed.
   */
  private void initLayout(String pagePath) {
    // This must be stored before the content panel is built, because createEditorView loads the
    // page from this field.
    this.pagePath = pagePath;

    // get content pane
    JComponent contentPane = (JComponent) getContentPane();
    // The border is 10 pixels on the top, left and right and none at the bottom, so the button row
    // sits on the dialog's lower edge.
    contentPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));

    // set layout of content pane
    contentPane.setLayout(new BorderLayout());

    // add editor panel to content pane
    contentPane.add(BorderLayout.CENTER, createContentPanel());

    // add button panel to content pane
    contentPane.add(BorderLayout.SOUTH, createButtonPanel());

    // set dialog size
    setSize(600, 400);
  }

  /**
   * Creates the content panel.
   * @return Component.
   */
  private Component createContentPanel() {
    // create panel
    JPanel panel = new JPanel();

    // set layout of panel
    panel.setLayout(new BorderLayout());

    // add editor to panel
    panel.add(BorderLayout.CENTER, createEditorPanel());

    // return panel
    return panel;
  }

  /**
   * Creates the "How to purchase" label.
   * @return Component.
   */
  private Component createHowToLabel() {
    // create label
    howToLabel = new JLabel("How to purchase: ", SwingConstants.LEFT);

    // set position of label
    howToLabel.setVerticalTextPosition(SwingConstants.TOP);

    // set preferred size of label
    howToLabel.setPreferredSize(new Dimension(10, 30));

    // return label
    return howToLabel;
  }

  /**
   * Creates the color label.
   * @return Component.
   */
  private Component createColorLabel() {
    // create label
    colorLabel = new JLabel();

    // set color label's property
    colorLabel.setOpaque(true);
    colorLabel.setPreferredSize(new Dimension(150, 10));
    // The background shows only because the label was made opaque above; a JLabel does not paint
    // its background by default.
    colorLabel.setBackground(Color.blue.darker());
    colorLabel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

    // return label
    return colorLabel;
  }

  /**
   * Creates the editor panel.
   * @return Component.
   */
  private Component createEditorPanel() {
    // create panel
    JPanel panel = new JPanel();

    // set border of panel
    panel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));

    // set layout of panel
    panel.setLayout(new BorderLayout());

    // add component
    panel.add(BorderLayout.CENTER, createEditorView());

    // return panel
    return panel;
  }

  /**
   * Creates the editor view.
   * @return Component.
   */
  private Component createEditorView() {
    // The system class loader resolves pagePath from the classpath root, not relative to this
    // package. For example, "purchase/purchase_vptv.html" must sit in a top-level purchase folder.
    try {
      // get system class loader
      ClassLoader loader = ClassLoader.getSystemClassLoader();

      // get URL to document
      URL page = loader.getResource(pagePath);

      // create editor based on document URL
      pageView = new JEditorPane(page);
    }
    catch (Exception ex) {
      // A page that cannot be found or read is logged here and not passed on to the caller.
      Log.logThrowableError(ex);
    }
    pageView.setEditable(false);

    // create scroll
    JComponent scroll = new JScrollPane(pageView);

    // set border of scroll
    scroll.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

    // return scroll
    return scroll;
  }

  /**
   * Creates the button panel.
   * @return The button panel.
   */
  private Component createButtonPanel() {
    // create panel
    JPanel panel = new JPanel();

    // set layout
    panel.setLayout(new BorderLayout());

    // create primary panel
    JPanel primaryPanel = new JPanel();

    // set layout
    primaryPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

    // create secondary panel
    JPanel secondaryPanel = new JPanel();

    // set layout
    secondaryPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

    // create purchase label
    purchaseLabel = new JLabel("Purchase: ", SwingConstants.LEFT);

    // set preferred size
    purchaseLabel.setPreferredSize(new Dimension(60, 20));

    // create purchase link
    purchaseLink = new HyperlinkLabel(purchaseUrl, purchaseUrl);

    // create close button
    closeButton = new JButton("Close");
    // Alt+C triggers the Close button.
    closeButton.setMnemonic('c');
    closeButton.addActionListener(new ReportActionListener(this));

    // add components
    secondaryPanel.add(purchaseLabel);
    secondaryPanel.add(purchaseLink);

    // The Close button goes to the right edge and the purchase label and link go to the left, each
    // in its own FlowLayout panel.
    primaryPanel.add(closeButton);
    panel.add(secondaryPanel, BorderLayout.WEST);
    panel.add(primaryPanel, BorderLayout.EAST);

    // return panel
    return panel;
  }

  /**
   * The close dialog method.
   */
  final void closeDialog() {
    // dispose dialog
    this.dispose();
  }

  // shows the VP-TV purchase page and exits
  public static void main(String args[]) throws Exception {
    // set font default for the dialogs
    FontDefaults.installFonts();

    // show VP-TV purchase page
    showTv(null);

    // This ends the JVM, including the Swing threads, as soon as showTv returns.
    System.exit(0);
  }

  // open purchase page with web browser
  private void openPurchasePage() {
    // open purchase page with web browser
    try {
      // Failures to launch the browser are logged and never reach the caller.
      BrowserLauncher.openUrl(purchaseUrl);
    }
    catch (Exception ex) {
      Log.logThrowableError(ex);
    }
  }
}
