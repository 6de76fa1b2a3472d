/*
 * Converts the JSON response of AppointmentsQuery into its Kotlin data classes and back, with one
 * adapter object per level of the result tree. Reading starts at Data, which passes the
 * "appointments" object to Appointments. Appointments passes each element of "results" to Result.
 * Result in turn hands "link" and "appointmentImage" to Link and AppointmentImage. Those two read
 * only __typename themselves, then rewind and let a shared fragment adapter read the same object
 * again. Writing follows the same path field by field, and obj() supplies the enclosing object for
 * each nested level.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.arenaapp.AppointmentsQuery
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaLinkImpl_ResponseAdapter

object AppointmentsQuery_ResponseAdapter {
    /**
     * @see [de.dradatec.miasanmia.arenaapp.AppointmentsQuery.Data]
     */
    object Data : Adapter<AppointmentsQuery.Data> {
        /**
         * Field names in the order their index is returned by selectName. The when branches in
         * fromJson depend on this order, so reordering the list means renumbering the branches.
         */
        val RESPONSE_NAMES: List<String> =
                listOf("appointments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery.Data {
            var _appointments: AppointmentsQuery.Appointments? = null
            // Reads fields in whatever order the JSON gives them. The loop ends as soon as
            // selectName returns anything other than a listed index, which is how the end of the
            // object is reached.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _appointments =
                            Appointments.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! makes a missing or null "appointments" field fail with a NullPointerException
            // rather than build a Data object.
            return AppointmentsQuery.Data(
                    appointments = _appointments!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppointmentsQuery.Data) {
            writer.name("appointments")
            Appointments.obj().toJson(writer, customScalarAdapters, value.appointments)
        }
    }

    /**
     * @see [de.dradatec.miasanmia.arenaapp.AppointmentsQuery.Appointments]
     */
    object Appointments : Adapter<AppointmentsQuery.Appointments> {
        /**
         * Indexes 0 to 3 map to offset, count, total and results in the when below.
         */
        val RESPONSE_NAMES: List<String> =
                listOf("offset", "count", "total", "results")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery.Appointments {
            var _offset: Int? = null
            var _count: Int? = null
            var _total: Int? = null
            var _results: List<AppointmentsQuery.Result>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _offset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element is read by Result wrapped in obj(). An empty JSON array
                    // therefore gives an empty list, not null.
                    3 -> _results =
                            Result.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // offset and count may stay null, for example when the response omits them. total and
            // results are required, and a missing one throws at its !!.
            return AppointmentsQuery.Appointments(
                    offset = _offset,
                    count = _count,
                    total = _total!!,
                    results = _results!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppointmentsQuery.Appointments) {
            writer.name("offset")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)
            writer.name("count")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("total")
            IntAdapter.toJson(writer, customScalarAdapters, value.total)
            writer.name("results")
            Result.obj().list().toJson(writer, customScalarAdapters, value.results)
        }
    }

    /**
     * @see [de.dradatec.miasanmia.arenaapp.AppointmentsQuery.Result]
     */
    object Result : Adapter<AppointmentsQuery.Result> {
        /**
         * Eight names: index 6 is link and index 7 is appointmentImage, matching the when branches
         * below.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "location",
                "from",
                "to",
                "text",
                "fullTime",
                "title",
                "link",
                "appointmentImage"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery.Result {
            var _location: String? = null
            var _from: Any? = null
            var _to: Any? = null
            var _text: String? = null
            var _fullTime: Boolean? = null
            var _title: String? = null
            var _link: AppointmentsQuery.Link? = null
            var _appointmentImage: AppointmentsQuery.AppointmentImage? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // from is read with AnyAdapter, so its value keeps whatever JSON shape was
                    // sent and may not be null. to uses the nullable variant and may be null.
                    1 -> _from = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _to = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _fullTime = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so that Link can rewind and read it
                    // twice. nullable() turns a JSON null into a null link instead of calling Link
                    // at all.
                    6 -> _link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> _appointmentImage = AppointmentImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // text, fullTime, title and from are required and throw at !! when missing. location,
            // to, link and appointmentImage simply stay null.
            return AppointmentsQuery.Result(
                    location = _location,
                    from = _from!!,
                    to = _to,
                    text = _text!!,
                    fullTime = _fullTime!!,
                    title = _title!!,
                    link = _link,
                    appointmentImage = _appointmentImage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppointmentsQuery.Result) {
            writer.name("location")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
            writer.name("from")
            AnyAdapter.toJson(writer, customScalarAdapters, value.from)
            writer.name("to")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.to)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("fullTime")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.fullTime)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("link")
            // Uses the same obj(true).nullable() wrapping as reading, so a null link is written as
            // JSON null.
            Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
            writer.name("appointmentImage")
            AppointmentImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.appointmentImage)
        }
    }

    /**
     * @see [de.dradatec.miasanmia.arenaapp.AppointmentsQuery.Link]
     */
    object Link : Adapter<AppointmentsQuery.Link> {
        val RESPONSE_NAMES: List<String> =
                listOf("__typename")

        /**
         * Two-pass read: first pick out __typename, then rewind to the start of the buffered
         * object. This lets the ArenaLink fragment adapter see every field, including __typename
         * again.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery.Link {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The rewind relies on the buffering that Result set up with obj(true) when it called
            // this adapter.
            reader.rewind()
            val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
            return AppointmentsQuery.Link(
                    __typename = __typename!!,
                    arenaLink = arenaLink
            )
        }

        /**
         * Writes __typename and then the fragment's fields into the same JSON object. The output
         * is therefore flat, not nested under a separate fragment key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppointmentsQuery.Link) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.arenaLink.let { ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink) }
        }
    }

    /**
     * @see [de.dradatec.miasanmia.arenaapp.AppointmentsQuery.AppointmentImage]
     */
    object AppointmentImage : Adapter<AppointmentsQuery.AppointmentImage> {
        val RESPONSE_NAMES: List<String> =
                listOf("__typename")

        /**
         * Same two-pass read as Link. The while loop stops at the first selectName result other
         * than 0; the object is then rewound and read again by the image preset fragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery.AppointmentImage {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
            // __typename!! fails when the object carried no __typename.
            return AppointmentsQuery.AppointmentImage(
                    __typename = __typename!!,
                    imagePresetFragment = imagePresetFragment
            )
        }

        /**
         * The fragment's fields follow __typename in the same object, as in Link.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppointmentsQuery.AppointmentImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.imagePresetFragment.let { ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment) }
        }
    }
}
