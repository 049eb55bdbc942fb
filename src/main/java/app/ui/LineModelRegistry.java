/*
 * Declares name lookup, add, remove, count and current-line selection for ShapeStyle2 entries.
 * MODEL_NAME is an interface constant, so it is implicitly public, static and final.
 */
package app.ui;

/**
 * Registry of named line styles.
 */

public interface LineModelRegistry {
	static final String MODEL_NAME = "GlobalLineModel";
	
   ShapeStyle2[] getLines();
   
   ShapeStyle2 getLineByName(String name);
   
   int count();
   
   void addLine(ShapeStyle2 descriptor);

   void selectLine(String item);
   
   void removeLine(ShapeStyle2 descriptor);
   
   ShapeStyle2 lookupLine(String item);
   
   ShapeStyle2 getCurrentLine();
}
