package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemContainer4
  extends AbstractElement
{
  private Vector items = new Vector();
  
  public ItemContainer4() {}
  
  public void setValue(Object paramObject)
  {
    super.setValue(paramObject);
    
    Iterator localIterator = getItems();
    
    while (localIterator.hasNext()) {
      DiagramNodeView localDiagramNodeView = (DiagramNodeView)localIterator.next();
      
      localDiagramNodeView.setValue(paramObject);
    }
  }
  
  public ElementList18 bind(String paramString, Object paramObject)
  {
    AddableCollection localAddableCollection = new AddableCollection();
    
    if (paramObject != null) {
      localAddableCollection.addIfAbsent(paramObject);
    }
    
    return localAddableCollection;
  }
  
  public void layoutInto(ExportSection paramContainer)
  {
    if (paramContainer != null) {
      Iterator localIterator = getItems();
      
      while (localIterator.hasNext()) {
        DiagramNodeView localDiagramNodeView = (DiagramNodeView)localIterator.next();
        
        localDiagramNodeView.setParent(getParent());
        localDiagramNodeView.setValue(getParent().getValue());
        localDiagramNodeView.layoutInto(paramContainer);
      }
    }
  }
  
  public void assignChild(DiagramNodeView paramDiagramNodeView)
  {
    items.add(paramDiagramNodeView);
  }
  
  public Iterator getItems()
  {
    return items.iterator();
  }
}
