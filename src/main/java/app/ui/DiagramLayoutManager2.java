/*
 * Places the child views of a diagram target using a LayoutNode3's settings, then resets dependent
 * measurements and activates the frame. Selected elements and then shapes go left to right on one
 * row and share a running x. The boxes are then stacked downward, each as wide as that row.
 * Afterwards the cells of every shape and both measurables of every edge are reset. Nothing
 * happens unless both arguments are non-null and the settings are a LayoutNode3, and the target
 * must also be a ViewLifecycle.
 */
package app.ui;

import java.awt.Rectangle;

public class DiagramLayoutManager2 extends AbstractCommand2
{
	public void perform(TableSettings tablesettings, DiagramTarget diagramtarget)
	{
		if(tablesettings != null && diagramtarget != null && tablesettings instanceof LayoutNode3)
		{
			LayoutNode3 layoutmanager = (LayoutNode3)tablesettings;
			ViewLifecycle frame = (ViewLifecycle)diagramtarget;
			ItemContainer5 aboxview[] = layoutmanager.getChildren();
			NamedElement2 aobjview[] = layoutmanager.getSelected();
			NamedElement2 aobjview2[] = layoutmanager.getShapes();
			NamedItem6 aobjview5[] = layoutmanager.getEdges();
			Rectangle rectangle = diagramtarget.getBounds3();
			// In mode 1 the row starts at 0. In any other mode it starts at the target's right
			// edge, so bounds x 10 and width 200 give 210.
			int i = 0;
			if(layoutmanager.getMode() != 1)
				i = rectangle.x + rectangle.width;
			// vertical offsets are laid out from 0
			int top = 0;
			int j = 0;
			if(layoutmanager.getMode() != 1)
				j = rectangle.y + rectangle.height;
			// x starts after the left offset plus getHeight(); each child is found by the name of
			// its model element.
			int x = i + layoutmanager.getLeftOffset() + layoutmanager.getHeight();
			int y = top + layoutmanager.getLabelHeight();
			if(aobjview != null)
			{
				int specCount = aobjview.length;
				for(int k2 = 0; k2 < specCount; k2++)
				{
					NamedElement2 objview5 = aobjview[k2];
					if(objview5 != null)
					{
						LayoutItem toolbarlayoutmanager = (LayoutItem)diagramtarget.findChild(objview5.getName14());
						if(toolbarlayoutmanager != null)
						{
							toolbarlayoutmanager.reset();
							Rectangle rectangle8 = toolbarlayoutmanager.getBounds();
							rectangle8.setLocation(x,y);
							toolbarlayoutmanager.setBounds3(rectangle8);
							// Specs sit side by side. With widths 30 and 50, spacing 5 and a start
							// of 15, they land at 15 and 50, and x ends at 105.
							x += rectangle8.width + layoutmanager.getGap2();
						}
					}
				}

				// The gap after the last element is taken back whenever the array is non-empty,
				// even if no child was found, so x can fall below its start before the offset is
				// added.
				if(specCount > 0)
				{
					x -= layoutmanager.getGap2();
					x += layoutmanager.getOffset();
					// Row spacing and header height are offsets from top, not added onto y.
					y = top + layoutmanager.getPadding();
				}
			}
			if(aobjview2 != null)
			{
				int shapeCount = aobjview2.length;
				for(int shapeIndex = 0; shapeIndex < shapeCount; shapeIndex++)
				{
					NamedElement2 objview6 = aobjview2[shapeIndex];
					if(objview6 != null)
					{
						CellGrid compartmentlayoutmanager = (CellGrid)diagramtarget.findChild(objview6.getName14());
						if(compartmentlayoutmanager != null)
						{
							compartmentlayoutmanager.reset();
							Rectangle rectangle9 = compartmentlayoutmanager.getBounds();
							rectangle9.setLocation(x,y);
							compartmentlayoutmanager.setBounds3(rectangle9);
							x += rectangle9.width + layoutmanager.getSpacing();
						}
					}
				}

				if(shapeCount > 0)
				{
					x -= layoutmanager.getSpacing();
					y = top + layoutmanager.getWidth();
				}
			}
			// k is the width shared by all boxes, counted from the row start to the final x
			// inclusive; with i 0 and x 100 it is 101.
			int k = x - i + 1;
			if(aboxview != null)
			{
				int i2 = aboxview.length;
				int l = i + layoutmanager.getLeftOffset();
				int i3 = top + layoutmanager.getWidth3();
				// j2 is an index that keeps running across all boxes. Each item that is found
				// takes the current value and advances it by getLabelWidth(), and an empty box
				// still uses up one step.
				int j2 = layoutmanager.getWidth();
				for(int j3 = 0; j3 < i2; j3++)
				{
					ItemContainer5 boxview = aboxview[j3];
					int i4 = boxview.size();
					if(i4 == 0)
					{
						j2 += layoutmanager.getLabelWidth();
					} else
					{
						for(int j4 = 0; j4 < i4; j4++)
						{
							NamedElement2 objview3 = boxview.getItem(j4);
							if(objview3 != null)
							{
								ElementHolder4 listalignmenthint = (ElementHolder4)diagramtarget.findChild(objview3.getName14());
								if(listalignmenthint != null)
								{
									listalignmenthint.setIndex(j2);
									j2 += layoutmanager.getLabelWidth();
								}
							}
						}

					}
					// Box height is 40 per item, with at least one slot: three items give 120 and
					// an empty box gives 40.
					int i5 = 40 * (i4 != 0 ? i4 : 1);
					if(boxview != null)
					{
						LayoutItem toolbarlayoutmanager1 = (LayoutItem)diagramtarget.findChild(boxview.getName14());
						if(toolbarlayoutmanager1 != null)
						{
							toolbarlayoutmanager1.reset();
							Rectangle rectangle10 = toolbarlayoutmanager1.getBounds();
							// Boxes are stacked downward from top + getWidth3(), separated by the
							// vertical spacing (the row padding, getPadding).
							rectangle10.setLocation(l,i3);
							rectangle10.setSize(k,i5);
							toolbarlayoutmanager1.setBounds3(rectangle10);
							i3 += rectangle10.height + layoutmanager.getPadding();
						}
					}
				}

			}
			if(aobjview2 != null)
			{
				int count = aobjview2.length;
				for(int i2 = 0; i2 < count; i2++)
				{
					NamedElement2 objview8 = aobjview2[i2];
					if(objview8 != null)
					{
						CellGrid compartmentlayoutmanager2 = (CellGrid)diagramtarget.findChild(objview8.getName14());
						if(compartmentlayoutmanager2 != null)
						{
							Measurable aobjview1[] = compartmentlayoutmanager2.getCells();
							if(aobjview1 != null)
							{
								// Cells are reset from the last to the first.
								for(int k3 = aobjview1.length - 1; k3 >= 0; k3--)
								{
									Measurable objview1 = aobjview1[k3];
									if(objview1 != null)
										objview1.reset();
								}

							}
						}
					}
				}

			}
			if(aobjview5 != null)
			{
				int count = aobjview5.length;
				for(int k3 = 0; k3 < count; k3++)
				{
					NamedElement2 objview7 = aobjview5[k3];
					if(objview7 != null)
					{
						ElementHolder4 listalignmenthint2 = (ElementHolder4)diagramtarget.findChild(objview7.getName14());
						if(listalignmenthint2 != null)
						{
							Measurable objview2 = listalignmenthint2.getFirstMeasurable();
							if(objview2 != null)
								objview2.reset();
							objview2 = listalignmenthint2.getSecondMeasurable();
							if(objview2 != null)
								objview2.reset();
						}
					}
				}

			}
			// The frame is activated only after every position and reset is done.
			frame.activate();
		}
	}
}
