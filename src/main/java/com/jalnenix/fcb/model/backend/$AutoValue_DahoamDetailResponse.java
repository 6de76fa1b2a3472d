/*
 * Bundles a teaser part, a common part, a list of content blocks, an optional getKalturaId string
 * and a list of role strings into one response. The constructor rejects null for every field
 * except getKalturaId, so only that field needs null guards in equals and hashCode. Equality here
 * goes down into the nested objects' own equals and the lists' element comparisons, so two
 * responses match only if their whole nested contents match.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;
import java.util.List;

abstract class $AutoValue_DahoamDetailResponse extends DahoamDetailResponse
{
	private final BackendTeaserContent getTeaserContent;
	private final BackendCommonContent getCommonContent;
	private final List<BackendDTO> getContentBlocks;
	private final String getKalturaId;
	private final List<String> getRoles;

	/**
	 * A null getKalturaId is allowed and stored as is. A null in any other argument throws
	 * NullPointerException naming that argument, checked in parameter order. The lists are kept as
	 * passed, so their contents at comparison time decide equality.
	 */
	$AutoValue_DahoamDetailResponse(BackendTeaserContent getTeaserContent, BackendCommonContent getCommonContent, List<BackendDTO> getContentBlocks, @Nullable String getKalturaId, List<String> getRoles)
	{
		if (getTeaserContent == null)
		{
			throw new NullPointerException("Null getTeaserContent");
		}
		this.getTeaserContent = getTeaserContent;
		if (getCommonContent == null)
		{
			throw new NullPointerException("Null getCommonContent");
		}
		this.getCommonContent = getCommonContent;
		if (getContentBlocks == null)
		{
			throw new NullPointerException("Null getContentBlocks");
		}
		this.getContentBlocks = getContentBlocks;
		this.getKalturaId = getKalturaId;
		if (getRoles == null)
		{
			throw new NullPointerException("Null getRoles");
		}
		this.getRoles = getRoles;
	}

	@Override
	public BackendTeaserContent getTeaserContent()
	{
		return getTeaserContent;
	}

	@Override
	public BackendCommonContent getCommonContent()
	{
		return getCommonContent;
	}

	@Override
	public List<BackendDTO> getContentBlocks()
	{
		return getContentBlocks;
	}

	@Nullable
	@Override
	public String getKalturaId()
	{
		return getKalturaId;
	}

	@Override
	public List<String> getRoles()
	{
		return getRoles;
	}

	@Override
	public String toString()
	{
		return "DahoamDetailResponse{"
				+ "getTeaserContent=" + getTeaserContent + ", "
				+ "getCommonContent=" + getCommonContent + ", "
				+ "getContentBlocks=" + getContentBlocks + ", "
				+ "getKalturaId=" + getKalturaId + ", "
				+ "getRoles=" + getRoles
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof DahoamDetailResponse)
		{
			DahoamDetailResponse that = (DahoamDetailResponse)o;
			// getContentBlocks and getRoles are compared element by element in order via
			// List.equals, so the same roles in a different order make two responses unequal.
			return (this.getTeaserContent.equals(that.getTeaserContent()))
					&& (this.getCommonContent.equals(that.getCommonContent()))
					&& (this.getContentBlocks.equals(that.getContentBlocks()))
					&& ((this.getKalturaId == null) ? (that.getKalturaId() == null) : this.getKalturaId.equals(that.getKalturaId()))
					&& (this.getRoles.equals(that.getRoles()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.getTeaserContent.hashCode();
		h$ *= 1000003;
		h$ ^= this.getCommonContent.hashCode();
		h$ *= 1000003;
		h$ ^= this.getContentBlocks.hashCode();
		h$ *= 1000003;
		h$ ^= (getKalturaId == null) ? 0 : this.getKalturaId.hashCode();
		h$ *= 1000003;
		h$ ^= this.getRoles.hashCode();
		return h$;
	}

}
