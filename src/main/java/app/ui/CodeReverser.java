/*
 * Splits one element out of a source file that holds several elements and puts it in a new file of
 * its own. canReverse allows this only when the element's owner holds more than one element.
 * reverseTree first checks the context's registry and changes nothing unless an item is registered
 * for the element. It then reparses a printed copy of the owner's parse tree as the new unit and
 * detaches the element's node and linked text from the old tree. Finally it regenerates the old
 * file, grafts the node into the new unit in place of that unit's first top-level declaration, and
 * writes the new file's contents.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

public class CodeReverser {
  private CodeEngineSetBase context;

  public CodeEngineSetBase getContext() {
    return context;
  }

  public boolean canReverse(final ElementNode codeElement) {
    final AbstractElementContainer owner = codeElement.getOwner();
    if (owner == null) {
      return false;
    }
    // An owner with only one element has nothing to split off, so false is returned.
    return hasMultipleItems(owner);
  }

  public boolean hasMultipleItems(final AbstractElementContainer owner) {
    return owner.getElementCount() > 1;
  }

  /**
   * Returns the context's item set, or null when the context is null.
   */
  private ClassRegistry4 getRepository() {
    final CodeEngineSetBase ctx = getContext();
    ClassRegistry4 tmp = null;
    if (ctx != null) {
      tmp = ctx.getGenerateItemSet();
    } else {
      tmp = null;
    }
    return tmp;
  }

  /**
   * Moves the element out of the file holding it into a new file of its
   * own and rewrites the contents of both files.
   *
   * @param codeElement item
   * @param selOptions options for imports and saving
   * @return false if no item is registered for the element
   */
  public boolean reverseTree(final ElementNode codeElement, final SelectionState selOptions) {
    final ClassRegistry4 repository = getRepository();
    if (repository == null) {
      return false;
    }
    final GenerateItem d = repository.findBySelector(codeElement);
    if (d == null) {
      return false;
    }
    final String oql = codeElement.getName();
    final AbstractElementContainer owner = codeElement.getOwner();
    final SchemaFile dest = new SchemaFile(getContext());
    dest.addElement(codeElement);
    // The cast requires the owner to be a SchemaFile; its parse unit is the tree the element is
    // removed from.
    final ElementVisitable oParent = ((SchemaFile) owner).getParseUnit();
    ElementVisitable ncu = null;
    final ByteArrayOutputStream bout = new ByteArrayOutputStream();
    final PrintStream pout = new PrintStream(bout);
    // The old unit is printed with the element's name given to the printer, and the printed text
    // is parsed below into a fresh unit for the new file.
    oParent.accept(new ClassBodyPrinter(this, pout, oql), null);
    final String test = bout.toString();
    final ValueOwner parser = new ValueOwner(new StringReader(test));
    try {
      ncu = parser.parse();
    } catch (final Throwable t) {
      Log.logThrowableWarning(t);
    }
    dest.setParseUnit(ncu);
    int tm = -1;
    ParseNode lastTopLevel = null;
    final int szNcu = ncu.getChildCount();
    // stops at the first top-level declaration of the reparsed text
    for (int i = 0; i < szNcu && lastTopLevel == null && tm < 0; i++) {
      final ChildElement n = ncu.getChild2(i);
      // AcceptingNode children met before the first VisitableNode2 become the new file's root;
      // that first VisitableNode2 and its index tm are kept, because the element's node replaces
      // it at tm later.
      if (n instanceof AcceptingNode) {
        dest.setRoot((AcceptingNode) n);
      } else if (n instanceof VisitableNode2) {
        tm = i;
        lastTopLevel = (ParseNode2) n;
      }
    }
    final ParseNode m =
        (ParseNode) codeElement.getNode();
    final int s = oParent.indexOfChild(m);
    TextNode afterCode = null;
    final int sz = oParent.getChildCount();
    // nType is 0 when the element is the last child, 1 when it is the first but not the last, and
    // -1 otherwise. With 3 children, s=2 gives 0, s=0 gives 1 and s=1 gives -1; a single child
    // gives 0.
    final int nType = (s + 1 == sz ?
                  0 : (s == 0 ? 1 : -1));
    // Only at an edge of the unit does a boundary token move: the token after a last child, or
    // before a first child, becomes the unit's new last or first token.
    if (nType == 0) {
      afterCode = m.getLastToken().next;
    } else if (nType == 1) {
      afterCode = m.getFirstToken().previous;
    }
    // The element's token range is unlinked from the surrounding text before its node leaves the
    // old tree.
    LinkedNodes.unlinkRange(m);
    oParent.removeChild(m);
    if (afterCode != null) {
      if (nType == 0) {
        oParent.setLastToken(afterCode);
      } else if (nType == 1) {
        oParent.setFirstToken(afterCode);
      }
    }
    // When the option is selected, the old file imports the parent element of the moved element's
    // model.
    if (selOptions.isSelected()) {
      final ImportManager im = new ImportManager((SchemaFile) owner);
      final ModelElement5 p = codeElement.getModel().getParentElement();
      if (p != null) {
        im.addImport(p);
      }
    }
    final ByteArrayOutputStream bos = new ByteArrayOutputStream();
    final PrintStream ps = new PrintStream(bos);
    // The old unit, now without the element, is printed with a location-tracking formatter, and
    // the result becomes the owner's new contents.
    ScriptContext context = new ScriptContext(ps);
    context.getEngine()
        .setFormatter(new TextLocationTracker());
    oParent.accept(context, null);
    owner.setContents(bos.toString());
    // The token after the placeholder declaration is kept so that the unit's end can be restored
    // after the placeholder is removed and unlinked.
    final TextNode afterCode2 = lastTopLevel.getLastToken().next;
    ncu.removeChild(lastTopLevel);
    LinkedNodes.unlinkRange(lastTopLevel);
    ncu.setLastToken(afterCode2);
    ncu.insertChild(m, tm);
    m.addChild(ncu);
    // The element's text is linked after afterCode2, if any; the unit then ends with the element's
    // last text, and starts with its first text when the element is the unit's first child.
    if (afterCode2 != null) {
      LinkedNodes.spliceBefore(afterCode2, m);
    }
    ncu.setLastToken(m.getLastToken());
    if (tm == 0) {
      ncu.setFirstToken(m.getFirstToken());
    }
    // With the option selected, the new file also imports the parent of the model of every element
    // still held by the owner.
    if (selOptions.isSelected()) {
      final ImportManager im = new ImportManager(dest);
      final ElementNode[] saItems = owner.getElements();
      for (final ElementNode saItem : saItems) {
        final ModelElement5 p = saItem.getModel().getParentElement();
        if (p != null) {
          im.addImport(p);
        }
      }
    }
    final ByteArrayOutputStream bos2 = new ByteArrayOutputStream();
    final PrintStream ps2 = new PrintStream(bos2);
    final ScriptContext cont2 = new ScriptContext(ps2);
    cont2.getEngine()
        .setFormatter(new TextLocationTracker());
    ncu.accept(cont2, null);
    dest.setContents(bos2.toString());
    // The new file is written only when the options are editable; the item's container is updated
    // either way.
    if (selOptions.isEditable()) {
      dest.toFile(codeElement);
    }
    d.setContainer(dest.getView());
    return true;
  }

  public CodeReverser(final CodeEngineSetBase newContext) {
    super();
    context = newContext;
  }
}
