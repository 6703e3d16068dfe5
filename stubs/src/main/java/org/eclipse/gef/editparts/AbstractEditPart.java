/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.editparts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * An edit part with a model, a parent, children made by the viewer's factory from
 * {@link #getModelChildren()}, and edit policies by role.
 */
public abstract class AbstractEditPart implements EditPart {
	protected List children = new ArrayList();

	private final Map<Object, EditPolicy> policies = new LinkedHashMap<Object, EditPolicy>();

	private Object model;

	private EditPart parent;

	private boolean active;

	public List getChildren() {
		return children;
	}

	public EditPart getParent() {
		return parent;
	}

	public void setParent(EditPart parent) {
		this.parent = parent;
	}

	public Object getModel() {
		return model;
	}

	public void setModel(Object model) {
		this.model = model;
	}

	public RootEditPart getRoot() {
		// A part with no parent gets null here; GEF's AbstractEditPart calls getParent().getRoot()
		// unchecked and throws.
		return parent == null ? null : parent.getRoot();
	}

	public EditPartViewer getViewer() {
		RootEditPart root = getRoot();
		return root == null ? null : root.getViewer();
	}

	public boolean isActive() {
		return active;
	}

	public void activate() {
		active = true;
		for (EditPolicy policy : new ArrayList<EditPolicy>(policies.values()))
			policy.activate();
		for (Object child : new ArrayList(children))
			((EditPart) child).activate();
	}

	public void deactivate() {
		for (Object child : new ArrayList(children))
			((EditPart) child).deactivate();
		for (EditPolicy policy : policies.values())
			policy.deactivate();
		active = false;
	}

	public EditPolicy getEditPolicy(Object role) {
		return policies.get(role);
	}

	public void installEditPolicy(Object role, EditPolicy editPolicy) {
		// The replacing policy moves to the end of getCommand's order; GEF keeps the old slot.
		EditPolicy old = policies.remove(role);
		if (old != null && active)
			old.deactivate();
		if (editPolicy == null)
			return;
		policies.put(role, editPolicy);
		editPolicy.setHost(this);
		if (active)
			editPolicy.activate();
	}

	public void removeEditPolicy(Object role) {
		installEditPolicy(role, null);
	}

	/** Asks every edit policy and joins their commands. */
	public Command getCommand(Request request) {
		CompoundCommand compound = new CompoundCommand();
		for (EditPolicy policy : policies.values())
			compound.add(policy.getCommand(request));
		// Null when no policy answers or any answer cannot execute; GEF returns the compound
		// unwrapped, its only command, or UnexecutableCommand when empty.
		return compound.canExecute() ? compound : null;
	}

	public boolean isSelectable() {
		return true;
	}

	public DragTracker getDragTracker(Request request) {
		return null;
	}

	public void performRequest(Request request) {
	}

	protected abstract void createEditPolicies();

	protected List getModelChildren() {
		return Collections.EMPTY_LIST;
	}

	protected abstract void addChildVisual(EditPart child, int index);

	protected abstract void removeChildVisual(EditPart child);

	protected EditPart createChild(Object model) {
		return getViewer().getEditPartFactory().createEditPart(this, model);
	}

	protected void addChild(EditPart child, int index) {
		children.add(index, child);
		child.setParent(this);
		addChildVisual(child, index);
		child.addNotify();
		if (active)
			child.activate();
	}

	protected void removeChild(EditPart child) {
		if (active)
			child.deactivate();
		child.removeNotify();
		removeChildVisual(child);
		child.setParent(null);
		children.remove(child);
	}

	/** Makes the children match the model children: reuses, reorders, creates and removes. */
	protected void refreshChildren() {
		Map<Object, EditPart> existing = new HashMap<Object, EditPart>();
		for (Object child : children)
			existing.put(((EditPart) child).getModel(), (EditPart) child);
		List modelChildren = getModelChildren();
		int i = 0;
		for (Object model : modelChildren) {
			if (i < children.size() && ((EditPart) children.get(i)).getModel() == model) {
				i++;
				continue;
			}
			EditPart child = existing.get(model);
			if (child != null) {
				removeChildVisual(child);
				children.remove(child);
				children.add(i, child);
				addChildVisual(child, i);
			} else {
				child = createChild(model);
				if (child == null)
					continue;
				addChild(child, i);
			}
			i++;
		}
		while (children.size() > i)
			removeChild((EditPart) children.get(children.size() - 1));
	}

	protected void refreshVisuals() {
	}

	public void refresh() {
		refreshVisuals();
		refreshChildren();
	}

	protected void register() {
		getViewer().getEditPartRegistry().put(getModel(), this);
	}

	protected void unregister() {
		// Removes the entry even when the model maps to another part; GEF removes it only if it
		// maps to this part.
		getViewer().getEditPartRegistry().remove(getModel());
	}

	public void addNotify() {
		register();
		createEditPolicies();
		refresh();
	}

	public void removeNotify() {
		for (Object child : children)
			((EditPart) child).removeNotify();
		unregister();
	}
}
