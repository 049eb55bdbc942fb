/*
 * Keeps two lists: pending shape panels not yet encoded, and encoded binary resources.
 * getAllEntries encodes each pending shape whose name has no entry yet. Each becomes a zip holding
 * an XML description ("com.xml") and the raw image data ("img.data"), and an iterator over the
 * entries is returned. readFromStream reverses this, reading the id and type back from the XML.
 * findById searches the pending shapes first, then imports a matching entry through the diagram
 * importer. Encoded shapes stay in the pending list until clearPending or removePending is called.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;

/**
 * This is the collection of all types of shape defined in this diagram.
 * 
 * The images are converted to resources.
 */
public class ShapeStore
{
	/**
	 * Entries are matched by name. addEntry does not check for duplicates, so findById returns the
	 * first match.
	 */
	private Vector entries;
	private Vector pending = new Vector();

	/**
	 * Writes a "componentconfig" root holding one "component" with id and type, then one "region"
	 * per area. Named areas are written by the shape factory and rectangular areas as bounds.
	 * Other areas are left out. For example, a rectangle at (10, 20) of size 30×40 gives region
	 * x=10 y=20 width=30 height=40.
	 */
	private void encodeShape(SnapshotTreePanel shape)
	{
		Vector areas = shape.getRegions();

		/* Create the XML */
		XmlDocumentLoader loader = new XmlDocumentLoader();

		XmlElementWrapper config = loader.createEmptyDocument().addChild("componentconfig");
		XmlElementWrapper component = config.addChild("component");
		component.setAttribute2("id", shape.getName());
		component.setIntAttribute("type", shape.getSelectedIndex());

		/* Set the XML values (if named) */
		for (int i = 0; i < areas.size(); i++)
		{
			HitArea area = (HitArea)areas.elementAt(i);

			if (area instanceof NamedNode)
			{
				ShapeFactory3.getInstance().writeShape(config.addChild("region"), (NamedNode)area);
			}
			else if (area.isRectangular())
			{
				XmlElementWrapper region = config.addChild("region");
				region.setIntAttribute("x", area.getX3());
				region.setIntAttribute("y", area.getY3());
				region.setIntAttribute("width", area.getWidth2());
				region.setIntAttribute("height", area.getHeight3());
			}
		}

		/* Build the component file */
		String xml = loader.toXmlString();
		ZipArchive toolBox = new ZipArchive();
		// String.getBytes uses the platform default charset.
		NamedBytes xmlEntry = new NamedBytes("com.xml", xml.getBytes());

		NamedBytes dataEntry = new NamedBytes("img.data", shape.getData());

		toolBox.add(xmlEntry);
		toolBox.add(dataEntry);

		byte [] content = toolBox.toByteArray();

		BinaryResource image = new BinaryResource(shape.getName(), content, shape.getSelectedIndex());
		entries.add(image);
	}

	/** Removes all of the stored entries. */
	public void clearEntries()
	{
		entries.removeAllElements();
	}

	/**
	 * A pending shape wins over an entry with the same name. A matching entry is imported again on
	 * every call. If nothing matches, an SvgGraphicException is thrown.
	 */
	public SnapshotTreePanel findById(String imageId) throws SvgGraphicException
	{
		// Find the unregistered
		for (int i = 0 ; i < pending.size() ; i++)
		{
			SnapshotTreePanel object = (SnapshotTreePanel) pending.elementAt(i);
			if (object.getName().equals(imageId))
				return object;
		}
		
		// Get the registered
		for (int i = 0 ; i < entries.size() ; i++)
		{
			BinaryResource image = (BinaryResource)entries.elementAt(i);
			if (image.getName().equals(imageId))
			{
			    DiagramImporter reader = DiagramImporter.getInstance();
			    return reader.importDiagram(image);
			}
		}
		throw new SvgGraphicException("Sorry no this ID = " + imageId + "\n");
	}

	public void clearPending()
	{
		pending.removeAllElements();
	}

	/**
	 * @return an iterator for all of the elements.
	 */
	public Iterator getAllEntries()
	{
		// Save all of the pending entries in the image store.
		for (int i = 0 ; i < pending.size() ; i++)
		{
			SnapshotTreePanel object = (SnapshotTreePanel)pending.elementAt(i);
			boolean exists = false;

			// The name check stops repeated calls from encoding the same shape twice. Of two
			// pending shapes sharing a name, only the first is encoded.
			for (int j = 0 ; j < entries.size() ; j++)
			{
				BinaryResource entry = (BinaryResource)entries.elementAt(j);
				if (object.getName().equals(entry.getName()))
				{
					exists = true;
					break;
				}
			}

			if (!exists)
				encodeShape(object);
		}

		return (entries.iterator());
	}
	public void addEntryData(String imageId, byte [] content, int selectedIndex)
	{
		BinaryResource image = new BinaryResource(imageId, content, selectedIndex);
		addEntry(image);
	}

	public void addEntry(BinaryResource image)
	{
		entries.add(image);
	}

	public void removeEntry(BinaryResource image)
	{
		entries.remove(image);
	}

	public void removePending(SnapshotTreePanel shape)
	{
		pending.remove(shape);
	}

	public void addPending(SnapshotTreePanel object)
	{
		pending.add(object);  
	}

	public BinaryResource fromBytes(byte[] content)
	{
		return readFromStream(new ByteArrayInputStream(content));
	}

	public BinaryResource readFromStream(InputStream stream)
	{
		BinaryResource returnImage;

		ZipArchive toolBox = new ZipArchive(stream);

		/* extract the image */
		NamedBytes imageEntry = null, component = null;

		imageEntry = toolBox.findEntry("img.data");
		component = toolBox.findEntry("com.xml");

		/* Extract the props */

		XmlDocumentLoader loader = new XmlDocumentLoader();
		// getOrCreate with index 0 selects the first "componentconfig" and "component" elements.
		XmlElementWrapper config = loader.readStream(new ByteArrayInputStream(component.getData())).getOrCreate("componentconfig", 0);
		XmlElementWrapper componentNode = config.getOrCreate("component", 0);

		String id = componentNode.getStringValue("id");
		String typeString = componentNode.getStringValue("type");
		// A missing or non-numeric type attribute throws NumberFormatException from the Integer
		// constructor.
		int type = new Integer(typeString).intValue();

		/* Read the image content */
		byte [] content = imageEntry.getData();

		returnImage = new BinaryResource(id, content, type);

		return returnImage;
	}

	public ShapeStore()
	{
		entries = new Vector();
	}

}
