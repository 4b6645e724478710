/*
 * Stand-in for the random-string helper the app calls as common.lang.util.random.RandomUtils,
 * which no package registry serves; it hands on to lib.common.lang.text.RandomUtils.
 */
package common.lang.util.random;

public class RandomUtils {

    /** A random string of letters and digits of the given length. */
    public static String randomString(int length) {
        return lib.common.lang.text.RandomUtils.randomString(length);
    }
}
