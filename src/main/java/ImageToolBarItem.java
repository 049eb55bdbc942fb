import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

		/**
		 * ImageToolBarItem - A collapsable tool bar item that is drawn from an image.
		 */
		public class ImageToolBarItem implements ChangeItem
		{
			protected String text;
			protected Image icon;
			protected FourPartKey group;
			/**
			 * enabled starts false until setEnabled is called.
			 */
			protected boolean enabled;
			protected Dimension size;
			protected String typeName = "ImageCollapsableToolBarItem";

			public String getText()
			{
				return text;
			}

			/**
			 * Creates an item that shows the given image.
			 * 
			 * @param icon
			 */
				public ImageToolBarItem(Image icon)
			{
				super();
				// size refers to the shared DEFAULT_SIZE instance, not a copy.
				this.size = ChangeItem.DEFAULT_SIZE;
				this.icon = icon;
			}

			public FourPartKey getParameter()
			{
				return group;
			}

			public void setParameter(FourPartKey group)
			{
				this.group = group;
			}

			public boolean isSelected()
			{
				return enabled;
			}

			public String getLabel()
			{
				// group must be set before this call, and likewise before getDescription and copy.
				return group.getSecond();
			}

			/**
			 * Sets the image of this item.
			 * 
			 * @param icon
			 */
			public void setIcon(Image icon)
			{
				this.icon = icon;
			}

			/**
			 * Draws the image scaled to the given size.
			 * 
			 * @param g
			 * @param width
			 * @param height
			 */
			public void paintBlank(Graphics g, int width, int height)
			{
				// No ImageObserver is passed, so an image that is still loading is not repainted
				// when it finishes.
				g.drawImage(icon, 0, 0, width, height,       null);
			}

		    public ChangeItem copy()
		    {
		        // The copy shares the image and gets a copied group. Text, enabled and size are
		        // not carried over.
		        ImageToolBarItem retval = new ImageToolBarItem(icon);
		        retval.setParameter(this.getParameter().copy());
		        return retval; 
			}

			public String getValue()
			{
				return group.getThird();
			}

            public Dimension getDimension()
            {
                return size;
            }

            public String getTitle()
            {
                return typeName;
            }

            public void setSelected(boolean enabled)
            {
                this.enabled = enabled;
            }
		}
