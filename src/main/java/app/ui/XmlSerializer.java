/*
 * Turns a DOM tree into XML text by walking it recursively: visit switches on the node type and
 * calls a visit method that appends markup to the shared output buffer, with elements closed by
 * endElement after their children. serialize stores the wrapping DomDocument, whose selected
 * doctype visitDocument writes after the XML declaration, and returns the whole buffer. The
 * constructor sets expandReferences to true and nothing in the class changes it, so entity
 * references are written as their expanded children and CDATA sections as escaped text.
 */
package app.ui;

import org.w3c.dom.Attr;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlSerializer {

	private boolean standalone;
	private boolean expandReferences;
	private DomDocument document;
	
	/**
	 * Never cleared, so serializing a second document with the same instance returns the first
	 * document's text followed by the second's.
	 */
	protected StringBuffer output = new StringBuffer();
	
	private final String encoding = "UTF-8";

	private void setDocument(DomDocument value) {
		document = value;
	}
	
	protected void visitEntityReference(Node node) {
		if (expandReferences) {
			NodeList children = node.getChildNodes();
			if (children != null) {
				int len = children.getLength();
				for (int i = 0; i < len; i++) {
					visit(children.item(i));
				}
			}
		} else {
			output.append('&');
			output.append(node.getNodeName());
			output.append(';');
		}
	}
	
	public boolean isStandalone() {
		return standalone;
	}

	public DomDocument getDocument() {
		return document;
	}
	
	protected void visitProcessingInstruction(Node node) {
		output.append("<?");
		output.append(node.getNodeName());
		String data = node.getNodeValue();
		if (data != null && data.length() > 0) {
			output.append(' ');
			output.append(data);
		}
		output.append("?>\n");
	}

    protected void visitComment(Node node) {
		output.append("<!--");
		output.append(escape(node.getNodeValue()));
		output.append("-->");
    }
	
    /**
     * Replaces <, >, " and & with entity references, and, when expandReferences is on, tab,
     * carriage return and newline with numeric references; for example a<b becomes a&lt;b. Other
     * characters pass through, then StringEscapes.escapeNonAscii is applied to the whole result. A
     * null value is treated as empty.
     */
    protected String escape(String value) {
		// these characters are never allowed in XML attribute values 
		// so they must always be escaped whether we are expanding 
		// entity references or not.
		StringBuffer result = new StringBuffer();
		int len = (value != null) ? value.length() : 0;
		for (int i = 0; i < len; i++) {
			char ch = value.charAt(i);
			switch(ch) {
				case '<'  : result.append("&lt;"); break;
				case '>'  : result.append("&gt;"); break;
				case '"'  : result.append("&quot;"); break;
				case '&'  : result.append("&amp;"); break;
				case '\t' : 
				case '\r' :  
				case '\n' : 
				           if (expandReferences) {
		    				   result.append("&#");
							   // Integer.toString of a char gives its code point, so a tab becomes
							   // "&#9;" and a newline "&#10;".
							   result.append(Integer.toString(ch));
							   result.append(';');
							   break;
		   				   } //else, default on purpose
				// With expandReferences off, the whitespace cases fall through to here and are
				// copied unchanged.
				default : result.append(ch);
			}
		}
		return StringEscapes.escapeNonAscii(result.toString());
    }
	
	protected void endElement(Node node, int nChildren) {
		output.append("</");
		output.append(node.getNodeName());
		output.append(">");
	}
	
	/**
	 * Returns null for a null node, otherwise the shared buffer holding everything written so far,
	 * not just this node's text.
	 */
	protected final StringBuffer visit(Node node) {
		if (node == null) {
			return null;
		}
		int nChildren = 0;
		short type = node.getNodeType();
		switch (type) {
			case Node.CDATA_SECTION_NODE : 
				visitCDATA(node);
				break;
			case Node.COMMENT_NODE : 
				visitComment(node);
				break;
			case Node.DOCUMENT_NODE : 
				visitDocument(node);
				break;
			case Node.DOCUMENT_TYPE_NODE : 
				visitDocumentType(node);
				break;
			case Node.ELEMENT_NODE : 
				nChildren = visitElement(node);
				break;
			case Node.ENTITY_REFERENCE_NODE : 
				visitEntityReference(node);
				break;
			case Node.PROCESSING_INSTRUCTION_NODE : 
				visitProcessingInstruction(node);
				break;
			case Node.TEXT_NODE : 
				visitText(node);
				break;
			// Any other node type writes nothing to the output and only prints the type number to
			// standard output.
			default: System.out.println("unhandle type of node: "+type);
		}
		
		if (type == Node.ELEMENT_NODE) {
			endElement(node, nChildren);
		}
		return output;
	}
	
	protected void visitDocument(Node node) {
		// writes standard XML header
		output.append("<?xml version=\"1.0\" encoding=\"");
   		output.append(encoding);
		output.append("\"");
		// standalone defaults to false, so the attribute appears only after setStandalone(true).
		if (isStandalone()) {
			output.append(" standalone=\"yes\"");
   		}
   		output.append("?>\n");

		if (document != null) {
			// writes associated DTDs
			DocTypeWrapper selected = document.getSelection();
			if (selected != null) {
				visit(selected.getDocTypeNode());
			}
		}	
		// writes "real" elements in children
		NodeList children = node.getChildNodes();
		int len  = children.getLength();
		for (int i = 0; i < len; i++) {
			visit(children.item(i));
		}
	}
	
	public XmlSerializer() {
		expandReferences = true;
		standalone = false;
	}	

	public void setStandalone(boolean value) {
		standalone = value;
	}	

	/**
	 * A null attribute map yields an empty array, so elements without attributes need no special
	 * case.
	 */
	protected Attr[] getAttributeArray(NamedNodeMap map) {
		int len = (map != null) ? map.getLength() : 0;
		Attr[] arr = new Attr[len];
		for (int i = 0; i < len; i++) {
			arr[i] = (Attr) map.item(i);
		}
		return arr;
	}
	
	protected void visitCDATA(Node node) {
		if (expandReferences) {
			output.append(escape(node.getNodeValue()));
		} else {
			output.append("<![CDATA[");
			output.append(node.getNodeValue());
			output.append("]]>");
		}
	}
	
	protected void visitText(Node node) {
		output.append(escape(node.getNodeValue()));
	}
	
	/**
	 * Writes the start tag with every attribute value escaped, then each child; the end tag comes
	 * from visit, so an empty element always comes out as a start and end tag pair, never
	 * self-closing.
	 */
	protected int visitElement(Node node) {
		// child nodes
		NodeList children = node.getChildNodes();
		int nChildren = children.getLength();
		// opens start tag
		output.append('<');
		output.append(node.getNodeName());
		
		// attributes
		Attr[] attr = getAttributeArray(node.getAttributes());
		int len = attr.length;
		for (int i = 0; i < len; i++) {
			Node item = attr[i];
			output.append(' ');
			output.append(item.getNodeName());
			output.append("=\""); 
			output.append(escape(item.getNodeValue()));
			output.append('"');
		}
		
		output.append(">");
   		// children
		if (children != null) {
			int length = children.getLength();
			for (int i = 0; i < length; i++) {
				visit(children.item(i));
			}
		}
		return nChildren;
	}
	
	protected void visitDocumentType(Node node) {
		DocumentType docType = (DocumentType) node;
		output.append("<!DOCTYPE ");
		output.append(docType.getName());
		String publicId = docType.getPublicId();
		String systemId = docType.getSystemId();
		// With a public id, writes PUBLIC followed by both ids; otherwise SYSTEM with only the
		// system id. An internal subset, when present, follows in square brackets.
		if (publicId != null) {
			// public
  			output.append(" PUBLIC \"");
  			output.append(publicId);
  			output.append("\" \"");
  			output.append(systemId);
  			output.append('\"');
		} else {
			// system
			output.append(" SYSTEM \"");
  			output.append(systemId);
  			output.append('\"');
		}
		String internalSubset = docType.getInternalSubset();
		if (internalSubset != null) {
			output.append(" [\n");
  			output.append(internalSubset);
  			output.append(']');
		} 
		output.append(">\n");
	}
	
	public String serialize(DomDocument doc) {
		setDocument(doc);
		return visit(doc.getDocument()).toString();
	}
}
