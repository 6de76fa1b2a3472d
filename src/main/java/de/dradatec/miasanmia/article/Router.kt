package de.dradatec.miasanmia.article

import android.net.Uri
import android.os.Bundle

import de.dradatec.miasanmia.type.PageType

object Router {
    fun buildLinkAndLoad(type: PageType, id: String, title: String? = null) {

        val source = ArticleModuleConfig.mTrackingFrom

        val partUrl = when (type) {
            PageType.MATCH -> {
              "match-detail/"

            }
            PageType.ARTICLE -> {
              ArticleModuleConfig.articleModuleInterface?.openArticle("articleid", id, source)
                null
            }
            PageType.VIDEO -> {
                ArticleModuleConfig.articleModuleInterface?.callLegacyPayVideoArticle( id, title, source)
                null
            }
            PageType.GALLERY -> {
                "photo-viewer/"
            }
            else -> return
        }
       partUrl?.let {
            val appUrl = "dradatec://$partUrl$id"
            ArticleModuleConfig.articleModuleInterface?.callInAppLink(appUrl)
        }

    }

  /**
   * If parsing throws, uri is null and nothing happens. A host of "article-detail" opens the last
   * path segment as an article id, and any other link is passed on as the original string.
   */
  fun handleTickerLink(teaserUrl: String?, options: Bundle?) {
    val uri = try {
      Uri.parse(teaserUrl)
    }
    catch (e: Exception) {null}

    uri?.let {
      if (it.host == "article-detail") {
        openArticle(options, it.lastPathSegment, DocType.Article)
      }
      else {
        passToMainApp(teaserUrl)
      }
    }

  }
  fun openArticle(options: Bundle?, id: String?, type: DocType) {
    val idType = when (type) {
      DocType.Article -> "articleid"
      DocType.Teaser -> "teaserid"
      DocType.Legal -> "legalid"
    }
    val source = ArticleModuleConfig.mTrackingFrom
    // A null id is sent as an empty string.
    ArticleModuleConfig.articleModuleInterface?.openArticle(idType, id?:"", source)
  }
  fun passToMainApp(url: String?) {
    ArticleModuleConfig.articleModuleInterface?.callInAppLink(url)
  }
}
