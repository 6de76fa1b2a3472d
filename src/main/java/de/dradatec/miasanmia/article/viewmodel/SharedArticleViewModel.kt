/*
 * Holds the selected gallery images, an Int position and a GalleryMetadata as mutable LiveData
 * that callers set and observe.
 */
package de.dradatec.miasanmia.article.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.article.ArticleQuery

class SharedArticleViewModel : ViewModel() {
    internal var selectedGallery = MutableLiveData<List<ArticleQuery.Image>>()
    internal var selectedGalleryPosition = MutableLiveData<Int>()
    internal var galleryMetadata = MutableLiveData<GalleryMetadata>()
}
