/*
 * Rebuilds diagram image elements from binary resources. Each resource's bytes are read through
 * ZipArchive, which yields a "com.xml" region configuration and an "img.data" pixel payload.
 * importDiagram picks the element kind by the resource index. The chosen import method creates the
 * element through MessageFactory, names it, attaches hit regions parsed from the XML and then sets
 * the image bytes. One shared instance is handed out by getInstance.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;

public class DiagramImporter {
	/**
	 * Created by the first getInstance call and returned by every later call.
	 */
	static private DiagramImporter instance = null;

	/**
	 * Handles index 2; the created element is cast to ImageView, so MessageFactory must produce
	 * that type for this index.
	 */
	private SnapshotTreePanel importEntry(BinaryResource selection) {
		ImageView node = (ImageView)MessageFactory.getInstance().createElement(selection.getIndex());
		node.setName(selection.getName());

		ByteArrayInputStream bis = new ByteArrayInputStream(selection.getData());
		ZipArchive zip = new ZipArchive(bis);
		// Both entries are read before the element gets any regions or bytes; the region XML is
		// parsed from its own stream.
		NamedBytes config = zip.findEntry("com.xml");
		NamedBytes pixels = zip.findEntry("img.data");

		//regions
		Vector regionVector = readRegions(new ByteArrayInputStream(config.getData()));
		// readRegions returns an empty list when the region XML cannot be read.
		HitArea [] regions = new HitArea[regionVector.size()];
		// Copies the Vector into a typed array because addRegions takes HitArea[]; an empty list
		// gives a zero-length array.
		for (int i = 0; i < regionVector.size(); i++)
			regions[i] = (HitArea)regionVector.elementAt(i);
		node.addRegions(regions);

		//bytes
		node.setImageBytes(pixels.getData());
		node.setNameSource(selection);

		return node;
	}

	/**
	 * Handles index 3 with the same steps as importEntry, but on an SvgPanel. It calls refresh
	 * after the data is set and before the name source is attached.
	 */
	private SnapshotTreePanel importComponent(BinaryResource selection) {
		SvgPanel node = (SvgPanel)MessageFactory.getInstance().createElement(selection.getIndex());
		node.setName(selection.getName());

		ByteArrayInputStream source = new ByteArrayInputStream(selection.getData());
		ZipArchive archive = new ZipArchive(source);
		NamedBytes configuration = archive.findEntry("com.xml");
		NamedBytes pixels = archive.findEntry("img.data");

		//regions
		Vector regionVector = readRegions(new ByteArrayInputStream(configuration.getData()));
		HitArea [] regions = new HitArea[regionVector.size()];
		for (int i = 0; i < regionVector.size(); i++)
			regions[i] = (HitArea)regionVector.elementAt(i);
		node.addRegions(regions);

		//bytes
		node.setData(pixels.getData());
		node.refresh();
		node.setNameSource(selection);
		return node;
	}

	/**
	 * Any index other than 2 or 3 returns null, so callers must check the result.
	 */
	public SnapshotTreePanel importDiagram(BinaryResource selection) {
		// type 3 is a component image, type 2 an entry image
		if (selection.getIndex() == 3)
			return importComponent(selection);
		else if (selection.getIndex() == 2)
			return importEntry(selection);
		else
			return null;
	}

	/**
	 * Creates the instance on first use and returns the same object afterwards.
	 */
	static public DiagramImporter getInstance() {
		if (instance == null) {
			instance = new DiagramImporter();
			return instance;
		} else {
			return instance;
		}
	}

	/**
	 * Regions with a non-empty "type" are built by ShapeFactory3. The others need integer x, y,
	 * width and height. Any exception is logged, and an empty list is returned rather than a partial list.
	 */
	private Vector readRegions(InputStream input) {
		DomDocument document = (new XmlDocumentLoader()).readStream(input);
		try {
	    	// Iterates the "region" children of the "componentconfig" element fetched with index
	    	// 0.
	    	Iterator iter = document.getOrCreate("componentconfig", 0).iterateNamed("region");
	    	Vector result = new Vector();
	    	while (iter.hasNext()) {
				XmlElementWrapper node = (XmlElementWrapper)iter.next();
				// A present, non-empty type sends the node to ShapeFactory3; a missing or empty
				// type falls through to a plain rectangle.
				if (node.getStringValue("type") != null && !node.getStringValue("type").equals("")) {
					result.add(ShapeFactory3.getInstance().createShape(node));
				} else {
					// A value such as "12" parses to 12. A missing or non-numeric value throws
					// NumberFormatException, which the catch below handles.
					int x = new Integer(node.getStringValue("x")).intValue();
					int y = new Integer(node.getStringValue("y")).intValue();
					int width = new Integer(node.getStringValue("width")).intValue();
					int height = new Integer(node.getStringValue("height")).intValue();
					result.add(new HitArea(x, y, width, height));
				}
			}
			return result;
	    } catch (Exception e) {
	    	Log.logThrowableWarning(e);
			return new Vector();
	    }
	}
}
