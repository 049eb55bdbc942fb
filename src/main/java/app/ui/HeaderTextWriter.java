/*
 * Lays out this paragraph's child views into one CompositeText and hands it to a header or footer
 * section. Each child gets this paragraph as its parent and is bound against its own text and the
 * paragraph's value. A bound child is laid out once per item of its binding; an unbound child is
 * laid out once with the paragraph's own value. The text is passed to a PdfHeaderFooter through
 * setText or to a PageFooterWriter through setTextPart, and any other section type receives
 * nothing.
 */
package app.ui;

import java.util.Iterator;

// Referenced classes of package app.ui:
//            Paragraph2, ExportSection, DiagramNodeView, ElementList18, 
//            AbstractElement, NamedProperty, CompositeText

public class HeaderTextWriter extends Paragraph2
{

   

    public void layoutInto(ExportSection pdfheaderfooter)
    {
        if(pdfheaderfooter != null)
        {
            CompositeText compositetext = new CompositeText();
            Iterator iterator = elementIterator();
            while(iterator.hasNext())
            {
                DiagramNodeView element = (DiagramNodeView)iterator.next();
                element.setParent(this);
                ElementList18 itemlist = element.bind(element.getText(), getValue());
                ((AbstractElement)element).setBinding(itemlist);
                // A null binding means the child is laid out once below, with the paragraph's
                // value.
                if(itemlist != null)
                {
                    while(itemlist.hasMore()) 
                    {
                        element.setValue(itemlist.nextItem());
                        element.layoutInto(compositetext);
                        if(element instanceof NamedProperty)
                            ((NamedProperty)element).getDisplayText();
                    }
                    // Skips the single layout below once the bound items are done; a binding with
                    // no items leaves the child out of the text.
                    continue;
                }
                element.setValue(getValue());
                element.layoutInto(compositetext);
                if(element instanceof NamedProperty)
                    ((NamedProperty)element).getDisplayText();
            }

            if(pdfheaderfooter instanceof PdfHeaderFooter)
                ((PdfHeaderFooter)pdfheaderfooter).setText(compositetext);
            else
            if(pdfheaderfooter instanceof PageFooterWriter)
                ((PageFooterWriter)pdfheaderfooter).setTextPart(compositetext);
        } else
        {
            // A null section is only logged and nothing is laid out.
            Log.logLine("adding header text to null document");
        }
    }
}
