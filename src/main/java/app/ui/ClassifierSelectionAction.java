/*
 * Opens a configuration window for the model named by the combo selection, caching lookups by
 * name, and shows it modally with this component's title.
 */
package app.ui;

import javax.swing.SwingUtilities;

public class ClassifierSelectionAction extends ModelChooserPanel
 { 
  protected void openSelectedDiagram()
  {
    String item = combo.getSelectedItem().toString();
    // The "<Unspecified>" entry opens nothing.
    if (!"<Unspecified>".equals(item))
    {
      ModelElement5 me = (ModelElement5) cache.get(item);
      if (me == null)
      {
        // On a cache miss the model is looked up by name and stored under that name.
        me  = DiagramLoader3.findModel(item, true);
        cache.put(item,me);
      }
      WindowFactory wf = WindowFactory.getInstance();
      ConfigurationDialogPanel window = wf.createElementModel(me, selectionFilter);
      
      if (window != null)
      {
      	// The reference element is passed only when the window has a "General/operation" tab that
      	// is an OperationChooser.
      	PagePanel pp = window.getEditor().findTab("General/operation");
      	if(pp instanceof OperationChooser)
      	{
      		((OperationChooser)pp).setElement(reference);
      	}
        wf.runModalWithTitle(window, SwingUtilities.getRoot(this),getTitle());
      }
    }
  }

    public ClassifierSelectionAction(GridBagCell gridBagCell, DataTypeRepository dataTypeRepository, ModelElement5 modelElement5)
    {
     super(gridBagCell, dataTypeRepository, modelElement5);
    }



 }
