/*
 * Parses hand-written JSON responses through generated Apollo query classes and builds one query's
 * variables, then checks the Kotlin models that result. parseJsonResponse reads the whole data
 * object into the query's Data type. This includes inline fragments chosen by __typename and named
 * fragments read from the same JSON object.
 */
package de.dradatec.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import de.dradatec.graphql.Config.FanappAppConfigurationQuery
import de.dradatec.query.FCBTVQuery
import de.dradatec.query.type.ContentBlockType
import de.dradatec.query.type.ContentMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class GraphqlModelsTest {

  @Test
  fun configurationResponseIsReadIntoData() {
    // appConfiguration holds escaped JSON text, and the assertion shows it comes back as a plain
    // string that is not parsed further.
    val json = """{"data":{"appConfiguration":"{\"theme\":\"dark\"}"}}"""

    val response = FanappAppConfigurationQuery(channelId = "app", path = "/config").parseJsonResponse(json)

    assertEquals("""{"theme":"dark"}""", response.data!!.appConfiguration)
  }

  @Test
  fun tvResponseReadsTeaserCollectionsThroughTheTeaserFragment() {
    val json = """
      {"data":{"main":{"contentBlocks":[
        {"__typename":"Scriptlet"},
        {"__typename":"TeaserCollection","contentBlockType":"TEASERCOLLECTION","connectedContentListId":"list-1","title":"Videos",
         "teasers":[{"__typename":"Teaser","id":"t1",
           "teaserLink":{"target":{"__typename":"InternalLink","id":"page-7"}},
           "publicationDate":"2024-05-01T10:00:00Z","teaserTitle":"Highlights","teaserSubtitle":null,
           "teaserImage":{"url":"https://img/1.jpg","transformationPresets":null},
           "teaserText":null,"emblems":[{"url":"https://img/e.png","alt":"Emblem"}],
           "teamEmblems":[{"emblem":null,"ownTeam":true}],
           "markers":["VIDEO_FREE"],"adMarker":null,
           "teaserAppendix":{"__typename":"VideoTeaserAppendix","kalturaId":"k-42"}}]}
      ]}}}
    """.trimIndent()

    val blocks = FCBTVQuery(channelId = "tv").parseJsonResponse(json).data!!.main!!.contentBlocks

    assertNull(blocks[0].onTeaserCollection)
    val collection = blocks[1].onTeaserCollection!!
    assertEquals(ContentBlockType.TEASERCOLLECTION, collection.contentBlockType)
    assertEquals("list-1", collection.connectedContentListId)
    // The teaser's fields come through teaserFragment, which is read from the same JSON object as
    // the teaser itself.
    val teaser = collection.teasers.single().teaserFragment
    assertEquals("page-7", teaser.teaserLink.target.onInternalLink!!.id)
    assertEquals("Emblem", teaser.emblems.single().alt)
    assertEquals(true, teaser.teamEmblems.single().ownTeam)
    assertEquals(listOf(ContentMarker.VIDEO_FREE), teaser.markers)
    // The inline fragment applies because the appendix's __typename is VideoTeaserAppendix.
    assertEquals("k-42", teaser.teaserAppendix!!.onVideoTeaserAppendix!!.kalturaId)
  }

  @Test
  fun contentListQueryWritesPresentVariablesAndLeavesAbsentOnesOut() {
    val query = FanappContentListQuery(
      channelId = "app",
      contentListId = "news",
      count = Optional.presentIfNotNull(20),
      offset = Optional.presentIfNotNull(null),
    )

    // valueMap holds the variables as plain Kotlin values, so count reads back as the Int 20.
    val variables = query.variables(CustomScalarAdapters.Empty).valueMap

    assertEquals("app", variables["channelId"])
    assertEquals("news", variables["contentListId"])
    assertEquals(20, variables["count"])
    assertFalse(variables.containsKey("offset"))
  }
}
