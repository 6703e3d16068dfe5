package org.privetec.multiview.diagram.parsers;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Arrays;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.core.command.UnexecutableCommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserEditStatus;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;

/**
 * Shows the values of the features, separated by blanks, and sets the editable features from
 * text of the same form.
 * 
 * @generated NOT
 */
public class MessageFormatParser implements IParser {

	/**
	 * @generated NOT
	 */
	private final EAttribute[] features;

	/**
	 * @generated NOT
	 */
	private final EAttribute[] editableFeatures;

	/**
	 * @generated NOT
	 */
	public MessageFormatParser(EAttribute[] features) {
		this(features, features);
	}

	/**
	 * @generated NOT
	 */
	public MessageFormatParser(EAttribute[] features, EAttribute[] editableFeatures) {
		this.features = features;
		this.editableFeatures = editableFeatures;
	}

	/**
	 * @generated NOT
	 */
	private static MessageFormat getFormat(EAttribute[] attributes) {
		StringBuffer pattern = new StringBuffer();
		for (int i = 0; i < attributes.length; i++) {
			pattern.append(i == 0 ? "{0}" : " {" + i + "}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return new MessageFormat(pattern.toString());
	}

	/**
	 * @generated NOT
	 */
	private static String format(IAdaptable adapter, EAttribute[] attributes) {
		EObject element = (EObject) adapter.getAdapter(EObject.class);
		Object[] values = new Object[attributes.length];
		for (int i = 0; i < attributes.length; i++) {
			Object value = element.eGet(attributes[i]);
			values[i] = value == null ? "" : value.toString(); //$NON-NLS-1$
		}
		return getFormat(attributes).format(values);
	}

	/**
	 * @generated NOT
	 */
	public String getPrintString(IAdaptable adapter, int flags) {
		return format(adapter, features);
	}

	/**
	 * @generated NOT
	 */
	public String getEditString(IAdaptable adapter, int flags) {
		return format(adapter, editableFeatures);
	}

	/**
	 * @generated NOT
	 */
	public IParserEditStatus isValidEditString(IAdaptable adapter, String editString) {
		try {
			getFormat(editableFeatures).parse(editString);
			return ParserEditStatus.EDITABLE_STATUS;
		} catch (ParseException e) {
			return ParserEditStatus.UNEDITABLE_STATUS;
		}
	}

	/**
	 * @generated NOT
	 */
	public ICommand getParseCommand(IAdaptable adapter, String newString, int flags) {
		final EObject element = (EObject) adapter.getAdapter(EObject.class);
		final Object[] values;
		try {
			values = getFormat(editableFeatures).parse(newString);
		} catch (ParseException e) {
			return UnexecutableCommand.INSTANCE;
		}
		if (element == null || TransactionUtil.getEditingDomain(element) == null) {
			return UnexecutableCommand.INSTANCE;
		}
		return new AbstractTransactionalCommand(TransactionUtil.getEditingDomain(element), "Set Values", null) { //$NON-NLS-1$
			protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
				for (int i = 0; i < editableFeatures.length; i++) {
					EAttribute attribute = editableFeatures[i];
					element.eSet(attribute, EcoreUtil.createFromString(attribute.getEAttributeType(), (String) values[i]));
				}
				return CommandResult.newOKCommandResult();
			}
		};
	}

	/**
	 * @generated NOT
	 */
	public boolean isAffectingEvent(Object event, int flags) {
		return event instanceof Notification
				&& Arrays.asList(features).contains(((Notification) event).getFeature());
	}

	/**
	 * @generated NOT
	 */
	public IContentAssistProcessor getCompletionProcessor(IAdaptable element) {
		return null;
	}

}
