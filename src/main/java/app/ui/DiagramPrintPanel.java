/*
 * Holds a diagram view and a print view in a CardLayout, with a status bar below, all driven by
 * one MainController. The constructor builds the controller before the views because both views
 * take its frame manager, then adds both cards and selects the diagram card. setCard switches
 * views: it refreshes the outgoing view, clears the incoming one, and tells the BooleanListener
 * owner the panel is editable for the diagram card and not editable for the print card. The
 * lifecycle hooks are empty.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class DiagramPrintPanel extends BaseNode {
    public static final int DIAGRAM_MODE = 1;
    public static final int PRINT_MODE = 2;

    public static final String DIAGRAM_CARD = "Diagram";
    public static final String PRINT_CARD = "Print";

    private SplitDiagramPane diagramContent;
    private DiagramPanel7 printContent;
    private BooleanListener owner;
    private Refreshable7 currentContent;
    private final int mode;
    private LabelPanel3 statusBar;
    /**
     * Starts empty so the constructor's first setCard call is not skipped by the same-card check.
     */
    private String currentCard = "";
    private MainController model;
    private JPanel cardPanel;

    public void onHide() {
    }

    public void onClose() {
    }

    /**
     * Selecting the current card again does nothing. Any other name still goes to the layout, but
     * it leaves currentContent null and editability unchanged.
     */
    public void setCard(String type) {
        if (currentCard.equals(type)) {
            return;
        }
        currentCard = type;
        ((CardLayout) getCardPanel().getLayout()).show(getCardPanel(), type);
        if (currentContent != null) {
            // The outgoing view is refreshed before currentContent is replaced; on the first call
            // currentContent is null and this is skipped.
            currentContent.refresh();
        }
        currentContent = null;
        if (DIAGRAM_CARD.equals(type)) {
            currentContent = getDiagramContent();
            setEditable(true);
        }
        else if (PRINT_CARD.equals(type)) {
            currentContent = getPrintContent();
            setEditable(false);
        }

        if (currentContent != null) {
            currentContent.clear();
        }
    }

    public BooleanListener getOwner() {
        return owner;
    }

    public void setEditable(boolean state) {
        // A null listener is allowed, and editability changes are then dropped.
        if (owner != null) {
            owner.onChanged(state);
        }
    }

    public void onInit() {
    }

    public void onOpen() {
    }

    public SplitDiagramPane getDiagramContent() {
        return diagramContent;
    }

    public DiagramPanel7 getPrintContent() {
        return printContent;
    }

    public JPanel getCardPanel() {
        return cardPanel;
    }

    public DiagramPrintPanel(BooleanListener listener) {
        this(listener, DIAGRAM_MODE);
    }

    public DiagramPrintPanel(BooleanListener listener, int mode) {
        setLayout(new BorderLayout());
        this.mode = mode;
        WatermarkPainter.install();
        cardPanel = new JPanel(new CardLayout());
        owner = listener;
        statusBar = new LabelPanel3();
        // The new status bar becomes the broadcaster's listener; in print mode it is removed from
        // the panel below but stays registered.
        StatusBroadcaster.getInstance().setListener(statusBar);
        statusBar.setPreferredSize(new Dimension(40, 18));
        add(cardPanel, BorderLayout.CENTER);
        add(statusBar, BorderLayout.SOUTH);
        model = new MainController(mode);
        diagramContent = new SplitDiagramPane(getModel().getFrameManager(), mode);
        printContent = new DiagramPanel7(getModel().getFrameManager());
        diagramContent.build();
        getCardPanel().add(diagramContent, DIAGRAM_CARD);
        getCardPanel().add(printContent, PRINT_CARD);
        // Runs while currentContent is still null, so only the diagram view is cleared and the
        // owner is told the panel is editable.
        setCard(DIAGRAM_CARD);
        getModel().promptRecovery();
        if (mode == PRINT_MODE) {
            remove(statusBar);
        }
    }

    public MainController getModel() {
        return model;
    }

    /**
     * Casts the root of this component's tree; a root that is not a JFrame raises
     * ClassCastException.
     */
    public JFrame getFrame() {
        return (JFrame) SwingUtilities.getRoot(this);
    }
}
