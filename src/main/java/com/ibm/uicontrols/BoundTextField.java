package com.ibm.uicontrols;

/**
 * A java.awt.TextField whose text is the bound property "text": setText and the user's edits
 * fire it to the property change listeners.
 */
public class BoundTextField extends java.awt.TextField {
	private static final long serialVersionUID = 1L;
	private String text = "";

public BoundTextField() {
	super();
	addTextListener(new java.awt.event.TextListener() {
		public void textValueChanged(java.awt.event.TextEvent e) {
			fireTextChanged();
		}
	});
}

public void setText(String t) {
	super.setText(t);
	fireTextChanged();
}

/**
 * Fires only when the text differs from the last one fired, so a text event that follows setText
 * fires nothing twice.
 */
private void fireTextChanged() {
	String oldText = text;
	text = getText();
	firePropertyChange("text", oldText, text);
}
}
