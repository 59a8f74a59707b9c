package com.ibm.uicontrols;

/**
 * A java.awt.List whose items are bound properties: add, remove and removeAll fire "items" and
 * "itemCount" to the property change listeners whenever they change the list.
 */
public class BoundList extends java.awt.List {
	private static final long serialVersionUID = 1L;

public void add(String item) {
	String[] oldItems = getItems();
	super.add(item);
	fireItemsChanged(oldItems);
}

/**
 * An item that is not in the list, null among them, leaves it as it is and fires nothing.
 */
public void remove(String item) {
	String[] oldItems = getItems();
	if (java.util.Arrays.asList(oldItems).contains(item)) {
		super.remove(item);
		fireItemsChanged(oldItems);
	}
}

public void removeAll() {
	String[] oldItems = getItems();
	super.removeAll();
	fireItemsChanged(oldItems);
}

private void fireItemsChanged(String[] oldItems) {
	firePropertyChange("items", oldItems, getItems());
	firePropertyChange("itemCount", oldItems.length, getItemCount());
}
}
