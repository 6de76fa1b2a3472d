// Stand-in for konfetti-core 2.0.4+'s image model (the served konfetti-core 2.0.2 lacks it).
package nl.dionsegijn.konfetti.core.models

interface CoreImage {
    val width: Int
    val height: Int
}

interface CoreImageStore<T> {
    fun storeImage(image: T): Int

    fun getImage(id: Int): T?
}
