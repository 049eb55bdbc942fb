/*
 * Links a DiagramModel of candidate items to three views: a SearchableTextPane, an EditorPanel2
 * and a CandidatePanel. It observes the candidate items and forwards item updates, additions,
 * removals, index changes and refreshes to all three views. addModel trims the name and refuses
 * empty or duplicate names before the model creates the item. removeModel drops the first item
 * whose extracted text matches and stops observing it. createModelElement turns a candidate into
 * an Actor, Class or UseCase element named after it and adds that element to the model's style.
 */
package app.ui;

import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

public class ModelObserverHub
    implements Observer, Refreshable3
{

    private CandidatePanel diagramView;
    private DiagramModel model;
    private EditorPanel2 menuModel;
    private SearchableTextPane nodeModel;
    /**
     * Read once from Log by the static block when the class loads, and changeable afterwards
     * through setDebugEnabled.
     */
    private static boolean debugEnabled;

    protected SearchableTextPane getNodeModel()
    {
        return nodeModel;
    }

    protected CandidatePanel getDiagramView()
    {
        return diagramView;
    }

    protected void notifyIndexChanged(int i)
    {
        nodeModel.onIndexChanged(i);
        menuModel.onIndexChanged(i);
        diagramView.onIndexChanged(i);
    }

    public CandidateItemPresenter[] getModels()
    {
        // A new array is built on each call, so reordering it leaves the model's order unchanged.
        CandidateItemPresenter ascandidateitemmodel[] = new CandidateItemPresenter[model.size()];
        for(int i = 0; i < ascandidateitemmodel.length; i++)
            ascandidateitemmodel[i] = model.get(i);

        return ascandidateitemmodel;
    }

    public int indexOf(CandidateItemPresenter candidateitempresenter)
    {
        return model.indexOf(candidateitempresenter);
    }

    public void update(Observable observable, Object arg)
    {
        // Only notifications from candidate items are forwarded; any other Observable is ignored.
        if(observable instanceof CandidateItemPresenter)
        {
            CandidateItemPresenter candidateitempresenter = (CandidateItemPresenter)observable;
            nodeModel.onItemUpdated(candidateitempresenter, arg);
            menuModel.onItemUpdated(candidateitempresenter, arg);
            diagramView.onItemUpdated(candidateitempresenter, arg);
        }
    }

    public void refresh()
    {
        // Copies the text pane's current text into the name of the model's layout.
        model.getLayout().setName(nodeModel.getText());
    }

    protected ModelObserverHub(DiagramModel diagrammodel)
    {
        model = diagrammodel;
        // The hub registers itself with the model and builds the three views, each given the hub,
        // before observing any item.
        model.setBounds(this);
        nodeModel = new SearchableTextPane(this);
        diagramView = new CandidatePanel(this);
        menuModel = new EditorPanel2(this);
        // Observes every item already in the model; items created later are observed in addModel.
        for(Iterator iterator = diagrammodel.iterator(); iterator.hasNext(); ((CandidateItemPresenter)iterator.next()).addObserver(this));
    }

    protected EditorPanel2 getMenuModel()
    {
        return menuModel;
    }

    public void registerItem(CandidateItemPresenter candidateitempresenter)
    {
        nodeModel.onItemAdded(candidateitempresenter);
        menuModel.onItemAdded(candidateitempresenter);
        diagramView.onItemAdded(candidateitempresenter);
    }

    public static boolean isDebugEnabled()
    {
        return debugEnabled;
    }

    protected void refreshViews()
    {
        nodeModel.onRefresh();
        menuModel.onRefresh();
        diagramView.onRefresh();
    }

    public int getCount()
    {
        return model.size();
    }

    public CandidateItemPresenter getModelAt(int i)
    {
        return model.get(i);
    }

    public DiagramModel getModelContainer()
    {
        return model;
    }

    public boolean containsName(String s)
    {
        return model.containsName(s);
    }

    public static void setDebugEnabled(boolean enabled)
    {
        debugEnabled = enabled;
    }

    public void repaintView(SearchableTextPane resultdialog)
    {
        diagramView.repaint();
    }

    public void removeModel(CandidateItemPresenter candidateitempresenter)
    {
        if(candidateitempresenter != null)
        {
            // The editor panel refreshes before the search, even when no item matches.
            menuModel.refresh();
            String s = candidateitempresenter.getExtractedText();
            int i = model.size();
            for(int j = 0; j < i; j++)
            {
                CandidateItemPresenter candidateitempresenter1 = model.get(j);
                String text = candidateitempresenter1.getExtractedText();
                // Matches by extracted text, not by identity; an item whose text is null and is
                // reached before a match throws here.
                if(!text.equals(s))
                    continue;
                model.remove(candidateitempresenter1);
                candidateitempresenter1.deleteObserver(this);
                nodeModel.onItemRemoved(candidateitempresenter1);
                diagramView.onItemRemoved(candidateitempresenter1);
                menuModel.onItemRemoved(candidateitempresenter1);
                // Stops at the first match, so later items with the same text stay in the model.
                break;
            }

        }
    }

    public void createModelElement(CandidateItemPresenter candidateitempresenter)
    {
        ModelElement5 modelelement2 = null;
        // The three candidate type constants map to Actor, Class and UseCase; any other type
        // leaves modelelement2 null and nothing is created.
        switch(candidateitempresenter.getCandidateType())
        {
        case CandidateItemPresenter.CANDIDATE_TYPE_1:
            modelelement2 = ModelRepository3.getInstance().getElementByType("Actor");
            break;

        case CandidateItemPresenter.CANDIDATE_TYPE_2:
            modelelement2 = ModelRepository3.getInstance().getElementByType("Class");
            break;

        case CandidateItemPresenter.CANDIDATE_TYPE_3:
            modelelement2 = ModelRepository3.getInstance().getElementByType("UseCase");
            break;
        }
        if(modelelement2 != null)
        {
            modelelement2.setName(candidateitempresenter.getDisplayName());
            // The candidate is linked to the new element before the documentation is copied and
            // before the element is added to the model's style.
            candidateitempresenter.setModel(modelelement2);
            modelelement2.setProperty("documentation", candidateitempresenter.getDescription());
            model.getStyle().addElement(modelelement2);
        }
    }

    public String[] getNames()
    {
        int i = model.size();
        String as[] = new String[i];
        for(int j = 0; j < i; j++)
            as[j] = model.get(j).getDisplayName();

        return as;
    }

    public CandidateItemPresenter addModel(String s, int i, int j, int k)
    {
        // Null or empty names give null. A name made only of spaces passes this check and is
        // trimmed to an empty string below. For example, "  Order " becomes "Order", and if an
        // item named Order already exists the method returns null and creates nothing.
        if(s == null || s.length() == 0)
        {
            return null;
        } else
        {
            String name = s.trim();
            if(!containsName(name))
            {
                CandidateItemPresenter candidateitempresenter = model.createElement(name, i, j, k);
                // Observing the new item lets its later changes reach update; the views are then
                // refreshed as a whole and are not sent onItemAdded.
                candidateitempresenter.addObserver(this);
                refreshViews();
                return candidateitempresenter;
            } else
            {
                return null;
            }
        }
    }

    public String getNameAt(int i)
    {
        CandidateItemPresenter candidateitempresenter = model.get(i);
        // A null item from the model gives a null name rather than an exception.
        if(candidateitempresenter != null)
            return candidateitempresenter.getDisplayName();
        else
            return null;
    }

    static 
    {
        debugEnabled = Log.isDebugEnabled();
    }
}
