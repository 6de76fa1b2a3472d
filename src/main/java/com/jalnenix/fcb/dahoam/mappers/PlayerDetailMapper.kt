/*
 * Builds a player profile from a backend player detail, combining name, shirt number, position,
 * social platforms, photo and shop link with a list of personal info rows. A profile is returned
 * only when a name and a parsed number were found; otherwise the result is null. The rows come in
 * a fixed order: birthday and age when a birth date exists, then height/weight, then the join date
 * when present, then any extra items from the additional information. Row labels come from the
 * localization lookup.
 */
package com.jalnenix.fcb.dahoam.mappers

import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.backend.BackendImage
import com.jalnenix.fcb.model.backend.player.BackendPlayerDetail
import com.jalnenix.fcb.model.backend.player.BackendPlayerPersonalInfoItem
import com.jalnenix.fcb.model.backend.player.BackendPlayerSocialMediaPlatform
import com.jalnenix.fcb.model.screens.player.PlayerProfile
import com.jalnenix.reuse.utils.time.TimeUtils
import rx.functions.Func1
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * playerId is passed into the profile unchanged; it is not read from the detail.
 */
class PlayerDetailMapper internal constructor(private val localization: Localization, private val playerId: String) : Func1<BackendPlayerDetail, PlayerProfile?>
{
	/**
	 * One dd.MM.yyyy formatter serves both the birthday row and the join-date row. It holds
	 * mutable state, so an instance must not be used from several threads at once.
	 */
	private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
	override fun call(detail: BackendPlayerDetail): PlayerProfile?
	{
		var name: String? = null
		var position: String? = null
		var number: Int? = null
		var playerImage: BackendImage? = null
		var playerUrl: String? = null
		var playerShopTitle: String? = null
		var socialMediaPlatform = emptyList<BackendPlayerSocialMediaPlatform>()
		if (detail.information != null)
		{
			name = detail.information!!.personalInformation?.name
			if (name != null)
			{
				// Breaks the name before its last word, e.g. "A B C" becomes "A B\nC". A name
				// without a space comes out as an empty first line and that word on the second.
				name = name.substringBeforeLast(" ", "") + "\n" + name.substringAfterLast(" ")
			}
			if (detail.information!!.personalInformation != null)
			{
				try
				{
					// A number that is not an integer string leaves number null, which later makes
					// the whole result null.
					number = detail.information!!.personalInformation!!.number.toInt()
				} catch (e: java.lang.NumberFormatException)
				{
				}
				position = detail.information!!.personalInformation!!.position
			}
			if (detail.information!!.socialStream != null)
			{
				socialMediaPlatform = detail.information!!.socialStream!!.socialMediaPlatforms ?: emptyList()
			}

			// A null or empty photo gives no image. Otherwise the photo is wrapped with only the
			// last of its five fields set.
			playerImage = if (detail.information!!.playerphoto.isNullOrEmpty())
			{
				null
			} else
			{
				BackendImage.create(null, null, null, null, detail.information!!.playerphoto)
			}
			playerUrl = detail.information!!.playerShop?.href
			playerShopTitle = detail.information!!.playerShop?.title
		}
		// A profile needs both a name and a parsed shirt number. For example, number "7" gives 7,
		// while "7a" or "" leaves it null and the result is null.
		return if (!(name == null || name.isEmpty() || number == null))
		{
			val personalInfo = ArrayList<BackendPlayerPersonalInfoItem>()
			detail.dateOfBirth?.let { dateOfBirth ->
				personalInfo.add(getBirthday(dateOfBirth))
				personalInfo.add(getAge(dateOfBirth))
			}

			// The measures row is added whenever a profile is built, even if no other rows exist.
			personalInfo.add(getMeasures(detail))
			detail.bayernExperience?.let {
				personalInfo.add(withBayernUntil(it))
			}
			var career: String? = null
			if (detail.additionalInformation != null)
			{
				if (detail.additionalInformation!!.career != null && detail.additionalInformation!!.career!!.html != null)
				{
					career = detail.additionalInformation!!.career!!.html
				}
				// Missing personal info, or a null data list, adds no extra rows.
				val playerPersonalInfoItems: List<BackendPlayerPersonalInfoItem> = if (detail.additionalInformation!!.personalInfo != null)
				{
					detail.additionalInformation!!.personalInfo!!.data ?: java.util.ArrayList()
				} else
				{
					java.util.ArrayList()
				}
				personalInfo.addAll(playerPersonalInfoItems)
			}
			PlayerProfile.create(
					playerId,
					position,
					number,
					name,
					socialMediaPlatform,
					personalInfo,
					career,
					playerUrl,
					playerShopTitle,
					detail.interview,
					playerImage
			)
		} else
		{
			null
		}
	}

	/**
	 * The value is the date formatted as day.month.year, and the label is the localized birthday
	 * key.
	 */
	private fun getBirthday(bd: Date): BackendPlayerPersonalInfoItem
	{
		return BackendPlayerPersonalInfoItem(
				dateFormat.format(bd),
				localization.getValue(R.string.birthday_key)
		)

	}

	/**
	 * Age is counted in whole years from the birth date; a null result from TimeUtils is shown as
	 * "0".
	 */
	private fun getAge(bd: Date): BackendPlayerPersonalInfoItem
	{
		return BackendPlayerPersonalInfoItem(
				(TimeUtils.getFullYearsFromDate(bd) ?: 0).toString(),
				localization.getValue(R.string.age_key)
		)
	}

	/**
	 * The value reads height, meters label, "/", weight passed through toInt, kg label. The label
	 * joins the height and weight keys with "/" to match that layout.
	 */
	private fun getMeasures(detail: BackendPlayerDetail): BackendPlayerPersonalInfoItem
	{
		return BackendPlayerPersonalInfoItem(
				detail.height.toString() + localization.getValue(R.string.meters_key) + "/" + detail.weight.toInt() + localization.getValue(R.string.kg_key),
				localization.getValue(R.string.height_key) + "/" + localization.getValue(R.string.weight_key)
		)
	}

	/**
	 * The date uses the same day.month.year format as the birthday, and the label is the
	 * with_bayern_since key.
	 */
	private fun withBayernUntil(date: Date): BackendPlayerPersonalInfoItem
	{
		return BackendPlayerPersonalInfoItem(
				dateFormat.format(date),
				localization.getValue(R.string.with_bayern_since_key)
		)
	}
}
