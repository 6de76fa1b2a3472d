package com.jalnenix.compose.matchdetail.lineup

private val pitch = Rect(Point.origin, Point(200f, 600f))

/**
 * Extension method to convert long to [Point]
 */
internal fun Long.toPoint(): Point {
  // x is stored as raw float bits in the high 32 bits, y in the low 32 bits.
  return Point(
    x = Float.fromBits((this shr 32).toInt()),
    y = Float.fromBits((this and 0xffffffffL).toInt()),
  )
}

/**
 * Extension method to convert float to a [Point] with equal coordinates
 */
internal val Float.point get() = Point(x = this, y = this)

/**
 * The crop frame that defines the pitch area
 */
private val crop = Crop(start = 0.1f, top = 0.05f, end = 0.15f, bottom = 0.05f)

/**
 * Utility convert crop to rect
 */
internal fun Crop.toRect(): Rect {
  // Crop values are insets from each edge of the unit square; the default crop spans (0.1, 0.05)
  // to (0.85, 0.95).
  return Rect(Point(start, top), 1f.point - Point(end, bottom))
}

/**
 * Utility reduce rect by crop
 */
internal fun Rect.reduceBy(crop: Crop): Rect {
  return crop.toRect() * dimensions + start
}

/**
 * Update a normalized point with rect size
 */
internal fun Rect.placeNormalizedPoint(point: Point): Point {
  return point * dimensions + start
}
