/*
 * Keeps layout perspectives in a zip archive held in memory. The archive is loaded from a hidden
 * data file in the user's home directory or, failing that, from a bundled resource of the same
 * name. It holds one XML entry that describes the perspectives, plus byte entries for each
 * perspective under a common prefix. loadFromPreferences copies the XML into the shared UI options
 * and reads each perspective's bytes, and the read methods cache the bytes they find on the
 * ImageEntry. save builds a new archive from the UI options and writes it to the home file. All
 * callers share one lazily created instance.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;

import javax.swing.ImageIcon;

public class LayoutPerspectiveStore
{
   /**
    * Joins the user.home system property and the file name with a slash; DATA_FILE_NAME is a
    * compile-time constant, so it already has its value here even though it is declared further
    * down.
    */
   public static final String DATA_FILE_PATH = System.getProperty("user.home")
         + "/" + LayoutPerspectiveStore.DATA_FILE_NAME;

   /**
    * Comes before every per-perspective entry name, so an entry is stored as
    * LayoutPerspectiveData/ followed by the name the ImageEntry supplies.
    */
   public static final String DATA_ENTRY_PREFIX = "LayoutPerspectiveData/";

   /**
    * Text of the default XML entry; it stays empty when no source supplies it, and save writes it
    * back as it is.
    */
   private String xmlContent = "";

   private static LayoutPerspectiveStore instance;

   /**
    * The first call builds the store, and building it reads the archive at once; later calls
    * return that same object.
    */
   public static LayoutPerspectiveStore getInstance()
   {
      if (instance == null)
      {
         instance = new LayoutPerspectiveStore();
      }
      return instance;
   }

   private LayoutPerspectiveStore()
   {
      File file = new File(DATA_FILE_PATH);
      InputStream in = null;
      // The home-directory file wins; if it exists but cannot be opened, the bundled resource of
      // the same name is read instead.
      if (file.exists())
      {
         try
         {
            in = new FileInputStream(file);
         } catch (Exception ignore)
         {
            Log.logStackTraceDebug(ignore);
            in = ResourceLoader.getSharedInstance().getResourceStream(
                  DATA_FILE_NAME);
         }
      } else
      {
         in = ResourceLoader.getSharedInstance().getResourceStream(
               DATA_FILE_NAME);
      }
      // A null stream means neither source could be read, so the store starts with an empty
      // archive.
      if (in != null)
      {
         archive = new ZipArchive(in);
         NamedBytes configNamedBytes = archive.findEntry(DEFAULT_XML_NAME);
         if (configNamedBytes != null)
         {
            // The bytes are turned into text with the platform default charset.
            xmlContent = new String(configNamedBytes.getData());
         }
         try
         {
            in.close();
         } catch (Exception ignore)
         {
            Log.logStackTraceDebug(ignore);
         }

         // When the chosen archive has no XML entry or only a blank one, the archive is replaced
         // by the bundled resource's archive, so the entries of the home file are no longer found.
         if (xmlContent == null || xmlContent.trim().length() == 0)
         {
            loadFromResource();
         }
      } else
      {
         archive = new ZipArchive();
      }
   }

   /**
    * Reads the bundled resource into a new archive and takes its XML entry; any exception is only
    * logged and leaves the fields as they were before the failing step.
    */
   private void loadFromResource()
   {
      try
      {
         InputStream in = ResourceLoader.getSharedInstance()
               .getResourceStream(DATA_FILE_NAME);
         archive = new ZipArchive(in);
         NamedBytes configNamedBytes = archive.findEntry(DEFAULT_XML_NAME);
         if (configNamedBytes != null)
         {
            xmlContent = new String(configNamedBytes.getData());
         }
      } catch (Exception ex)
      {
         Log.logStackTraceDebug(ex);
      }
   }

   /**
    * Parses xmlContent and does nothing if no document results. Otherwise it sets the current
    * perspective through setFooter and the full-screen flag through setLocked. It then builds one
    * ImageEntry for each LayoutPerspective child, by position from 0 to the count minus one, and
    * stores it in the UI options at the index read from that child.
    */
   public void loadFromPreferences()
   {
      UiOptions uiOptions = OptionsManager.getInstance().getUIOptions();
      XmlDocumentLoader loader = new XmlDocumentLoader();
      loader.parseStringDefault(xmlContent);
      DomDocument doc = loader.getXmlDocument();
      if (doc != null)
      {
         XmlElementWrapper wrapper = doc.getRootElement();
         uiOptions.setFooter(wrapper
               .getStringValue("layoutPerspectiveCurrent"));
         uiOptions.setLocked(wrapper
               .getBooleanValue("layoutPerspectiveFullScreen"));
         int size = wrapper.countNamed("LayoutPerspective");
         for (int i = 0; i < size; i++)
         {
            XmlElementWrapper elementWrapper = wrapper.getOrCreate(
                  "LayoutPerspective", i);
            ImageEntry image = new ImageEntry();
            image.setName(elementWrapper
                  .getStringValue("layoutPerspectiveID"));
            image.setTag(elementWrapper
                  .getStringValue("layoutPerspectiveName"));
            image.setSourceName(elementWrapper
                  .getStringValue("layoutPerspectiveDescription"));
            image.setEnabled(elementWrapper
                  .getBooleanValue("layoutPerspectiveShow"));
            // The bytes are read now and cached on the entry, because save later replaces the
            // archive and takes every blob from the ImageEntry itself.
            readThumbnailBytes(image);
            readFullImageBytes(image);
            readIconBytes(image);
            uiOptions.set(image, elementWrapper
                  .getIntValue("layoutPerspectiveIndex"));
         }
      }

   }

   /**
    * Gives null when neither the entry nor the archive holds bytes under the JPEG entry name.
    */
   public ImageIcon getIcon(ImageEntry image)
   {
      byte[] data = readIconBytes(image);
      if (data != null)
      {
         return new ImageIcon(data);
      }
      return null;
   }

   /**
    * Removes the LOD, JPEG and compressed entries for the image and skips any that are missing;
    * only the in-memory archive changes, and save discards it and rebuilds it from the UI options.
    */
   public void removeEntries(ImageEntry image)
   {
      NamedBytes lodNamedBytes = archive.findEntry(DATA_ENTRY_PREFIX
            + image.getLodName());
      if (lodNamedBytes != null)
      {
         archive.remove(lodNamedBytes);
      }
      NamedBytes jpgNamedBytes = archive.findEntry(DATA_ENTRY_PREFIX
            + image.getJpegName());
      if (jpgNamedBytes != null)
      {
         archive.remove(jpgNamedBytes);
      }
      NamedBytes imageNamedBytes = archive.findEntry(DATA_ENTRY_PREFIX
            + image.getCompressedName());
      if (imageNamedBytes != null)
      {
         archive.remove(imageNamedBytes);
      }
   }

   /**
    * The XML entry is written first. Then, for each UI options entry, come its LOD bytes, its
    * compressed bytes if it has any, and its JPEG bytes, all taken from the data cached on the
    * ImageEntry. Exceptions are logged and not rethrown.
    */
   public void save()
   {
      try
      {
         // Opening the stream empties the home file before the new archive has been put together.
         FileOutputStream out = new FileOutputStream(new File(DATA_FILE_PATH));
         archive = new ZipArchive();
         //Write default xml
         archive.add(new NamedBytes(DEFAULT_XML_NAME, xmlContent.getBytes()));
         Enumeration enumeration = OptionsManager.getInstance()
               .getUIOptions().elements();
         while (enumeration.hasMoreElements())
         {
            ImageEntry image = (ImageEntry) enumeration.nextElement();
            byte[] lodData = image.getThumbnailData();
            byte[] imageData = image.getExtraData();
            byte[] jpgData = image.getImageData();
            NamedBytes configNamedBytes = new NamedBytes(DATA_ENTRY_PREFIX
                  + image.getLodName(), lodData);
            archive.add(configNamedBytes);
            if (imageData != null)
            {
               NamedBytes imageNamedBytes = new NamedBytes(DATA_ENTRY_PREFIX
                     + image.getCompressedName(), imageData);
               archive.add(imageNamedBytes);
            }
            NamedBytes jpgNamedBytes = new NamedBytes(DATA_ENTRY_PREFIX
                  + image.getJpegName(), jpgData);
            archive.add(jpgNamedBytes);
         }
         archive.writeTo(out);
      } catch (Exception ex)
      {
         Log.logStackTraceDebug(ex);
      }
   }

   /**
    * The archive that every lookup reads; the constructor, loadFromResource and save each replace
    * it.
    */
   private ZipArchive archive;

   public final static String DEFAULT_XML_NAME = "defaultLayoutPerspective.xml";

   /**
    * The leading dot hides the file on Unix-like systems; the same name is used to look up the
    * bundled resource.
    */
   public final static String DATA_FILE_NAME = ".layoutPerspective.data";

   /**
    * Returns the bytes already on the entry. Otherwise it looks up the JPEG-named archive entry
    * and caches what it finds on the entry. It gives null when both are absent.
    */
   public byte[] readIconBytes(ImageEntry image)
   {
      byte[] data = image.getImageData();
      if (data == null)
      {
         NamedBytes namedBytes = archive.findEntry(DATA_ENTRY_PREFIX
               + image.getJpegName());
         if (namedBytes != null)
         {
            data = namedBytes.getData();
            image.setImageData(data);
         }
      }
      return data;
   }

   /**
    * Same lookup as readIconBytes, but for the compressed entry name and the extra-data slot.
    */
   public byte[] readFullImageBytes(ImageEntry image)
   {
      byte[] data = image.getExtraData();
      if (data == null)
      {
         NamedBytes namedBytes = archive.findEntry(DATA_ENTRY_PREFIX
               + image.getCompressedName());
         if (namedBytes != null)
         {
            data = namedBytes.getData();
            image.setExtraData(data);
         }
      }
      return data;

   }

   /**
    * Same lookup as readIconBytes, but for the LOD entry name and the thumbnail slot.
    */
   public byte[] readThumbnailBytes(ImageEntry image)
   {
      byte[] data = image.getThumbnailData();
      if (data == null)
      {
         NamedBytes namedBytes = archive.findEntry(DATA_ENTRY_PREFIX
               + image.getLodName());
         if (namedBytes != null)
         {
            data = namedBytes.getData();
            image.setThumbnailData(data);
         }
      }
      return data;
   }

   public InputStream thumbnailStream(ImageEntry image)
   {
      byte[] data = readThumbnailBytes(image);
      if (data != null)
      {
         return new ByteArrayInputStream(data);
      }
      return null;
   }

   /**
    * Falls back from the full image bytes to the thumbnail bytes; a null image or no bytes of
    * either kind gives null.
    */
   public InputStream imageStream(ImageEntry image)
   {
      byte[] data = null;
      if (image != null)
      {
         data = readFullImageBytes(image);
      }
      if (data != null)
      {
         return new ByteArrayInputStream(data);
      }
      data = image != null ? readThumbnailBytes(image) : null;
      if (data != null)
      {
         return new ByteArrayInputStream(data);
      }

      return null;
   }
}
