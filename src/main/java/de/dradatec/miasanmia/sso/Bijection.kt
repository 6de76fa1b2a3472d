package de.dradatec.miasanmia.sso

/**
 * A value's conversion into its stored form ([forward]) and back ([backward]).
 */
class Bijection<A, B>(
    val forward: (A) -> B,
    val backward: (B) -> A,
) {
    companion object
}
