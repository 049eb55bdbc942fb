/*
 * Holds visibility flags for the integration's panes plus a first-start flag, and adds change
 * notification to settings inherited from TextualAttributes. Every setter checks isEventsEnabled:
 * when on, it records the old value, stores the new one and fires a PropertyChangeEvent named
 * after the property; when off, it only stores. Listeners live in an EventListenerList keyed by
 * the PropertyChangeListener class, and notifyChanged also broadcasts a RefreshAll event.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.event.EventListenerList;

public class VisualStudioOptions2 extends TextualAttributes {

    private boolean firstStart;
    private boolean classRepositoryVisible;
    private boolean diagramTreeVisible = true;
    /**
     * Holds alternating entries of listener class and listener, as EventListenerList stores them;
     * firePropertyChange relies on that pair layout.
     */
    protected EventListenerList listeners = new EventListenerList();
    /**
     * Class object for PropertyChangeListener, resolved by name on first use and shared by all
     * instances; add, remove and fire all use this same object, so the identity check in
     * firePropertyChange matches.
     */
    static Class propertyChangeListenerClass;
    private boolean previewPaneVisible;
    private boolean elementViewerVisible;
    private boolean messagePaneVisible;
    private boolean documentationPaneVisible;
    private boolean propertyPaneVisible;
    private boolean modelTreeVisible = true;

    public boolean isElementViewerVisible()
    {
        return elementViewerVisible;
    }

    public boolean isPropertyPaneVisible()
    {
        return propertyPaneVisible;
    }

    public boolean isMessagePaneVisible()
    {
        return messagePaneVisible;
    }

    /**
     * Runs the inherited notification first, then sends RefreshAll with null old and new values;
     * since firePropertyChange does no equality check, every registered listener receives it.
     */
    public void notifyChanged()
    {
        super.notifyChanged();
        firePropertyChange(new PropertyChangeEvent(this, "RefreshAll", null, null));
    }

    public boolean isModelTreeVisible()
    {
        return modelTreeVisible;
    }

    public boolean isDocumentationPaneVisible()
    {
        return documentationPaneVisible;
    }

    /**
     * Constant identifier, kept separate from the readable text returned by getTitle.
     */
    public String getKey()
    {
        return "VisualStudioIntegration";
    }

    public boolean isFirstStart()
    {
        return firstStart;
    }

    public boolean isClassRepositoryVisible()
    {
        return classRepositoryVisible;
    }

    /**
     * Pattern shared by every setter here: with events enabled the old value is read first, the
     * field set, and an event fired with boxed old and new values, which goes out even when they
     * are equal. With events disabled the value is stored with no notification.
     */
    public void setFirstStart(boolean value)
    {
        if(isEventsEnabled())
        {
            boolean oldValue = isFirstStart();
            firstStart = value;
            firePropertyChange(new PropertyChangeEvent(this, "FirstStart", new Boolean(oldValue), new Boolean(firstStart)));
        } else
        {
            firstStart = value;
        }
    }

    /**
     * For values kept by the superclass, the new value is read back through the getter, so the
     * event reports what the superclass actually stored rather than the argument.
     */
    public void setUnnamedParameterType(String value)
    {
        if(isEventsEnabled())
        {
            String oldValue = getUnnamedParameterType();
            super.setUnnamedParameterType(value);
            firePropertyChange(new PropertyChangeEvent(this, "UnnamedParameterType", oldValue, getUnnamedParameterType()));
        } else
        {
            super.setUnnamedParameterType(value);
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        // The ternary resolves and caches the listener class on the first call; registering the
        // same listener twice adds two entries, and it is then notified twice per event.
        listeners.add(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")), listener);
    }

    /**
     * Looks up a class by name, turning a missing class into NoClassDefFoundError so callers need
     * no checked-exception handling.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    public String getTitle()
    {
        return "Visual Studio Integration";
    }

    /**
     * Pane flags such as this one live in this class, so the event reports the field directly.
     */
    public void setPreviewPaneVisible(boolean value)
    {
        if(isEventsEnabled())
        {
            boolean oldValue = isPreviewPaneVisible();
            previewPaneVisible = value;
            firePropertyChange(new PropertyChangeEvent(this, "PreviewPaneVisible", new Boolean(oldValue), new Boolean(previewPaneVisible)));
        } else
        {
            previewPaneVisible = value;
        }
    }

    public boolean isDiagramTreeVisible()
    {
        return diagramTreeVisible;
    }

    public void setDiagramTreeVisible(boolean value)
    {
        if(isEventsEnabled())
        {
            boolean oldValue = isDiagramTreeVisible();
            diagramTreeVisible = value;
            firePropertyChange(new PropertyChangeEvent(this, "DiagramTreeVisible", new Boolean(oldValue), new Boolean(diagramTreeVisible)));
        } else
        {
            diagramTreeVisible = value;
        }
    }

    public void setUnnamedOperationReturnType(String value)
    {
        if(isEventsEnabled())
        {
            String oldValue = getUnnamedOperationReturnType();
            super.setUnnamedOperationReturnType(value);
            firePropertyChange(new PropertyChangeEvent(this, "UnnamedOperationReturnType", oldValue, getUnnamedOperationReturnType()));
        } else
        {
            super.setUnnamedOperationReturnType(value);
        }
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        // Removes one matching entry; EventListenerList leaves the list unchanged for a listener
        // that is not registered.
        listeners.remove(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")), listener);
    }

    public boolean isPreviewPaneVisible()
    {
        return previewPaneVisible;
    }

    /**
     * Boolean settings of the superclass follow the same read-back pattern, boxed as Boolean.
     */
    public void setReverseBeforeGenerate(boolean value)
    {
        if(isEventsEnabled())
        {
            boolean oldValue = isReverseBeforeGenerate();
            super.setReverseBeforeGenerate(value);
            firePropertyChange(new PropertyChangeEvent(this, "ReverseBeforeGenerate", new Boolean(oldValue), new Boolean(isReverseBeforeGenerate())));
        } else
        {
            super.setReverseBeforeGenerate(value);
        }
    }

    public void setDocumentationPaneVisible(boolean value)
    {
        if(isEventsEnabled())
        {
            boolean oldValue = isDocumentationPaneVisible();
            documentationPaneVisible = value;
            firePropertyChange(new PropertyChangeEvent(this, "DocumentationPaneVisible", new Boolean(oldValue), new Boolean(documentationPaneVisible)));
        } else
        {
            documentationPaneVisible = value;
        }
    }

    public void setUnnamedAttributeType(String value)
    {
        if(isEventsEnabled())
        {
            String oldValue = getUnnamedAttributeType();
            super.setUnnamedAttributeType(value);
            firePropertyChange(new PropertyChangeEvent(this, "UnnamedAttributeType", oldValue, getUnnamedAttributeType()));
        } else
        {
            super.setUnnamedAttributeType(value);
        }
    }

    public void setMessagePaneVisible(boolean value)
    {
        if(isEventsEnabled())
        {
            boolean oldValue = isMessagePaneVisible();
            messagePaneVisible = value;
            firePropertyChange(new PropertyChangeEvent(this, "MessagePaneVisible", new Boolean(oldValue), new Boolean(messagePaneVisible)));
        } else
        {
            messagePaneVisible = value;
        }
    }

    /**
     * Together with the field initializers for diagramTreeVisible and modelTreeVisible, this
     * starts all nine flags as true, so every pane is shown and firstStart holds until cleared.
     */
    public VisualStudioOptions2()
    {
        classRepositoryVisible = true;
        propertyPaneVisible = true;
        previewPaneVisible = true;
        documentationPaneVisible = true;
        elementViewerVisible = true;
        messagePaneVisible = true;
        firstStart = true;
    }

    public void setPropertyPaneVisible(boolean value)
    {
        if(isEventsEnabled())
        {
            boolean oldValue = isPropertyPaneVisible();
            propertyPaneVisible = value;
            firePropertyChange(new PropertyChangeEvent(this, "PropertyPaneVisible", new Boolean(oldValue), new Boolean(propertyPaneVisible)));
        } else
        {
            propertyPaneVisible = value;
        }
    }

    public void setModelTreeVisible(boolean value)
    {
        if(isEventsEnabled())
        {
            boolean oldValue = isModelTreeVisible();
            modelTreeVisible = value;
            firePropertyChange(new PropertyChangeEvent(this, "ModelTreeVisible", new Boolean(oldValue), new Boolean(modelTreeVisible)));
        } else
        {
            modelTreeVisible = value;
        }
    }

    public void setUnnamedElementName(String value)
    {
        if(isEventsEnabled())
        {
            String oldValue = getUnnamedElementName();
            super.setUnnamedElementName(value);
            firePropertyChange(new PropertyChangeEvent(this, "UnnamedElementName", oldValue, getUnnamedElementName()));
        } else
        {
            super.setUnnamedElementName(value);
        }
    }

    public void setClassRepositoryVisible(boolean value)
    {
        if(isEventsEnabled())
        {
            boolean oldValue = isClassRepositoryVisible();
            classRepositoryVisible = value;
            firePropertyChange(new PropertyChangeEvent(this, "ClassRepositoryVisible", new Boolean(oldValue), new Boolean(classRepositoryVisible)));
        } else
        {
            classRepositoryVisible = value;
        }
    }

    public void setUpdateModelAfterSourceChange(char value)
    {
        if(isEventsEnabled())
        {
            char oldValue = getUpdateModelAfterSourceChange();
            super.setUpdateModelAfterSourceChange(value);
            // Character-valued settings are boxed as Character so they fit the Object-typed event
            // values.
            firePropertyChange(new PropertyChangeEvent(this, "UpdateModelAfterSourceChange", new Character(oldValue), new Character(getUpdateModelAfterSourceChange())));
        } else
        {
            super.setUpdateModelAfterSourceChange(value);
        }
    }

    public void setGeneralImport(char value)
    {
        if(isEventsEnabled())
        {
            char oldValue = getGeneralImport();
            super.setGeneralImport(value);
            firePropertyChange(new PropertyChangeEvent(this, "GeneralImport", new Character(oldValue), new Character(getGeneralImport())));
        } else
        {
            super.setGeneralImport(value);
        }
    }

    public void setReverseCodeAttributeTo(char value)
    {
        if(isEventsEnabled())
        {
            char oldValue = getReverseCodeAttributeTo();
            super.setReverseCodeAttributeTo(value);
            firePropertyChange(new PropertyChangeEvent(this, "ReverseCodeAttributeTo", new Character(oldValue), new Character(getReverseCodeAttributeTo())));
        } else
        {
            super.setReverseCodeAttributeTo(value);
        }
    }

    public void setRemoveModelAccordingToCode(boolean value)
    {
        if(isEventsEnabled())
        {
            boolean oldValue = isRemoveModelAccordingToCode();
            super.setRemoveModelAccordingToCode(value);
            firePropertyChange(new PropertyChangeEvent(this, "RemoveModelAccordingToCode", new Boolean(oldValue), new Boolean(isRemoveModelAccordingToCode())));
        } else
        {
            super.setRemoveModelAccordingToCode(value);
        }
    }

    public void setDeletionOfModel(char value)
    {
        if(isEventsEnabled())
        {
            char oldValue = getDeletionOfModel();
            super.setDeletionOfModel(value);
            firePropertyChange(new PropertyChangeEvent(this, "DeletionOfModel", new Character(oldValue), new Character(getDeletionOfModel())));
        } else
        {
            super.setDeletionOfModel(value);
        }
    }

    public void setElementViewerVisible(boolean value)
    {
        if(isEventsEnabled())
        {
            boolean oldValue = isElementViewerVisible();
            elementViewerVisible = value;
            firePropertyChange(new PropertyChangeEvent(this, "ElementViewerVisible", new Boolean(oldValue), new Boolean(elementViewerVisible)));
        } else
        {
            elementViewerVisible = value;
        }
    }

    /**
     * Walks the pair array from its end in steps of two, so the most recently added listener is
     * called first; a pair is delivered only if its key is the exact cached PropertyChangeListener
     * Class object.
     */
    protected void firePropertyChange(PropertyChangeEvent evt)
    {
        // getListenerList returns the array current at this moment, so a listener added or removed
        // during delivery does not change this loop.
        Object listenersArray[] = listeners.getListenerList();
        // Starting at length-2 makes i the class slot and i+1 the listener slot of each pair; an
        // empty list starts at -2 and runs no iterations.
        for(int i = listenersArray.length-2; i>=0; i-=2)
            if(listenersArray[i] == (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))))
                ((PropertyChangeListener)listenersArray[i+1]).propertyChange(evt);

    }
}
