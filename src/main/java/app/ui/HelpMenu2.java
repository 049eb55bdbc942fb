/*
 * Help menu that creates, besides the base help items, a feedback item, a license key item and a
 * web submenu with online support and home page items, each with its own listener, mnemonic and
 * default icon. The constructor stores the model and then builds the menu. Its top level holds
 * help contents, about, a separator and the web submenu.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class HelpMenu2 extends HelpMenu
{
    protected JMenuItem feedbackItem;
    protected JMenuItem onlineSupportItem;
    protected ViewLifecycle2 model;
    protected JMenuItem homePageItem;
    protected JMenuItem licenseKeyItem;
    protected JMenu webMenu;
    
    @Override
    protected void initializeItems() {
        super.initializeItems();
        this.feedbackItem = new JMenuItem(ResourceHolder.resources.getString("Feedback..."), IconRegistry.defaultIcon);
        this.feedbackItem.addActionListener(new ApplyActionListener(this));
        this.feedbackItem.setMnemonic('f');
        this.licenseKeyItem = new JMenuItem(ResourceHolder.resources.getString("License Key..."), IconRegistry.defaultIcon);
        this.licenseKeyItem.addActionListener(new EditActionListener2(this));
        this.licenseKeyItem.setMnemonic('l');
        this.webMenu = new JMenu(ResourceHolder.resources.getString("Visual Paradigm on the Web"));
        this.webMenu.setMnemonic('v');
        this.webMenu.setIcon(IconRegistry.defaultIcon);
        this.onlineSupportItem = new JMenuItem(ResourceHolder.resources.getString("Online Support"), IconRegistry.defaultIcon);
        this.onlineSupportItem.addActionListener(new RefreshActionListener22(this));
        this.onlineSupportItem.setMnemonic('s');
        this.homePageItem = new JMenuItem(ResourceHolder.resources.getString("Visual Paradigm Home Page"), IconRegistry.defaultIcon);
        this.homePageItem.addActionListener(new ForwardingActionListener36(this));
        this.homePageItem.setMnemonic('p');
    }
    
    public HelpMenu2(final ViewLifecycle2 model) {
        super(model);
        this.model = model;
        // buildMenu runs after model is set. It needs webMenu and its two items to exist, so
        // initializeItems must have run before this call.
        this.buildMenu();
    }
    
    @Override
    protected void buildMenu() {
        // helpContentsItem and aboutItem are inherited from HelpMenu.
        this.add(this.helpContentsItem);
        this.add(this.aboutItem);
        this.addSeparator();
        this.webMenu.add(this.onlineSupportItem);
        this.webMenu.add(this.homePageItem);
        this.add(this.webMenu);
    }
    
    public ViewLifecycle2 getViewModel() {
        return this.model;
    }
    
    public void setModel(final ViewLifecycle2 model) {
        this.model = model;
    }
}
