/*
 * Builds one tab per element of an ItemGroup through a panel factory and then runs batch
 * operations over the tabs: refresh, reopen, validate and apply. The constructor registers the
 * meta model with a shared ClassSet, and attachController removes it again. findTab resolves a
 * path of the form "tab label/rest" by matching the first segment to a tab label and passing the
 * rest to that container's findChild. validateTabs gathers errors from every PagePanel tab,
 * focuses the first error's component and lists all of them in one dialog.
 */
package app.ui;

import java.awt.Component;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

public class DiagramTabbedPane extends JTabbedPane
{
    public static final String PATH_SEPARATOR = "/";

    private final ClassSet     controller;

    private final ModelElement5      metaModel;

    private ItemGroup             model;

    private String             tabName;

    private int                kind;

    private int                zoomLevel;

    public ModelElement5 getMetaModel()
    {
        return metaModel;
    }

    public DiagramTabbedPane(ItemGroup theModel, DataTypeRepository types,
            ModelElement5 theMeta, ClassSet controller)
    {
        super();
        model = theModel;
        metaModel = theMeta;
        // A null controller is replaced with a new ClassSet, so addClass here and removeClass in
        // attachController always have a target.
        this.controller = (controller == null) ? new ClassSet()
                : controller;
        this.controller.addClass(metaModel);
        // The controller field must be assigned before this call, because addTabs passes it to the
        // panel factory.
        addTabs(theModel, types, theMeta);
        setKind(theModel.getPosition());
        setZoomLevel(theModel.getLevel());
        setTabName(theModel.getName16());

        // The listener is added after the tabs, so the selection change that Swing fires when the
        // first tab is inserted reaches no listener.
        addChangeListener(new ChangeStateListener(this));
    }

    /**
     * Undoes the constructor's addClass by removing the meta model from the controller.
     */
    public void attachController()
    {
        controller.removeClass(metaModel);
    }

    public PagePanel findTab(String path)
    {
        int i;
        int length;
        PagePanel mainPanel;
        int separatorIdx;

        mainPanel = null;
        if (path != null)
        {
            // Example: for "Main/Fields/Name" the index is 4, so tabs labelled "Main" are searched
            // with "Fields/Name". A null path, or one with no "/", returns null.
            separatorIdx = path.indexOf(PATH_SEPARATOR);

            if (separatorIdx >= 0)
            {
                String relativePath = path.substring(0, separatorIdx);
                length = getTabCount();

                // The loop stops at the first non-null findChild result. If a tab with a matching
                // label yields null, later tabs with the same label are still tried.
                for (i = 0; (mainPanel == null) && (i < length); i++)
                {
                    // The cast assumes every tab is a ModelContainer, which is what addTabs adds.
                    ModelContainer mainContainer = (ModelContainer) getComponentAt(i);
                    if (relativePath.equals(mainContainer.getLabel()))
                    {
                        mainPanel = mainContainer.findChild(path.substring(separatorIdx + 1));
                    }
                }
            }
        }

        return mainPanel;
    }

    protected void addTabs(ItemGroup group, DataTypeRepository types,
            ModelElement5 theMeta)
    {
        CompositeElement2 modelPanel;
        Iterator it = group.iterator();
        ModelContainer panel;
        ModelContainer firstPanel = null;

        while (it.hasNext())
        {
            modelPanel = (CompositeElement2) it.next();
            panel = ComponentFactory7.getInstance()
                    .createPanel(modelPanel, types, theMeta,
                            controller);
            // The factory may return null; that element then gets no tab.
            if (panel != null)
            {
                addTab(panel.getLabel(), panel);
                if (firstPanel == null)
                    firstPanel = panel;
            }
        }
        // Only the first tab that was added is reloaded.
        if (firstPanel != null)
            firstPanel.reload();
    }

    public void refreshTabs()
    {
        int count = getTabCount();
        for (int i = 0; i < count; i++)
        {
            Component panel = getComponentAt(i);
            if (panel instanceof PagePanel)
                ((PagePanel) panel).refreshView();
        }
    }
    final void reopenTabs()
    {
        int count = getTabCount();
        for (int i = 0; i < count; i++)
        {
            // Unlike refreshTabs, this loop casts every tab without an instanceof check.
            ModelContainer panel = (ModelContainer) getComponentAt(i);
            panel.onOpen();
        }
    }

    public boolean validateTabs()
    {
        int count = getTabCount();
        boolean success = true;
        ItemList32 errors = new ItemList32();

        for (int i = 0; i < count; i++)
        {
            Component panel = getComponentAt(i);
            if (panel instanceof PagePanel)
                success &= ((PagePanel) panel).canHandle(errors);
        }

        if (!success)
        {
            // The first error selects its tab and takes focus. This relies on a failing canHandle
            // having added at least one entry to errors.
            ErrorDialog errorMessage = errors.get(0);
            setSelectedComponent(errorMessage.getTabComponent());
            if (errorMessage.getTextComponent() != null)
                errorMessage.getTextComponent().selectAll();
            errorMessage.getFocusComponent().requestFocus();
        }

        if (!success)
        {
            ErrorDialog[] errorEntries = errors.toArray();
            StringBuffer message = new StringBuffer();

            message.append("Please correct the following errors: \n");
            // Each error goes on its own line after the header, for example "Please correct the
            // following errors: \n\nA\nB" for errors A and B.
            for (int i = 0, length = errorEntries.length; i < length; i++)
            {
                message.append("\n");
                message.append(errorEntries[i].getMessage());
            }
            JOptionPane.showMessageDialog(this, message.toString(),
                    "Error", JOptionPane.ERROR_MESSAGE);
        }
        return success;
    }

    public void updateTabs()
    {
        int count = getTabCount();
        for (int i = 0; i < count; i++)
        {
            Component panel = getComponentAt(i);
            if (panel instanceof PagePanel)
                ((PagePanel) panel).apply();
        }
    }

    public String getModelName()
    {
        return model.getDescription();
    }

    public String getTabName()
    {
        return tabName;
    }

    public void setTabName(String tabName)
    {
        this.tabName = tabName;
    }

    public int getKind()
    {
        return kind;
    }

    public void setKind(int kind)
    {
        this.kind = kind;
    }

    public int getZoomLevel()
    {
        return zoomLevel;
    }

    public void setZoomLevel(int zoomLevel)
    {
        this.zoomLevel = zoomLevel;
    }

}
