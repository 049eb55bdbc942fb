/*
 * Panel that shows one image, either stretched to fill the whole panel or, in mode 1, scaled to
 * fit one dimension and centered in the other. Nothing is drawn by this class while
 * snapshotEnabled is set. The image can be passed in directly or loaded from a path, file, stream
 * or byte array; the loading paths end in setImageBytes. It decodes with ImageIO and replaces the
 * image and content size only when decoding succeeds, and data keeps the raw bytes.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class ImageView extends SnapshotTreePanel
{
private Image image = null;

public void paint(Graphics g)
{
	super.paint(g);
	// The superclass paints first, and the image is drawn over it only when snapshots are off.
	if (!snapshotEnabled)
	{
		if (mode == 1)
			paintScaled(g);
		else
			g.drawImage(image, 0, 0, getWidth(), getHeight(), null);
	}
}

public ImageView (Image image)
{
	super();
	contentWidth = image.getWidth(null);
	contentHeight = image.getHeight(null);

	this.image = image;
}

public void setImageBytes (byte[] bytes)
{
	// data is filled only when empty, so a later direct call keeps the earlier bytes;
	// loadFromStream assigns data itself before calling this.
	if (data == null)
		data = bytes;

	ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
	try
	{
		Image image = ImageIO.read(bis);
		// ImageIO.read returns null for an unrecognized format, and in that case the previous
		// image stays.
		if (image != null)
			setImage(image );
	}
	catch (IOException e)
	{
		Log.logThrowableWarning(e);
	}
}

public void resetSnapshot()
{
	super.resetSnapshot();
}

private void paintScaled(Graphics g)
{
	int hSize = toPercentWidth(getWidth());

	int vSize = toPercentHeight(getHeight());

	// The smaller percentage wins. For example, hSize 50 and vSize 80 paint vertically at 50
	// percent: full width and half the content height, centered vertically.
	if (hSize <= vSize)
		paintVertical(g, hSize);
	else
		if (vSize <= hSize)
			paintHorizontal(g, vSize);
}

private void paintHorizontal(Graphics g, int percentage)
{
	float scale = percentage / 100f;
	int imageWidth = (int) (getContentWidth() * scale);
	// The image is centered horizontally: a 400 pixel panel and a 300 pixel image give left = 50.
	int left = (getWidth() - imageWidth) / 2;
	g.drawImage(image, left, 0, imageWidth, getHeight(), null);
}

private void setImage(Image image)
{
	contentWidth = image.getWidth(null);
	contentHeight = image.getHeight(null);

	this.image = image;
}

public void loadFromFile (File imageFile)
{
	try
	{
		loadFromStream (new FileInputStream(imageFile));
	}
	catch (IOException e)
	{
		Log.logThrowableWarning(e);
	}
}

/**
 * @warning stores a local copy of the loaded data
 */
public void loadFromStream (InputStream s)
{
	try
	{
		// data is filled here before setImageBytes runs, so it holds this stream's bytes. It is
		// read until the end of the stream.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = s.read(buf)) != -1)
			bos.write(buf, 0, n);
		data = bos.toByteArray();
		setImageBytes(data);
	}
	catch (IOException e)
	{
		Log.logThrowableWarning(e);
	}
}

private void paintVertical(Graphics g, int percentage)
{
	float scale = percentage / 100f;
	int imageHeight = (int) (getContentHeight() * scale);
	// For example, panel height 300, content height 400 and percentage 50 give imageHeight 200 and
	// top 50.
	int top = (getHeight() - imageHeight) / 2;

	g.drawImage(image, 0, top, getWidth(), imageHeight, null);
}

public void takeSnapshot()
{
	super.takeSnapshot();
}

public void loadFromPath (String imagePath)
{
	loadFromFile (new File (imagePath));
}


public ImageView()
{
	super();
}
}
