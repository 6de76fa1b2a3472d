/*
 * Abstract holder of bootstrap path parameters, requiring non-null competition ids and locales,
 * with constant JSON property names for both.
 */
package com.jalnenix.fcb.model.bootstrap;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class BaseBootstrapPathParameters
{
	public static final String JSON_PROPERTY_COMPETITIONS_IDS = "competition-ids";
	public static final String JSON_PROPERTY_LOCALES = "locales";

	@NonNull
	public abstract BootstrapCompetitionsIds getCompetitions();

	@NonNull
	public abstract List<Locale> getLocales();
}
