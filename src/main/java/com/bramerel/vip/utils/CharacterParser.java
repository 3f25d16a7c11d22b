package com.bramerel.vip.utils;

import android.icu.text.Transliterator;

/** Spells Chinese characters in pinyin (other text passes through), for sorting by first letter. */
public final class CharacterParser {
    public static final CharacterParser INSTANCE = new CharacterParser();

    /**
     * Han-Latin gives pinyin with tone marks; Latin-ASCII then strips the marks, so sorting sees
     * plain letters.
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public String convert(String text) {
        return transliterator.transliterate(text);
    }
}
