package app.ui;

import javax.swing.JMenuItem;

/**
 * Base of the Tools menu: builds the feedback and key manager items that every Tools menu shows,
 * then lets the subclass build and place its own items.
 */
public abstract class ToolsMenu extends PaddedMenu implements ResourceHolder {
    protected TaskCallback owner;
    protected JMenuItem feedbackItem;
    protected JMenuItem keyManagerItem;

    protected void createMenuItems() {
        feedbackItem = new JMenuItem(resources.getString("Feedback..."), IconRegistry.defaultIcon);
        feedbackItem.addActionListener(new DelegatingActionListener24(this));
        feedbackItem.setMnemonic('f');
        keyManagerItem = new JMenuItem(resources.getString("License Key..."), IconRegistry.defaultIcon);
        keyManagerItem.addActionListener(new ResetActionListener16(this));
        keyManagerItem.setMnemonic('k');
    }

    protected abstract void addMenuItems();

    public ToolsMenu(TaskCallback owner) {
        super(resources.translate("Tools"));
        this.owner = owner;
        setMnemonic('t');
        createMenuItems();
    }
}
