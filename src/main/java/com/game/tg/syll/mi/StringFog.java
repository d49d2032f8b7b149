/*
 * XORs a byte array with a key repeated round-robin, writing the result back into the data array,
 * and decodes that array as UTF-8.
 */
package com.game.tg.syll.mi;

import com.uoao.ads.FogImplementation;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class StringFog {
    private static final FogImplementation IMPL = new FogImplementation();

    public static String decrypt(byte[] data, byte[] key) {
        Objects.requireNonNull(IMPL);
        int dataLen = data.length;
        int keyLen = key.length;
        // The key index wraps to 0 at the key length; e.g. 5 data bytes with a 2-byte key use key
        // indices 0, 1, 0, 1, 0.
        for (int i = 0, j = 0; i < dataLen; i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }   // simple round-robin
            data[i] ^= key[j];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
