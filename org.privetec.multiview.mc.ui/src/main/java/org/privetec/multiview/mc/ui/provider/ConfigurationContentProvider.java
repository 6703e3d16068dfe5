/*
 * Feeds a JFace tree viewer from a ConfigurationModel: each configuration is a top-level row, and
 * the lines of its evaluation trace are its children. inputChanged stores the model that
 * getElements later reads, so the viewer must set its input before asking for elements.
 */
package org.privetec.multiview.mc.ui.provider;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.privetec.multiview.mc.ui.model.Configuration;
import org.privetec.multiview.mc.ui.model.ConfigurationModel;

/**
 * This class is the content provider for the configuration view.
 * 
 */
public class ConfigurationContentProvider implements ITreeContentProvider {

	/** The configuration model. */
	private ConfigurationModel model;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dispose() {
		model = null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[] getElements(final Object inputElement) {
		// Rows come from the stored model, not from inputElement.
		return model.getConfigItems().toArray();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[] getChildren(final Object parentElement) {
		if (parentElement instanceof Configuration) {
			final Configuration config = (Configuration) parentElement;
			// A configuration shows children only once an evaluation with a trace is set;
			// hasChildren applies the same test, so expandable rows match.
			if (config.getEvaluation() != null && config.getEvaluation().getTrace() != null) {
				return config.getEvaluation().getTrace().toArray();
			}
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getParent(final Object element) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasChildren(final Object element) {
		if (element instanceof Configuration) {
			final Configuration config = (Configuration) element;
			if (config.getEvaluation() != null && config.getEvaluation().getTrace() != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
		// Input of any other type is ignored, and the earlier model stays in use.
		if (newInput instanceof ConfigurationModel) {
			this.model = (ConfigurationModel) newInput;
		}
	}

}
