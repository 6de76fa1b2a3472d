/*
 * Models one fact-box table row as an id plus an ordered list of entries. Each Entry keeps the
 * type name together with the full entry fragment described in FanappArenaFactBoxTableEntry.
 * Equality and hashing are value-based down through every nested entry.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappArenaFactBoxTableRow(
  val id: String,
  val entries: List<Entry>
) : Fragment.Data {
  override fun toString(): String = "FanappArenaFactBoxTableRow(" +
      "id=$id, " +
      "entries=$entries" +
      ")"

  override fun hashCode(): Int {
    var result = id.hashCode()
    // The list hash depends on element order, so rows holding the same entries in a different
    // order usually hash and compare as different.
    result = 31 * result + entries.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappArenaFactBoxTableRow) return false
    return id == other.id &&
        entries == other.entries
  }

  /**
   * Wraps one list element, which is read from a single JSON object that supplies both the type
   * name and the entry fragment's fields.
   */
  data class Entry(
    val __typename: String,
    val fanappArenaFactBoxTableEntry: FanappArenaFactBoxTableEntry
  ) {
    override fun toString(): String = "Entry(" +
        "__typename=$__typename, " +
        "fanappArenaFactBoxTableEntry=$fanappArenaFactBoxTableEntry" +
        ")"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappArenaFactBoxTableEntry.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Entry) return false
      return __typename == other.__typename &&
          fanappArenaFactBoxTableEntry == other.fanappArenaFactBoxTableEntry
    }
  }
}
