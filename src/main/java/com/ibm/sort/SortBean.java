package com.ibm.sort;

/**
 * Sorts the to-do list's items for its Sorted list.
 */
public class SortBean {

/**
 * Returns a copy of the strings in ascending natural order, duplicates kept.
 */
public String[] sortStringArray(String[] strings) {
	String[] sorted = strings.clone();
	java.util.Arrays.sort(sorted);
	return sorted;
}
}
