/*
 * Binding filter that collects the messages around a collaboration link end. For a
 * "CollaborationLinkEnd" link in the source role it gathers the "CollaborationMessageTo" children
 * of the link's owning container; in the target role it gathers the "CollaborationMessageFrom"
 * children. The collection is stored with setBinding and returned; any other container gives an
 * empty one.
 */
package app.ui;

import java.util.Iterator;

public class CollaborationLinkFinder extends ElementFilter3
{

    public CollaborationLinkFinder()
    {
    }

    public ElementList18 bind(String roleId, Object container)
    {
        AddableCollection elements = new AddableCollection();
        if(container instanceof ModelElement5)
        {
            ModelElement5 owner = (ModelElement5)container;
            // Only a ModelElementLink of model type "CollaborationLinkEnd" is handled; a link that
            // is in neither role adds nothing.
            if(owner != null && (owner instanceof ModelElementLink) && owner.getModelType().equals("CollaborationLinkEnd"))
            {
                ModelElementLink ownerRole = (ModelElementLink)owner;
                if(ownerRole.isSourceRole())
                    addMessageTargets(ownerRole, elements);
                else
                if(ownerRole.isTargetRole())
                    addMessageSources(ownerRole, elements);
            }
        }
        setBinding(elements);
        return elements;
    }

    public void addMessageTargets(ModelElementLink ownerRole, AddableCollection elements)
    {
        if(ownerRole != null)
        {
            // The owning container must not be null, because it is dereferenced right away.
            ModelElement5 messageElement = ownerRole.getOwningContainer();
            int size = messageElement.childrenCount("CollaborationMessageTo");
            // addIfAbsent adds each child once, so repeated children do not appear twice in the
            // binding.
            for(Iterator iter = messageElement.childIterator("CollaborationMessageTo"); iter != null && iter.hasNext(); elements.addIfAbsent(iter.next()));
        }
    }

    public void addMessageSources(ModelElementLink ownerRole, AddableCollection elements)
    {
        if(ownerRole != null)
        {
            ModelElement5 messageElement = ownerRole.getOwningContainer();
            int size = messageElement.childrenCount("CollaborationMessageFrom");
            for(Iterator iter = messageElement.childIterator("CollaborationMessageFrom"); iter != null && iter.hasNext(); elements.addIfAbsent(iter.next()));
        }
    }
}
