/*
 * Applies commands received as text to the project model and reports results back. writeResult is
 * the entry point: it dispatches the command, then queues the callback with the XML factory
 * provider. Update commands open an element by the key after their prefix, set its state to '2'
 * and update it. The removal and id commands parse comma-separated lists and delete children or
 * fields from their parents. export sends the message through the native communicator, and
 * formatResult and getExtension supply the processor's title and a fixed label. setProject must be
 * called before any command with a known prefix arrives, since each such branch casts and uses
 * project.
 */
package app.ui;

public class CommandDispatcher implements Exporter {
    /**
     * Model root that every lookup goes through; it is cast to NamedElement for open, obtain,
     * getByName and create.
     */
    private DefaultRootModel project;

    /**
     * 处理最新的命令
     *
     * @param command JC中接收到的命令
     */
    private void dispatchCommand(final String command) {
        String tempString = "";
        // A null command, or one matching no known prefix, does nothing.
        if (command != null) {
            // Class update: the key is the text after the prefix, so "dnClsUp_k" opens "k", and a
            // null result from open is skipped. Here the state is set before update, while the
            // parameter, method and field branches update first and then set the state.
            if (command.startsWith("dnClsUp_")) {
                tempString = command.substring("dnClsUp_".length());
                CodeElement modelClass = ((NamedElement) project).open(tempString, true);

                if (modelClass != null) {
                    // Set the state of the class
                    modelClass.setState('2');

                    // Start the update of the model
                    modelClass.update();
                }
            } else if (command.startsWith("dnRmElemsRs_")) {
                // The removal command is passed whole, prefix included, to removeElements for
                // parsing.
                removeElements(command);
            } else if (command.startsWith("dnPkgUp_")) {
                tempString = command.substring("dnPkgUp_".length());
                CodeElement modelPackage =
                        ((NamedElement) project).open(tempString, true);

                if (modelPackage != null) {
                    // Set the state of the package
                    modelPackage.setState('2');
                    modelPackage.update();
                }
            } else if (command.startsWith("dnPmUp_")) {
                tempString = command.substring("dnPmUp_".length());

                CodeElement modelParameter = ((NamedElement) project).open(tempString, true);

                if (modelParameter != null) {
                    // Start updating the parameter
                    modelParameter.update();

                    // Set the state of the parameter
                    modelParameter.setState('2');
                }
            } else if (command.startsWith("dnMtdUp_")) {
                tempString = command.substring("dnMtdUp_".length());

                CodeElement modelOperation =
                        ((NamedElement) project).open(tempString, true);

                if (modelOperation != null) {
                    // Start updating the operation
                    modelOperation.update();

                    // Set the state of the operation
                    modelOperation.setState('2');
                }
            } else if (command.startsWith("dnFieldUp_")) {
                tempString = command.substring("dnFieldUp_".length());

                CodeElement modelField = ((NamedElement) project).open(tempString, true);

                if (modelField != null) {
                    // Start updating the field
                    modelField.update();

                    // Set the state of the field
                    modelField.setState('2');
                }
            } else if (command.startsWith("cmdId_")) {
                // The payload is a comma-separated list of id=name pairs.
                tempString = command.substring("cmdId_".length());

                StringBuffer source = new StringBuffer();
                // A trailing comma is appended so the loop below also consumes the last pair.
                source.append(tempString);
                source.append(",");

                String source1 = source.toString();

                int last = 0;
                int current = source1.indexOf(",");
                String nextPart = "";
                String name = "";
                String id = "";

                // For "cmdId_a=x,b=y" the text is "a=x,b=y,": the first pass takes "a=x" (id "a",
                // name "x"), the second takes "b=y", then indexOf from 8 returns -1 and the loop
                // ends.
                while (current >= 0) {
                    nextPart = source1.substring(last, current);
                    int equal = nextPart.indexOf("=");

                    // Segments without '=' are skipped, including empty ones between doubled
                    // commas. The split is at the first '=', so the name may itself contain '='.
                    if (equal >= 0) {
                        id = nextPart.substring(0, equal);
                        name = nextPart.substring(equal + 1);
                        // obtain looks the element up by id. A found element must be a
                        // ModelRepository2, since the name is deleted through that type before its
                        // state is set.
                        CodeElement modelElement = ((NamedElement) project).obtain(id, true);

                        if (modelElement != null) {
                            ((ModelRepository2) modelElement).deleteByName(name);

                            // Set the state of the element
                            modelElement.setState('2');
                        }
                    }

                    // Advance past the comma just handled.
                    last = current + 1;
                    current = source1.indexOf(",", last);
                }
            }
        }
    }

    public void setProject(DefaultRootModel project) {
        this.project = project;
    }

    /**
     * Dispatch runs before queueing. The callback must be a JavaToCsProcessor, or the cast fails
     * after the command has already been applied.
     */
    public void writeResult(ProcessorCallback callback, String command1) {
        dispatchCommand(command1);
        XmlFactoryProvider.getInstance().queue((JavaToCsProcessor) callback);
    }

    /**
     * Accepts three layouts after the prefix: "sc:<classes>:fd:<fields>", "sc:<classes>", or text
     * holding only "fd:<fields>". For "dnRmElemsRs_sc:A,B:fd:f1", "sc:" is found at 12, subStart
     * becomes 15 and ":fd:" is found at 18, so the subclasses are "A,B" and the fields are "f1".
     */
    private void removeElements(String command) {
        int prefixLen = "dnRmElemsRs_".length();
        int subStart = prefixLen;
        int endIndex = command.indexOf("sc:", subStart);

        if (endIndex >= 0) {
            subStart = endIndex + "sc:".length();
            endIndex = command.indexOf(":fd:", subStart);

            if (endIndex >= 0) {
                String subclasses =
                        command.substring(subStart, endIndex);

                attachSubclasses(subclasses);

                String fields =
                        command.substring(endIndex + ":fd:".length());

                attachFields(fields);
            } else {
                // Without ":fd:", everything after "sc:" is taken as the class list.
                String subclasses = command.substring(subStart);
                attachSubclasses(subclasses);
            }
        } else {
            // Reached only when "sc:" is absent; any text between the prefix and "fd:" is ignored.
            endIndex = command.indexOf("fd:", subStart);

            if (endIndex >= 0) {
                String fields =
                    command.substring(endIndex + "fd:".length());

                attachFields(fields);
            }
        }
    }

    /**
     * Only message is used, and it is sent with the fixed tag "JC Return"; name and bridge are
     * ignored.
     */
    public void export(final String name, final String message, CommandBridge bridge) {
        NativeCommunicator.getInstance().getCommunicator().sendResponse(message, "JC Return");
    }

    /**
     * The callback must be a JavaToCsProcessor, and its title becomes the result text.
     */
    public String formatResult(ProcessorCallback proc) {
        JavaToCsProcessor jProc = (JavaToCsProcessor) proc;

        return jProc.getTitle();
    }

    public String getExtension() {
        return "Java to CS";
    }

    /**
     * For each comma-separated key, finds the element with that name and removes from it the first
     * child whose default name equals the same key. Keys with no element, no children or no
     * matching child are passed over. Each child must be a ModelRepository2 for the name check.
     */
    private void attachSubclasses(String classNames) {
        // This is a list of subclasses
        StringBuffer strbuf = new StringBuffer();
        strbuf.append(classNames);
        // The trailing comma lets the loop handle the last key, as in dispatchCommand.
        strbuf.append(",");
        classNames = strbuf.toString();

        int t1 = 0;
        int t2 = classNames.indexOf(",", t1);

        while (t2 >= 0) {
            String classKey = classNames.substring(t1, t2);
            t1 = t2 + 1;
            t2 = classNames.indexOf(",", t1);

            // Find the parent element
            CodeElement target = ((NamedElement) project).getByName(classKey);

            if (target != null) {
                CodeElement[] children = target.getChildArray();

                if (children != null) {
                    int size = children.length;
                    CodeElement targetChild = null;

                    // The loop stops at the first match, so at most one child is removed per key.
                    for (int index = 0; (targetChild == null) &&
                            (index < size); index++) {
                        CodeElement tempElement = children[index];

                        if (classKey.equals(
                                (((ModelRepository2) tempElement).getDefaultName()))) {
                            targetChild = tempElement;
                        }
                    }

                    if (targetChild != null) {
                        ((ModelRepository2) target).remove(targetChild);
                    }
                }
            }
        }
    }

    /**
     * For each comma-separated key, create returns the field element, which is then detached from
     * its parent when it has one. That parent must be a ModelRepository2.
     */
    private void attachFields(String fieldNames) {
        // This is a list of fields
        StringBuffer strbuf = new StringBuffer();
        strbuf.append(fieldNames);
        strbuf.append(",");
        fieldNames = strbuf.toString();

        int t1 = 0;
        int t2 = fieldNames.indexOf(",", t1);

        while (t2 >= 0) {
            String fieldKey = fieldNames.substring(t1, t2);
            t1 = t2 + 1;
            t2 = fieldNames.indexOf(",", t1);

            // Find the field element
            CodeElement modelField = ((NamedElement) project).create(fieldKey, true);

            if (modelField != null) {
                // Remove the field from its parent
                CodeElement modelElement = modelField.getParent();

                if (modelElement != null) {
                    ((ModelRepository2) modelElement).remove(modelField);
                }
            }
        }
    }
}
