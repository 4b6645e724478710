/*
 * Stand-in for the random-string helper the app calls under the obfuscated name c.a.a.a.b_2,
 * which no package registry serves; it hands on to lib.common.lang.text.RandomUtils.
 */
package c.a.a.a;

public class b_2 {

    /** A random string of letters and digits of the given length. */
    public static String a(int length) {
        return lib.common.lang.text.RandomUtils.randomString(length);
    }
}
