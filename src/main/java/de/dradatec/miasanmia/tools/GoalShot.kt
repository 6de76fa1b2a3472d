/*
 * Shot outcome, miss or hit; not returns the opposite outcome.
 */
package de.dradatec.miasanmia.tools

enum class GoalShot {
  MISS,
  HIT;

  operator fun not(): GoalShot =
    when (this) {
      MISS -> HIT
      HIT -> MISS
    }
}
