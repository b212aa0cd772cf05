/*
 * Declares an empty public class with no fields or methods.
 */
package com.melsavio.diabetesdiary;

public class DataBindingInfo {
}
