package app.ui;

import java.util.Iterator;

import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ClasspathPanel extends ItemListPanel {
  /**
   * Entries of the listed items are first removed from the library paths. Then each item, in list
   * order, reuses its entry or gets a new one, has its text refreshed and is moved to index i. The
   * result is always true.
   */
  @Override
  public boolean acceptItem(CodeEngineSetBase sourceObj) {
    boolean result=true;
    PathList ppl=sourceObj.getLibraryPaths();
    Iterator objects=this.itemModel.iterator();
    while (objects.hasNext()) {
      TextProperty te=(TextProperty)this.entries.get(objects.next());
      if (te != null) {
        ppl.remove(te);
      }
    }
    int size=this.itemModel.getSize();
    for (int i = 0; i < size; i++) {
      FileNode2 element=(FileNode2)this.itemModel.getElementAt(i);
      TextProperty pe=(TextProperty)this.entries.get(element);
      if (pe == null) {
        pe=ppl.createEntry(element.getFilePath());
        this.entries.put(element,pe);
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
      TextProperty[] sources=sourceSet.getLibraryPaths().getEntries();
      for (int i = 0; i < sources.length; i++) {
        FileNode2 fileNode=this.itemModel.addPath(sources[i].getText());
        this.entries.put(fileNode,sources[i]);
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
