/*
 * Describes the "Shape Toolbar" view item with a fixed name, description and icon.
 */
package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ShapeToolbarProvider implements ViewItem {
	
  @Override
  public String getName() {
    return "Shape Toolbar";
  }

  @Override
  public ImageIcon getIcon() {
    return Icons5.shapeToolbarIcon;
  }

  public ShapeToolbarProvider(MainController mc) {
	  this.owner=mc;
  }

  @Override
  public JComponent getComponent() {
  	
  	JComponent item=null;
  	
  	// Each call builds a new ShapeLibraryPanel when the modeller flag is set; otherwise callers
  	// get null.
  	if(CommandLineFlags.modeller==true) {
    	item=new ShapeLibraryPanel();
  	} else {
  		// do nothing
  	}

    return item;
    
  }

  @Override
  public String getDescription() {
    return "Shape Toolbar";
  }

  private MainController owner;
}
