/*
 * Retrofit converter factory that turns an XML account reply into an AccountResponse holding
 * either an Account or an Error. convert sets up a pull parser on the body stream and hands it to
 * parseResponse. parseResponse walks the tags in one loop, filling an account builder after a
 * success tag or an error builder on a failure tag, and collecting roles along the way. getText
 * and skip move the parser over a text-only element or a whole subtree. Parser errors surface as
 * IOException, while missing or misplaced tags raise IllegalArgumentException.
 */
package com.jalnenix.fcb.api.sso;

import android.util.Xml;

import com.jalnenix.fcb.model.backend.sso.Account;
import com.jalnenix.fcb.model.backend.sso.AccountResponse;
import com.jalnenix.fcb.model.backend.sso.Error;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class AccountXMLResponseFactory extends Converter.Factory {

    /**
     * Returns the account converter whatever the type or annotations, so a Retrofit instance using
     * this factory reads every response body as account XML.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new AccountConverter();
    }

    /**
     * Defers to the Converter.Factory default, which returns null, so request bodies are left to
     * other factories.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    private static class AccountConverter implements Converter<ResponseBody, AccountResponse> {

        private static final String TAG_SERVICE_RESPONSE = "cas:serviceResponse";
        private static final String TAG_AUTH_SUCCESS = "cas:authenticationSuccess";
        private static final String TAG_AUTH_FAILURE = "cas:authenticationFailure";
        private static final String TAG_USER = "cas:user";
        private static final String TAG_EMAIL = "cas:email";
        private static final String TAG_ROLE = "cas:role";
        private static final String TAG_ATTRIBUTES = "cas:attributes";
        private static final String ATTRIBUTE_CODE = "code";

        @Override
        public AccountResponse convert(ResponseBody value) throws IOException {
            XmlPullParser parser = Xml.newPullParser();
            try {
                // With namespace processing off, tag names arrive with their prefix, which is why
                // the tag constants include it. A null encoding lets the parser detect the
                // encoding itself, and nextTag moves past the prolog and whitespace to the root
                // tag.
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                parser.setInput(value.byteStream(), null);
                parser.nextTag();
                return parseResponse(parser);
            } catch (XmlPullParserException exc) {
                // Parser errors are wrapped to fit the Converter signature; an
                // IllegalArgumentException from parseResponse passes through unwrapped.
                throw new IOException(exc);
            } finally {
                // The body is closed whether parsing succeeds or throws.
                value.close();
            }
        }

        private static AccountResponse parseResponse(XmlPullParser parser) throws XmlPullParserException, IOException {
            Account.Builder accountBuilder = null;
            Error.Builder errorBuilder = null;
            List<String> roles = new ArrayList<>();
            // The root must be the service response tag, otherwise require throws.
            parser.require(XmlPullParser.START_TAG, null, TAG_SERVICE_RESPONSE);
            // Container tags such as the success tag and attributes are not skipped, so their
            // children are read in this same loop. The loop stops at the first end tag it reaches
            // itself, as opposed to one consumed by getText or skip.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                switch (name) {
                    case TAG_AUTH_SUCCESS:
                        accountBuilder = Account.builder();
                        break;
                    case TAG_AUTH_FAILURE:
                        errorBuilder = Error.builder();
                        // Only an attribute named code is copied and others are ignored; the
                        // element's text becomes the message.
                        final int attributeCount = parser.getAttributeCount();
                        for (int i = 0; i < attributeCount; i++) {
                            switch (parser.getAttributeName(i)) {
                                case ATTRIBUTE_CODE:
                                    errorBuilder.code(parser.getAttributeValue(i));
                            }
                        }
                        errorBuilder.message(getText(parser));
                        break;
                    case TAG_USER:
                        // User and email are accepted only after a success tag has created the
                        // account builder.
                        if (accountBuilder == null) {
                            throw new IllegalArgumentException(String.format("Unexpected '%s' tag.", TAG_USER));
                        }
                        accountBuilder.id(getText(parser));
                        break;
                    case TAG_EMAIL:
                        if (accountBuilder == null) {
                            throw new IllegalArgumentException(String.format("Unexpected '%s' tag.", TAG_EMAIL));
                        }
                        accountBuilder.email(getText(parser));
                        break;
                    // Roles are collected whether or not a success tag was seen, but they are used
                    // only for an account.
                    case TAG_ROLE:
                        roles.add(getText(parser));
                        break;
                    case TAG_ATTRIBUTES:
                        // The attributes tag is entered rather than skipped, so its child tags
                        // reach the cases above.
                        continue;
                    default:
                        // Any other tag is skipped together with all its children.
                        skip(parser);
                        break;
                }
            }
            // A reply with neither a success tag nor a failure tag is rejected.
            if (accountBuilder == null && errorBuilder == null) {
                throw new IllegalArgumentException("No valid response");
            }
            // If both builders exist, the account wins; roles are set only when at least one was
            // read.
            if (accountBuilder != null) {
                if (roles.size() > 0) {
                    accountBuilder.roles(roles);
                }
                return AccountResponse.create(accountBuilder.build());
            }
            return AccountResponse.create(errorBuilder.build());
        }

        /**
         * Assumes a text-only element. The first next lands on its text and the second on its end
         * tag, so the caller's loop resumes after the element.
         */
        private static String getText(XmlPullParser parser) throws XmlPullParserException, IOException {
            parser.next();
            String text = parser.getText();
            parser.next();
            return text;
        }

        /**
         * Precondition: the parser is on a start tag. Depth counts nesting until the matching end
         * tag; for an element a holding an empty child b, depth goes to 2 at b's start, 1 at b's
         * end and 0 at a's end.
         */
        private static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                throw new IllegalStateException();
            }
            int depth = 1;
            while (depth != 0) {
                switch (parser.next()) {
                    case XmlPullParser.END_TAG:
                        depth--;
                        break;
                    case XmlPullParser.START_TAG:
                        depth++;
                        break;
                }
            }
        }
    }
}
