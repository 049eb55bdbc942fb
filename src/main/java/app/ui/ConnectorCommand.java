/*
 * Turns the model's settings rows into a DiagramSettings result. process scans every row and
 * records the diagram, actor, object and message links it finds, tagging each with an action code
 * of 1 or 2 in a lookup table. It then builds named fields for the actor, the object and the
 * name-sorted links from those codes, and stores the settings on the model through setResult. If
 * no row yields a diagram, no result is set.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Vector;

public class ConnectorCommand extends ModelGeneratorProcessor {
    
    public ConnectorCommand() {
    	super();
    }

	public ConnectorCommand(LicenseDescriptorBase model) {
		super(model);
	}

	public void process()
    {
         LicenseDescriptorBase mc = this.getModel();
         ItemCollection31 content = mc.getSettings();
         AbstractDiagram diagram = null;
         DiagramElement5 actor = null;
         DiagramElement5 obj = null;
         // links keeps the message links in row order; table maps each recorded element to its
         // code, found again later through Hashtable's equals and hashCode lookup.
         Vector links = new Vector();
         Hashtable table = new Hashtable();
         int count = content.size();
         for (int i = 0; i < count; i++)
         {
             AbstractNode entry = content.getRowAt(i);
             // Later rows overwrite diagram, actor and obj, so only the last matching row's values
             // are used, although earlier entries stay in table.
             if (entry instanceof CollaborationPartsTransform) {
                 MessageLink mele = (CollaborationPartsTransform)entry;
                 SequenceMessageElement link = mele.getLink();
                 links.add(mele.getLink());
                 table.put(link, new Integer(2));
             }
             else if (entry instanceof SequenceConversionAction)
             {
                 SequenceConversionAction diaele = (SequenceConversionAction)entry;
                 diagram = diaele.getDiagramModel();
                 table.put(diagram, new Integer(2));
                 // Actor and object are replaced only when the row reports them as created;
                 // otherwise values from an earlier row remain.
                 if (diaele.isActorCreated())
                 {
                     actor = diaele.getActor();
                     table.put(actor, new Integer(1));
                 }
                 if (diaele.isObjectCreated())
                 {
                     obj = diaele.getElement();
                     table.put(obj, new Integer(1));
                 }
             }
             else if (entry instanceof SequenceMessageAction) {
                 MessageLink mele = (SequenceMessageAction)entry;
                 SequenceMessageElement link = mele.getLink();
                 links.add(mele.getLink());
                 table.put(link, new Integer(1));
             }
             else if (entry instanceof SequenceDiagramCreator)
             {
                 TreeNodeBase gen = (SequenceDiagramCreator)entry;
                 diagram = gen.getDiagramModel();
                 actor = gen.getActor();
                 obj = gen.getElement();
                 table.put(diagram, new Integer(1));
                 table.put(actor, new Integer(1));
                 table.put(obj, new Integer(1));
             }
         }
         // Copies the links into an array sorted by name, so the edges come out in name order
         // whatever the row order was.
         SequenceMessageElement[] ml = new SequenceMessageElement[links.size()];
         links.toArray(ml);
         ArrayUtils.sortByName(ml);

         // Without a diagram nothing is produced; for example, settings holding only message rows
         // leave the model's result unchanged.
         if ((diagram) != null)
         {
               // Each branch that assigns diagram also puts it in table, so this lookup finds it:
               // 2 from a conversion row, 1 from a creator row.
               int code_v = (Integer)table.get(diagram);
               DiagramSettings seq = new DiagramSettings(code_v);
               seq.setPadding(diagram.getId());
               if (actor != null) // selected actor
               {
                    // The actor becomes a one-element selected array carrying its code and name;
                    // the object below is handled the same way as the shapes array.
                    IntegerField[] m = new IntegerField[1];
                    int action1 = (Integer)table.get(actor);
                    IntegerField mm = new IntegerField(action1);
                    mm.setName(actor.getName10());
                    m[0] = mm;
                    seq.setSelected(m);
               }
               if (obj != null) // selected object
               {
                    IntegerField[] m = new IntegerField[1];
                    int action1 = (Integer)table.get(obj);
                    IntegerField mm = new IntegerField(action1);
                    mm.setName(obj.getName10());
                    m[0] = mm;
                    seq.setShapes(m);
               }
               if (ml != null)
               {
                    // Each edge takes its link's code from table; a link recorded by a
                    // collaboration row (2) and then by a message row (1) ends with code 1 and
                    // appears twice in the list.
                    int count2 = ml.length;
                    NamedItem6[] list = new NamedItem6[count2];
                    for (int i = 0; i < count2; i++)
                    {
                          DiagramElement5 ele = ml[i];
                          int code_v_2 = (Integer)table.get(ele);
                          NamedItem6 code = new NamedItem6(code_v_2);
                          code.setName(ele.getName10());
                          list[i] = code;
                    }
                    seq.setEdges(list);
               }
               // The result is stored only after the selected, shapes and edges arrays are filled
               // in.
               mc.setResult(seq);
         }
    }
}
