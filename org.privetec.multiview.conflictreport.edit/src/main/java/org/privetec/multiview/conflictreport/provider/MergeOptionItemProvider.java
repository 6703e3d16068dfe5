package org.privetec.multiview.conflictreport.provider;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.privetec.multiview.conflictreport.ConflictReportPackage;

/**
 * This is the item provider adapter for a {@link org.privetec.multiview.conflictreport.MergeOption} object.
 */
public class MergeOptionItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public MergeOptionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once and cached in the inherited field, so the object
		// passed on later calls is ignored and every MergeOption shares the same descriptors.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the empty list that the add methods below append to;
			// without it the first add would hit a null list.
			super.getPropertyDescriptors(object);

			// The order of these calls is the order the properties appear in the property sheet.
			addStartMessagePropertyDescriptor(object);
			addEndMessagePropertyDescriptor(object);
			addLeftMessagesPropertyDescriptor(object);
			addRightMessagesPropertyDescriptor(object);
			addLeftAddedMessagesPropertyDescriptor(object);
			addRightAddedMessagesPropertyDescriptor(object);
			addLeftDeletedMessagesPropertyDescriptor(object);
			addRightDeletedMessagesPropertyDescriptor(object);
			addLeftUpdatedMessagesPropertyDescriptor(object);
			addRightUpdatedMessagesPropertyDescriptor(object);
			addMessagesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Start Message feature.
	 */
	protected void addStartMessagePropertyDescriptor(Object object) {
		// The adapter factory must be a ComposeableAdapterFactory or this cast fails; the root
		// factory is used so that referenced objects of other model types get their own labels and
		// images. The flags mark the feature as settable, single-line and with sorted choices,
		// with no static image, category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MergeOption_startMessage_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MergeOption_startMessage_feature", "_UI_MergeOption_type"),
				 ConflictReportPackage.Literals.MERGE_OPTION__START_MESSAGE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the End Message feature.
	 */
	protected void addEndMessagePropertyDescriptor(Object object) {
		// Same settings as the Start Message descriptor; only the label keys and the feature
		// differ.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MergeOption_endMessage_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MergeOption_endMessage_feature", "_UI_MergeOption_type"),
				 ConflictReportPackage.Literals.MERGE_OPTION__END_MESSAGE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Left Messages feature.
	 */
	protected void addLeftMessagesPropertyDescriptor(Object object) {
		// The description string fills the generic description pattern with the feature name and
		// the MergeOption type name.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MergeOption_leftMessages_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MergeOption_leftMessages_feature", "_UI_MergeOption_type"),
				 ConflictReportPackage.Literals.MERGE_OPTION__LEFT_MESSAGES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Right Messages feature.
	 */
	protected void addRightMessagesPropertyDescriptor(Object object) {
		// Same settings as the Left Messages descriptor, for the right side.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MergeOption_rightMessages_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MergeOption_rightMessages_feature", "_UI_MergeOption_type"),
				 ConflictReportPackage.Literals.MERGE_OPTION__RIGHT_MESSAGES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Left Added Messages feature.
	 */
	protected void addLeftAddedMessagesPropertyDescriptor(Object object) {
		// Same settings as the other descriptors; only the label keys and the feature differ.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MergeOption_leftAddedMessages_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MergeOption_leftAddedMessages_feature", "_UI_MergeOption_type"),
				 ConflictReportPackage.Literals.MERGE_OPTION__LEFT_ADDED_MESSAGES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Right Added Messages feature.
	 */
	protected void addRightAddedMessagesPropertyDescriptor(Object object) {
		// Mirrors the Left Added Messages descriptor for the right side.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MergeOption_rightAddedMessages_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MergeOption_rightAddedMessages_feature", "_UI_MergeOption_type"),
				 ConflictReportPackage.Literals.MERGE_OPTION__RIGHT_ADDED_MESSAGES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Left Deleted Messages feature.
	 */
	protected void addLeftDeletedMessagesPropertyDescriptor(Object object) {
		// Same settings as the other descriptors; only the label keys and the feature differ.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MergeOption_leftDeletedMessages_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MergeOption_leftDeletedMessages_feature", "_UI_MergeOption_type"),
				 ConflictReportPackage.Literals.MERGE_OPTION__LEFT_DELETED_MESSAGES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Right Deleted Messages feature.
	 */
	protected void addRightDeletedMessagesPropertyDescriptor(Object object) {
		// Mirrors the Left Deleted Messages descriptor for the right side.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MergeOption_rightDeletedMessages_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MergeOption_rightDeletedMessages_feature", "_UI_MergeOption_type"),
				 ConflictReportPackage.Literals.MERGE_OPTION__RIGHT_DELETED_MESSAGES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Left Updated Messages feature.
	 */
	protected void addLeftUpdatedMessagesPropertyDescriptor(Object object) {
		// Same settings as the other descriptors; only the label keys and the feature differ.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MergeOption_leftUpdatedMessages_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MergeOption_leftUpdatedMessages_feature", "_UI_MergeOption_type"),
				 ConflictReportPackage.Literals.MERGE_OPTION__LEFT_UPDATED_MESSAGES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Right Updated Messages feature.
	 */
	protected void addRightUpdatedMessagesPropertyDescriptor(Object object) {
		// Mirrors the Left Updated Messages descriptor for the right side.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MergeOption_rightUpdatedMessages_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MergeOption_rightUpdatedMessages_feature", "_UI_MergeOption_type"),
				 ConflictReportPackage.Literals.MERGE_OPTION__RIGHT_UPDATED_MESSAGES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Messages feature.
	 */
	protected void addMessagesPropertyDescriptor(Object object) {
		// Added last, so it is listed after all the left and right message features.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MergeOption_messages_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MergeOption_messages_feature", "_UI_MergeOption_type"),
				 ConflictReportPackage.Literals.MERGE_OPTION__MESSAGES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This returns the MergeOption image.
	 */
	@Override
	public Object getImage(Object object) {
		// The icon comes from the edit plug-in's resources, and overlayImage may decorate it
		// depending on the object.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/MergeOption"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The label is the localized type name alone, so every MergeOption shows the same text
		// regardless of its contents.
		return getString("_UI_MergeOption_type");
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children before passing the notification on to the superclass.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are refreshed before the superclass forwards the notification, so
		// listeners that react to it see current children.
		updateChildren(notification);
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// No child kinds are added beyond what the superclass offers, so nothing new can be
		// created under a MergeOption.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Strings and images for this provider are resolved against the edit plug-in; changing
		// this changes where every _UI_ key and image path is looked up.
		return ConflictReportEditPlugin.INSTANCE;
	}

}
