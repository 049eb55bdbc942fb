/*
 * Lays out seven sub-toolbars, each built from the same MainController, in a left-aligned flow
 * panel that wraps onto extra rows when narrow; two of them start hidden. A meta-button or
 * popup-trigger press offers a popup menu for toggling each one, and fitPreferredHeight sizes the
 * panel to the rows the layout currently produces.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public class DiagramToolBar extends JPanel {

    protected DiagramPalette palette;

    protected NavigationToolbar activityPanel;

    private MainController diagram;

    protected ProjectToolBar nodeButton;

    protected HiddenToolPanel hiddenTool;

    protected ViewToolBar textButton;

    protected AlignmentToolBar noteButton;

    protected EditMenu2 linkButton;

    public HiddenToolPanel getHiddenTool() {
        return hiddenTool;
    }

    public NavigationToolbar getActivityPanel() {
        return activityPanel;
    }

    public MainController getDiagram() {
        return diagram;
    }

    /**
     * Builds a fresh menu on each qualifying press, with one toggle item per sub-toolbar in the
     * order they were added, and shows it at the press point; other presses do nothing.
     */
    final void showPopupMenu(MouseEvent e) {
        if (e.isMetaDown() || e.isPopupTrigger()) {
            JPopupMenu menu = new JPopupMenu();
            menu.add(new ToggleVisibilityMenuItem(nodeButton, this));
            menu.add(new ToggleVisibilityMenuItem(linkButton, this));
            menu.add(new ToggleVisibilityMenuItem(noteButton, this));
            menu.add(new ToggleVisibilityMenuItem(palette, this));
            menu.add(new ToggleVisibilityMenuItem(textButton, this));
            menu.add(new ToggleVisibilityMenuItem(activityPanel, this));
            menu.add(new ToggleVisibilityMenuItem(hiddenTool, this));
            menu.show(this, e.getX(), e.getY());
        }
    }

    public DiagramToolBar(MainController diagram) {
        // The horizontal gap is 2 pixels and the vertical gap is 0, so wrapped rows sit flush
        // against each other.
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        this.diagram = diagram;
        nodeButton = new ProjectToolBar(getDiagram());
        linkButton = new EditMenu2(getDiagram());
        noteButton = new AlignmentToolBar(getDiagram());
        palette = new DiagramPalette(getDiagram());
        textButton = new ViewToolBar(getDiagram());
        activityPanel = new NavigationToolbar(getDiagram());
        hiddenTool = new HiddenToolPanel(getDiagram());
        add(nodeButton);
        add(linkButton);
        add(noteButton);
        add(palette);
        add(textButton);
        add(activityPanel);
        add(hiddenTool);
        // These listeners are added after the seven add calls, so the container listener gets no
        // events for the initial children.
        addContainerListener(new ContainerRefresher2(this));
        addComponentListener(new ComponentRefreshAdapter(this));
        addMouseListener(new MousePressHandler(this));
        hiddenTool.setVisible(false);
        activityPanel.setVisible(false);
    }

    public AlignmentToolBar getNoteButton() {
        return noteButton;
    }

    public EditMenu2 getLinkButton() {
        return linkButton;
    }

    /**
     * Lays out first so the child bounds match the current width, then uses the lowest child
     * bottom edge as the height. With two 24-pixel rows the bottoms are 24 and 48, giving 48. The
     * preferred width is fixed at 100, and the parent is laid out again to apply it.
     */
    public void fitPreferredHeight() {
        doLayout();
        int height = 0;
        Component children[] = getComponents();
        for (int i = children.length - 1; i >= 0; i--) {
            height = Math.max(height, children[i].getY() + children[i].getHeight());
        }
        setPreferredSize(new Dimension(100, height));
        if (getParent() != null) {
            getParent().doLayout();
        }
    }

    public DiagramPalette getPalette() {
        return palette;
    }

    public ViewToolBar getTextButton() {
        return textButton;
    }

    public ProjectToolBar getNodeButton() {
        return nodeButton;
    }
}
