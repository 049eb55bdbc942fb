/*
 * A thin facade over a ModelCollection: every count, lookup, iterator and array call goes straight
 * to the current collection.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/** The elements of a project, as plug-ins and report templates read them. */
public class ModelRepository
{
    /**
     * Starts empty, so counts are 0 until r_setModelCollection supplies a collection; replacing it
     * redirects all later reads.
     */
    private ModelCollection models = new ModelCollection();

    public void r_setModelCollection(ModelCollection models)
    {
        this.models = models;
    }

    public ModelElement getModelAt(int index)
    {
        return models.getModelAt(index);
    }

    public ModelElement getModelAt(String typeName, int index)
    {
        // The index counts only elements of that type, so 0 is the first of that type in insertion
        // order.
        return models.getModelAt(typeName, index);
    }

    public int modelCount()
    {
        return models.size();
    }

    public int modelCount(String typeName)
    {
        return models.size(typeName);
    }

    public Iterator modelIterator()
    {
        return models.iterator();
    }

    public Iterator modelIterator(String typeName)
    {
        return models.iterator(typeName);
    }

    public ModelElement[] toModelArray()
    {
        return models.toArray();
    }

    public ModelElement[] toModelArray(String typeName)
    {
        return models.toArray(typeName);
    }
}
