package com.bramerel.vip.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CodecTest {
    @Test
    public void morseRoundTripsThroughTheTable() {
        MorseCodec codec = new MorseCodec();
        assertEquals(".-/-.../", codec.toMorse("ab"));
        assertEquals(".--.-./", codec.toMorse("@"));
        assertEquals("SOS 1", codec.fromMorse(codec.toMorse("sos 1")));
    }

    @Test
    public void rc4DecryptsHexWithTheKey() {
        assertEquals("Plaintext", Rc4Cipher.decrypt("bbf316e8d940af0ad3", "Key", "UTF-8"));
        assertEquals(null, Rc4Cipher.decrypt(null, "Key", "UTF-8"));
    }
}
