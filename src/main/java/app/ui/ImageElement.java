/*
 * Report element that renders one image both as HTML and as iText PDF content. The picture comes
 * either from an AWT Image (constructor, setImage, loadImage) or from raw bytes (setImageData,
 * readImageData). For HTML, buildHtml builds an img tag pointing at fileName in the report folder
 * and also writes the image file there, so every HTML output method saves the file again. For PDF,
 * createPdfImage turns the source into an iText image with alignment and scaling applied, and
 * writeTo, writeParagraph, writeChapter and addCell place it. A width or height of -1 means unset.
 */
package app.ui;

import com.lowagie.text.Anchor;
import com.lowagie.text.Cell;
import com.lowagie.text.Chapter;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Section;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ImageElement extends TextElementWriter
    implements CellExporter, DocumentExportSink, ChapterWriter
{
    /**
     * These are the scaleMode values.
     */
    public static final int MODE_FIT = 0;
    public static final int MODE_ABSOLUTE = 1;

    public byte[] getImageData()
    {
        return imageData;
    }

    public void writeChapter(Chapter chapter)
    {
        try
        {
            ((Section)chapter).add(createPdfImage());
        }
        catch(Exception e)
        {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Level is another name for the alignment value.
     */
    public void setLevel(int i)
    {
        setAlignment(i);
    }

    /**
     * A null argument is logged and the current image is kept.
     */
    public void setImage(BufferedImage bufferedImage)
    {
        if(bufferedImage != null)
            image = bufferedImage;
        else
            Log.logLine("try to set null to image");
    }

    /**
     * A null or empty path is ignored; otherwise the image comes from ImageIcon, which loads the
     * file before returning.
     */
    public void loadImage(String s)
    {
        if(s != null && s.length() > 0)
        {
            ImageIcon imageicon = new ImageIcon(s);
            if(imageicon != null)
                image = imageicon.getImage();
            else
                Log.logLine("image not exist");
        }
    }

    public int getLevel()
    {
        return getAlignment();
    }

    /**
     * Width and height start at -1, the unset value checked elsewhere; scaleMode keeps its default
     * of 0, MODE_FIT.
     */
    public ImageElement(Image source)
    {
        alignment = 0;
        scalePercent = 100F;
        width = -1F;
        height = -1F;
        image = source;
    }

    /**
     * Closing tag appended after the opening tag from getTitle.
     */
    public String getText()
    {
        return "</img>";
    }

    public float getHeight()
    {
        return height;
    }

    public String getFileName()
    {
        return fileName;
    }

    /**
     * Builds the opening img tag for fileName under the report folder. In MODE_ABSOLUTE with a
     * known image, one factor f scales both pixel sizes and keeps the aspect ratio. Example: a
     * 200x100 image with width 50 and height -1 is wider, so f = 50/200 = 0.25 and only
     * width="50.0" is written. A 100x200 image with width 50 and height 80 uses f = 80/200 = 0.4,
     * giving width="40.0" height="80.0".
     */
    public String getTitle()
    {
        String s = new StringBuffer().append("<img src=\"").append(TreeReportWriter.getFolderName()).append("/").append(fileName).append("\" border=\"0\"").toString();
        if(getScaleMode() == MODE_ABSOLUTE)
        {
            float f = 100F;
            int j = 0;
            int i = 0;
            if(image != null)
            {
                j = image.getWidth(null);
                i = image.getHeight(null);
                // Width drives f when the image is at least as wide as tall and a width is set, or
                // whenever no height is set; otherwise height drives it.
                if((j >= i && getWidth() > 0.0F) || getHeight() <= 0.0F)
                    f = getWidth() / j;
                else
                    f = getHeight() / i;
                if(getWidth() > 0.0F)
                    s = new StringBuffer().append(s).append(" width=\"").append(j * f).append("\"").toString();
                if(getHeight() > 0.0F)
                    s = new StringBuffer().append(s).append(" height=\"").append(i * f).append("\"").toString();
            } else
            {
                if(getWidth() > 0.0F)
                    s = new StringBuffer().append(s).append(" width=\"").append(getWidth()).append("\"").toString();
                if(getHeight() > 0.0F)
                    s = new StringBuffer().append(s).append(" height=\"").append(getHeight()).append("\"").toString();
            }
        }
        s = new StringBuffer().append(s).append(">").toString();
        return s;
    }

    public int getAlignment()
    {
        return alignment;
    }

    public void setWidth(float f)
    {
        width = f;
    }

    public void setImageData(byte data[])
    {
        imageData = data;
    }

    public void writeParagraph(Paragraph paragraph)
    {
        if(paragraph != null)
        {
            com.lowagie.text.Image pdfImage = createPdfImage();
            if(pdfImage != null)
                paragraph.add(pdfImage);
        }
    }

    public void writeText(StringBuffer stringbuffer)
    {
        if(stringbuffer != null)
            stringbuffer.append(buildHtml());
    }

    public void writeText2(StringBuffer stringbuffer)
    {
        writeText(stringbuffer);
    }

    /**
     * In MODE_FIT the image shrinks only when it exceeds the page area inside the margins, and the
     * smaller ratio is used so both sides fit. Example: for an area of 500x700 and an image of
     * 1000x500, the width ratio is 0.5 and the height ratio 1.4, so scalePercent(50) is applied.
     * In any other mode, the set width and height are applied as absolute sizes.
     */
    public void writeTo(Document document)
    {
        if(document != null)
            try
            {
                com.lowagie.text.Image pdfImage = createPdfImage();
                if(scaleMode == MODE_FIT)
                {
                    // shrink the image to fit the printable page area
                    float availableWidth = (document.getPageSize().width() - document.leftMargin()) - document.rightMargin();
                    float availableHeight = (document.getPageSize().height() - document.topMargin()) - document.bottomMargin();
                    float imageWidth = pdfImage.width();
                    float imageHeight = pdfImage.height();
                    if(imageWidth > availableWidth || imageHeight > availableHeight)
                    {
                        float widthRatio = availableWidth / imageWidth;
                        float heightRatio = availableHeight / imageHeight;
                        float ratio;
                        if(heightRatio <= widthRatio)
                            ratio = heightRatio;
                        else
                            ratio = widthRatio;
                        pdfImage.scalePercent(ratio * 100F);
                    }
                } else
                {
                    if(getWidth() != -1F)
                        pdfImage.scaleAbsoluteWidth(getWidth());
                    if(getHeight() != -1F)
                        pdfImage.scaleAbsoluteHeight(getHeight());
                }
                // An anchor wraps the image when a link or a style is present. The href is set for
                // in-page links or for links that SpellCheckSettings.shouldSkip accepts, and the
                // style supplies the anchor name.
                if(getContent() != null || getStyle() != null)
                {
                    Anchor anchor = new Anchor();
                    if(getContent() != null)
                    {
                        HtmlLink link = getContent();
                        if(link.isInPage())
                            anchor.setReference(getContent().getHref());
                        else
                        if(SpellCheckSettings.getInstance().shouldSkip(link))
                            anchor.setReference(getContent().getHref());
                    }
                    if(getStyle() != null)
                        anchor.setName(getStyle().getAnchorName());
                    anchor.add(pdfImage);
                    document.add(anchor);
                } else
                {
                    // Without a link or style, an available AWT image is resized to its pixel
                    // size, replacing the scaling done above.
                    if(image != null)
                        pdfImage.scaleAbsolute(image.getWidth(null), image.getHeight(null));
                    document.add(pdfImage);
                }
            }
            catch(Exception e)
            {
                Log.logStackTraceDebug(e);
            }
    }

    public int getScaleMode()
    {
        return scaleMode;
    }

    public void exportHtml(StringBuffer stringbuffer)
    {
        if(stringbuffer != null)
            stringbuffer.append(buildHtml());
    }

    public void setScalePercent(float f)
    {
        scalePercent = f;
    }

    public void setFileName(String s)
    {
        fileName = s;
    }

    public float getWidth()
    {
        return width;
    }

    /**
     * Reads the stream to its end, then closes the caller's stream; exceptions
     * are swallowed.
     */
    public void readImageData(InputStream inputstream)
    {
        if(inputstream != null)
        {
            try
            {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Reads in 4096-byte chunks until end of stream, so the whole content is kept
                // whatever available() would report; on a read failure imageData keeps its old
                // value.
                byte buffer[] = new byte[4096];
                int n;
                while((n = inputstream.read(buffer)) != -1)
                    bytes.write(buffer, 0, n);
                imageData = bytes.toByteArray();
                inputstream.close();
            }
            catch(Exception e) { }
        }
    }

    /**
     * Unlike writeTo, the anchor is used only when both link and style are set, and its href only
     * when shouldSkip accepts the link; errors are only logged.
     */
    public void addCell(Cell cell)
    {
        try
        {
            if(getContent() != null && getStyle() != null)
            {
                Anchor anchor = new Anchor();
                if(getContent() != null)
                {
                    HtmlLink link = getContent();
                    if(SpellCheckSettings.getInstance().shouldSkip(link))
                        anchor.setReference(getContent().getHref());
                }
                if(getStyle() != null)
                    anchor.setName(getStyle().getAnchorName());
                anchor.add(createPdfImage());
                cell.add(anchor);
            } else
            {
                cell.add(createPdfImage());
            }
        }
        catch(Exception e)
        {
            Log.logStackTraceDebug(e);
        }
    }

    public void setScaleMode(int i)
    {
        scaleMode = i;
    }

    /**
     * Writes only a BufferedImage as PNG to a fixed file; any other image type is only logged.
     */
    private void saveImagePng(Image source)
    {
        if(source instanceof BufferedImage)
        {
            try
            {
                ImageIO.write((BufferedImage)source, "png", new File("E:/aC.png"));
            }
            catch(Exception e)
            {
                Log.logStackTraceDebug(e);
            }
        } else
        {
            Log.logLine("unable to save image because image type is not BufferedImage!");
        }
    }

    /**
     * No image source exists until setImage, loadImage or the image data setters supply one.
     */
    public ImageElement()
    {
        alignment = 0;
        scalePercent = 100F;
        width = -1F;
        height = -1F;
    }

    /**
     * Nothing is written without fileName; raw imageData takes precedence over the image, which is
     * written as PNG and converted to a BufferedImage when needed.
     */
    private void saveToFile()
    {
        if(fileName != null)
        {
            // The file goes into the folder from createOutputFolder under fileName; getTitle links
            // the same fileName under getFolderName, so both must name the same place.
            File file = new File(new StringBuffer().append(TreeReportWriter.createOutputFolder()).append(File.separator).append(fileName).toString());
            FileOutputStream fileoutputstream = null;
            if(imageData != null)
            {
                byte data[] = imageData;
                try
                {
                    fileoutputstream = new FileOutputStream(file);
                    try
                    {
                        // A write error is logged, and flush and close are still attempted.
                        fileoutputstream.write(data);
                    }
                    catch(Exception e)
                    {
                        Log.logThrowableWarning(e);
                    }
                    fileoutputstream.flush();
                    fileoutputstream.close();
                }
                catch(Exception e)
                {
                    Log.logThrowableWarning(e);
                }
            } else
            if(image != null)
            {
                try
                {
                    ImageIO.write(toBufferedImage(image), "png", file);
                    // Releases the image's cached resources once it has been written.
                    image.flush();
                }
                catch(Exception e)
                {
                    Log.logThrowableWarning(e);
                }
            }
        }
    }

    /**
     * A BufferedImage is returned as is. Any other image is loaded through ImageIcon so its width
     * and height are known, then drawn onto a new ARGB buffer of that size.
     */
    private static BufferedImage toBufferedImage(Image source)
    {
        if(source instanceof BufferedImage)
            return (BufferedImage)source;
        Image loaded = new ImageIcon(source).getImage();
        BufferedImage buffered = new BufferedImage(loaded.getWidth(null), loaded.getHeight(null), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = buffered.createGraphics();
        g.drawImage(loaded, 0, 0, null);
        g.dispose();
        return buffered;
    }

    public StringBuffer getBuffer()
    {
        return buildHtml();
    }

    /**
     * The AWT image wins over imageData when both are set. Alignment and scalePercent are applied
     * to any created image; width and height are applied here only outside MODE_ABSOLUTE. Returns
     * null when there is no source or conversion fails.
     */
    public com.lowagie.text.Image createPdfImage()
    {
        try
        {
            com.lowagie.text.Image pdfImage = null;
            if(image != null)
            {
                pdfImage = com.lowagie.text.Image.getInstance(image, null);
                image.flush();
            } else
            if(imageData != null)
                pdfImage = com.lowagie.text.Image.getInstance(imageData);
            if(pdfImage != null)
            {
                pdfImage.setAlignment(alignment);
                pdfImage.scalePercent(scalePercent);
                // In MODE_ABSOLUTE, writeTo applies the set sizes itself.
                if(scaleMode != MODE_ABSOLUTE)
                {
                    if(getWidth() != -1F)
                        pdfImage.scaleAbsoluteWidth(getWidth());
                    if(getHeight() != -1F)
                        pdfImage.scaleAbsoluteHeight(getHeight());
                }
            }
            return pdfImage;
        }
        catch(Exception e)
        {
            Log.logStackTraceDebug(e);
        }
        return null;
    }

    public void appendText(StringBuffer stringbuffer)
    {
        if(stringbuffer != null)
            stringbuffer.append(buildHtml());
    }

    public void setHeight(float f)
    {
        height = f;
    }

    public void setAlignment(int i)
    {
        alignment = i;
    }

    public float getScalePercent()
    {
        return scalePercent;
    }

    /**
     * Saves the image file as a side effect on every call; getBuffer, writeText, exportHtml and
     * appendText all go through here.
     */
    public StringBuffer buildHtml()
    {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append(getTitle());
        stringbuffer.append(getText());
        saveToFile();
        return stringbuffer;
    }

    /**
     * True when any of fileName, imageData or image is set.
     */
    public boolean isNumbered()
    {
        if(fileName == null && imageData == null && image == null)
            return false;
        else
            return true;
    }

    public ImageElement(String s)
    {
        alignment = 0;
        scalePercent = 100F;
        width = -1F;
        height = -1F;
        loadImage(s);
    }

    private int alignment;
    private float scalePercent;
    private float width;
    private float height;
    private int scaleMode;
    private String fileName;
    private Image image;
    private byte imageData[];
}
