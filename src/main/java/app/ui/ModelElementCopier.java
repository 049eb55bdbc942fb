/*
 * Copies the contents of model elements into already existing copies, property by property:
 * operations bring along their parameters, operations and parameters bring along their Java detail
 * and file container, and a file container brings along each file object it lists. Each method
 * reads everything it needs from the original before writing to the copy, and fills a missing
 * detail or container in the copy with the repository element of the matching name before writing
 * into it. One shared instance is used through getInstance.
 */
package app.ui;

import java.util.Iterator;

public class ModelElementCopier
{
    /**
     * Created lazily by the first getInstance call and then returned to every later caller.
     */
    private static ModelElementCopier instance = null;

    public static ModelElementCopier getInstance()
    {
            if(instance == null)
                    instance = new ModelElementCopier();
            return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private ModelElementCopier() {}

    /**
     * Copies a parameter-like element: name, type, stereotype, direction, default value,
     * documentation, the Java final flag and the file container. Both elements must carry type and
     * stereotype attributes of the expected classes, or the casts or getValue calls fail.
     */
    public void copyClassifier(ModelElement5 original,
                                                           ModelElement5 copy)
    {
            String name = original.getName();
            ValueBinding binding;
            Object typeRef = null;
            binding = (ValueBinding)original.getAttribute("type");
            typeRef = binding.getValue();

            Object baseTypeRef = null;
            LinkedTextItem stereoLinkedText = (LinkedTextItem)original.getAttribute("stereotype");
            baseTypeRef = stereoLinkedText.getValue();

            String direction = original.getStringValue("direction");
            String defaultvalue = original.getStringOf("defaultValue");
            String doc = original.getStringOf("documentation");

            ModelElement5 modelChild;
            ModelElement5 copyChild;
            ElementChoice choice = null;
            ModelElement5 detail = null;
            boolean mutable = false;
            // mutable records whether the original's Java detail has the javaFinal property; when
            // there is no detail it stays false, and the copy's detail is then left untouched.
            ObjectModel analysis = original.findObject("javaDetail");
            if(analysis != null)
                    mutable = analysis.hasProperty("javaFinal");

            copy.setName(name);

            binding = (ValueBinding)copy.getAttribute("type");
            // A type is either a literal String or a reference to another element; any other
            // value, including null, leaves the copy's binding as it was.
            if(typeRef instanceof String)
                    binding.setLiteral((String)typeRef);
            else if(typeRef instanceof ModelElement5)
                    binding.setTarget((ModelElement5)typeRef);

            stereoLinkedText = (LinkedTextItem)copy.getAttribute("stereotype");
            if(baseTypeRef instanceof String)
                    stereoLinkedText.setLiteral((String)baseTypeRef);
            else if(baseTypeRef instanceof ModelElement5)
                    stereoLinkedText.setTarget((ModelElement5)baseTypeRef);


            // direction is written as a display name and the two text values as descriptions,
            // mirroring the getStringValue and getStringOf reads above.
            copy.setDisplayName("direction", direction);
            copy.setDescription("defaultValue", defaultvalue);
            copy.setDescription("documentation", doc);

            // If the copy has no detail selected yet, the element named JavaParameterCodeDetail is
            // fetched from the copy's repository and offered to the choice before the flag is set
            // on it.
            if(analysis != null)
            {
                    choice = (ElementChoice)copy.getAttribute("javaDetail");
                    detail = choice.getSelectedElement();
                    if(detail == null)
                    {
                            detail = copy.getRepository().getElementByName("JavaParameterCodeDetail");
                            choice.trySelect(detail);
                    }
                    detail.setBooleanProperty("javaFinal", mutable);
            }

            // The file container is copied only when the original has one; the copy's own
            // container is reused if one is selected, otherwise FileObjectContainer is fetched and
            // selected, and copyFileObjects then fills it.
            modelChild = original.findObject("files");

            if(modelChild != null)
            {
                    choice = (ElementChoice)copy.getAttribute("files");
                    copyChild = choice.getSelectedElement();
                    if(copyChild == null)
                    {
                            copyChild = copy.getRepository().getElementByName("FileObjectContainer");
                            choice.trySelect(copyChild);
                    }
                    copyFileObjects(modelChild,copyChild);
            }
    }


    /**
     * Copies a single file object: its name, the filename, filepath and description texts, and the
     * rowHeight and fileObjectType integers, each written to the copy unchanged.
     */
    public void copyFile(ModelElement5 original,
                                                    ModelElement5 copy)
    {
            String name = original.getName();
            String filename = original.getStringOf("filename");
            String filepath = original.getStringOf("filepath");
            String description = original.getStringOf("description");
            int rowHeight = original.getIntProperty("rowHeight");
            int fileObjectType = original.getIntProperty("fileObjectType");

            copy.setName(name);

            copy.setDescription("filename", filename);
            copy.setDescription("filepath", filepath);
            copy.setDescription("description", description);
            copy.setIntProperty("rowHeight",rowHeight);
            copy.setIntProperty("fileObjectType",fileObjectType);
    }

    /**
     * Copies an operation the same way copyClassifier copies a parameter, adding visibility,
     * scope, the visible and query flags, the native and synchronized flags and body code of the
     * Java detail, and finally one Parameter child per parameter of the original.
     */
    public void copyOperation(ModelElement5 original,
                                                             ModelElement5 copy)
    {
            String name = original.getName();
            Object returnTypeRef = null;
            ValueBinding binding = (ValueBinding)original.getAttribute("returnType");
            returnTypeRef = binding.getValue();
            String visibility = original.getStringValue("visibility");
            String scope = original.getStringValue("scope");
            String doc = original.getStringOf("documentation");

            Object stereotype = null;
            LinkedTextItem stereoLinkedText = null;
            stereoLinkedText = (LinkedTextItem)original.getAttribute("stereotype");
            stereotype = stereoLinkedText.getValue();

            boolean visible = original.hasProperty("visible");
            boolean frozen = original.hasProperty("query");

            ModelElement5 modelChild;
            ModelElement5 copyChild;
            ElementChoice choice = null;
            ModelElement5 detail = null;
            boolean synchronised = false,
                    nativ = false,
                    mutable = false;
            String bodyCode = null;
            // All four Java detail values keep their defaults, false and null, when the original
            // has no javaDetail, and the copy's detail is then not touched.
            ModelElement5 analysis = original.findObject("javaDetail");
            if(analysis != null)
            {
                    mutable = analysis.hasProperty("javaFinal");
                    nativ = analysis.hasProperty("javaNative");
                    synchronised = analysis.hasProperty("javaSynchronized");
                    bodyCode = analysis.getStringOf("javaBodyCode");
            }

            copy.setName(name);

            binding = (ValueBinding)copy.getAttribute("returnType");
            if(returnTypeRef instanceof String)
                    binding.setLiteral((String)returnTypeRef);
            else if(returnTypeRef instanceof ModelElement5)
                    binding.setTarget((ModelElement5)returnTypeRef);

            copy.setDisplayName("visibility", visibility);
            copy.setDisplayName("scope", scope);
            copy.setDescription("documentation", doc);

            stereoLinkedText = (LinkedTextItem)copy.getAttribute("stereotype");
            if(stereotype instanceof String)
                    stereoLinkedText.setLiteral((String)stereotype);
            else if(stereotype instanceof ModelElement5)
                    stereoLinkedText.setTarget((ModelElement5)stereotype);

            copy.setBooleanProperty("visible", visible);
            copy.setBooleanProperty("query", frozen);

            if(analysis != null)
            {
                    choice = (ElementChoice)copy.getAttribute("javaDetail");
                    detail = choice.getSelectedElement();
                    if(detail == null)
                    {
                            // The operation detail is looked up as JavaOperationCodeDetail, unlike
                            // the parameter detail used in copyClassifier.
                            detail = copy.getRepository().getElementByName("JavaOperationCodeDetail");
                            choice.trySelect(detail);
                    }
                    detail.setBooleanProperty("javaFinal", mutable);
                    detail.setBooleanProperty("javaSynchronized", synchronised);
                    detail.setBooleanProperty("javaNative", nativ);
                    detail.setDescription("javaBodyCode",bodyCode);
            }

            modelChild = original.findObject("files");

            if(modelChild != null)
            {
                    choice = (ElementChoice)copy.getAttribute("files");
                    copyChild = choice.getSelectedElement();
                    if(copyChild == null)
                    {
                            copyChild = copy.getRepository().getElementByName("FileObjectContainer");
                            choice.trySelect(copyChild);
                    }
                    copyFileObjects(modelChild,copyChild);
            }
            // Parameters are copied last and in the original's iteration order; each one gets a
            // child created in the copy by createChild, which copyClassifier then fills, and a
            // null iterator copies none.
            Iterator i = original.childIterator("Parameter");
            ModelElement5 aParam;
            while(i != null && i.hasNext())
            {
                    aParam = (ModelElement5)i.next();
                    copyClassifier(aParam,
                                                    copy.createChild("Parameter"));
            }
    }

    /**
     * Copies a file container: its name, the four column widths, and every entry of its
     * fileObjects collection.
     */
    public void copyFileObjects(ModelElement5 original,
                                                                    ModelElement5 copy)
    {
            String name = original.getName();
            ModelElement5 objChild;
            int filenamewidth = original.getIntProperty("filenameWidth");
            int iconWidth = original.getIntProperty("iconWidth");
            int filepathwidth = original.getIntProperty("filepathWidth");
            int descWidth = original.getIntProperty("descriptionWidth");

            copy.setName(name);
            copy.setIntProperty("filenameWidth",filenamewidth);
            copy.setIntProperty("iconWidth",iconWidth);
            copy.setIntProperty("filepathWidth",filepathwidth);
            copy.setIntProperty("descriptionWidth",descWidth);

            MetaModelCollection modelChildren = original.findCollection("fileObjects");

            // When the original has no fileObjects collection nothing is added; when it has one,
            // the copy must have one too, or add is called on null.
            if(modelChildren != null)
            {
                    MetaModelCollection copyChildren = copy.findCollection("fileObjects");
                    DataTypeRepository repository = copy.getRepository();
                    ModelElement5 objChildCopy;
                    Iterator i = modelChildren.iterator();
                    while(i != null && i.hasNext())
                    {
                            objChild = (ModelElement5) i.next();
                            // Each entry's counterpart comes from the repository by the entry's
                            // model name, is added to the copy's collection, and only then filled
                            // by copyFile, so entries keep the original's order.
                            objChildCopy = repository.getElementByName(objChild.getModelName());
                            copyChildren.add(objChildCopy);
                            copyFile(objChild,
                                                     objChildCopy);
                    }
            }
    }


}
