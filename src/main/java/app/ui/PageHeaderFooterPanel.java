/*
 * Editor for page header and footer text. It holds three StyledTextPanels for the header and three
 * for the footer, laid out left, center and right in two titled rows with a toolbar between them.
 * Each section gets a FocusTracker and a popup click adapter built on this panel. Toolbar buttons
 * carry a placeholder token such as "&[Page]" through a NamedActionListener, and createMenuItem
 * builds menu items that carry a token through a LinkActionListener. Callers swap section
 * documents in with setHeaderDocuments and setFooterDocuments and read them back through the six
 * getters. These work only because the constructor builds the sections first.
 */
package app.ui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.text.StyledDocument;

public class PageHeaderFooterPanel extends JComponent implements IconConstants {


  /**
   * Each placeholder is passed unchanged as the text of its toolbar button's listener.
   */
  private static final String PAGES_PLACEHOLDER = "&[Pages]";


  StyledTextPanel spareSection = null;

  private StyledTextPanel headerRight;
  private StyledTextPanel headerCenter;
  private StyledTextPanel headerLeft;
  private StyledTextPanel footerRight;

  private static final String TIME_PLACEHOLDER = "&[Time]";

  private static final String PAGE_PLACEHOLDER = "&[Page]";

  private static final String FILE_NAME_PLACEHOLDER = "&[FileName]";


  private StyledTextPanel footerLeft;

  private static final String DATE_PLACEHOLDER = "&[Date]";

  private static final String DIAGRAM_NAME_PLACEHOLDER = "&[DiagramName]";


  private StyledTextPanel footerCenter;

  public StyledDocument getFooterRight() {
    return footerRight.getStyledDocument();
  }

  public PageHeaderFooterPanel(String title) {
    super();
    // The caller's title is drawn as a titled border around the whole panel.
    setBorder(new TitledBorder(title));
    buildLayout();
  }


  /**
   * The key becomes the item's visible label, and text plus this panel go to the
   * LinkActionListener. Being final, the method cannot be overridden by subclasses.
   */
  final JMenuItem createMenuItem(ImageIcon icon, String key, String text) {
    JMenuItem mi = new JMenuItem(key);
    mi.setIcon(icon);
    mi.addActionListener(new LinkActionListener(this, text));
    return mi;
  }

  private void buildLayout() {
    setLayout(new GridBagLayout());


    JPanel headerPanel = new JPanel(new GridLayout(1, 3));
    headerPanel.setBorder(new TitledBorder("Header"));

    // Create the components that constitute the header.
    headerLeft = new StyledTextPanel("Left Section:", 1, 1, 0);
    // Every section, header and footer alike, gets its own FocusTracker and
    // PopupMenuMouseAdapter3, each constructed with this panel rather than with the section.
    headerLeft.addFocusCallback(new FocusTracker(this));
    headerLeft.addClickListener(new PopupMenuMouseAdapter3(this));
    headerPanel.add(headerLeft);

    headerCenter = new StyledTextPanel("Center Section:", 2, 1, 1);
    headerCenter.addFocusCallback(new FocusTracker(this));
    headerCenter.addClickListener(new PopupMenuMouseAdapter3(this));
    headerPanel.add(headerCenter);

    headerRight = new StyledTextPanel("Right Section:", 3, 1, 2);
    headerRight.addFocusCallback(new FocusTracker(this));
    headerRight.addClickListener(new PopupMenuMouseAdapter3(this));
    headerPanel.add(headerRight);

    // The header row and footer row both use BOTH fill with weights of 0.1, so they share extra
    // space equally. The toolbar row has weighty 0 and keeps its preferred height.
    GridBagConstraints g = new GridBagConstraints();
    g.gridx = 0;
    g.gridy = 0;
    g.fill = GridBagConstraints.BOTH;
    g.weightx = 0.1;
    g.weighty = 0.1;
    add(headerPanel, g);

    Container toolbar = new JPanel();
    // The font button is built here rather than by createToolbarButton because it uses a
    // StyleChooserAction instead of a NamedActionListener. It is still made square the same way.
    final BevelButton nextSection = new BevelButton(
        FONT_ICON);
    nextSection.setToolTipText("Select Font");
    nextSection.addActionListener(new StyleChooserAction(this));
    Dimension d2 = nextSection.getPreferredSize();
    // Setting the width to the preferred height makes the button square. For example, a preferred
    // size of 30x24 becomes 24x24.
    nextSection.setPreferredSize(new Dimension(d2.height, d2.height));
    toolbar.add(nextSection);
    toolbar.add(createToolbarButton(IconConstants.PAGE_NUMBER_ICON,
                                    "Insert Page Number", PAGE_PLACEHOLDER));
    toolbar.add(createToolbarButton(IconConstants.PAGES_ICON,
                                    "Insert Number of Pages", PAGES_PLACEHOLDER));
    toolbar.add(createToolbarButton(IconConstants.DATE_ICON,
                                    "Insert Date", DATE_PLACEHOLDER));
    toolbar.add(createToolbarButton(IconConstants.TIME_ICON,
                                    "Insert Time", TIME_PLACEHOLDER));
    toolbar.add(createToolbarButton(FILE_NAME_ICON,
                                    "Insert File Name", FILE_NAME_PLACEHOLDER));
    toolbar.add(createToolbarButton(IconConstants.DIAGRAM_NAME_ICON,
                                    "Insert Diagram Name", DIAGRAM_NAME_PLACEHOLDER));

    // A fresh constraints object resets weighty to 0. Reusing g would carry the header's weighty
    // of 0.1 and let the toolbar stretch vertically.
    g = new GridBagConstraints();
    g.gridx = 0;
    g.gridy = 1;
    g.fill = GridBagConstraints.HORIZONTAL;
    g.weightx = 0.1;
    add(toolbar, g);

    JPanel footerPanel = new JPanel(new GridLayout(1, 3));
    footerPanel.setBorder(new TitledBorder("Footer"));

    // Create the components that constitute the footer.
    footerLeft = new StyledTextPanel("Left Section:", 1, 1, 0);
    footerLeft.addFocusCallback(new FocusTracker(this));
    footerLeft.addClickListener(new PopupMenuMouseAdapter3(this));
    footerPanel.add(footerLeft);

    footerCenter = new StyledTextPanel("Center Section:", 2, 1, 1);
    footerCenter.addFocusCallback(new FocusTracker(this));
    footerCenter.addClickListener(new PopupMenuMouseAdapter3(this));
    footerPanel.add(footerCenter);

    footerRight = new StyledTextPanel("Right Section:", 3, 1, 2);
    footerRight.addFocusCallback(new FocusTracker(this));
    footerRight.addClickListener(new PopupMenuMouseAdapter3(this));
    footerPanel.add(footerRight);

    g = new GridBagConstraints();
    g.gridx = 0;
    g.gridy = 2;
    g.fill = GridBagConstraints.BOTH;
    g.weightx = 0.1;
    g.weighty = 0.1;
    add(footerPanel, g);
  }

  /**
   * Builds a square BevelButton whose NamedActionListener receives this panel and the placeholder
   * text, with the tooltip as its only label.
   */
  private JButton createToolbarButton(ImageIcon icon, String toolTip,
                                      String text) {
    BevelButton b = new BevelButton(icon);
    b.setToolTipText(toolTip);
    b.addActionListener(new NamedActionListener(this, text));
    Dimension d = b.getPreferredSize();
    b.setPreferredSize(new Dimension(d.height, d.height));
    return (b);
  }


  /**
   * Replaces the documents of the three header sections in left, center, right order. The getters
   * then return whichever documents are installed.
   */
  public void setHeaderDocuments(StyledDocument left, StyledDocument center,
                                 StyledDocument right) {
    headerLeft.setDocument(left);
    headerCenter.setDocument(center);
    headerRight.setDocument(right);
  }

  public StyledDocument getHeaderRight() {
    return headerRight.getStyledDocument();
  }

  public StyledDocument getFooterLeft() {
    return footerLeft.getStyledDocument();
  }

  public StyledDocument getFooterCenter() {
    return footerCenter.getStyledDocument();
  }

  public StyledDocument getHeaderCenter() {
    return headerCenter.getStyledDocument();
  }

  public void setFooterDocuments(StyledDocument left, StyledDocument center,
                                 StyledDocument right){
    footerLeft.setDocument(left);
    footerCenter.setDocument(center);
    footerRight.setDocument(right);
  }

  public StyledDocument getHeaderLeft(){
    return headerLeft.getStyledDocument();
  }

}
