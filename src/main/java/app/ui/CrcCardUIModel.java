package app.ui;

import java.util.Vector;

public class CrcCardUIModel extends ShapeModelBase {
    /**
     * Saves the rows of a CRC card in XML format.
     * 
     * @param parent the parent XML wrapper of the diagram element.
     * @param de the diagram element whose visual elements are saved.
     * @param saveImport passed on to the base implementation.
     */
    public XmlElementWrapper saveElement(XmlElementWrapper parent, DiagramElement5 de, Vector saveImport ){
        XmlElementWrapper loc = null;
        try{
	        loc = super.saveElement(parent, de, saveImport );

	        // The element must be a CrcCard, or the cast fails and only the error is logged.
	        CrcCard crcCard = (CrcCard) de;
	        NamedItem2[] rows = crcCard.getRows();
	        // With no rows, only the base element is saved.
	        if (null == rows) {
	            return loc;
	        }
	        int rowLength = rows.length;
	        XmlElementWrapper rowsWr = loc.addChild("CRCCardRows");
	        for (int i = 0; i < rowLength; i++) {
	            NamedItem2 row = rows[i];
	            XmlElementWrapper rowWr = rowsWr.addChild("CRCCardRow");
	            // For each row, description goes to dataId, index to rowHeight and isModified to
	            // visible.
	            rowWr.setAttribute2("dataId", row.getDescription());
	            rowWr.setIntAttribute("rowHeight", row.getIndex());
	            rowWr.setBooleanAttribute("visible", row.isModified());
	        }
        }catch(Throwable t){
        	Log.logThrowableError(t);
        }
        return loc;
    }

    /**
     * Return the model element type for this uiModel.
     */
    public String getDiagramElementType() {
        return "CRCCardUIModel";
    }
}
