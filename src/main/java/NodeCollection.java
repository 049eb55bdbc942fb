/**
 * Contract for a named, indexed collection of nodes keyed by ProductKey. Each node holds
 * FourPartKey items that can be added, inserted, replaced or removed by position. The collection
 * also carries a modified flag, a branch index with labels, and registration of node-event
 * listeners.
 */
public interface NodeCollection {

    boolean containsName(ProductKey key, String name);

    int indexOf(ProductKey key);

    int getSize();

    void addListener(NodeEventListener l);

    void removeListener(NodeEventListener l);

    void addItems(ProductKey key, FourPartKey[] data);

    void insertItems(ProductKey anchorKey, int position, FourPartKey[] selectedSublist); 

    void insertAt(ProductKey anchorKey, FourPartKey[] selection, int position); 

    void replaceAt(ProductKey anchorKey, FourPartKey[] selection, int position); 

    void removeAt(ProductKey key, int selection); 

    void removeItem(ProductKey key); 

    void removeNode(ProductKey key); 

    int getCount(); 

    void setModified(boolean on); 

    boolean isEmpty(); 

    void setName(String name); 

    void setIndex(int branchIndex); 

    int sizeOf(ProductKey collection); 

    FourPartKey getItem(ProductKey itemKey, int selection); 

    ProductKey getRoot(); 
    
    ProductKey getNodeAt(int index); 
    
    String getName();

    String getLabel(int branchIndex); 
}
