package com.torsano.data

/** The scope that card actions run in when the card view is given none of its own. */
internal object DefaultCardActionSource {
    val source: CardActionScope = object : CardActionScope {}
}
