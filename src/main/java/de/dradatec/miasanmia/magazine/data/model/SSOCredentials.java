package de.dradatec.miasanmia.magazine.data.model;

/**
 * Body of the SSO login request.
 */
public class SSOCredentials {

    public String email;
    public String password;

    public SSOCredentials(String email, String password) {
        this.email = email;
        this.password = password;
    }

}
