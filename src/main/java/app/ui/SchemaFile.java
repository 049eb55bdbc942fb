package app.ui;

import java.io.File;
import java.util.Iterator;

/**
 * Encapsulates the java source file
 *
 */
public class SchemaFile extends AbstractElementContainer
{
    private AcceptingNode root;

    /**
     * Writes the diagram's class into this file's target. Without reportProgress nothing is
     * written while the file is marked modified, and nothing is written when no target folder is
     * configured.
     */
    public void toFile(ModelHolder2 diagram, boolean reportProgress)
    {
        // do not write if modified
        if (!reportProgress && isModified())
            return;
        // the target path
        String rootFolder = getConfig().getWorkingDir();
        if (rootFolder == null)
            return;
        // The diagram must belong to this file's view; otherwise an error is logged and nothing is
        // written.
        if (diagram.getOwnerView() != this)
        {
            Log.logThrowableError(new RuntimeException("class:" + (diagram != null ? diagram.getName() : "null") + " is not belongs to the file:" + getView().getName()));
            return;
        }
        try
        {
            // buffer for the path from diagram
            StringBuffer targetFileName = null;
            // the top-level element prefer for the file
            ElementNode topElement = null;
            boolean isRootClassFirst = false;
            // ensure the JavaFile has been created
            if (getView() == null)
            {
                topElement = getRootElement();
                if (topElement == null)
                {
                    Log.logStringWarning("No any class in file for write");
                    return;
                }
                // True only when the diagram being written is the element chosen by
                // getRootElement.
                isRootClassFirst = (diagram == topElement);
                ModelElement5 filePeerObject = topElement.getModelElement();
                // The path comes from the owner chain, outermost first. An element "Foo" owned by
                // "b", which is owned by "a", gives "a/b/Foo.java".
                targetFileName = new StringBuffer(filePeerObject.getElementName() + ".java");
                ModelElement5 ownerCategory = filePeerObject.getOwner();
                while (ownerCategory != null)
                {
                    targetFileName.insert(0, "/");
                    targetFileName.insert(0, ownerCategory.getElementName());
                    ownerCategory = ownerCategory.getOwner();
                }
                // get the folder
                GenerateItem targetNode1 = topElement.getDelegate();
                // A folder from the top element's document source takes precedence over the
                // configured target folder.
                if (targetNode1 != null)
                {
                    DocumentSource architectureFolder = targetNode1.getGroup();
                    if (architectureFolder != null)
                        rootFolder = architectureFolder.getPath();
                }
                // try to create a file
                File rootFile = new File(rootFolder, targetFileName.toString());
                TextFile textFile = null;
                // Parent directories and the file are created only when missing.
                if (!rootFile.exists())
                {
                    rootFile.getParentFile().mkdirs();
                    rootFile.createNewFile();
                }
                // init the TextFile instance
                textFile = new TextFile(rootFile);
                if (getView() == null || isRootClassFirst)
                    setView(textFile);
            }
            // if source exists for the file always write to it
            if (saveToSourceFile())
            {
                // The written class goes to GENERATE: from DIRTY directly, from CLEAR by skipping.
                GenerateItem targetNode = diagram.getDelegate();
                if (targetNode.isDirty())
                    targetNode.generate();
                else
                    targetNode.skipToGenerate();
            }
            boolean isAllSaved = true;
            ElementNode[] holders = getElements();
            // The scan runs from the last element to the first and stops at the first unsaved one.
            for (int j = holders.length - 1; j >= 0 && isAllSaved; j--)
            {
                if (!holders[j].getDelegate().isGenerate())
                    isAllSaved = false;
            }
            if (isAllSaved)
                // all classes are saved, so the file is saved
                setModified(false);
        }
        catch (Exception err)
        {
            // Any failure, including file creation, is logged as a warning and ends the write.
            Log.logThrowableWarning(err);
        }
    }

    /**
     * Returns the rootClassNode.
     * @return AcceptingNode
     */
    public AcceptingNode getRoot()
    {
        return root;
    }

    /**
     * A source file is the top of its code tree and has no parent element.
     */
    public ElementBase getBase()
    {
        return null;
    }

    /**
     * Returns the first element whose class reader reports public, or else the first element.
     * Returns null when the file has no elements.
     */
    public ElementNode getRootElement()
    {
        // prefer the first element marked as top-level, otherwise take the first one
        ElementNode topHolder = null;
        Iterator holders = elementIterator();
        while (holders.hasNext())
        {
            ElementNode diagram = (ElementNode) holders.next();
            JavaClassDeclarer tempPainter = ModelReaderFactory.getInstance().obtainClassReader(diagram);
            boolean isTopElement;
            isTopElement = tempPainter.isPublic();
            // Clears the reader's element once the query is done.
            tempPainter.setOwner((ElementNode) null);
            if (isTopElement)
            {
                topHolder = diagram;
                break;
            }
            else if (topHolder == null)
            {
                topHolder = diagram;
            }
        }
        return topHolder;
    }

    public void toFile(ModelHolder2 holder)
    {
        toFile(holder, false);
    }

    public ElementReference getFileInfo()
    {
        return CodeReaderFactory.getInstance().getFileReader(getRoot());
    }

    /**
     * Counts elements whose painter reports public. A failing query is logged at debug level and
     * that element is not counted.
     */
    public int countPublicClasses()
    {
        int count = 0;
        Iterator holders = elementIterator();
        ModifierHolder painter = null;
        while (holders.hasNext())
        {
            ElementNode diagram = (ElementNode) holders.next();
            painter = diagram.getPainter();
            try
            {
                if (painter.isPublic())
                    count++;
            }
            catch (Throwable err)
            {
                Log.logStackTraceDebug(err);
            }
            painter.setOwner((ElementNode) null);

        }
        return count;
    }

    public SchemaFile(CodeEngineSetBase file)
    {
        super(file);
    }

    /**
     * Wraps the class node in a new ElementNode and registers it with this file.
     */
    public ElementNode createElement(ModelElement5 classNode)
    {
        ElementNode holder = new ElementNode();
        holder.setNode(classNode);
        addElement(holder);
        return holder;
    }

    /**
     * Counts elements with no recognized type whose navigator has a detail. Failing queries are
     * logged at debug level and not counted.
     */
    public int countUnrecognized()
    {
        int count = 0;
        Iterator holders = elementIterator();
        ModelNavigator detailedChildren;
        while (holders.hasNext())
        {
            ElementNode diagram = (ElementNode) holders.next();
            // skip recognized elements
            if (diagram.getModelElement() != null)
                continue;
            detailedChildren = diagram.getGenerator();
            try
            {
                if (detailedChildren.getContext() != null)
                    count++;
            }
            catch (Throwable err)
            {
                Log.logStackTraceDebug(err);
            }
            detailedChildren.setContext(null);
        }
        return count;
    }

    /**
     * Sets the rootClassNode.
     * @param rootClassNode The rootClassNode to set
     */
    public void setRoot(AcceptingNode rootClassNode)
    {
        this.root = rootClassNode;
    }

    /**
     * The parsed compilation unit of the file's text, or null before it is parsed.
     */
    public ElementVisitable getParseUnit()
    {
        return parseUnit;
    }

    public void setParseUnit(ElementVisitable parseUnit)
    {
        this.parseUnit = parseUnit;
    }

    /**
     * Whether the last parse of the text went through: a failed parse clears the elements' model
     * editable flag (setAllFlag(false)), so any element without it reports false. Elements with
     * no model (unrecognized code) are not counted.
     */
    public boolean isParsed()
    {
        ElementNode[] array = getElements();
        for (int i = array.length - 1; i >= 0; --i)
        {
            ModelElement5 model = array[i].getModel();
            if (model != null && !model.isEditable())
                return false;
        }
        return true;
    }

    private ElementVisitable parseUnit;

}
