/*
 * Converts Serializable objects to strings and back through standard Java object serialization,
 * spelling each serialized byte as two letters from 'a' to 'p', high nibble first. A null object
 * serializes to an empty string, and deserialize maps null or empty input back to null.
 */
package com.obvalor.Utilites;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectSerializer {
    public static byte[] decodeBytes(String string) {
        byte[] bytes = new byte[string.length() / 2];
        for (int i = 0; i < string.length(); i += 2) {
            char c = string.charAt(i);
            // The high nibble is the letter's offset from 'a'; for "dm", 'd' gives 3, shifted to
            // 48, and 'm' then adds 12, giving 60 (0x3C). An odd-length string throws when charAt
            // reads past the end.
            bytes[i / 2] = (byte) ((c - 'a') << 4);
            char d = string.charAt(i + 1);
            bytes[i / 2] += (d - 'a');
        }
        return bytes;
    }

    public static Object deserialize(String string) throws IOException, ClassNotFoundException {
        if (string == null || string.length() == 0) return null;
        ByteArrayInputStream stream = new ByteArrayInputStream(decodeBytes(string));
        ObjectInputStream ois = new ObjectInputStream(stream);
        return ois.readObject();
    }

    public static String encodeBytes(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append((char) ('a' + ((b >> 4) & 0xf)));
            builder.append((char) ('a' + (b & 0xf)));
        }
        return builder.toString();
    }

    public static String serialize(Serializable object) throws IOException {
        if (object == null) return "";
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(stream);
        objectOutputStream.writeObject(object);
        objectOutputStream.close();
        return encodeBytes(stream.toByteArray());
    }
}
