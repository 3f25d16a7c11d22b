package com.bramerel.vip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.UnsupportedEncodingException;

public class CodecTest {
    @Test
    public void morseRoundTripsThroughTheTable() {
        MorseCodec codec = new MorseCodec();
        // Each letter's code ends with a slash: "a" gives ".-/", "b" gives "-.../".
        assertEquals(".-/-.../", codec.toMorse("ab"));
        assertEquals(".--.-./", codec.toMorse("@"));
        // Decoding yields upper case and keeps the space, so "sos 1" returns as "SOS 1".
        assertEquals("SOS 1", codec.fromMorse(codec.toMorse("sos 1")));
    }

    @Test
    public void rc4DecryptsHexWithTheKey() {
        assertEquals("Plaintext", Rc4Cipher.decrypt("bbf316e8d940af0ad3", "Key", "UTF-8"));
        // A null input gives null back rather than throwing.
        assertEquals(null, Rc4Cipher.decrypt(null, "Key", "UTF-8"));
    }

    @Test
    public void rc4ScreenPathGivesHexAndTakesItBack() throws Exception {
        // Encrypt as Rc4Activity.encryptHex does: RC4 with the key, then two lowercase hex digits a byte.
        StringBuilder hex = new StringBuilder();
        for (byte b : ViewBindingUtils.rc4Transform("Key", "Plaintext".getBytes("UTF-8"))) {
            // Masking with 0xFF keeps a negative byte at two digits: -69 prints as "bb".
            hex.append(String.format("%02x", b & 0xFF));
        }
        assertEquals("bbf316e8d940af0ad3", hex.toString());
        assertEquals("Plaintext", ViewBindingUtils.decryptString(hex.toString(), "Key", "UTF-8"));
        try {
            // The screen passes its charset as a hidden (blank) string: it fails and shows its error text.
            ViewBindingUtils.decryptString(hex.toString(), "Key", "");
            fail();
        } catch (UnsupportedEncodingException expected) {
        }
    }
}
