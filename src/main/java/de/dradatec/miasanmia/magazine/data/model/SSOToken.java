package de.dradatec.miasanmia.magazine.data.model;

/**
 * Public and mutable; nothing here checks that token is set.
 */
public class SSOToken {

    // The token we get.
    public String token;

}
