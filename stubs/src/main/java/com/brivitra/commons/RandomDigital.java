// Stand-in for the company's commons library (outside code that cannot be had): random string generator.
package com.brivitra.commons;

import java.security.SecureRandom;

/**
 * Random strings for serial numbers and URL tokens.
 */
public final class RandomDigital {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomDigital() {
    }

    /**
     * n characters drawn from letters and digits (URL-safe); an empty string when n <= 0.
     */
    public static String randomNumberAll(int n) {
        if (n <= 0) {
            return "";
        }
        char[] chars = new char[n];
        for (int i = 0; i < n; i++) {
            chars[i] = ALPHABET[RANDOM.nextInt(ALPHABET.length)];
        }
        return new String(chars);
    }
}
