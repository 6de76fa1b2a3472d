/*
 * Marker interface with no methods; only implementing it carries meaning.
 */
package com.jalnenix.common.fragment;

public interface FragmentWithDialog {
}
