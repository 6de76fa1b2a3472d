package de.dradatec.miasanmia.tools

import java.util.Date

/**
 * This object encapsulates a collection of helper functions.
 */
public object LibTools {
    private const val dateAndTime = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Date format patterns
     */
    public const val DATE_FORMAT_1: String = "$dateAndTime'Z'"
    public const val DATE_FORMAT_2: String = "$dateAndTime.SSS'Z'" // e.g. 2019-12-11T08:36:54.825Z
    /**
     * The quoted 'Z' above is a literal. An unquoted Z here parses a numeric offset such as +0100.
     */
    public const val DATE_FORMAT_3: String = "${dateAndTime}Z"
    public const val DATE_FORMAT_4: String = "${dateAndTime}ZZZZZ"
    /**
     * XXX accepts ISO offsets such as +01:00 or a literal Z.
     */
    public const val DATE_FORMAT_5: String = "${dateAndTime}XXX"
    public const val DATE_FORMAT_6: String = "${dateAndTime}.SSXXX"
    public const val DATE_FORMAT_7: String = "${dateAndTime}.SSZZ"

    @Deprecated("global version", ReplaceWith("rawDate.toString().parseAsDate()"))
    public fun parseDate(rawDate: Any): Date? = rawDate.toString().parseAsDate()
}
