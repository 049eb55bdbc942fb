/*
 * Keeps the elements in a single list in insertion order and answers every type query by filtering
 * that list afresh, so a typed count or lookup costs a full pass.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The elements of a repository in the order added, also reachable by type. */
public class ModelCollection
{
    private final List<ModelElement> models = new ArrayList<ModelElement>();

    public void add(ModelElement model)
    {
        // Nulls and elements already present by equals are skipped, so each element appears once.
        if (model != null && !models.contains(model))
            models.add(model);
    }

    public int size()
    {
        return models.size();
    }

    public int size(String typeName)
    {
        return ofType(typeName).size();
    }

    public ModelElement getModelAt(int index)
    {
        return models.get(index);
    }

    public ModelElement getModelAt(String typeName, int index)
    {
        return ofType(typeName).get(index);
    }

    public Iterator iterator()
    {
        // Walks the live list, while the typed variant walks a filtered copy.
        return models.iterator();
    }

    public Iterator iterator(String typeName)
    {
        return ofType(typeName).iterator();
    }

    public ModelElement[] toArray()
    {
        return models.toArray(new ModelElement[models.size()]);
    }

    public ModelElement[] toArray(String typeName)
    {
        List<ModelElement> l = ofType(typeName);
        return l.toArray(new ModelElement[l.size()]);
    }

    /**
     * A null type matches nothing and gives an empty list; the copy keeps insertion order, so with
     * Class A, Package P and Class B added, index 1 of "Class" is B.
     */
    private List<ModelElement> ofType(String typeName)
    {
        List<ModelElement> r = new ArrayList<ModelElement>();
        for (ModelElement m : models)
        {
            if (typeName != null && typeName.equals(m.getType()))
                r.add(m);
        }
        return r;
    }
}
