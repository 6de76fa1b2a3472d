package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

/**
 * The configuration's image service section; the app reads none of its values.
 */
class Cloudinary : Serializable
