/*
 * Stores a person's optional id, name and image strings and gives BackendPerson its getters, text
 * form, equality and hash. All three fields are final and nullable. equals compares each field
 * against the other object's getters and treats two nulls as equal. hashCode folds the fields in
 * the same id, name, image order.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendPerson extends BackendPerson
{
	private final String id;
	private final String name;
	private final String image;

	$AutoValue_BackendPerson(@Nullable String id, @Nullable String name, @Nullable String image)
	{
		this.id = id;
		this.name = name;
		this.image = image;
	}

	@Nullable
	@Override
	public String getId()
	{
		return id;
	}

	@Nullable
	@Override
	public String getName()
	{
		return name;
	}

	@Nullable
	@Override
	public String getImage()
	{
		return image;
	}

	@Override
	public String toString()
	{
		return "BackendPerson{"
				+ "id=" + id + ", "
				+ "name=" + name + ", "
				+ "image=" + image
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendPerson)
		{
			BackendPerson that = (BackendPerson)o;
			// Every field has to match, so two persons with the same name but different ids are
			// unequal.
			return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
					&& ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
					&& ((this.image == null) ? (that.getImage() == null) : this.image.equals(that.getImage()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Persons whose fields are all null share one hash, since each null adds 0 after its
		// multiply.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (id == null) ? 0 : this.id.hashCode();
		h$ *= 1000003;
		h$ ^= (name == null) ? 0 : this.name.hashCode();
		h$ *= 1000003;
		h$ ^= (image == null) ? 0 : this.image.hashCode();
		return h$;
	}

}
