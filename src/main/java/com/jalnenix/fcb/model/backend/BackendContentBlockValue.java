/*
 * Pairs a required type string with a required content object as an immutable value bound to the
 * JSON keys "type" and "content"; equals and hashCode use both fields.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class BackendContentBlockValue extends BackendContentBlock
{
	/**
	 * Checks type before content, so when both are null the message is "Null type".
	 */
	BackendContentBlockValue(String type, BackendContentBlockContent content)
	{
		if (type == null)
		{
			throw new NullPointerException("Null type");
		}
		this.type = type;
		if (content == null)
		{
			throw new NullPointerException("Null content");
		}
		this.content = content;
	}

	private final String type;
	private final BackendContentBlockContent content;

	@Override
	@JsonProperty("type")
	@NonNull
	public String getType()
	{
		return type;
	}

	@Override
	@JsonProperty("content")
	@NonNull
	public BackendContentBlockContent getContent()
	{
		return content;
	}

	@Override
	public String toString()
	{
		return "BackendContentBlock{" +
				"type=" + type + ", " +
				"content=" + content +
				"}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendContentBlock)
		{
			BackendContentBlock that = (BackendContentBlock) o;
			// Matches any BackendContentBlock; for BackendContentBlockContentValue content, the
			// content comparison comes down to the html strings.
			return this.type.equals(that.getType())
					&& this.content.equals(that.getContent());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Computes (1000003 XOR type hash) * 1000003 XOR content hash, with int overflow wrapping.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.type.hashCode();
		h$ *= 1000003;
		h$ ^= this.content.hashCode();
		return h$;
	}
}
