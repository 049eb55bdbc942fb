/*
 * Options menu that adds editor and JDK configuration items, each with its own action listener, to
 * the inherited application item, and keeps the owning LifecycleView.
 */
package app.ui;

import javax.swing.JMenuItem;

public class OptionsMenu extends OptionMenu
{

    protected JMenuItem editorOptionItem;
    protected JMenuItem configureJdkItem;
    protected LifecycleView owner;

    protected void addItems()
    {
        add(applicationOptionItem);
        add(editorOptionItem);
        add(configureJdkItem);
    }

    protected void buildItem()
    {
        // The inherited items are built first; the editor and JDK items are created after them.
        super.buildItem();
        editorOptionItem = new JMenuItem("Editor Option...", IconSourceJ.EDITOR_OPTION_ICON);
        editorOptionItem.setMnemonic('e');
        editorOptionItem.addActionListener(new ActionDelegate2(this));
        configureJdkItem = new JMenuItem("Configure JDK...", IconSourceJ.CONFIGURE_JDK_ICON);
        configureJdkItem.setMnemonic('j');
        configureJdkItem.addActionListener(new SaveActionListener5(this));
    }

    public OptionsMenu(LifecycleView i)
    {
        super(i);
        owner = i;
        // addItems adds all three items, so buildItem must have created them by this point.
        addItems();
    }

    public LifecycleView getOwner()
    {
        return owner;
    }

    public void setOwner(LifecycleView i)
    {
        owner = i;
    }
}
