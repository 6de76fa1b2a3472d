/*
 * Dagger module declaring no bindings, so including it adds nothing to the graph.
 */
package com.jalnenix.fcb.localization.activity;

@dagger.Module
public class FlavorRepositoriesModule {

}
