/*
 * Maps a match response to a feed list: one match info card first, then the response's related
 * documents as cards, newest publish time first. Each document's publish time is parsed to epoch
 * milliseconds and used as a key in an insertion-ordered map, clashing keys are pushed forward,
 * and the keys are then sorted in descending order to order the cards.
 */
package com.jalnenix.fcb.dahoam.mappers;

import android.text.TextUtils;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.BackendDocument;
import com.jalnenix.fcb.model.backend.BackendDocumentRef;
import com.jalnenix.fcb.model.backend.match.BackendMatch;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.model.cards.match.MatchInfoCard;
import com.jalnenix.fcb.utils.DahoamUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import rx.functions.Func1;

public class MatchInfoMapper implements Func1<BackendMatchResponse, List<DelegateTypedItem>> {

	/**
	 * Expects a numeric zone offset after the seconds, as the Z letter demands; SimpleDateFormat
	 * keeps parse state in the instance, so one mapper must not run call on several threads at
	 * once.
	 */
	private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());

	@Override
	public List<DelegateTypedItem> call(BackendMatchResponse response) {
		// No response gives an immutable empty list, without even the match info card.
		if (response == null) {
			return Collections.emptyList();
		}

		List<DelegateTypedItem> items = new ArrayList<>();

		BackendMatch match = response.getMatch();
		String competitionName = null;
		String matchDayName = null;
		boolean isBundesliga = false;
		if (match.getCompetition() != null) {
			// A competition without a name yields an empty string, while a missing competition
			// leaves the name null.
			competitionName = (match.getCompetition().getName() != null) ? match.getCompetition().getName()
				: "";
			matchDayName = match.getCompetition().getMatchDay();
			isBundesliga = match.getCompetition().getId() != null && match.getCompetition().getId().equals("opta-5");
		}

		HashMap<Long, DelegateTypedItem> datesAndCards = new LinkedHashMap<>();
		if (response.getRelatedContent().getRelatedContent() != null) {
			// The index counts only entries that are BackendDocument, in list order, and becomes
			// the card's string id.
			int cardIndex = 0;
			for (BackendDocumentRef doc : response.getRelatedContent().getRelatedContent()) {
				if (doc instanceof BackendDocument) {
					// A publish time that fails to parse keeps 0, so such cards sort to the end of
					// the list.
					long date = 0;
					try {
						date = dateFormat.parse(((BackendDocument) doc).getDatePublished()).getTime();
					} catch (ParseException e) {
						e.getMessage();
					}
					// A publish time already used is moved 1 ms later until it is free, so no card
					// replaces another.
					while (datesAndCards.keySet().contains(date)) {
						++date;
					}
					DelegateTypedItem card = DahoamUtils.convertToDelegateTypedItem(ModuleType.CARD_LIST, doc,
						String.valueOf(cardIndex++));
					datesAndCards.put(date, card);
				}
			}
		}

		// Descending order: keys 5000, 9000 and 5001 become 9000, 5001, 5000.
		ArrayList<Long> dates = new ArrayList<>(datesAndCards.keySet());
		Collections.sort(dates);
		Collections.reverse(dates);

		for (Long date : dates) {
			items.add(datesAndCards.get(date));
		}

		// Inserted at index 0 so the info card precedes every related card; attendance becomes
		// text only when present, and the main referee's name is used only when non-empty.
		items.add(0, MatchInfoCard.create(match.getDateTime().getTime(), competitionName, isBundesliga,
			matchDayName, match.getStadium(), match.getCity(),
			match.getAttendance() != null ? match.getAttendance().toString() : null,
			match.getReferees() != null && match.getReferees().getMain() != null && !TextUtils.isEmpty(
				match.getReferees().getMain().getName()) ?
				match.getReferees().getMain().getName() : null));

		return items;
	}
}
