/*
 * Supplies a fragment name; BaseFragment returns its simple class name.
 */
package com.jalnenix.common.fragment;

public interface NamedFragment {
    String getFragmentName();
}
