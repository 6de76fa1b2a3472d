package de.dradatec.graphql;

public final class R {
}
