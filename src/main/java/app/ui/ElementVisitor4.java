/*
 * Callback interface whose single method receives a ListPanel and a DocumentInfo.
 */
package app.ui;

public interface ElementVisitor4 
{
    public abstract void visit(ListPanel listpanel, DocumentInfo docInfo);
}
