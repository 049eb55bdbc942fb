/*
 * Saves and loads a project as a zip bundle whose "model.xml" entry holds an EProject document
 * with EUPProject (model body) and EUPContentPane (layout) children, handing each part to a
 * serializer created per call and given this handler. Handler classes registered by label or name
 * are instantiated reflectively by loadElement, loadHeader, loadNodeAttributes and loadFigure.
 * Loading resets the model and pane, rebuilds both, then applies the updates queued through
 * addPendingUpdate and re-attaches browser listeners; saveProject also bundles files named by some
 * entries' comments.
 */
package app.ui;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

public class SaveLoadHandler implements DbTableNames, ComponentNames{
    private ElementFilter4 project;
    /**
     * Maps a ComponentPanel label to that panel's class; registerHeader fills it together with
     * loadClasses under the same key.
     */
    private HashMap saveClasses;
    /**
     * Maps a label to the handler class that loadElement and loadHeader instantiate.
     */
    private HashMap loadClasses;
    /**
     * Map a node name to the node's class and to its handler class for loadNodeAttributes and
     * loadFigure; registerNode fills both.
     */
    private HashMap nodeClasses, nodeHeaderClasses;
    /**
     * Locators queued by addPendingUpdate; reorderPendingUpdates applies and then empties them.
     */
    private Vector pendingUpdates = new Vector();

    public Class getSaveClass(Object key){
        return (Class) saveClasses.get(key);
    }
    public void loadElement(ComponentPanel container, XmlElementWrapper tag){
        try{
            // With no class registered for the label the lookup yields null, and the resulting
            // exception, like any failure while creating or running the handler, is caught and
            // ignored, so nothing is loaded.
            Class loadClass = getLoadClass(container.getLabel());
            DiagramElementHandler handler = ((DiagramElementHandler) loadClass.newInstance());
            handler.handle(container, tag, this);
        }catch(Exception e){}
    }
    public SaveLoadHandler(ElementFilter4 owner){
        // initClasses creates the maps the registrations need, so it has to run before anything
        // else touches them.
        initClasses();
        this.setProject(owner);
    }
    public void saveContentPane(DocumentPanel contentPane, XmlElementWrapper tag){
        TableDiagramSerializer loader = new TableDiagramSerializer();
        loader.saveTableLayout(contentPane, tag, this);
    }
    public Class getNodeClass(Object key){
        return (Class) nodeClasses.get(key);
    }
    public void registerHeader(ComponentPanel stripe, Class codecClass){
        // A label already registered is reported on standard output and the first registration is
        // kept.
        if (saveClasses.get(stripe.getLabel()) != null){
            System.out.println("Error! -- SaveLoadHandler.registerHeader()");
        }else{
            saveClasses.put(stripe.getLabel(), stripe.getClass());
            loadClasses.put(stripe.getLabel(), codecClass);
        }
    }
    public Class getHeaderClass(Object key){
        return (Class) nodeHeaderClasses.get(key);
    }
    public void saveEntries(XmlElementWrapper tag, ResizablePanel contentPane, SequenceDiagramModel diagram){
        CanvasPersister iter = new CanvasPersister();
        // Calls the persister's load with tag, pane and model; loadEntries is the method that
        // calls its save.
        iter.load(tag, contentPane, diagram, this);
    }
    public void saveTree(XmlElementWrapper wrapper, SequenceDiagramModel sequenceDiagramModel){
        WorkFlowXmiHandler grpHandler = new WorkFlowXmiHandler();
        grpHandler.readWorkFlowGroup(wrapper,sequenceDiagramModel, this);
    }
    public void saveBody(SequenceDiagramModel sequenceDiagramModel, XmlElementWrapper anchor){
        WorkflowSerializer writer = new WorkflowSerializer();
        writer.serialize(sequenceDiagramModel, anchor, this);
    }
    public void savePalette(NestedModelElement element, XmlElementWrapper tag){
        IterationSerializer iter = new IterationSerializer();
        iter.writeEntry(element, tag, this);
    }
    public void saveStyles(ModelLinkFigure hookup, XmlElementWrapper styleTag){
        WorkFlowGroupConverter wrapper = new WorkFlowGroupConverter();
        wrapper.writeAttributes(hookup, styleTag, this);
    }
    public void setProject(ElementFilter4 project) {
        this.project = project;
    }
    /**
     * For each queued locator this selects the matching element, finds the target's index in its
     * parent and computes a destination by summing the sizes of model groups that lack the
     * target's owner model plus the owner's index in the group that has it. With groups of sizes
     * 3, 2 and 4 and the owner at index 1 of the second, the destination is 3 + 1 = 4; the element
     * at 4 is then passed to insertElement at the target's old index after the target is passed at
     * 4.
     */
    public void reorderPendingUpdates(SequenceDiagramModel model){
        for (int i = 0; i < pendingUpdates.size(); i++){
            ((ElementLocator2) pendingUpdates.elementAt(i)).selectMatchingElement(model.iterator21());
            DelegatingElementList item = ((ElementLocator2) pendingUpdates.elementAt(i)).getTarget();
            DelegatingNodeList container = item.getParent();
            int sourceIndex = container.indexOf(item);
            int destIndex = 0;
            int count = 0;
            for (int j = 0; j < model.size34(); j++){
                if (model.itemAt(j).indexOf(item.getOwnerModel()) == -1){
                    count += model.itemAt(j).size();
                }else{
                    // Later groups still add to count but leave destIndex alone unless they also
                    // contain the owner model.
                    destIndex = count + model.itemAt(j).indexOf(item.getOwnerModel());
                }
            }
            DelegatingElementList anchor = container.elementAt(destIndex);
            container.insertElement(destIndex, item);
            container.insertElement(sourceIndex, anchor);
        }
        // Cleared only after every locator is processed, so the next load starts with an empty
        // queue.
        pendingUpdates.clear();
    }
    public ElementFilter4 getProject() {
        return project;
    }
    /**
     * Removes the name attribute and all child elements from every ECell under every EIteration
     * under every EPhase, keeping the structure but dropping cell content; each count is read
     * before its loop, so the indices stay below it.
     */
    public void stripNames(XmlElementWrapper anchor){
        int phaseCount = anchor.countNamed("EPhase");
        for (int i = 0; i < phaseCount; i++){
            XmlElementWrapper phase = anchor.getOrCreate("EPhase", i);
            int iterCount = phase.countNamed("EIteration");
            for (int j = 0; j < iterCount; j++){
                XmlElementWrapper iteration = phase.getOrCreate("EIteration", j);
                int cellCount = iteration.countNamed("ECell");
                for (int k = 0; k < cellCount; k++){
                    XmlElementWrapper cell = iteration.getOrCreate("ECell", k);
                    cell.removeAttribute("name");
                    cell.removeAllElements();
                }
            }
        }
    }
    public void saveDiagram(DelegatingContainer entry, XmlElementWrapper logic){
        WorkflowModelCodec holder = new WorkflowModelCodec();
        holder.save(entry, logic, this);
    }
    public void loadStyles(XmlElementWrapper tag, ModelLinkFigure diagram){
        WorkFlowGroupConverter wrapper = new WorkFlowGroupConverter();
        wrapper.readAttributes(tag, diagram, this);
    }
    public void loadPalette(XmlElementWrapper tag, NestedModelElement palette){
        IterationSerializer iter = new IterationSerializer();
        iter.readEntry(tag, palette, this);
    }
    /**
     * Rebuilds the navigator overlays, then registers the browser controller as its own listener
     * and as mouse, motion and key listener on the views.
     */
    public void refreshAll(){
        ServiceLocator2.getInstance().getModelNavigator().createOverlays();
        ModelBrowserController controller = ModelBrowserController.getInstance();
        controller.registerListener(controller);
        controller.addMouseListenerToViews(controller);
        controller.addMouseMotionListenerToViews(controller);
        controller.addKeyListenerToViews(controller);
    }
    public void loadTree(SequenceDiagramModel sequenceDiagramModel, XmlElementWrapper wrapper){
        WorkFlowXmiHandler grpHandler = new WorkFlowXmiHandler();
        grpHandler.writeWorkFlowGroup(sequenceDiagramModel, wrapper, this);
    }
    /**
     * Writes model.xml first, then adds each cell member that passes isVppModel as the file at the
     * path in its comment. The bundle replaces resources/fileName; a write failure is logged,
     * while a file that cannot be read is skipped silently.
     */
    public void saveProject(SequenceDiagramModel model, DocumentPanel contentPane, String fileName){
        XmlDocumentLoader builder = new XmlDocumentLoader();
        DomDocument rep = builder.createEmptyDocument();
        XmlElementWrapper mappedObject = rep.addChild("EProject");
        XmlElementWrapper body = mappedObject.addChild("EUPProject");
        XmlElementWrapper contentPaneTag = mappedObject.addChild("EUPContentPane");
        this.saveBody(model, body);
        this.saveContentPane(contentPane, contentPaneTag);
        ZipArchive bundle = new ZipArchive();
        NamedBytes node = new NamedBytes("model.xml", builder.toXmlString(true).getBytes());
        bundle.add(node);
        NamedBytes data;
        FileInputStream inStream;
        DocumentInfo entry;
        int folderCount = model.size10();
        int groupCount, memberCount, cellCount;
        for (int i = 0; i < folderCount; i++){
            groupCount = model.get(i).size();
            for (int j = 0; j < groupCount; j++){
                // cellCount runs across every (k, l) pair of the model's groups, so with groups of
                // sizes 2 and 3 it indexes cells 0 to 4; it restarts at 0 for each j.
                cellCount = 0;
                for (int k = 0; k < model.size34(); k++){
                    for (int l = 0; l < model.itemAt(k).size(); l++){
                        memberCount = model.get(i).get(j).elementAt(cellCount).size();
                        for (int m = 0; m < memberCount; m++){
                            entry = model.get(i).get(j).elementAt(cellCount).elementAt(m);
                            if (ModelFactory2.getInstance().isVppModel(entry)){
                                try{
                                    File file = new File(entry.getComment());
                                    inStream = new FileInputStream(file);
                                    int len = inStream.available();
                                    byte[] buf = new byte[len];
                                    inStream.read(buf);
                                    // The entry is named by the same path it was read from, which
                                    // loadProject later uses as the path to write it to.
                                    data = new NamedBytes(entry.getComment(), buf);
                                    bundle.add(data);
                                    inStream.close();
                                }catch(Exception e){}
                            }
                        }
                        cellCount++;
                    }
                }
            }
        }
        
        // The path is relative to the working directory; false opens the file to overwrite rather
        // than append.
        File file = new File("resources/" + fileName);
        FileOutputStream stream = null;
        try{
            stream = new FileOutputStream(file, false);
            bundle.writeTo(stream);
            stream.close();
        }catch(Exception e){
            Log.logStackTraceDebug(e);
        }
        builder.close();
    }
    public void addPendingUpdate(XmlElementWrapper wrapper, DelegatingElementList item){
        WorkFlowSerializer processor = new WorkFlowSerializer();
        pendingUpdates.add(processor.readWorkFlow(wrapper, item, this));
    }
    public void loadHeader(XmlElementWrapper wrapper, ComponentPanel stripe, SequenceDiagramModel context){
        try{
            Class loadClass = getLoadClass(stripe.getLabel());
            DiagramElementHandler handler = ((DiagramElementHandler) loadClass.newInstance());
            handler.process(wrapper, stripe, context, this);
        }catch(Exception e){}
    }
    public void loadProject(SequenceDiagramModel model, DocumentPanel contentPane, String fileName){
        try{
            ResourceLoader loader = new ResourceLoader();
            // The cast requires the loader to return a BufferedInputStream; otherwise the
            // ClassCastException is logged by the outer catch before anything is reset.
            BufferedInputStream fileInStream = (BufferedInputStream) loader.getResourceStream(fileName);
            try{
                ZipArchive bundle = new ZipArchive(fileInStream);
    
                NamedBytes node = bundle.findEntry("model.xml");
                XmlDocumentLoader builder = new XmlDocumentLoader();
                DomDocument rep = builder.parseStringDefault(new String(node.getData()));
                XmlElementWrapper mappedObject = rep.getRootElement();
                XmlElementWrapper body = mappedObject.getOrCreate("EUPProject", 0);
                XmlElementWrapper contentPaneTag = mappedObject.getOrCreate("EUPContentPane", 0);
                // The model, pane and services are cleared before rebuilding, so a failure from
                // here on leaves them emptied or partly rebuilt, and the error is only logged.
                model.reset();
                contentPane.removeAll();
                ServiceLocator2.getInstance().flushAll();
                this.loadBody(body, model);
                this.loadContentPane(contentPaneTag, contentPane, model);
                FileOutputStream fileOutStream;
                File baseDir = new File("").getAbsoluteFile();
                // Starts at 1 to skip the first entry, which saveProject writes as model.xml; each
                // other entry is written to the path given by its name.
                for (int i = 1; i < bundle.size(); i++){
                    NamedData data = new NamedData(bundle.getEntry(i).getName(), bundle.getEntry(i).getData());
                    File file = new File(data.getName());
                    // Canonical paths are compared, so an entry whose name resolves outside the
                    // working directory, for example through .. segments, is skipped.
                    if (!isInsideDirectory(baseDir, file)){
                        continue;
                    }
                    fileOutStream = new FileOutputStream(file);
                    fileOutStream.write(data.getData());
                    fileOutStream.close();
                }
                // Runs after the body and pane are loaded, so queued locators work against the
                // rebuilt model.
                this.reorderPendingUpdates(model);
                this.refreshAll();
                builder.close();
            }catch(Exception e){
                Log.logStackTraceDebug(e);
            }
            fileInStream.close();
        }catch(Exception e){
            Log.logStackTraceDebug(e);
        }
    }
    /**
     * The separator appended to the base makes the prefix test match whole directory names: with
     * base /work, /work/a passes while /work2/a and /work itself fail.
     */
    private static boolean isInsideDirectory(File base, File file) throws IOException{
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }
    public void loadChain(DelegatingNodeList list, XmlElementWrapper anchor){
        ECellXmlConverter loader = new ECellXmlConverter();
        loader.saveToXml(list, anchor, this);
    }
    public void loadEntries(ResizablePanel contentPane, XmlElementWrapper anchor){
        CanvasPersister loader = new CanvasPersister();
        loader.save(contentPane, anchor, this);
    }
    public void loadContentPane(XmlElementWrapper anchor, DocumentPanel contentPane, SequenceDiagramModel diagram){
        TableDiagramSerializer loader = new TableDiagramSerializer();
        loader.loadTableLayout(anchor, contentPane, diagram, this);
    }
    public void loadBody(XmlElementWrapper anchor, SequenceDiagramModel sequenceDiagramModel){
        WorkflowSerializer loader = new WorkflowSerializer();
        loader.deserialize(anchor, sequenceDiagramModel, this);
    }
	/**
	 * Each caches a class resolved by classForName the first time initClasses needs it, so later
	 * instances skip the lookup.
	 */
	static Class loadedClassZ;
	static Class loadedClassU;
	static Class loadedClassR;
	static Class loadedClassBa;
	static Class loadedClassW;
	static Class loadedClassQ;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so initClasses needs no
	 * try block and an unknown name fails at construction.
	 */
	static Class classForName(String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException ex){
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
    /**
     * Same sequence as loadProject, except that no bundled files are extracted and the stream
     * needs no BufferedInputStream cast.
     */
    public void loadProjectLegacy(SequenceDiagramModel model, DocumentPanel contentPane, String fileName){
        try{
            ResourceLoader loader = new ResourceLoader();
            InputStream inStream = loader.getResourceStream(fileName);
            try{
                ZipArchive bundle = new ZipArchive(inStream);
                NamedBytes node = bundle.findEntry("model.xml");
                XmlDocumentLoader builder = new XmlDocumentLoader();
                DomDocument rep = builder.parseStringDefault(new String(node.getData()));
                XmlElementWrapper mappedObject = rep.getRootElement();
                XmlElementWrapper body = mappedObject.getOrCreate("EUPProject", 0);
                XmlElementWrapper contentPaneTag = mappedObject.getOrCreate("EUPContentPane", 0);
                model.reset();
                contentPane.removeAll();
                ServiceLocator2.getInstance().flushAll();
                this.loadBody(body, model);
                this.loadContentPane(contentPaneTag, contentPane, model);
                this.reorderPendingUpdates(model);
                this.refreshAll();
                builder.close();
            }catch(Exception e){
                Log.logStackTraceDebug(e);
            }
            inStream.close();
        }catch(Exception e){
            Log.logStackTraceDebug(e);
        }
    }
    public void clearState(){

    }
    /**
     * Instantiates the handler registered for the document's name and calls handleForward;
     * loadFigure does the same with handleBackward, and both swallow a missing registration or any
     * failure.
     */
    public void loadNodeAttributes(XmlElementWrapper anchor, DocumentInfo codecId){
        try{
            Class loadClass = getHeaderClass(codecId.getName());
            NodeEventHandler codec = ((NodeEventHandler) loadClass.newInstance());
            codec.handleForward(anchor, codecId, this);
        }catch(Exception e){}
    }
    public void loadDiagramNode(XmlElementWrapper anchor, DelegatingContainer node){
        WorkflowModelCodec holder = new WorkflowModelCodec();
        holder.load(anchor, node, this);
    }
    public void loadChainNode(XmlElementWrapper anchor, DelegatingNodeList node){
        ECellXmlConverter holder = new ECellXmlConverter();
        holder.loadFromXml(anchor, node, this);
    }
    public void saveConnection(DelegatingElementList delegatingNodeList, XmlElementWrapper wrapper){
        WorkFlowSerializer processor = new WorkFlowSerializer();
        processor.writeWorkFlow(delegatingNodeList, wrapper, this);
    }
    public void loadFigure(DocumentInfo codecId, XmlElementWrapper anchor){
        try{
            Class loadClass = getHeaderClass(codecId.getName());
            NodeEventHandler codec = ((NodeEventHandler) loadClass.newInstance());
            codec.handleBackward(codecId, anchor, this);
        }catch(Exception e){}
    }
    public Class getLoadClass(Object key){
        return (Class) loadClasses.get(key);
    }
    public void saveSymbols(HeaderLabel label, XmlElementWrapper wrapper){
        SizePersistence holder = new SizePersistence();
        holder.writeSize(label, wrapper, this);
    }
    /**
     * Like saveProject but with names and cell content stripped from the body and no extra files;
     * write failures are ignored without logging.
     */
    public void exportProject(SequenceDiagramModel model, DocumentPanel contentPane, String fileName){
        XmlDocumentLoader builder = new XmlDocumentLoader();
        DomDocument rep = builder.createEmptyDocument();
        XmlElementWrapper mappedObject = rep.addChild("EProject");
        XmlElementWrapper body = mappedObject.addChild("EUPProject");
        XmlElementWrapper contentPaneTag = mappedObject.addChild("EUPContentPane");
        this.saveBody(model, body);
        this.saveContentPane(contentPane, contentPaneTag);
        // Stripping works on the written XML after saveBody, so the model itself keeps its names.
        this.stripNames(body);
        ZipArchive bundle = new ZipArchive();
        NamedBytes node = new NamedBytes("model.xml", builder.toXmlString(true).getBytes());
        bundle.add(node);
        
        File file = new File("resources/" + fileName);
        FileOutputStream stream = null;
        try{
            stream = new FileOutputStream(file, false);
            bundle.writeTo(stream);
            stream.close();
        }catch(Exception e){}
        builder.close();
    }
    public void loadSymbols(XmlElementWrapper wrapper, HeaderLabel label, SequenceDiagramModel sequenceDiagramModel){
        SizePersistence holder = new SizePersistence();
        holder.readSize(wrapper, label, sequenceDiagramModel, this);
    }
    /**
     * Unlike registerHeader, a duplicate name is ignored silently and the first registration
     * stays.
     */
    public void registerNode(DocumentInfo figure, Class codecClass){
        if (nodeClasses.get(figure.getName()) == null){
            nodeClasses.put(figure.getName(), figure.getClass());
            nodeHeaderClasses.put(figure.getName(), codecClass);
        }
    }
    /**
     * Recreates all four maps, so calling it again discards any registrations made since; each
     * pair of maps is created just before its registrations.
     */
    public void initClasses(){
        saveClasses = new HashMap();
        loadClasses = new HashMap();
        registerHeader(new GroupHeaderColumn(), loadedClassR == null ? (loadedClassR = classForName("v.C05362")) : loadedClassR);
        registerHeader(new ColumnHeaderPanel(), loadedClassBa == null ? (loadedClassBa = classForName("v.C04247")) : loadedClassBa);
        registerHeader(new RowGroupRow(), loadedClassW == null ? (loadedClassW = classForName("v.C01337")) : loadedClassW);
        registerHeader(new RowHeaderPanel(), loadedClassQ == null ? (loadedClassQ = classForName("v.C01835")) : loadedClassQ);
        nodeClasses = new HashMap();
        nodeHeaderClasses = new HashMap();
        registerNode(new CellFile(), loadedClassZ == null ? (loadedClassZ = classForName("v.C05740")) : loadedClassZ);
        registerNode(new CompositeFile(), loadedClassU == null ? (loadedClassU = classForName("v.C10066")) : loadedClassU);
    }
}
