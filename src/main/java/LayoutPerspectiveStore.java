/*
 * Keeps layout perspectives in a zip archive that is read when the single shared instance is first
 * built, from a data file in the user's home directory or else from a classpath resource. The
 * archive holds one XML entry describing every perspective and, under the data directory, byte
 * entries for each perspective named after the entry's lod, binary and jpeg names.
 * loadPerspectives turns the XML into ImageEntry objects and inserts them into the UI options. The
 * get*Bytes methods fill each entry's byte fields lazily from the archive, so later reads skip it.
 * save rebuilds the archive from the UI options and writes it to the home-directory file.
 */
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;

import javax.swing.ImageIcon;

/**
 * Manages the storage and retrieval of layout perspectives (UI configurations).
 * It loads default perspectives, saves user perspectives, and manages their associated data.
 */

public class LayoutPerspectiveStore
{
    /** File path where layout perspective data is stored */
    public static final String storagePath = System.getProperty("user.home") + "/" + ".layoutPerspective.data";
    /** Directory within the archive where perspective data files are stored */
    public static final String dataDirectory = "LayoutPerspectiveData/";
    /** XML content defining the layout perspectives */
    private String perspectiveXml = "";
    /** Singleton instance of the LayoutPerspectiveStore */
    private static LayoutPerspectiveStore instance;
    /** Default layout perspective file name */
    public final static String defaultFileName = "defaultLayoutPerspective.xml";
    /** File name of the layout perspective data */
    public final static String dataExtension = ".layoutPerspective.data";
    /** The underlying archive that stores all perspective data */
    private ZipArchive archive;

    /**
     * Gets the singleton instance of LayoutPerspectiveStore.
     * Creates a new instance if one doesn't already exist.
     * @return the singleton LayoutPerspectiveStore instance
     */
    public static LayoutPerspectiveStore getInstance()
    {
        // The instance is created on the first call, and the constructor does all archive loading,
        // so that cost lands on the first caller.
        if (instance == null)
            instance = new LayoutPerspectiveStore();
        return instance;
    }

    /**
     * Fallback used when the archive gave no usable XML: it reopens the classpath resource,
     * replaces the archive with it and takes its default XML entry. Any exception is only logged.
     */
    private void loadDefaultPerspective()
    {
        try
        {
			InputStream is = ResourceLoader.getDefaultInstance().openClasspathStream(dataExtension);
            archive = new ZipArchive(is);
            NamedBytes namedBytes = archive.findEntry(defaultFileName);
            if (namedBytes != null)
                perspectiveXml = new String(namedBytes.getData());
        }
        catch (Exception ex)
        {
            Log.logThrowable(ex);
        }
    }

    /**
     * Returns the entry's cached layout bytes if present. Otherwise it looks up the data directory
     * followed by the entry's lod name and caches any bytes it finds on the entry. It returns null
     * when neither source has them.
     */
    public byte [] getLayoutBytes(ImageEntry imageEntry)
    {
        byte [] retVal = imageEntry.getDataBytes();
        if (retVal == null)
        {
            NamedBytes namedBytes = archive.findEntry(dataDirectory + imageEntry.getLodName());
            if (namedBytes != null)
            {
                retVal = namedBytes.getData();
                imageEntry.setDataBytes(retVal);
            }
        }
        return retVal;
    }


    /**
     * Loads the perspectives described by the stored XML into the UI options.
     */

    public void loadPerspectives()
    {
        UiOptions uio = OptionsManager.getInstance().getUIOptions();
        XmlDocumentLoader dl = new XmlDocumentLoader();
        // When the loader yields no document, the UI options are left unchanged.
        dl.loadString(perspectiveXml);
        XmlDocument dw = dl.getDocumentWrapper();

        if (dw != null)
        {
            XmlElementWrapper root = dw.getRootElement();
            uio.setCurrentLayoutPerspective(root.getString("layoutPerspectiveCurrent"));
            uio.setLayoutPerspectiveFullScreen(root.getBoolean("layoutPerspectiveFullScreen"));

            // Each LayoutPerspective child becomes one ImageEntry, with the ID, name, description
            // and show flag mapped onto the base name, file label, cached path and valid flag.
            int n = root.countChildren("LayoutPerspective");
            for (int i=0; i<n; ++i)
            {
                XmlElementWrapper child = root.getChildElementNamedAt("LayoutPerspective", i);
                ImageEntry imageEntry = new ImageEntry();
                imageEntry.setBaseName(child.getString("layoutPerspectiveID"));
                imageEntry.setFileLabel(child.getString("layoutPerspectiveName"));
                imageEntry.setCachedPath(child.getString("layoutPerspectiveDescription"));
                imageEntry.setValid(child.getBoolean("layoutPerspectiveShow"));

                // Load the cached bytes of the perspective into the entry.
                getLayoutBytes(imageEntry);
                // Fetching all three byte arrays now fills the entry's caches from the current
                // archive. The data then stays with the entry after save replaces the archive,
                // because save reads the entry's fields directly.
                getPerspectiveBytes(imageEntry);
                getThumbnailBytes(imageEntry);

                // The stored index decides where the entry is placed in the UI options.
                uio.insert(imageEntry, child.getInt("layoutPerspectiveIndex"));
            }
        }
    }

    /**
     * Gets the thumbnail icon of the perspective, or null if there is none.
     */

    public ImageIcon getIcon(final ImageEntry imageEntry)
    {
        ImageIcon retVal = null;

        // Uses the jpeg-named bytes. When none are cached or archived, the result is null rather
        // than an empty icon.
        byte [] bytes = getThumbnailBytes(imageEntry);
        if (bytes != null)
            retVal = new ImageIcon(bytes);

        return retVal;
    }

    /**
     * Same lazy lookup as getLayoutBytes, but it uses the binary name and the entry's extra-bytes
     * cache.
     */
    public byte [] getPerspectiveBytes(ImageEntry imageEntry)
    {
        byte [] retVal = imageEntry.getExtraBytes();
        if (retVal == null)
        {
            NamedBytes namedBytes = archive.findEntry(dataDirectory + imageEntry.getBinaryName());
            if (namedBytes != null)
            {
                retVal = namedBytes.getData();
                imageEntry.setExtraBytes(retVal);
            }
        }
        return retVal;
    }

    /**
     * Removes the stored data entries of the perspective from the archive.
     */

    public void removePerspectiveEntries(ImageEntry ie)
    {
        // Removes up to three archive entries, one for each data name, and skips names the archive
        // lacks. The entry's cached bytes are not touched.
        NamedBytes nb = this.archive.findEntry(dataDirectory + ie.getLodName());
        if (nb != null)
            this.archive.removeEntry(nb);

        nb = this.archive.findEntry(dataDirectory + ie.getJpegName());
        if (nb != null)
            this.archive.removeEntry(nb);

        nb = this.archive.findEntry(dataDirectory + ie.getBinaryName());
        if (nb != null)
            this.archive.removeEntry(nb);
    }

    public byte [] getThumbnailBytes(final ImageEntry imageEntry)
    {
        byte [] retVal = imageEntry.getImageBytes();
        if (retVal == null)
        {
            NamedBytes namedBytes = archive.findEntry(dataDirectory + imageEntry.getJpegName());
            if (namedBytes != null)
            {
                retVal = namedBytes.getData();
                imageEntry.setImageBytes(retVal);
            }
        }
        return retVal;
    }

    public InputStream getLayoutStream(ImageEntry imageEntry)
    {
        InputStream retVal = null;
        byte [] bytes = getLayoutBytes(imageEntry);
        if (bytes != null)
            retVal = new ByteArrayInputStream(bytes);
        return retVal;
    }

    public InputStream getLayoutStreamOrDefault(ImageEntry imageEntry)
    {
        InputStream retVal = null;
        byte[] bytes = null;

        // Prefers the entry's binary-named bytes and falls back to the lod-named layout bytes. A
        // null entry, or no bytes in either place, gives null.
        if (imageEntry != null) {
            bytes = getPerspectiveBytes(imageEntry);
        }

        if (bytes != null)
        {
            retVal = new ByteArrayInputStream(bytes);
        }
        else if (imageEntry != null)
        {
            bytes = getLayoutBytes(imageEntry);
            if (bytes != null)
                retVal = new ByteArrayInputStream(bytes);
        }
        return retVal;
    }

    public void save()
    {
        try
        {
            FileOutputStream fos = new FileOutputStream(new File(storagePath));
            // The archive is rebuilt from nothing, so only the XML and the entries currently in
            // the UI options are written. This new archive also becomes the one that later lookups
            // read.
            archive = new ZipArchive();
            archive.addEntry(new NamedBytes(defaultFileName, perspectiveXml.getBytes()));

            Enumeration iter = OptionsManager.getInstance().getUIOptions().elements();
            while (iter.hasMoreElements())
            {
                ImageEntry imageEntry = (ImageEntry) iter.nextElement();
                byte [] lodBytes = imageEntry.getDataBytes();
                byte [] binBytes = imageEntry.getExtraBytes();
                byte [] jpgBytes = imageEntry.getImageBytes();

                NamedBytes namedBytes = new NamedBytes(dataDirectory + imageEntry.getLodName(), lodBytes);
                archive.addEntry(namedBytes);
                // Binary bytes are optional and written only when present, while the lod and jpeg
                // entries are added for every entry.
                if (binBytes != null)
                {
                    namedBytes = new NamedBytes(dataDirectory + imageEntry.getBinaryName(), binBytes);
                    archive.addEntry(namedBytes);
                }
                namedBytes = new NamedBytes(dataDirectory + imageEntry.getJpegName(), jpgBytes);
                archive.addEntry(namedBytes);
            }

            archive.writeTo(fos);
        }
        catch (Exception e)
        {
            Log.logThrowable(e);
        }
    }

    private LayoutPerspectiveStore()
    {
        // A home-directory file takes precedence over the bundled resource. If opening it throws,
        // the error is logged and the resource is used instead.
        File file = new File(storagePath);
		InputStream fis = null; 
        if (file.exists())
        {
            try
            {
                fis = new FileInputStream(file);
            }
			catch (Exception e)
			{
				Log.logThrowable(e);
				fis = ResourceLoader.getDefaultInstance().openClasspathStream(dataExtension);
			}
        }
        else
            fis = ResourceLoader.getDefaultInstance().openClasspathStream(dataExtension);

		// With no stream at all, the store starts with an empty archive and empty XML.
		if (fis != null)
        {
            archive = new ZipArchive(fis);
			NamedBytes namedBytes = archive.findEntry(defaultFileName);
			if (namedBytes != null)
				perspectiveXml = new String(namedBytes.getData());

            try
            {
		      	fis.close();
			}
			catch (Exception e)
			{
				Log.logThrowable(e);
			}

			// An empty or blank XML entry triggers the classpath fallback. That fallback also
			// swaps the archive, so byte lookups then read the bundled data.
			if (perspectiveXml == null || perspectiveXml.trim().length() == 0)
                loadDefaultPerspective();
        }
        else
        {
            // Just create a new archive.
            archive = new ZipArchive();
        }
    }
}
