/*
 * Graph node with lazily created vectors of incoming and outgoing edges. Its name is unique within
 * the graph and registered with the root; it is generated when none is given. attributeIndex maps
 * node attribute names to category numbers and falls back to GraphObject for the rest. Position
 * reads the "pos" attribute and can shift it to a top-left corner using width and height.
 */
package app.ui;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

public class GraphvizNode extends GraphObject {
	
	/**
	 * makeSrc true files the edge under inEdges, false under outEdges. A null edge is ignored and
	 * an edge already in the vector is not added again. The method is synchronized with removeEdge
	 * on this node.
	 */
	public synchronized void addEdge(Edge edge, boolean makeSrc) {
		if (edge != null) {
			if (makeSrc) {
				if (inEdges == null) {
					inEdges = new Vector();
				}
				if (!inEdges.contains(edge)) {
					inEdges.addElement(edge);
				}
			} else {
				if (outEdges == null) {
					outEdges = new Vector();
				}
				if (!outEdges.contains(edge)) {
					outEdges.addElement(edge);
				}
			}
		}
	}
	
	public Enumeration allEdges() {
		return new NodeEnumerator2(this,inEdges, outEdges);
	}
	
	/**
	 * Builds "N" + id + "_" + current milliseconds, for example "N7_" followed by the clock value
	 * for id 7. It retries until the graph has no node with that name. The old name is
	 * unregistered before the new one is registered, and the cached name is cleared.
	 */
	void assignNewName() {
		
		String oldValue = name;
	
		do {
			name = NAME_PREFIX + String.valueOf(getId()) + '_' +
				System.currentTimeMillis();
		} while (getGraph().findNode(name) != null);
		
		
		if (oldValue != null) {
			getRoot().unregisterName(oldValue);
		}
		
		getRoot().registerName(this);
		nameCache = null;
	}

	/**
	 * The hash code is compared before equals, so most non-matching names are rejected cheaply.
	 * For example, "sides" and "peripheries" both give 7, "pos" gives 9, and null gives -1. Any
	 * other name is looked up by GraphObject.attributeIndex.
	 */
	public static int attributeIndex(String attr) {
	
		int retval = -1;
		
		if (attr != null) {
			int hash = attr.hashCode();
			if (hash == AttributeHashes.SHAPE && attr.equals("shape")) {
				retval = 10;
			} else if((hash == AttributeHashes.DISTORTION && attr.equals("distortion")) ||
				(hash == AttributeHashes.ORIENTATION && attr.equals("orientation")) ||
				(hash == AttributeHashes.SKEW && attr.equals("skew"))) {
				retval = 4;
			} else if ((hash == AttributeHashes.SIDES && attr.equals("sides")) ||
				(hash == AttributeHashes.PERIPHERIES && attr.equals("peripheries"))) {
				retval = 7;
			} else if (hash == AttributeHashes.POS && attr.equals("pos")) {
				retval = 9;
			} else {
				retval = GraphObject.attributeIndex(attr);
			}
		}
		return retval;
	}
	
	/**
	 * Registers the node attribute names on every new node.
	 */
	private void addDefaults() {
		
		addAttribute("distortion");
		addAttribute("height");
		addAttribute("orientation");
		addAttribute("peripheries");
		addAttribute("pos");
		addAttribute("sides");
		addAttribute("skew");
		addAttribute("style");
		addAttribute("width");
	}
	
	public boolean  isRoot() {
		return false;
	}

	public Enumeration outEdges() {
		return new NodeEnumerator2(this, null, outEdges);
	}
	
	/**
	 * A null name makes setName generate one.
	 */
	public GraphvizNode(Graph parent) {
		this(parent, (String) null);
	}
	
	/**
	 * The name is set before the default attributes are added.
	 */
	public GraphvizNode(Graph parent, String name) {
		super(1, parent);
		setName(name);
		addDefaults();
	}
	
	public int getKind() {
		return NODE;
	}
	
	/**
	 * Without a "pos" attribute a default CenterPoint is used. When text wrapping is off and both
	 * width and height exist, the point moves by half of each. For example, pos (10, 20) with
	 * width 4 and height 2 gives (8, 19).
	 */
	public CenterPoint getPosition() {
		
		CenterPoint retval = (CenterPoint) getAttribute("pos");
		if (retval ==null) {
			retval = new CenterPoint();
		}
		if (!GraphDefaults.wrapText) {
			Double tmp = (Double) getAttribute("width");
			Double tmp2 = (Double) getAttribute("height");
			if (tmp != null && tmp2 != null) {
				retval = new CenterPoint(
					retval.x - (tmp.doubleValue()/2),
					retval.y - (tmp2.doubleValue()/2)
				);
			}
		}
		
		return retval;
	}
	

	/**
	 * Matches an incoming edge by identity of its tail and equality of its key. Returns null if
	 * either argument is null or there are no incoming edges.
	 */
	public Edge findInEdge(GraphvizNode graphvizNode, String s)
	{ Edge e = null;
	  if (graphvizNode!=null && s!=null && inEdges!=null)
	  { for (int i=0;i<inEdges.size();i++)
	    { e = (Edge)inEdges.elementAt(i);
	      if (graphvizNode == e.getTail() && s.equals(e.getKey()))
	       return e;
	    }
	  }
	  return null;
	}


	/**
	 * The outgoing counterpart: matches on the edge head and key.
	 */
	public Edge findOutEdge(GraphvizNode graphvizNode, String s)
  { Edge e = null;
    if (graphvizNode!=null && s!=null && outEdges!=null)
    { for (int i=0;i<outEdges.size();i++)
      { e = (Edge)outEdges.elementAt(i);
        if (graphvizNode == e.getHead() && s.equals(e.getKey()))
         return e;
      }
    }
    return null;
  }
  
	public Enumeration inEdges() {
		return new NodeEnumerator2(this, inEdges, null);
	}
	
	
	/**
	 * makeSrc picks the vector as in addEdge. Removing from a vector that was never created does
	 * nothing.
	 */
	public synchronized void removeEdge(Edge edge, boolean makeSrc) {

		if (edge != null) {
			if (makeSrc) {
				if (inEdges != null) {
					inEdges.removeElement(edge);
				}
			} else {
				if (outEdges == null) {
					return;
				}
				outEdges.removeElement(edge);
			}
		}
	}

	/**
	 * Besides the cases handled below, registration order matters: the old name is unregistered
	 * before the new one is registered.
	 */
	void setName(String name)
    throws IllegalArgumentException
  { // If the name is null, construct a name for this node	
    if (name == null)
    {
      assignNewName();
      return;
    }
    // If the name has not changed, do nothing
    String oldName = this.name;	
    if (oldName != null && oldName.equals(name))
    	return;

    // Reject a name already used by another node
    if (getGraph().findNode(name) != null)
      throw new IllegalArgumentException("node name (" + name + ") is not unique");
    
    if (oldName != null) {
      // not anonymous
      getRoot().unregisterName(oldName);
    }
    
    this.name = name;
    getRoot().registerName(this);
    nameCache = null;
  }

	/**
	 * Writes only this node's attributes.
	 */
	public void writeTo(PrintWriter w) {
		writeAttributes(w);
	}
	
	public final static String NAME_PREFIX = "N";
	
	private Vector inEdges = null;
	private Vector outEdges = null;	
	private Vector cache = null;
	
}
