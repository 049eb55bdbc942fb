/*
 * Command-line tool that draws random toolbar icons and writes a matching toolbar XML file. For
 * each index from 0 to the count, the constructor paints one random scene at 40×40 and at 20×20
 * and saves both sizes as JPEG and PNG under IMAGE_DIR. main then builds an XML document that
 * lists one item per index, pointing at the PNG names.
 */
package app.ui;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;

public class RandomImageGenerator {
	private Dimension largeSize = new Dimension(40,40);
	private Dimension smallSize;
	/**
	 * Joined directly with the file prefix, so it must end with a separator.
	 */
	public static final String IMAGE_DIR = "D:/workspace/UMLProjects/FreeHandCollToolBar/images/";

	public static void generateToolBarFile(int number)
	{
		XmlDocumentLoader dtl = new XmlDocumentLoader();
		DomDocument node = dtl.createEmptyDocument();

		XmlElementWrapper tbNode = node.getOrCreateNamedElement("root");
		XmlElementWrapper toolBarNode = tbNode.addChild("ToolBar");
		toolBarNode.setAttribute2("toolBarName","test");
		toolBarNode.setIntAttribute("itemLayout",0);
		toolBarNode.setIntAttribute("expandTab",0);

		XmlElementWrapper tabsNode = toolBarNode.addChild("ToolBarTabs");
		XmlElementWrapper tabNode = tabsNode.addChild("ToolBarTab");
		tabNode.setAttribute2("toolBarTabID","123");
		tabNode.setAttribute2("toolBarTabName","Title");
		tabNode.setAttribute2("toolBarTabIconPath","Tutorial.gif");
		tabNode.setIntAttribute("toolBarTabIndex",0);

		XmlElementWrapper itemsNode = tabNode.addChild("Items");
		// The bound is inclusive: number 2 yields Item0, Item1 and Item2, matching the
		// constructor's images 0 to 2.
		for (int i = 0; i<=number; i++)
		{
			XmlElementWrapper itemNode = itemsNode.addChild("Item");
			itemNode.setAttribute2("itemID","Item"+i);
			itemNode.setAttribute2("itemType","freehandcolltoolbar.FreeHandCollapsableToolBarItem");
			itemNode.setAttribute2("itemName","GenItem "+i);
			itemNode.setIntAttribute("itemIndex",i);
			itemNode.setAttribute2("dataFile","testModel.xml");
			itemNode.setAttribute2("itemCreateModelClass","CubeShapeComp");
			// These names match the written PNGs only when the folder argument is "genImage",
			// since folder+i+"40.png" gives "genImage340.png" for i=3.
			itemNode.setAttribute2("itemCreateModelImage40","genImage"+i+"40.png");
			itemNode.setAttribute2("itemCreateModelImage20","genImage"+i+"20.png");
		}
		// Writes the document to a fixed file path.
		dtl.writeFile(new File("D:/workspace/UMLProjects/FreeHandCollToolBar/testModel.xml"),true);


	}
	public void writePngFiles(BufferedImage largeImage,BufferedImage smallImage,String folder)
	{

		try
		{
			// Each size is encoded and written in its own try block, so if the 40-pixel file
			// fails, the exception is discarded and the 20-pixel file is still attempted.
			PngEncoder2 encoder = new PngEncoder2(largeImage);
			byte[] pngBytes = encoder.encode();
			FileOutputStream fos = new FileOutputStream(new File(IMAGE_DIR+folder+"40.png"));
			fos.write(pngBytes);
			fos.close();
		}
		catch(Exception e)
		{
		}
		try
		{
			PngEncoder2 encoder = new PngEncoder2(smallImage);
			byte[] pngBytes = encoder.encode();
			FileOutputStream fos = new FileOutputStream(new File(IMAGE_DIR+folder+"20.png"));
			fos.write(pngBytes);
			fos.close();
		}
		catch(Exception e)
		{
		}
	}

	public static void main(String[] args)
	{
		// Needs exactly two arguments, a file prefix and the highest index; a non-numeric second
		// argument makes parseInt throw NumberFormatException.
		if(args.length==2)
		{
			// The constructor writes all the image files, and the object itself is not kept.
			new RandomImageGenerator(args[0],Integer.parseInt(args[1]));
			generateToolBarFile(Integer.parseInt(args[1]));
		}
	}

	public RandomImageGenerator(String folder,int number)
	{
		smallSize = new Dimension(20,20);

		for (int i=0; i<=number; i++)
		{
	// (int)(Math.random()*255) gives 0 to 254; for example, 0.999*255 = 254.7, which truncates to
	// 254.
	int bg_red = (int)(Math.random()*255);
	int bg_green = (int)(Math.random()*255);
	int bg_blue = (int)(Math.random()*255);
	int cube_red = (int)(Math.random()*255);
	int cube_green = (int)(Math.random()*255);
	int cube_blue = (int)(Math.random()*255);
	int sphere_red = (int)(Math.random()*255);
	int sphere_green = (int)(Math.random()*255);
	int sphere_blue = (int)(Math.random()*255);
	int cyl_red = (int)(Math.random()*255);
	int cyl_green = (int)(Math.random()*255);
	int cyl_blue = (int)(Math.random()*255);
			// Both images use the same colors and fractions, so the small icon repeats the large
			// one at about half scale.
			BufferedImage largeImage = new BufferedImage(largeSize.width,largeSize.height, BufferedImage.TYPE_3BYTE_BGR);
			BufferedImage smallImage = new BufferedImage(smallSize.width,smallSize.height, BufferedImage.TYPE_3BYTE_BGR);
			//the large image
			double cube_x = Math.random();
			double cube_y = Math.random();
			double cube_height = Math.random();
			double cube_length = Math.random();
			double sphere_x = Math.random();
			double sphere_y = Math.random();
			double sphere_height = Math.random();
			double sphere_length = Math.random();
			double cyl_x = Math.random();
			double cyl_y = Math.random();
			double cyl_height = Math.random();
			double cyl_length = Math.random();

			// Positions and sizes are fractions of the image side: cube_x 0.5 puts the cube at
			// x=20 in the 40-pixel image and at x=10 in the 20-pixel one. A shape may run past the
			// edge and is clipped.
			Graphics largeG = largeImage.createGraphics();
			largeG.setColor(new Color(bg_red,bg_green,bg_blue));
			// The background covers the whole image first. The cube outline, the filled oval and
			// the filled rectangle are then drawn in that order, so later shapes cover earlier
			// ones.
			largeG.fillRect(0,0,largeSize.width,largeSize.height);
			largeG.setColor(new Color(cube_red,cube_green,cube_blue));
			largeG.drawRect((int)(cube_x*largeSize.getWidth()),(int)(cube_y*largeSize.getHeight()),(int)(cube_height*largeSize.getWidth()),(int)(cube_length*largeSize.getHeight()));
			largeG.setColor(new Color(sphere_red,sphere_green,sphere_blue));
			largeG.fillOval((int)(sphere_x*largeSize.getWidth()),(int)(sphere_y*largeSize.getHeight()),(int)(sphere_height*largeSize.getWidth()),(int)(sphere_length*largeSize.getHeight()));
			largeG.setColor(new Color(cyl_red,cyl_green,cyl_blue));
			largeG.fillRect((int)(cyl_x*largeSize.getWidth()),(int)(cyl_y*largeSize.getHeight()),(int)(cyl_height*largeSize.getWidth()),(int)(cyl_length*largeSize.getHeight()));
			//the small image
			Graphics smallG = smallImage.createGraphics();
			smallG.setColor(new Color(bg_red,bg_green,bg_blue));
			smallG.fillRect(0,0,smallSize.width,smallSize.height);
			smallG.setColor(new Color(cube_red,cube_green,cube_blue));
			smallG.drawRect((int)(cube_x*smallSize.getWidth()),(int)(cube_y*smallSize.getHeight()),(int)(cube_height*smallSize.getWidth()),(int)(cube_length*smallSize.getHeight()));
			smallG.setColor(new Color(sphere_red,sphere_green,sphere_blue));
			smallG.fillOval((int)(sphere_x*smallSize.getWidth()),(int)(sphere_y*smallSize.getHeight()),(int)(sphere_height*smallSize.getWidth()),(int)(sphere_length*smallSize.getHeight()));
			smallG.setColor(new Color(cyl_red,cyl_green,cyl_blue));
			smallG.fillRect((int)(cyl_x*smallSize.getWidth()),(int)(cyl_y*smallSize.getHeight()),(int)(cyl_height*smallSize.getWidth()),(int)(cyl_length*smallSize.getHeight()));

			// Files are named folder+i, then the size, then the extension: prefix "img" with i=3
			// gives img340.jpg, img320.jpg, img340.png and img320.png.
			writeJpegFiles(largeImage,smallImage,folder+i);
			writePngFiles(largeImage,smallImage,folder+i);
		}

	}

	public void writeJpegFiles(BufferedImage largeImage,BufferedImage smallImage,String folder)
	{
		try
		{
			FileOutputStream fos = new FileOutputStream(new File(IMAGE_DIR+folder+"40.jpg"));
			JPEGEncodeParam param =  JPEGCodec.getDefaultJPEGEncodeParam(largeImage);
			// Quality 1.0 is the highest JPEG setting, and true forces baseline encoding.
			param.setQuality(1.0f, true);
			JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(fos);
			encoder.encode(largeImage,param);
			fos.close();
		}
		catch(Exception e)
		{
		}
		try
		{
			FileOutputStream fos = new FileOutputStream(new File(IMAGE_DIR+folder+"20.jpg"));
			JPEGEncodeParam param =  JPEGCodec.getDefaultJPEGEncodeParam(smallImage);
			param.setQuality(1.0f, true);
			JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(fos);
			encoder.encode(smallImage,param);
			fos.close();
		}
		catch(Exception e)
		{
		}
	}
}
