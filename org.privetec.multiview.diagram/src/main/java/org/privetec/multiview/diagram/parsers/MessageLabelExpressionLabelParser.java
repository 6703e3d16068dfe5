package org.privetec.multiview.diagram.parsers;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.core.command.UnexecutableCommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserEditStatus;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.StateView;
import org.privetec.multiview.Symbol;
import org.privetec.multiview.diagram.edit.parts.MessageEditPart;
import org.privetec.multiview.diagram.edit.parts.WrappingLabel2EditPart;
import org.privetec.multiview.diagram.util.MultiviewDiagramUtil;
import org.privetec.multiview.diagram.util.MultiviewModelUtil;

/**
 * @generated
 */
public class MessageLabelExpressionLabelParser implements IParser {

	/**
	 * @generated NOT
	 */
	public MessageLabelExpressionLabelParser() {
		super();
	}

	/**
	 * @generated NOT
	 */
	public IParserEditStatus isValidEditString(IAdaptable element,
			String editString) {
		return ParserEditStatus.EDITABLE_STATUS;
	}

	/**
	 * Creates the command that applies the edited label text to the model
	 * element.
	 * 
	 * @generated NOT
	 */
	public ICommand getParseCommand(IAdaptable element, final String newString,
			int flags) {
		final EObject target = (EObject) element.getAdapter(EObject.class);
		if (!validateValues(target, newString)) {
			return UnexecutableCommand.INSTANCE;
		}

		TransactionalEditingDomain editingDomain = TransactionUtil
				.getEditingDomain(target);
		if (editingDomain == null) {
			return UnexecutableCommand.INSTANCE;
		}
		IFile affectedFile = WorkspaceSynchronizer.getFile(target.eResource());

		return new AbstractTransactionalCommand(
				editingDomain,
				"Set Values",
				affectedFile == null ? null : Collections
						.singletonList(affectedFile)) {

			protected CommandResult doExecuteWithResult(
					IProgressMonitor monitor, IAdaptable info)
					throws ExecutionException {
				return new CommandResult(
						updateValues(target, newString));
			}
		};
	}

	/**
	 * @generated NOT
	 */
	public String getPrintString(IAdaptable element, int flags) {
		if (element instanceof EObjectAdapter) {
			EObject obj = (EObject) ((EObjectAdapter) element).getRealObject();

			if (obj instanceof Message) {
				Symbol body  = ((Message) obj).getBody();
				if(body!=null && body.getName()!=null)
					return body.getName();
			}
		}

		return "<specify Symbol>";
	}

	/**
	 * @generated NOT
	 */
	public String getEditString(IAdaptable element, int flags) {
		return this.getPrintString(element, flags);
	}

	/**
	 * @generated NOT
	 */
	public boolean isAffectingEvent(Object event, int flags) {
		return true;
	}

	/**
	 * @generated NOT
	 */
	public IContentAssistProcessor getCompletionProcessor(IAdaptable element) {
		return null;
	}

	/**
	 * @generated NOT
	 */
	private boolean validateValues(EObject target, String newString) {
		return true;
	}

	/**
	 * @generated NOT
	 */
	private IStatus updateValues(EObject target, String newString)
			throws ExecutionException {
		Message message = (Message) target;
		Symbol body = message.getBody();
		body = MultiviewFactory.eINSTANCE.createSymbol();
		body.setName(newString);

		StateView stateview = ((MultiviewModel) (message.getSequenceView()
				.eContainer())).getStateview();
		Symbol existingSymbol = MultiviewModelUtil.findEqualSymbol(stateview,body);
		if(existingSymbol==null){
			List<Symbol> alphabet = stateview.getAlphabet();
			alphabet.add(body);
		}else{
			body = existingSymbol;
		}
		
		message.setBody(body);

		MessageEditPart editpart = (MessageEditPart) MultiviewDiagramUtil
				.findAllEditPartByModel(target);
		if (editpart != null) {
			WrappingLabel2EditPart label = (WrappingLabel2EditPart) editpart
					.getChildren().get(0);
			label.refresh();
		}

		return new Status(IStatus.OK, "org.privetec.multiview.diagram",
				"");
	}

}
