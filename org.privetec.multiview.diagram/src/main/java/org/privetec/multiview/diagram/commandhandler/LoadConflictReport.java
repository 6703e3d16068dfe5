package org.privetec.multiview.diagram.commandhandler;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.ui.dialogs.ResourceDialog;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.ui.EMFEditUIPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.privetec.multiview.conflictreport.ConflictReport;
import org.privetec.multiview.conflictreport.ConflictReportPackage;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditor;

/**
 * Command handler that asks for a conflict report file and, if one is loaded, puts the active
 * multiview diagram editor into conflict resolve mode.
 */
public class LoadConflictReport extends AbstractHandler {

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Throws ExecutionException when no editor is active, so the dialog is never opened
		// without a parent shell.
		IEditorPart diagramEditor = HandlerUtil.getActiveEditorChecked(event);
		Shell shell = diagramEditor.getEditorSite().getShell();
		LoadConflictDialog dialog = new LoadConflictDialog(shell, "Load Conflict Report", SWT.OPEN);
		dialog.open();
		// Null when the dialog was cancelled or processResources rejected the selection.
		ConflictReport report = dialog.getConflictReport();
		if(report != null){
			// The active editor is looked up again and cast, so this throws ClassCastException if
			// it is not a MultiviewDiagramEditor.
			MultiviewDiagramEditor editor = (MultiviewDiagramEditor)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			editor.setConflictReport(report);
			// The report must be set before the mode is started, since the mode works on that
			// report.
			editor.initConflictResolveMode();
		}
		return null;
	}

	/**
	 * Dialog and Delegate for loading conflict report files with EMF
	 * @see org.eclipse.emf.common.ui.dialogs.ResourceDialog
	 */
	public class LoadConflictDialog extends ResourceDialog {
		
		/**
		 * ConflictReport model element parsed from the load file.
		 */
		private ConflictReport conflictReport;

		/**
		 * Constructor of dialog
		 */
		public LoadConflictDialog(Shell parent, String title, int style) {
			super(parent, title, style);
			// Initialize the conflict report package (necessary)
            // Touching the package registers it with EMF, so that loading can resolve the report's
            // classes and the cast below succeeds.
            ConflictReportPackage.eINSTANCE.eClass();
		}
		
	    /**
	     * Used in subclasses to perform any processing of the resource
	     * after it has been successfully selected in the {@link ResourceDialog} and before returning from that dialog.
	     * The default returns true.
	     * @return False if processing fails, or if there was a known error dialog.
	     */
	    @Override
	    protected boolean processResources()
	    {
	    	List<URI> uriList = getURIs();
	    	// Unexpected URI list, give error message
	    	if(uriList.size() != 1){
	    		conflictReport = null;
				MessageDialog.openError(this.getShell(), "Invalid conflict report",
						"No conflict report selected");
	    		return false;
	    	}
			// Try to get Resource from EMF ResourceSet
	    	URI fileURI = uriList.get(0);
	    	try {
	    		ResourceSet modelSet = new ResourceSetImpl();
	    		// A fresh ResourceSet per load, so earlier reports are not shared or cached;
	    		// loading errors surface as RuntimeException.
	    		Resource resource = modelSet.getResource(fileURI, true);
	    		// Only the first root object is used; an empty resource or a wrong root type
	    		// throws and is handled below.
	    		conflictReport = (ConflictReport)resource.getContents().get(0); 
	    		return true;
	    	}
	    	catch(RuntimeException exception){
	    		EMFEditUIPlugin.INSTANCE.log(exception);
	    		conflictReport = null;
				MessageDialog.openError(this.getShell(), "Invalid conflict report",
						"Invalid conflict report selected");
				return false;
	    	}
	    }
	    
	    /**
	     * Returns Conflictreport of the loaded file if successfull.
	     * @return Model of Conflictreport or null.
	     */
	    public ConflictReport getConflictReport(){
			return conflictReport;
	    }
	}
}
