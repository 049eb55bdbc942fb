package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.RectangularShape;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class ColumnHeaderCell extends JComponent{

	private final CollapsableToolBarTab model;

	private boolean selected;

	private boolean expanded;

	HeaderSeparator button;

	public ColumnHeaderCell(final CollapsableToolBarTab model) {
		this.model = model;
		
		this.expanded = false;

		this.selected=false;


		button = new HeaderSeparator(this.model);

		this.setPreferredSize(new Dimension(50, 20));

		this.setLayout(new BorderLayout());
		this.add(button,BorderLayout.EAST);

		//add mouse listener for selecting this item
		this.addMouseListener(new PressFocusAdapter(this));
	}


	public void paint(final Graphics g) {


		//get font and color from UIManager so that it matches standard style:
		final Color bg = UIManager.getColor("TableHeader.background");
		final Color fg = UIManager.getColor("TableHeader.foreground");
		final Font font = UIManager.getFont("TableHeader.font");

		//fill background properly
		Graphics2D g2 = (Graphics2D)g;
		
		g2.setColor(bg);
		g2.fillRect(0,0,getWidth(),getHeight());
		
		//set color and font
		g2.setFont(font);
		g2.setColor(fg);

		final FontMetrics fn = g2.getFontMetrics();

		final String text;
		text = model.model.getName();

		RectangularShape paintedRect =
			fn.getStringBounds(text.toCharArray(), 0,
							   text.toCharArray().length, g);

		// if icon is there, take 2 as spacing to the east
		// and 2 as spacing to the west of text
		final Image icon = model.getIcon();
		// The icon is drawn square, with a side equal to the cell height less 2 px above and 2 px
		// below. At the preferred height of 20 that is 16 px.
		final float iconWidth = getHeight() - 2 - 2;

		// space left for the text, including space between the text and the separator button
		final int availableWidth;

		// Text space excludes the separator button, a 5 px gap and the icon if there is one. For
		// example, width 50 with a 10 px button and a 16 px icon leaves 19 px.
		if(icon != null){

			availableWidth = getWidth() - button.getWidth() - 5 - (int)iconWidth;
		} else {
			availableWidth = getWidth() - button.getWidth() - 5;
		}

		model.model.getName();

		String shown = text;
		if(availableWidth < paintedRect.getWidth()){

			// remove characters from name until it fits!
			fn.getStringBounds("...".toCharArray(),0,"...".length(),g);

			// Drops one trailing character at a time and appends "..." until the text fits. If
			// nothing fits, shown ends as "..." alone. Empty text never enters the loop.
			for(int i=text.length()-1;i>=0;i--){
				String s = text.substring(0,i)+"...";
				shown = s;
				paintedRect =
					fn.getStringBounds(s.toCharArray(), 0,
									   s.length(), g);

				if(availableWidth > paintedRect.getWidth()){
					break;
				}
			}
		}


		// A selected cell is drawn pressed: content moves 1 px right and down, with a dark
		// top-left and light bottom-right border. An unselected cell swaps the two colours.
		if(selected){
			float iconX = 6;
			if(icon != null){
				iconX = 2+iconWidth+5+1;
				g2.drawImage(icon, 
							 3, //x-coordinate to draw o
							 3, //y-coordinate to draw on 
							 (int)iconWidth, //width
							 (int)iconWidth, //height 
							 null);
			}

			//print name of tab!
			g2.drawString(shown,
						  iconX, //x 
						  getHeight() / 2 + (int)(paintedRect.getHeight() / 2.0) - 2+1);

			//draw border
			g2.setColor(Color.black);
			g2.drawLine(0,0,0,getHeight());//start
			g2.drawLine(0,0,getWidth(),0);//top
			g2.setColor(Color.white);
			g2.drawLine(getWidth()-1,0,getWidth()-1,getHeight());//end
			g2.drawLine(0,getHeight()-1,getWidth()-1,getHeight()-1);//bottom

			//draw button!
			g2.translate(button.getX()+1,button.getY()+1);
			button.paint(g);
			g2.translate(-1*(button.getX()+1),-1*(button.getY()+1));

		} else {
			float iconX = 5;
			if(icon != null){
				iconX = 2+iconWidth+5;
				g2.drawImage(icon, 2, 2, (int)iconWidth, (int)iconWidth, null);
			}

			//print name of tab!
			g2.drawString(shown, iconX,
						  getHeight() / 2 + (int)(paintedRect.getHeight() / 2.0) - 2);

			//draw border
			g2.setColor(Color.white);
			g2.drawLine(0,0,0,getHeight());//start
			g2.drawLine(0,0,getWidth(),0);//top
			g2.setColor(Color.black);
			g2.drawLine(getWidth()-1,0,getWidth()-1,getHeight());//end
			g2.drawLine(0,getHeight()-1,getWidth()-1,getHeight()-1);//bottom

			//draw button!
			g2.translate(button.getX(),button.getY());
			button.paint(g);
			g2.translate(-1*(button.getX()),-1*(button.getY()));
		}

	}

	public boolean isExpanded(){
	  return this.expanded;
	}


	public void setExpanded(boolean c){

		this.expanded = c;
		// Expanding also selects the cell, and collapsing deselects it.
		this.selected = expanded;
		this.repaint();
	}
	
	public void setSelected(boolean b){
	
		this.selected = b;
		this.repaint();
	}
	
	public boolean isSelected(){
		return selected;
	}
}
