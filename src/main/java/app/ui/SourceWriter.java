/*
 * Accumulates Java source text in one StringBuffer. generate writes a fixed package and imports, a
 * class header, the member lines added with addLine, each MethodSourceBuilder page's source in
 * insertion order, then width and height accessors. Every append goes into the same buffer and
 * nothing in this class empties it, so a second generate call appends a second copy of the class
 * after the first.
 */
package app.ui;

import java.util.Vector;

/**
 * This class is a utility to generate merged Java source from parts which
 * are brought by other classes.
 */
public class SourceWriter
{
	public static final int DEFAULT_LIMIT = 100;

	private StringBuffer buffer = new StringBuffer("");
	/**
	 * Member declaration lines, starting with the g2d field added by the constructor; addLine
	 * keeps exact duplicates out.
	 */
	private Vector lines = new Vector();
	private Vector entries = new Vector();
	private String name;
	private int width;
	private int height;

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Though this method returns available Java source after merging, it could be
	 * used to get part of the source when calling before <code>generate</code>.
	 */
	public String getSource()
	{
		return new String(buffer);
	}

	public MethodSourceBuilder getPage(int page)
	{
		// Zero-based in add order; an index out of range throws ArrayIndexOutOfBoundsException
		// from Vector.get.
		return (MethodSourceBuilder) entries.get(page);
	}

	public Vector getPages()
	{
		return entries;
	}

	public int getPageCount()
	{
		return entries.size();
	}

	public void setWidth3(int width)
	{
		this.width = width;
	}

	public int getWidth4()
	{
		return width;
	}

	public void setHeight2(int height)
	{
		this.height = height;
	}

	public int getHeight4()
	{
		return height;
	}

	public void appendImports()
	{
		buffer.append("import java.awt.Graphics2D;\n");
		buffer.append("import java.awt.Color;\n");
		buffer.append("import java.awt.geom.Ellipse2D;\n");
		buffer.append("import java.awt.geom.RoundRectangle2D;\n");
		buffer.append("import org.apache.batik.ext.awt.geom.ExtendedGeneralPath;\n");
		buffer.append("import java.awt.geom.Rectangle2D;\n");
		buffer.append("import java.awt.RenderingHints;\n");
		buffer.append("import java.awt.geom.AffineTransform;\n");
		buffer.append("import java.awt.image.BufferedImage;\n");
		buffer.append("import java.awt.BasicStroke;\n");
		buffer.append("import tempfs.TempFS;\n");
		buffer.append("import javax.imageio.ImageIO;\n");
		buffer.append("import java.awt.geom.GeneralPath;\n");
		buffer.append("import java.io.FileInputStream;\n");
		buffer.append("import java.io.File;\n");
		buffer.append("import java.awt.Polygon;\n");
		buffer.append("import java.awt.GradientPaint;\n");
		buffer.append("import java.awt.Font;\n");
		buffer.append("import org.apache.batik.ext.awt.RadialGradientPaint;\n");
		buffer.append("import org.apache.batik.ext.awt.LinearGradientPaint;\n");
		buffer.append("import java.awt.geom.PathIterator;\n");
		buffer.append("import java.awt.AlphaComposite;\n");
		buffer.append("import java.awt.geom.Line2D;\n");
		buffer.append("import tempfs.TempFile;\n");
	}

	public SourceWriter()
	{
		lines.add("\tprivate Graphics2D g2d;\n");
	}

	public void addPage(MethodSourceBuilder page)
	{
		entries.add(page);
	}

	private void appendPages()
	{
		MethodSourceBuilder page;
		for (int i = 0; i < entries.size(); i++)
		{
			page = (MethodSourceBuilder)entries.get(i);
			buffer.append(page.toSource());
		}
	}

	public void addLine(String line)
	{
		// Duplicates are found with equals on the whole string, tabs and newline included, and are
		// only logged, not added.
		if (lines.indexOf(line) >= 0)
		{
			Log.logLine(line + " already exist!");
		}
		else
			lines.add(line);
	}

	public void appendLines()
	{
		String line;
		for (int i = 0; i < lines.size(); i++)
		{
			line = (String) lines.get(i);
			buffer.append(line);
		}
	}

	public void appendPackage(String aPackage)
	{
		buffer.append("package " + aPackage + ";\n");
	}

	public void append3(String text)
	{
		buffer.append(text);
	}

	public String generate()
	{
		// The package name is fixed to test.
		appendPackage("test");
		appendImports();
		buffer.append("public class " + getName() + "\n");
		buffer.append("{\n\n");
		// _width is initialised from getHeight4 and _height from getWidth4: a writer with width
		// 200 and height 100 emits _width = 100 and _height = 200.
		buffer.append("\tprivate int _width = " +  getHeight4() + ";\n");
		buffer.append("\tprivate int _height = " + getWidth4() + ";\n");
		// Order matters: member lines and pages come after the size fields and before the
		// accessors.
		appendLines();
		appendPages();
		buffer.append("\tpublic void setWidth(int w){\n");
		buffer.append("\t\t_width = w;\n");
		buffer.append("\t}\n");
		
		buffer.append("\tpublic int getWidth(){\n");
		buffer.append("\t\treturn _width;\n");
		buffer.append("\t}\n");
		
		buffer.append("\tpublic void setHeight(int h){\n");
		buffer.append("\t\t_height = h;\n");
		buffer.append("\t}\n");
		
		buffer.append("\tpublic int getHeight(){\n");
		buffer.append("\t\treturn _height;\n");
		buffer.append("\t}\n");
		buffer.append("\n");
		buffer.append("}\n");
		// Returns a copy of the whole buffer, including anything appended earlier through append3
		// or the other public append methods.
		return new String(buffer);
	}
}
