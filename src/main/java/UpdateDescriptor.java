/*
 * Reads an update package, a zip file, and turns its descriptor XML into an ordered list of update
 * tasks. The constructor does all of this at once: it reads the XML entry from the zip, parses the
 * product, version and build fields, and creates one task per recognized child element. Every task
 * path is resolved under the install or source directory and rejected if it points outside that
 * directory. Any failure is logged and leaves isLoaded false.
 */
import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UpdateDescriptor {
	private String productName;
	private String sourcePath;
	private String description;
	private String buildNumber;
	private String zipPath;
	private String version;
	private ItemList2 tasks;
	private Component parent;
	private boolean enabled = true;
	private boolean loaded;
	private boolean forceUpdate;
	private boolean ignoreErrors;
	private String installPath;

	public String getDescription() {
		return description;
	}

	/**
	 * If parsing fails partway, the tasks already added stay in the list, but loaded stays false.
	 */
	public UpdateDescriptor(Component component, String path, String installPath, String sourcePath, boolean forceUpdate, boolean ignoreErrors) {
		productName = "";
		buildNumber = "";
		version = "";
		description = "";
		tasks = new ItemList2();
		parent = component;
		this.installPath = installPath;
		zipPath = path;
		this.sourcePath = sourcePath;
		this.ignoreErrors = ignoreErrors;
		this.forceUpdate = forceUpdate;
		loaded = false;
		try {
			parseDescriptor(readUpdateXml(new FileInputStream(new File(zipPath))));
			loaded = true;
		} catch (Exception e) {
			Log.logThrowable(e);
			loaded = false;
		}
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Children are handled in document order, so tasks run in the order they appear in the XML.
	 * Elements with names other than the four listed here are skipped. Only the first Description
	 * child is read. A path rejected by resolveInside throws out of this method, which stops any
	 * later tasks from being added.
	 */
	public void parseDescriptor(String xml) {
		XmlDocument doc = new XmlDocumentLoader().loadString(xml);
		XmlElementWrapper root = doc.getRootElement();
		String productName = root.getString("productName");
		String version = root.getString("version");
		String buildNumber = root.getString("buildnumber");
		XmlElementWrapper descElement = root.getChildElementNamedAt("Description", 0);
		description = descElement.getString("value");
		setBuildNumber(buildNumber);
		setProductName(productName);
		setVersion(version);

		Iterator iter = root.iterateChildElements();
		while (iter.hasNext()) {
			XmlElementWrapper child = (XmlElementWrapper) iter.next();
			if (child.getNodeName2().equals("CreateDir")) {
				tasks.addItem(new CreateDirectoryAction(parent, resolveInside(installPath, child.getString("path"))));
			} else if (child.getNodeName2().equals("UpdateFile")) {
				tasks.addItem(new FileUpdateTask(parent, resolveInside(installPath, child.getString("toPath")), resolveInside(sourcePath, child.getString("toPath")), child.getString("updateType"), child.getString("confirm"), forceUpdate, ignoreErrors));
			} else if (child.getNodeName2().equals("DeleteDir")) {
				tasks.addItem(new DeleteDirectoryTask(parent, resolveInside(installPath, child.getString("path"))));
			} else if (child.getNodeName2().equals("DeleteFile")) {
				tasks.addItem(new DeleteFileCommand(parent, resolveInside(installPath, child.getString("path")), child.getString("confirm"), forceUpdate, ignoreErrors));
			}
		}
	}

	/**
	 * The base and the relative part are joined as plain text, so the base should end with a
	 * separator. Both are then made canonical, which resolves ".." segments. For example, base
	 * "/opt/app/" with "../etc" resolves to "/opt/etc", which fails the prefix "/opt/app/" and
	 * throws. A result equal to the base itself is allowed. If canonicalization fails, it is
	 * reported as IllegalArgumentException as well.
	 */
	private static File resolveInside(String base, String relative) {
		File file = new File((new StringBuffer()).append(base).append(relative).toString());
		try {
			String root = new File(base == null ? "" : base).getCanonicalPath();
			String path = file.getCanonicalPath();
			// The separator is added to the prefix so that a sibling such as "/opt/application"
			// does not match the base "/opt/app".
			String prefix = root.endsWith(File.separator) ? root : root + File.separator;
			if (!path.equals(root) && !path.startsWith(prefix)) {
				throw new IllegalArgumentException("Path outside of base directory: " + relative);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		return file;
	}

	public String getBuildNumber() {
		return buildNumber;
	}

	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * Returns the text of the first entry whose name ends with the descriptor file name. The text
	 * is decoded with the platform default charset. If no entry matches, or any exception occurs,
	 * the empty string is returned.
	 */
	public String readUpdateXml(InputStream inputStream) {
		String xml = "";
		try {
			ZipInputStream zipInputStream = new ZipInputStream(inputStream);
			for (ZipEntry entry = zipInputStream.getNextEntry(); entry != null; entry = zipInputStream.getNextEntry()) {
				if (entry.getName().endsWith("VPUpdate.xml")) {
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					byte[] buffer = new byte[1024];
					for (int bytesRead = zipInputStream.read(buffer); bytesRead > 0; bytesRead = zipInputStream.read(buffer)) {
						// Both branches write exactly bytesRead bytes; a full read writes the
						// whole buffer.
						if (bytesRead == 1024) {
							byteArrayOutputStream.write(buffer);
						} else {
							byteArrayOutputStream.write(buffer, 0, bytesRead);
						}
					}
					xml = byteArrayOutputStream.toString();
					byteArrayOutputStream.close();
					// Closing the zip stream also closes the stream passed in.
					zipInputStream.close();
					return xml;
				}
			}
			zipInputStream.close();
		} catch (Exception ignored) {
		}
		return xml;
	}

	public String getVersion() {
		return version;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public String getProductName() {
		return productName;
	}

	public ItemList2 getTasks() {
		return tasks;
	}
}
