package app.ui;

/**
 * Abstract composite panel with an optional extra menu placed after
 * the edit menu.
 */
public abstract class AbstractCompositePanel extends DiagramMenuBar {
    protected CodeMenu extraPanel;

    /**
     * Add menu items, including the extra menu when it exists.
     */
    protected void addMenuItems() {
        // Menus appear in the order they are added. The extra menu sits between edit and tools.
        add(viewMenu);
        add(super.fileMenu);
        add(editMenu);

        if (extraPanel != null) {
            add(extraPanel);
        }

        add(toolsMenu);
        add(helpMenu);
        add(diagramMenu);
        add(windowMenu);
    }

    /**
     * Initialize construction. If element kinds are not enabled, create
     * the extra menu.
     */
    protected void initialize() {
        super.initialize();
        if (!ElementKind.getInstance().isEnabled()) {
            // Created only when element kinds are disabled. The result may be null, which
            // addMenuItems checks.
            extraPanel = createExtraPanel();
        }
    }

    /**
     * Creates the extra menu. Might return null.
     */
    protected abstract CodeMenu createExtraPanel();
}
