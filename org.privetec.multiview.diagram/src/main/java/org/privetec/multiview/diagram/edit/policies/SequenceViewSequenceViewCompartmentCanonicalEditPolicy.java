package org.privetec.multiview.diagram.edit.policies;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;
import org.privetec.multiview.diagram.part.MultiviewDiagramUpdater;
import org.privetec.multiview.diagram.part.MultiviewNodeDescriptor;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;

/**
 * @generated
 */
public class SequenceViewSequenceViewCompartmentCanonicalEditPolicy extends CanonicalEditPolicy {

	/**
	 * @generated
	 */
	protected List getSemanticChildrenList() {
		View viewObject = (View) getHost().getModel();
		LinkedList<EObject> result = new LinkedList<EObject>();
		for (MultiviewNodeDescriptor d : MultiviewDiagramUpdater
				.getSequenceViewSequenceViewCompartment_7002SemanticChildren(viewObject)) {
			result.add(d.getModelElement());
		}
		return result;
	}

	/**
	 * @generated
	 */
	protected String getFactoryHint(IAdaptable elementAdapter) {
		return MultiviewVisualIDRegistry.getType(MultiviewVisualIDRegistry
				.getNodeVisualID((View) getHost().getModel(),
						elementAdapter.getAdapter(EObject.class)));
	}

}
