package org.privetec.multiview.mc.ui.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeListenerProxy;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class keeps a model of configurations.
 * 
 */
public class ConfigurationModel implements Serializable {

	/** The serial version UID. */
	private static final long serialVersionUID = 767543021364021870L;
	
	/** The property name of the configuration items. */
	public static final String PROPERTY_CONFIGITEMS = "configItems";

	/** The configuration items. */
	private List<Configuration> configItems;
	
	/** The model change observer support. */
	private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

	/**
	 * Instantiates a new configuration model.
	 */
	public ConfigurationModel() {
		super();
		this.configItems = new ArrayList<>();
	}

	/**
	 * Adds the property change listener.
	 *
	 * @param propertyName the property name
	 * @param listener the listener
	 */
	public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
	    propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
	    // The items already in the list tell the listener of their new evaluations, as a re-run sets one.
	    for (final Configuration configItem : configItems) {
	        configItem.addPropertyChangeListener(Configuration.PROPERTY_EVAL, listener);
	    }
	}

	/**
	 * Removes the property change listener.
	 *
	 * @param listener the listener
	 */
	public void removePropertyChangeListener(final PropertyChangeListener listener) {
	    removeNamedListener(propertyChangeSupport, listener);
	    propertyChangeSupport.removePropertyChangeListener(listener);
	    // The items give back the listener that was handed on to them.
	    for (final Configuration configItem : configItems) {
	        configItem.removePropertyChangeListener(listener);
	    }
	}

	/**
	 * Removes the registrations of the listener under property names: the support lists each
	 * as a proxy that carries its name.
	 *
	 * @param support the property change support
	 * @param listener the listener
	 */
	static void removeNamedListener(final PropertyChangeSupport support, final PropertyChangeListener listener) {
	    for (final PropertyChangeListener registered : support.getPropertyChangeListeners()) {
	        if (registered instanceof PropertyChangeListenerProxy
	                && ((PropertyChangeListenerProxy) registered).getListener() == listener) {
	            support.removePropertyChangeListener(registered);
	        }
	    }
	}

	/**
	 * Gets the config items.
	 *
	 * @return the config items
	 */
	public List<Configuration> getConfigItems() {
		return configItems;
	}

	/**
	 * Adds the config items.
	 *
	 * @param configItem the config item
	 * @return true, if successful
	 */
	public boolean addConfigItems(final Configuration configItem) {
		
		// Every listener registered on the model is copied onto the new item for all four
		// properties, so a change inside one configuration reaches the same observers.
		for(final PropertyChangeListener listener : propertyChangeSupport.getPropertyChangeListeners()){
			configItem.addPropertyChangeListener(Configuration.PROPERTY_BOUND, listener);
			configItem.addPropertyChangeListener(Configuration.PROPERTY_EVAL, listener);
			configItem.addPropertyChangeListener(Configuration.PROPERTY_GOAL, listener);
			configItem.addPropertyChangeListener(Configuration.PROPERTY_OUTCOME, listener);
		}

		
		// The add happens while the arguments are evaluated, so the event carries the same list
		// object as old value and a Boolean as new value; because these differ, the event always
		// fires.
		propertyChangeSupport.firePropertyChange(PROPERTY_CONFIGITEMS, this.configItems, this.configItems.add(configItem));
		
		// Returns true whenever the item is in the list, which includes the case of an item that
		// was already present.
		return configItems.contains(configItem);
	}

	/**
	 * Removes the config items.
	 *
	 * @param configItem the config item
	 * @return true, if successful
	 */
	public boolean removeConfigItems(final Configuration configItem) {
		// As in adding, the event's new value is the Boolean result of the remove and the old
		// value is the list itself. Listeners copied onto the item in addConfigItems are not
		// removed from it.
		propertyChangeSupport.firePropertyChange(PROPERTY_CONFIGITEMS, this.configItems, this.configItems.remove(configItem));
		
		// A list can hold the same item twice; remove takes out only the first one, so this
		// returns false if a duplicate is left.
		return !configItems.contains(configItem);
	}
	
	
}
