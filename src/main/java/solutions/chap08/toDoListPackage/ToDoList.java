/*
 * Builds a to-do list applet whose parts sit at fixed positions: a text field and an Add button
 * feed entries into a bound list, Clear and Remove shrink it, and a second list shows a sorted
 * copy. Each component is made on the first call to its getter, so `init` and the listeners share
 * one instance per field in any call order. Property change events from the item list drive the
 * rest: an "items" event rebuilds the sorted copy through the sort bean. An "itemCount" event, or
 * new text in the max-entries field, decides again whether Add stays enabled.
 */
package solutions.chap08.toDoListPackage;

import com.ibm.sort.SortBean;
import com.ibm.uicontrols.BoundList;
import com.ibm.uicontrols.BoundTextField;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ToDoList extends Applet {
	private static final long serialVersionUID = 1L;
	private Button addButton = null;
	private Button clearButton = null;
	private Button removeButton = null;
	private TextField textField = null;
	private BoundList itemList = null;
	private BoundTextField maxEntriesField = null;
	private Label maxEntriesLabel = null;
	private BoundList sortedList = null;
	private Label sortedLabel = null;
	private SortBean sortBean = null;

public ToDoList() {
	super();
}

public void init() {
	sortedLabel = new java.awt.Label();
	sortedLabel.setBounds(new java.awt.Rectangle(291,26,48,18));
	sortedLabel.setText("Sorted");

	maxEntriesLabel = new java.awt.Label();
	maxEntriesLabel.setBounds(new java.awt.Rectangle(22,58,69,20));
	maxEntriesLabel.setText("Max entries");

	// With no layout manager the `setBounds` rectangles set in each getter are used as given.
	setLayout(null);
	setSize(400,200);
	// Calling the getters here builds the components and registers their listeners; the two labels
	// have no listeners and are built directly above.
	add(getAddButton(), null);
	add(getClearButton(), null);
	add(getRemoveButton(), null);
	add(getTextField(), null);
	add(getItemList(), null);
	add(getMaxEntriesField(), null);
	add(maxEntriesLabel, null);
	add(getSortedList(), null);
	add(sortedLabel, null);
}

private Button getAddButton() {
	if (addButton == null) {
		addButton = new java.awt.Button();
		addButton.setBounds(new java.awt.Rectangle(21,16,62,23));
		addButton.setLabel("Add");
		addButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// The item list's own events then refresh the sorted copy and the Add button's
				// state.
				getItemList().add(getTextField().getText());
				// Clearing and refocusing lets the next entry be typed at once.
				getTextField().setText("");
				getTextField().requestFocus();
			}
		});
	}
	return addButton;
}

private Button getClearButton() {
	if (clearButton == null) {
		clearButton = new java.awt.Button();
		clearButton.setBounds(new java.awt.Rectangle(21,128,62,23));
		clearButton.setLabel("Clear");
		clearButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				getItemList().removeAll();
			}
		});
	}
	return clearButton;
}

private BoundList getItemList() {
	if (itemList == null) {
		itemList = new com.ibm.uicontrols.BoundList();
		itemList.setBounds(new java.awt.Rectangle(104,58,125,125));
		// Keeps the sorted copy in step and disables "Add" once the maximum is reached
		itemList.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent e) {
				if (e.getPropertyName().equals("items")) {
					// The sorted list is emptied first so that entries from before the change do
					// not remain.
					getSortedList().removeAll();
					String[] sortedArray = getSortBean().sortStringArray(
						getItemList().getItems());
					// The loop bound comes from the item list, so the sorted array must hold at
					// least that many entries.
					int numItems = getItemList().getItemCount();
					for (int i = 0; i < numItems;  i++) {
						getSortedList().add(sortedArray[i]);
					}
				}
				if (e.getPropertyName().equals("itemCount")) {
					// With the default maximum of 3, Add is disabled once the list holds 3 items
					// and enabled again at 2. While the field holds no integer (trim only allows
					// surrounding spaces), Add is disabled.
					try {
						getAddButton().setEnabled(
							getItemList().getItemCount() < 
								Integer.parseInt(
									getMaxEntriesField().getText().trim()));
					} catch (NumberFormatException ex) {
						getAddButton().setEnabled(false);
					}
				}
			}
		});
	}
	return itemList;
}

private BoundTextField getMaxEntriesField() {
	if (maxEntriesField == null) {
		maxEntriesField = new BoundTextField();
		maxEntriesField.setBounds(new java.awt.Rectangle(25,91,56,20));
		// The default is set before the listener is registered, so this first value triggers no
		// check and Add starts enabled.
		maxEntriesField.setText("3");
		maxEntriesField.addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(
						java.beans.PropertyChangeEvent e) {
					if (e.getPropertyName().equals("text")) {
						// The limit is checked again when the maximum changes, so raising or
						// lowering it takes effect at once. While it holds no integer, Add is
						// disabled.
						try {
							getAddButton().setEnabled(
								getItemList().getItemCount() < 
									Integer.parseInt(getMaxEntriesField()
															.getText()
															.trim()));
						} catch (NumberFormatException ex) {
							getAddButton().setEnabled(false);
						}
					}
				}
		});
	}
	return maxEntriesField;
}

private Button getRemoveButton() {
	if (removeButton == null) {
		removeButton = new java.awt.Button();
		removeButton.setBounds(new java.awt.Rectangle(21,158,62,23));
		removeButton.setLabel("Remove");
		removeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// The entry is removed by the text of the selected item.
				getItemList().remove(getItemList().getSelectedItem());	
			}
		});
	}
	return removeButton;
}

/**
 * No listener is attached here; the list is filled only by the item list's "items" handler.
 */
private BoundList getSortedList() {
	if (sortedList == null) {
		sortedList = new com.ibm.uicontrols.BoundList();
		sortedList.setBounds(new java.awt.Rectangle(255,58,125,125));
	}
	return sortedList;
}

/**
 * A single sort bean is reused for every re-sort.
 */
private SortBean getSortBean() {
	if (sortBean == null) {
		sortBean = new com.ibm.sort.SortBean();
	}
	return sortBean;
}

/**
 * The text field is read and cleared only by the Add button's handler.
 */
private TextField getTextField() {
	if (textField == null) {
		textField = new java.awt.TextField();
		textField.setBounds(new java.awt.Rectangle(104,17,125,20));
	}
	return textField;
}
}
