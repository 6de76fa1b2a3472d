/*
 * Holds the header texts and the story list shown by the campus screen.
 */
package de.dradatec.miasanmia.campus

data class CampusStories(
    val subtitle: String,
    val title: String,
    val description: String,
    val stories: List<Story>
)
