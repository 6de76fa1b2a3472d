/*
 * Gson type token for deserializing JSON into Map<String, Object>.
 */
package com.evsatec.collect;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class IdentityMapTypeToken extends TypeToken<Map<String, Object>> {
}
