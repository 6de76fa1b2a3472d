/*
 * Lists the module layouts, each tied to an Android view id resource.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.IdRes;

import com.jalnenix.fcb.R;

import lombok.Getter;

@Getter
public enum ModuleType {
	CARD_LIST(R.id.module_type_card_list),
	SLIDER(R.id.module_type_slider),
	HERO_CAROUSEL(R.id.module_type_hero_carousel),
	GALLERY_SLIDER(R.id.module_type_gallery_slider);

	@IdRes
	private final int id;

	ModuleType(@IdRes final int resId) {
		id = resId;
	}
}
