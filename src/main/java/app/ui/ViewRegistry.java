/*
 * Caches the diagram elements built from a parsed petal model, keyed by an identifier derived from
 * each petal object. loadObject looks the key up, creates the element through PetalElementFactory
 * when absent, stores it and then has it render itself from the object, so petal objects with the
 * same key share and re-render one element. The cache is read by key, by view tag or as a whole,
 * and removeInvalidItems prunes diagram nodes and links left without a model element.
 */
package app.ui;

import cb.petal.ActivityStateView;
import cb.petal.AssocAttachView;
import cb.petal.AttachView;
import cb.petal.DecisionView;
import cb.petal.DestructionMarker;
import cb.petal.FocusOfControl;
import cb.petal.HasQuidu;
import cb.petal.InterMessView;
import cb.petal.Mechanism;
import cb.petal.NoteView;
import cb.petal.Parameter;
import cb.petal.PetalObject;
import cb.petal.QuidObject;
import cb.petal.SynchronizationState;
import cb.petal.SynchronizationView;
import cb.petal.View;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ViewRegistry {

    /**
     * Hashtable keyed by the strings keyFor produces; it rejects null keys and values, which get
     * and put screen out.
     */
    private Hashtable elements;

    public DiagramElement6 get(String key) {
        DiagramElement6 result = null;
        if (key != null) {
            result = (DiagramElement6)elements.get(key);
        }
        return result;
    }

    public void put(String key, DiagramElement6 value) {
        if (key != null && value != null) {
            elements.put(key, value);
        }
    }


	/**
	 * Scans every cached element and returns the first one owning a view with the given tag, or
	 * null. When several match, the winner depends on Hashtable enumeration order, which is
	 * unspecified.
	 */
	public DiagramElement6 findByTag(int tag) {
		Enumeration en = elements.elements();
		if (en != null) {
			while(en.hasMoreElements()) {
				DiagramElement6 elem = (DiagramElement6)en.nextElement();
				if (elem != null) {
					// check child
					View[] views = elem.getViews();
					if (views != null) {	
						for (int i = 0; i < views.length; i++) {
							if (views[i] != null && 
								views[i].getTag() == tag) {
									if (!elem.isExpanded()) {
									}
									return elem;
								}
						}
					}
				}
			}
		}
		return null;
	}	
   
    public ViewRegistry() {
        super();
        elements = new Hashtable();
    }

    /**
     * An object can be both a model and a view element; both branches then run on the same cached
     * element, and the view branch's result is returned.
     */
    public DiagramElement6 loadObject(PetalObject obj, 
        DataTypeRepository repository,
        DiagramManager previous_ctx, 
        DelegatingList2 externals) {
        
        DiagramElement6 result = null;
        PetalElementFactory factory = PetalElementFactory.getInstance();
        
        if (factory.isModelElement(obj)) {
            result = updateObjectState(obj, repository, previous_ctx, externals);
        }
        if (factory.isViewElement(obj)) {
            result = readObjectState(obj, repository, previous_ctx, externals);
        }
        
        return result;
    }
    
    private DiagramElement6 readObjectState(PetalObject obj, 
        DataTypeRepository repository, 
        DiagramManager previous_ctx, 
        DelegatingList2 externals) {
        
        DiagramElement6 result = null;
        try {
            // Without a key the object is neither created nor cached, and null is returned.
            String tempStr = keyFor(obj);
            if (tempStr != null) {
                result = get(tempStr);
                if (result == null) {
                    result = PetalElementFactory.getInstance().createElement(obj);
                }
                DiagramElement6 toUse = result;
                put(tempStr,toUse);
                // Any exception, including one from rendering, is dropped; an element already
                // looked up or created is still returned and stays cached.
                toUse.renderObject
                (repository,previous_ctx, this, obj, externals);
            }
        }
        catch(Exception e) {
            // just forget it
        }
        return result;
    }

    /**
     * Same flow as readObjectState, except the element renders through renderItem instead of
     * renderObject.
     */
    private DiagramElement6 updateObjectState(PetalObject obj,
        DataTypeRepository repository, 
        DiagramManager previous_ctx, 
        DelegatingList2 externals) {

        DiagramElement6 result = null;
        try {
            String key = keyFor(obj);
            if(key != null) {
                result = get(key);
                if (result == null) {
                    result = PetalElementFactory.getInstance().createElement(obj);
                }
                DiagramElement6 toUse = result;
                put(key, toUse);
                // render item
                toUse.renderItem(repository, previous_ctx, this, obj, externals);
            }
        }
        catch(Exception e) {
            // forget about these one.
        }
        return result;
    }
        
	/**
	 * Only cached PetalItemLoader entries are processed; for each one's target diagram it removes
	 * child nodes that have no model element and links that lack a model element or either end,
	 * logging each removal.
	 */
	public void removeInvalidItems(){
        Enumeration loaders = elements.elements();
        while(loaders.hasMoreElements()) {
            Object obj = loaders.nextElement();
            if (obj instanceof PetalItemLoader) {
                PetalItemLoader loader = (PetalItemLoader)obj;
                AbstractDiagram tempParent = loader.getTarget();
                ShapeElement[] nodes = tempParent.getChildren();
                if (nodes != null) {
                    for(int i = 0;i < nodes.length; i++) {
                        DiagramElement5 node = nodes[i];
                        if (node != null && node.getModelElement() == null) {
							tempParent.remove(node);
							Log.logLine(node + " removed!");
                        }
                    }
                }
                Connector2[] conns = tempParent.getLinks();
                if (conns != null) {
                    for (int i = 0; i < conns.length; i++) {
                        Connector2 link = conns[i];
                        if (link != null) {
                            if (link.getModelElement() == null) {
                                tempParent.remove(link);
								Log.logLine(link + " removed!");
                            }

                            if (link.getFromEnd() == null || link.getToEnd() == null) {
                                tempParent.remove(link);
								Log.logLine(link + " removed!");
                            }
                        }
                    }
                }
            }
        }
	}

    /**
     * Returns every cached element in Hashtable enumeration order, which follows neither insertion
     * nor key order.
     */
    public DiagramElement6[] getAll() {
        Vector nodes = new Vector();
        Enumeration keys = elements.keys();
        Object key;
        while(keys.hasMoreElements()) {
            key = keys.nextElement();
            nodes.add(elements.get(key));
        }
        DiagramElement6[] result = new DiagramElement6[nodes.size()];
        nodes.toArray(result);
        return result;
    }
    
    /**
     * Quid-bearing objects use their quid or quidu as the key, while note, anchor,
     * association-attach, mechanism, focus-of-control and destruction-marker views use a type
     * prefix plus their tag, so a note and an anchor both with tag 5 get "NoteId_5" and
     * "AnchorId_5" and do not collide; parameters use their qualified name. Returns null when no
     * rule applies.
     */
    private String keyFor(PetalObject obj) {
        String result = null;
		if (obj != null) {
            if (obj instanceof QuidObject) {
				if (obj instanceof SynchronizationState) {
					result = ((SynchronizationState)obj).getPropertyAsString("quid");
				} else {
					result = ((QuidObject)obj).getQuid();
				}
            }
            else if (obj instanceof HasQuidu) {
               	// A failing getQuidu leaves the key null, so the caller skips the object rather
               	// than aborting the load.
               	try {
               		// getQuidu() might throw an exception
					result = ((HasQuidu)obj).getQuidu();
				} catch (Exception e) {
				}
            }

			else if(obj instanceof NoteView) {
				NoteView note = (NoteView)obj;
				result = "NoteId_"+note.getTag();
            }
            else if(obj instanceof AttachView){
				AttachView anchor = (AttachView)obj;
				result = "AnchorId_"+anchor.getTag();
            }
			else if(obj instanceof Parameter){
				Parameter parameter = (Parameter)obj;
				result = "ParameterId_"+parameter.getQualifiedName();
			}
			else if (obj instanceof AssocAttachView) {
				AssocAttachView ep = (AssocAttachView)obj;
				result = "AssocAttachId_" + ep.getTag();
			}
	   	   	else if (obj instanceof SynchronizationView) {
	   	   		result = ((SynchronizationView)obj).getPropertyAsString("quidu"); 
	   	   	}
        } 
		// These checks run after the chain above and unconditionally, so for an object that also
		// matched an earlier branch the later key replaces the earlier one.
		if ((obj instanceof ActivityStateView)) {
			result = ((ActivityStateView)obj).getPropertyAsString("quidu"); 
		}
		
		if ((obj instanceof DecisionView)) {
			result = ((DecisionView)obj).getPropertyAsString("quidu"); 
		}

		if ((Object)obj instanceof Mechanism) {
			Mechanism mech = (Mechanism)(Object)obj;
			result = "MechanismId_" + mech.getTag();
		}

		// An interaction message view is keyed by the quidu property of its label object.
		if (obj instanceof InterMessView) {
			PetalObject mess = ((InterMessView)obj).getLabel();
			result = mess.getPropertyAsString("quidu");
			
		}
		if (((Object)obj instanceof FocusOfControl)) {
			FocusOfControl foc = (FocusOfControl)(Object)obj;
			result = "FocusOfControlId_" + foc.getTag();
		}
		
		if (((Object)obj instanceof DestructionMarker)) {
			DestructionMarker dm = (DestructionMarker)(Object)obj;
			result = "DestructionMarkerId_" + dm.getTag();
		}
        return result;
    }
}
