/*
 * Holds two required lists of BackendLiveTickerEntry, commentaries and highLights, and compares
 * and hashes on both lists.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import androidx.annotation.Nullable;
import java.util.List;

abstract class $AutoValue_BackendLiveTickerResponse extends BackendLiveTickerResponse
{
	private final List<BackendLiveTickerEntry> commentaries;
	private final List<BackendLiveTickerEntry> highLights;

	/**
	 * Both lists are stored as passed. An empty list is accepted and only null is rejected, with
	 * commentaries checked first.
	 */
	$AutoValue_BackendLiveTickerResponse(List<BackendLiveTickerEntry> commentaries, List<BackendLiveTickerEntry> highLights)
	{
		if (commentaries == null)
		{
			throw new NullPointerException("Null commentaries");
		}
		this.commentaries = commentaries;
		if (highLights == null)
		{
			throw new NullPointerException("Null highLights");
		}
		this.highLights = highLights;
	}

	@Override
	public List<BackendLiveTickerEntry> getCommentaries()
	{
		return commentaries;
	}

	@Override
	public List<BackendLiveTickerEntry> getHighLights()
	{
		return highLights;
	}

	@Override
	public String toString()
	{
		return "BackendLiveTickerResponse{"
				+ "commentaries=" + commentaries + ", "
				+ "highLights=" + highLights
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendLiveTickerResponse)
		{
			BackendLiveTickerResponse that = (BackendLiveTickerResponse)o;
			// List.equals compares size and then each element in order, so the same entries in
			// another order make two responses unequal.
			return (this.commentaries.equals(that.getCommentaries()))
					&& (this.highLights.equals(that.getHighLights()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// List.hashCode depends on every element's hash, so each call visits all entries of both
		// lists.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.commentaries.hashCode();
		h$ *= 1000003;
		h$ ^= this.highLights.hashCode();
		return h$;
	}

}
