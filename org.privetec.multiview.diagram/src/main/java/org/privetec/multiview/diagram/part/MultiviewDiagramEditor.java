package org.privetec.multiview.diagram.part;

import java.io.IOException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditDomain;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.render.editparts.RenderedDiagramRootEditPart;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.conflictreport.ConflictReport;
import org.privetec.multiview.diagram.edit.parts.MultiviewEditPartFactory;
import org.privetec.multiview.diagram.edit.parts.SequenceView2EditPart;
import org.privetec.multiview.diagram.util.MultiviewDiagramUtil;

/**
 * The diagram editor of *.mvmld files: it loads the diagram and the model it shows, builds the edit
 * parts through {@link MultiviewEditPartFactory} and shows them; the selected edit part is the
 * workbench selection; the palette's tools are listed beside it. With a conflict report it shows
 * the report's conflicts in the sequence view.
 * 
 * @generated NOT
 */
public class MultiviewDiagramEditor extends EditorPart {

	/**
	 * @generated
	 */
	public static final String ID = "org.privetec.multiview.diagram.part.MultiviewDiagramEditorID"; //$NON-NLS-1$

	/**
	 * @generated NOT
	 */
	private final DiagramEditDomain editDomain = new DiagramEditDomain();

	/**
	 * @generated NOT
	 */
	private final PaletteRoot paletteRoot = new PaletteRoot();

	/**
	 * @generated NOT
	 */
	private Diagram diagram;

	/**
	 * @generated NOT
	 */
	private DiagramGraphicalViewer viewer;

	/**
	 * @generated NOT
	 */
	private ConflictReport conflictReport;

	/**
	 * @generated NOT
	 */
	public MultiviewDiagramEditor() {
		new MultiviewPaletteFactory().fillPalette(paletteRoot);
	}

	/**
	 * @generated NOT
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		URI uri = input instanceof URIEditorInput ? ((URIEditorInput) input).getURI()
				: input instanceof IURIEditorInput ? URI.createURI(((IURIEditorInput) input).getURI().toString()) : null;
		if (uri == null) {
			throw new PartInitException("Not a diagram file: " + input.getName()); //$NON-NLS-1$
		}
		try {
			load(uri);
		} catch (RuntimeException e) {
			throw new PartInitException("Could not load " + uri, e); //$NON-NLS-1$
		}
	}

	/**
	 * Loads the diagram file and, through it, the model it shows, in a resource set of their own
	 * with its editing domain.
	 * 
	 * @generated NOT
	 */
	public void load(URI uri) {
		NotationPackage.eINSTANCE.eClass();
		MultiviewPackage.eINSTANCE.eClass();
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(
				Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
		new TransactionalEditingDomain(resourceSet);
		diagram = (Diagram) resourceSet.getResource(uri, true).getContents().get(0);
	}

	/**
	 * @generated NOT
	 */
	public void createPartControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		createViewer(composite);
		viewer.getControl().getParent().setLayoutData(new GridData(GridData.FILL_BOTH));
		createPalette(composite);
		getSite().setSelectionProvider(viewer);
	}

	/**
	 * Lists the palette's tools by their labels beside the viewer; the chosen tool is the edit
	 * domain's active tool until it has been used, and then the list shows none again.
	 * 
	 * @generated NOT
	 */
	private void createPalette(Composite parent) {
		final List list = new List(parent, SWT.SINGLE | SWT.BORDER);
		list.setLayoutData(new GridData(GridData.FILL_VERTICAL));
		final java.util.List<ToolEntry> entries = new ArrayList<ToolEntry>();
		for (PaletteEntry group : paletteRoot.getChildren()) {
			for (PaletteEntry entry : ((PaletteContainer) group).getChildren()) {
				entries.add((ToolEntry) entry);
				list.add(entry.getLabel());
			}
		}
		list.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				editDomain.setActiveTool(entries.get(list.getSelectionIndex()).createTool());
			}
		});
		viewer.getControl().addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				if (editDomain.getActiveTool() == null) {
					list.deselectAll();
				}
			}
		});
	}

	/**
	 * Builds the viewer of the loaded diagram on a canvas in the parent; after each command the
	 * edit parts are refreshed from the model.
	 * 
	 * @generated NOT
	 */
	public void createViewer(Composite parent) {
		viewer = new DiagramGraphicalViewer();
		viewer.setEditDomain(editDomain);
		viewer.setEditPartFactory(new MultiviewEditPartFactory());
		viewer.setRootEditPart(new RenderedDiagramRootEditPart());
		viewer.createControl(parent);
		viewer.setContents(diagram);
		editDomain.getDiagramCommandStack().addCommandStackListener(new Runnable() {
			public void run() {
				viewer.refresh();
				firePropertyChange(PROP_DIRTY);
			}
		});
	}

	/**
	 * @generated NOT
	 */
	public IDiagramGraphicalViewer getDiagramGraphicalViewer() {
		return viewer;
	}

	/**
	 * @generated NOT
	 */
	public void setConflictReport(ConflictReport conflictReport) {
		this.conflictReport = conflictReport;
	}

	/**
	 * Shows the conflicts of the report set before in the sequence view.
	 * 
	 * @generated NOT
	 */
	public void initConflictResolveMode() {
		SequenceView2EditPart sequenceView = (SequenceView2EditPart) MultiviewDiagramUtil
				.findFirstEditPartByClass(viewer.getRootEditPart().getContents(), SequenceView2EditPart.class);
		sequenceView.setConflictReport(conflictReport);
		sequenceView.showConflictReport();
		sequenceView.getFigure().revalidate();
	}

	/**
	 * Saves the diagram and the model it shows.
	 * 
	 * @generated NOT
	 */
	public void doSave(IProgressMonitor monitor) {
		try {
			for (Resource resource : diagram.eResource().getResourceSet().getResources()) {
				resource.save(null);
			}
		} catch (IOException e) {
			MultiviewDiagramEditorPlugin.getInstance().logError(e.getMessage());
			return;
		}
		editDomain.getDiagramCommandStack().markSaveLocation();
		firePropertyChange(PROP_DIRTY);
	}

	/**
	 * @generated NOT
	 */
	public void doSaveAs() {
	}

	/**
	 * @generated NOT
	 */
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * @generated NOT
	 */
	public boolean isDirty() {
		return editDomain.getDiagramCommandStack().isDirty();
	}

	/**
	 * @generated NOT
	 */
	public void setFocus() {
		viewer.getControl().setFocus();
	}

}
