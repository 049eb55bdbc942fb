package app.ui;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An xml document.
 * 
 */
public class DomDocument implements ModelItemSet
{
  /**
   * The wrapped DOM. Every query reads its direct children live, so changes made to it elsewhere
   * show up here.
   */
  private final Document document;
  /**
   * Null until createSelection is called; each later call replaces it.
   */
  private DocTypeWrapper selection;
  
  public DomDocument(Document doc)
  {
    document = doc;
  }

  /** Creates an TextNodeWrapper wrapping a new Text Node.
   *  param content the contents of the text node
   *  param autoAppend if true the element will be automatically appended to the document
   *  return a newly created TextNodeWrapper instance 
   */
  TextNodeWrapper createText( String content, boolean autoAppend)
  {
    TextNodeWrapper ncw = new TextNodeWrapper( getDocument().createTextNode(content));
    if( autoAppend) 
      // auto append new Node to the document 
      getDocument().appendChild(ncw.getTextNode());
    return ncw;
  }

  /** Creates an CommentNode wrapping a new  Node object.
   *  param content the contents of the comment node
   *  param autoAppend if true the element will be automatically appended to the document
   *  return a newly created CommentNode instance 
   */
  public CommentNode createComment2( String content, boolean autoAppend)
  {
    CommentNode ncw = new CommentNode( getDocument().createComment(content));
    if( autoAppend) 
      // auto append new Node to the document 
      getDocument().appendChild(ncw.getComment());
    return ncw;
  }

  /** Creates a new Element with the given name and appends it to the document.
   *  return a newly created Element instance 
   */
  public XmlElementWrapper getOrCreateNamedElement(String name)
  {
    return getOrCreateNamed( name, true);
  }
  
  public boolean containsName( String name)
  {
    return countNamed( name) > 0;
  }
  
  /** return the number of Element nodes stored in the document */
  public int size13()
  {
    return getElements().size();
  }
  
  /** return the number of comments stored in the document */
  public int commentCount()
  {
    return getCommentNodes().size();
  }
  
  public void appendNode(DomWrapper nw)
  {
    Node n = nw.getNode();
    switch( n.getNodeType())
    {
      // Falls through to the comment case when no root exists yet. DOM allows one document
      // element, so a second one is rejected here before appendChild.
      case Node.ELEMENT_NODE:
        if( getDocument().getDocumentElement() != null)
        {
          throw new RuntimeException( "Only allow ONE element in document");
        }
      case Node.COMMENT_NODE:
        getDocument().appendChild( n);
        break;
  
      // Any other node type is only logged and never appended.
      default:
        Log.warn( "want to append unhandle type ["+n.getClass().getName()+"] to parent");
        break;
    }
  }
  
  public boolean hasComments()
    { return countNodes( Node.COMMENT_NODE) > 0;  }
    
  public void appendComment( CommentNode n)
  {
    appendNode( n);
  }
  
  protected int countNodes( short type)
  {
    return getNodesOfType( type).size();
  }
  
  protected Vector getNodesOfType( short type)
  {
    // Snapshot of direct children only, not descendants, so callers can detach nodes while walking
    // it without disturbing the live NodeList.
    Vector elements = new Vector();
    NodeList nl = getDocument().getChildNodes();
    int nodeCount = nl.getLength();
    for( int i = 0; i < nodeCount; ++i)
    {
      Node n = nl.item(i);
      if( n.getNodeType() == type)
        elements.addElement( DomWrapper.wrap( n));
    }
    return elements;
  }
  
  public XmlElementWrapper getOrCreateNamed( String name, boolean createMaybe)
  {
    // Never looks up an existing element. A new one is made on every call and appended only when
    // createMaybe is true.
    XmlElementWrapper ncw = new XmlElementWrapper( getDocument().createElement( name));
    if( createMaybe)
      getDocument().appendChild(ncw.getElement());
    return ncw;
  }

  /** return the root element of the dom */
  public XmlElementWrapper getRootElement()
      { return new XmlElementWrapper( getDocument().getDocumentElement() ); }
  TextNodeWrapper createTextNode2( String text)
              { return createText( text, true); }
  public CommentNode addComment( String text)
                  { return createComment2( text, true); }

  public DomWrapper importAndAttach( DomWrapper nodeWrapper, boolean deep)
      { return importNode2( nodeWrapper, deep, true); }
      
  public DomWrapper importNode2( DomWrapper nodeWrapper, boolean deep, boolean append)
  {
    // importNode gives this document its own copy and leaves the source node in its document; deep
    // also copies the subtree.
    Node n = getDocument().importNode( nodeWrapper.getNode(), deep);
    DomWrapper retNode = DomWrapper.wrap( n);
    if( append)
      // append imported node to this document ..
      getDocument().appendChild( n);
      
    return retNode;
  }

  
  public DocTypeWrapper createSelection()
  {
    // Each call builds a new wrapper and drops the previous selection.
    DocumentTypeNode dtn = new DocumentTypeNode( getDocument());
    selection = new DocTypeWrapper( dtn); 
    return selection;
  }

  public DocTypeWrapper getSelection()
  {
    return selection;
  }

  protected Iterator removeNodesOfType( short type)
  {
    // Collects before removing, since detaching from the live NodeList would shift later indices
    // and skip nodes. The returned iterator walks the detached wrappers.
    Vector elements = getNodesOfType( type);
    for( Iterator iter = elements.iterator();iter.hasNext(); )
    {
      Object o = iter.next();
      removeNode( (DomWrapper) o);
    }
    return elements.iterator();
  }
  
  public void removeElementsIf( boolean flag)
  {
    // When flag is true every element child is detached and the returned iterator is discarded.
    if( flag) 
      removeAllElements();
    
  }

  
  protected DomWrapper removeNode( DomWrapper nw)
  {
    // A null wrapper is ignored, so removeNodeAt past the end returns null and leaves the document
    // unchanged.
    if( nw != null ) 
      getDocument().removeChild( nw.getNode());
    return nw;
  }
  public Iterator removeAllElements()
                  { return removeNodesOfType( Node.ELEMENT_NODE); }
  public void add( XmlElementWrapper child)
               { appendNode( child);        }
  public XmlElementWrapper remove( XmlElementWrapper child)
               { return ( XmlElementWrapper) removeNode( child);        }
  
  /**
   * Check if equal.
   * The documents are considered equal if the wrapped documents are equal.
   * param o Object to check
   * return true if the objects are the same, false otherwise.
   */
  public boolean equals(Object o)
  {
    boolean eq = false;
    // Equality follows the wrapped Document's equals; the selection is not compared.
    if( o instanceof DomDocument)
      eq = ((DomDocument) o).getDocument().equals( getDocument());
    return eq;
  }
  
  public boolean hasElements()
  {
    return size13() > 0;
  }
  
  public Iterator iterateComments()  { return  getCommentNodes().iterator(); }
  public Iterator removeAllComments(){ return  removeNodesOfType( Node.COMMENT_NODE);        }
  private Vector getCommentNodes()   { return  getNodesOfType( Node.COMMENT_NODE);  }
  
  /** take the comment at the given position NOTE: comment WILL BE DETACHED from the document */
  public CommentNode takeComment( int idx)
                      { return (CommentNode) removeNodeAt( Node.COMMENT_NODE, idx);     }

  /** return the comment at the given position */
  public CommentNode getComment( int idx)
                      { return (CommentNode) getNodeAt( Node.COMMENT_NODE, idx);     }
  protected DomWrapper removeNodeAt( short type, int idx)
              { return removeNode( getNodeAt( type, idx)); }
  public XmlElementWrapper removeAt( int idx)
          { return ( XmlElementWrapper) removeNodeAt( Node.ELEMENT_NODE, idx);   }
  public boolean isEmpty()                       { return !hasElements(); }
  public XmlElementWrapper addChild( String name)    { return getOrCreateNamedElement( name); }
  
  /** remove the comment from the document */    
  public CommentNode removeComment( CommentNode comment)
                { return  ( CommentNode) removeNode( comment);      }
    
  public XmlElementWrapper getAt( int idx)
          {
            XmlElementWrapper nw = null;
            Vector elements = getElements();
            // An idx past the end gives null; a negative idx reaches Vector.get and throws.
            if( idx < elements.size())
              nw = ( XmlElementWrapper) elements.get( idx);
            
            return nw;
          }
  /** return the document */
  public Document getDocument()            
                      { return document;}
  /** return the node at the given position of the specified type of the document */
  protected DomWrapper getNodeAt( short type, int idx)
                  {
                    DomWrapper nw = null;
                    Vector elements = getNodesOfType( type);
                    // Same bounds rule as getAt: null past the end, an exception when negative.
                    if( idx < elements.size())
                      nw = ( DomWrapper) elements.get( idx);
                    
                    return nw;
                  
                  }
  public String toString()
  {
    // Refuses an implicit text form on every call; the message names the serializer to use.
    throw new UnsupportedOperationException( "Please use XmlModifier.saveDocument(..)");
  }
    
  private Vector getElements()       { return  getElementsNamed( null);}
  
  private Vector getElementsNamed( String name)
  {
    Vector elems = new Vector();
    NodeList nodes = getDocument().getChildNodes();
    
    for( int i = 0, size = nodes.getLength(); i < size; ++i)
    {
      Node n = nodes.item(i);
      // A null name matches every element child; otherwise the node name must match exactly.
      if( n.getNodeType() == Node.ELEMENT_NODE
         &&(name == null || n.getNodeName().equals( name)))
        elems.addElement( new XmlElementWrapper( n));
    }
    return elems;
  }
  
  public Iterator iterateNamed( String name)       { return  getElementsNamed( name).iterator(); }
  public Iterator iterateNodes()       { return  getElements().iterator(); }
  public int countNamed( String name) { return  getElementsNamed( name).size(); }
  public Iterator iterateByName( String name)
  {
    AbstractList l = getElementsNamed( name);
    // Detaches every element with this name and returns an iterator over the detached wrappers.
    for( Iterator iter = l.iterator(); iter.hasNext(); )
    {
      Object o = iter.next();
      getDocument().removeChild( ((XmlElementWrapper) o).getElement());
    }
    return l.iterator();
  }
  /** remove the Element with the given name at the specified position from the document 
   *  return the removed Element node or null if there was no element to remove
   */ 
  public XmlElementWrapper removeNamed( String name, int idx)
                  {
                    // The position counts only elements with this name, e.g. idx 1 is the second
                    // such child.
                    XmlElementWrapper nw = getOrCreate( name, idx);
                    if( nw != null)
                      getDocument().removeChild( nw.getElement());
                    return nw;
                  }
    
  /** return the Element node with the given name at the given position 
   *  return the XmlElementWrapper or null if there was no element with the given name at the given position
   */
  public XmlElementWrapper getOrCreate( String name, int idx)
    {
      XmlElementWrapper nw = null;
      Vector elements = getElementsNamed( name);
      // Null when idx is past the last matching element.
      if( idx < elements.size())
        nw = ( XmlElementWrapper) elements.get( idx);
      
      return nw;
    }
}
