package com.jalnenix.fcb.utils;

import java.util.regex.Pattern;

/**
 * Hashtag patterns of social posts. Group 3 of VALID_HASHTAG is the tag text without its sign;
 * a match followed by INVALID_HASHTAG_MATCH_END (another sign, or a URL scheme) is not a tag.
 */
public final class SocialRegex {

    private static final String HASHTAG_LETTERS = "\\p{L}\\p{M}";
    private static final String HASHTAG_NUMERALS = "\\p{Nd}";
    private static final String HASHTAG_SPECIAL_CHARS = "_\\u200c\\u200d\\ua67e\\u05be\\u05f3\\u05f4\\u309b\\u309c\\u30a0\\u30fb\\u3003\\u0f0b\\u0f0c\\u00b7";
    private static final String HASHTAG_LETTERS_NUMERALS = HASHTAG_LETTERS + HASHTAG_NUMERALS + HASHTAG_SPECIAL_CHARS;
    private static final String HASHTAG_LETTERS_NUMERALS_SET = "[" + HASHTAG_LETTERS_NUMERALS + "]";
    private static final String HASHTAG_LETTERS_SET = "[" + HASHTAG_LETTERS + "]";

    public static final Pattern VALID_HASHTAG = Pattern.compile(
            "(^|[^&" + HASHTAG_LETTERS_NUMERALS + "])([#\\uFF03])(?!\\uFE0F|\\u20E3)(" + HASHTAG_LETTERS_NUMERALS_SET + "*"
                    + HASHTAG_LETTERS_SET + HASHTAG_LETTERS_NUMERALS_SET + "*)",
            Pattern.CASE_INSENSITIVE);

    public static final Pattern INVALID_HASHTAG_MATCH_END = Pattern.compile("^(?:[#＃]|://)");

    private SocialRegex() {
    }
}
