package solutions.chap08.toDoListPackage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs the applet's jobs through its components, in the order that init() adds them. Needs a
 * display (xvfb-run).
 */
public class ToDoListTest {
	/**
	 * These indexes must match the order in which init adds components; if they shift, the casts
	 * below throw ClassCastException.
	 */
	private static final int ADD = 0, CLEAR = 1, REMOVE = 2, TEXT = 3, ITEMS = 4, MAX = 5, SORTED = 7;
	private ToDoList toDoList;

@Before
public void setUp() {
	toDoList = new ToDoList();
	// getComponent needs init to have run first, since init adds the components.
	toDoList.init();
}

private Button button(int index) {
	return (Button) toDoList.getComponent(index);
}

private TextField field(int index) {
	return (TextField) toDoList.getComponent(index);
}

private List list(int index) {
	return (List) toDoList.getComponent(index);
}

private void click(int index) {
	button(index).dispatchEvent(new ActionEvent(button(index), ActionEvent.ACTION_PERFORMED, ""));
}

private void add(String text) {
	field(TEXT).setText(text);
	click(ADD);
}

@Test
public void addAppendsTheTextEmptiesTheFieldAndSorts() {
	add("pear");
	add("apple");
	add("fig");
	// Items keep insertion order while the sorted list is ascending, so pear, apple, fig becomes
	// apple, fig, pear.
	assertArrayEquals(new String[] {"pear", "apple", "fig"}, list(ITEMS).getItems());
	assertArrayEquals(new String[] {"apple", "fig", "pear"}, list(SORTED).getItems());
	assertEquals("", field(TEXT).getText());
}

@Test
public void removeTakesTheSelectedItemFromBothListsAndNothingWithoutSelection() {
	add("pear");
	add("apple");
	// Index 0 is "pear", the first item added.
	list(ITEMS).select(0);
	click(REMOVE);
	assertArrayEquals(new String[] {"apple"}, list(ITEMS).getItems());
	assertArrayEquals(new String[] {"apple"}, list(SORTED).getItems());
	list(ITEMS).deselect(0);
	click(REMOVE);
	assertArrayEquals(new String[] {"apple"}, list(ITEMS).getItems());
}

@Test
public void clearEmptiesBothLists() {
	add("pear");
	add("apple");
	click(CLEAR);
	assertEquals(0, list(ITEMS).getItemCount());
	assertEquals(0, list(SORTED).getItemCount());
}

@Test
public void maxEntriesDisablesAddAtTheLimitAndRechecksOnChange() {
	// Three adds disable Add, so the starting limit behaves as 3. Setting the limit to 5 enables
	// it again. An empty limit keeps Add off even after a removal drops the count to two.
	add("a");
	add("b");
	assertTrue(button(ADD).isEnabled());
	add("c");
	assertFalse(button(ADD).isEnabled());
	list(ITEMS).select(0);
	click(REMOVE);
	assertTrue(button(ADD).isEnabled());
	add("d");
	assertFalse(button(ADD).isEnabled());
	field(MAX).setText("5");
	assertTrue(button(ADD).isEnabled());
	field(MAX).setText("");
	assertFalse(button(ADD).isEnabled());
	list(ITEMS).select(0);
	click(REMOVE);
	assertFalse(button(ADD).isEnabled());
}
}
