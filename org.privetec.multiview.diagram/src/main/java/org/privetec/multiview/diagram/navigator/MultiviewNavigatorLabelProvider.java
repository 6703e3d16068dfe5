/*
 * Supplies text and icons for Multiview diagram entries in the common navigator tree. Tree
 * elements are either groups, labelled with their group name and bundled icon, or items wrapping a
 * notation View. For items, the visual ID from MultiviewVisualIDRegistry selects one case in
 * getImage(View) and getText(View). Icons come from the plugin's shared ImageRegistry, which is
 * filled lazily under one key per element kind, with the two fallback entries added when the class
 * loads. Text comes from the domain element's name or from the label parser for the view's name
 * label, or is empty; items whose view belongs to another diagram model get no text or image here.
 */
package org.privetec.multiview.diagram.navigator;

import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ITreePathLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.ViewerLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonLabelProvider;
import org.privetec.multiview.MultipleOperandCF;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.OneOperandCF;
import org.privetec.multiview.ReceiveEvent;
import org.privetec.multiview.SendEvent;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.StateView;
import org.privetec.multiview.diagram.edit.parts.LifelineEditPart;
import org.privetec.multiview.diagram.edit.parts.LifelineNameEditPart;
import org.privetec.multiview.diagram.edit.parts.MessageEditPart;
import org.privetec.multiview.diagram.edit.parts.MultipleOperandCFEditPart;
import org.privetec.multiview.diagram.edit.parts.MultiviewEditPart;
import org.privetec.multiview.diagram.edit.parts.OneOperandCFEditPart;
import org.privetec.multiview.diagram.edit.parts.Operand2EditPart;
import org.privetec.multiview.diagram.edit.parts.OperandEditPart;
import org.privetec.multiview.diagram.edit.parts.ReceiveEventEditPart;
import org.privetec.multiview.diagram.edit.parts.Region2EditPart;
import org.privetec.multiview.diagram.edit.parts.RegionEditPart;
import org.privetec.multiview.diagram.edit.parts.RegionName2EditPart;
import org.privetec.multiview.diagram.edit.parts.RegionNameEditPart;
import org.privetec.multiview.diagram.edit.parts.SendEventEditPart;
import org.privetec.multiview.diagram.edit.parts.SequenceView2EditPart;
import org.privetec.multiview.diagram.edit.parts.State2EditPart;
import org.privetec.multiview.diagram.edit.parts.StateConditionEditPart;
import org.privetec.multiview.diagram.edit.parts.StateEditPart;
import org.privetec.multiview.diagram.edit.parts.StateName2EditPart;
import org.privetec.multiview.diagram.edit.parts.StateNameEditPart;
import org.privetec.multiview.diagram.edit.parts.StateViewEditPart;
import org.privetec.multiview.diagram.edit.parts.Transition2EditPart;
import org.privetec.multiview.diagram.edit.parts.TransitionEditPart;
import org.privetec.multiview.diagram.edit.parts.WrappingLabel2EditPart;
import org.privetec.multiview.diagram.edit.parts.WrappingLabel3EditPart;
import org.privetec.multiview.diagram.edit.parts.WrappingLabelEditPart;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditorPlugin;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;
import org.privetec.multiview.diagram.providers.MultiviewParserProvider;

/**
 * Implements ICommonLabelProvider for the navigator framework and ITreePathLabelProvider, so a
 * label can also be computed from a full tree path.
 */
public class MultiviewNavigatorLabelProvider extends LabelProvider implements
		ICommonLabelProvider, ITreePathLabelProvider {

	// Fallback images for unknown elements and missing icons
	static {
		// Both fallback keys are stored as the missing-image descriptor before any lookup runs, so
		// getImage(String, IElementType) can fall back to the not-found entry and unknown visual
		// IDs find their key already present.
		MultiviewDiagramEditorPlugin
				.getInstance()
				.getImageRegistry()
				.put("Navigator?UnknownElement", ImageDescriptor.getMissingImageDescriptor()); //$NON-NLS-1$
		MultiviewDiagramEditorPlugin
				.getInstance()
				.getImageRegistry()
				.put("Navigator?ImageNotFound", ImageDescriptor.getMissingImageDescriptor()); //$NON-NLS-1$
	}

	/**
	 * Only the last segment of the path is labelled. For an item whose view fails isOwnView the
	 * method returns before touching the label, leaving whatever text and image it already held.
	 * Every other element gets the same text and image as getText(Object) and getImage(Object).
	 */
	public void updateLabel(ViewerLabel label, TreePath elementPath) {
		Object element = elementPath.getLastSegment();
		if (element instanceof MultiviewNavigatorItem
				&& !isOwnView(((MultiviewNavigatorItem) element).getView())) {
			return;
		}
		label.setText(getText(element));
		label.setImage(getImage(element));
	}

	public Image getImage(Object element) {
		if (element instanceof MultiviewNavigatorGroup) {
			MultiviewNavigatorGroup group = (MultiviewNavigatorGroup) element;
			// A group names its own icon, which the plugin's getBundledImage turns into an image.
			return MultiviewDiagramEditorPlugin.getInstance().getBundledImage(
					group.getIcon());
		}

		if (element instanceof MultiviewNavigatorItem) {
			MultiviewNavigatorItem navigatorItem = (MultiviewNavigatorItem) element;
			if (!isOwnView(navigatorItem.getView())) {
				// Views from another model get LabelProvider's default, which is no image.
				return super.getImage(element);
			}
			// Delegates to the View overload, which picks the icon by visual ID.
			return getImage(navigatorItem.getView());
		}

		return super.getImage(element);
	}

	/**
	 * Each known visual ID maps to a registry key plus its element type. Some keys are shared:
	 * Operand_3009 and Operand_3010 both use the Operand key, and likewise the two Region, State
	 * and Transition kinds. Whichever kind of a pair is resolved first caches its image under that
	 * key, and the other kind then gets that same image from the registry. A node or link kind
	 * without a case here shows the unknown-element icon.
	 */
	public Image getImage(View view) {
		switch (MultiviewVisualIDRegistry.getVisualID(view)) {
		case MultiviewEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Diagram?http://privetec.org/multiview/1.0?MultiviewModel", MultiviewElementTypes.MultiviewModel_1000); //$NON-NLS-1$
		case SequenceView2EditPart.VISUAL_ID:
			return getImage(
					"Navigator?TopLevelNode?http://privetec.org/multiview/1.0?SequenceView", MultiviewElementTypes.SequenceView_2008); //$NON-NLS-1$
		case StateViewEditPart.VISUAL_ID:
			return getImage(
					"Navigator?TopLevelNode?http://privetec.org/multiview/1.0?StateView", MultiviewElementTypes.StateView_2009); //$NON-NLS-1$
		case StateEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?State", MultiviewElementTypes.State_3001); //$NON-NLS-1$
		case LifelineEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?Lifeline", MultiviewElementTypes.Lifeline_3002); //$NON-NLS-1$
		case OneOperandCFEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?OneOperandCF", MultiviewElementTypes.OneOperandCF_3003); //$NON-NLS-1$
		case MultipleOperandCFEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?MultipleOperandCF", MultiviewElementTypes.MultipleOperandCF_3004); //$NON-NLS-1$
		case RegionEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?Region", MultiviewElementTypes.Region_3005); //$NON-NLS-1$
		case ReceiveEventEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?ReceiveEvent", MultiviewElementTypes.ReceiveEvent_3006); //$NON-NLS-1$
		case SendEventEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?SendEvent", MultiviewElementTypes.SendEvent_3007); //$NON-NLS-1$
		case StateConditionEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?StateCondition", MultiviewElementTypes.StateCondition_3008); //$NON-NLS-1$
		case OperandEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?Operand", MultiviewElementTypes.Operand_3009); //$NON-NLS-1$
		case Operand2EditPart.VISUAL_ID:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?Operand", MultiviewElementTypes.Operand_3010); //$NON-NLS-1$
		case Region2EditPart.VISUAL_ID:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?Region", MultiviewElementTypes.Region_3011); //$NON-NLS-1$
		case State2EditPart.VISUAL_ID:
			return getImage(
					"Navigator?Node?http://privetec.org/multiview/1.0?State", MultiviewElementTypes.State_3012); //$NON-NLS-1$
		case MessageEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Link?http://privetec.org/multiview/1.0?Message", MultiviewElementTypes.Message_4001); //$NON-NLS-1$
		case TransitionEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Link?http://privetec.org/multiview/1.0?Transition", MultiviewElementTypes.Transition_4004); //$NON-NLS-1$
		case Transition2EditPart.VISUAL_ID:
			return getImage(
					"Navigator?Link?http://privetec.org/multiview/1.0?Transition", MultiviewElementTypes.Transition_4005); //$NON-NLS-1$
		}
		// The unknown-element key was added by the static block, so the first registry lookup
		// finds it and the null element type is never consulted.
		return getImage(
				"Navigator?UnknownElement", null); //$NON-NLS-1$
	}

	/**
	 * Resolves an icon in up to three steps. An existing registry entry under key wins; otherwise
	 * a known element type's own image is cached under key; otherwise the not-found image is
	 * cached under key. Each miss therefore leaves an entry behind, so later calls for the same
	 * key are answered by the first lookup. For example, the first State_3001 lookup misses, takes
	 * the element type's image and stores it, and the next call finds it directly.
	 */
	private Image getImage(String key, IElementType elementType) {
		ImageRegistry imageRegistry = MultiviewDiagramEditorPlugin
				.getInstance().getImageRegistry();
		Image image = imageRegistry.get(key);
		// A null or unknown element type skips straight to the not-found fallback.
		if (image == null && elementType != null
				&& MultiviewElementTypes.isKnownElementType(elementType)) {
			image = MultiviewElementTypes.getImage(elementType);
			if (image != null) {
				imageRegistry.put(key, image);
			}
		}

		if (image == null) {
			image = imageRegistry.get("Navigator?ImageNotFound"); //$NON-NLS-1$
			// Once the fallback is cached under key, that key keeps the not-found image while the
			// registry holds it, even if an element-type image could be found on a later call.
			imageRegistry.put(key, image);
		}
		return image;
	}

	public String getText(Object element) {
		if (element instanceof MultiviewNavigatorGroup) {
			MultiviewNavigatorGroup group = (MultiviewNavigatorGroup) element;
			// Groups are labelled with their own name; items are resolved through their View.
			return group.getGroupName();
		}

		if (element instanceof MultiviewNavigatorItem) {
			MultiviewNavigatorItem navigatorItem = (MultiviewNavigatorItem) element;
			if (!isOwnView(navigatorItem.getView())) {
				// Null text for views of another model, consistent with updateLabel leaving those
				// labels untouched.
				return null;
			}
			return getText(navigatorItem.getView());
		}

		// Any other element gets LabelProvider's default text: its toString(), or an empty string
		// for null.
		return super.getText(element);
	}

	public String getText(View view) {
		// The proxy check runs before the switch. A view whose domain element is an unresolved EMF
		// proxy therefore shows a placeholder with its type and never reaches the casts and
		// parsers below. Otherwise the visual ID picks one text method, and an ID with no case
		// gives the unknown-element placeholder.
		if (view.getElement() != null && view.getElement().eIsProxy()) {
			return getUnresolvedDomainElementProxyText(view);
		}
		switch (MultiviewVisualIDRegistry.getVisualID(view)) {
		case MultiviewEditPart.VISUAL_ID:
			return getMultiviewModel_1000Text(view);
		case SequenceView2EditPart.VISUAL_ID:
			return getSequenceView_2008Text(view);
		case StateViewEditPart.VISUAL_ID:
			return getStateView_2009Text(view);
		case StateEditPart.VISUAL_ID:
			return getState_3001Text(view);
		case LifelineEditPart.VISUAL_ID:
			return getLifeline_3002Text(view);
		case OneOperandCFEditPart.VISUAL_ID:
			return getOneOperandCF_3003Text(view);
		case MultipleOperandCFEditPart.VISUAL_ID:
			return getMultipleOperandCF_3004Text(view);
		case RegionEditPart.VISUAL_ID:
			return getRegion_3005Text(view);
		case ReceiveEventEditPart.VISUAL_ID:
			return getReceiveEvent_3006Text(view);
		case SendEventEditPart.VISUAL_ID:
			return getSendEvent_3007Text(view);
		case StateConditionEditPart.VISUAL_ID:
			return getStateCondition_3008Text(view);
		case OperandEditPart.VISUAL_ID:
			return getOperand_3009Text(view);
		case Operand2EditPart.VISUAL_ID:
			return getOperand_3010Text(view);
		case Region2EditPart.VISUAL_ID:
			return getRegion_3011Text(view);
		case State2EditPart.VISUAL_ID:
			return getState_3012Text(view);
		case MessageEditPart.VISUAL_ID:
			return getMessage_4001Text(view);
		case TransitionEditPart.VISUAL_ID:
			return getTransition_4004Text(view);
		case Transition2EditPart.VISUAL_ID:
			return getTransition_4005Text(view);
		}
		return getUnknownElementText(view);
	}

	/**
	 * This parser-based pattern is also used for State_3012, Lifeline, Region, Message and both
	 * Transition kinds. The parser is requested for this element type with the StateName label's
	 * type string as hint, and receives the domain element or, when the view has none, the view
	 * itself. Its print string with no options becomes the label. A missing parser is logged with
	 * the label's visual ID and gives empty text rather than null.
	 */
	private String getState_3001Text(View view) {
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.State_3001,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(StateNameEditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + StateNameEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	/**
	 * This name-based pattern is also used for ReceiveEvent, SendEvent, SequenceView,
	 * MultiviewModel, OneOperandCF and MultipleOperandCF. The view's element is cast to the domain
	 * class and its name returned unchanged. A view without an element is logged and labelled with
	 * an empty string. An element of another class would make the cast throw ClassCastException.
	 */
	private String getStateView_2009Text(View view) {
		StateView domainModelElement = (StateView) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + StateViewEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getState_3012Text(View view) {
		// Same steps as the State_3001 text, but the parser hint is the StateName2 label's type.
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.State_3012,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(StateName2EditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + StateName2EditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getReceiveEvent_3006Text(View view) {
		ReceiveEvent domainModelElement = (ReceiveEvent) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + ReceiveEventEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	/**
	 * The logged visual ID is SequenceView2EditPart's, the same ID the switch matched to reach
	 * this method.
	 */
	private String getSequenceView_2008Text(View view) {
		SequenceView domainModelElement = (SequenceView) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + SequenceView2EditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getSendEvent_3007Text(View view) {
		SendEvent domainModelElement = (SendEvent) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + SendEventEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getLifeline_3002Text(View view) {
		// Lifeline text comes from the parser for the LifelineName label, with the same
		// empty-string fallback as the state labels.
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.Lifeline_3002,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(LifelineNameEditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + LifelineNameEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getOperand_3010Text(View view) {
		// Operand_3010 views never get text: the view is ignored and an empty string returned, as
		// for Operand_3009 and StateCondition_3008.
		return "";
	}

	private String getMessage_4001Text(View view) {
		// Message links take their text from the parser for the WrappingLabel2 label; a missing
		// parser logs that label's visual ID.
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.Message_4001,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry.getType(WrappingLabel2EditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + WrappingLabel2EditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getRegion_3005Text(View view) {
		// Region_3005 text uses the RegionName label's parser; Region_3011 below uses RegionName2.
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.Region_3005,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(RegionNameEditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + RegionNameEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getTransition_4004Text(View view) {
		// The two transition kinds differ only in the label hint: Transition_4004 uses
		// WrappingLabel and Transition_4005 uses WrappingLabel3.
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.Transition_4004,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(WrappingLabelEditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + WrappingLabelEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getMultiviewModel_1000Text(View view) {
		// The diagram root's text is the model's name; a root view without an element logs
		// MultiviewEditPart's visual ID.
		MultiviewModel domainModelElement = (MultiviewModel) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + MultiviewEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getTransition_4005Text(View view) {
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.Transition_4005,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(WrappingLabel3EditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + WrappingLabel3EditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getOperand_3009Text(View view) {
		return "";
	}

	private String getRegion_3011Text(View view) {
		IParser parser = MultiviewParserProvider.getParser(
				MultiviewElementTypes.Region_3011,
				view.getElement() != null ? view.getElement() : view,
				MultiviewVisualIDRegistry
						.getType(RegionName2EditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			MultiviewDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + RegionName2EditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getStateCondition_3008Text(View view) {
		return "";
	}

	private String getMultipleOperandCF_3004Text(View view) {
		// MultipleOperandCF and OneOperandCF are labelled by their element's name, not by a
		// parser.
		MultipleOperandCF domainModelElement = (MultipleOperandCF) view
				.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + MultipleOperandCFEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getOneOperandCF_3003Text(View view) {
		OneOperandCF domainModelElement = (OneOperandCF) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			MultiviewDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + OneOperandCFEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$ 
		}
	}

	private String getUnknownElementText(View view) {
		// Placeholder for a visual ID with no case, built from the view's type string; a view of
		// type X shows <UnknownElement Visual_ID = X>.
		return "<UnknownElement Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$  //$NON-NLS-2$
	}

	private String getUnresolvedDomainElementProxyText(View view) {
		// Same placeholder form for a view whose element is an unresolved proxy; no attempt is
		// made to resolve it here.
		return "<Unresolved domain element Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$  //$NON-NLS-2$
	}

	/**
	 * The navigator lifecycle hooks do nothing, since the provider keeps no per-viewer
	 * configuration or state to restore or save.
	 */
	public void init(ICommonContentExtensionSite aConfig) {
	}

	public void restoreState(IMemento aMemento) {
	}

	public void saveState(IMemento aMemento) {
	}

	public String getDescription(Object anElement) {
		// No description is offered for any element.
		return null;
	}

	// Only views of the Multiview diagram model are labelled by this provider
	private boolean isOwnView(View view) {
		// With the literal on the left, a null model ID does not throw; such a view simply counts
		// as foreign and is not labelled.
		return "Multiview".equals(MultiviewVisualIDRegistry //$NON-NLS-1$
				.getModelID(view));
	}

}
