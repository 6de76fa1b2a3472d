/*
 * Converts contact profile fragments between JSON and the data classes, with one adapter object
 * for each level: the profile reads its contacts through Contact, and Contact reads its optional
 * image through Image. Each fromJson gathers fields into nullable locals while selectName matches
 * keys, then builds the data class and forces required fields with !!. Image reads only __typename
 * itself, then rewinds and lets the image preset adapter parse the same object, so the image must
 * come in buffered through obj(true). Each toJson writes keys in the order RESPONSE_NAMES lists
 * them.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("unused", "EnumEntryName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "ObjectPropertyName", "UnnecessaryVariable")
object FanappContactProfileFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter; listed keys may arrive in any order because each one is dispatched by its
   * index in RESPONSE_NAMES.
   */
  object FanappContactProfileFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "contacts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment {
      var id: String? = null
      var contacts: List<de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment.Contact>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes Contact read one JSON object, and list() applies that to each array
          // element; an empty array yields an empty list.
          1 -> contacts = Contact.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or contacts key leaves its local null, so !! throws instead of building a
      // partial profile.
      return de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment(
        id = id!!,
        contacts = contacts!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contacts")
      Contact.obj().list().toJson(writer, customScalarAdapters, value.contacts)
    }
  }

  object Contact : Adapter<de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment.Contact> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "phone",
      "email",
      "position",
      "image"
    )

    /**
     * Example: {"name":"A","position":"B"} yields Contact(name="A", phone=null, email=null,
     * position="B", image=null), because only name and position are forced with !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment.Contact {
      var name: String? = null
      var phone: String? = null
      var email: String? = null
      var position: String? = null
      var image: de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment.Image? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object so Image.fromJson can rewind it; nullable() turns a
          // JSON null into a null image.
          4 -> image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment.Contact(
        name = name!!,
        phone = phone,
        email = email,
        position = position!!,
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment.Contact) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("image")
      // Uses the same obj(true).nullable() wrapping as the reading side, so a null image is
      // written as a JSON null.
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image : Adapter<de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment.Image> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass picks up only __typename; the loop ends on the first selectName result other
     * than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment.Image {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the image preset fragment fields
      reader.rewind()
      // After the rewind, the preset adapter starts again at the object's first key, so it sees
      // __typename as well as its own fields; this depends on Contact passing the image through
      // obj(true).
      val fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment.Image(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the preset fragment's fields straight into the same object after __typename,
      // without a nested key, which matches the flat shape fromJson reads.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters,
          value.fanappImagePresetFragment)
    }
  }
}
