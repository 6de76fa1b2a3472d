/*
 * Wraps one nullable list of document references as a value object whose equality is that of the
 * list itself.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;
import com.jalnenix.fcb.model.backend.BackendDocumentRef;
import java.util.List;

abstract class $AutoValue_BackendMatchRelatedContent extends BackendMatchRelatedContent
{
	private final List<BackendDocumentRef> relatedContent;

	$AutoValue_BackendMatchRelatedContent(@Nullable List<BackendDocumentRef> relatedContent)
	{
		// The list is stored as given, not copied, so changes made through the caller's reference
		// appear here too.
		this.relatedContent = relatedContent;
	}

	@Nullable
	@Override
	public List<BackendDocumentRef> getRelatedContent()
	{
		return relatedContent;
	}

	@Override
	public String toString()
	{
		return "BackendMatchRelatedContent{"
				+ "relatedContent=" + relatedContent
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchRelatedContent)
		{
			BackendMatchRelatedContent that = (BackendMatchRelatedContent)o;
			// Equal exactly when both lists are null or List.equals holds, which means the same
			// size and equal elements in the same order.
			return ((this.relatedContent == null) ? (that.getRelatedContent() == null) : this.relatedContent.equals(that.getRelatedContent()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// With a null list the result is 1000003; otherwise it is 1000003 XOR the list's hash.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (relatedContent == null) ? 0 : this.relatedContent.hashCode();
		return h$;
	}

}
