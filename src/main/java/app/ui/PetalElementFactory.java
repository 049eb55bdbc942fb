/*
 * Turns parsed cb.petal objects into editor objects by reflection. getInstance lazily builds one
 * shared factory, and its constructor fills two Hashtables that map a petal Class to the Class to
 * instantiate, loading every class through loadClass and the static Class cache fields. Before
 * each import, callers reset the per-import state with resetImportState and then pass petal
 * objects to createElement. createElement tries the model map first and the view map second, and
 * calls the target's no-argument constructor. Model creations update the static counter and
 * warning flag that the limit check reads, and the limit itself comes from getImportLimit.
 */
package app.ui;

import cb.petal.PetalObject;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.JOptionPane;

/**
 * Maps parsed cb.petal object classes to the classes that represent them in the editor, and
 * creates instances of those classes by reflection. Model objects count against a per-import
 * limit; view and diagram objects are created without any limit.
 */
public class PetalElementFactory
{
  /**
   * Counts model elements created since the last resetImportState. It is static, so it is shared
   * by every caller rather than kept per instance.
   */
  private static int importCount = 0;
  /**
   * Keeps the limit dialog to one showing per import. Only resetImportState clears it.
   */
  private static boolean importLimitWarned = false;
  /**
   * Owner of the limit dialog. While it is null, JOptionPane places the dialog on a default frame.
   */
  private static Component dialogParent = (Component)null;
  /**
   * Keyed by the exact runtime Class of a petal object. The values are Classes to instantiate,
   * never instances.
   */
  private Hashtable modelMap;
  /**
   * Built by initViewMap with the same exact-Class keys as modelMap. It holds view types and
   * diagram types, and its values are Classes to instantiate. createElement reads it only for
   * objects the model map does not contain.
   */
  private Hashtable viewMap;
  /**
   * Created on the first getInstance call, which is the only way to obtain a factory.
   */
  private static PetalElementFactory instance;

  /**
   * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside the
   * map-building expressions. Because it is an Error, a missing class aborts map building and
   * escapes getInstance instead of being handled.
   */
  static Class loadClass(String className)
  {
    try
    {
      // Class.forName(String) loads through the loader that defined PetalElementFactory and also
      // initialises the class. A failing static initialiser therefore arrives here as
      // ExceptionInInitializerError rather than the NoClassDefFoundError below, and it escapes
      // getInstance in the same way.
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      // Only the message of the ClassNotFoundException is carried over; the exception itself is
      // not attached as the Error's cause.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Class caches filled lazily by the map builders. Each field is loaded once and then reused, so
   * entries that name the same field share one Class object. Because the fields are static, a
   * later instance finds them already set.
   */
  static Class activityStateClass;
  /**
   * Loaded once for the ActivityState model key and reused for the ActivityStateView view key, so
   * both petal types yield the same editor class.
   */
  static Class activityStateImplClass;
  static Class linkClass;
  static Class linkImplClass;
  static Class stateClass;
  static Class stateImplClass;
  static Class noteViewClass;
  static Class noteViewImplClass;
  static Class partitionClass;
  /**
   * partitionImplClass and moduleImplClass load the same class name. Class.forName through one
   * loader returns a single Class object per name, so both fields end up holding the same Class.
   */
  static Class partitionImplClass;
  static Class useCaseClass;
  static Class useCaseImplClass;
  static Class realizeRelationshipClass;
  static Class realizeViewImplClass;
  static Class classClass;
  /**
   * Target of six model keys and of ClassView, so a class, its utility and parameterized forms,
   * and its view all become the same editor class.
   */
  static Class classImporterClass;
  static Class parameterizedClassType;
  static Class parameterizedClassUtilityClass;
  static Class instantiatedClassClass;
  static Class instantiatedClassUtilityClass;
  static Class classUtilityClass;
  static Class classAttributeClass;
  static Class classAttributeImplClass;
  static Class operationClass;
  static Class operationImplClass;
  static Class parameterClass;
  static Class parameterImplClass;
  static Class objectClass;
  /**
   * Target of Object in the model map and of ObjectView, InterObjView and ClassInstanceView in the
   * view map.
   */
  static Class objectImplClass;
  static Class mechanismClass;
  static Class mechanismImplClass;
  static Class stateMachineClass;
  static Class stateMachineImplClass;
  static Class designClass;
  static Class designImplClass;
  static Class associationClass;
  static Class associationImplClass;
  static Class roleClass;
  static Class roleImplClass;
  static Class dependencyRelationshipClass;
  static Class dependencyRelationshipImplClass;
  static Class processesClass;
  static Class processesImplClass;
  static Class subSystemClass;
  static Class subSystemImplClass;
  /**
   * Used as a key in both maps. createElement checks the model map first, so the model entry
   * decides how an AttachView is created.
   */
  static Class attachViewClass;
  static Class attachViewImplClass;
  static Class inheritanceRelationshipClass;
  static Class inheritanceRelationshipImplClass;
  static Class classCategoryClass;
  static Class useCaseCategoryClass;
  static Class logicalCategoryClass;
  /**
   * Shared target of ClassCategory, UseCaseCategory and LogicalCategory in the model map and of
   * CategoryView in the view map.
   */
  static Class categoryImplClass;
  static Class usesRelationshipClass;
  static Class usesRelationshipImplClass;
  static Class visibilityRelationshipClass;
  /**
   * Shared target of VisibilityRelationship in the model map and of ImportView in the view map.
   */
  static Class visibilityImplClass;
  /**
   * A key in both maps, like noteViewClass and attachViewClass.
   */
  static Class assocAttachViewClass;
  static Class assocAttachViewImplClass;
  static Class synchronizationStateClass;
  static Class synchronizationViewImplClass;
  static Class deviceClass;
  static Class deviceImplClass;
  static Class processorClass;
  static Class processorImplClass;
  static Class moduleClass;
  static Class moduleImplClass;
  static Class connectionRelationshipClass;
  static Class connectionImplClass;
  static Class activityStateViewClass;
  static Class stateTransitionClass;
  /**
   * Target of StateTransition in the model map and of both TransView and SelfTransView in the view
   * map.
   */
  static Class stateTransitionImplClass;
  static Class moduleVisibilityRelationshipClass;
  static Class moduleVisibilityImplClass;
  static Class decisionClass;
  static Class decisionImplClass;
  static Class messageClass;
  static Class messageImplClass;
  static Class linkViewClass;
  static Class stateViewClass;
  static Class swimlaneClass;
  static Class realizeViewClass;
  static Class useCaseViewClass;
  static Class classViewClass;
  static Class objectViewClass;
  static Class interObjViewClass;
  static Class subSysViewClass;
  static Class associationViewNewClass;
  static Class roleViewClass;
  static Class dependencyViewClass;
  static Class inheritViewClass;
  static Class usesViewClass;
  static Class importViewClass;
  static Class categoryViewClass;
  static Class transViewClass;
  static Class synchronizationViewClass;
  static Class deviceViewClass;
  static Class processorViewClass;
  static Class modViewClass;
  static Class connectionViewClass;
  static Class modVisViewClass;
  static Class decisionViewClass;
  static Class interMessViewClass;
  static Class focusOfControlClass;
  static Class destructionMarkerClass;
  /**
   * Appears only in the view map, so destruction markers never count against the import limit.
   */
  static Class destructionMarkerImplClass;
  static Class classInstanceViewClass;
  static Class selfTransViewClass;
  /**
   * This and each diagram key and importer field after it are read only by initViewMap, with one
   * importer per diagram type.
   */
  static Class useCaseDiagramClass;
  static Class useCaseDiagramImplClass;
  static Class classDiagramClass;
  static Class classDiagramImplClass;
  static Class interactionDiagramClass;
  static Class interactionDiagramImplClass;
  static Class objectDiagramClass;
  static Class objectDiagramImplClass;
  /**
   * Holds the target of the FocusOfControl view entry and is loaded only by initViewMap.
   */
  static Class focusOfControlImplClass;
  static Class activityDiagramClass;
  static Class activityDiagramImplClass;
  static Class stateDiagramClass;
  static Class stateDiagramImplClass;
  static Class moduleDiagramClass;
  static Class moduleDiagramImplClass;
  static Class processDiagramClass;
  static Class processDiagramImplClass;


  /**
   * Private so that getInstance is the only entry point. Both maps are fully built before the
   * instance is stored.
   */
  private PetalElementFactory()
  {
    // If loadClass throws, the error leaves this constructor, so getInstance never stores a
    // factory whose maps are only partly filled.
    initMaps();
  }


  /**
   * Builds the model map. Several petal types share one target class, so the type of what
   * createElement returns does not tell them apart.
   */
  private void initModelMap()
  {
    // Hashtable.put throws NullPointerException on a null key or value. loadClass either returns a
    // Class or throws, so every put below receives non-null arguments.
    modelMap=new Hashtable();
    // Each argument loads its class only while the cache field is null and then stores the result.
    // Later entries reuse that field instead of calling Class.forName again.
    modelMap.put((activityStateClass!=null?activityStateClass:(activityStateClass=loadClass("cb.petal.ActivityState"))),
                 (activityStateImplClass!=null?activityStateImplClass:(activityStateImplClass=loadClass("app.ui.ActionStateHandler"))));

    // Link shares its target with LinkView in the view map.
    modelMap.put((linkClass!=null?linkClass:(linkClass=loadClass("cb.petal.Link"))),
                 (linkImplClass!=null?linkImplClass:(linkImplClass=loadClass("app.ui.CollaborationLinkMapper"))));
    modelMap.put((stateClass!=null?stateClass:(stateClass=loadClass("cb.petal.State"))),
                 (stateImplClass!=null?stateImplClass:(stateImplClass=loadClass("app.ui.StateViewBuilder"))));
    // Because NoteView is a model key, every note created through createElement uses one slot of
    // the import limit.
    modelMap.put((noteViewClass!=null?noteViewClass:(noteViewClass=loadClass("cb.petal.NoteView"))),
                 (noteViewImplClass!=null?noteViewImplClass:(noteViewImplClass=loadClass("app.ui.NoteController"))));
    // Partition maps to the same class name as Module and, in the view map, Swimlane.
    modelMap.put((partitionClass!=null?partitionClass:(partitionClass=loadClass("cb.petal.Partition"))),
                 (partitionImplClass!=null?partitionImplClass:(partitionImplClass=loadClass("app.ui.EmptyModelListener"))));
    modelMap.put((useCaseClass!=null?useCaseClass:(useCaseClass=loadClass("cb.petal.UseCase"))),
                 (useCaseImplClass!=null?useCaseImplClass:(useCaseImplClass=loadClass("app.ui.UseCaseAdapter"))));
    modelMap.put((realizeRelationshipClass!=null?realizeRelationshipClass:(realizeRelationshipClass=loadClass("cb.petal.RealizeRelationship"))),
                 (realizeViewImplClass!=null?realizeViewImplClass:(realizeViewImplClass=loadClass("app.ui.RealizationConnector"))));
    // All six class-like petal types map to classImporterClass: plain, parameterized, instantiated
    // and the utility forms.
    modelMap.put((classClass!=null?classClass:(classClass=loadClass("cb.petal.Class"))),
                 (classImporterClass!=null?classImporterClass:(classImporterClass=loadClass("app.ui.ClassDiagramImporter2"))));
    modelMap.put((parameterizedClassType!=null?parameterizedClassType:(parameterizedClassType=loadClass("cb.petal.ParameterizedClass"))),
                 (classImporterClass!=null?classImporterClass:(classImporterClass=loadClass("app.ui.ClassDiagramImporter2"))));
    modelMap.put((parameterizedClassUtilityClass!=null?parameterizedClassUtilityClass:(parameterizedClassUtilityClass=loadClass("cb.petal.ParameterizedClassUtility"))),
                 (classImporterClass!=null?classImporterClass:(classImporterClass=loadClass("app.ui.ClassDiagramImporter2"))));
    modelMap.put((instantiatedClassClass!=null?instantiatedClassClass:(instantiatedClassClass=loadClass("cb.petal.InstantiatedClass"))),
                 (classImporterClass!=null?classImporterClass:(classImporterClass=loadClass("app.ui.ClassDiagramImporter2"))));
    modelMap.put((instantiatedClassUtilityClass!=null?instantiatedClassUtilityClass:(instantiatedClassUtilityClass=loadClass("cb.petal.InstantiatedClassUtility"))),
                 (classImporterClass!=null?classImporterClass:(classImporterClass=loadClass("app.ui.ClassDiagramImporter2"))));
    modelMap.put((classUtilityClass!=null?classUtilityClass:(classUtilityClass=loadClass("cb.petal.ClassUtility"))),
                 (classImporterClass!=null?classImporterClass:(classImporterClass=loadClass("app.ui.ClassDiagramImporter2"))));
    // Attributes, operations and parameters are separate model keys, so each one passed to
    // createElement takes its own slot. For example, a class with 30 attributes and 20 operations
    // uses 51 of the 100 slots once the class itself is counted.
    modelMap.put((classAttributeClass!=null?classAttributeClass:(classAttributeClass=loadClass("cb.petal.ClassAttribute"))),
                 (classAttributeImplClass!=null?classAttributeImplClass:(classAttributeImplClass=loadClass("app.ui.PetalAttributeImporter"))));
    modelMap.put((operationClass!=null?operationClass:(operationClass=loadClass("cb.petal.Operation"))),
                 (operationImplClass!=null?operationImplClass:(operationImplClass=loadClass("app.ui.PetalOperationImporter"))));
    modelMap.put((parameterClass!=null?parameterClass:(parameterClass=loadClass("cb.petal.Parameter"))),
                 (parameterImplClass!=null?parameterImplClass:(parameterImplClass=loadClass("app.ui.ParameterImporter"))));
    modelMap.put((objectClass!=null?objectClass:(objectClass=loadClass("cb.petal.Object"))),
                 (objectImplClass!=null?objectImplClass:(objectImplClass=loadClass("app.ui.ObjectPresenter"))));
    modelMap.put((mechanismClass!=null?mechanismClass:(mechanismClass=loadClass("cb.petal.Mechanism"))),
                 (mechanismImplClass!=null?mechanismImplClass:(mechanismImplClass=loadClass("app.ui.MechanismController"))));
    // StateMachine and Design are model keys as well, so each takes a slot of the limit when
    // created.
    modelMap.put((stateMachineClass!=null?stateMachineClass:(stateMachineClass=loadClass("cb.petal.StateMachine"))),
                 (stateMachineImplClass!=null?stateMachineImplClass:(stateMachineImplClass=loadClass("app.ui.StateMachineVisitor"))));
    modelMap.put((designClass!=null?designClass:(designClass=loadClass("cb.petal.Design"))),
                 (designImplClass!=null?designImplClass:(designImplClass=loadClass("app.ui.DesignVisitor"))));
    modelMap.put((associationClass!=null?associationClass:(associationClass=loadClass("cb.petal.Association"))),
                 (associationImplClass!=null?associationImplClass:(associationImplClass=loadClass("app.ui.AssociationEditor"))));
    modelMap.put((roleClass!=null?roleClass:(roleClass=loadClass("cb.petal.Role"))),
                 (roleImplClass!=null?roleImplClass:(roleImplClass=loadClass("app.ui.AssociationEndTool"))));
    modelMap.put((dependencyRelationshipClass!=null?dependencyRelationshipClass:(dependencyRelationshipClass=loadClass("cb.petal.DependencyRelationship"))),
                 (dependencyRelationshipImplClass!=null?dependencyRelationshipImplClass:(dependencyRelationshipImplClass=loadClass("app.ui.DependencyRelationshipController"))));
    modelMap.put((processesClass!=null?processesClass:(processesClass=loadClass("cb.petal.Processes"))),
                 (processesImplClass!=null?processesImplClass:(processesImplClass=loadClass("app.ui.ProcessesLoader"))));
    modelMap.put((subSystemClass!=null?subSystemClass:(subSystemClass=loadClass("cb.petal.SubSystem"))),
                 (subSystemImplClass!=null?subSystemImplClass:(subSystemImplClass=loadClass("app.ui.SubSystemController"))));
    // AttachView is listed again in the view map; createElement uses only this entry.
    modelMap.put((attachViewClass!=null?attachViewClass:(attachViewClass=loadClass("cb.petal.AttachView"))),
                 (attachViewImplClass!=null?attachViewImplClass:(attachViewImplClass=loadClass("app.ui.AttachConnector"))));
    modelMap.put((inheritanceRelationshipClass!=null?inheritanceRelationshipClass:(inheritanceRelationshipClass=loadClass("cb.petal.InheritanceRelationship"))),
                 (inheritanceRelationshipImplClass!=null?inheritanceRelationshipImplClass:(inheritanceRelationshipImplClass=loadClass("app.ui.GeneralizationEdge"))));
    // The class, use-case and logical category types all map to categoryImplClass.
    modelMap.put((classCategoryClass!=null?classCategoryClass:(classCategoryClass=loadClass("cb.petal.ClassCategory"))),
                 (categoryImplClass!=null?categoryImplClass:(categoryImplClass=loadClass("app.ui.ClassCategoryNode"))));
    modelMap.put((useCaseCategoryClass!=null?useCaseCategoryClass:(useCaseCategoryClass=loadClass("cb.petal.UseCaseCategory"))),
                 (categoryImplClass!=null?categoryImplClass:(categoryImplClass=loadClass("app.ui.ClassCategoryNode"))));
    modelMap.put((logicalCategoryClass!=null?logicalCategoryClass:(logicalCategoryClass=loadClass("cb.petal.LogicalCategory"))),
                 (categoryImplClass!=null?categoryImplClass:(categoryImplClass=loadClass("app.ui.ClassCategoryNode"))));
    modelMap.put((logicalCategoryClass!=null?logicalCategoryClass:(logicalCategoryClass=loadClass("cb.petal.LogicalCategory"))),
                 (categoryImplClass!=null?categoryImplClass:(categoryImplClass=loadClass("app.ui.ClassCategoryNode"))));
    modelMap.put((objectClass!=null?objectClass:(objectClass=loadClass("cb.petal.Object"))),
                 (objectImplClass!=null?objectImplClass:(objectImplClass=loadClass("app.ui.ObjectPresenter"))));
    modelMap.put((usesRelationshipClass!=null?usesRelationshipClass:(usesRelationshipClass=loadClass("cb.petal.UsesRelationship"))),
                 (usesRelationshipImplClass!=null?usesRelationshipImplClass:(usesRelationshipImplClass=loadClass("app.ui.UsesRelationshipController"))));
    // VisibilityRelationship shares its target with ImportView in the view map.
    modelMap.put((visibilityRelationshipClass!=null?visibilityRelationshipClass:(visibilityRelationshipClass=loadClass("cb.petal.VisibilityRelationship"))),
                 (visibilityImplClass!=null?visibilityImplClass:(visibilityImplClass=loadClass("app.ui.DependencyView2"))));
    modelMap.put((assocAttachViewClass!=null?assocAttachViewClass:(assocAttachViewClass=loadClass("cb.petal.AssocAttachView"))),
                 (assocAttachViewImplClass!=null?assocAttachViewImplClass:(assocAttachViewImplClass=loadClass("app.ui.AssociationAttachController"))));
    modelMap.put((synchronizationStateClass!=null?synchronizationStateClass:(synchronizationStateClass=loadClass("cb.petal.SynchronizationState"))),
                 (synchronizationViewImplClass!=null?synchronizationViewImplClass:(synchronizationViewImplClass=loadClass("app.ui.SynchronizationStateView"))));
    modelMap.put((deviceClass!=null?deviceClass:(deviceClass=loadClass("cb.petal.Device"))),
                 (deviceImplClass!=null?deviceImplClass:(deviceImplClass=loadClass("app.ui.DeviceController"))));
    // Processor shares its target with ProcessorView in the view map.
    modelMap.put((processorClass!=null?processorClass:(processorClass=loadClass("cb.petal.Processor"))),
                 (processorImplClass!=null?processorImplClass:(processorImplClass=loadClass("app.ui.ProcessorSyncState"))));
    modelMap.put((moduleClass!=null?moduleClass:(moduleClass=loadClass("cb.petal.Module"))),
                 (moduleImplClass!=null?moduleImplClass:(moduleImplClass=loadClass("app.ui.EmptyModelListener"))));
    modelMap.put((connectionRelationshipClass!=null?connectionRelationshipClass:(connectionRelationshipClass=loadClass("cb.petal.ConnectionRelationship"))),
                 (connectionImplClass!=null?connectionImplClass:(connectionImplClass=loadClass("app.ui.AssociationConnectionController"))));
    modelMap.put((activityStateClass!=null?activityStateClass:(activityStateClass=loadClass("cb.petal.ActivityState"))),
                 (activityStateImplClass!=null?activityStateImplClass:(activityStateImplClass=loadClass("app.ui.ActionStateHandler"))));
    modelMap.put((stateTransitionClass!=null?stateTransitionClass:(stateTransitionClass=loadClass("cb.petal.StateTransition"))),
                 (stateTransitionImplClass!=null?stateTransitionImplClass:(stateTransitionImplClass=loadClass("app.ui.TransitionController"))));
    modelMap.put((moduleVisibilityRelationshipClass!=null?moduleVisibilityRelationshipClass:(moduleVisibilityRelationshipClass=loadClass("cb.petal.ModuleVisibilityRelationship"))),
                 (moduleVisibilityImplClass!=null?moduleVisibilityImplClass:(moduleVisibilityImplClass=loadClass("app.ui.ModuleVisibilityDependencyView"))));
    modelMap.put((decisionClass!=null?decisionClass:(decisionClass=loadClass("cb.petal.Decision"))),
                 (decisionImplClass!=null?decisionImplClass:(decisionImplClass=loadClass("app.ui.DecisionPointController"))));
    // Message shares its target with InterMessView in the view map.
    modelMap.put((messageClass!=null?messageClass:(messageClass=loadClass("cb.petal.Message"))),
                 (messageImplClass!=null?messageImplClass:(messageImplClass=loadClass("app.ui.SequenceMessageTranslator"))));
  }

  /**
   * Builds the view map. A view usually maps to the same target as its model type; for example,
   * StateView and State both map to stateImplClass, so both yield elements of one class.
   */
  private void initViewMap()
  {
    // Each call starts a new table. Its entries are independent of modelMap, but they reuse the
    // same Class cache fields.
    viewMap=new Hashtable();
    viewMap.put((activityStateViewClass!=null?activityStateViewClass:(activityStateViewClass=loadClass("cb.petal.ActivityStateView"))),
                (activityStateImplClass!=null?activityStateImplClass:(activityStateImplClass=loadClass("app.ui.ActionStateHandler"))));

    // LinkView reuses linkImplClass, which initModelMap has already loaded, so this entry loads
    // only the LinkView key.
    viewMap.put((linkViewClass!=null?linkViewClass:(linkViewClass=loadClass("cb.petal.LinkView"))),
                (linkImplClass!=null?linkImplClass:(linkImplClass=loadClass("app.ui.CollaborationLinkMapper"))));
    viewMap.put((stateViewClass!=null?stateViewClass:(stateViewClass=loadClass("cb.petal.StateView"))),
                (stateImplClass!=null?stateImplClass:(stateImplClass=loadClass("app.ui.StateViewBuilder"))));
    // NoteView and AttachView are keys in both maps. createElement checks the model map first, so
    // these count against the import limit.
    viewMap.put((noteViewClass!=null?noteViewClass:(noteViewClass=loadClass("cb.petal.NoteView"))),
                (noteViewImplClass!=null?noteViewImplClass:(noteViewImplClass=loadClass("app.ui.NoteController"))));
    // Swimlane reuses partitionImplClass, the Partition target, so swimlanes and partitions yield
    // the same editor class. Unlike Partition, Swimlane is not counted against the limit.
    viewMap.put((swimlaneClass!=null?swimlaneClass:(swimlaneClass=loadClass("cb.petal.Swimlane"))),
                (partitionImplClass!=null?partitionImplClass:(partitionImplClass=loadClass("app.ui.EmptyModelListener"))));
    viewMap.put((realizeViewClass!=null?realizeViewClass:(realizeViewClass=loadClass("cb.petal.RealizeView"))),
                (realizeViewImplClass!=null?realizeViewImplClass:(realizeViewImplClass=loadClass("app.ui.RealizationConnector"))));
    viewMap.put((useCaseViewClass!=null?useCaseViewClass:(useCaseViewClass=loadClass("cb.petal.UseCaseView"))),
                (useCaseImplClass!=null?useCaseImplClass:(useCaseImplClass=loadClass("app.ui.UseCaseAdapter"))));
    // ClassView maps to the same importer as cb.petal.Class, so isModelElement and isViewElement
    // can tell them apart but the created objects cannot.
    viewMap.put((classViewClass!=null?classViewClass:(classViewClass=loadClass("cb.petal.ClassView"))),
                (classImporterClass!=null?classImporterClass:(classImporterClass=loadClass("app.ui.ClassDiagramImporter2"))));
    viewMap.put((objectViewClass!=null?objectViewClass:(objectViewClass=loadClass("cb.petal.ObjectView"))),
                (objectImplClass!=null?objectImplClass:(objectImplClass=loadClass("app.ui.ObjectPresenter"))));
    viewMap.put((interObjViewClass!=null?interObjViewClass:(interObjViewClass=loadClass("cb.petal.InterObjView"))),
                (objectImplClass!=null?objectImplClass:(objectImplClass=loadClass("app.ui.ObjectPresenter"))));
    viewMap.put((subSysViewClass!=null?subSysViewClass:(subSysViewClass=loadClass("cb.petal.SubSysView"))),
                (subSystemImplClass!=null?subSystemImplClass:(subSystemImplClass=loadClass("app.ui.SubSystemController"))));
    viewMap.put((associationViewNewClass!=null?associationViewNewClass:(associationViewNewClass=loadClass("cb.petal.AssociationViewNew"))),
                (associationImplClass!=null?associationImplClass:(associationImplClass=loadClass("app.ui.AssociationEditor"))));
    viewMap.put((roleViewClass!=null?roleViewClass:(roleViewClass=loadClass("cb.petal.RoleView"))),
                (roleImplClass!=null?roleImplClass:(roleImplClass=loadClass("app.ui.AssociationEndTool"))));
    viewMap.put((dependencyViewClass!=null?dependencyViewClass:(dependencyViewClass=loadClass("cb.petal.DependencyView"))),
                (dependencyRelationshipImplClass!=null?dependencyRelationshipImplClass:(dependencyRelationshipImplClass=loadClass("app.ui.DependencyRelationshipController"))));
    // AttachView is also a model key, so createElement takes the model branch for it. This entry
    // only makes isViewElement return true for it as well.
    viewMap.put((attachViewClass!=null?attachViewClass:(attachViewClass=loadClass("cb.petal.AttachView"))),
                (attachViewImplClass!=null?attachViewImplClass:(attachViewImplClass=loadClass("app.ui.AttachConnector"))));
    viewMap.put((inheritViewClass!=null?inheritViewClass:(inheritViewClass=loadClass("cb.petal.InheritView"))),
                (inheritanceRelationshipImplClass!=null?inheritanceRelationshipImplClass:(inheritanceRelationshipImplClass=loadClass("app.ui.GeneralizationEdge"))));
    viewMap.put((usesViewClass!=null?usesViewClass:(usesViewClass=loadClass("cb.petal.UsesView"))),
                (usesRelationshipImplClass!=null?usesRelationshipImplClass:(usesRelationshipImplClass=loadClass("app.ui.UsesRelationshipController"))));
    viewMap.put((importViewClass!=null?importViewClass:(importViewClass=loadClass("cb.petal.ImportView"))),
                (visibilityImplClass!=null?visibilityImplClass:(visibilityImplClass=loadClass("app.ui.DependencyView2"))));
    viewMap.put((realizeViewClass!=null?realizeViewClass:(realizeViewClass=loadClass("cb.petal.RealizeView"))),
                (realizeViewImplClass!=null?realizeViewImplClass:(realizeViewImplClass=loadClass("app.ui.RealizationConnector"))));
    viewMap.put((categoryViewClass!=null?categoryViewClass:(categoryViewClass=loadClass("cb.petal.CategoryView"))),
                (categoryImplClass!=null?categoryImplClass:(categoryImplClass=loadClass("app.ui.ClassCategoryNode"))));
    // Also a model key, so like NoteView and AttachView it counts against the limit when created.
    viewMap.put((assocAttachViewClass!=null?assocAttachViewClass:(assocAttachViewClass=loadClass("cb.petal.AssocAttachView"))),
                (assocAttachViewImplClass!=null?assocAttachViewImplClass:(assocAttachViewImplClass=loadClass("app.ui.AssociationAttachController"))));
    viewMap.put((transViewClass!=null?transViewClass:(transViewClass=loadClass("cb.petal.TransView"))),
                (stateTransitionImplClass!=null?stateTransitionImplClass:(stateTransitionImplClass=loadClass("app.ui.TransitionController"))));
    viewMap.put((synchronizationViewClass!=null?synchronizationViewClass:(synchronizationViewClass=loadClass("cb.petal.SynchronizationView"))),
                (synchronizationViewImplClass!=null?synchronizationViewImplClass:(synchronizationViewImplClass=loadClass("app.ui.SynchronizationStateView"))));
    viewMap.put((deviceViewClass!=null?deviceViewClass:(deviceViewClass=loadClass("cb.petal.DeviceView"))),
                (deviceImplClass!=null?deviceImplClass:(deviceImplClass=loadClass("app.ui.DeviceController"))));
    viewMap.put((processorViewClass!=null?processorViewClass:(processorViewClass=loadClass("cb.petal.ProcessorView"))),
                (processorImplClass!=null?processorImplClass:(processorImplClass=loadClass("app.ui.ProcessorSyncState"))));
    // ModView reuses moduleImplClass, the Module target, but is not counted against the limit.
    viewMap.put((modViewClass!=null?modViewClass:(modViewClass=loadClass("cb.petal.ModView"))),
                (moduleImplClass!=null?moduleImplClass:(moduleImplClass=loadClass("app.ui.EmptyModelListener"))));
    viewMap.put((activityStateViewClass!=null?activityStateViewClass:(activityStateViewClass=loadClass("cb.petal.ActivityStateView"))),
                (activityStateImplClass!=null?activityStateImplClass:(activityStateImplClass=loadClass("app.ui.ActionStateHandler"))));
    viewMap.put((connectionViewClass!=null?connectionViewClass:(connectionViewClass=loadClass("cb.petal.ConnectionView"))),
                (connectionImplClass!=null?connectionImplClass:(connectionImplClass=loadClass("app.ui.AssociationConnectionController"))));
    viewMap.put((modVisViewClass!=null?modVisViewClass:(modVisViewClass=loadClass("cb.petal.ModVisView"))),
                (moduleVisibilityImplClass!=null?moduleVisibilityImplClass:(moduleVisibilityImplClass=loadClass("app.ui.ModuleVisibilityDependencyView"))));
    viewMap.put((decisionViewClass!=null?decisionViewClass:(decisionViewClass=loadClass("cb.petal.DecisionView"))),
                (decisionImplClass!=null?decisionImplClass:(decisionImplClass=loadClass("app.ui.DecisionPointController"))));
    viewMap.put((interMessViewClass!=null?interMessViewClass:(interMessViewClass=loadClass("cb.petal.InterMessView"))),
                (messageImplClass!=null?messageImplClass:(messageImplClass=loadClass("app.ui.SequenceMessageTranslator"))));
    // FocusOfControl maps through focusOfControlImplClass, which no model entry uses.
    viewMap.put((focusOfControlClass!=null?focusOfControlClass:(focusOfControlClass=loadClass("cb.petal.FocusOfControl"))),
                (focusOfControlImplClass!=null?focusOfControlImplClass:(focusOfControlImplClass=loadClass("app.ui.ToggleActions"))));
    // DestructionMarker's target is likewise used by no model entry.
    viewMap.put((destructionMarkerClass!=null?destructionMarkerClass:(destructionMarkerClass=loadClass("cb.petal.DestructionMarker"))),
                (destructionMarkerImplClass!=null?destructionMarkerImplClass:(destructionMarkerImplClass=loadClass("app.ui.DestructionHandler"))));
    viewMap.put((classInstanceViewClass!=null?classInstanceViewClass:(classInstanceViewClass=loadClass("cb.petal.ClassInstanceView"))),
                (objectImplClass!=null?objectImplClass:(objectImplClass=loadClass("app.ui.ObjectPresenter"))));
    viewMap.put((selfTransViewClass!=null?selfTransViewClass:(selfTransViewClass=loadClass("cb.petal.SelfTransView"))),
                (stateTransitionImplClass!=null?stateTransitionImplClass:(stateTransitionImplClass=loadClass("app.ui.TransitionController"))));


    // Diagram types appear only in the view map, so creating a diagram is never counted or refused
    // by the import limit.
    viewMap.put((useCaseDiagramClass!=null?useCaseDiagramClass:(useCaseDiagramClass=loadClass("cb.petal.UseCaseDiagram"))),
    (useCaseDiagramImplClass!=null?useCaseDiagramImplClass:(useCaseDiagramImplClass=loadClass("app.ui.UseCaseDiagramImporter"))));

    // Each diagram type maps to its own importer class, and none of these targets is shared with
    // another key.
    viewMap.put((classDiagramClass!=null?classDiagramClass:(classDiagramClass=loadClass("cb.petal.ClassDiagram"))),
    (classDiagramImplClass!=null?classDiagramImplClass:(classDiagramImplClass=loadClass("app.ui.ClassDiagramPetalImporter"))));

    viewMap.put((interactionDiagramClass!=null?interactionDiagramClass:(interactionDiagramClass=loadClass("cb.petal.InteractionDiagram"))),
    (interactionDiagramImplClass!=null?interactionDiagramImplClass:(interactionDiagramImplClass=loadClass("app.ui.SequenceDiagramImporter"))));

    viewMap.put((objectDiagramClass!=null?objectDiagramClass:(objectDiagramClass=loadClass("cb.petal.ObjectDiagram"))),
    (objectDiagramImplClass!=null?objectDiagramImplClass:(objectDiagramImplClass=loadClass("app.ui.CollaborationDiagramImporter"))));

    viewMap.put((activityDiagramClass!=null?activityDiagramClass:(activityDiagramClass=loadClass("cb.petal.ActivityDiagram"))),
    (activityDiagramImplClass!=null?activityDiagramImplClass:(activityDiagramImplClass=loadClass("app.ui.ActivityDiagramPetalImporter"))));

    viewMap.put((stateDiagramClass!=null?stateDiagramClass:(stateDiagramClass=loadClass("cb.petal.StateDiagram"))),
    (stateDiagramImplClass!=null?stateDiagramImplClass:(stateDiagramImplClass=loadClass("app.ui.StateDiagramPetalImporter"))));

    viewMap.put((moduleDiagramClass!=null?moduleDiagramClass:(moduleDiagramClass=loadClass("cb.petal.ModuleDiagram"))),
    (moduleDiagramImplClass!=null?moduleDiagramImplClass:(moduleDiagramImplClass=loadClass("app.ui.ModuleDiagramConverter"))));

    viewMap.put((processDiagramClass!=null?processDiagramClass:(processDiagramClass=loadClass("cb.petal.ProcessDiagram"))),
    (processDiagramImplClass!=null?processDiagramImplClass:(processDiagramImplClass=loadClass("app.ui.ProcessDiagramImporter"))));
  }

  /**
   * Matching uses the exact runtime class, so a subclass of a mapped petal type is not recognised.
   * Null gives false.
   */
  public boolean isModelElement(PetalObject petalObject)
  {
    // Starts false, so a null argument skips the lookup and is reported as not a model element.
    boolean modelElement=false;
    if(petalObject!=null)
      modelElement=modelMap.get(petalObject.getClass())!=null;
    // Only the presence of a key matters here. The mapped Class is not inspected, so a target that
    // cannot be instantiated still gives true.
    return modelElement;
  }

  /**
   * Call at the start of each import so the count and the warning start afresh and the dialog gets
   * the right owner. It is static, so it works before getInstance has run.
   */
  public static void resetImportState(Component parent)
  {
    // Resetting the counter allows another 100 model elements. Without this call, a second import
    // would continue from the previous count and could be refused from its first element.
    importCount=0;
    importLimitWarned=false;
    // Kept until the next reset, so every dialog of one import uses this owner.
    dialogParent=parent;
  }

  /**
   * Same exact-class rule as isModelElement, checked against the view map. Null gives false.
   */
  public boolean isViewElement(PetalObject petalObject)
  {
    // Starts false, so a null argument skips the lookup and is reported as not a view element.
    boolean viewElement=false;
    // A type present in both maps gives true here and also from isModelElement.
    if(petalObject!=null)
      viewElement=viewMap.get(petalObject.getClass())!=null;
    return viewElement;
  }

  /**
   * The first call builds both maps and loads every listed class. If one is missing, the
   * NoClassDefFoundError propagates, instance stays null and the next call tries again.
   */
  public static PetalElementFactory getInstance()
  {
    // Lazy creation: no class is loaded until the first caller asks for the factory.
    if(instance==null)
      instance=new PetalElementFactory();
    // Later calls return this same object, so the maps are built once and shared by all callers.
    return instance;
  }

  private void initMaps()
  {
    // The model map is built first and fills the Class caches, so initViewMap mostly reuses them.
    // A missing class named by both maps is therefore reported from initModelMap.
    initModelMap();
    // Adds view keys, the two view-only targets and the diagram importers, which the model map
    // does not load.
    initViewMap();
  }

  /**
   * Returns null for a null or unmapped object, for a model object over the limit, and when
   * instantiation fails. The model map is consulted first, so a type present in both maps is
   * treated as a model element.
   */
  public DiagramElement6 createElement(PetalObject petalObject)
  {
    // Stays null unless one of the branches below creates an object.
    DiagramElement6 element=null;
    // The else-if below binds to the inner if. A non-null object found in neither map therefore
    // skips both branches and null is returned.
    if(petalObject!=null)
      if(isModelElement(petalObject))
      {
        // Cannot be null here, because isModelElement has just found the same key.
        Class elementClass=(Class)modelMap.get(petalObject.getClass());
        // The try covers the limit check and the dialog as well as instantiation, so an exception
        // from any of them is logged and null is returned.
        try
        {
          // With the value 100, the first 100 model elements of an import are created, and the
          // 101st and every later one return null.
          int limit=getImportLimit();
          // -1 means no limit; the warning is shown only once per import
          if(limit != -1 && importCount >= limit)
          {
            // Message type 1 is JOptionPane.INFORMATION_MESSAGE. In a headless JVM
            // showMessageDialog throws HeadlessException, which the catch below logs. The flag is
            // then not set, so each later refused element tries the dialog again.
            if(!importLimitWarned)
            {
              // The dialog is modal and blocks the calling thread until dismissed. It appears only
              // for the first refused element.
              JOptionPane.showMessageDialog(dialogParent, "The number of import models has excess.\n" + "The maximum import number of this edition is " + limit, "Import number of models excess", 1);
              // Set only after the dialog returns. Later refusals in the same import return null
              // without a dialog until resetImportState clears the flag.
              importLimitWarned=true;
            }
          }
          else
          {
            // Needs an accessible no-argument constructor and a DiagramElement6 subtype. Otherwise the
            // exception is caught below and null is returned.
            element=(DiagramElement6)elementClass.newInstance();
            // Counted only after creation succeeds, so failed instantiations do not use up the
            // limit.
            importCount++;
          }
        }
        catch(Exception exception)
        {
          // Logged and swallowed; the caller only sees null.
          Log.logThrowableError(exception);
        }
      }
      else if(isViewElement(petalObject))
      {
        // Reached only for objects absent from the model map. The lookup is non-null because
        // isViewElement has just matched the key.
        Class elementClass=(Class)viewMap.get(petalObject.getClass());
        // The same failure rules apply as in the model branch: a missing no-argument constructor
        // or a class that is not a DiagramElement6 ends in the catch with a null result.
        try
        {
          // View elements are neither counted nor limited.
          element=(DiagramElement6)elementClass.newInstance();
        }
        catch(Exception exception)
        {
          // As in the model branch, nothing is counted here, so failures and retries have no
          // effect on the limit.
          Log.logThrowableError(exception);
        }
      }
    // Null for a null or unmapped object, a refused model object, or a failed instantiation.
    return element;
  }

  /**
   * Always 100 here. createElement would treat -1 as no limit.
   */
  public static int getImportLimit()
  {
    // Static and constant, so every import and every caller share the same limit. createElement
    // reads it again before each model creation.
    return 100;
  }
}
