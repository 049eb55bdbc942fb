package app.ui;

import java.util.Iterator;

import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ClasspathPanel extends ItemListPanel {
  /**
   * Entries of the items removed from the list are first removed from the library paths. Then each item, in list
   * order, reuses its entry or gets a new one, has its text refreshed and is moved to index i. The
   * result is always true.
   */
  @Override
  public boolean acceptItem(CodeEngineSetBase sourceObj) {
    boolean result=true;
    NamedItemList2 ppl=sourceObj.getLibraryPaths();
    Iterator objects=this.itemModel.inactiveIterator();
    while (objects.hasNext()) {
      TextProperty te=(TextProperty)this.itemMap.get(objects.next());
      if (te != null) {
        ppl.remove(te);
      }
    }
    int size=this.itemModel.getSize();
    for (int i = 0; i < size; i++) {
      FileNode2 element=(FileNode2)this.itemModel.getElementAt(i);
      TextProperty pe=(TextProperty)this.itemMap.get(element);
      if (pe == null) {
        pe=ppl.getOrCreate(element.getFilePath());
        this.itemMap.put(element,pe);
      }
      pe.setText(element.getFilePath());
      ppl.moveTo(pe,i);
    }
    return result;
  }

  /**
   * Replaces the list with the set's library paths and records which entry each node came from. A
   * null set only clears the list.
   */
  @Override
  public void addItem(CodeEngineSetBase sourceSet) {
    if (sourceSet != null) {
      clear();
      TextProperty[] sources=sourceSet.getLibraryPaths().toArray();
      for (int i = 0; i < sources.length; i++) {
        FileNode2 fileNode=this.itemModel.addFile(sources[i].getText());
        this.itemMap.put(fileNode,sources[i]);
      }
    } else {
      clear();
    }
  }

  public ClasspathPanel() {
    super();
    setBorder(new CompoundBorder(new TitledBorder(new EtchedBorder(),LanguageManager.getInstance().translate("Classpaths")),emptyBorder));
  }

}
