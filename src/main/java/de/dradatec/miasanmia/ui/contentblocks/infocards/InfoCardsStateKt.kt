/*
 * Builds one fixed sample InfoCardsState in German: a top-level teaser with Medium significance
 * and six InfoCard entries. The cards vary the inputs a renderer must handle: an icon that is null
 * or a CmsIcon value, a single external link or an empty link list, and a link title that is text,
 * null or an empty string. They also mix paragraphs with and without HTML paragraph tags, long and
 * short body text, and empty or filled subjects. The value reaches callers through
 * InfoCardsState.dummy. The JvmName annotation names the generated JVM class InfoCardsStateKt
 * instead of the default derived from the file name.
 */
@file:JvmName("InfoCardsStateKt")

package de.dradatec.miasanmia.ui.contentblocks.infocards

import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.CmsIcon
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText

/**
 * The Suppress annotation silences the IDE's Grazie grammar inspection on the German sample text.
 * Being internal, infocardsDummy is visible only within its module, and the companion's dummy is
 * the public route to it. Card by card: the first, second and fourth have no icon and one link
 * each. The third also has one link but an FcbTv icon. The fifth has FcbTv, no link and a null
 * link title. The sixth has a Matchcenter icon, no link, an empty link title and the only
 * non-empty card subject. Description, price and price promotion are empty strings on every card.
 */
@Suppress("GrazieInspection")
internal val infocardsDummy = InfoCardsState(
	teaserText = TeaserText(
		subject = "FÜR MUSTERVEREIN TV PLUS",
		title = "HOL DIR JETZT DEIN ABO",
		copyright = "",
		paragraph = "Mit Musterverein TV PLUS bekommst Du alle Videoinhalte des deutschen Rekordmeisters! Neben den Spiel-Inhalten sämtlicher Matches der Profi-Herrenmannschaft - direkt nach Schlusspfiff die Highlights, im Nachgang die Spiele in voller Länge sowie Interviews zu den Partien – liefern wir Dir spannende Einblicke hinter die Kulissen. Bei Dokumentationen, Serien und anderen Formaten, in denen Spieler, Trainer sowie Expertinnen und Experten regelmäßig aus ihren Fachbereichen erzählen, bist Du ganz nah dran an Deinem Musterverein."
	),
	significanceLevel = SignificanceLevel.Medium,
	cards = listOf(
		InfoCard(
			teaserText = TeaserText(
				subject = "",
				title = "FAQ",
				copyright = "",
				paragraph = "<p>Noch Fragen? Antworten findest du in unseren FAQs. Noch Fragen? Antworten findest du in unseren FAQs. Noch Fragen? Antworten findest du in unseren FAQs. Noch Fragen? Antworten findest du in unseren FAQs. </p>",
			),
			description = "",
			price = "",
			icon = null,
			pricePromotion = "",
			linkTitle = "Zu den Antworten",
			link = listOf(
				Link.External(
					url = UrlString.Complete("\"https://shop.example/tv/de#/abo\\\"\""),
				),
			),
		),
		InfoCard(
			teaserText = TeaserText(
				subject = "",
				title = "AGB",
				copyright = "",
				paragraph = "<p>Alles zu unseren Allgemeinen Geschäftsbedingungen findest Du hier.</p>",
			),
			description = "",
			price = "",
			icon = null,
			pricePromotion = "",
			linkTitle = "Zu den AGBs",
			link = listOf(
				Link.External(
					url = UrlString.Complete("\"https://shop.example/tv/de#/abo\\\"\""),
				),
			),
		),
		InfoCard(
			teaserText = TeaserText(
				subject = "",
				title = "Campus Stories & Dokus",
				copyright = "",
				paragraph = "Unterhaltsame Einblicke in den Musterverein Campus, das Zuhause der Frauen-Profimanmnschaft und unserer Nachwuchsteams. Weitere spannendeUnterhaltsame Einblicke in den Musterverein Campus, das Zuhause der Frauen-Profimanmnschaft und unserer Nachwuchsteams. Weitere spannendeFrauen-Profimanmnschaft und unserer Nachwuchsteams. Weitere spannendeFrauen-Profimanmnschaft und unserer Nachwuchsteams. Weitere spannende und hintergründige Dokumentationen rund um Deinen Musterverein.",
			),
			description = "",
			price = "",
			icon = CmsIcon.FcbTv,
			pricePromotion = "",
			linkTitle = "Zu den AGBs",
			link = listOf(
				Link.External(
					url = UrlString.Complete("\"https://shop.example/tv/de#/abo\\\"\""),
				),
			),
		),
		InfoCard(
			teaserText = TeaserText(
				subject = "",
				title = "AGB",
				copyright = "",
				paragraph = "<p>Alles zu unseren Allgemeinen Geschäftsbedingungen findest Du hier.</p>",
			),
			description = "",
			price = "",
			icon = null,
			pricePromotion = "",
			linkTitle = "Zu den AGBs",
			link = listOf(
				Link.External(
					url = UrlString.Complete("\"https://shop.example/tv/de#/abo\\\"\""),
				),
			),
		),
		InfoCard(
			teaserText = TeaserText(
				subject = "",
				title = "Campus Stories & Dokus",
				copyright = "",
				paragraph = "Unterhaltsame Einblicke in den Musterverein Campus, das Zuhause der Frauen-Profimanmnschaft und unserer Nachwuchsteams. Weitere spannende und hintergründige Dokumentationen rund um Deinen Musterverein.",
			),
			description = "",
			price = "",
			icon = CmsIcon.FcbTv,
			pricePromotion = "",
			linkTitle = null,
			link = emptyList(),
		),
		InfoCard(
			teaserText = TeaserText(
				subject = "Test Subtitle",
				title = "HIGHLIGHTS",
				copyright = "",
				paragraph = """<p>Alle Spiele, alle Tore! Die Highlights sämtlicher Spiele der Musterverein Herren gibt es zeitnah nach Schlusspfiff. In der Champions League dauert es aus rechtlichen Gründen bis Mitternacht, ehe die Highlights abrufbar sind.</p""",
			),
			description = "",
			price = "",
			icon = CmsIcon.Matchcenter,
			pricePromotion = "",
			linkTitle = "",
			link = emptyList(),
		),
	)
)
