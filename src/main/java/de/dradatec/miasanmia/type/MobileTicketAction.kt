package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * Represents the possible mobile ticket actions as well as predefined values for
 * responses provided by the 'availableActions' field of a 'mobileTicket'.
 */
enum class MobileTicketAction(val rawValue: String) {
  /**
   * Action which requires to edit a specific parking detail for the user's car/bike.
   */
  PARKING_EDIT("PARKING_EDIT"),
  /**
   * Action which allows to register a proper ticket to a parking space.
   */
  PARKING_REGISTER("PARKING_REGISTER"),
  /**
   * Action will display the QR-code for the ticket to get entry to the stadium.
   */
  DISPLAY_QR_CODE("DISPLAY_QR_CODE"),
  /**
   * Action will allow the user to download the mobile ticket
   */
  DOWNLOAD_MOBILE("DOWNLOAD_MOBILE"),
  /**
   * Action will allow the user to download the actual ticket PDF.
   */
  DOWNLOAD_PDF("DOWNLOAD_PDF"),
  /**
   * Action will allow to the user to forward the season ticket to another ticket-contact.
   */
  FORWARD_SEASON("FORWARD_SEASON"),
  /**
   * Action will allow to the user to forward the single ticket to another ticket-contact.
   */
  FORWARD_SINGLE("FORWARD_SINGLE"),
  /**
   * Action allowing the user to reject his invitation status.
   */
  REJECT_INVITATION("REJECT_INVITATION"),
  /**
   * Action will initiate the download of the last needed prompt data.
   * It blocks further workflow to ensure proper data is found before
   * presenting the QR code.
   */
  SECURITY_PROMPT_4_DOWNLOAD("SECURITY_PROMPT_4_DOWNLOAD"),
  /**
   * Action will allow the user to put his/her ticket in the ticket market.
   */
  TICKET_MARKET_ADD("TICKET_MARKET_ADD"),
  /**
   * Action will allow the user to remove his/her ticket from the ticket market.
   */
  TICKET_MARKET_REMOVE("TICKET_MARKET_REMOVE"),
  /**
   * Action will allow the user to go to the web shop for the further purchase.
   */
  WEBSHOP("WEBSHOP"),
  /**
   * The action that will add a note for a given ticket
   */
  NOTE_ADD("NOTE_ADD"),
  /**
   * The action that will delete a note
   */
  NOTE_DELETE("NOTE_DELETE"),
  /**
   * The action that will edit a note
   */
  NOTE_EDIT("NOTE_EDIT"),
  /**
   * Catch-all for action strings this client does not recognise. It is left out of the schema list
   * and knownValues, so callers can check for it and skip an unsupported action.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * These fifteen names must match the entries above one for one, leaving out UNKNOWN__. Adding
     * an entry without listing it here breaks that correspondence.
     */
    val type = EnumType("MobileTicketAction", listOf("PARKING_EDIT", "PARKING_REGISTER", "DISPLAY_QR_CODE", "DOWNLOAD_MOBILE", "DOWNLOAD_PDF", "FORWARD_SEASON", "FORWARD_SINGLE", "REJECT_INVITATION", "SECURITY_PROMPT_4_DOWNLOAD", "TICKET_MARKET_ADD", "TICKET_MARKET_REMOVE", "WEBSHOP", "NOTE_ADD", "NOTE_DELETE", "NOTE_EDIT"))

    /**
     * Scans all sixteen entries and compares them exactly. For example, "NOTE_ADD" returns
     * NOTE_ADD, while "note_add" or a new value like "NOTE_ARCHIVE" returns UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Builds a new array on every call and excludes UNKNOWN__, so only actions the server schema
     * defines are returned.
     */
    fun knownValues() = arrayOf(
      PARKING_EDIT,
      PARKING_REGISTER,
      DISPLAY_QR_CODE,
      DOWNLOAD_MOBILE,
      DOWNLOAD_PDF,
      FORWARD_SEASON,
      FORWARD_SINGLE,
      REJECT_INVITATION,
      SECURITY_PROMPT_4_DOWNLOAD,
      TICKET_MARKET_ADD,
      TICKET_MARKET_REMOVE,
      WEBSHOP,
      NOTE_ADD,
      NOTE_DELETE,
      NOTE_EDIT)
  }
}
