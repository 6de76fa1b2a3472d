package de.dradatec.miasanmia.article
