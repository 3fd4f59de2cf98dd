// Stand-in for the game engine's string builder: its characters and length are public fields.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class v implements CharSequence {
    public char[] a = new char[16];
    public int b;

    /** Clear. */
    public void b() {
        b = 0;
    }

    /** Appends "null". */
    public void a() {
        a("null");
    }

    public void a(char[] chars, int length) {
        if (b + length > a.length) a = Arrays.copyOf(a, Math.max(a.length * 2, b + length));
        System.arraycopy(chars, 0, a, b, length);
        b += length;
    }

    public void a(CharSequence text) {
        a(text.toString().toCharArray(), text.length());
    }

    @Override
    public int length() {
        return b;
    }

    @Override
    public char charAt(int index) {
        // An index at or past b inside the array is not rejected, where the engine's builder
        // throws.
        return a[index];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return toString().substring(start, end);
    }

    @Override
    public String toString() {
        return new String(a, 0, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
