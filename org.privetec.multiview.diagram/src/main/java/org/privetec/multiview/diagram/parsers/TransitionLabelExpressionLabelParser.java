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
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.LabelEditPart;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.privetec.multiview.Guard;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.StateView;
import org.privetec.multiview.Symbol;
import org.privetec.multiview.Transition;
import org.privetec.multiview.diagram.util.MultiviewDiagramUtil;
import org.privetec.multiview.diagram.util.MultiviewModelUtil;

/**
 * @generated
 */
public class TransitionLabelExpressionLabelParser implements IParser {

	/**
	 * @generated NOT
	 */
	public TransitionLabelExpressionLabelParser() {
		super();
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
		StringBuffer output = new StringBuffer();
		if (element instanceof EObjectAdapter) {
			EObject obj = (EObject) ((EObjectAdapter) element).getRealObject();

			if (obj instanceof Transition) {
				Transition transition = (Transition) obj;
				Symbol trigger = transition.getTrigger();
				List<Symbol> effects = transition.getEffects();
				Guard guard = transition.getGuard();
				if (trigger != null) {
					output.append(trigger.getName());
				}
				if (!effects.isEmpty() || guard != null) {
					output.append(" /");
				}
				if (!effects.isEmpty()) {
					for (Symbol effect : effects) {
						output.append(" ");
						output.append(effect.getName());
						output.append(",");
					}
					int length = output.length();
					output.delete(length - 1, length);
				}
				if (guard != null) {
					output.append("[");
					output.append(guard.getOclExpression());
					output.append("]");
				}
				if (output.length() > 0) {
					return output.toString();
				}
			}
		}

		return "";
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
		// A comma list of effects only after the slash: a trigger is one symbol
		return newString
				.matches("([^\\[\\],]*/(([^\\[\\]]*,)*[^\\[\\]]*)|[^\\[\\]/,]*)(\\[.+\\])?");
	}

	/**
	 * @generated NOT
	 */
	private IStatus updateValues(EObject target, String newString)
			throws ExecutionException {
		Transition transition = (Transition) target;

		// A trigger with a guard but no slash reads as one without effects; a
		// slash inside the guard splits nothing
		String[] elements = newString.replaceFirst("^([^/\\[]+)\\[", "$1/[")
				.split("/(?![^\\[]*\\])");
		if (elements.length > 0) {
			String element = elements[0].trim();
			StateView stateview = null;
			EObject container = transition.eContainer();
			while (container != null && !(container instanceof StateView)) {
				container = container.eContainer();
			}
			if (container == null)
				return new Status(IStatus.ERROR,
						"org.privetec.multiview.diagram",
						"Could not find containing StateView");
			else
				stateview = (StateView) container;
			List<Symbol> alphabet = stateview.getAlphabet();
			// The text is the whole label: what it leaves out goes
			transition.getEffects().clear();
			transition.setGuard(null);
			if (element.startsWith("[") && element.endsWith("]")) {
				// Only a guard, no trigger
				transition.setTrigger(null);
				transition.setGuard(createGuard(element.substring(1,
						element.length() - 1)));
			} else {
				transition.setTrigger(element.length() == 0 ? null
						: createSymbol(element, alphabet));
				if (elements.length > 1) {
					elements = elements[1].split("\\[", 2);
					element = elements[0];
					if (elements.length > 1) {
						String[] sEffects = element.split(",");
						// Effects and Guard
						List<Symbol> effects = transition.getEffects();
						for (String sEffect : sEffects) {
							if (sEffect.trim().length() == 0)
								continue;
							Symbol newSymbol = createSymbol(sEffect, alphabet);
							if (MultiviewModelUtil.findEqualSymbol(effects,
									newSymbol) == null)
								effects.add(newSymbol);
						}
						element = elements[1];
						transition.setGuard(createGuard(element.substring(0,
								element.length() - 1)));
					} else if (!element.endsWith("]")) {
						// Only Effects
						String[] sEffects = element.split(",");
						List<Symbol> effects = transition.getEffects();
						for (String sEffect : sEffects) {
							if (sEffect.trim().length() == 0)
								continue;
							Symbol newSymbol = createSymbol(sEffect, alphabet);
							if (MultiviewModelUtil.findEqualSymbol(effects,
									newSymbol) == null)
								effects.add(newSymbol);
						}
					} else {
						// Only Guard
						transition.setGuard(createGuard(element.substring(0,
								element.length() - 1)));
					}
				}
			}

		}

		ConnectionEditPart editpart = (ConnectionEditPart) MultiviewDiagramUtil
				.findAllEditPartByModel(target);
		if (editpart != null) {
			LabelEditPart label = (LabelEditPart) editpart.getChildren().get(0);
			label.refresh();
		}

		return Status.OK_STATUS;
	}

	/**
	 * @generated
	 */
	private String evaluatePrintExpression(EObject self) {
		// TODO: implement this method
		// Ensure that you remove @generated or mark it @generated NOT
		throw new UnsupportedOperationException(
				"No user java implementation provided in 'evaluatePrintExpression' operation");
	}
	
	private Guard createGuard(String expression){
		Guard guard = MultiviewFactory.eINSTANCE.createGuard();
		guard.setOclExpression(expression);
		return guard;
	}

	private Symbol createSymbol(String name, List<Symbol> alphabet) {
		Symbol symbol = MultiviewFactory.eINSTANCE.createSymbol();
		symbol.setName(name.trim());
		Symbol existingSymbol = MultiviewModelUtil.findEqualSymbol(alphabet, symbol);
		if (existingSymbol == null){
			alphabet.add(symbol);
		} else{
			symbol = existingSymbol;
		}
		return symbol;
	}

}
