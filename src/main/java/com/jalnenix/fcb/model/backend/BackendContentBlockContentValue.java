/*
 * Wraps one optional HTML string as an immutable value bound to the JSON key "html"; equals,
 * hashCode and toString depend on that string alone.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class BackendContentBlockContentValue extends BackendContentBlockContent
{
	BackendContentBlockContentValue(@Nullable String html)
	{
		this.html = html;
	}

	private final String html;

	@Override
	@JsonProperty("html")
	@Nullable
	public String getHtml()
	{
		return html;
	}

	@Override
	public String toString()
	{
		return "BackendContentBlockContent{" +
				"html=" + html +
				"}";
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
			BackendContentBlockContent that = (BackendContentBlockContent) o;
			return (this.html == null ? that.getHtml() == null : this.html.equals(that.getHtml()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		// With html null the result is 1 * 1000003 XOR 0 = 1000003; otherwise the string's hash is
		// XORed into 1000003.
		h$ ^= (html == null) ? 0 : this.html.hashCode();
		return h$;
	}
}
