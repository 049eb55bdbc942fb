/*
 * A collapsible toolbar item that shows a SequenceElement descriptor: title, tooltip and
 * description return its type, name and note, and each is null for any other descriptor. loadIcons
 * fetches and caches a large and a small image until clearIcons runs, and paint draws one of them
 * stretched to the given size.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class FreeHandToolBarItem extends AbstractCollapsibleToolBarItem {
	private Image smallIcon;

	private Image largeIcon;

	public static final String DEFAULT_NAME = "freehandcolltoolbar.FreeHandCollapsableToolBarItem";

	public static final Dimension defaultSize = new Dimension(40, 40);

	public String getTitle3() {
		if ((getDescriptor() instanceof SequenceElement)) {
			return ((SequenceElement) getDescriptor()).getType();
		}
		return null;
	}

	public void paint(Graphics g, int width, int height) {
		Dimension defSize = SelectableComponent.DEFAULT_SIZE;
		// A width equal to the default component width selects the large icon and any other width
		// the small one; an icon not yet loaded draws nothing.
		if (width == defSize.width) {
			if (largeIcon != null) {
				g.drawImage(largeIcon, 0, 0, width, height, null);
			}
		} else if (smallIcon != null) {
			g.drawImage(smallIcon, 0, 0, width, height, null);
		}
	}

	public String getTooltip2() {
		if ((getDescriptor() instanceof SequenceElement)) {
			return ((SequenceElement) getDescriptor()).getName();
		}
		return null;
	}

	public void loadIcons() {
		if ((super.getDescriptor() instanceof SequenceElement)) {
			SequenceElement elem = (SequenceElement) super.getDescriptor();
			if (largeIcon == null) {
				largeIcon = ShapeDataXmlWriter.getInstance().getImage4(
						elem.getLabel(), elem.getType());
			}
			if (smallIcon == null) {
				smallIcon = ShapeDataXmlWriter.getInstance().getImage4(
						elem.getLabel(), elem.getNote());
			}
		}

	}

	/**
	 * Cached icons are kept, so call clearIcons and then loadIcons to pick up a new descriptor's
	 * images.
	 */
	public void setDescriptor(ModelKey descriptor) {
		super.setDescriptor(descriptor);

	}

	public FreeHandToolBarItem() {
		name = DEFAULT_NAME;
		size = defaultSize;
	}

	public void clearIcons() {
		largeIcon = null;
		smallIcon = null;
	}

	public String getDescription2() {
		if ((getDescriptor() instanceof SequenceElement)) {
			return ((SequenceElement) getDescriptor()).getNote();
		}
		return null;
	}

	public SelectableComponent createComponent() {
		FreeHandToolBarItem controlItem = new FreeHandToolBarItem();
		// The new item gets its own descriptor copy and starts with no icons loaded.
		controlItem.setDescriptor(getDescriptor().copy());
		return controlItem;
	}
}
