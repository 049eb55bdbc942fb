/*
 * Writes a project into one output: first a header line padded to 64 characters, then the
 * project's file store exported after it. The file store has received one item for each resource's
 * bytes and a project.xml item. saveToFile and toBytes both go through writeToStream, which puts a
 * fresh XML document in projectDocument, saves the resources, and calls buildXml to fill the
 * Project root and get it back as a string. exportXml instead starts a new document of its own and
 * returns it as a string, or writes it under a directory when one is given. Errors are logged, not
 * thrown, so callers see false or null.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ProjectSaver implements ProjectXmlConstants {
    public static final String VERSION_KEY = "version";
    public static final String VERSION_PREFIX = "v1.1_";
    
    public static final String LANGUAGE_KEY = "language";
/**
 * Appended to both the XML version attribute and the stream header line.
 */
private static final String BUILD_DATE = "20030611";

    /**
     * Holds the document of the latest save. buildXml with isNewDocument false writes into it and
     * serializes it, so writeToStream must assign it before calling buildXml.
     */
    private XmlDocumentLoader projectDocument;

    /**
     * Saves with no active diagram or selected elements.
     */
    public boolean save(Project2 project, File file, SimpleElement context) {
        return saveToFile(project, file, null, null, context);

    }

    /**
     * Produces in memory the same layout saveToFile writes to disk. The boolean from writeToStream
     * is not checked; null is returned only when an exception escapes to the catch below.
     */
    public byte[] toBytes(Project2 project, AbstractDiagram activeDiagram, DiagramElement5[] elements, SimpleElement context) {
        byte[] bytes = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            writeToStream(project, byteArrayOutputStream, activeDiagram, elements, context);

            FileStore fileStore = project.getLock();
            // The export has to come after writeToStream, because that call creates the resource
            // and project.xml items in this file store.
            fileStore.exportZip(byteArrayOutputStream);

            byteArrayOutputStream.close();
            bytes = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
        return bytes;
    }

    private void reset() {
    }

    /**
     * Adds a Resource element under Resources for each document, with id taken from getComment,
     * name from getTitle, path from getLocation and type from getFormat. It then copies the
     * document's bytes into a file store item named by that path.
     */
    private void saveResources(XmlElementWrapper project, FileStore fileStore, DataTypeRepository resources, SimpleElement context) {
        ExportedDocument[] documents = resources.toArray();
        if (documents != null) {

            XmlElementWrapper resourcesRoot = project.getOrCreateNamed("Resources", true);
            XmlElementWrapper current;
            for (ExportedDocument current2 : documents) {

                current = resourcesRoot.getOrCreateNamed("Resource", true);
                current.setAttribute2("id", current2.getComment());
                current.setAttribute2("name", current2.getTitle());
                current.setAttribute2("path", current2.getLocation());
                current.setAttribute2("type", current2.getFormat());
                String filePath = current2.getLocation();
                byte [] data = current2.getContent();

                // Save data of resources...
                if (filePath != null) {
                    // Bytes are stored only when both the path and the content are non-null;
                    // otherwise only the XML element is written.
                    if (data != null) {
                        StoredFile file = fileStore.createItem(filePath);
                        if (file != null) {
                            // Write failures are logged per resource, so the loop goes on with the
                            // next document.
                            try {
                                OutputStream out = file.getOutputStream();
                                if (out != null) {
                                    try {
                                        out.write(data);
                                    } catch (Throwable ex) {
                                        Log.logThrowableError(ex);
                                    } finally {
                                        out.close();
                                    }
                                }
                            } catch (Throwable ex) {
                                Log.logThrowableError(ex);
                            }
                        }
                    }
                }
            }
        }

    }

    public String exportXml(XmlElementWrapper root, Project2 project, File baseDir, SimpleElement context) {
        return exportXmlWithOptions(root, project, baseDir, null, null, context);
    }

    public String exportXmlWithOptions(XmlElementWrapper root, Project2 project, File baseDir, AbstractDiagram activeDiagram, DiagramElement5[] elements, SimpleElement context) {
        // Passing true makes buildXml replace the given root with a new Project element in a new
        // document.
        return buildXml(root, project, baseDir, activeDiagram, elements, true, context);
    }

    /**
     * Fills root with the version, language, project properties, persistent settings, model and UI
     * model. It returns the XML string when baseDir is null, or writes a file under baseDir and
     * returns null. It also returns null after any failure in the main block.
     */
    private String buildXml(XmlElementWrapper root, Project2 project, File baseDir, AbstractDiagram activeDiagram, DiagramElement5[] elements, boolean isNewDocument, SimpleElement context) {
        String result = null;
        Log.logLine("Before save as xml");
        
        try {
        // A failure in refreshAll is only logged, and the save goes on.
        Log.logLine("Before call all option prepare save");

        // Let the project options prepare for saving.
        project.getModelSet().refreshAll();


        } catch(Exception e) {
            Log.logThrowableError(e);
        }
        
        try {
            // With false, the caller's root and the already-assigned projectDocument are used, as
            // writeToStream does.
            if (isNewDocument) {
                projectDocument = new XmlDocumentLoader();
                root = projectDocument.createEmptyDocument().addChild("Project");
            }

            // The version attribute is VERSION_PREFIX, then BUILD_DATE, then a space, then a fixed
            // edition text.
            StringBuffer versionBuffer = new StringBuffer();

            versionBuffer.append(VERSION_PREFIX);
            versionBuffer.append(BUILD_DATE);
            versionBuffer.append(" ");
            versionBuffer.append("VP-UML CE");

            root.setAttribute2(VERSION_KEY, versionBuffer.toString());
            root.setCharAttribute(LANGUAGE_KEY, project.getViewMode());
            
            // set project properties.
            XmlElementWrapper projectProperties = root.addChild("ProjectProperties");
            ProjectModel modelSet = project.getModelSet();
            String author = modelSet.getAuthor();
            if (author != null) {
                projectProperties.setAttribute2("author", author);
            }
            String projectName = modelSet.getProjectName();
            if (projectName != null) {
                projectProperties.setAttribute2("description", projectName);
            }
            String description = modelSet.getDescription();
            if (description != null) {
                projectProperties.setAttribute2("company", description);
            }
            String ownerName = modelSet.getOwnerName();
            if (ownerName != null) {
                projectProperties.setAttribute2("projectName", ownerName);
            }
            projectProperties.setBooleanAttribute("mo", project.isModified());
            
            // Each persistable element is saved under a child named by its own node name and is
            // marked unmodified only after its save succeeds. Errors and exceptions are both
            // caught, so one failing element does not stop the others.
            if (! modelSet.isEmpty()) {
                for (Persistable current : modelSet.getElements()) {
                    try {
                        String nodeName = current.getXMLNodeName();
                        Log.logLine("Before save project properties : " +nodeName);
                        current.save(projectProperties.addChild(nodeName), context);
                        current.setModified(false);
                    } catch (Error e) {
                        Log.logThrowableWarning(e);
                    } catch (Exception e) {
                        Log.logThrowableWarning(e);
                    }
                }
            }
            
            // A failure while saving the settings is logged at debug level only and does not stop
            // the model and UI model from being written.
            try {
                Log.logLine("Before save persistent model");
                XmlElementWrapper persistentModel = root.addChild("PersistentModel");
                
                project.getSettings().save(persistentModel);
            } catch (Error e) {
                Log.logStackTraceDebug(e);
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
            }
            
            ProjectWriter.getInstance().writeModel(project.getCurrentView(), root);

            
            new UIModelSaver().saveUIModel(project.getCurrentDocument(), root, activeDiagram, elements);

            // writeToStream passes a null baseDir, so it always takes the string branch and gets a
            // result to store as project.xml.
            if (baseDir != null) {
                Log.logLine("Before save xml document");
                projectDocument.writeFile(baseDir, true);
                Log.logLine("After save xml document");
            } else {
                Log.logLine("Before save as string");
                result = projectDocument.toXmlString(false);
                Log.logLine("After save as string");
            }
        } catch (Exception e) {
            Log.logThrowableError(e);
        }
        // updateAll runs after the refreshAll above even when building the XML failed.
        try {
            Log.logLine("Before call option save");
            project.getModelSet().updateAll();
        } catch(Exception e) {
            Log.logThrowableError(e);
        }

        return result;
    }

    /**
     * Writes the project to the given file.
     *
     * @param targetFile file to write.
     *
     * @return true if save is success; otherwise, false.
     */
    public boolean saveToFile(Project2 project, File targetFile, AbstractDiagram activeDiagram, DiagramElement5[] elements, SimpleElement context) {
        // Returns false if the file cannot be opened. The status comes from writeToStream; a
        // throw from exportZip is logged and makes it false.
        boolean status = false;

        try {
            OutputStream out = new FileOutputStream(targetFile);
            FileStore fileStore = project.getLock();

            try {
                status = writeToStream(project, out, activeDiagram, elements, context);

                fileStore.exportZip(out);
            } catch (Throwable t) {
                status = false;
                Log.logThrowableError(t);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Log.logStringWarning("e2");
            Log.logThrowableWarning(e);
        }

        return status;
    }

    /**
     * Returns false when any step throws or when buildXml yields null; true once the project.xml
     * item has been attempted.
     */
    private boolean writeToStream(Project2 project, OutputStream out, AbstractDiagram activeDiagram, DiagramElement5[] elements, SimpleElement context) {
        Log.logLine("Before saving to output stream");
        boolean status = false;
        try {
            StringBuffer versionBuffer = new StringBuffer();
            versionBuffer.append("VP-UML Project").append(BUILD_DATE).append(" ").append("VP-UML CE");

            // The header is padded to 64 characters and encoded with the platform default charset.
            out.write(padToWidth(versionBuffer.toString()).getBytes());

            projectDocument = new XmlDocumentLoader();

            XmlElementWrapper root = projectDocument.createEmptyDocument().addChild("Project");
            
            Log.logLine("Save project resources");
            // Resources go into the file store and under this root before buildXml fills in the
            // rest, with the current view used as the resource repository.
            saveResources(root, project.getLock(), project.getCurrentView(), context);

            // Export project in xml format.
            String projectContent = buildXml(root, project, null, activeDiagram, elements, false, context);

            // If projectContent is null means exception occurred while building project xml string.
            if (projectContent == null) {
                // A null string means buildXml failed, so no project.xml item is created.
                return false;
            }

            // Save project xml string to zip.
            StoredFile projectFile = project.getLock().createItem("project.xml");

            // Write errors for project.xml are logged here and leave status unchanged.
            if (projectFile != null) {
                try {
                    OutputStream projectOut = projectFile.getOutputStream();

                    if (projectOut != null) {
                        try {
                            projectOut.write(projectContent.getBytes());
                        } catch (Throwable t) {
                            Log.logThrowableError(t);
                        } finally {
                            projectOut.close();
                        }
                    }
                } catch (Throwable t) {
                    Log.logThrowableError(t);
                }
            }

            status = true;
        } catch (Throwable t) {
            Log.logThrowableError(t);
        }

        return status;
    }

    /**
     * Pads text on the right with spaces to 64 characters. A 20-character text gets 44 spaces,
     * text of 64 or more characters is returned unchanged because the loop count is zero or
     * negative, and null returns null.
     */
    private static String padToWidth(String text) {
        String newString = null;

        if (text != null) {
            int length = text.length();
            StringBuffer buffer = new StringBuffer();

            buffer.append(text);

            int numberOfPadding = 64 - length;

            for (int i = 0; i < numberOfPadding; i++) {
                buffer.append(" ");
            }

            newString = buffer.toString();
        }

        return newString;
    }
}
