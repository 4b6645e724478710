/*
 * Stand-in for the random-string helper the app calls as lib.common.lang.text.RandomUtils, which
 * no package registry serves: random letters and digits from SecureRandom.
 */
package lib.common.lang.text;

import java.security.SecureRandom;

public class RandomUtils {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random string of letters and digits of the given length. */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
