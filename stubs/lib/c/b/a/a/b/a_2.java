/*
 * Stand-in for the helper the app calls as c.b.a.a.b.a_2.b(String), which no package registry
 * serves. It decodes nothing: it returns the string's UTF-8 bytes and throws nothing.
 */
package c.b.a.a.b;

import java.nio.charset.StandardCharsets;

public class a_2 {

    public static byte[] b(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
