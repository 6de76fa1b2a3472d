/*
 * Builds one fixed Lineup, held in a static constant, from two team name strings and two lists of
 * 24 LineupPlayerItem entries each. Each list starts with 13 entries whose lineup type is null,
 * then has SUBSTITUTION entries, then ON_BENCH entries. Several of the first entries carry
 * PlayerMatchEvent lists, so the events label has content. Across both lists, every event type
 * that LineupPlayerDelegate's switch draws appears at least once: goal, yellow, red, yellow-red
 * and substitution.
 */
package com.jalnenix.fcb.screens.matchdetails.lineup;

import com.jalnenix.fcb.model.cards.match.LineupPlayerItem;
import com.jalnenix.fcb.model.cards.match.LineupPlayerType;
import com.jalnenix.fcb.model.cards.match.PlayerMatchEvent;
import com.jalnenix.fcb.model.cards.match.PlayerMatchEventType;
import com.jalnenix.fcb.model.screens.match.lineup.Lineup;

import java.util.ArrayList;

import static com.jalnenix.fcb.model.cards.match.LineupPlayerItem.create;
import static com.jalnenix.fcb.model.cards.match.LineupPlayerType.ON_BENCH;
import static com.jalnenix.fcb.model.cards.match.PlayerMatchEvent.create;
import static com.jalnenix.fcb.model.cards.match.PlayerMatchEventType.GOAL;
import static com.jalnenix.fcb.model.cards.match.PlayerMatchEventType.RED_CARD;

/**
 * Holds only the static constant and has no methods. The value is built once, when the class is
 * first initialised.
 */
public class StubLineupData {

  /**
   * Every list here uses double-brace initialisation. Each "new ArrayList<...>() {{ ... }}" is an
   * anonymous ArrayList subclass whose instance initialiser calls add, so entries keep the order
   * written. Because the field is static, these anonymous classes capture no enclosing instance.
   */
  public static final Lineup STUB_LINEUP = Lineup.create(
          "FC Bayern",
          "Opponent",
          new ArrayList<LineupPlayerItem>() {{
                      // Both static imports are named create, and Java picks
                      // LineupPlayerItem.create or PlayerMatchEvent.create by argument types. A
                      // three-argument call starting with an event type builds an event, and the
                      // longer calls build players. This entry's events mix cards and goals that
                      // pass 1 as the second argument with a substitution that leaves the second
                      // argument null and passes 23 as the third.
                      add(create(true, "John Doe 1", null, "1", null, new ArrayList<PlayerMatchEvent>() {{
                          add(create(GOAL, 1, null));
                          add(create(PlayerMatchEventType.YELLOW_CARD, 1, null));
                          add(create(PlayerMatchEventType.SUBSTITUTION, null, 23));
                      }}));
                      // Entries without an event list use the five-argument overload, so no events
                      // are written for them here.
                      add(create(true, "John Doe 2", null, "2", null));
                      add(create(true, "John Doe 3", null, "3", null, new ArrayList<PlayerMatchEvent>() {{
                          add(create(GOAL, 1, null));
                      }}));
                      add(create(true, "John Doe 4", null, "4", null));
                      add(create(true, "John Doe 5", null, "5", null, new ArrayList<PlayerMatchEvent>() {{
                          // The only event in the stub that passes 2 rather than 1 as its second
                          // argument, giving this side a multi-goal case.
                          add(create(GOAL, 2, null));
                          add(create(RED_CARD, 1, null));
                      }}));
                      add(create(true, "John Doe 6", null, "6", null));
                      add(create(true, "John Doe 7", null, "7", null, new ArrayList<PlayerMatchEvent>() {{
                          add(create(PlayerMatchEventType.YELLOW_CARD, 1, null));
                      }}));
                      add(create(true, "John Doe 8", null, "8", null));
                      add(create(true, "John Doe 9", null, "9", null, new ArrayList<PlayerMatchEvent>() {{
                          add(create(PlayerMatchEventType.YELLOW_CARD, 1, null));
                          add(create(PlayerMatchEventType.SUBSTITUTION, null, 67));
                      }}));
                      add(create(true, "John Doe 10", null, "10", null));
                      add(create(true, "John Doe 11", null, "11", null));
                      add(create(true, "John Doe 12", null, "12", null));
                      add(create(true, "John Doe 13", null, "13", null));
                      // From here, entries use the seven-argument overload with
                      // LineupPlayerType.SUBSTITUTION, a null sixth argument and a short name
                      // last. LineupPlayerDelegate adds its substituted-player line only for
                      // SUBSTITUTION items that have a non-empty substituted name.
                      add(create(true, "Player name 60", null, "60", LineupPlayerType.SUBSTITUTION, null, "B.Hill"));
                      add(create(true, "Player name 70", null, "70", LineupPlayerType.SUBSTITUTION, null, "G.Holms"));
                      // The one substitution entry on this side that passes null as its last
                      // argument; its neighbours pass a name.
                      add(create(true, "Player name 80", null, "80", LineupPlayerType.SUBSTITUTION, null, null));
                      add(create(true, "Player name 90", null, "90", LineupPlayerType.SUBSTITUTION, null, "P.Petrov"));
                      // Shirt numbers 10, 11 and 12 already belong to starters above, so nothing
                      // in this data keeps numbers unique within a list.
                      add(create(true, "Player name 10", null, "10", LineupPlayerType.SUBSTITUTION, null, "I.Akinfeev"));
                      add(create(true, "Player name 11", null, "11", LineupPlayerType.SUBSTITUTION, null, "L.Kachinskiy"));
                      // Bench entries go back to a five-argument form with ON_BENCH last, passing
                      // no events and no extra name.
                      add(create(true, "Player name 12", null, "12", ON_BENCH));
                      // The only entry in either list whose third argument is a non-null string,
                      // an image address; every other entry passes null there.
                      add(create(true,
                                 "Player name 20",
                                 "https://cdn4.iconfinder.com/data/icons/business-3-4/512/head-256.png",
                                 "20",
                                 ON_BENCH));
                      add(create(true, "Player name 30", null, "30", ON_BENCH));
                      add(create(true, "Player name 40", null, "40", ON_BENCH));
                      add(create(true, "Player name 50", null, "50", ON_BENCH));
          }},
          new ArrayList<LineupPlayerItem>() {{
                      // The second list follows the same layout: 13 starters, then 3 SUBSTITUTION
                      // entries, then 8 ON_BENCH entries. All 24 pass false as the first argument,
                      // where every entry in the first list passes true.
                      add(create(true, "John Smith 1", null, "1", null));
                      add(create(true, "John Smith 2", null, "2", null));
                      add(create(true, "John Smith 3", null, "3", null, new ArrayList<PlayerMatchEvent>() {{
                          add(create(GOAL, 1, null));
                          add(create(RED_CARD, 1, null));
                      }}));
                      add(create(true, "John Smith 4", null, "4", null));
                      add(create(true, "John Smith 5", null, "5", null));
                      add(create(true, "John Smith 6", null, "6", null, new ArrayList<PlayerMatchEvent>() {{
                          // The only YELLOW_RED_CARD event in the stub.
                          add(create(PlayerMatchEventType.YELLOW_RED_CARD, 1, null));
                      }}));
                      add(create(true, "John Smith 7", null, "7", null));
                      add(create(true, "John Smith 8", null, "8", null, new ArrayList<PlayerMatchEvent>() {{
                          add(create(PlayerMatchEventType.YELLOW_CARD, 1, null));
                      }}));
                      add(create(true, "John Smith 9", null, "9", null));
                      add(create(true, "John Smith 10", null, "10", null));
                      add(create(true, "John Smith 11", null, "11", null));
                      add(create(true, "John Smith 12", null, "12", null));
                      add(create(true, "John Smith 13", null, "13", null));
                      add(create(false, "Player name 91", null, "91", LineupPlayerType.SUBSTITUTION, null, "A.Smith"));
                      // A substitution that passes null as its last argument, mirroring the null
                      // case in the first list.
                      add(create(false, "Player name 11", null, "11", LineupPlayerType.SUBSTITUTION, null, null));
                      add(create(false, "Player name 12", null, "12", LineupPlayerType.SUBSTITUTION, null, "S.Smirnov"));
                      add(create(false, "Player name 13", null, "13", ON_BENCH));
                      add(create(false, "Player name 21", null, "21", ON_BENCH));
                      add(create(false, "Player name 31", null, "31", ON_BENCH));
                      add(create(false, "Player name 41", null, "41", ON_BENCH));
                      add(create(false, "Player name 51", null, "51", ON_BENCH));
                      add(create(false, "Player name 61", null, "61", ON_BENCH));
                      add(create(false, "Player name 71", null, "71", ON_BENCH));
                      add(create(false, "Player name 81", null, "81", ON_BENCH));
          }});
}
