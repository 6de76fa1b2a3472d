/*
 * Holds a non-null type string and a non-null BackendContentBlockContent, and compares and hashes
 * on both.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendContentBlock extends BackendContentBlock
{
	private final String type;
	private final BackendContentBlockContent content;

	/**
	 * type is checked before content, so if both are null the message is "Null type".
	 */
	$AutoValue_BackendContentBlock(String type, BackendContentBlockContent content)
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

	@Override
	public String getType()
	{
		return type;
	}

	@Override
	public BackendContentBlockContent getContent()
	{
		return content;
	}

	@Override
	public String toString()
	{
		return "BackendContentBlock{"
				+ "type=" + type + ", "
				+ "content=" + content
				+ "}";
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
			BackendContentBlock that = (BackendContentBlock)o;
			return (this.type.equals(that.getType()))
					&& (this.content.equals(that.getContent()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// For a type hash t and a content hash c the result is ((1000003 ^ t) * 1000003) ^ c, with
		// int overflow wrapping.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.type.hashCode();
		h$ *= 1000003;
		h$ ^= this.content.hashCode();
		return h$;
	}

}
