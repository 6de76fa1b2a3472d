package de.dradatec.miasanmia.tools

internal object DoubleOrNull {
    /**
     * Bad text gives null, not an error; "1e3" gives 1000.0.
     */
    operator fun invoke(p0: String) = p0.toDoubleOrNull()
}
