package com.torsano.cliprefactoring.presentation.model

/** The analytics context the app opened the clip player with, sent along with its events. */
class ClipAnalyticsHolder(val analytics: HashMap<String, String>?)
