package de.dradatec.miasanmia.article.adapter
