/*
 * Subclasses FileProvider without adding any members, giving a distinct provider class.
 */
package com.jalnenix.common.provider

import androidx.core.content.FileProvider

class FcbFileProvider : FileProvider()
