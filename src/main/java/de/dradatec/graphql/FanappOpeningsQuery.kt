/*
 * Describes one GraphQL query that fetches the openings of a channel between two dates, in the
 * form the Apollo Kotlin runtime expects. A caller builds it with the three variables;
 * serializeVariables writes them out, and adapter() turns the response JSON into the nested
 * classes below. Data holds a list of Opening. Each Opening carries event entries, location and
 * service items that are either a group of entries or a single entry, and an optional main entry.
 * Every leaf wraps the FanappOpeningEntry fragment. All classes compare and hash by value, so
 * equal queries and equal results are interchangeable.
 */
package de.dradatec.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.adapter.FanappOpeningsQuery_ResponseAdapter
import de.dradatec.graphql.adapter.FanappOpeningsQuery_VariablesAdapter
import de.dradatec.graphql.fragment.FanappOpeningEntry
import de.dradatec.graphql.selections.FanappOpeningsQuerySelections

class FanappOpeningsQuery : Query<FanappOpeningsQuery.Data> {
    override fun name(): String = "FanappOpenings"
    /**
     * Operation id that Apollo can send in place of the full document text for persisted queries.
     * It belongs to OPERATION_DOCUMENT, so the two have to be changed together.
     */
    override fun id(): String = "88cd6ca9d3d320e796d908580880e7d78ca579260f5e1f50fd26822998b516f6"
    override fun document(): String = OPERATION_DOCUMENT

    val channelId: String
    /**
     * The document declares $from and $to as the custom scalar Date!. Here they are typed Any, so
     * any object is accepted, and writing them depends on the CustomScalarAdapters passed to
     * serializeVariables.
     */
    val from: Any
    val to: Any
    constructor(
        channelId: String,
        from: Any,
        to: Any,
    ) {
        this.channelId = channelId
        this.from = from
        this.to = to
    }

    /**
     * Two queries are equal when channelId, from and to all match. from and to use their own
     * equals, so a Date value type without value equality makes otherwise identical queries
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FanappOpeningsQuery) return false
        if (channelId != other.channelId) return false
        if (from != other.from) return false
        if (to != other.to) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier combination over the same three fields that equals compares,
     * which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + to.hashCode()
        return result
    }

    override fun toString(): String = "FanappOpeningsQuery(channelId=$channelId, from=$from, to=$to)"

    /**
     * Fields selected through "... on OpeningGroup" for a location or service item. The item's own
     * openings are the entries nested inside the group.
     */
    class OnOpeningGroup(
        val id: String,
        val label: String,
        val openings: List<Opening1>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnOpeningGroup) return false
            if (id != other.id) return false
            if (label != other.label) return false
            if (openings != other.openings) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + openings.hashCode()
            return result
        }

        override fun toString(): String = "OnOpeningGroup(id=$id, label=$label, openings=$openings)"
    }

    /**
     * One entry nested inside an OpeningGroup, carrying its concrete __typename and the shared
     * FanappOpeningEntry fields.
     */
    class Opening1(
        val __typename: String,
        val fanappOpeningEntry: FanappOpeningEntry,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Opening1) return false
            if (__typename != other.__typename) return false
            if (fanappOpeningEntry != other.fanappOpeningEntry) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fanappOpeningEntry.hashCode()
            return result
        }

        override fun toString(): String = "Opening1(__typename=$__typename, fanappOpeningEntry=$fanappOpeningEntry)"
    }

    /**
     * Fields selected through "... on OpeningEntry" when a location or service item is a single
     * entry rather than a group.
     */
    class OnOpeningEntry(
        val __typename: String,
        val fanappOpeningEntry: FanappOpeningEntry,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnOpeningEntry) return false
            if (__typename != other.__typename) return false
            if (fanappOpeningEntry != other.fanappOpeningEntry) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fanappOpeningEntry.hashCode()
            return result
        }

        override fun toString(): String = "OnOpeningEntry(__typename=$__typename, fanappOpeningEntry=$fanappOpeningEntry)"
    }

    /**
     * A polymorphic item. Group fields are selected only on OpeningGroup and entry fields only on
     * OpeningEntry, so at most one of onOpeningGroup and onOpeningEntry is set, matching
     * __typename. For any other type both stay null.
     */
    class LocationsAndServicesOpening(
        val __typename: String,
        val onOpeningGroup: OnOpeningGroup?,
        val onOpeningEntry: OnOpeningEntry?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocationsAndServicesOpening) return false
            if (__typename != other.__typename) return false
            if (onOpeningGroup != other.onOpeningGroup) return false
            if (onOpeningEntry != other.onOpeningEntry) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null branch hashes as 0. An item where neither branch is set therefore hashes from
            // __typename alone.
            result = 31 * result + (onOpeningGroup?.hashCode() ?: 0)
            result = 31 * result + (onOpeningEntry?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "LocationsAndServicesOpening(__typename=$__typename, onOpeningGroup=$onOpeningGroup, onOpeningEntry=$onOpeningEntry)"
    }

    /**
     * An event entry of one opening day. It always carries the fragment fields, because the
     * document selects them without a type condition.
     */
    class EventsOpening(
        val __typename: String,
        val fanappOpeningEntry: FanappOpeningEntry,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EventsOpening) return false
            if (__typename != other.__typename) return false
            if (fanappOpeningEntry != other.fanappOpeningEntry) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fanappOpeningEntry.hashCode()
            return result
        }

        override fun toString(): String = "EventsOpening(__typename=$__typename, fanappOpeningEntry=$fanappOpeningEntry)"
    }

    /**
     * The main entry of an opening day. It is held as nullable in Opening, so a day may have no
     * main entry.
     */
    class MainOpening(
        val __typename: String,
        val fanappOpeningEntry: FanappOpeningEntry,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MainOpening) return false
            if (__typename != other.__typename) return false
            if (fanappOpeningEntry != other.fanappOpeningEntry) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fanappOpeningEntry.hashCode()
            return result
        }

        override fun toString(): String = "MainOpening(__typename=$__typename, fanappOpeningEntry=$fanappOpeningEntry)"
    }

    /**
     * One result row. date is the Date custom scalar typed as Any. The two lists are non-null but
     * may be empty, and mainOpening may be null.
     */
    class Opening(
        val id: String,
        val date: Any,
        val eventsOpening: List<EventsOpening>,
        val locationsAndServicesOpening: List<LocationsAndServicesOpening>,
        val mainOpening: MainOpening?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Opening) return false
            if (id != other.id) return false
            if (date != other.date) return false
            if (eventsOpening != other.eventsOpening) return false
            if (locationsAndServicesOpening != other.locationsAndServicesOpening) return false
            if (mainOpening != other.mainOpening) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + date.hashCode()
            result = 31 * result + eventsOpening.hashCode()
            result = 31 * result + locationsAndServicesOpening.hashCode()
            result = 31 * result + (mainOpening?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Opening(id=$id, date=$date, eventsOpening=$eventsOpening, locationsAndServicesOpening=$locationsAndServicesOpening, mainOpening=$mainOpening)"
    }

    /**
     * Root of the parsed response. openings holds the rows of the openings field, in the order the
     * server returned them.
     */
    class Data(
        val openings: List<Opening>,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (openings != other.openings) return false

            return true
        }

        override fun hashCode(): Int = openings.hashCode()

        override fun toString(): String = "Data(openings=$openings)"
    }

    /**
     * Builds the compiled selection tree for the operation, rooted at a field named data of the
     * schema's Query type. The Apollo runtime uses this tree when it reads or writes this
     * operation's data in a normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField
        .Builder(
            name = "data",
            type = de.dradatec.graphql.type.Query.type,
        )
        .selections(FanappOpeningsQuerySelections.__root)
        .build()

    /**
     * Response adapter that reads the data object into Data, including the polymorphic
     * locationsAndServicesOpening items.
     */
    override fun adapter(): Adapter<Data> = FanappOpeningsQuery_ResponseAdapter.Data.obj()
    /**
     * Writes channelId, from and to as the JSON variables of the request. The custom scalar values
     * are encoded through the given customScalarAdapters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FanappOpeningsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
    companion object {
        /**
         * In the Kotlin string, ${'$'} produces a literal dollar sign, so the GraphQL variable
         * names are not read as string templates. The fragment definition is appended after the
         * operation. The fields selected here must stay in step with the classes above and with
         * the selections and adapters used by rootField and adapter().
         */
        val OPERATION_DOCUMENT: String = "query FanappOpenings(${'$'}channelId: String!, ${'$'}from: Date!, ${'$'}to: Date!) { openings(channelId: ${'$'}channelId, from: ${'$'}from, to: ${'$'}to) { id date eventsOpening { __typename ...FanappOpeningEntry } locationsAndServicesOpening { __typename ... on OpeningGroup { id label openings { __typename ...FanappOpeningEntry } } ... on OpeningEntry { __typename ...FanappOpeningEntry } } mainOpening { __typename ...FanappOpeningEntry } } }  fragment FanappOpeningEntry on OpeningEntry { id additionalInfo label timeRanges { start end } }"
    }
}
