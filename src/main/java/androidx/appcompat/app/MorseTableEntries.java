/*
 * Adds one entry to MorseCodec's table from a scrambled code and returns a character that the
 * caller passes on to the next call.
 */
package androidx.appcompat.app;

import com.bramerel.vip.utils.MorseCodec;

public final class MorseTableEntries {

    /**
     * Registers the scrambled code for symbol in MorseCodec's table and hands back next, so that
     * the calls chain one table entry into the next.
     */
    public static Character register(String code, char symbol, char next) {
        // unscramble runs before register, so the table stores the unscrambled code.
        MorseCodec.register(MorseCodec.unscramble(code), symbol);
        return next;
    }
}
