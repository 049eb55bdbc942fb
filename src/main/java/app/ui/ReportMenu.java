/*
 * Toolbar group offering HTML and PDF report generation through a split button whose popup holds
 * two items. The button's main icon depends on whether the UI options hint contains "HTML".
 * setItem rebinds a ReportAction and detaches the previous one. Static helpers map between the
 * keys "HTML..." and "PDF..." and their translated labels.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ReportMenu extends ReorderableToolBar {
    ReportAction action;
    private ActionListener htmlListener = new MenuItemActionListener(
        this);
    private ActionListener pdfListener = new MenuItemActionListener4(
        this);
    SplitArrowButton toolButton;
    JMenuItem htmlMenuItem;
    private static final String REPORT_TITLE = "Report";

    /**
     * Any non-null key other than "HTML..." maps to the PDF label; null gives null.
     */
    private static final String toLocalizedLabel(String str) {
        String lbl = null;

        if (str != null) {
            if ("HTML...".equals(str)) {
                lbl = LanguageManager.getInstance()
                                     .translate("Generate HTML Report...");
            } else {
                lbl = LanguageManager.getInstance()
                                     .translate("Generate PDF Report...");
            }
        }

        return lbl;
    }

    /**
     * Each call builds a new popup, but its items share the listener fields created with the menu,
     * so every popup reaches the same handlers.
     */
    final JPopupMenu createPopupMenu() {
        JPopupMenu popupMenu = new JPopupMenu();
        JMenuItem htmlItem = new JMenuItem(LanguageManager.getInstance()
                                                    .translate(
                "Generate HTML Report..."), Icons.htmlIcon);
        htmlItem.addActionListener(htmlListener);
        htmlItem.setMnemonic('h');
        popupMenu.add(htmlItem);

        JMenuItem pdfMenuItem = new JMenuItem(LanguageManager.getInstance()
                                                             .translate(
                "Generate PDF Report..."), Icons.pdfIcon);
        pdfMenuItem.addActionListener(pdfListener);
        pdfMenuItem.setMnemonic('p');
        popupMenu.add(pdfMenuItem);

        return popupMenu;
    }

    /**
     * Reverses toLocalizedLabel by comparing with the translated HTML label. Any other non-null
     * string maps to "PDF...".
     */
    final static String toTypeKey(String str) {
        String lbl = null;

        if (str != null) {
            if (LanguageManager.getInstance()
                                   .translate("Generate HTML Report...")
                                   .equals(str)) {
                lbl = "HTML...";
            } else {
                lbl = "PDF...";
            }
        }

        return lbl;
    }

    private Component createToolButton() {
        // Stored in the field before returning so that setItem and the listeners can reach the
        // button.
        toolButton = new SuffixToolTip(this,
                new PopupMenuProvider6(this));
        toolButton.setToolTipText("");
        toolButton.addActionListener(new HelpActionListener2(
                this));

        // Example: a hint containing "HTML" gives the HTML icon; any other hint, including an
        // empty one, gives the PDF icon.
        if (OptionsManager.getInstance()
                              .getUIOptions()
                              .getHint()
                              .indexOf("HTML") >= 0) {
            toolButton.setMainIcon(Icons.htmlIcon);
        } else {
            toolButton.setMainIcon(Icons.pdfIcon);
        }

        return toolButton;
    }

    public void setItem(DiagramAction3 a) {
        // Detaches the old action so it no longer points at this menu once it is replaced.
        if (action != null) {
            action.setOwner(null);
        }

        // a must be a ReportAction or null, or the cast throws. Null leaves the menu with no
        // action.
        action = (ReportAction) a;

        if (action != null) {
            action.setOwner(this);

            stateChanged(action);
        }
    }

    /**
     * Same mapping as toLocalizedLabel, but to labels without trailing dots.
     */
    final static String toLocalizedName(String str) {
        String lbl = null;

        if (str != null) {
            if ("HTML...".equals(str)) {
                lbl = LanguageManager.getInstance()
                                     .translate("Generate HTML Report");
            } else {
                lbl = LanguageManager.getInstance()
                                     .translate("Generate PDF Report");
            }
        }

        return lbl;
    }

    public DiagramAction3 getItem() {
        return action;
    }

    public void stateChanged(DiagramAction3 actionEvent) {
    }

    public ReportMenu(MainToolbar reorderableToolBar) {
        super(reorderableToolBar);
        // The split button is created and added only after the superclass has been set up.
        add(createToolButton());
    }

    public String getTitle() {
        return REPORT_TITLE;
    }
}
