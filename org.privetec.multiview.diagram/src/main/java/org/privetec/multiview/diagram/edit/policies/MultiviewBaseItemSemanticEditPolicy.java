package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.SemanticEditPolicy;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyReferenceRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.privetec.multiview.Message;
import org.privetec.multiview.ReceiveEvent;
import org.privetec.multiview.Region;
import org.privetec.multiview.SendEvent;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.State;
import org.privetec.multiview.Transition;

/**
 * The base of the item semantic edit policies: it passes each kind of semantic request to its own
 * method, which the subclasses override for the requests their element answers.
 * 
 * @generated
 */
public class MultiviewBaseItemSemanticEditPolicy extends SemanticEditPolicy {

	/**
	 * The element type of the host; the requests carry their own types.
	 * 
	 * @generated NOT
	 */
	protected MultiviewBaseItemSemanticEditPolicy(IElementType elementType) {
	}

	/**
	 * @generated NOT
	 */
	protected Command getSemanticCommand(IEditCommandRequest request) {
		if (request instanceof CreateRelationshipRequest) {
			return getCreateRelationshipCommand((CreateRelationshipRequest) request);
		}
		if (request instanceof CreateElementRequest) {
			return getCreateCommand((CreateElementRequest) request);
		}
		if (request instanceof DestroyElementRequest) {
			return getDestroyElementCommand((DestroyElementRequest) request);
		}
		if (request instanceof DestroyReferenceRequest) {
			return getDestroyReferenceCommand((DestroyReferenceRequest) request);
		}
		if (request instanceof ReorientRelationshipRequest) {
			return getReorientRelationshipCommand((ReorientRelationshipRequest) request);
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getDestroyReferenceCommand(DestroyReferenceRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getReorientRelationshipCommand(ReorientRelationshipRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	protected final Command getGEFWrapper(ICommand cmd) {
		return new ICommandProxy(cmd);
	}

	/**
	 * @generated
	 */
	private static LinkConstraints linkConstraints;

	/**
	 * @generated
	 */
	public static LinkConstraints getLinkConstraints() {
		if (linkConstraints == null) {
			linkConstraints = new LinkConstraints();
		}
		return linkConstraints;
	}

	/**
	 * The model puts no constraints on messages and transitions beyond their types; a region has one
	 * initial transition.
	 * 
	 * @generated
	 */
	public static class LinkConstraints {

		/**
		 * @generated
		 */
		public boolean canCreateMessage_4001(SequenceView container,
				SendEvent source, ReceiveEvent target) {
			return canExistMessage_4001(container, null, source, target);
		}

		/**
		 * @generated
		 */
		public boolean canCreateTransition_4004(State source, State target) {
			return canExistTransition_4004(null, source, target);
		}

		/**
		 * @generated
		 */
		public boolean canCreateTransition_4005(Region source, State target) {
			if (source != null) {
				if (source.getInitialTransition() != null) {
					return false;
				}
			}
			return canExistTransition_4005(null, source, target);
		}

		/**
		 * @generated
		 */
		public boolean canExistMessage_4001(SequenceView container,
				Message linkInstance, SendEvent source, ReceiveEvent target) {
			return true;
		}

		/**
		 * @generated
		 */
		public boolean canExistTransition_4004(Transition linkInstance,
				State source, State target) {
			return true;
		}

		/**
		 * @generated
		 */
		public boolean canExistTransition_4005(Transition linkInstance,
				Region source, State target) {
			return true;
		}
	}

}
