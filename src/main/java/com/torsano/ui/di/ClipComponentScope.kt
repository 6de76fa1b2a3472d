package com.torsano.ui.di

/** The component that the clip screens take their bindings from. */
interface ClipComponentScope
