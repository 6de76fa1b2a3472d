package com.jalnenix.reuse.utils.time;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A thread-local SimpleDateFormat built from a fixed pattern and locale,
 * so each thread gets its own instance.
 */
public class SafeSimpleDateFormat extends ThreadLocalConstant<SimpleDateFormat> {


    /**
     * Each thread lazily builds its own formatter from the same pattern and locale.
     */
    public SafeSimpleDateFormat(String pattern, Locale locale) {
        super(() -> new SimpleDateFormat(pattern, locale));
    }


}
