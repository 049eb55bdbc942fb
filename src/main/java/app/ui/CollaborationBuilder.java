/*
 * Scans the model's setting rows once and gathers three things: the diagrams of message rows,
 * their distinct element types, and the definition of the last action row. It sorts the first two
 * lists, then wraps the elements as numbered shapes and edges inside a DiagramSettings. That
 * DiagramSettings becomes the model's result. A model must be available through getModel before
 * process runs.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Builds the diagram settings from the rows of the model settings and stores them in the model
 *
 */
public class CollaborationBuilder extends ModelGeneratorProcessor
{
	public void process()
	{
		LicenseDescriptorBase model = getModel();
		ItemCollection31 settings = model.getSettings();

		AbstractDiagram diagram = null;
		// Maps each collected object to its id. Every put stores Integer(1), so every id read back
		// below is 1.
		Hashtable ht = new Hashtable();

		Vector activates = new Vector();
		Vector destructibles = new Vector();
		int max = settings.size();
		for (int i = 0; i < max; ++i)
		{
			AbstractNode args = settings.getRowAt(i);
			if (args instanceof SequenceMessageBuilder)
			{
				SequenceMessageBuilder link = (SequenceMessageBuilder)args;
				ActivationLink a = link.getDiagram();
				// Message diagrams are not checked for duplicates; only the element types are.
				activates.add(a);
				ht.put(a, new Integer(1));
				DestructibleElement c = link.getElementType();
				if (c != null && !destructibles.contains(c))
				{
					destructibles.add(c);
					ht.put(c, new Integer(1));
				}
			}
			else if (args instanceof SequenceDiagramAction4)
			{
				// When several action rows occur, the last one's definition wins.
				diagram = ((SequenceDiagramAction4)args).getDefinition();
				ht.put(diagram, new Integer(1));
			}
		}

		// sort data first
		ActivationLink[] sortBuffer = new ActivationLink[activates.size()];
		activates.toArray(sortBuffer);
		ArrayUtils.sortByName(sortBuffer);
		DestructibleElement[] temp = new DestructibleElement[destructibles.size()];
		destructibles.toArray(temp);
		ArrayUtils.sortElements(temp);

		// If no action row was seen, nothing is stored in the model.
		if (diagram != null)
		{
			int id = ((Integer)ht.get(diagram)).intValue();
			DiagramSettings data = new DiagramSettings(id);

			data.setPadding(diagram.getId());

			if (temp != null)
			{
				int size = temp.length;
				IntegerField[] dyna = new IntegerField[size];
				for (int i = 0; i < size; ++i)
				{
					DiagramElement5 c = temp[i];
					int id2 = ((Integer)ht.get(c)).intValue();
					IntegerField ref = new IntegerField(id2);
					ref.setName(c.getName10());
					dyna[i] = ref;
				}
				data.setShapes(dyna);
			}
			if (sortBuffer != null)
			{
				int size2 = sortBuffer.length;
				NamedItem6[] links = new NamedItem6[size2];
				for (int j = 0; j < size2; ++j)
				{
					DiagramElement5 e2 = sortBuffer[j];
					int id3 = ((Integer)ht.get(e2)).intValue();
					NamedItem6 link2 = new NamedItem6(id3);
					link2.setName(e2.getName10());
					links[j] = link2;
				}
				data.setEdges(links);
			}
			// 存入 model
			model.setResult(data);
		}
	}

	public CollaborationBuilder()
	{
		super();
	}

	public CollaborationBuilder(LicenseDescriptorBase model)
	{
		super(model);
	}
}
