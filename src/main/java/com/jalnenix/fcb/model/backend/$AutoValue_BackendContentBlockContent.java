/*
 * Wraps one optional HTML string and compares and hashes it in a null-aware way.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendContentBlockContent extends BackendContentBlockContent
{
	private final String html;

	$AutoValue_BackendContentBlockContent(@Nullable String html)
	{
		this.html = html;
	}

	@Nullable
	@Override
	public String getHtml()
	{
		return html;
	}

	@Override
	public String toString()
	{
		return "BackendContentBlockContent{"
				+ "html=" + html
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendContentBlockContent)
		{
			BackendContentBlockContent that = (BackendContentBlockContent)o;
			// Two instances with null html are equal, and a null html never equals a non-null one.
			return ((this.html == null) ? (that.getHtml() == null) : this.html.equals(that.getHtml()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		// A null html hashes as 0, so the result is 1 * 1000003 ^ 0 = 1000003.
		h$ ^= (html == null) ? 0 : this.html.hashCode();
		return h$;
	}

}
