package com.torsano.data

/** The scope that the actions of a card or clip list run in, handed to the UI component. */
interface CardActionScope
