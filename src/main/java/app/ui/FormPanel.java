/*
 * Abstract panel that stacks form rows vertically: rows come from the subclass's getItems and are
 * turned into components by PaletteRegistry, and the lookup helpers all read the shared
 * PaletteRegistry instance.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Panel base with labelled form components.
 */
public abstract class FormPanel extends JPanel{
  public NameValuePair[] getActions(){
    return PaletteRegistry.getInstance().getDescriptors();
  }

  /** The paths given in the form, by key. */
  public NameValuePair[] getSettings(){
    return getActions();
  }

  public FilePathRow findItem(String s){
    return PaletteRegistry.getInstance().findEntry(s);
  }

  public String[] getNames(){
    return PaletteRegistry.getInstance().getNames();
  }

  public void buildLayout(){
    JComponent[] cArray = PaletteRegistry.buildComponents(getItems());

    // BoxLayout
    setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
    for(int i=0;i<cArray.length;i++){
      add(cArray[i]);
    }
  }

  public FormPanel(){
    super();
    // Ten pixels of empty space surround an etched line.
    setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10,10,10,10),BorderFactory.createEtchedBorder()));
    // buildLayout runs inside this constructor, so a subclass's getItems executes before that
    // subclass's own fields are initialized.
    buildLayout();
  }

  public abstract Dimension getPreferredSize();

  public abstract FilePathRow[] getItems();
}
