/*
 * Lookup tables that describe the identity keys a caller may pass in, and how each key maps to a
 * canonical identity name and to a user property name. Fields declared in an interface are
 * implicitly public, static and final, and nested classes are implicitly static. Each table is
 * filled once, by a double-brace initializer, when the interface is initialized. SdkUtils reads
 * these tables: it uses hashedKeyTypes to drop pre-hashed identities during normalization, and
 * userPropertyMap to rename identities into user properties.
 */
package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface IdentityConstants {

    /**
     * These two keys are the ones whose hashed variants in hashedKeyTypes come in both lowercase
     * and uppercase forms.
     */
    List primaryKeys = Arrays.asList("email", "loginid");
    List phoneKeys = Arrays.asList("cellno", "cellno_cc", "cellno_e164");
    /**
     * The union of primaryKeys and phoneKeys is written out again here rather than built from
     * them, so a key added to either list must also be added here by hand.
     */
    HashSet allKeys = new HashSet<>(Arrays.asList("email", "loginid", "cellno", "cellno_cc", "cellno_e164"));

    /**
     * A named subclass gives hashedKeyTypes a concrete declared type; the anonymous subclass below
     * adds the entries.
     */
    static class HashTypeMap extends HashMap<String, Map<String, String>> {
    }

    @SuppressWarnings("unchecked")
    HashTypeMap hashedKeyTypes = new HashTypeMap() {{
        put("email_sha256_lowercase", new EmailSha256LowerHashSpec());
        put("email_sha256_uppercase", new EmailSha256UpperHashSpec());
        put("email_md5_lowercase", new EmailMd5LowerHashSpec());
        put("email_md5_uppercase", new EmailMd5UpperHashSpec());
        put("email_sha1_lowercase", new EmailSha1LowerHashSpec());
        put("email_sha1_uppercase", new EmailSha1UpperHashSpec());

        // Phone specs carry a bare algorithm name as their type, while the email and loginid specs
        // add a _lowercase or _uppercase suffix.
        put("cellno_without_country_code_sha256", new CellnoSha256HashSpec());
        put("cellno_without_country_code_md5", new CellnoMd5HashSpec());
        put("cellno_without_country_code_sha1", new CellnoSha1HashSpec());

        put("cellno_with_country_code_sha256", new CellnoCcSha256HashSpec());
        put("cellno_with_country_code_md5", new CellnoCcMd5HashSpec());
        put("cellno_with_country_code_sha1", new CellnoCcSha1HashSpec());

        put("cellno_e164_sha256", new CellnoE164Sha256HashSpec());
        put("cellno_e164_md5", new CellnoE164Md5HashSpec());
        put("cellno_e164_sha1", new CellnoE164Sha1HashSpec());

        put("loginid_sha256_lowercase", new LoginidSha256LowerHashSpec());
        put("loginid_sha256_uppercase", new LoginidSha256UpperHashSpec());
        put("loginid_md5_lowercase", new LoginidMd5LowerHashSpec());
        put("loginid_md5_uppercase", new LoginidMd5UpperHashSpec());
        put("loginid_sha1_lowercase", new LoginidSha1LowerHashSpec());
        put("loginid_sha1_uppercase", new LoginidSha1UpperHashSpec());
    }};

    static class IdentityAliases extends LinkedHashMap<String, String> {
    }

    @SuppressWarnings("unchecked")
    IdentityAliases aliasMap = new IdentityAliases() {{
        put("email", "email");
        put("cellno", "cellno_without_country_code");
        put("cellno_cc", "cellno_with_country_code");
        put("cellno_raw", "cellno_with_country_code");
        put("cellno_e164", "cellno_e164");

        put("cellno_without_country_code", "cellno_without_country_code");
        put("cellno_with_country_code", "cellno_with_country_code");
        put("loginid", "loginid");
    }};

    static class UserPropertyNames extends HashMap<String, String> {
    }

    @SuppressWarnings("unchecked")
    UserPropertyNames userPropertyMap = new UserPropertyNames() {{
        put("email", "user_email");
        put("cellno", "user_cellno_without_country_code");
        put("cellno_cc", "user_cellno_with_country_code");
        put("cellno_raw", "user_cellno_with_country_code");
        put("cellno_e164", "user_cellno_e164");

        put("cellno_without_country_code", "user_cellno_without_country_code");
        put("cellno_with_country_code", "user_cellno_with_country_code");
        put("loginid", "user_loginid");
    }};


    /**
     * Each spec is a final nested class whose instance initializer stores the pair. Its id value
     * is one of the canonical names used in aliasMap.
     */
    final class CellnoSha256HashSpec extends HashMap<String, String> {{
        put("id", "cellno_without_country_code");
        put("type", "sha256");
    }}

    final class CellnoMd5HashSpec extends HashMap<String, String> {{
        put("id", "cellno_without_country_code");
        put("type", "md5");
    }}

    final class CellnoSha1HashSpec extends HashMap<String, String> {{
        put("id", "cellno_without_country_code");
        put("type", "sha1");
    }}

    final class CellnoCcSha256HashSpec extends HashMap<String, String> {{
        put("id", "cellno_with_country_code");
        put("type", "sha256");
    }}

    final class CellnoCcMd5HashSpec extends HashMap<String, String> {{
        put("id", "cellno_with_country_code");
        put("type", "md5");
    }}

    final class CellnoCcSha1HashSpec extends HashMap<String, String> {{
        put("id", "cellno_with_country_code");
        put("type", "sha1");
    }}

    final class CellnoE164Sha256HashSpec extends HashMap<String, String> {{
        put("id", "cellno_e164");
        put("type", "sha256");
    }}

    final class CellnoE164Md5HashSpec extends HashMap<String, String> {{
        put("id", "cellno_e164");
        put("type", "md5");
    }}

    final class CellnoE164Sha1HashSpec extends HashMap<String, String> {{
        put("id", "cellno_e164");
        put("type", "sha1");
    }}

    final class LoginidSha256LowerHashSpec extends HashMap<String, String> {{
        put("id", "loginid");
        put("type", "sha256_lowercase");
    }}

    final class LoginidSha256UpperHashSpec extends HashMap<String, String> {{
        put("id", "loginid");
        put("type", "sha256_uppercase");
    }}

    final class LoginidMd5LowerHashSpec extends HashMap<String, String> {{
        put("id", "loginid");
        put("type", "md5_lowercase");
    }}

    final class LoginidMd5UpperHashSpec extends HashMap<String, String> {{
        put("id", "loginid");
        put("type", "md5_uppercase");
    }}

    final class LoginidSha1LowerHashSpec extends HashMap<String, String> {{
        put("id", "loginid");
        put("type", "sha1_lowercase");
    }}

    final class LoginidSha1UpperHashSpec extends HashMap<String, String> {{
        put("id", "loginid");
        put("type", "sha1_uppercase");
    }}


    final class EmailSha256LowerHashSpec extends HashMap<String, String> {{
        put("id", "email");
        put("type", "sha256_lowercase");
    }}

    final class EmailSha256UpperHashSpec extends HashMap<String, String> {{
        put("id", "email");
        put("type", "sha256_uppercase");
    }}

    final class EmailMd5LowerHashSpec extends HashMap<String, String> {{
        put("id", "email");
        put("type", "md5_lowercase");
    }}

    final class EmailMd5UpperHashSpec extends HashMap<String, String> {{
        put("id", "email");
        put("type", "md5_uppercase");
    }}

    final class EmailSha1LowerHashSpec extends HashMap<String, String> {{
        put("id", "email");
        put("type", "sha1_lowercase");
    }}

    final class EmailSha1UpperHashSpec extends HashMap<String, String> {{
        put("id", "email");
        put("type", "sha1_uppercase");
    }}

}
